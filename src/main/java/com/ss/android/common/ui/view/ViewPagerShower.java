package com.ss.android.common.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots under a pager, one per page, the current one filled.
 */
public class ViewPagerShower extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int current;

    public ViewPagerShower(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(int count, int current) {
        this.count = count;
        this.current = current;
        invalidate();
    }

    public void setCurrentPage(int page) {
        current = page;
        invalidate();
    }

    public int getCurrentPage() {
        return current;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 4f;
        float step = r * 4;
        float x = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? 0xffffffff : 0x80ffffff);
            canvas.drawCircle(x + i * step, getHeight() / 2f, r, paint);
        }
    }
}
