// Stand-in for the PLM server's client framework: an object of the server.
package com.teamcenter.soa.client.model;

/**
 * An object of the server, known by its uid. Two objects with the same uid are equal, so they
 * serve as keys of the maps that the services send and answer.
 */
public class ModelObject
{
    private final String uid;

    public ModelObject(String uid)
    {
        this.uid = uid;
    }

    public String getUid()
    {
        return uid;
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof ModelObject && uid.equals(((ModelObject) other).uid);
    }

    @Override
    public int hashCode()
    {
        return uid.hashCode();
    }

    @Override
    public String toString()
    {
        return uid;
    }
}
