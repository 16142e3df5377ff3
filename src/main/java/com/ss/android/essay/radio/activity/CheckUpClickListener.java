/*
 * Handles a tap on the settings' check-version row: asks the setting fragment's action handler to
 * check for a new version, then logs a "check_version" settings event.
 */
package com.ss.android.essay.radio.activity;

import android.view.View;
import android.view.View.OnClickListener;

class CheckUpClickListener implements OnClickListener{
	final SettingFragment settingFragment;
	
	CheckUpClickListener(SettingFragment settingFragment){
		this.settingFragment = settingFragment;
	}
	
	@Override
	public void onClick(View v) {
		this.settingFragment.actionHandler.checkVersion();
		this.settingFragment.trackSettingEvent("check_version");
	}
	
}
