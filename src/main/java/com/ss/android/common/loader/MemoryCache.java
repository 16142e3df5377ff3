/*
 * A size-bounded least-recently-used cache: put inserts and then trims, dropping entries from the
 * least recently used end.
 */
package com.ss.android.common.loader;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Keeps at most maxSize entries and drops the least recently used first.
 */
public class MemoryCache {
    /**
     * The third argument turns on access order, so each get or put moves its key to the end and
     * iteration starts at the least recently used.
     */
    private final LinkedHashMap map = new LinkedHashMap(16, 0.75f, true);
    private final int maxSize;

    public MemoryCache(int maxSize) {
        this.maxSize = maxSize;
    }

    public synchronized Object get(Object key) {
        return key == null ? null : map.get(key);
    }

    public synchronized void put(Object key, Object value) {
        if (key == null || value == null)
            return;
        map.put(key, value);
        // Example: maxSize 2 holding A and B; get(A) then put(C) evicts B.
        trimToSize(maxSize);
    }

    /**
     * Also callable with a smaller size to shrink the cache below maxSize.
     */
    public synchronized void trimToSize(int size) {
        Iterator iterator = map.keySet().iterator();
        while (map.size() > size && iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
    }
}
