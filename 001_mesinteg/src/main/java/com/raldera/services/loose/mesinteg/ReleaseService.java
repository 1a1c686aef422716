package com.raldera.services.loose.mesinteg;

import com.raldera.services.strong.mesinteg._2013_05.Release;
import com.teamcenter.soa.client.Connection;

/**
 * One abstract type implements every versioned Release interface, so a single stub instance
 * answers calls made through any of those versions.
 */
public abstract class ReleaseService implements 
    Release,
    com.raldera.services.strong.mesinteg._2014_06.Release,
    com.raldera.services.strong.mesinteg._2014_12.Release,
    com.raldera.services.strong.mesinteg._2015_03.Release,
    com.raldera.services.strong.mesinteg._2015_10.Release,
    com.raldera.services.strong.mesinteg._2016_09.Release,
    com.raldera.services.strong.mesinteg._2017_11.Release
{
    /**
     * Get an implementation of service. At runtime the binding will choose the appropriate
     * implementation of this service for the supported protocols.
     *
     * @param connection
     * Connection to TeamCenter environment
     */
    public static ReleaseService getService(Connection connection)
    {
        // The binding name is compared case-insensitively, so "rest" or "Rest" also selects the
        // REST stub.
        if (connection.getBinding().equalsIgnoreCase("REST"))
            return new ReleaseRestBindingStub(connection);

        // Every other binding fails at lookup time rather than when a method is first called.
        throw new IllegalArgumentException("The " + connection.getBinding() + " binding is not supported.");
    }
}
