/*
 * Declares one operation that applies a release status to lines, with input that mirrors the
 * _2013_05 struct of the same name except for how effectivity is given.
 */
package com.raldera.services.strong.mesinteg._2014_06;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

@XMLNamespace("http://raldera.com/Schemas/MESInteg/2014-06/Release")
public interface Release
{
    public static class ApplyReleaseStatusToLinesInputData
    {
        public ModelObject[] roots = new ModelObject[0];
        public String releaseStatus = "";
        public UnitEffectivityInfo unitEffectivityInfo = new UnitEffectivityInfo();
        public boolean isRecursive;
    }

    public static class UnitEffectivityInfo
    {
        public ModelObject endItem = null;
        public ModelObject endItemRev = null;
        /**
         * Effectivity is a String that defaults to empty, whereas the _2013_05 UnitEffectivityInfo
         * holds an int orderId.
         */
        public String effectivity = "";
    }

    @InputParam(names = { "input" })
    public abstract ServiceData applyReleaseStatusToLines(ApplyReleaseStatusToLinesInputData[] input);
}
