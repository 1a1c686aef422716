/*
 * Declares one operation that takes an array of components named orderCCs and returns a
 * ServiceData plus a map from String keys to ExecutionStatusPropInfo, each of which wraps a
 * String-to-String property map.
 */
package com.raldera.services.rac.mesinteg._2017_11;

import com.teamcenter.rac.kernel.ServiceData;
import com.teamcenter.rac.kernel.TCComponent;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.HashMap;
import java.util.Map;

@XMLNamespace("http://raldera.com/Schemas/MESInteg/2017-11/Release")
public interface Release {
	
	@InputParam(names = { "orderCCs" })
	public abstract WorkOrderStatusResponse findWorkOrderStatusProps(final TCComponent[] orderCCs);
	
	public static class ExecutionStatusPropInfo {
		public Map<String,String> propMap = new HashMap<String,String>();
	}
	
	public static class WorkOrderStatusResponse {
		/**
		 * Both map levels start empty rather than null.
		 */
		public Map<String,ExecutionStatusPropInfo> statusMap = new HashMap<String,ExecutionStatusPropInfo>();
		public ServiceData serviceData;
	}

	
}
