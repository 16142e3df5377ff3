/*
 * Settings panel shown in the main activity's sliding menu, with rows for feedback, recommending,
 * opening the companion joke app, checking for updates and closing the app, plus the version and
 * flow text. Views are found in onCreateView and wired in onActivityCreated, where the shared
 * FlowAppData, an ActionHandler and a DownloadServiceStopper are also set up. The row listeners
 * call back into this fragment's package methods. FlowAppData update-status changes toggle the
 * new-version marker.
 */
package com.ss.android.essay.radio.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ss.android.common.app.BaseFragment;
import com.ss.android.common.network.PackageUtils;
import com.ss.android.common.tracking.Analytics;
import com.ss.android.common.update.UpdateHelper;
import com.ss.android.essay.radio.DownloadServiceStopper;
import com.ss.android.essay.radio.FlowAppData;
import com.ss.android.essay.radio.R;
import com.ss.android.newmedia.UpdateListener;
import com.ss.android.sdk.account.ActionHandler;

public class SettingFragment extends BaseFragment implements UpdateListener{
	/**
	 * Package-visible so the feedback, recommend and check-version listeners can call it; null
	 * until onActivityCreated.
	 */
	ActionHandler actionHandler;
	
	private TextView flowTip;
	private TextView checkUpTip;
	private TextView versionText;
	
	private View feedbackItem;
	private View recommendItem;
	private View readJokeItem;
	private View checkUpItem;
	private View closeAppItem;
	private View checkUpNew;
	private FlowAppData appData;
	/**
	 * Created and started in onActivityCreated; exitApp uses it and skips it while it is null.
	 */
	private DownloadServiceStopper exitHelper;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View settingView = inflater.inflate(R.layout.setting_fragment, container, false);
		
		this.feedbackItem = settingView.findViewById(R.id.feedback_item);
		this.recommendItem = settingView.findViewById(R.id.recommand_item);
		this.closeAppItem = settingView.findViewById(R.id.close_app_item);
		this.readJokeItem = settingView.findViewById(R.id.read_joke_item);
		this.checkUpItem = settingView.findViewById(R.id.check_up_item);
		this.checkUpTip = (TextView)settingView.findViewById(R.id.check_up_tip);
		this.flowTip = (TextView)settingView.findViewById(R.id.flow_tip);
		this.versionText = (TextView)settingView.findViewById(R.id.version);
		this.checkUpNew = settingView.findViewById(R.id.check_up_new);
		
		return settingView;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		FragmentActivity activity = this.getActivity();
		
		this.appData = FlowAppData.getInstance();
		this.appData.addUpdateListener(this);
		
		this.exitHelper = new DownloadServiceStopper(activity);
		this.exitHelper.start();
		
		this.actionHandler = new ActionHandler(activity, this);
		
		this.feedbackItem.setOnClickListener(new FeedbackClickListener(this));
		this.recommendItem.setOnClickListener(new RecommendClickListener(this));
		this.readJokeItem.setOnClickListener(new ReadJokeClickListener(this));
		// With update checking disabled the row is hidden; its click listener is still attached
		// below.
		if(!this.appData.isUpdateCheckEnabled()){
			this.checkUpItem.setVisibility(View.GONE);
		}
		this.checkUpItem.setOnClickListener(new CheckUpClickListener(this));
		this.closeAppItem.setOnClickListener(new CloseAppClickListener(this));

		// The version name gets a "v" prefix, so "1.2.0" becomes "v1.2.0", shown in both the
		// version label and the check-update row.
		String packageV = "v" + this.appData.getAppInfo().getVersionName();
		this.versionText.setText(packageV);
		this.checkUpTip.setText(packageV);
		
		this.updateCheckUpBadge();
	}
	
	@Override
	public void onResume() {
		super.onResume();

		//Display the flow info
		this.flowTip.setText(this.appData.getFlowText());
	}
	
	//------------------------------------------------Package method------------------------------------------------------------
	void trackSettingEvent(String label){
		FragmentActivity activity = this.getActivity();
		// Skipped when detached, since Analytics needs a context.
		if(activity != null){
			Analytics.trackEvent(activity, "setting", label);
		}
	}
	
	/**
	 * Requests the service stop at the next onStop, then has the exit helper exit at once, which
	 * finishes the activity.
	 */
	final void exitApp(){
		// The activity is flagged before the exit helper finishes it, so the onStop that follows
		// stops the service.
		FragmentActivity activity = this.getActivity();
		if(activity instanceof RadioMainActivity){
			((RadioMainActivity)activity).requestStopOnExit();
		}
		if(this.exitHelper != null){
			this.exitHelper.stop(false);
		}
		this.trackSettingEvent("exit");
	}
	
	final void openJokeEssay(){
		Context context = this.getActivity();
		// No activity means the fragment is detached, so there is nothing to launch or show.
		if(context == null){
			return;
		}
		// The package-name check picks the branch: an installed companion app is opened by a view
		// intent on its custom URI scheme, otherwise a dialog offers to install it.
		boolean hasInstalled = PackageUtils.isInstalled(context, "com.ss.android.essay.joke");
		if(hasInstalled){
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("snssdk53:"));
			context.startActivity(intent);
			this.trackSettingEvent("launch_joke_essay");
		}else{
			new AlertDialog.Builder(context).setTitle(R.string.tip).setMessage(R.string.info_install_essay)
				.setNegativeButton(context.getString(R.string.label_cancel), new InstallCancelListener(this))
				.setPositiveButton(context.getString(R.string.label_install), new InstallConfirmListener(this, context)).show();
		}
	}
	
	//--------------------------------------------------Private methods---------------------------------------------------
	private void updateCheckUpBadge(){
		// The marker shows only when an update exists and update checking is enabled.
		if(UpdateHelper.getInstance().hasUpdate() && this.appData.isUpdateCheckEnabled()){
			this.checkUpNew.setVisibility(View.VISIBLE);
		}else{
			this.checkUpNew.setVisibility(View.GONE);
		}
	}
	
	//---------------------------------------------UpdateListener method------------------------------------------------------------
	@Override
	public void onUpdateStatusChanged() {
		// Called through the listener registered with FlowAppData; ignored while isActive() is
		// false, otherwise the marker is re-evaluated.
		if(this.isActive()){
			this.updateCheckUpBadge();
		}
	}
}
