/*
 * Orders EssayItems by cursor, largest first: compare(5, 3) returns -1, so 5 sorts ahead; passing
 * any other object type throws ClassCastException on the cast.
 */
package com.ss.android.essay.radio;

import com.ss.android.essay.radio.model.EssayItem;

import java.util.Comparator;

public class AudioItemComparator implements Comparator {
    public int compareByCursor(final EssayItem lhs, final EssayItem rhs) {
        return lhs.cursor < rhs.cursor ? 1 : (lhs.cursor > rhs.cursor ? -1 : 0);
    }

    @Override
    public int compare(final Object object1, final Object object2) {
        return compareByCursor((EssayItem) object1, (EssayItem) object2);
    }
}
