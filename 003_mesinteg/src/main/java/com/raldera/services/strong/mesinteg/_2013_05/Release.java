/*
 * Declares the data shapes and five operations of a release service whose calls are bound to one
 * XML namespace. Each operation takes its arguments under the wire name given by its InputParam
 * annotation, and each response pairs its result arrays with a ServiceData. Candidate lookup
 * returns ReleaseCandidatesDeltaReleaseInfo, the same type that the package-creation input holds
 * as its delta part, so a found entry can be placed there directly.
 */
package com.raldera.services.strong.mesinteg._2013_05;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.HashMap;
import java.util.Map;

@XMLNamespace("http://raldera.com/Schemas/MESInteg/2013-05/Release")
public interface Release
{
    public static class ApplyReleaseStatusToLinesInputData
    {
        /**
         * Reference fields start as empty arrays, empty maps or new structs, so they are never
         * null unless a caller assigns null; isRecursive defaults to false.
         */
        public ModelObject[] roots = new ModelObject[0];
        public String releaseStatus = "";
        public UnitEffectivityInfo unitEffectivityInfo = new UnitEffectivityInfo();
        public boolean isRecursive;
    }

    public static class CreatedBopWindowInfo
    {
        public ModelObject context = null;
        public ModelObject object = null;
    }

    public static class CreateReleaseUpdatePackageInputData
    {
        /**
         * Both the delta and the full release parts are created up front, so either can be filled
         * in place without constructing it first.
         */
        public ReleaseCandidatesDeltaReleaseInfo deltaReleaseinfo = new ReleaseCandidatesDeltaReleaseInfo();
        public ReleaseCandidatesFullReleaseInfo fullReleaseInfo= new ReleaseCandidatesFullReleaseInfo();
        public boolean fullReleaseUpdate;
        public ModelObject workflowTemplate = null;
        public ModelObject infoForm = null;
    }

    public static class CreateReleaseUpdatePackageResponse
    {
        public ModelObject[] workflows = new ModelObject[0];
        /**
         * serviceData has no initializer and stays null until the response is filled.
         */
        public ServiceData serviceData;
    }

    public static class FindReleaseCandidatesInputData
    {
        public ModelObject context = null;
        public ModelObject[] releaseCandidatesRoots = new ModelObject[0];
        public boolean checkIncrementalChange;
    }

    public static class FindReleaseCandidatesResponse
    {
        public ReleaseCandidatesDeltaReleaseInfo[] releaseCandidatesInformationList = new ReleaseCandidatesDeltaReleaseInfo[0];
        public ServiceData serviceData;
    }

    public static class IsUpdateAllowedResponse
    {
        /**
         * Each entry pairs an appInterface object with its own isAllowed flag, which defaults to
         * false.
         */
        public PreviousReleaseInfo[] previousReleaseInformationList = new PreviousReleaseInfo[0];
        public ServiceData serviceData;
    }

    public static class OpenPreviousReleasedVersionResponse
    {
        public CreatedBopWindowInfo[] createdWindowInfo = new CreatedBopWindowInfo[0];
        public ServiceData serviceData;
    }

    public static class PreviousReleaseInfo
    {
        public ModelObject appInterface = null;
        public boolean isAllowed;
    }

    public static class ReleaseCandidatesDeltaReleaseInfo
    {
        public ModelObject[] releaseCandidatesFromReleaseStatus = new ModelObject[0];
        /**
         * Each candidate key maps to its own array of objects; as a HashMap keeps one entry per
         * key, putting the same key twice keeps only the last array.
         */
        public Map<ModelObject, ModelObject[]> releaseCandidatesWithIncrementalChange = new HashMap<ModelObject, ModelObject[]>();
    }

    public static class ReleaseCandidatesFullReleaseInfo
    {
        public ModelObject executionPlan = null;
        public ModelObject[] targetSites = new ModelObject[0];
    }

    public static class UnitEffectivityInfo
    {
        public ModelObject endItem = null;
        public ModelObject endItemRev = null;
        public int orderId;
    }

    /**
     * The InputParam names list gives the element name under which the argument array is sent,
     * here "input".
     */
    @InputParam(names = { "input" })
    public abstract ServiceData applyReleaseStatusToLines(ApplyReleaseStatusToLinesInputData[] input);

    @InputParam(names = { "executionPlans" })
    public abstract IsUpdateAllowedResponse isUpdateAllowed(ModelObject[] executionPlans);

    @InputParam(names = { "executionPlans" })
    public abstract OpenPreviousReleasedVersionResponse openPreviousReleasedVersion(ModelObject[] executionPlans);

    @InputParam(names = { "input" })
    public abstract CreateReleaseUpdatePackageResponse createReleaseUpdatePackage(CreateReleaseUpdatePackageInputData[] input);

    @InputParam(names = { "input" })
    public abstract FindReleaseCandidatesResponse findReleaseCandidates(FindReleaseCandidatesInputData[] input);
}
