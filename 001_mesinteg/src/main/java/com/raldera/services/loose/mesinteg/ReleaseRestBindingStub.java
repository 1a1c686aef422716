/*
 * Client-side stub that sends each versioned release operation to the server through the REST
 * sender of one Connection, and is what ReleaseService.getService returns when the connection's
 * binding is "REST". Every method runs the same sequence. It pushes a request id and marks a
 * monitor start, then wraps its input in a one-element argument array. It calls invoke3 with a
 * port name, an operation name and the matching versioned interface class, and casts the result.
 * It clears the client data model unless caching is enabled, marks the monitor end and returns;
 * the request id is popped in a finally block. The port-name constants group operations by
 * interface version, and the connection and sender set in the constructor are shared by every
 * call.
 */
package com.raldera.services.loose.mesinteg;

import com.raldera.services.strong.mesinteg._2013_05.Release;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.common.Monitor;

/**
 * Service implementation of <b>MEI0Services-MESInteg-ReleaseRestBindingStub</b>.
 * <P>
 * This is a client side class which will be used to invoke server implementations.
 */
public class ReleaseRestBindingStub extends ReleaseService
{
    /**
     * Taken once from the connection in the constructor and reused by every operation, so all
     * calls from this stub share one sender and its request-id stack.
     */
    private Sender restSender ;
    /**
     * Kept so that each call can read the caching option and reach the connection's client data
     * model after the response arrives.
     */
    private Connection localConnection;
    
    /**
     * The connection is dereferenced right away to get its sender, so passing null fails here with
     * a NullPointerException rather than on the first service call.
     */
    public ReleaseRestBindingStub(Connection connection)
    {
        localConnection = connection;
        restSender = connection.getSender();
    }
    
    /**
     * Port for the 2013-05 interface; it is paired in invoke3 with the 2013-05 Release class, and
     * the five methods that follow all use it.
     */
    final static String RELEASE_201305_PORT_NAME = "MESInteg-2013-05-Release";

    /**
     * Sends the 2013-05 input array to "applyReleaseStatusToLines" and returns the plain
     * ServiceData that invoke3 produces, cast without further checks.
     */
    @Override
    public ServiceData applyReleaseStatusToLines(Release.ApplyReleaseStatusToLinesInputData[] inputs)
    {
        try
        {
            // The matching pop sits in the finally block, so push and pop stay balanced whether
            // invoke3 returns or throws.
            restSender.pushRequestId(); 
            Monitor.markStart("com.raldera.services.loose.mesinteg.ReleaseRestBindingStub.applyReleaseStatusToLines");
            // The whole input array becomes the single element of args, so the server receives one
            // argument holding all inputs rather than one argument per input.
            Object[] args = { inputs };
            // The port name selects the versioned endpoint, the string names the operation on it,
            // and the class literal identifies the interface version; the result is cast to the
            // declared return type.
            ServiceData response = (ServiceData) restSender.invoke3(RELEASE_201305_PORT_NAME, "applyReleaseStatusToLines", args, Release.class);
            // Drop cached model objects unless the connection is set to keep them
            if(!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects(); 
            }
            // Reached only on a normal return, so when invoke3 or the cache clearing throws, the
            // start mark has no matching end mark.
            Monitor.markEnd("com.raldera.services.loose.mesinteg.ReleaseRestBindingStub.applyReleaseStatusToLines");
            return response;
        }
        finally
        {
            restSender.popRequestId(); 
        }
    }
    
    /**
     * Same sequence as above on the 2013-05 port, returning the createReleaseUpdatePackage
     * response object.
     */
    @Override
    public Release.CreateReleaseUpdatePackageResponse createReleaseUpdatePackage(Release.CreateReleaseUpdatePackageInputData[] inputs)
    {
        try
        {
            restSender.pushRequestId(); 
            Monitor.markStart("com.raldera.services.loose.mesinteg.ReleaseRestBindingStub.createReleaseUpdatePackage");
            Object[] args = { inputs };
            Release.CreateReleaseUpdatePackageResponse response = (Release.CreateReleaseUpdatePackageResponse) restSender.invoke3(RELEASE_201305_PORT_NAME, "createReleaseUpdatePackage", args, Release.class);
            // The option must equal exactly "true" to keep the cache; any other value, "TRUE" for
            // example, clears every object from the client data model after this call.
            if(!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects(); 
            }
            Monitor.markEnd("com.raldera.services.loose.mesinteg.ReleaseRestBindingStub.createReleaseUpdatePackage");
            return response;
        }
        finally
        {
            restSender.popRequestId(); 
        }
    }
    
