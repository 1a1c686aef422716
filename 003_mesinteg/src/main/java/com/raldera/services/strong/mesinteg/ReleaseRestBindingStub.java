/*
 * Forwards each Release operation to the server through the connection's sender, routing it to the
 * port of the service version that declares it. Every method follows the same sequence: push a
 * request id, open a monitor mark, wrap the argument in a one-element array, call invoke3 with
 * port name, operation name and the version's interface class, then cast the result. After a
 * successful call, the connection's client data model is emptied unless its caching option reads
 * "true". The monitor mark is then closed, and the request id is popped in a finally block so it
 * is popped on failure too.
 */
package com.raldera.services.strong.mesinteg;

import com.raldera.services.strong.mesinteg._2013_05.Release;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.client.model.StrongObjectFactory;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.common.Monitor;

/**
 * REST binding implementation of the Release services. Each call is sent to
 * the port of the service version that declares it.
 */
public class ReleaseRestBindingStub extends ReleaseService {
    /**
     * Sender taken from the connection once, in the constructor; every operation pushes, invokes
     * and pops request ids on this one object.
     */
    private Sender restSender;
    /**
     * Connection kept to read the caching option and reach its client data model after each call.
     */
    private Connection localConnection;

    /**
     * Port names, one per service version. A method's port and the interface class it passes to
     * invoke3 come from the same version: the 2013-05 port serves five operations, and the 2016-09
     * port serves two.
     */
    static final String RELEASE_201305_PORT_NAME = "MESInteg-2013-05-Release";
    static final String RELEASE_201406_PORT_NAME = "MESInteg-2014-06-Release";
    static final String RELEASE_201412_PORT_NAME = "MESInteg-2014-12-Release";
    static final String RELEASE_201503_PORT_NAME = "MESInteg-2015-03-Release";
    static final String RELEASE_201510_PORT_NAME = "MESInteg-2015-10-Release";
    static final String RELEASE_201609_PORT_NAME = "MESInteg-2016-09-Release";
    static final String RELEASE_201711_PORT_NAME = "MESInteg-2017-11-Release";

    /**
     * Takes the sender from the given connection and initializes the strong object factory, all
     * before any service call can be issued through this stub.
     */
    public ReleaseRestBindingStub(final Connection connection) {
        localConnection = connection;
        restSender = connection.getSender();
        StrongObjectFactory.init();
    }

