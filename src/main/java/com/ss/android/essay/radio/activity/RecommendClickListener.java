/*
 * Handles a tap on the recommend row: the setting fragment's action handler recommends the app to
 * friends, then a "recommend_friend" settings event is logged.
 */
package com.ss.android.essay.radio.activity;

import android.view.View;
import android.view.View.OnClickListener;

class RecommendClickListener implements OnClickListener {
	final SettingFragment settingFragment;

	RecommendClickListener(SettingFragment settingFragment) {
		this.settingFragment = settingFragment;
	}

	@Override
	public void onClick(View v) {
		this.settingFragment.actionHandler.recommendToFriends();
		this.settingFragment.trackSettingEvent("recommend_friend");
	}
	
}
