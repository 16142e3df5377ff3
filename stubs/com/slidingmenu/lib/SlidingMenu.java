/*
 * Stand-in for the SlidingMenu library (com.slidingmenu.lib), which no registry serves. Only what
 * the app calls: a content layer above a menu layer; the menu (the secondary menu in mode RIGHT,
 * the behind view otherwise) opens by toggle or by a swipe on the content, the content sliding
 * aside up to the behind offset, with a shadow on its edge.
 */
package com.slidingmenu.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Lays out the menu layer beneath a content layer and opens the menu by shifting the content's
 * translationX to openOffset, the width less the behind offset (a 480 px view with a 60 px offset
 * slides the content 420 px, negative in mode RIGHT); the touch handlers drag that same
 * translation and settle it once it passes a third of the way. Unlike the library, it has no
 * LEFT_RIGHT mode, and in mode RIGHT it shows the secondary menu rather than the behind view,
 * though the library keeps the secondary menu for LEFT_RIGHT.
 */
public class SlidingMenu extends FrameLayout {
    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    public static final int TOUCHMODE_MARGIN = 0;
    public static final int TOUCHMODE_FULLSCREEN = 1;
    public static final int TOUCHMODE_NONE = 2;

    public interface OnOpenedListener {
        void onOpened();
    }

    private final FrameLayout behind;
    private final FrameLayout above;
    private View menu;
    private View secondaryMenu;
    private int mode = LEFT;
    private int touchModeAbove = TOUCHMODE_MARGIN;
    private int touchModeBehind = TOUCHMODE_MARGIN;
    private int shadowWidth;
    private Drawable shadow;
    private int behindOffset;
    private float fadeDegree;
    private OnOpenedListener openedListener;
    private boolean open;
    private float downX;
    private boolean dragging;
    private final int touchSlop;

    public SlidingMenu(Context context) {
        super(context);
        behind = new FrameLayout(context);
        above = new FrameLayout(context);
        addView(behind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(above, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
    }

    /** The content layer, where the activity's content view goes. */
    public ViewGroup getContent() {
        return above;
    }

    public void setMenu(View view) {
        if (menu != null) {
            behind.removeView(menu);
        }
        menu = view;
        behind.addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showMenuOfMode();
    }

    public void setSecondaryMenu(int layoutRes) {
        if (secondaryMenu != null) {
            behind.removeView(secondaryMenu);
        }
        secondaryMenu = LayoutInflater.from(getContext()).inflate(layoutRes, behind, false);
        behind.addView(secondaryMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showMenuOfMode();
    }

    public void setMode(int mode) {
        this.mode = mode;
        showMenuOfMode();
    }

    public void setTouchModeAbove(int mode) {
        touchModeAbove = mode;
    }

    public void setTouchModeBehind(int mode) {
        touchModeBehind = mode;
    }

    public void setShadowWidthRes(int res) {
        shadowWidth = getResources().getDimensionPixelSize(res);
        invalidate();
    }

    public void setShadowDrawable(int res) {
        shadow = getResources().getDrawable(res);
        invalidate();
    }

    public void setBehindOffsetRes(int res) {
        behindOffset = getResources().getDimensionPixelSize(res);
        requestLayout();
    }

    public void setFadeDegree(float degree) {
        fadeDegree = degree;
    }

    public void setOnOpenedListener(OnOpenedListener listener) {
        openedListener = listener;
    }

    /** Toggles the menu. */
    public void toggle() {
        if (open) {
            showContent();
        } else {
            showMenu();
        }
    }

    public boolean isMenuShowing() {
        return open;
    }

    /**
     * Jumps straight to open with no slide animation. The library calls the OnOpenedListener
     * however the menu opens, but here that listener is left uncalled; only a swipe released past
     * a third of the way calls it.
     */
    public void showMenu() {
        open = true;
        above.setTranslationX(openOffset());
        behind.setAlpha(1f);
        invalidate();
    }

    public void showContent() {
        open = false;
        above.setTranslationX(0);
        behind.setAlpha(1f - fadeDegree);
        invalidate();
    }

    /** In mode RIGHT the secondary menu (when set) is the one shown, else the behind view. */
    private View shownMenu() {
        return mode == RIGHT && secondaryMenu != null ? secondaryMenu : menu;
    }

    private void showMenuOfMode() {
        View shown = shownMenu();
        if (menu != null) {
            menu.setVisibility(menu == shown ? VISIBLE : GONE);
        }
        if (secondaryMenu != null) {
            secondaryMenu.setVisibility(secondaryMenu == shown ? VISIBLE : GONE);
        }
    }

    private int openOffset() {
        int width = Math.max(0, getWidth() - behindOffset);
        return mode == RIGHT ? -width : width;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View shown = shownMenu();
        if (shown != null && mode == RIGHT) {
            shown.layout(behindOffset, 0, r - l, b - t);
        } else if (shown != null) {
            shown.layout(0, 0, r - l - behindOffset, b - t);
        }
        if (open) {
            above.setTranslationX(openOffset());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (shadow != null && shadowWidth > 0) {
            int edge = (int) above.getTranslationX() + (mode == RIGHT ? getWidth() : 0);
            if (mode == RIGHT) {
                shadow.setBounds(edge, 0, edge + shadowWidth, getHeight());
            } else {
                shadow.setBounds(edge - shadowWidth, 0, edge, getHeight());
            }
            shadow.draw(canvas);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int touchMode = open ? touchModeBehind : touchModeAbove;
        if (touchMode == TOUCHMODE_NONE) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                dragging = false;
                if (touchMode == TOUCHMODE_MARGIN && !open) {
                    int margin = getWidth() / 10;
                    boolean atEdge = mode == RIGHT ? downX >= getWidth() - margin : downX <= margin;
                    if (!atEdge) {
                        downX = Float.NaN;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!Float.isNaN(downX) && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (Float.isNaN(downX)) {
            return false;
        }
        float dx = ev.getX() - downX;
        float toOpen = mode == RIGHT ? -dx : dx;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                float base = open ? Math.abs(openOffset()) : 0;
                float shift = Math.max(0, Math.min(Math.abs(openOffset()), base + toOpen));
                above.setTranslationX(mode == RIGHT ? -shift : shift);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                float third = Math.abs(openOffset()) / 3f;
                if (!open && toOpen > third) {
                    showMenu();
                    if (openedListener != null) {
                        openedListener.onOpened();
                    }
                } else if (open && -toOpen > third) {
                    showContent();
                } else if (open) {
                    showMenu();
                } else {
                    showContent();
                }
                return true;
        }
        return false;
    }
}