    /**
     * Handles the 2013-05 form of applyReleaseStatusToLines; Java overload resolution on the
     * element type of inputData picks this method or the 2014-06 one below.
     */
    @Override
    public ServiceData applyReleaseStatusToLines(final Release.ApplyReleaseStatusToLinesInputData[] inputData) {
        try {
            // Pushed inside the try so the finally block's pop always pairs with it, leaving the
            // sender's request id stack as it was.
            restSender.pushRequestId();
            Monitor.markStart("com.raldera.services.strong.mesinteg.ReleaseRestBindingStub.applyReleaseStatusToLines");
            // invoke3 takes its arguments as an Object array, so the single parameter becomes
            // element 0 even when it is itself an array.
            Object[] input = new Object[1];
            input[0] = inputData;
            // The port selects the 2013-05 service and Release.class is the 2013-05 interface
            // imported above; the reply is cast to the declared return type.
            ServiceData output = (ServiceData) restSender.invoke3(RELEASE_201305_PORT_NAME, "applyReleaseStatusToLines",
                    input, Release.class);
            // Drop cached model objects unless the connection is configured to keep them
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                localConnection.getClientDataModel().removeAllObjects();
            }
            // Inside the try, so if invoke3 or the cache clearing throws, this end mark is never
            // reached while the request id is still popped.
            Monitor.markEnd("com.raldera.services.strong.mesinteg.ReleaseRestBindingStub.applyReleaseStatusToLines");
            return output;
        } finally {
            // Runs on both return and exception, undoing the push made at the start of the try.
            restSender.popRequestId();
        }
    }

    /**
     * Sends the 2013-05 createReleaseUpdatePackage request; its response type is reused by
     * createReleaseUpdatePackage2 further down.
     */
    @Override
    public Release.CreateReleaseUpdatePackageResponse createReleaseUpdatePackage(
            final Release.CreateReleaseUpdatePackageInputData[] inputParameters) {
        try {
            restSender.pushRequestId();
            Monitor.markStart("com.raldera.services.strong.mesinteg.ReleaseRestBindingStub.createReleaseUpdatePackage");
            Object[] input = new Object[1];
            input[0] = inputParameters;
            final Release.CreateReleaseUpdatePackageResponse output = (Release.CreateReleaseUpdatePackageResponse) restSender.invoke3(
                    RELEASE_201305_PORT_NAME, "createReleaseUpdatePackage", input, Release.class);
            // Only the exact option value "true" keeps cached objects; for example, "false" or
            // "TRUE" both empty the client data model after the call.
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.raldera.services.strong.mesinteg.ReleaseRestBindingStub.createReleaseUpdatePackage");
            return output;
        } finally {
            restSender.popRequestId();
        }
    }

    /**
     * Sends findReleaseCandidates to the 2013-05 port and returns the decoded response with the
     * same cache handling as the other operations.
     */
    @Override
    public Release.FindReleaseCandidatesResponse findReleaseCandidates(
            final Release.FindReleaseCandidatesInputData[] inputParameters) {
        try {
            restSender.pushRequestId();
            Monitor.markStart("com.raldera.services.strong.mesinteg.ReleaseRestBindingStub.findReleaseCandidates");
            Object[] input = new Object[1];
            input[0] = inputParameters;
            final Release.FindReleaseCandidatesResponse output = (Release.FindReleaseCandidatesResponse) restSender.invoke3(
                    RELEASE_201305_PORT_NAME, "findReleaseCandidates", input, Release.class);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.raldera.services.strong.mesinteg.ReleaseRestBindingStub.findReleaseCandidates");
            return output;
        } finally {
            restSender.popRequestId();
        }
    }

    /**
     * Passes the model objects as the single argument to isUpdateAllowed on the 2013-05 port.
     */
    @Override
    public Release.IsUpdateAllowedResponse isUpdateAllowed(final ModelObject[] inputParameters) {
        try {
            restSender.pushRequestId();
            Monitor.markStart("com.raldera.services.strong.mesinteg.ReleaseRestBindingStub.isUpdateAllowed");
            Object[] input = new Object[1];
            input[0] = inputParameters;
            final Release.IsUpdateAllowedResponse output = (Release.IsUpdateAllowedResponse) restSender.invoke3(RELEASE_201305_PORT_NAME,
                    "isUpdateAllowed", input, Release.class);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.raldera.services.strong.mesinteg.ReleaseRestBindingStub.isUpdateAllowed");
            return output;
        } finally {
            restSender.popRequestId();
        }
    }

    /**
     * Calls openPreviousReleasedVersion on the 2013-05 port with the given model objects as its
     * one argument.
     */
    @Override
    public Release.OpenPreviousReleasedVersionResponse openPreviousReleasedVersion(
            final ModelObject[] inputParameters) {
        try {
            restSender.pushRequestId();
            Monitor.markStart("com.raldera.services.strong.mesinteg.ReleaseRestBindingStub.openPreviousReleasedVersion");
            Object[] input = new Object[1];
            input[0] = inputParameters;
            final Release.OpenPreviousReleasedVersionResponse output = (Release.OpenPreviousReleasedVersionResponse) restSender
                    .invoke3(RELEASE_201305_PORT_NAME, "openPreviousReleasedVersion", input, Release.class);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.raldera.services.strong.mesinteg.ReleaseRestBindingStub.openPreviousReleasedVersion");
            return output;
        } finally {
            restSender.popRequestId();
        }
    }

    /**
     * Same operation name as the 2013-05 overload, but sent to the 2014-06 port with that
     * version's interface class and input type.
     */
    @Override
    public ServiceData applyReleaseStatusToLines(
            final com.raldera.services.strong.mesinteg._2014_06.Release.ApplyReleaseStatusToLinesInputData[] inputData) {
        try {
            restSender.pushRequestId();
            // Uses the same monitor label as the 2013-05 overload, so both versions of
            // applyReleaseStatusToLines are recorded under one name.
            Monitor.markStart("com.raldera.services.strong.mesinteg.ReleaseRestBindingStub.applyReleaseStatusToLines");
            Object[] input = new Object[1];
            input[0] = inputData;
            ServiceData output = (ServiceData) restSender.invoke3(RELEASE_201406_PORT_NAME, "applyReleaseStatusToLines",
                    input, com.raldera.services.strong.mesinteg._2014_06.Release.class);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.raldera.services.strong.mesinteg.ReleaseRestBindingStub.applyReleaseStatusToLines");
            return output;
        } finally {
            restSender.popRequestId();
        }
    }

    /**
     * Sends executionDataExport to the 2014-12 port; its response type is also the return type of
     * the later executionDataExport2 and executionDataExport3.
     */
    @Override
    public com.raldera.services.strong.mesinteg._2014_12.Release.ExecutionDataExportResponse executionDataExport(
            final com.raldera.services.strong.mesinteg._2014_12.Release.ExecutionDataExportInputData[] inputData) {
        try {
            restSender.pushRequestId();
            Monitor.markStart("com.raldera.services.strong.mesinteg.ReleaseRestBindingStub.executionDataExport");
            Object[] input = new Object[1];
            input[0] = inputData;
            final com.raldera.services.strong.mesinteg._2014_12.Release.ExecutionDataExportResponse output = (com.raldera.services.strong.mesinteg._2014_12.Release.ExecutionDataExportResponse) restSender.invoke3(
                    RELEASE_201412_PORT_NAME, "executionDataExport", input, com.raldera.services.strong.mesinteg._2014_12.Release.class);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.raldera.services.strong.mesinteg.ReleaseRestBindingStub.executionDataExport");
            return output;
        } finally {
            restSender.popRequestId();
        }
    }

    /**
     * Unlike most operations here, the input is one object rather than an array, yet it still
     * becomes the only element of the argument array.
     */
    @Override
    public com.raldera.services.strong.mesinteg._2015_03.Release.SetExecutionIdAndRevRuleResponse setExecutionIdAndRevisionRule(
            final com.raldera.services.strong.mesinteg._2015_03.Release.SetExecutionIdAndRevRuleInput inputParameters) {
        try {
            restSender.pushRequestId();
            Monitor.markStart("com.raldera.services.strong.mesinteg.ReleaseRestBindingStub.setExecutionIdAndRevisionRule");
            Object[] input = new Object[1];
            input[0] = inputParameters;
            final com.raldera.services.strong.mesinteg._2015_03.Release.SetExecutionIdAndRevRuleResponse output = (com.raldera.services.strong.mesinteg._2015_03.Release.SetExecutionIdAndRevRuleResponse) restSender.invoke3(RELEASE_201503_PORT_NAME,
                    "setExecutionIdAndRevisionRule", input, com.raldera.services.strong.mesinteg._2015_03.Release.class);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.raldera.services.strong.mesinteg.ReleaseRestBindingStub.setExecutionIdAndRevisionRule");
            return output;
        } finally {
            restSender.popRequestId();
        }
    }

    /**
     * The request goes to the 2015-10 port with that version's class, while the result is cast to
     * the 2014-12 ExecutionDataExportResponse, the type this method declares.
     */
    @Override
    public com.raldera.services.strong.mesinteg._2014_12.Release.ExecutionDataExportResponse executionDataExport2(
            final com.raldera.services.strong.mesinteg._2015_10.Release.ExecutionDataExportInputData2[] inputData) {
        try {
            restSender.pushRequestId();
            Monitor.markStart("com.raldera.services.strong.mesinteg.ReleaseRestBindingStub.executionDataExport2");
            Object[] input = new Object[1];
            input[0] = inputData;
            final com.raldera.services.strong.mesinteg._2014_12.Release.ExecutionDataExportResponse output = (com.raldera.services.strong.mesinteg._2014_12.Release.ExecutionDataExportResponse) restSender.invoke3(
                    RELEASE_201510_PORT_NAME, "executionDataExport2", input, com.raldera.services.strong.mesinteg._2015_10.Release.class);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.raldera.services.strong.mesinteg.ReleaseRestBindingStub.executionDataExport2");
            return output;
        } finally {
            restSender.popRequestId();
        }
    }

    /**
     * Sent to the 2016-09 port with 2016-09 input, but the reply is cast to the 2013-05
     * CreateReleaseUpdatePackageResponse declared as the return type.
     */
    @Override
    public Release.CreateReleaseUpdatePackageResponse createReleaseUpdatePackage2(
            final com.raldera.services.strong.mesinteg._2016_09.Release.CreateReleaseUpdatePackageInput[] inputParameters) {
        try {
            restSender.pushRequestId();
            Monitor.markStart("com.raldera.services.strong.mesinteg.ReleaseRestBindingStub.createReleaseUpdatePackage2");
            Object[] input = new Object[1];
            input[0] = inputParameters;
            final Release.CreateReleaseUpdatePackageResponse output = (Release.CreateReleaseUpdatePackageResponse) restSender.invoke3(
                    RELEASE_201609_PORT_NAME, "createReleaseUpdatePackage2", input, com.raldera.services.strong.mesinteg._2016_09.Release.class);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.raldera.services.strong.mesinteg.ReleaseRestBindingStub.createReleaseUpdatePackage2");
            return output;
        } finally {
            restSender.popRequestId();
        }
    }

    /**
     * Shares the 2016-09 port with createReleaseUpdatePackage2, while returning the 2014-12 export
     * response type.
     */
    @Override
    public com.raldera.services.strong.mesinteg._2014_12.Release.ExecutionDataExportResponse executionDataExport3(
            final com.raldera.services.strong.mesinteg._2016_09.Release.ExecutionDataExportInputData3[] inputData) {
        try {
            restSender.pushRequestId();
            Monitor.markStart("com.raldera.services.strong.mesinteg.ReleaseRestBindingStub.executionDataExport3");
            Object[] input = new Object[1];
            input[0] = inputData;
            final com.raldera.services.strong.mesinteg._2014_12.Release.ExecutionDataExportResponse output = (com.raldera.services.strong.mesinteg._2014_12.Release.ExecutionDataExportResponse) restSender.invoke3(
                    RELEASE_201609_PORT_NAME, "executionDataExport3", input, com.raldera.services.strong.mesinteg._2016_09.Release.class);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.raldera.services.strong.mesinteg.ReleaseRestBindingStub.executionDataExport3");
            return output;
        } finally {
            restSender.popRequestId();
        }
    }

    /**
     * Sends the work order model objects to the 2017-11 port, the only operation using that
     * version, and returns its status response.
     */
    @Override
    public com.raldera.services.strong.mesinteg._2017_11.Release.WorkOrderStatusResponse findWorkOrderStatusProps(final ModelObject[] workOrders) {
        try {
            restSender.pushRequestId();
            Monitor.markStart("com.raldera.services.strong.mesinteg.ReleaseRestBindingStub.findWorkOrderStatusProps");
            Object[] input = new Object[1];
            input[0] = workOrders;
            final com.raldera.services.strong.mesinteg._2017_11.Release.WorkOrderStatusResponse output = (com.raldera.services.strong.mesinteg._2017_11.Release.WorkOrderStatusResponse) restSender.invoke3(
                    RELEASE_201711_PORT_NAME, "findWorkOrderStatusProps", input, com.raldera.services.strong.mesinteg._2017_11.Release.class);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.raldera.services.strong.mesinteg.ReleaseRestBindingStub.findWorkOrderStatusProps");
            return output;
        } finally {
            // Pops the request id pushed at the start of the try, as in every other operation.
            restSender.popRequestId();
        }
    }
}
