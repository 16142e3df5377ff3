package com.ss.android.common.app;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.ss.android.common.R;
import com.ss.android.common.ui.view.FragmentTabHost;
import com.ss.android.common.ui.view.OnTabSwitchListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Subclasses call setupTabs after their layout is set, since it looks up the tab host and tabs by
 * the platform ids.
 */
public abstract class BaseTabActivity extends BaseActivity
{
    /**
     * The On tab switch listener.
     */
    protected final OnTabSwitchListener switchListener;
    
    /**
     * The Current tab tag.
     */
    protected String currentTabTag;
    
    /**
     * The Tab views.
     */
    protected Map tabViews;
    
    /**
     * The Inflater.
     */
    protected LayoutInflater inflater;
    
    /**
     * The Tab host.
     */
    protected FragmentTabHost tabHost;
    
    /**
     * The Tab widget.
     */
    protected TabWidget tabWidget;

    /**
     * Instantiates a new Base tab activity.
     *
     */
    public BaseTabActivity()
    {
        currentTabTag = null;
        tabViews = new HashMap();
        // Created in the constructor so the final field is set before setupTabs hands it to the
        // tab host.
        switchListener = new TabSwitchListener(this);
    }

    /**
     * Create tab indicator view.
     *
     * @param tag the tag
     * @param titleResId the title res id
     * @param iconResId the icon res id
     * @return the view
     */
    protected View createTabIndicator(String tag, int titleResId, int iconResId)
    {
        // Needs inflater and tabWidget, which only setupTabs assigns, so it must not run earlier.
        String s = getString(titleResId);
        // Inflated against tabWidget for layout params but not attached; the tab spec takes
        // ownership.
        View view = inflater.inflate(R.layout.tab_indicator, tabWidget, false);
        ((TextView)view.findViewById(R.id.indicator_title)).setText(s);
        ((ImageView)view.findViewById(R.id.indicator_icon)).setImageResource(iconResId);
        return view;
    }

    /**
     * Setup tabs.
     *
     * @param savedInstanceState the saved instance state
     * @param list the list
     */
    protected void setupTabs(Bundle savedInstanceState, List list)
    {
        inflater = LayoutInflater.from(this);
        tabHost = (FragmentTabHost)findViewById(android.R.id.tabhost);
        // The hide behavior and switch listener are configured before any tab is added, so
        // switches fire onTabSwitched from the first tab.
        tabHost.setHideWhenTabChanged(true);
        tabHost.setOnTabSwitchListener(switchListener);
        tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        tabWidget = (TabWidget)findViewById(android.R.id.tabs);
        for(Iterator iterator = list.iterator(); iterator.hasNext();)
        {
            TabInfo tabinfo = (TabInfo)iterator.next();
            TabHost.TabSpec tabspec = tabHost.newTabSpec(tabinfo.tag);
            View view = createTabIndicator(tabinfo.tag, tabinfo.titleResId, tabinfo.iconResId);
            tabspec.setIndicator(view);
            tabHost.addTab(tabspec, tabinfo.fragmentClass, tabinfo.args);
            // Weak references keep this map from holding indicator views after the tab widget lets
            // them go.
            tabViews.put(tabinfo.tag, new WeakReference(view));
        }

        // No tab is marked current until a switch reports one.
        currentTabTag = null;
    }

    /**
     * Called when {@link FragmentTabHost} show a different fragment.
     * 
     * @param tabId The identifier of the tab.
     * @param visibleFragment the fragment that are visible to user.
     * @param invisibleFragment the fragment that are invisible to user.
     */
    protected void onTabSwitched(String tabId, Fragment visibleFragment, Fragment invisibleFragment)
    {
        // Either fragment may be null, as on the first switch; only fragments implementing
        // VisibilityListener are told, the hidden one before the shown one.
        if(invisibleFragment != null && (invisibleFragment instanceof VisibilityListener))
            ((VisibilityListener)invisibleFragment).onHide();
        if(visibleFragment != null && (visibleFragment instanceof VisibilityListener))
            ((VisibilityListener)visibleFragment).onShow();
    }
}
