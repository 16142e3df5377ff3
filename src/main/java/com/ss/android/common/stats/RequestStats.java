package com.ss.android.common.stats;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Request timings and the device ids that requests carry. A duration of -1 marks a timeout.
 */
public class RequestStats {
    private static final Map<String, String> deviceParams = new HashMap<String, String>();
    private static final List<Object[]> durations = new ArrayList<Object[]>();

    public static synchronized void reportDuration(String url, long duration) {
        if (durations.size() >= 100) {
            durations.remove(0);
        }
        durations.add(new Object[] {url, duration});
    }

    /** Adds the known ids (install_id, device_id, openudid) to params. */
    public static synchronized void fillParams(Map<String, String> params) {
        params.putAll(deviceParams);
    }
}
