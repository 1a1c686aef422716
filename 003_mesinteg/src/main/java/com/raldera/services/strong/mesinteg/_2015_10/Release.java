/*
 * Extends the _2014_12 export with DataInfo2, which adds an infoForm beside the plan, export
 * objects and scope, while the export settings and the response reuse the _2014_12 types.
 */
package com.raldera.services.strong.mesinteg._2015_10;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.HashMap;
import java.util.Map;

@XMLNamespace("http://raldera.com/Schemas/MESInteg/2015-10/Release")
public interface Release
{
    public static class DataInfo2
    {
        public ModelObject executionPlan = null;
        public ModelObject[] exportObjects = new ModelObject[0];
        public Map<ModelObject, ModelObject[]> exportObjectsWithIC = new HashMap<ModelObject, ModelObject[]>();
        public ModelObject infoForm = null;
        public ModelObject exportScope = null;
    }

    public static class ExecutionDataExportInputData2
    {
        public DataInfo2 dataInfo = new DataInfo2();
        /**
         * The name is written out in full because both packages call their interface Release, so
         * importing the nested types would clash with this one.
         */
        public com.raldera.services.strong.mesinteg._2014_12.Release.ExportInfo exportInfo = new com.raldera.services.strong.mesinteg._2014_12.Release.ExportInfo();
    }

    @InputParam(names = { "input" })
    public abstract com.raldera.services.strong.mesinteg._2014_12.Release.ExecutionDataExportResponse executionDataExport2(ExecutionDataExportInputData2[] input);
}
