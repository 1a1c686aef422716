// Stand-in for the PLM server's client framework: the objects a connection's answers brought.
package com.teamcenter.soa.client.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one object per uid, as the answers of the server brought them.
 */
public class ClientDataModel
{
    private final Map<String, ModelObject> objects = new HashMap<String, ModelObject>();

    /**
     * @return the object held for the uid, or null if there is none
     */
    public ModelObject getObject(String uid)
    {
        return objects.get(uid);
    }

    public void addObject(ModelObject object)
    {
        objects.put(object.getUid(), object);
    }

    public void removeAllObjects()
    {
        objects.clear();
    }
}
