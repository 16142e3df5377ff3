/*
 * Negative-button handler for the install prompt built in SettingFragment.openJokeEssay; it only
 * logs an "install_joke_essay_cancel" settings event and leaves the dialog to close on its own.
 */
package com.ss.android.essay.radio.activity;

import android.content.DialogInterface;

class InstallCancelListener implements DialogInterface.OnClickListener{
	final SettingFragment settingFragment;
	
	InstallCancelListener(SettingFragment settingFragment){
		this.settingFragment = settingFragment;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.settingFragment.trackSettingEvent("install_joke_essay_cancel");
	}
	
}