    /**
     * Same 2013-05 sequence; only the operation name and the cast type differ from the previous
     * method.
     */
    @Override
    public Release.FindReleaseCandidatesResponse findReleaseCandidates(Release.FindReleaseCandidatesInputData[] inputs)
    {
        try
        {
            restSender.pushRequestId(); 
            Monitor.markStart("com.raldera.services.loose.mesinteg.ReleaseRestBindingStub.findReleaseCandidates");
            Object[] args = { inputs };
            Release.FindReleaseCandidatesResponse response = (Release.FindReleaseCandidatesResponse) restSender.invoke3(RELEASE_201305_PORT_NAME, "findReleaseCandidates", args, Release.class);
            if(!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects(); 
            }
            Monitor.markEnd("com.raldera.services.loose.mesinteg.ReleaseRestBindingStub.findReleaseCandidates");
            return response;
        }
        finally
        {
            restSender.popRequestId(); 
        }
    }
    
    /**
     * Takes model objects directly rather than a structured input type; the array is still wrapped
     * as one argument.
     */
    @Override
    public Release.IsUpdateAllowedResponse isUpdateAllowed(ModelObject[] inputs)
    {
        try
        {
            restSender.pushRequestId(); 
            Monitor.markStart("com.raldera.services.loose.mesinteg.ReleaseRestBindingStub.isUpdateAllowed");
            Object[] args = { inputs };
            Release.IsUpdateAllowedResponse response = (Release.IsUpdateAllowedResponse) restSender.invoke3(RELEASE_201305_PORT_NAME, "isUpdateAllowed", args, Release.class);
            if(!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects(); 
            }
            Monitor.markEnd("com.raldera.services.loose.mesinteg.ReleaseRestBindingStub.isUpdateAllowed");
            return response;
        }
        finally
        {
            restSender.popRequestId(); 
        }
    }
    
    /**
     * Last operation on the 2013-05 port; like the others, it clears the client data model after
     * the response is built unless caching is on.
     */
    @Override
    public Release.OpenPreviousReleasedVersionResponse openPreviousReleasedVersion(ModelObject[] inputs)
    {
        try
        {
            restSender.pushRequestId(); 
            Monitor.markStart("com.raldera.services.loose.mesinteg.ReleaseRestBindingStub.openPreviousReleasedVersion");
            Object[] args = { inputs };
            Release.OpenPreviousReleasedVersionResponse response = (Release.OpenPreviousReleasedVersionResponse) restSender.invoke3(RELEASE_201305_PORT_NAME, "openPreviousReleasedVersion", args, Release.class);
            if(!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects(); 
            }
            Monitor.markEnd("com.raldera.services.loose.mesinteg.ReleaseRestBindingStub.openPreviousReleasedVersion");
            return response;
        }
        finally
        {
            restSender.popRequestId(); 
        }
    }
    
    /**
     * Port for the 2014-06 interface, used only by the overloaded applyReleaseStatusToLines below.
     */
    final static String RELEASE_201406_PORT_NAME = "MESInteg-2014-06-Release";

    /**
     * Overload of the 2013-05 method, chosen at compile time by the 2014-06 input type and sent to
     * the 2014-06 port. It records the same monitor label, so monitor output cannot tell the two
     * versions apart by name.
     */
    @Override
    public ServiceData applyReleaseStatusToLines(com.raldera.services.strong.mesinteg._2014_06.Release.ApplyReleaseStatusToLinesInputData[] inputs)
    {
        try
        {
            restSender.pushRequestId(); 
            Monitor.markStart("com.raldera.services.loose.mesinteg.ReleaseRestBindingStub.applyReleaseStatusToLines");
            Object[] args = { inputs };
            ServiceData response = (ServiceData) restSender.invoke3(RELEASE_201406_PORT_NAME, "applyReleaseStatusToLines", args, com.raldera.services.strong.mesinteg._2014_06.Release.class);
            if(!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects(); 
            }
            Monitor.markEnd("com.raldera.services.loose.mesinteg.ReleaseRestBindingStub.applyReleaseStatusToLines");
            return response;
        }
        finally
        {
            restSender.popRequestId(); 
        }
    }
    
