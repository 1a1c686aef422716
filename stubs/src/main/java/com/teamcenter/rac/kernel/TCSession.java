// Stand-in for the rich client (a host program that is not rebuilt): its session with the server.
package com.teamcenter.rac.kernel;

import com.teamcenter.soa.client.Connection;

public class TCSession
{
    private final Connection connection;

    public TCSession(Connection connection)
    {
        this.connection = connection;
    }

    public Connection getSoaConnection()
    {
        return connection;
    }
}
