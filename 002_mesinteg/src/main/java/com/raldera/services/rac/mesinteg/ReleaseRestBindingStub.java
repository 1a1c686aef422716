/*
 * Forwards each release operation to the server through the connection's REST sender and returns
 * the typed response. Every method follows the same sequence: push a request id on the shared
 * sender, start a Monitor timing mark, wrap its single argument in a one-element Object array, and
 * call invoke3 with a port name, an operation name and the interface class that declares the
 * operation. It then clears the client data model unless caching is enabled, ends the timing mark
 * and returns. The request id is popped in a finally block, so it is released even when invoke3
 * throws, but the end mark is reached only on success. The port constant and interface class
 * chosen in each method tie the operation to the versioned Release interface whose signature it
 * implements.
 */
package com.raldera.services.rac.mesinteg;

import com.raldera.services.rac.mesinteg._2013_05.Release;
import com.teamcenter.rac.kernel.ServiceData;
import com.teamcenter.rac.kernel.TCComponent;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.common.Monitor;

public class ReleaseRestBindingStub extends ReleaseService
{
    /**
     * Port names passed as the first argument of invoke3, one for each versioned Release interface
     * that ReleaseService implements; the first port serves the five operations of the first
     * interface, and RELEASE_201609_PORT_NAME serves two operations.
     */
    static final String RELEASE_201305_PORT_NAME = "MESInteg-2013-05-Release";
    static final String RELEASE_201406_PORT_NAME = "MESInteg-2014-06-Release";
    static final String RELEASE_201412_PORT_NAME = "MESInteg-2014-12-Release";
    static final String RELEASE_201503_PORT_NAME = "MESInteg-2015-03-Release";
    static final String RELEASE_201510_PORT_NAME = "MESInteg-2015-10-Release";
    static final String RELEASE_201609_PORT_NAME = "MESInteg-2016-09-Release";
    static final String RELEASE_201711_PORT_NAME = "MESInteg-2017-11-Release";
    /**
     * Kept so that after each call the stub can read the OPT_CACHE_MODEL_OBJECTS option and reach
     * the client data model.
     */
    private Connection localConnection;
    /**
     * Shared by every method, so each pushRequestId must be matched by exactly one popRequestId in
     * the same call.
     */
    private Sender restSender;

    /**
     * Constructor.
     * 
     * @param connection The connection to the Teamcenter Server.
     */
    public ReleaseRestBindingStub(Connection connection)
    {
        localConnection = connection;
        // Fetched once here; every later invoke3, pushRequestId and popRequestId goes through this
        // same instance.
        restSender = connection.getSender();
    }

    /**
     * Sends the first-version inputs to the first port; the result is the plain ServiceData
     * returned by invoke3, cast directly with no response wrapper.
     */
    @Override
    public ServiceData applyReleaseStatusToLines(Release.ApplyReleaseStatusToLinesInputData[] inputData)
    {

        try
        {
            // Pushed before the timing mark and the call so the id covers the whole request; the
            // matching pop sits in the finally block below.
            restSender.pushRequestId();
            Monitor.markStart("com.raldera.services.rac.mesinteg.ReleaseRestBindingStub.applyReleaseStatusToLines");
            // invoke3 takes the operation's parameters as an Object array, so the input array
            // becomes its only element; for example, three input records give serviceInputData of
            // length 1 holding an array of length 3.
            Object[] serviceInputData = new Object[] { inputData };

            // Release.class names the interface that declares the operation on this port. If the
            // returned object is not a ServiceData, the cast throws ClassCastException, and only
            // the finally block runs.
            ServiceData returnValue = (ServiceData) restSender.invoke3(RELEASE_201305_PORT_NAME, "applyReleaseStatusToLines", serviceInputData,
                    Release.class);
            // The comparison is exact and case-sensitive, so only the string "true" keeps the
            // loaded model objects; any other value, such as "TRUE" or "false", removes every
            // object from the client data model after the call.
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            // Reached only when invoke3 and the optional clear both succeed; on an exception the
            // start mark above is left without an end mark.
            Monitor.markEnd("com.raldera.services.rac.mesinteg.ReleaseRestBindingStub.applyReleaseStatusToLines");
            return returnValue;
        }
        finally
        {
            // Runs on both return and exception so the id pushed at the start is popped before the
            // method exits.
            restSender.popRequestId();
        }
    }

