/*
 * Tests every ReleaseService operation end to end over a REST connection to a ReleaseServer
 * started once before all tests and stopped after them. Inputs come from the dated Release
 * packages, and results are checked both in the answer and by reading properties back through
 * findWorkOrderStatusProps. Because server, connection and service are static and server state is
 * never reset, each test keeps to its own uid prefix. The cache test changes an option on the
 * shared connection and restores it in a finally block.
 */
package com.raldera.services.strong.mesinteg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.raldera.services.strong.mesinteg._2013_05.Release;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;
import java.util.Map;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import standin.ReleaseServer;

public class ReleaseServiceTest
{
    /**
     * Shared by every test; the server keeps whatever each test writes.
     */
    private static ReleaseServer server;
    private static Connection connection;
    private static ReleaseService service;

    @BeforeClass
    public static void startServer() throws Exception
    {
        // start() runs before the Connection is built because its result is the connection's
        // address argument.
        server = new ReleaseServer(0);
        connection = new Connection(server.start(), "REST");
        // The service is chosen from the connection's binding name "REST".
        service = ReleaseService.getService(connection);
    }

    @AfterClass
    public static void stopServer()
    {
        server.stop();
    }

    @Test
    public void getServiceGivesTheRestStubForRestInAnyCaseAndRefusesOtherBindings()
    {
        // The binding name is compared without case, so "Rest" still gives the REST binding class.
        assertTrue(ReleaseService.getService(new Connection("http://localhost", "Rest")) instanceof ReleaseRestBindingStub);
        try
        {
            // SOAP is refused with IllegalArgumentException and this exact text; the fail call
            // guards against acceptance.
            ReleaseService.getService(new Connection("http://localhost", "SOAP"));
            fail("SOAP binding accepted");
        }
        catch (IllegalArgumentException e)
        {
            assertEquals("The SOAP binding is not supported.", e.getMessage());
        }
    }

    @Test
    public void applyReleaseStatusToLinesWithOrderIdAndWithEffectivity()
    {
        Release.ApplyReleaseStatusToLinesInputData byOrder = new Release.ApplyReleaseStatusToLinesInputData();
        byOrder.roots = objects("apply-1", "apply-2");
        byOrder.releaseStatus = "Released";
        // An int order id in the 2013_05 form; the 2014_06 form below uses an effectivity string.
        byOrder.unitEffectivityInfo.orderId = 42;
        // The updated objects must match the roots in content and order.
        assertArrayEquals(byOrder.roots, service.applyReleaseStatusToLines(new Release.ApplyReleaseStatusToLinesInputData[] { byOrder }).getUpdatedObjects());
        com.raldera.services.strong.mesinteg._2014_06.Release.ApplyReleaseStatusToLinesInputData byEffectivity = new com.raldera.services.strong.mesinteg._2014_06.Release.ApplyReleaseStatusToLinesInputData();
        byEffectivity.roots = objects("apply-3");
        byEffectivity.releaseStatus = "Pending";
        byEffectivity.unitEffectivityInfo.effectivity = "10 to 20";
        assertArrayEquals(byEffectivity.roots, service.applyReleaseStatusToLines(new com.raldera.services.strong.mesinteg._2014_06.Release.ApplyReleaseStatusToLinesInputData[] { byEffectivity }).getUpdatedObjects());

        // Both kinds of effectivity end up in the "effectivity" property, with 42 turned into
        // "42". roots[1] shows the update reached a root other than the first.
        assertEquals("Released", properties(byOrder.roots[1]).get("release_status"));
        assertEquals("42", properties(byOrder.roots[1]).get("effectivity"));
        assertEquals("Pending", properties(byEffectivity.roots[0]).get("release_status"));
        assertEquals("10 to 20", properties(byEffectivity.roots[0]).get("effectivity"));
    }

