/*
 * Declares executionDataExport2, which takes DataInfo2 inputs and reuses the ExportInfo and
 * ExecutionDataExportResponse types of the interface that defines executionDataExport. DataInfo2
 * holds the same fields as that interface's DataInfo, plus an infoForm reference.
 */
package com.raldera.services.rac.mesinteg._2015_10;

import com.teamcenter.rac.kernel.TCComponent;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.HashMap;
import java.util.Map;

@XMLNamespace("http://raldera.com/Schemas/MESInteg/2015-10/Release")
public interface Release {

	@InputParam(names = { "input" })
	public abstract com.raldera.services.rac.mesinteg._2014_12.Release.ExecutionDataExportResponse executionDataExport2(final ExecutionDataExportInputData2[] inputData);
	
	public static class ExecutionDataExportInputData2 {
		public DataInfo2 dataInfo = new DataInfo2();
		/**
		 * The type is written out in full because its outer interface shares the name Release with
		 * this one.
		 */
		public com.raldera.services.rac.mesinteg._2014_12.Release.ExportInfo exportInfo = new com.raldera.services.rac.mesinteg._2014_12.Release.ExportInfo();
	}
	
	public static class DataInfo2 {
		public TCComponent executionPlan = null;
		public TCComponent[] exportObjects = new TCComponent[0];
		public Map<TCComponent,TCComponent[]> exportObjectsWithIC = new HashMap<TCComponent,TCComponent[]>();
		public TCComponent infoForm = null;
		public TCComponent exportScope = null;
	}

	
}
