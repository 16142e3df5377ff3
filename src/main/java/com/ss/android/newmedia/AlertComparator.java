/*
 * Orders AlertData by ascending getTime, so AlertManager's alerts list holds the earliest alert at
 * index 0.
 */
package com.ss.android.newmedia;

import com.ss.android.newmedia.data.AlertData;

import java.util.Comparator;

class AlertComparator implements Comparator {

    final AlertManager owner;

    AlertComparator(AlertManager owner) {
        this.owner = owner;
    }

    public int compareByTime(AlertData first, AlertData second) {
        int firstTime = first.getTime();
        int secondTime = second.getTime();
        if (firstTime == secondTime)
            return 0;
        // Equal times give 0; otherwise the earlier alert comes first, so times 5 and 9 give -1.
        return firstTime >= secondTime ? 1 : -1;
    }

    @Override
    public int compare(Object first, Object second) {
        return compareByTime((AlertData)first, (AlertData)second);
    }
}