    @Test
    public void findReleaseCandidatesMapsReleasedRootsToTheUnreleasedOnes()
    {
        // Only find-1 is released before the search.
        applyStatus("find-1");
        Release.FindReleaseCandidatesInputData input = new Release.FindReleaseCandidatesInputData();
        input.releaseCandidatesRoots = objects("find-1", "find-2", "find-3");
        input.checkIncrementalChange = true;
        // The one input gives one result, listing find-1 as released and, since
        // checkIncrementalChange is true, mapping it to find-2 and find-3.
        Release.ReleaseCandidatesDeltaReleaseInfo[] infos = service.findReleaseCandidates(new Release.FindReleaseCandidatesInputData[] { input }).releaseCandidatesInformationList;
        assertEquals(1, infos.length);
        assertArrayEquals(objects("find-1"), infos[0].releaseCandidatesFromReleaseStatus);
        assertEquals(1, infos[0].releaseCandidatesWithIncrementalChange.size());
        // A new find-1 object serves as the key, so map keys must match by uid.
        assertArrayEquals(objects("find-2", "find-3"), infos[0].releaseCandidatesWithIncrementalChange.get(objects("find-1")[0]));
    }

    @Test
    public void createReleaseUpdatePackageInBothVersions()
    {
        Release.CreateReleaseUpdatePackageInputData delta = new Release.CreateReleaseUpdatePackageInputData();
        delta.deltaReleaseinfo.releaseCandidatesFromReleaseStatus = objects("package-line-1", "package-line-2");
        // Two workflows but three created objects: the call creates something beyond its
        // workflows.
        Release.CreateReleaseUpdatePackageResponse response = service.createReleaseUpdatePackage(new Release.CreateReleaseUpdatePackageInputData[] { delta, fullRelease("package-plan-1") });
        assertEquals(2, response.workflows.length);
        assertEquals(3, response.serviceData.getCreatedObjects().length);
        // "targets" is a comma-joined uid list: the delta lines in order, or the plan for a full
        // release.
        assertEquals("package-line-1,package-line-2", properties(response.workflows[0]).get("targets"));
        assertEquals("package-plan-1", properties(response.workflows[1]).get("targets"));

        com.raldera.services.strong.mesinteg._2016_09.Release.CreateReleaseUpdatePackageInput full = new com.raldera.services.strong.mesinteg._2016_09.Release.CreateReleaseUpdatePackageInput();
        full.fullReleaseUpdate = true;
        full.fullReleaseInfo.executionPlan = objects("package-plan-2")[0];
        full.mesCredentials.mesUserName = "mes";
        // Each input element gets its own workflow, even when two elements are the same.
        response = service.createReleaseUpdatePackage2(new com.raldera.services.strong.mesinteg._2016_09.Release.CreateReleaseUpdatePackageInput[] { full, full });
        assertEquals(2, response.workflows.length);
        assertFalse(response.workflows[0].equals(response.workflows[1]));
        assertEquals("package-plan-2", properties(response.workflows[1]).get("targets"));
    }

    @Test
    public void isUpdateAllowedOnlyForAReleasedPlan()
    {
        // allowed-plan gets a full release; allowed-never is never released.
        ModelObject appInterface = release("allowed-plan");
        Release.PreviousReleaseInfo[] infos = service.isUpdateAllowed(objects("allowed-plan", "allowed-never")).previousReleaseInformationList;
        // In input order, the released plan is allowed and returns its interface, and the
        // unreleased one is refused with null.
        assertTrue(infos[0].isAllowed);
        assertEquals(appInterface, infos[0].appInterface);
        assertFalse(infos[1].isAllowed);
        assertNull(infos[1].appInterface);
    }

