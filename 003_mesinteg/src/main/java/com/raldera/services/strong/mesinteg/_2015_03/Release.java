/*
 * Declares one operation that sets an execution id and revision rule for an execution plan, taking
 * a single input struct rather than an array and returning the updated revision rule with a
 * ServiceData.
 */
package com.raldera.services.strong.mesinteg._2015_03;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.Calendar;

@XMLNamespace("http://raldera.com/Schemas/MESInteg/2015-03/Release")
public interface Release
{
    public static class SetExecutionIdAndRevRuleInput
    {
        public ModelObject executionPlan = null;
        public String orderId = "";
        public int unitEffectivity;
        /**
         * dateEffectivity is the only reference field here with no initializer, so it stays null
         * unless assigned.
         */
        public Calendar dateEffectivity;
        public boolean isDateEffToday;
        public ModelObject endItem = null;
        public ModelObject[] topLines = new ModelObject[0];
    }

    public static class SetExecutionIdAndRevRuleResponse
    {
        public ModelObject updatedRevRule = null;
        public ServiceData serviceData;
    }

    @InputParam(names = { "input" })
    public abstract SetExecutionIdAndRevRuleResponse setExecutionIdAndRevisionRule(SetExecutionIdAndRevRuleInput input);
}
