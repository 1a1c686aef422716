package com.raldera.services.loose.mesinteg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teamcenter.soa.client.Connection;
import org.junit.Test;

public class ReleaseServiceTest
{
    @Test
    public void getServiceGivesTheRestStubForRestInAnyCaseAndRefusesOtherBindings()
    {
        assertTrue(ReleaseService.getService(new Connection("http://localhost", "Rest")) instanceof ReleaseRestBindingStub);
        try
        {
            ReleaseService.getService(new Connection("http://localhost", "SOAP"));
            fail("SOAP binding accepted");
        }
        catch (IllegalArgumentException e)
        {
            assertEquals("The SOAP binding is not supported.", e.getMessage());
        }
    }
}
