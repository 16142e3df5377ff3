package com.ss.android.sdk.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ss.android.common.app.LifecycleListener;
import com.ss.android.newmedia.R;
import com.ss.android.newmedia.app.BaseActivity;

/**
 * A screen with the title bar (back, title, a right button and its progress) that follows night
 * mode. Subclasses give the layout and fill the screen in initData.
 */
public abstract class ThemedActivity extends BaseActivity {
    protected ActivityHelper helper;
    protected View backButton;
    protected TextView titleView;
    protected TextView rightButton;
    protected ProgressBar progressBar;
    protected View rootView;
    protected int windowMode;
    protected boolean nightMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = ActivityHelper.getInstance();
        initData();
    }

    protected abstract int getLayoutId();

    /** 0 for the default window, which follows night mode. */
    protected int getWindowMode() {
        return 0;
    }

    protected int getWindowBgColor() {
        return R.color.ss_comment_window_bg;
    }

    protected int getNightBgColor() {
        return R.color.ss_comment_window_bg_night;
    }

    protected boolean isSwipeBackEnabled() {
        return false;
    }

    protected void initData() {
        windowMode = getWindowMode();
        setContentView(getLayoutId());
        rootView = findViewById(R.id.root_view);
        backButton = findViewById(R.id.back);
        titleView = (TextView) findViewById(R.id.title);
        rightButton = (TextView) findViewById(R.id.right_text);
        progressBar = (ProgressBar) findViewById(R.id.right_progress);
        if (backButton != null) {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackClicked();
                }
            });
        }
        if (rootView != null)
            rootView.setBackgroundResource(getWindowBgColor());
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshTheme();
    }

    protected void onBackClicked() {
        onBackPressed();
    }

    /** Applies the current night mode if it changed; screens start in day mode. */
    protected void refreshTheme() {
        boolean night = helper.isNightMode();
        if (night != nightMode) {
            nightMode = night;
            onThemeChanged();
        }
    }

    protected void onThemeChanged() {
        if (rootView != null)
            rootView.setBackgroundResource(nightMode ? getNightBgColor() : getWindowBgColor());
    }

    /** The listener hears this screen's lifecycle. */
    protected void bindAdapter(LifecycleListener listener) {
        addLifecycleListener(listener);
    }

    public boolean isViewDestroyed() {
        return isActivityDestroyed();
    }
}