    @Test
    public void openPreviousReleasedVersionOpensTheLastReleaseAndNamesAnUnreleasedPlan()
    {
        ModelObject appInterface = release("open-plan");
        // The single window belongs to the released plan, and its context is the only created
        // object; open-never leads to one partial error with its uid.
        Release.OpenPreviousReleasedVersionResponse response = service.openPreviousReleasedVersion(objects("open-plan", "open-never"));
        assertEquals(1, response.createdWindowInfo.length);
        assertEquals(appInterface, response.createdWindowInfo[0].object);
        assertArrayEquals(new ModelObject[] { response.createdWindowInfo[0].context }, response.serviceData.getCreatedObjects());
        assertEquals(1, response.serviceData.getPartialErrors().length);
        assertTrue(response.serviceData.getPartialErrors()[0].contains("open-never"));
    }

    @Test
    public void executionDataExportInEveryVersion()
    {
        com.raldera.services.strong.mesinteg._2014_12.Release.ExecutionDataExportInputData first = new com.raldera.services.strong.mesinteg._2014_12.Release.ExecutionDataExportInputData();
        first.dataInfo.executionPlan = objects("export-plan-1")[0];
        first.dataInfo.exportObjects = objects("export-op-1", "export-op-2");
        ModelObject[] workflows = service.executionDataExport(new com.raldera.services.strong.mesinteg._2014_12.Release.ExecutionDataExportInputData[] { first }).workflows;
        // The targets begin with the plan, then the export objects in order.
        assertEquals("export-plan-1,export-op-1,export-op-2", properties(workflows[0]).get("targets"));

        com.raldera.services.strong.mesinteg._2015_10.Release.ExecutionDataExportInputData2 second = new com.raldera.services.strong.mesinteg._2015_10.Release.ExecutionDataExportInputData2();
        second.dataInfo.executionPlan = objects("export-plan-2")[0];
        second.dataInfo.exportObjects = objects("export-op-3");
        workflows = service.executionDataExport2(new com.raldera.services.strong.mesinteg._2015_10.Release.ExecutionDataExportInputData2[] { second, second }).workflows;
        assertEquals(2, workflows.length);
        assertEquals("export-plan-2,export-op-3", properties(workflows[1]).get("targets"));

        com.raldera.services.strong.mesinteg._2016_09.Release.ExecutionDataExportInputData3 third = new com.raldera.services.strong.mesinteg._2016_09.Release.ExecutionDataExportInputData3();
        third.dataInfo.executionPlan = objects("export-plan-3")[0];
        third.userCredentials.mesUserName = "mes";
        // Answered with the 2014_12 response type; workflows equal created objects, and the
        // targets hold only the plan when no export objects are given.
        com.raldera.services.strong.mesinteg._2014_12.Release.ExecutionDataExportResponse response = service.executionDataExport3(new com.raldera.services.strong.mesinteg._2016_09.Release.ExecutionDataExportInputData3[] { third });
        assertArrayEquals(response.workflows, response.serviceData.getCreatedObjects());
        assertEquals("export-plan-3", properties(response.workflows[0]).get("targets"));
    }

    @Test
    public void setExecutionIdAndRevisionRuleWithUnitEffectivity()
    {
        com.raldera.services.strong.mesinteg._2015_03.Release.SetExecutionIdAndRevRuleInput input = new com.raldera.services.strong.mesinteg._2015_03.Release.SetExecutionIdAndRevRuleInput();
        input.executionPlan = objects("rule-plan")[0];
        input.orderId = "WO-7";
        input.unitEffectivity = 3;
        com.raldera.services.strong.mesinteg._2015_03.Release.SetExecutionIdAndRevRuleResponse response = service.setExecutionIdAndRevisionRule(input);
        // Only the plan counts as updated, yet "WO-7" is stored as its execution_id and as the
        // rule's order_id, and 3 reads back as "3".
        assertArrayEquals(objects("rule-plan"), response.serviceData.getUpdatedObjects());
        assertEquals("WO-7", properties(input.executionPlan).get("execution_id"));
        assertEquals("WO-7", properties(response.updatedRevRule).get("order_id"));
        assertEquals("3", properties(response.updatedRevRule).get("effectivity"));
    }

