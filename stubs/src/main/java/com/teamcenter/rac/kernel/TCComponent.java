// Stand-in for the rich client (a host program that is not rebuilt): its model object.
package com.teamcenter.rac.kernel;

import com.teamcenter.soa.client.model.ModelObject;

public class TCComponent extends ModelObject
{
    public TCComponent(String uid)
    {
        super(uid);
    }
}
