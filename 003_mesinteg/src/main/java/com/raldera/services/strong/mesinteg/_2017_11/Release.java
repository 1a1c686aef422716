/*
 * Declares one lookup that takes an array of order objects and returns, beside a ServiceData, a
 * map from string keys to property maps.
 */
package com.raldera.services.strong.mesinteg._2017_11;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.HashMap;
import java.util.Map;

@XMLNamespace("http://raldera.com/Schemas/MESInteg/2017-11/Release")
public interface Release
{
    public static class ExecutionStatusPropInfo
    {
        public Map<String, String> propMap = new HashMap<String, String>();
    }

    public static class WorkOrderStatusResponse
    {
        /**
         * Two levels of strings: each outer key picks an ExecutionStatusPropInfo whose propMap
         * holds string-to-string entries.
         */
        public Map<String, ExecutionStatusPropInfo> statusMap = new HashMap<String, ExecutionStatusPropInfo>();
        public ServiceData serviceData;
    }

    @InputParam(names = { "orderCCs" })
    public abstract WorkOrderStatusResponse findWorkOrderStatusProps(ModelObject[] orderCCs);
}
