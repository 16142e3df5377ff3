/*
 * Handles the next button: when the host activity has a bound player service, logs a "next" player
 * event and tells the service to play the next item; with no service the tap does nothing.
 */
package com.ss.android.essay.radio.activity;

import android.view.View;
import android.view.View.OnClickListener;

class NextClickListener implements OnClickListener{
	final PlayerFragment playerFragment;
	
	NextClickListener(PlayerFragment playerFragment){
		this.playerFragment = playerFragment;
	}
	
	@Override
	public void onClick(View v) {
		AudioPlayerService playerService = this.playerFragment.getPlayerService();
		if(playerService != null){
			this.playerFragment.trackEvent("next");
			playerService.playNext();
		}
	}
	
}
