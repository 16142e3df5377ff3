/*
 * Keeps one fragment per tab tag in a single container and swaps them through the support
 * FragmentManager as the TabHost's current tab changes. setup() must run before any addTab(),
 * because addTab() uses the context and manager it stores. Each addTab() records a TabEntry and
 * gives the TabHost an empty content view. onAttachedToWindow() binds each entry to a fragment the
 * manager already holds and takes away every visible one but the current tab's, then hands that
 * same transaction to switchTab(). takeAway() and switchTab() read the same hide flag, so a
 * fragment is always brought back the same way it was taken away.
 */
package com.ss.android.common.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TabHost;

import java.util.ArrayList;

/**
 * A TabHost whose tabs are fragments placed in one container. A tab change detaches the old
 * fragment and attaches the new one, or with setHideWhenTabChanged(true) hides and shows them, so
 * they keep their views; either way the OnTabSwitchListener hears which one was shown and which
 * taken away. The first tab is shown when the host is attached to its window.
 */
public class FragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {
    private final ArrayList<TabEntry> tabs = new ArrayList<TabEntry>();
    private Context context;
    private FragmentManager fragmentManager;
    private int containerId;
    /**
     * The entry whose fragment is showing, or null before the first switch; switchTab() compares
     * entries by identity.
     */
    private TabEntry lastTab;
    /**
     * True from onAttachedToWindow() until onDetachedFromWindow(); while false, tab changes and
     * addTab()'s take-away are skipped.
     */
    private boolean attached;
    private boolean hideWhenTabChanged;
    private OnTabSwitchListener switchListener;

    static final class TabEntry {
        final String tag;
        final Class<?> clss;
        final Bundle args;
        /**
         * Null until the fragment is found by tag in the manager or instantiated on the tab's
         * first showing.
         */
        Fragment fragment;

        TabEntry(String tag, Class<?> clss, Bundle args) {
            this.tag = tag;
            this.clss = clss;
            this.args = args;
        }
    }

    /**
     * TabHost needs content for every tab, but the real content lives in the container, so each
     * tab gets a blank view with zero minimum size.
     */
    static class EmptyTabFactory implements TabHost.TabContentFactory {
        private final Context context;

        EmptyTabFactory(Context context) {
            this.context = context;
        }

        @Override
        public View createTabContent(String tag) {
            View v = new View(context);
            v.setMinimumWidth(0);
            v.setMinimumHeight(0);
            return v;
        }
    }

    public FragmentTabHost(Context context) {
        super(context, null);
    }

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHideWhenTabChanged(boolean hide) {
        hideWhenTabChanged = hide;
    }

    public void setOnTabSwitchListener(OnTabSwitchListener listener) {
        switchListener = listener;
    }

    /**
     * super.setup() must run before tabs are added; registering this host as the tab-change
     * listener is what drives switchTab().
     */
    public void setup(Context context, FragmentManager manager, int containerId) {
        super.setup();
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
        setOnTabChangedListener(this);
    }

    public void addTab(TabHost.TabSpec tabSpec, Class<?> clss, Bundle args) {
        tabSpec.setContent(new EmptyTabFactory(context));
        String tag = tabSpec.getTag();
        TabEntry entry = new TabEntry(tag, clss, args);
        // a fragment restored with the activity is taken back, not shown until its tab is chosen
        entry.fragment = fragmentManager.findFragmentByTag(tag);
        // Only when attached; before attachment, onAttachedToWindow() does the same take-away for
        // every tab at once.
        if (attached && entry.fragment != null && !entry.fragment.isDetached()) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            takeAway(ft, entry.fragment);
            ft.commit();
        }
        // The entry goes into tabs before addTab(tabSpec), because the TabHost can report a tab
        // change from inside that call and switchTab() throws for a tag it does not know.
        tabs.add(entry);
        addTab(tabSpec);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        String currentTab = getCurrentTabTag();
        FragmentTransaction ft = null;
        for (TabEntry entry : tabs) {
            entry.fragment = fragmentManager.findFragmentByTag(entry.tag);
            // Only fragments that are still visible matter; detached or hidden ones are left as
            // they are.
            if (entry.fragment != null && !entry.fragment.isDetached() && !entry.fragment.isHidden()) {
                if (entry.tag.equals(currentTab)) {
                    // Making the visible current fragment lastTab lets switchTab() find nothing to
                    // switch, so it only commits the take-aways.
                    lastTab = entry;
                } else {
                    if (ft == null)
                        ft = fragmentManager.beginTransaction();
                    takeAway(ft, entry.fragment);
                }
            }
        }
        attached = true;
        // Passing ft commits the take-aways and the showing of the current tab in one transaction.
        switchTab(currentTab, ft);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    @Override
    public void onTabChanged(String tabId) {
        // Changes before attachment are dropped; onAttachedToWindow() shows whatever tab is
        // current by then.
        if (attached)
            switchTab(tabId, null);
    }

    private void switchTab(String tabId, FragmentTransaction ft) {
        TabEntry newTab = null;
        for (TabEntry entry : tabs) {
            if (entry.tag.equals(tabId))
                newTab = entry;
        }
        if (newTab == null)
            throw new IllegalStateException("No tab known for tag " + tabId);
        Fragment shown = null;
        Fragment hidden = null;
        // Choosing the tab already shown changes nothing and tells the listener nothing.
        if (lastTab != newTab) {
            if (ft == null)
                ft = fragmentManager.beginTransaction();
            if (lastTab != null && lastTab.fragment != null) {
                hidden = lastTab.fragment;
                takeAway(ft, hidden);
            }
            // The first showing creates the fragment with its args under its tag, so a restored
            // manager can find it by that tag later.
            if (newTab.fragment == null) {
                newTab.fragment = Fragment.instantiate(context, newTab.clss.getName(), newTab.args);
                ft.add(containerId, newTab.fragment, newTab.tag);
            } else if (hideWhenTabChanged) {
                ft.show(newTab.fragment);
            } else {
                ft.attach(newTab.fragment);
            }
            shown = newTab.fragment;
            lastTab = newTab;
        }
        // ft can be non-null even without a switch when onAttachedToWindow() passed in its
        // take-aways.
        if (ft != null) {
            ft.commit();
            // Running the transaction at once puts the fragment's view in place before the
            // listener hears of it.
            fragmentManager.executePendingTransactions();
        }
        // hidden stays null on the first switch, when no fragment was showing.
        if (shown != null && switchListener != null)
            switchListener.onTabSwitched(tabId, shown, hidden);
    }

    private void takeAway(FragmentTransaction ft, Fragment fragment) {
        // Hiding keeps the fragment's view; detaching removes the view but keeps the fragment in
        // the manager.
        if (hideWhenTabChanged)
            ft.hide(fragment);
        else
            ft.detach(fragment);
    }
}