    /**
     * Port for the 2014-12 interface, used only by executionDataExport.
     */
    final static String RELEASE_201412_PORT_NAME = "MESInteg-2014-12-Release";

    /**
     * Its response type is also the return type of executionDataExport2 and executionDataExport3,
     * so all three export variants return the same structure.
     */
    @Override
    public com.raldera.services.strong.mesinteg._2014_12.Release.ExecutionDataExportResponse executionDataExport(com.raldera.services.strong.mesinteg._2014_12.Release.ExecutionDataExportInputData[] inputs)
    {
        try
        {
            restSender.pushRequestId(); 
            Monitor.markStart("com.raldera.services.loose.mesinteg.ReleaseRestBindingStub.executionDataExport");
            Object[] args = { inputs };
            com.raldera.services.strong.mesinteg._2014_12.Release.ExecutionDataExportResponse response = (com.raldera.services.strong.mesinteg._2014_12.Release.ExecutionDataExportResponse) restSender.invoke3(RELEASE_201412_PORT_NAME, "executionDataExport", args, com.raldera.services.strong.mesinteg._2014_12.Release.class);
            if(!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects(); 
            }
            Monitor.markEnd("com.raldera.services.loose.mesinteg.ReleaseRestBindingStub.executionDataExport");
            return response;
        }
        finally
        {
            restSender.popRequestId(); 
        }
    }
    
    /**
     * Port for the 2015-03 interface, used only by setExecutionIdAndRevisionRule.
     */
    final static String RELEASE_201503_PORT_NAME = "MESInteg-2015-03-Release";

    /**
     * Set RevRuleTag and Execution ID For the Release
     */ 
    @Override
    public com.raldera.services.strong.mesinteg._2015_03.Release.SetExecutionIdAndRevRuleResponse setExecutionIdAndRevisionRule(com.raldera.services.strong.mesinteg._2015_03.Release.SetExecutionIdAndRevRuleInput inputs)
    {
        try
        {
            restSender.pushRequestId(); 
            Monitor.markStart("com.raldera.services.loose.mesinteg.ReleaseRestBindingStub.setExecutionIdAndRevisionRule");
            // Unlike the other methods, the input here is one object, not an array, so args holds
            // that single object.
            Object[] args = { inputs };
            com.raldera.services.strong.mesinteg._2015_03.Release.SetExecutionIdAndRevRuleResponse response = (com.raldera.services.strong.mesinteg._2015_03.Release.SetExecutionIdAndRevRuleResponse) restSender.invoke3(RELEASE_201503_PORT_NAME, "setExecutionIdAndRevisionRule", args, com.raldera.services.strong.mesinteg._2015_03.Release.class);
            if(!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects(); 
            }
            Monitor.markEnd("com.raldera.services.loose.mesinteg.ReleaseRestBindingStub.setExecutionIdAndRevisionRule");
            return response;
        }
        finally
        {
            restSender.popRequestId(); 
        }
    }
    
    /**
     * Port for the 2015-10 interface, used only by executionDataExport2.
     */
    final static String RELEASE_201510_PORT_NAME = "MESInteg-2015-10-Release";

    /**
     * Sends the 2015-10 input type to the 2015-10 port but casts the result to the 2014-12
     * response type.
     */
    @Override
    public com.raldera.services.strong.mesinteg._2014_12.Release.ExecutionDataExportResponse executionDataExport2(com.raldera.services.strong.mesinteg._2015_10.Release.ExecutionDataExportInputData2[] inputs)
    {
        try
        {
            restSender.pushRequestId(); 
            Monitor.markStart("com.raldera.services.loose.mesinteg.ReleaseRestBindingStub.executionDataExport2");
            Object[] args = { inputs };
            com.raldera.services.strong.mesinteg._2014_12.Release.ExecutionDataExportResponse response = (com.raldera.services.strong.mesinteg._2014_12.Release.ExecutionDataExportResponse) restSender.invoke3(RELEASE_201510_PORT_NAME, "executionDataExport2", args, com.raldera.services.strong.mesinteg._2015_10.Release.class);
            if(!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects(); 
            }
            Monitor.markEnd("com.raldera.services.loose.mesinteg.ReleaseRestBindingStub.executionDataExport2");
            return response;
        }
        finally
        {
            restSender.popRequestId(); 
        }
    }
    
