/*
 * Logs a "swipe_setting" player event through the main activity each time its sliding settings
 * menu reports that it has opened.
 */
package com.ss.android.essay.radio.activity;

import com.slidingmenu.lib.SlidingMenu;

class MenuOpenedListener implements SlidingMenu.OnOpenedListener{
	final RadioMainActivity activity;
	
	MenuOpenedListener(RadioMainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onOpened() {
		this.activity.trackEvent("swipe_setting");
	}
	
}
