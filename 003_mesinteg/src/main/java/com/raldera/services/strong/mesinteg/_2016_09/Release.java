/*
 * Adds credential-carrying forms of two earlier operations: creating a release update package and
 * exporting execution data. Apart from its Credentials field, the package input matches the
 * _2013_05 CreateReleaseUpdatePackageInputData field for field. The export input wraps the
 * _2015_10 DataInfo2 and the _2014_12 ExportInfo. Both operations return response types declared
 * in those older packages, so callers read their results through those classes.
 */
package com.raldera.services.strong.mesinteg._2016_09;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

@XMLNamespace("http://raldera.com/Schemas/MESInteg/2016-09/Release")
public interface Release
{
    public static class CreateReleaseUpdatePackageInput
    {
        public com.raldera.services.strong.mesinteg._2013_05.Release.ReleaseCandidatesDeltaReleaseInfo deltaReleaseinfo = new com.raldera.services.strong.mesinteg._2013_05.Release.ReleaseCandidatesDeltaReleaseInfo();
        public com.raldera.services.strong.mesinteg._2013_05.Release.ReleaseCandidatesFullReleaseInfo fullReleaseInfo = new com.raldera.services.strong.mesinteg._2013_05.Release.ReleaseCandidatesFullReleaseInfo();
        public boolean fullReleaseUpdate;
        public ModelObject workflowTemplate = null;
        public ModelObject infoForm = null;
        /**
         * Starts as a Credentials with both strings empty, so the field is never null unless
         * assigned.
         */
        public Credentials mesCredentials = new Credentials();
    }

    public static class Credentials
    {
        public String mesUserName = "";
        public String mesUserPassword = "";
    }

    public static class ExecutionDataExportInputData3
    {
        public com.raldera.services.strong.mesinteg._2015_10.Release.DataInfo2 dataInfo = new com.raldera.services.strong.mesinteg._2015_10.Release.DataInfo2();
        public com.raldera.services.strong.mesinteg._2014_12.Release.ExportInfo exportInfo = new com.raldera.services.strong.mesinteg._2014_12.Release.ExportInfo();
        public Credentials userCredentials = new Credentials();
    }

    /**
     * Takes an array, so one call can carry several package requests, each with its own
     * credentials.
     */
    @InputParam(names = { "input" })
    public abstract com.raldera.services.strong.mesinteg._2013_05.Release.CreateReleaseUpdatePackageResponse createReleaseUpdatePackage2(CreateReleaseUpdatePackageInput[] input);

    @InputParam(names = { "input" })
    public abstract com.raldera.services.strong.mesinteg._2014_12.Release.ExecutionDataExportResponse executionDataExport3(ExecutionDataExportInputData3[] input);
}
