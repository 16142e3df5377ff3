/*
 * Hosts the login fragment supplied by AppRuntime inside a themed window in mode 2. initData reads
 * the caller's extras, forwarding check_first_auth to the fragment only when set, while use_anim
 * and use_swipe control swipe-back and the slide animation on leaving. Back press relaunches the
 * app when this activity is the task root, the same way CommentActivity does.
 */
package com.ss.android.sdk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.ss.android.common.network.IntentUtils;
import com.ss.android.common.tracking.Analytics;
import com.ss.android.newmedia.AppRuntime;
import com.ss.android.newmedia.R;

public class LoginActivity extends ThemedActivity {
    
    private boolean useAnim = false;
    private boolean useSwipe = false;
    
    @Override
    protected int getWindowMode() {
        return 2;
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activity;
    }
    
    @Override
    protected boolean isSwipeBackEnabled() {
        return useSwipe;
    }
    
    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Extras are read before super.initData, and each flag defaults to false without an
        // intent.
        boolean checkAuth = false;
        if (null != intent) {
            checkAuth = intent.getBooleanExtra("check_first_auth", false);
            useAnim = intent.getBooleanExtra("use_anim", false);
            useSwipe = intent.getBooleanExtra("use_swipe", false);
        }
        
        super.initData();
        
        titleView.setText(R.string.ss_login_title);
        
        Fragment fragment = AppRuntime.getInstance().createLoginFragment();
        // Fragment arguments are set only when the flag is true, so otherwise the fragment gets
        // none.
        if (checkAuth) {
            Bundle args = new Bundle();
            args.putBoolean("check_first_auth", true);
            fragment.setArguments(args);
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Replaces whatever is in the container and tags the fragment "login_fragment".
        fragmentTransaction.replace(R.id.fragment_container, fragment, "login_fragment");
        fragmentTransaction.commit();
        
        Analytics.trackEvent(this, "xiangping", "auth_enter");
    }

    @Override
    public void onBackPressed() {
        if (isFinishing()) {
            return;
        }
        Intent intent = null;
        // As the task's root, finishing is followed by starting the app's launch intent instead of
        // the slide animation.
        if (isTaskRoot()) {
            intent = IntentUtils.getLaunchIntent(this, getPackageName());
        }
        
        finish();
        
        if (intent != null) {
            startActivity(intent);
            return;
        }
        
        if (useAnim || useSwipe) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

}
