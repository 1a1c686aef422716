// Stand-in for the PLM server's client framework: timing of the service calls.
package com.teamcenter.soa.internal.common;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps, per key, the start of the running call and the count and time of the completed ones.
 */
public class Monitor
{
    private static final Map<String, Long> starts = new HashMap<String, Long>();
    private static final Map<String, Integer> counts = new HashMap<String, Integer>();
    private static final Map<String, Long> times = new HashMap<String, Long>();

    public static synchronized void markStart(String key)
    {
        starts.put(key, System.nanoTime());
    }

    public static synchronized void markEnd(String key)
    {
        Long start = starts.remove(key);
        if (start != null)
        {
            Integer count = counts.get(key);
            Long time = times.get(key);
            counts.put(key, count == null ? 1 : count + 1);
            times.put(key, (time == null ? 0 : time) + System.nanoTime() - start);
        }
    }
}
