/*
 * Gathers all seven versioned Release interfaces into one abstract type and supplies a factory
 * that picks a binding-specific implementation for a session.
 */
package com.raldera.services.rac.mesinteg;

import com.raldera.services.rac.mesinteg._2013_05.Release;
import com.teamcenter.rac.kernel.TCSession;
import com.teamcenter.soa.client.Connection;

public abstract class ReleaseService implements Release, com.raldera.services.rac.mesinteg._2014_06.Release, com.raldera.services.rac.mesinteg._2014_12.Release,
        com.raldera.services.rac.mesinteg._2015_03.Release, com.raldera.services.rac.mesinteg._2015_10.Release, com.raldera.services.rac.mesinteg._2016_09.Release, com.raldera.services.rac.mesinteg._2017_11.Release
{
    /**
     * Compares the connection's binding name with "REST" ignoring case and returns a new stub on
     * each call; any other binding throws IllegalArgumentException naming that binding.
     */
    public static ReleaseService getService(TCSession session)
    {
        Connection connection = session.getSoaConnection();
        if (connection.getBinding().equalsIgnoreCase("REST"))
        {
            return new ReleaseRestBindingStub(connection);
        }
        else
        {
            throw new IllegalArgumentException("The " + connection.getBinding() + " binding is not supported.");
        }
    }
}
