/*
 * Runs the Release operations of the loose, strong and rich-client service bindings one after
 * another against a local ReleaseServer, printing one line per call. All three services come from
 * one Connection, the rich-client one through a TCSession that wraps it, so they reach the same
 * server, and that server keeps its state between calls. The order of calls therefore matters. The
 * lines are released before candidates are searched, plan-1 gets a full release package before
 * isUpdateAllowed and openPreviousReleasedVersion ask about it, and the revision rule is created
 * before its properties are read.
 */
package com.raldera.services.example;

import com.raldera.services.strong.mesinteg._2013_05.Release;
import com.teamcenter.rac.kernel.TCComponent;
import com.teamcenter.rac.kernel.TCSession;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import standin.ReleaseServer;

import java.util.Arrays;
import java.util.Map;

/**
 * Walks one release through the three parts against the stand-in Release server of stubs/, and
 * prints one line of what came back from each call.
 */
public class ReleaseExample
{
    public static void main(String[] args) throws Exception
    {
        // Port 0 lets the server pick a free port, so the run does not clash with a port already
        // in use.
        ReleaseServer server = new ReleaseServer(0);
        try
        {
            // start() begins listening and also returns the address under which the Connection
            // sends every operation, so it must run before any service is built.
            Connection connection = new Connection(server.start(), "REST");
            com.raldera.services.loose.mesinteg.ReleaseService loose = com.raldera.services.loose.mesinteg.ReleaseService.getService(connection);
            com.raldera.services.strong.mesinteg.ReleaseService strong = com.raldera.services.strong.mesinteg.ReleaseService.getService(connection);
            // The rich-client service is built on a TCSession around the same connection, so its
            // calls reach the same server state as the loose and strong calls.
            com.raldera.services.rac.mesinteg.ReleaseService rac = com.raldera.services.rac.mesinteg.ReleaseService.getService(new TCSession(connection));
            // The uid plan-1 is used again below as a TCComponent; the server knows objects only
            // by uid, so both name the same plan.
            ModelObject plan = new ModelObject("plan-1");

            Release.ApplyReleaseStatusToLinesInputData lines = new Release.ApplyReleaseStatusToLinesInputData();
            lines.roots = new ModelObject[] { new ModelObject("line-1"), new ModelObject("line-2") };
            lines.releaseStatus = "Released";
            lines.unitEffectivityInfo.orderId = 1001;
            // Sets release_status on line-1 and line-2 on the server; the next call depends on
            // that to split its candidates.
            ServiceData applied = loose.applyReleaseStatusToLines(new Release.ApplyReleaseStatusToLinesInputData[] { lines });
            System.out.println("loose applyReleaseStatusToLines: updated " + Arrays.toString(applied.getUpdatedObjects()));

            Release.FindReleaseCandidatesInputData find = new Release.FindReleaseCandidatesInputData();
            find.releaseCandidatesRoots = new ModelObject[] { new ModelObject("line-1"), new ModelObject("line-2"), new ModelObject("line-3") };
            find.checkIncrementalChange = true;
            // With line-1 and line-2 released and line-3 not, the server returns line-1 and line-2
            // as candidates. Because checkIncrementalChange is set, it maps each of them to
            // [line-3]. Index 0 picks the result of the single input sent.
            Release.ReleaseCandidatesDeltaReleaseInfo candidates = loose.findReleaseCandidates(new Release.FindReleaseCandidatesInputData[] { find }).releaseCandidatesInformationList[0];
            StringBuilder changes = new StringBuilder();
            for (Map.Entry<ModelObject, ModelObject[]> change : candidates.releaseCandidatesWithIncrementalChange.entrySet())
            {
                changes.append(" ").append(change.getKey()).append(" -> ").append(Arrays.toString(change.getValue()));
            }
            System.out.println("loose findReleaseCandidates: candidates " + Arrays.toString(candidates.releaseCandidatesFromReleaseStatus)
                    + ", incremental changes" + changes);

            Release.CreateReleaseUpdatePackageInputData full = new Release.CreateReleaseUpdatePackageInputData();
            full.fullReleaseUpdate = true;
            full.fullReleaseInfo.executionPlan = plan;
            // A full release of plan-1 makes the server record a new application interface as
            // plan-1's last release, which isUpdateAllowed and openPreviousReleasedVersion below
            // read back.
            Release.CreateReleaseUpdatePackageResponse updatePackage = strong.createReleaseUpdatePackage(new Release.CreateReleaseUpdatePackageInputData[] { full });
            System.out.println("strong createReleaseUpdatePackage: workflows " + Arrays.toString(updatePackage.workflows) + ", created "
                    + Arrays.toString(updatePackage.serviceData.getCreatedObjects()));

            // Results come back in the order the plans were sent. plan-1 is allowed, with its
            // recorded interface. plan-2 was never released, so it is not allowed and its
            // interface is null.
            Release.PreviousReleaseInfo[] allowed = strong.isUpdateAllowed(new ModelObject[] { plan, new ModelObject("plan-2") }).previousReleaseInformationList;
            System.out.println("strong isUpdateAllowed: plan-1 " + allowed[0].isAllowed + " (last release " + allowed[0].appInterface + "), plan-2 "
                    + allowed[1].isAllowed + " (last release " + allowed[1].appInterface + ")");

            TCComponent racPlan = new TCComponent("plan-1");
            // plan-2 has no released version, so it yields a partial error instead of a window,
            // and createdWindowInfo holds only plan-1's entry, at index 0.
            com.raldera.services.rac.mesinteg._2013_05.Release.OpenPreviousReleasedVersionResponse opened = rac.openPreviousReleasedVersion(new TCComponent[] { racPlan, new TCComponent("plan-2") });
            System.out.println("rac openPreviousReleasedVersion: window " + opened.createdWindowInfo[0].context + " shows "
                    + opened.createdWindowInfo[0].object + ", partial errors " + Arrays.toString(opened.serviceData.getPartialErrors()));

            com.raldera.services.rac.mesinteg._2014_12.Release.ExecutionDataExportInputData export = new com.raldera.services.rac.mesinteg._2014_12.Release.ExecutionDataExportInputData();
            export.dataInfo.executionPlan = racPlan;
            export.dataInfo.exportObjects = new TCComponent[] { new TCComponent("line-1") };
            // The server creates one workflow per input, whose targets are the execution plan
            // followed by the export objects.
            TCComponent[] exportWorkflows = rac.executionDataExport(new com.raldera.services.rac.mesinteg._2014_12.Release.ExecutionDataExportInputData[] { export }).workflows;
            System.out.println("rac executionDataExport: workflows " + Arrays.toString(exportWorkflows));

            com.raldera.services.rac.mesinteg._2015_03.Release.SetExecutionIdAndRevRuleInput rule = new com.raldera.services.rac.mesinteg._2015_03.Release.SetExecutionIdAndRevRuleInput();
            rule.executionPlan = racPlan;
            rule.orderId = "WO-1001";
            // With isDateEffToday set, the server takes today's date as the rule's effectivity in
            // place of any date effectivity.
            rule.isDateEffToday = true;
            // Creates a new revision rule that carries the order id, and stores WO-1001 as
            // plan-1's execution_id, which the last call reads back.
            com.raldera.services.rac.mesinteg._2015_03.Release.SetExecutionIdAndRevRuleResponse ruleSet = rac.setExecutionIdAndRevisionRule(rule);
            System.out.println("rac setExecutionIdAndRevisionRule: revision rule " + ruleSet.updatedRevRule + ", updated "
                    + Arrays.toString(ruleSet.serviceData.getUpdatedObjects()));

            // statusMap is keyed by uid string, not by object, so the rule is looked up through
            // getUid(); plan-1's map holds the execution_id set by the previous call.
            Map<String, com.raldera.services.rac.mesinteg._2017_11.Release.ExecutionStatusPropInfo> status = rac.findWorkOrderStatusProps(new TCComponent[] { racPlan, ruleSet.updatedRevRule }).statusMap;
            System.out.println("rac findWorkOrderStatusProps: plan-1 " + status.get("plan-1").propMap + ", " + ruleSet.updatedRevRule + " "
                    + status.get(ruleSet.updatedRevRule.getUid()).propMap);
        }
        finally
        {
            // Stopping in finally shuts the listening server down even when one of the calls
            // throws.
            server.stop();
        }
    }
}
