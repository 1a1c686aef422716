// Stand-in for the rich client (a host program that is not rebuilt): what a call created, updated
// and failed on, as the rich client's components.
package com.teamcenter.rac.kernel;

public class ServiceData
{
    private TCComponent[] created = new TCComponent[0];
    private TCComponent[] updated = new TCComponent[0];
    private String[] partialErrors = new String[0];

    public TCComponent[] getCreatedObjects()
    {
        return created;
    }

    public TCComponent[] getUpdatedObjects()
    {
        return updated;
    }

    public String[] getPartialErrors()
    {
        return partialErrors;
    }
}
