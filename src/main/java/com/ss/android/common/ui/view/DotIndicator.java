package com.ss.android.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ss.android.common.R;

/**
 * A row of dots, one per page, the current page's dot coloured and the others grey.
 */
public class DotIndicator extends LinearLayout {
    public DotIndicator(Context context) {
        super(context);
    }

    public DotIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows count dots with the one at current coloured; a current outside 0..count-1 colours
     * none.
     */
    public void setIndicator(int count, int current) {
        while (getChildCount() > count)
            removeViewAt(getChildCount() - 1);
        int margin = (int) (3 * getResources().getDisplayMetrics().density);
        while (getChildCount() < count) {
            ImageView dot = new ImageView(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, 0);
            addView(dot, params);
        }
        for (int i = 0; i < count; i++) {
            ImageView dot = (ImageView) getChildAt(i);
            dot.setImageResource(i == current ? R.drawable.dot_colour : R.drawable.dot_gray);
            dot.setSelected(i == current);
        }
    }
}