    /**
     * Same sequence on the first port; the whole pkgDetails array travels as one parameter, so
     * every package record goes out in a single request.
     */
    @Override
    public Release.CreateReleaseUpdatePackageResponse createReleaseUpdatePackage(Release.CreateReleaseUpdatePackageInputData[] pkgDetails)
    {

        try
        {
            restSender.pushRequestId();
            Monitor.markStart("com.raldera.services.rac.mesinteg.ReleaseRestBindingStub.createReleaseUpdatePackage");
            Object[] serviceInputData = new Object[] { pkgDetails };

            Release.CreateReleaseUpdatePackageResponse returnValue = (Release.CreateReleaseUpdatePackageResponse) restSender.invoke3(RELEASE_201305_PORT_NAME, "createReleaseUpdatePackage", serviceInputData,
                    Release.class);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.raldera.services.rac.mesinteg.ReleaseRestBindingStub.createReleaseUpdatePackage");
            return returnValue;
        }
        finally
        {
            restSender.popRequestId();
        }
    }

    /**
     * Same sequence on the first port; the filter array is sent whole as the operation's single
     * parameter.
     */
    @Override
    public Release.FindReleaseCandidatesResponse findReleaseCandidates(Release.FindReleaseCandidatesInputData[] filter)
    {

        try
        {
            restSender.pushRequestId();
            Monitor.markStart("com.raldera.services.rac.mesinteg.ReleaseRestBindingStub.findReleaseCandidates");
            Object[] serviceInputData = new Object[] { filter };

            Release.FindReleaseCandidatesResponse returnValue = (Release.FindReleaseCandidatesResponse) restSender.invoke3(RELEASE_201305_PORT_NAME, "findReleaseCandidates", serviceInputData,
                    Release.class);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.raldera.services.rac.mesinteg.ReleaseRestBindingStub.findReleaseCandidates");
            return returnValue;
        }
        finally
        {
            restSender.popRequestId();
        }
    }

    /**
     * Takes components directly rather than input records; the array is wrapped as one parameter
     * and sent to the first port.
     */
    @Override
    public Release.IsUpdateAllowedResponse isUpdateAllowed(TCComponent[] executionPlans)
    {

        try
        {
            restSender.pushRequestId();
            Monitor.markStart("com.raldera.services.rac.mesinteg.ReleaseRestBindingStub.isUpdateAllowed");
            Object[] serviceInputData = new Object[] { executionPlans };

            Release.IsUpdateAllowedResponse returnValue = (Release.IsUpdateAllowedResponse) restSender.invoke3(RELEASE_201305_PORT_NAME, "isUpdateAllowed", serviceInputData, Release.class);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.raldera.services.rac.mesinteg.ReleaseRestBindingStub.isUpdateAllowed");
            return returnValue;
        }
        finally
        {
            restSender.popRequestId();
        }
    }

    /**
     * Same sequence on the first port with the components as the single parameter; the response is
     * cast to the first interface's OpenPreviousReleasedVersionResponse.
     */
    @Override
    public Release.OpenPreviousReleasedVersionResponse openPreviousReleasedVersion(TCComponent[] executionPlans)
    {
        try
        {
            restSender.pushRequestId();
            Monitor.markStart("com.raldera.services.rac.mesinteg.ReleaseRestBindingStub.openPreviousReleasedVersion");
            Object[] serviceInputData = new Object[] { executionPlans };
            Release.OpenPreviousReleasedVersionResponse returnValue = (Release.OpenPreviousReleasedVersionResponse) restSender.invoke3(RELEASE_201305_PORT_NAME, "openPreviousReleasedVersion",
                    serviceInputData, Release.class);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.raldera.services.rac.mesinteg.ReleaseRestBindingStub.openPreviousReleasedVersion");
            return returnValue;
        }
        finally
        {
            restSender.popRequestId();
        }
    }

