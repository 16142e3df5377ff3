package com.ss.android.sdk.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ss.android.newmedia.R;

/**
 * Shows the web page named by the intent data in a {@link BrowserFragment}, under a title bar
 * with the extra "title" and a back button. With "use_anim" it slides out when it closes.
 */
public class BrowserActivity extends BaseActivity {
    private boolean useAnim = false;

    @Override
    protected void init() {
        super.init();
        setContentView(R.layout.browser_activity);
        Intent intent = getIntent();
        Uri uri = intent.getData();
        useAnim = intent.getBooleanExtra("use_anim", false);
        String title = intent.getStringExtra("title");
        if (title != null) {
            ((TextView) findViewById(R.id.title)).setText(title);
        }
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        if (getSupportFragmentManager().findFragmentById(R.id.browser_fragment) == null) {
            Bundle args = new Bundle();
            args.putString("bundle_url", uri != null ? uri.toString() : null);
            BrowserFragment fragment = new BrowserFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.browser_fragment, fragment).commit();
        }
    }

    @Override
    public void finish() {
        super.finish();
        if (useAnim) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }
}
