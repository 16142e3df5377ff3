package com.ss.android.common.network;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds callbacks weakly, so a listener never outlives its owner. Iteration runs over a snapshot
 * and yields null for a callback that has been collected.
 */
public class CallbackList<T> implements Iterable<T> {
    private final List<WeakReference<T>> refs = new ArrayList<WeakReference<T>>();

    public synchronized void add(T callback) {
        if (callback != null) {
            refs.add(new WeakReference<T>(callback));
        }
    }

    public synchronized void remove(T callback) {
        for (Iterator<WeakReference<T>> it = refs.iterator(); it.hasNext();) {
            T item = it.next().get();
            if (item == null || item == callback) {
                it.remove();
            }
        }
    }

    public synchronized boolean isEmpty() {
        return refs.isEmpty();
    }

    public synchronized void clear() {
        refs.clear();
    }

    @Override
    public synchronized Iterator<T> iterator() {
        List<T> snapshot = new ArrayList<T>(refs.size());
        for (WeakReference<T> ref : refs) {
            snapshot.add(ref.get());
        }
        return snapshot.iterator();
    }
}
