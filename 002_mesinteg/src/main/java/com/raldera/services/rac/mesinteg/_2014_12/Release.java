/*
 * Declares an execution-data export operation that takes an array of inputs, each pairing a
 * DataInfo that says what to export with an ExportInfo holding the workflow template, target sites
 * and export flag. The response returns the created workflows and a ServiceData. Other interfaces
 * in this program reuse ExportInfo and the response type.
 */
package com.raldera.services.rac.mesinteg._2014_12;

import com.teamcenter.rac.kernel.ServiceData;
import com.teamcenter.rac.kernel.TCComponent;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.HashMap;
import java.util.Map;

@XMLNamespace("http://raldera.com/Schemas/MESInteg/2014-12/Release")
public interface Release {
	
	@InputParam(names = { "input" })
	public abstract ExecutionDataExportResponse executionDataExport(final ExecutionDataExportInputData[] inputData);
	
	public static class ExportInfo {
		public TCComponent workflowTemplate = null;
		public TCComponent ai = null;
		public TCComponent[] targetSites = new TCComponent[0];
		public boolean exportType;
	}
	
	public static class ExecutionDataExportInputData {
		public DataInfo dataInfo = new DataInfo();
		public ExportInfo exportInfo = new ExportInfo();
	}
	
	public static class ExecutionDataExportResponse {
		public TCComponent[] workflows = new TCComponent[0];
		public ServiceData serviceData;
	}
	
	public static class DataInfo {
		public TCComponent executionPlan = null;
		public TCComponent[] exportObjects = new TCComponent[0];
		/**
		 * Each export object is mapped to the component array stored for it; the map starts as an
		 * empty HashMap.
		 */
		public Map<TCComponent,TCComponent[]> exportObjectsWithIC = new HashMap<TCComponent,TCComponent[]>();
		public TCComponent exportScope = null;
	}

	
}
