/*
 * Declares a service contract of five operations covering release status, update checks, release
 * candidates, update packages and reopening a previously released version, together with the plain
 * data holders they take and return. Each operation takes one array, either of input structs or of
 * components. Every response type pairs its results with a ServiceData, while
 * applyReleaseStatusToLines returns a bare ServiceData. ReleaseCandidatesDeltaReleaseInfo is both
 * the element type returned by findReleaseCandidates and a field of
 * CreateReleaseUpdatePackageInputData, so candidates found can be passed on to package creation.
 */
package com.raldera.services.rac.mesinteg._2013_05;

import com.teamcenter.rac.kernel.ServiceData;
import com.teamcenter.rac.kernel.TCComponent;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.HashMap;
import java.util.Map;

/**
 * The namespace here scopes every operation and struct in this interface; each sibling interface
 * carries its own namespace, so same-named types such as UnitEffectivityInfo stay distinct.
 */
@XMLNamespace("http://raldera.com/Schemas/MESInteg/2013-05/Release")
public interface Release {

	@InputParam(names = { "input" })
	public abstract ServiceData applyReleaseStatusToLines(final ApplyReleaseStatusToLinesInputData[] inputData);
	
	@InputParam(names = { "executionPlans" })
	public abstract IsUpdateAllowedResponse isUpdateAllowed(final TCComponent[] executionPlans);
	
	@InputParam(names = { "input" })
	public abstract FindReleaseCandidatesResponse findReleaseCandidates(final FindReleaseCandidatesInputData[] inputData);
	
	@InputParam(names = { "input" })
	public abstract CreateReleaseUpdatePackageResponse createReleaseUpdatePackage(final CreateReleaseUpdatePackageInputData[] inputData);
	
	@InputParam(names = { "executionPlans" })
	public abstract OpenPreviousReleasedVersionResponse openPreviousReleasedVersion(TCComponent[] executionPlans);
	
	public static class UnitEffectivityInfo {
		public TCComponent endItem = null;
		public TCComponent endItemRev = null;
		/**
		 * orderId is a primitive int, so it reads 0 when unset, unlike the null component
		 * references above it.
		 */
		public int orderId;
	}
	
	public static class ApplyReleaseStatusToLinesInputData {
		public TCComponent[] roots = new TCComponent[0];
		public String releaseStatus = "";
		public UnitEffectivityInfo unitEffectivityInfo = new UnitEffectivityInfo();
		public boolean isRecursive;
	}
	
	public static class ReleaseCandidatesDeltaReleaseInfo {
		public TCComponent[] releaseCandidatesFromReleaseStatus = new TCComponent[0];
		/**
		 * Each key is a candidate component mapped to the array of components stored under it; the
		 * map starts empty rather than null.
		 */
		public Map<TCComponent,TCComponent[]> releaseCandidatesWithIncrementalChange = new HashMap<TCComponent,TCComponent[]>();
	}
	
	public static class PreviousReleaseInfo {
		public TCComponent appInterface = null;
		public boolean isAllowed;
	}
	
	public static class ReleaseCandidatesFullReleaseInfo {
		public TCComponent executionPlan = null;
		public TCComponent[] targetSites = new TCComponent[0];
	}
	
	public static class FindReleaseCandidatesInputData {
		public TCComponent context = null;
		public TCComponent[] releaseCandidatesRoots = new TCComponent[0];
		public boolean checkIncrementalChange;
	}
	
	public static class CreateReleaseUpdatePackageInputData {
		public ReleaseCandidatesDeltaReleaseInfo deltaReleaseinfo = new ReleaseCandidatesDeltaReleaseInfo();
		public ReleaseCandidatesFullReleaseInfo fullReleaseInfo = new ReleaseCandidatesFullReleaseInfo();
		public boolean fullReleaseUpdate;
		public TCComponent workflowTemplate = null;
		public TCComponent infoForm = null;
	}
	
	public static class CreatedBopWindowInfo {
		public TCComponent context = null;
		public TCComponent object = null;
	}
	
	public static class OpenPreviousReleasedVersionResponse {
		public CreatedBopWindowInfo[] createdWindowInfo = new CreatedBopWindowInfo[0];
		/**
		 * serviceData has no initializer, so it stays null until the response is filled in; the
		 * same holds for every response type below.
		 */
		public ServiceData serviceData;
	}
	
	public static class IsUpdateAllowedResponse {
		public PreviousReleaseInfo[] previousReleaseInformationList = new PreviousReleaseInfo[0];
		public ServiceData serviceData;
	}
	
	public static class FindReleaseCandidatesResponse {
		public ReleaseCandidatesDeltaReleaseInfo[] releaseCandidatesInformationList = new ReleaseCandidatesDeltaReleaseInfo[0];
		public ServiceData serviceData;
	}
	
	public static class CreateReleaseUpdatePackageResponse {
		public TCComponent[] workflows = new TCComponent[0];
		public ServiceData serviceData;
	}

	
}