    /**
     * Differs from the first applyReleaseStatusToLines only in its parameter type, which selects
     * this overload; it routes to the second port with that interface's class. It records timings
     * under the same Monitor label as the first overload, so both appear under one name.
     */
    @Override
    public ServiceData applyReleaseStatusToLines(com.raldera.services.rac.mesinteg._2014_06.Release.ApplyReleaseStatusToLinesInputData[] inputData)
    {
        try
        {
            restSender.pushRequestId();
            Monitor.markStart("com.raldera.services.rac.mesinteg.ReleaseRestBindingStub.applyReleaseStatusToLines");

            Object[] serviceInputData = new Object[] { inputData };

            // Both the port constant and the interface class belong to the second version; the
            // operation name is the same string the first overload sends.
            ServiceData returnValue = (ServiceData) restSender.invoke3(RELEASE_201406_PORT_NAME, "applyReleaseStatusToLines", serviceInputData,
                    com.raldera.services.rac.mesinteg._2014_06.Release.class);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.raldera.services.rac.mesinteg.ReleaseRestBindingStub.applyReleaseStatusToLines");
            return returnValue;
        }
        finally
        {
            restSender.popRequestId();
        }
    }

    /**
     * Sent to the third port; its response type ExecutionDataExportResponse is also the return
     * type of the two later export variants.
     */
    @Override
    public com.raldera.services.rac.mesinteg._2014_12.Release.ExecutionDataExportResponse executionDataExport(com.raldera.services.rac.mesinteg._2014_12.Release.ExecutionDataExportInputData[] inputData)
    {
        try
        {
            restSender.pushRequestId();
            Monitor.markStart("com.raldera.services.rac.mesinteg.ReleaseRestBindingStub.executionDataExport");

            Object[] serviceInputData = new Object[] { inputData };

            com.raldera.services.rac.mesinteg._2014_12.Release.ExecutionDataExportResponse returnValue = (com.raldera.services.rac.mesinteg._2014_12.Release.ExecutionDataExportResponse) restSender.invoke3(RELEASE_201412_PORT_NAME, "executionDataExport", serviceInputData, 
                    com.raldera.services.rac.mesinteg._2014_12.Release.class);

            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.raldera.services.rac.mesinteg.ReleaseRestBindingStub.executionDataExport");
            return returnValue;
        }
        finally
        {
            restSender.popRequestId();
        }
    }

    /**
     * The only operation here that takes a single input object rather than an array; it still
     * becomes the sole element of the Object array passed to invoke3.
     */
    @Override
    public com.raldera.services.rac.mesinteg._2015_03.Release.SetExecutionIdAndRevRuleResponse setExecutionIdAndRevisionRule(com.raldera.services.rac.mesinteg._2015_03.Release.SetExecutionIdAndRevRuleInput input)
    {
        try
        {
            restSender.pushRequestId();
            Monitor.markStart("com.raldera.services.rac.mesinteg.ReleaseRestBindingStub.setExecutionIdAndRevisionRule");

            Object[] serviceInputData = new Object[] { input };

            // Port and interface class both come from the fourth version, matching the interface
            // whose method this overrides.
            com.raldera.services.rac.mesinteg._2015_03.Release.SetExecutionIdAndRevRuleResponse returnValue = (com.raldera.services.rac.mesinteg._2015_03.Release.SetExecutionIdAndRevRuleResponse) restSender.invoke3(RELEASE_201503_PORT_NAME, "setExecutionIdAndRevisionRule", serviceInputData, 
                    com.raldera.services.rac.mesinteg._2015_03.Release.class);

            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.raldera.services.rac.mesinteg.ReleaseRestBindingStub.setExecutionIdAndRevisionRule");
            return returnValue;
        }
        finally
        {
            restSender.popRequestId();
        }
    }

    /**
     * Sent to the fifth port with that interface's class, yet cast to the third interface's
     * ExecutionDataExportResponse, the same type executionDataExport returns, so callers can treat
     * the results of both exports alike.
     */
    @Override
    public com.raldera.services.rac.mesinteg._2014_12.Release.ExecutionDataExportResponse executionDataExport2(com.raldera.services.rac.mesinteg._2015_10.Release.ExecutionDataExportInputData2[] inputData)
    {
        try
        {
            restSender.pushRequestId();
            Monitor.markStart("com.raldera.services.rac.mesinteg.ReleaseRestBindingStub.executionDataExport2");

            Object[] serviceInputData = new Object[] { inputData };

            com.raldera.services.rac.mesinteg._2014_12.Release.ExecutionDataExportResponse returnValue = (com.raldera.services.rac.mesinteg._2014_12.Release.ExecutionDataExportResponse) restSender.invoke3(RELEASE_201510_PORT_NAME, "executionDataExport2", serviceInputData, 
                    com.raldera.services.rac.mesinteg._2015_10.Release.class);

            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.raldera.services.rac.mesinteg.ReleaseRestBindingStub.executionDataExport2");
            return returnValue;
        }
        finally
        {
            restSender.popRequestId();
        }
    }

