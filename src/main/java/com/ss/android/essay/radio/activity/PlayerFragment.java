/*
 * Main player screen: it shows the current item's text, an error panel, position info, a
 * sound-wave animation and previous/play-pause/next/settings buttons. The host RadioMainActivity
 * hands it the bound AudioPlayerService through attachPlayerService, which registers the fragment
 * as the service's PlayerCallback; from then on the service pushes title, position, status and
 * control state through the callback methods, each ignored while isActive() is false. Button taps
 * go to small listener classes that fetch the service back through getPlayerService and call it.
 * FlowAppData update-status changes show or hide the settings badge.
 */
package com.ss.android.essay.radio.activity;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ss.android.common.app.BaseFragment;
import com.ss.android.common.tracking.Analytics;
import com.ss.android.common.update.UpdateHelper;
import com.ss.android.essay.radio.FlowAppData;
import com.ss.android.essay.radio.R;
import com.ss.android.newmedia.UpdateListener;

public class PlayerFragment extends BaseFragment implements PlayerCallback, UpdateListener{
	/**
	 * The package-visible view fields here are read by the listener classes, such as
	 * RetryClickListener swapping the content and error panels.
	 */
	ScrollView contentLayout;
	TextView contentText;
	
	/**
	 * Its selected state stands for "playing": attachPlayerService, setControlsEnabled and
	 * setPlaying set it, and PlayPauseClickListener reads it.
	 */
	View playPauseButton;

	private View settingButton;
	private OnClickListener settingClickListener = new SettingClickListener(this);
	private TextView infoText;
	private View badge;
	private TextView timeTip;
	private View previousButton;
	private View nextButton;
	private FlowAppData appData;

	View errorLayout;
	private TextView errorTip;
	private TextView errorButton;

	private ImageView soundWave;
	/**
	 * Stays null when the sound-wave background is not an AnimationDrawable, so every start or
	 * stop below checks for null first.
	 */
	private AnimationDrawable waveAnimation;
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View mainContent = inflater.inflate(R.layout.main_fragment, container, false);
		
		this.settingButton = mainContent.findViewById(R.id.setting_btn);
		this.soundWave = (ImageView)mainContent.findViewById(R.id.sound_wave);
		this.contentLayout = (ScrollView)mainContent.findViewById(R.id.content_layout);
		this.contentText = (TextView)mainContent.findViewById(R.id.content);
		this.errorLayout = mainContent.findViewById(R.id.error_layout);
		this.errorTip = (TextView)mainContent.findViewById(R.id.error_tip);
		this.errorButton = (TextView)mainContent.findViewById(R.id.error_btn);
		this.timeTip = (TextView)mainContent.findViewById(R.id.time_tip);
		this.previousButton = mainContent.findViewById(R.id.pre_btn);
		this.playPauseButton = mainContent.findViewById(R.id.play_pause_btn);
		this.nextButton = mainContent.findViewById(R.id.next_btn);
		this.badge = mainContent.findViewById(R.id.badge);
		this.infoText = (TextView)mainContent.findViewById(R.id.info);
		
		return mainContent;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		//Load up the wave animation
		Drawable waveDrawable = this.soundWave.getBackground();
		if(waveDrawable instanceof AnimationDrawable){
			this.waveAnimation = (AnimationDrawable)waveDrawable;
		}
		
		this.appData = FlowAppData.getInstance();
		// Update-status changes then arrive in onUpdateStatusChanged, which refreshes the badge.
		this.appData.addUpdateListener(this);
		
		// Placeholder text until the service is attached and its current title replaces it.
		this.contentText.setText(R.string.list_tip_refresh);
		

		this.settingButton.setOnClickListener(this.settingClickListener);
		this.errorButton.setOnClickListener(new RetryClickListener(this));
		this.previousButton.setOnClickListener(new PreviousClickListener(this));
		this.nextButton.setOnClickListener(new NextClickListener(this));
		this.playPauseButton.setOnClickListener(new PlayPauseClickListener(this));
		
