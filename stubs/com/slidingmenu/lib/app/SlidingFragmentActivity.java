/*
 * Stand-in for the SlidingMenu library's SlidingFragmentActivity (com.slidingmenu.lib.app), which
 * no registry serves: a FragmentActivity whose window holds a SlidingMenu, the content view above
 * it.
 */
package com.slidingmenu.lib.app;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.slidingmenu.lib.SlidingMenu;

public class SlidingFragmentActivity extends FragmentActivity {
    private SlidingMenu slidingMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        slidingMenu = new SlidingMenu(this);
        super.setContentView(slidingMenu);
    }

    /** Sets the behind view from a layout. */
    public void setBehindContentView(int layoutRes) {
        slidingMenu.setMenu(getLayoutInflater().inflate(layoutRes, slidingMenu, false));
    }

    /** The sliding menu. */
    public SlidingMenu getSlidingMenu() {
        return slidingMenu;
    }

    @Override
    public void setContentView(int layoutRes) {
        setContentView(getLayoutInflater().inflate(layoutRes, slidingMenu.getContent(), false));
    }

    @Override
    public void setContentView(View view) {
        ViewGroup content = slidingMenu.getContent();
        content.removeAllViews();
        content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        ViewGroup content = slidingMenu.getContent();
        content.removeAllViews();
        content.addView(view, params);
    }
}
