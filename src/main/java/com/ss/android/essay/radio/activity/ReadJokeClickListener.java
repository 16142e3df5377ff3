/*
 * Handles a tap on the read-joke row by calling SettingFragment.openJokeEssay, which opens the
 * companion app or offers to install it.
 */
package com.ss.android.essay.radio.activity;

import android.view.View;
import android.view.View.OnClickListener;

class ReadJokeClickListener implements OnClickListener{
	final SettingFragment settingFragment;
	
	ReadJokeClickListener(SettingFragment settingFragment){
		this.settingFragment = settingFragment;
	}
	
	@Override
	public void onClick(View v) {
		this.settingFragment.openJokeEssay();
	}
	
}
