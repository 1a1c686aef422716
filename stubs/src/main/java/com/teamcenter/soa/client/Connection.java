// Stand-in for the PLM server's client framework: the connection to one server.
package com.teamcenter.soa.client;

import com.teamcenter.soa.client.model.ClientDataModel;
import com.teamcenter.soa.internal.client.Sender;

import java.util.HashMap;
import java.util.Map;

/**
 * A connection to the server at one host path, through one binding. It holds the connection's
 * options, its client data model and the sender that carries its calls.
 */
public class Connection
{
    private final String binding;
    private final Map<String, String> options = new HashMap<String, String>();
    private final ClientDataModel clientDataModel = new ClientDataModel();
    private final Sender sender;

    /**
     * @param hostPath the address of the server, which the operations are sent under
     * @param binding  the binding name, such as REST
     */
    public Connection(String hostPath, String binding)
    {
        this.binding = binding;
        options.put("OPT_CACHE_MODEL_OBJECTS", "false");
        sender = new Sender(hostPath, clientDataModel);
    }

    public String getBinding()
    {
        return binding;
    }

    public Sender getSender()
    {
        return sender;
    }

    public String getOption(String name)
    {
        return options.get(name);
    }

    public void setOption(String name, String value)
    {
        options.put(name, value);
    }

    public ClientDataModel getClientDataModel()
    {
        return clientDataModel;
    }
}