    /**
     * Uses the sixth port and interface class but returns the first-version
     * CreateReleaseUpdatePackageResponse, so both create variants hand back one response type.
     */
    @Override
    public Release.CreateReleaseUpdatePackageResponse createReleaseUpdatePackage2(com.raldera.services.rac.mesinteg._2016_09.Release.CreateReleaseUpdatePackageInput[] inputData)
    {
        try
        {
            restSender.pushRequestId();
            Monitor.markStart("com.raldera.services.rac.mesinteg.ReleaseRestBindingStub.createReleaseUpdatePackage2");

            Object[] serviceInputData = new Object[] { inputData };

            Release.CreateReleaseUpdatePackageResponse returnValue = (Release.CreateReleaseUpdatePackageResponse) restSender.invoke3(RELEASE_201609_PORT_NAME, "createReleaseUpdatePackage2", serviceInputData, 
                    com.raldera.services.rac.mesinteg._2016_09.Release.class);

            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.raldera.services.rac.mesinteg.ReleaseRestBindingStub.createReleaseUpdatePackage2");
            return returnValue;
        }
        finally
        {
            restSender.popRequestId();
        }
    }
    
    /**
     * Shares RELEASE_201609_PORT_NAME with createReleaseUpdatePackage2; only the operation string
     * tells the two apart on that port. The result is cast to the third interface's export
     * response, like the other two export methods.
     */
    @Override
    public com.raldera.services.rac.mesinteg._2014_12.Release.ExecutionDataExportResponse executionDataExport3(com.raldera.services.rac.mesinteg._2016_09.Release.ExecutionDataExportInputData3[] inputData)
    {
        try
        {
            restSender.pushRequestId();
            Monitor.markStart("com.raldera.services.rac.mesinteg.ReleaseRestBindingStub.executionDataExport3");

            Object[] serviceInputData = new Object[] { inputData };

            com.raldera.services.rac.mesinteg._2014_12.Release.ExecutionDataExportResponse returnValue = (com.raldera.services.rac.mesinteg._2014_12.Release.ExecutionDataExportResponse) restSender.invoke3(RELEASE_201609_PORT_NAME, "executionDataExport3", serviceInputData, 
                    com.raldera.services.rac.mesinteg._2016_09.Release.class);

            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.raldera.services.rac.mesinteg.ReleaseRestBindingStub.executionDataExport3");
            return returnValue;
        }
        finally
        {
            restSender.popRequestId();
        }
    }

    /**
     * The only operation on the last port; the components go as one parameter, and the response
     * type comes from that last interface.
     */
    @Override
    public com.raldera.services.rac.mesinteg._2017_11.Release.WorkOrderStatusResponse findWorkOrderStatusProps(TCComponent[] orderCCs)
    {
        try
        {
            restSender.pushRequestId();
            Monitor.markStart("com.raldera.services.rac.mesinteg.ReleaseRestBindingStub.findWorkOrderStatusProps");

            Object[] serviceInputData = new Object[] { orderCCs };

            com.raldera.services.rac.mesinteg._2017_11.Release.WorkOrderStatusResponse returnValue = (com.raldera.services.rac.mesinteg._2017_11.Release.WorkOrderStatusResponse) restSender.invoke3(RELEASE_201711_PORT_NAME, "findWorkOrderStatusProps", serviceInputData, 
                    com.raldera.services.rac.mesinteg._2017_11.Release.class);

            // Same cache check as in every other method, so this operation also leaves the client
            // data model empty unless caching is enabled.
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.raldera.services.rac.mesinteg.ReleaseRestBindingStub.findWorkOrderStatusProps");
            return returnValue;
        }
        finally
        {
            restSender.popRequestId();
        }
    }
}
