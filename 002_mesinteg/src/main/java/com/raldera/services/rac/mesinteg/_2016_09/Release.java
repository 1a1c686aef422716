/*
 * Declares createReleaseUpdatePackage2 and executionDataExport3. Each takes the same fields as its
 * counterpart in a sibling interface, plus a Credentials holder, and returns that counterpart's
 * response type unchanged. The input structs are built from nested types of the sibling
 * interfaces, so any change to those types also changes this contract. Credentials holds a user
 * name and password as plain strings that start empty.
 */
package com.raldera.services.rac.mesinteg._2016_09;

import com.teamcenter.rac.kernel.TCComponent;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

@XMLNamespace("http://raldera.com/Schemas/MESInteg/2016-09/Release")
public interface Release {

	@InputParam(names = { "input" })
	public abstract com.raldera.services.rac.mesinteg._2013_05.Release.CreateReleaseUpdatePackageResponse createReleaseUpdatePackage2(final CreateReleaseUpdatePackageInput[] inputData);
	
	@InputParam(names = { "input" })
	public abstract com.raldera.services.rac.mesinteg._2014_12.Release.ExecutionDataExportResponse executionDataExport3(final ExecutionDataExportInputData3[] inputData);
	
	public static class CreateReleaseUpdatePackageInput {
		public com.raldera.services.rac.mesinteg._2013_05.Release.ReleaseCandidatesDeltaReleaseInfo deltaReleaseinfo = new
				com.raldera.services.rac.mesinteg._2013_05.Release.ReleaseCandidatesDeltaReleaseInfo();
		public com.raldera.services.rac.mesinteg._2013_05.Release.ReleaseCandidatesFullReleaseInfo fullReleaseInfo = new
				com.raldera.services.rac.mesinteg._2013_05.Release.ReleaseCandidatesFullReleaseInfo();
		public boolean fullReleaseUpdate;
		public TCComponent workflowTemplate = null;
		public TCComponent infoForm = null;
		/**
		 * This field is named mesCredentials here but userCredentials in
		 * ExecutionDataExportInputData3; both hold the same Credentials type.
		 */
		public Credentials mesCredentials = new Credentials();
	}
	
	public static class ExecutionDataExportInputData3 {
		public com.raldera.services.rac.mesinteg._2015_10.Release.DataInfo2 dataInfo = new
				com.raldera.services.rac.mesinteg._2015_10.Release.DataInfo2();
		public com.raldera.services.rac.mesinteg._2014_12.Release.ExportInfo exportInfo = new
				com.raldera.services.rac.mesinteg._2014_12.Release.ExportInfo();
		public Credentials userCredentials = new Credentials();
	}
	
	public static class Credentials {
		public String mesUserName = "";
		public String mesUserPassword = "";
	}
	
}
