/*
 * Handles the play/pause button. The fragment selects the button while playing, so an unselected
 * button logs "play" and a selected one logs "pause".
 */
package com.ss.android.essay.radio.activity;

import android.view.View;
import android.view.View.OnClickListener;

class PlayPauseClickListener implements OnClickListener{
	final PlayerFragment playerFragment;
	
	PlayPauseClickListener(PlayerFragment playerFragment){
		this.playerFragment = playerFragment;
	}
	
	@Override
	public void onClick(View v) {
		AudioPlayerService playerService = this.playerFragment.getPlayerService();
		if(playerService != null){
			if(!this.playerFragment.playPauseButton.isSelected()){
				this.playerFragment.trackEvent("play");
			}else{
				this.playerFragment.trackEvent("pause");
			}
			// The selected state, that is whether playback is currently shown as running, is what
			// the service receives; without a bound service the tap does nothing.
			playerService.togglePlayback(this.playerFragment.playPauseButton.isSelected());
		}
	}
	
}
