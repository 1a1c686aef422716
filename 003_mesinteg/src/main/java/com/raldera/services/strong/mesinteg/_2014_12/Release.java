/*
 * Declares an execution-data export operation in which each input pairs a DataInfo, naming an
 * execution plan, the objects to export and a scope, with an ExportInfo naming a workflow template
 * and target sites. The response returns workflow objects beside a ServiceData, and the _2015_10
 * and _2016_09 packages reuse ExportInfo and this response type.
 */
package com.raldera.services.strong.mesinteg._2014_12;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.HashMap;
import java.util.Map;

@XMLNamespace("http://raldera.com/Schemas/MESInteg/2014-12/Release")
public interface Release
{
    public static class DataInfo
    {
        public ModelObject executionPlan = null;
        public ModelObject[] exportObjects = new ModelObject[0];
        /**
         * Each export object key maps to its own array of objects; a repeated key keeps only the
         * last array put.
         */
        public Map<ModelObject, ModelObject[]> exportObjectsWithIC = new HashMap<ModelObject, ModelObject[]>();
        public ModelObject exportScope = null;
    }

    public static class ExecutionDataExportInputData
    {
        public DataInfo dataInfo = new DataInfo();
        public ExportInfo exportInfo = new ExportInfo();
    }

    public static class ExecutionDataExportResponse
    {
        public ModelObject[] workflows = new ModelObject[0];
        public ServiceData serviceData;
    }

    public static class ExportInfo
    {
        public ModelObject workflowTemplate = null;
        public ModelObject ai = null;
        public ModelObject[] targetSites = new ModelObject[0];
        /**
         * As a boolean, exportType can express only two export modes, and it defaults to false.
         */
        public boolean exportType;
    }

    @InputParam(names = { "input" })
    public abstract ExecutionDataExportResponse executionDataExport(ExecutionDataExportInputData[] input);
}
