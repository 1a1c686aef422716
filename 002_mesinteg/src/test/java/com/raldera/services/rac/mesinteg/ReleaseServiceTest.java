package com.raldera.services.rac.mesinteg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teamcenter.rac.kernel.TCSession;
import com.teamcenter.soa.client.Connection;
import org.junit.Test;

public class ReleaseServiceTest
{
    @Test
    public void getServiceGivesTheRestStubForRestInAnyCaseAndRefusesOtherBindings()
    {
        assertTrue(ReleaseService.getService(new TCSession(new Connection("http://localhost", "rest"))) instanceof ReleaseRestBindingStub);
        try
        {
            ReleaseService.getService(new TCSession(new Connection("http://localhost", "SOAP")));
            fail("SOAP binding accepted");
        }
        catch (IllegalArgumentException e)
        {
            assertEquals("The SOAP binding is not supported.", e.getMessage());
        }
    }
}
