/*
 * Base activity that, during init, logs a "message_bar"/"click" event when its launching intent
 * carries a true "from_notification" extra; a missing extra counts as false.
 */
package com.ss.android.essay.radio.activity;

import android.content.Intent;

import com.ss.android.common.tracking.Analytics;
import com.ss.android.sdk.activity.BaseActivity;

public abstract class NotificationActivity extends BaseActivity {
	@Override
	protected void init() {
		super.init();
		Intent intent = this.getIntent();
		if(intent != null){
			if(intent.getBooleanExtra("from_notification", false)){
				Analytics.trackEvent(this, "message_bar", "click");
			}
		}
	}
}