    /**
     * Port for the 2016-09 interface, shared by createReleaseUpdatePackage2 and
     * executionDataExport3.
     */
    final static String RELEASE_201609_PORT_NAME = "MESInteg-2016-09-Release";

    /**
     * Sends the 2016-09 input to the 2016-09 port and casts the result to the 2013-05
     * CreateReleaseUpdatePackageResponse, the same type the first createReleaseUpdatePackage
     * returns.
     */
    @Override
    public Release.CreateReleaseUpdatePackageResponse createReleaseUpdatePackage2(com.raldera.services.strong.mesinteg._2016_09.Release.CreateReleaseUpdatePackageInput[] inputs)
    {
        try
        {
            restSender.pushRequestId(); 
            Monitor.markStart("com.raldera.services.loose.mesinteg.ReleaseRestBindingStub.createReleaseUpdatePackage2");
            Object[] args = { inputs };
            Release.CreateReleaseUpdatePackageResponse response = (Release.CreateReleaseUpdatePackageResponse) restSender.invoke3(RELEASE_201609_PORT_NAME, "createReleaseUpdatePackage2", args, com.raldera.services.strong.mesinteg._2016_09.Release.class);
            if(!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects(); 
            }
            Monitor.markEnd("com.raldera.services.loose.mesinteg.ReleaseRestBindingStub.createReleaseUpdatePackage2");
            return response;
        }
        finally
        {
            restSender.popRequestId(); 
        }
    }
    
    /**
     * Goes to the same 2016-09 port as createReleaseUpdatePackage2; only the operation name tells
     * the two apart, and the result uses the 2014-12 export response type.
     */
    @Override
    public com.raldera.services.strong.mesinteg._2014_12.Release.ExecutionDataExportResponse executionDataExport3(com.raldera.services.strong.mesinteg._2016_09.Release.ExecutionDataExportInputData3[] inputs)
    {
        try
        {
            restSender.pushRequestId(); 
            Monitor.markStart("com.raldera.services.loose.mesinteg.ReleaseRestBindingStub.executionDataExport3");
            Object[] args = { inputs };
            com.raldera.services.strong.mesinteg._2014_12.Release.ExecutionDataExportResponse response = (com.raldera.services.strong.mesinteg._2014_12.Release.ExecutionDataExportResponse) restSender.invoke3(RELEASE_201609_PORT_NAME, "executionDataExport3", args, com.raldera.services.strong.mesinteg._2016_09.Release.class);
            if(!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects(); 
            }
            Monitor.markEnd("com.raldera.services.loose.mesinteg.ReleaseRestBindingStub.executionDataExport3");
            return response;
        }
        finally
        {
            restSender.popRequestId(); 
        }
    }
    
    /**
     * Port for the 2017-11 interface, used only by findWorkOrderStatusProps.
     */
    final static String RELEASE_201711_PORT_NAME = "MESInteg-2017-11-Release";

    /**
     * Takes model objects like isUpdateAllowed does, but goes to the 2017-11 port and returns the
     * 2017-11 work-order status response.
     */
    @Override
    public com.raldera.services.strong.mesinteg._2017_11.Release.WorkOrderStatusResponse findWorkOrderStatusProps(ModelObject[] inputs)
    {
        try
        {
            restSender.pushRequestId(); 
            Monitor.markStart("com.raldera.services.loose.mesinteg.ReleaseRestBindingStub.findWorkOrderStatusProps");
            Object[] args = { inputs };
            com.raldera.services.strong.mesinteg._2017_11.Release.WorkOrderStatusResponse response = (com.raldera.services.strong.mesinteg._2017_11.Release.WorkOrderStatusResponse) restSender.invoke3(RELEASE_201711_PORT_NAME, "findWorkOrderStatusProps", args, com.raldera.services.strong.mesinteg._2017_11.Release.class);
            if(!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects(); 
            }
            Monitor.markEnd("com.raldera.services.loose.mesinteg.ReleaseRestBindingStub.findWorkOrderStatusProps");
            return response;
        }
        finally
        {
            // Pops the id pushed at the start of this method, which keeps the sender's request-id
            // stack at its previous depth for the next call through this stub.
            restSender.popRequestId(); 
        }
    }
    
}
