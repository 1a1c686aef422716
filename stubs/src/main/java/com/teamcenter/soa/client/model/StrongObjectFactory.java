// Stand-in for the PLM server's client framework. This client model builds each object as the
// type its field declares, so there is no object type to register here.
package com.teamcenter.soa.client.model;

public class StrongObjectFactory
{
    public static void init()
    {
    }
}
