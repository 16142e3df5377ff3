/*
 * Handles a tap on the close-app row by handing it to the setting fragment's exitApp, which
 * requests the service stop and exits.
 */
package com.ss.android.essay.radio.activity;

import android.view.View;
import android.view.View.OnClickListener;

class CloseAppClickListener implements OnClickListener{
	final SettingFragment settingFragment;
	
	CloseAppClickListener(SettingFragment settingFragment){
		this.settingFragment = settingFragment;
	}
	
	@Override
	public void onClick(View v) {
		this.settingFragment.exitApp();
	}
	
}
