package com.ss.android.newmedia;

import com.ss.android.newmedia.data.AlertData;

import java.util.Comparator;

/**
 * Sorts alerts by ascending time, so index 0 is always the one due first. Equal times compare as
 * equal.
 */
class AlertComparator implements Comparator {

    final AlertManager owner;

    AlertComparator(AlertManager alertmanager) {
        owner = alertmanager;
    }

    public int compareByTime(AlertData alertdata, AlertData alertdata1) {
        int i = alertdata.getTime();
        int j = alertdata1.getTime();
        if (i == j)
            return 0;
        return i >= j ? 1 : -1;
    }

    @Override
    public int compare(Object obj, Object obj1) {
        return compareByTime((AlertData)obj, (AlertData)obj1);
    }
}
