/*
 * Handles the error panel's retry button. It first restores the content panel with the refresh
 * placeholder text, then, if a player service is bound, asks it to refresh; otherwise it asks the
 * host RadioMainActivity to bind again, which on failure brings the error panel back through
 * showError.
 */
package com.ss.android.essay.radio.activity;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.View.OnClickListener;

import com.ss.android.essay.radio.R;

class RetryClickListener implements OnClickListener{
	final PlayerFragment playerFragment;
	
	RetryClickListener(PlayerFragment playerFragment){
		this.playerFragment = playerFragment;
	}
	
	@Override
	public void onClick(View v) {
		this.playerFragment.contentLayout.setVisibility(View.VISIBLE);
		this.playerFragment.errorLayout.setVisibility(View.GONE);
		this.playerFragment.contentText.setText(R.string.list_tip_refresh);
		
		AudioPlayerService playerService = this.playerFragment.getPlayerService();
		if(playerService != null){
			playerService.refresh();
		}else{
			FragmentActivity activity = this.playerFragment.getActivity();
			if(activity instanceof RadioMainActivity){
				((RadioMainActivity)activity).bindPlayerService();
			}
		}
	}
	
}
