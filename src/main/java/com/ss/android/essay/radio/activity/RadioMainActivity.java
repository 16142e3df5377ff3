/*
 * Host activity for the radio player: it shows PlayerFragment as content and SettingFragment in a
 * sliding menu, and manages the AudioPlayerService. The service is started in onCreate, bound in
 * onStart and unbound in onStop; on connect it is passed to the fragment through a weak reference.
 * An exit from the settings sets a flag so the next onStop also stops the service and schedules
 * the download service's next run.
 */
package com.ss.android.essay.radio.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.FragmentTransaction;

import com.slidingmenu.lib.SlidingMenu;
import com.slidingmenu.lib.app.SlidingFragmentActivity;
import com.ss.android.common.app.ActivityTrackListener;
import com.ss.android.common.app.AppCallbacks;
import com.ss.android.common.network.Logger;
import com.ss.android.common.tracking.Analytics;
import com.ss.android.essay.radio.R;
import com.ss.android.essay.radio.download.AudioFileManager;
import com.ss.android.sdk.activity.SplashActivity;

import java.lang.ref.WeakReference;

public abstract class RadioMainActivity extends SlidingFragmentActivity implements ServiceConnection{
	private AudioPlayerService playerService;
	
	/**
	 * True between a successful connection and an unbind or disconnect; onStart binds only while
	 * it is false.
	 */
	private boolean bound = false;
	
	/**
	 * Set by requestStopOnExit and read, then reset, by the next onStop.
	 */
	private boolean stopServiceOnStop = false;
	
	/**
	 * Points at the PlayerFragment created in onCreate without keeping it alive; a cleared
	 * reference just skips the attach or the error display.
	 */
	private WeakReference fragmentRef;
	
	@SuppressWarnings("unchecked")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.setBehindContentView(R.layout.menu_frame);
		this.setContentView(R.layout.content_frame);
		
		PlayerFragment playerFragment = new PlayerFragment();
		this.fragmentRef = new WeakReference(playerFragment);
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.content_frame, playerFragment);
		transaction.commit();
		
		SlidingMenu menu = this.getSlidingMenu();
		menu.setMode(SlidingMenu.RIGHT);
		menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		menu.setTouchModeBehind(SlidingMenu.TOUCHMODE_FULLSCREEN);
		menu.setShadowWidthRes(R.dimen.shadow_width);
		menu.setShadowDrawable(R.drawable.shadow);
		menu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
		menu.setFadeDegree(0.5f);
		menu.setOnOpenedListener(new MenuOpenedListener(this));
		menu.setSecondaryMenu(R.layout.menu_frame_two);
		SettingFragment settingFragment = new SettingFragment();
		transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.menu_frame_two, settingFragment);
		transaction.commit();
		menu.setBackgroundColor(getResources().getColor(R.color.setting_bg));
		
		try{
			// Starting the service as well as binding it keeps it running after onStop unbinds;
			// exceptions here are swallowed.
			this.startService(new Intent(this.getApplicationContext(), AudioPlayerService.class));
		}catch(Exception e){}
	}
	
	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		// Only a ServiceBinder is accepted; any other binder leaves the activity unbound.
		if(service instanceof ServiceBinder){
			this.playerService = ((ServiceBinder)service).getService();
			this.bound = true;
			//Send back to the fragment
			if(this.playerService != null && this.fragmentRef != null){
				PlayerFragment fragment = (PlayerFragment)this.fragmentRef.get();
				if(fragment != null){
					fragment.attachPlayerService(this.playerService);
				}
			}
		}
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		// Clearing bound lets the next onStart bind again.
		this.bound = false;
		this.playerService = null;
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		if(!this.bound){
			this.bindPlayerService();
		}
	}
	
	// Not one of the SDK's base activities: the player reports its resumes and pauses to the
	// app-wide listener itself, and shows the splash ad on a return after a long enough pause.
	@Override
	protected void onResume() {
		super.onResume();
		ActivityTrackListener listener = AppCallbacks.getActivityTrackListener();
		if(listener != null){
			listener.onActivityResume(this);
		}
		SplashActivity.onActivityResume(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		ActivityTrackListener listener = AppCallbacks.getActivityTrackListener();
		if(listener != null){
			listener.onActivityPause(this);
		}
	}
	
	@Override
	protected void onStop() {
		if(this.bound){
			if(this.playerService != null){
				// The callback is cleared before unbinding so the service no longer pushes UI
				// updates into a stopped fragment.
				this.playerService.setCallback(null);
			}
			try{
				this.unbindService(this);
				// bound is reset only when unbinding succeeds; after an exception it stays true
				// and the next onStart does not bind.
				this.bound = false;
			}catch(Exception e){
				Logger.warn("RadioMainActivity", "unbind service error:" + e);
			}
		}
		
		// Only after an exit request: stop the started service and schedule the download service's
		// next run.
		if(this.stopServiceOnStop){
			try{
				this.stopService(new Intent(this, AudioPlayerService.class));
			}catch(Exception e){}
			DownloadFileService.scheduleNextRun(this);
		}
		
		// Reset on every stop, so one exit request applies once.
		this.stopServiceOnStop = false;
		
		super.onStop();
	}
	
	//--------------------------------------------------------Package method----------------------------------------------
	void bindPlayerService(){
		boolean ok = false;
		try{
			// BIND_AUTO_CREATE creates the service if it is not running; a false return and an
			// exception both lead to the error panel below.
			ok = this.bindService(new Intent(this, AudioPlayerService.class), this, Context.BIND_AUTO_CREATE);
		}catch(Exception e){
			Logger.warn("RadioMainActivity", "bind service error:" + e);
		}
		if(!ok){
			//Service cannot be bound, show the error
			PlayerFragment fragment = (PlayerFragment)this.fragmentRef.get();
			if(fragment != null){
				fragment.showError();
			}
		}
	}
	
	void toggleMenu(){
		SlidingMenu menu = this.getSlidingMenu();
		if(menu != null){
			menu.toggle();
		}
	}
	
	AudioPlayerService getPlayerService(){
		return this.playerService;
	}
	
	void requestStopOnExit(){
		// Starts audio file cleanup, then flags the coming onStop to stop the service;
		// SettingFragment.exitApp calls this before exiting.
		AudioFileManager fileManager = AudioFileManager.getInstance(this);
		fileManager.startCleanup();
		
		this.stopServiceOnStop = true;
	}
	
	void trackEvent(String label){
		Analytics.trackEvent(this, "player", label);
	}
}