    @Test
    public void findWorkOrderStatusPropsKeysThePropertiesByOrder()
    {
        // order-3 stays without status.
        applyStatus("order-1", "order-2");
        Map<String, com.raldera.services.strong.mesinteg._2017_11.Release.ExecutionStatusPropInfo> status = service.findWorkOrderStatusProps(objects("order-1", "order-2", "order-3")).statusMap;
        // Each of the three uids has an entry, and order-3's entry is an empty map.
        assertEquals(3, status.size());
        assertEquals("Released", status.get("order-1").propMap.get("release_status"));
        assertEquals("Released", status.get("order-2").propMap.get("release_status"));
        assertTrue(status.get("order-3").propMap.isEmpty());
    }

    @Test
    public void answerObjectsStayInTheClientDataModelOnlyWhenTheCacheOptionIsTrue()
    {
        try
        {
            // Under exact "true" the returned line and the client data model's object are the same
            // instance.
            connection.setOption("OPT_CACHE_MODEL_OBJECTS", "true");
            ModelObject line = service.applyReleaseStatusToLines(statusInput("cache-line")).getUpdatedObjects()[0];
            assertSame(line, connection.getClientDataModel().getObject("cache-line"));
            // Neither "false" nor "TRUE" keeps cache-line, though the first pass stored it, so the
            // value is case-sensitive.
            for (String option : new String[] { "false", "TRUE" })
            {
                connection.setOption("OPT_CACHE_MODEL_OBJECTS", option);
                service.applyReleaseStatusToLines(statusInput("cache-line"));
                assertNull(connection.getClientDataModel().getObject("cache-line"));
            }
        }
        finally
        {
            // Restores "false" on the shared connection even if an assertion failed.
            connection.setOption("OPT_CACHE_MODEL_OBJECTS", "false");
        }
    }

    /**
     * Makes local objects from uids without asking the server; the tests rely on the service
     * matching them by uid.
     */
    private static ModelObject[] objects(String... uids)
    {
        ModelObject[] objects = new ModelObject[uids.length];
        for (int i = 0; i < uids.length; i++)
        {
            objects[i] = new ModelObject(uids[i]);
        }
        return objects;
    }

    /**
     * A single apply input with status "Released", all roots, and default effectivity.
     */
    private static Release.ApplyReleaseStatusToLinesInputData[] statusInput(String... roots)
    {
        Release.ApplyReleaseStatusToLinesInputData input = new Release.ApplyReleaseStatusToLinesInputData();
        input.roots = objects(roots);
        input.releaseStatus = "Released";
        return new Release.ApplyReleaseStatusToLinesInputData[] { input };
    }

    private static void applyStatus(String... roots)
    {
        service.applyReleaseStatusToLines(statusInput(roots));
    }

    private static Release.CreateReleaseUpdatePackageInputData fullRelease(String plan)
    {
        // Only the full flag and the plan are set.
        Release.CreateReleaseUpdatePackageInputData input = new Release.CreateReleaseUpdatePackageInputData();
        input.fullReleaseUpdate = true;
        input.fullReleaseInfo.executionPlan = objects(plan)[0];
        return input;
    }

    /** Releases the plan in full and gives the application interface that became its last release. */
    private static ModelObject release(String plan)
    {
        // Keeps only created object 0, which throws ArrayIndexOutOfBoundsException if nothing was
        // created.
        return service.createReleaseUpdatePackage(new Release.CreateReleaseUpdatePackageInputData[] { fullRelease(plan) }).serviceData.getCreatedObjects()[0];
    }

    private static Map<String, String> properties(ModelObject object)
    {
        // One service call per read. A uid missing from the answer makes get return null, so this
        // line then throws NullPointerException.
        return service.findWorkOrderStatusProps(new ModelObject[] { object }).statusMap.get(object.getUid()).propMap;
    }
}