		this.trackEvent("enter");
		this.updateBadge();
	}
	
	@Override
	public void onDestroy() {
		//Clean up the animation
		if(this.waveAnimation != null){
			this.waveAnimation = null;
		}
		super.onDestroy();
	}

	//------------------------------------------------------------Private method---------------------------------------
	private void updateBadge(){
		// The badge shows only when an update exists and update checking is enabled; an available
		// update with checking disabled keeps it hidden.
		if(UpdateHelper.getInstance().hasUpdate() && this.appData.isUpdateCheckEnabled()){
			this.badge.setVisibility(View.VISIBLE);
		}else{
			this.badge.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Returns the service only while the fragment is attached to a RadioMainActivity; a detached
	 * fragment or another host yields null, which every caller checks.
	 */
	final AudioPlayerService getPlayerService(){
		FragmentActivity activity = this.getActivity();
		if(activity instanceof RadioMainActivity){
			return ((RadioMainActivity)activity).getPlayerService();
		}else{
			return null;
		}
	}
	
	//-------------------------------------------------------------Package method----------------------------------------------
	void showError(){
		// Called by the activity when binding fails: hides the content and shows the bind-failure
		// text; the retry button then tries to bind again.
		this.contentLayout.setVisibility(View.GONE);
		this.errorLayout.setVisibility(View.VISIBLE);
		this.errorTip.setText(R.string.list_tip_bind_fail);
	}
	
	void trackEvent(String label){
		FragmentActivity activity = this.getActivity();
		// Skipped when detached, since Analytics needs the activity as context.
		if(activity != null){
			Analytics.trackEvent(activity, "player", label);
		}
	}
	
	public void attachPlayerService(AudioPlayerService playerService){
		//Only interested if the fragment is active
		if(playerService != null && this.isActive()){
			// From here on the service drives the UI through the PlayerCallback methods; the
			// activity clears this callback in onStop.
			playerService.setCallback(this);
			
			// Copies the service's current state into the controls at once instead of waiting for
			// the next callback.
			this.previousButton.setEnabled(!playerService.isAtStart());
			this.nextButton.setEnabled(!playerService.isAtEnd());
			this.contentText.setText(playerService.getCurrentTitle());
			this.updateProgress(playerService.getCurrentIndex(), playerService.getLastIndex());
			// A list that is not ready is shown as an error, with the current title reused as the
			// error message.
			if(!playerService.isListReady()){
				this.contentLayout.setVisibility(View.GONE);
				this.errorLayout.setVisibility(View.VISIBLE);
				this.errorTip.setText(playerService.getCurrentTitle());
			}
			
			// canPlay decides both the button's selected (playing) state and whether the wave
			// animates.
			final boolean canPlay = playerService.canPlay();
			this.playPauseButton.setSelected(canPlay);
			if(this.waveAnimation != null){
				if(canPlay){
					this.waveAnimation.start();
				}else{
					this.waveAnimation.stop();
				}
			}
		}
	}
	
	//--------------------------------------------------------PlayerCallback method-----------------------------------------
	@Override
	public void setPosition(int position, int lastIndex) {
		if(this.isActive()){
			this.updateProgress(position, lastIndex);
		}
	}
	
	private void updateProgress(int position, int lastIndex){
		// Re-reads the service and activity so a call after detach returns early, before
		// getString, which throws on a detached fragment.
		AudioPlayerService playerService = this.getPlayerService();
		FragmentActivity activity = this.getActivity();
		if(playerService == null || activity == null){
			return;
		}
		// Negative values are clamped to zero; position -1 with lastIndex 5 displays 0 and 5.
		if(position < 0){
			position = 0;
		}
		if(lastIndex < 0){
			lastIndex = 0;
		}
		// The template receives four fragments in order: an opening grey span, the position in
		// teal, the remaining count (lastIndex - position) in teal, and a closing tag, so the
		// template's own text stays grey. For position 3 and lastIndex 10 the numbers shown are 3
		// and 7.
		String template = this.getString(R.string.info_play_number);
		String firstColor = "#999999";
		String secondColor = "#1fbba6";
		String info = String.format(template, "<font color=\"" + firstColor + "\">",
				"</font><font color=\"" + secondColor + "\">" + position + "</font>" + "<font color=\"" + firstColor + "\">",
				"</font><font color=\"" + secondColor + "\">" + (lastIndex - position) + "</font>" + "<font color=\"" + firstColor + "\">",
				"</font>");

		// Html.fromHtml turns the font tags into colored spans.
		this.infoText.setText(Html.fromHtml(info));
	}

	@Override
	public void setStatusText(String status) {
		if(this.isActive()){
			this.timeTip.setText(status);
		}
	}

	@Override
	public void setTitle(String title, boolean hasData) {
		if(this.isActive()){
			// hasData decides whether the title is shown as content, scrolled back to the top, or
			// as the error panel's message.
			if(hasData){
				this.contentLayout.setVisibility(View.VISIBLE);
				this.contentLayout.scrollTo(0, 0);
				this.errorLayout.setVisibility(View.GONE);
				this.contentText.setText(title);
			}else{
				this.contentLayout.setVisibility(View.GONE);
				this.errorLayout.setVisibility(View.VISIBLE);
				this.errorTip.setText(title);
			}
		}
		
	}

	@Override
	public void setHasNext(boolean hasNext) {
		if(this.isActive()){
			this.nextButton.setEnabled(hasNext);
		}
	}

	@Override
	public void setControlsEnabled(boolean prevEnabled, boolean playing,
			boolean nextEnabled) {
		if(this.isActive()){
			this.previousButton.setEnabled(prevEnabled);
			this.playPauseButton.setSelected(playing);
			this.nextButton.setEnabled(nextEnabled);
			// Same rule as setPlaying: the wave runs only while playing.
			if(this.waveAnimation != null){
				if(playing){
					this.waveAnimation.start();
				}else{
					this.waveAnimation.stop();
				}
			}
		}
	}

	@Override
	public void onUpdateStatusChanged() {
		if(this.isActive()){
			//Check the badge
			this.updateBadge();
		}
	}

	@Override
	public void setPrevEnabled(boolean enabled) {
		if(this.isActive()){
			this.previousButton.setEnabled(enabled);
		}
	}

	@Override
	public void setPlaying(boolean playing) {
		if(this.isActive()){
			this.playPauseButton.setSelected(playing);
			if(this.waveAnimation != null){
				if(playing){
					this.waveAnimation.start();
				}else{
					this.waveAnimation.stop();
				}
			}
		}
	}
}
