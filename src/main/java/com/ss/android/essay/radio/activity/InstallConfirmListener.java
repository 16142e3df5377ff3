/*
 * Positive-button handler for the install prompt built in SettingFragment.openJokeEssay. It logs
 * an "install_joke_essay_confirm" settings event, then opens the download page through
 * AppUtil.openUrl, passing the essay app's display name from resources and the context the dialog
 * was built with.
 */
package com.ss.android.essay.radio.activity;

import android.content.Context;
import android.content.DialogInterface;

import com.ss.android.essay.radio.R;
import com.ss.android.newmedia.AppUtil;

class InstallConfirmListener implements DialogInterface.OnClickListener {
	final SettingFragment settingFragment;
	final Context context;

	InstallConfirmListener(SettingFragment settingFragment, Context context) {
		this.settingFragment = settingFragment;
		this.context = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		settingFragment.trackSettingEvent("install_joke_essay_confirm");
		
		final String appName = this.context.getString(R.string.essay_name);
		AppUtil.openUrl("http://download.example/DtdZ/", appName,
				this.context, true);
	}

}
