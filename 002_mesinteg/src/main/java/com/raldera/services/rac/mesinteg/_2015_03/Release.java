/*
 * Declares one operation that takes a single input struct rather than an array, holding an
 * execution plan, order id, unit and date effectivity, an end item and top lines, and returns the
 * updated revision rule with a ServiceData.
 */
package com.raldera.services.rac.mesinteg._2015_03;

import com.teamcenter.rac.kernel.ServiceData;
import com.teamcenter.rac.kernel.TCComponent;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.Calendar;

@XMLNamespace("http://raldera.com/Schemas/MESInteg/2015-03/Release")
public interface Release {
	
	@InputParam(names = { "input" })
	public abstract SetExecutionIdAndRevRuleResponse setExecutionIdAndRevisionRule(final SetExecutionIdAndRevRuleInput input);
	
	public static class SetExecutionIdAndRevRuleInput {
		public TCComponent executionPlan = null;
		public String orderId = "";
		public int unitEffectivity;
		/**
		 * Unlike the other fields, this Calendar has no initializer, so it is null unless set;
		 * isDateEffToday is a separate flag beside it.
		 */
		public Calendar dateEffectivity;
		public boolean isDateEffToday;
		public TCComponent endItem = null;
		public TCComponent[] topLines = new TCComponent[0];
	}
	
	public static class SetExecutionIdAndRevRuleResponse {
		public TCComponent updatedRevRule = null;
		public ServiceData serviceData;
	}

	
}
