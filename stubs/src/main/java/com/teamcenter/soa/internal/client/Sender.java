// Stand-in for the PLM server's client framework: sends the operations of a connection.
package com.teamcenter.soa.internal.client;

import com.teamcenter.soa.client.model.ClientDataModel;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.UUID;

/**
 * Sends each operation to the connection's host path and reads its answer. Every call runs under
 * the request id on top of the stack.
 */
public class Sender
{
    private final String hostPath;
    private final ClientDataModel clientDataModel;
    private final Deque<String> requestIds = new ArrayDeque<String>();

    public Sender(String hostPath, ClientDataModel clientDataModel)
    {
        this.hostPath = hostPath;
        this.clientDataModel = clientDataModel;
    }

    public void pushRequestId()
    {
        requestIds.push(UUID.randomUUID().toString());
    }

    public void popRequestId()
    {
        requestIds.pop();
    }

    public Object invoke3(String port, String operation, Object[] args, Class<?> service)
    {
        throw new UnsupportedOperationException(operation + " is not sent yet");
    }
}
