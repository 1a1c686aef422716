package com.raldera.services.strong.mesinteg;

import com.raldera.services.strong.mesinteg._2013_05.Release;
import com.teamcenter.soa.client.Connection;

/**
 * Base of the Release services, combining all supported service versions.
 */
public abstract class ReleaseService implements Release,
        com.raldera.services.strong.mesinteg._2014_06.Release,
        com.raldera.services.strong.mesinteg._2014_12.Release,
        com.raldera.services.strong.mesinteg._2015_03.Release,
        com.raldera.services.strong.mesinteg._2015_10.Release,
        com.raldera.services.strong.mesinteg._2016_09.Release,
        com.raldera.services.strong.mesinteg._2017_11.Release {
    /**
     * Return a ReleaseService implementation based on the given Connection.
     * 
     * @param connection
     *            the connection whose binding selects the implementation
     * @return the ReleaseService implementation.
     * @throws IllegalArgumentException
     *             if the connection's binding is not REST
     */
    public static ReleaseService getService(final Connection connection) {
        // The binding name is compared ignoring case, so "rest" and "Rest" also select the REST
        // stub.
        if (connection.getBinding().equalsIgnoreCase("REST")) {
            // Every call builds a new stub, and each stub runs StrongObjectFactory.init again.
            return new ReleaseRestBindingStub(connection);
        } else {
            // Any binding other than REST fails here, before a stub is built. The message names
            // the binding that was rejected.
            throw new IllegalArgumentException("The " + connection.getBinding() + " binding is not supported.");
        }
    }
}
