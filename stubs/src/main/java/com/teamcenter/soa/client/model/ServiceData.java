// Stand-in for the PLM server's client framework: what a call created, updated and failed on.
package com.teamcenter.soa.client.model;

/**
 * The objects that a call created and updated, and the messages of its partial errors.
 */
public class ServiceData
{
    private ModelObject[] created = new ModelObject[0];
    private ModelObject[] updated = new ModelObject[0];
    private String[] partialErrors = new String[0];

    public ModelObject[] getCreatedObjects()
    {
        return created;
    }

    public ModelObject[] getUpdatedObjects()
    {
        return updated;
    }

    public String[] getPartialErrors()
    {
        return partialErrors;
    }
}
