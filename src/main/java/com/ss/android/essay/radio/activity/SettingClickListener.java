/*
 * Handles the player's settings button: toggles the sliding menu when the host is a
 * RadioMainActivity, and logs a "click_setting" player event in every case, even without that
 * host.
 */
package com.ss.android.essay.radio.activity;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.View.OnClickListener;

class SettingClickListener implements OnClickListener{
	final PlayerFragment playerFragment;
	
	SettingClickListener(PlayerFragment playerFragment){
		this.playerFragment = playerFragment;
	}
	
	@Override
	public void onClick(View v) {
		FragmentActivity activity = this.playerFragment.getActivity();
		if(activity instanceof RadioMainActivity){
			((RadioMainActivity)activity).toggleMenu();
		}
		this.playerFragment.trackEvent("click_setting");
	}
	
}
