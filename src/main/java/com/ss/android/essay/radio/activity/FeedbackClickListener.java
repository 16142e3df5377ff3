/*
 * Handles a tap on the feedback row: opens feedback through the setting fragment's action handler,
 * then logs a "feedback" settings event.
 */
package com.ss.android.essay.radio.activity;

import android.view.View;
import android.view.View.OnClickListener;

class FeedbackClickListener implements OnClickListener{
	final SettingFragment settingFragment;
	
	FeedbackClickListener(SettingFragment settingFragment){
		this.settingFragment = settingFragment;
	}
	
	@Override
	public void onClick(View v) {
		this.settingFragment.actionHandler.openFeedback();
		this.settingFragment.trackSettingEvent("feedback");
	}
	
}
