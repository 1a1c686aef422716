/*
 * Declares one operation that applies a release status to lines under the given roots, with its
 * own input and effectivity holders under a separate XML namespace.
 */
package com.raldera.services.rac.mesinteg._2014_06;

import com.teamcenter.rac.kernel.ServiceData;
import com.teamcenter.rac.kernel.TCComponent;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

@XMLNamespace("http://raldera.com/Schemas/MESInteg/2014-06/Release")
public interface Release {

	@InputParam(names = { "input" })
	public abstract ServiceData applyReleaseStatusToLines(final ApplyReleaseStatusToLinesInputData[] inputData);
	
	public static class UnitEffectivityInfo {
		public TCComponent endItem = null;
		public TCComponent endItemRev = null;
		/**
		 * Effectivity is carried here as a String that starts empty, whereas the like-named holder
		 * in the sibling interface uses an int orderId.
		 */
		public String effectivity = "";
	}
	
	public static class ApplyReleaseStatusToLinesInputData {
		public TCComponent[] roots = new TCComponent[0];
		public String releaseStatus = "";
		public UnitEffectivityInfo unitEffectivityInfo = new UnitEffectivityInfo();
		public boolean isRecursive;
	}

	
}
