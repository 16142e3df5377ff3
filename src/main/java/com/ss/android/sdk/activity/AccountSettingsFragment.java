/*
 * Shows and edits the signed-in user's account: the avatar, user name, description and a row for
 * each third-party platform that can be bound or unbound. onCreateView builds the views and the
 * platform rows. onActivityCreated runs afterwards and finishes setup, relying on the fields that
 * onCreateView assigned. Edits are started from dialogs and click listeners and run on worker
 * threads. The threads report back through uiHandler, and handleMessage routes each result to its
 * UI update. Name changes and account errors arrive instead through the AccountActionListener and
 * AccountStateListener callbacks. Each platform row carries its index into platforms as its view
 * tag, and the click, unbind and refresh code all use that tag to find the row's platform.
 */
package com.ss.android.sdk.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ss.android.common.tracking.Analytics;
import com.ss.android.common.app.BaseActivity;
import com.ss.android.common.app.BaseFragment;
import com.ss.android.common.util.BitmapUtils;
import com.ss.android.common.network.CancelChecker;
import com.ss.android.common.network.NetworkUtils;
import com.ss.android.common.network.StringUtils;
import com.ss.android.common.util.ToastUtils;
import com.ss.android.common.network.WeakHandler;
import com.ss.android.common.network.WeakHandlerCallback;
import com.ss.android.newmedia.AppRuntime;
import com.ss.android.newmedia.AppUtil;
import com.ss.android.newmedia.AvatarLoader;
import com.ss.android.newmedia.BaseImageManager;
import com.ss.android.newmedia.R;
import com.ss.android.sdk.ItemTypeProvider;
import com.ss.android.sdk.account.AccountActionListener;
import com.ss.android.sdk.account.AccountManager;
import com.ss.android.sdk.account.AccountStateListener;
import com.ss.android.sdk.account.UnbindPlatformThread;
import com.ss.android.sdk.account.NameInputFilter;

import java.io.File;

public class AccountSettingsFragment extends BaseFragment implements WeakHandlerCallback, 
		AccountActionListener, ItemTypeProvider { 
	
    /**
     * Uses the activity field, which is only assigned in onActivityCreated, so calls before that
     * point pass a null context.
     */
    protected void trackEvent(String tag) {
        Analytics.trackEvent(activity, "xiangping", tag);
		
	}
		
	/**
	 * Created with the fragment as its callback; UnbindPlatformThread, AvatarUploadThread and
	 * UserUpdateThread post their results here, and handleMessage consumes them.
	 */
	final WeakHandler  uiHandler = new WeakHandler(this);
	private ImageView avatarImage;
	private ProgressBar avatarProgress;
	protected View rootView;
	TextView usernameText;
	private View avatarLayout;
	private View nameLayout;
	ProgressBar nameProgress;
	private View descLayout;
	private TextView descText;
	private ProgressBar descProgress;
	private com.ss.android.sdk.model.PlatformAccount[] platforms;
	private LinearLayout accountsContainer;
	/**
	 * Parallel to platforms by index; an entry is true while an unbind for that platform is in
	 * flight, which stops a second unbind dialog for that row.
	 */
	private boolean[] bindingStates;
	private AppRuntime appRuntime;
	private BaseImageManager imageCache;
	private AvatarLoader avatarLoader;
	private CancelChecker avatarRequests;
	private AccountManager accountManager;
	Activity activity;
	/**
	 * Name last submitted by updateUsername, kept so the error dialog and toast in
	 * onUpdateNameResult can quote it.
	 */
	String pendingUsername;
	/**
	 * Together with avatarFileName this forms the single file path that the camera writes to and
	 * the cropped bitmap is saved to before upload.
	 */
	String avatarDir;
	String avatarFileName;
	protected String currentPlatform;
	private boolean useSwipe;
	private boolean useAnim;
	/**
	 * Set when the authorize screen is cancelled with a repeat-bind flag; onResume consumes it
	 * once and clears it.
	 */
	private boolean repeatBindError = false;
	/**
	 * Names are capped at 20 characters and passed through NameInputFilter; descriptions are
	 * capped at 100, the same limit the counter in showDescDialog counts down from.
	 */
	private final InputFilter[] mUsernameFilters = new InputFilter[] { 
			new InputFilter.LengthFilter(20), new NameInputFilter() };
	private final InputFilter[] mDescFilters = new InputFilter[] { 
			new InputFilter.LengthFilter(100), new DescInputFilter(this) };
	
	/**
	 * One listener is shared by every account row; the row's Integer tag tells it which platform
	 * was clicked.
	 */
	View.OnClickListener accountClickListener = new AccountClickListener(this);

	@Override
    public void onActivityCreated(Bundle savedInstanceState) {
		// Runs after onCreateView, so accountManager and the layout fields are already set; the
		// fragment registers as both a state listener and an action listener.
		super.onActivityCreated(savedInstanceState);
        accountManager.addListener((AccountStateListener) this);
        accountManager.addListener((AccountActionListener) this);
		activity = getActivity();
		appRuntime = AppRuntime.getInstance();
		Resources resources = activity.getResources();
		// Resource booleans let each build hide the avatar, name or description section.
		if (!resources.getBoolean(R.bool.account2_show_layout_avatar))
			avatarLayout.setVisibility(View.GONE);
		if (!resources.getBoolean(R.bool.account2_show_layout_name))
			nameLayout.setVisibility(View.GONE);
		if (!resources.getBoolean(R.bool.account2_show_layout_desc))
			descLayout.setVisibility(View.GONE);
		// Avatars are staged under the app's package directory on external storage, in a
		// cache/head folder.
		avatarDir = Environment.getExternalStorageDirectory().getPath()
				+ "/Android/data/" + activity.getPackageName() + "/cache/head";
		avatarFileName = "head.data";
		int avatarSize = resources.getDimensionPixelSize(R.dimen.social_list_avatar_size);
		int avatarCorner = resources.getDimensionPixelSize(R.dimen.social_list_avatar_corner);
		boolean needCircular = resources.getBoolean(R.bool.account2_avatar_make_circular);
		avatarRequests = new CancelChecker();
		imageCache = new BaseImageManager(activity);
		// Shows the current avatar URL with a round default head as placeholder; avatarRequests is
		// the cancel handle that onDestroy uses.
		avatarLoader = new AvatarLoader(R.drawable.default_round_head, avatarRequests, 
				imageCache, avatarSize, false, avatarCorner, needCircular);
		avatarLoader.display(avatarImage, accountManager.getAvatarUrl());
		String[] avatarOptions = resources.getStringArray(R.array.account_avatar_type);
		AlertDialog.Builder avatarDialogBuilder = new AlertDialog.Builder(activity);
		// The option list dialog is built once and handed to AvatarClickListener; the chosen
		// option goes to AvatarTypeClickListener.
		avatarDialogBuilder.setItems(avatarOptions, new AvatarTypeClickListener(this));
		avatarLayout.setOnClickListener(new AvatarClickListener(this, avatarDialogBuilder));
		Bundle args = getArguments();
		if (args != null) {
			useAnim = args.getBoolean("use_anim", false);
			useSwipe = args.getBoolean("use_swipe", false); 
		}
	}

	/**
	 * The avatar flow takes three steps: a gallery pick (10003) or a camera shot (10004) leads to
	 * a crop (10002), whose bitmap is saved and uploaded.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// photo picked from the gallery
		if (requestCode == 10003) {
			if (resultCode != Activity.RESULT_CANCELED) {
				if (intent == null)
					return;
				Uri uri = intent.getData();
				Context context = getActivity();
				if (context == null)
					return;
				// The Uri is resolved to a file path only to check that the photo exists; the crop
				// itself is given the original Uri.
				String photoPath = AppUtil.getPathFromUri(context, uri);
				if (StringUtils.isEmpty(photoPath)) 
					ToastUtils.showToast(activity, R.string.photo_error_no_photo);
				else {
					File photoFile = new File(photoPath);
					if (!photoFile.exists()) {
						ToastUtils.showToast(activity, R.string.photo_error_no_photo);
						return;
					}
					startCrop(uri);
				}
			}
		// photo taken with the camera
		} else if (requestCode == 10004) {
			if (resultCode != Activity.RESULT_CANCELED) {
				try {
					// Inserts a MediaStore row whose _data points at the staging file, giving the
					// crop activity a content Uri; any failure here quietly ends the flow.
					ContentValues contentvalues = new ContentValues();
					contentvalues.put("_data", avatarDir + "/"
							+ avatarFileName);
					contentvalues.put("mime_type", "image/jpeg");
					Uri uri = activity.getContentResolver().insert(
							android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
							contentvalues);
					startCrop(uri);
				} catch (Exception e) {
					return;
				}
			}
		// cropped image returned
		} else if (requestCode == 10002) {
			if (resultCode != Activity.RESULT_CANCELED) {
				if (intent == null) {
					ToastUtils.showToast(activity, R.string.photo_error_no_photo);
					return;
				}
				// The bitmap comes back in the "data" extra because startCrop asks for
				// return-data; null extras leave the avatar unchanged.
				Bundle extras = intent.getExtras();
				if (extras != null) {
					Bitmap photo = (Bitmap) extras.get("data");
					BitmapUtils.saveBitmap(photo, avatarDir, avatarFileName);
					uploadAvatar(avatarDir + "/" + avatarFileName);
				}
			}
		// returned from AuthorizeActivity
		} else if (requestCode == BaseShareFragment.REQUEST_AUTHORIZE) {
			// Only a cancelled result can carry the repeat-bind flag; the error is shown later,
			// from onResume.
			if (resultCode == Activity.RESULT_CANCELED && intent != null)
				repeatBindError = 
						intent.getBooleanExtra("repeat_bind_error", false);
		} else
			super.onActivityResult(requestCode, resultCode, intent);
	}
	
	private void startCrop(Uri uri) {
		// Asks for a square crop scaled to 360 by 360 pixels, returned as a bitmap to
		// onActivityResult under request code 10002.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("scale", true);
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 360);
		intent.putExtra("outputY", 360);
		intent.putExtra("return-data", true);
		// If no activity can handle the crop action, the file the Uri points to is uploaded
		// uncropped instead.
		try {
			startActivityForResult(intent, 10002);
		} catch (Exception e) {
			uploadAvatar(AppUtil.getPathFromUri(activity, uri));
			return;
		}
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater,
			ViewGroup viewgroup, Bundle bundle) {
		
		// Fetches the AccountManager singleton and the platform list here; every later step
		// indexes platforms and bindingStates in parallel.
		rootView = layoutInflater.inflate(R.layout.ss_account_fragment2, null);
		accountManager = AccountManager.getInstance();
		platforms = accountManager.getPlatforms();
		nameLayout = rootView.findViewById(R.id.account_user_name);
		nameLayout.setOnClickListener(new UsernameClickListener(this));
		avatarImage = (ImageView) rootView.findViewById(R.id.account_head_image);
		avatarProgress = (ProgressBar) rootView
				.findViewById(R.id.account_head_progress);
		avatarLayout = rootView.findViewById(R.id.account_user_head);
		nameProgress = (ProgressBar) rootView
				.findViewById(R.id.account_name_progress);
		descLayout = rootView.findViewById(R.id.account_user_desc);
		descLayout.setOnClickListener(new DescClickListener(this));
		descText = (TextView) rootView.findViewById(R.id.account_desc_text);
		descProgress = (ProgressBar) rootView.findViewById(R.id.account_desc_progress);
		descText.setText(accountManager.getDescription());
		rootView.findViewById(R.id.logout).setOnClickListener(
				new LogoutClickListener(this));
		usernameText = (TextView) rootView.findViewById(R.id.account_name_text);
		usernameText.setText(accountManager.getUserName());
		accountsContainer = (LinearLayout) rootView
				.findViewById(R.id.ss_accounts_container);
		// The array length matches platforms, so a row's tag is a valid index into both arrays.
		bindingStates = new boolean[platforms.length];
		for (int i = 0; i < bindingStates.length; i++)
			bindingStates[i] = false;

		buildAccountList(layoutInflater);
		return rootView;
	}

	/**
	 * Picks the row background by position. For three platforms, index 0 gets the head layout, 1
	 * the center layout and 2 the end layout; a single platform gets the sole layout; an empty
	 * list adds no rows.
	 */
	private void buildAccountList(LayoutInflater layoutInflater) {
		int platformSize = platforms.length;
		if (platformSize > 0) {
			for (int i = 0; i < platforms.length; i++) {
				com.ss.android.sdk.model.PlatformAccount platformaccount = platforms[i];
				View accountView;
				int layoutId;
				if (platformSize == 1)
					layoutId = R.layout.ss_account_item_sole;
				else
				if (i == 0)
					layoutId = R.layout.ss_account_item_head;
				else
				if (i == (platformSize - 1))
					layoutId = R.layout.ss_account_item_end;
				else
					layoutId = R.layout.ss_account_item_center;
				accountView = layoutInflater.inflate(layoutId, accountsContainer, false);
				accountsContainer.addView(accountView);
				accountView.setOnClickListener(accountClickListener);
				((ImageView) accountView.findViewById(R.id.ss_icon)).setImageResource(platformaccount.iconRes);
				((TextView) accountView.findViewById(R.id.ss_name)).setText(platformaccount.nameRes);
				// This index tag is the only link from a row back to its PlatformAccount.
				accountView.setTag(Integer.valueOf(i));
				bindAccountItem(accountView, platformaccount);
			}

		}
	}

	/**
	 * For a bound platform whose user name is "bob", the name reads as the platform name followed
	 * by "(bob)", and the hint shows cancel-bind in the selected state. An unbound platform only
	 * gets the click-bind hint; its name text is left as it is.
	 */
	private void bindAccountItem(View view, com.ss.android.sdk.model.PlatformAccount platformAccount) {
		TextView hintText = (TextView) view.findViewById(R.id.ss_hint);
		TextView nameText = (TextView) view.findViewById(R.id.ss_name);
		String userName;
		if (platformAccount.bound) {
			userName = platformAccount.userName;
			if (userName == null)
				userName = "";
			nameText.setText(platformAccount.nameRes);
			if (!StringUtils.isEmpty(userName))
				nameText.setText(nameText.getText().toString() + "(" + userName + ")");
			else
				nameText.setText(platformAccount.nameRes);
			hintText.setText(R.string.account_account_cancel_bind);
			hintText.setSelected(true);
		} else {
			hintText.setText(R.string.account_account_click_bind);
			hintText.setSelected(false);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancels outstanding avatar requests and releases the loader when the fragment goes away.
		if (avatarRequests != null)
			avatarRequests.cancel();
		if (avatarLoader != null)
			avatarLoader.destroy();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (accountManager != null)
			accountManager.removeListener(this);
	}

	/**
	 * The positive button leads through LogoutConfirmListener to signOut; the negative button only
	 * dismisses the dialog.
	 */
	protected void confirmLogout() {
		FragmentActivity fragmentactivity = getActivity();
		if (fragmentactivity == null)
			return;
		AlertDialog.Builder alertDialogBuilder = 
				appRuntime.createDialogBuilder(fragmentactivity);
		alertDialogBuilder.setMessage(R.string.ss_logout_long_tip);
		alertDialogBuilder.setTitle(R.string.ss_logout_confirm);
		alertDialogBuilder.setPositiveButton(R.string.ss_logout_confirm1,
				new LogoutConfirmListener(this));
		alertDialogBuilder.setNegativeButton(R.string.cancel, null);
		alertDialogBuilder.create().show();
	}

	/**
	 * Checks that the tag is an in-range Integer. A bound row whose unbind is not already running
	 * asks to confirm the unbind. An unbound row opens AuthorizeActivity, and its result returns
	 * under REQUEST_AUTHORIZE.
	 */
	void onAccountItemClick(View view) {
		FragmentActivity fragmentactivity = getActivity();
		if (fragmentactivity == null)
			return;
		int i = 0;
		Object tag = view.getTag();
		if (tag == null)
			return;
		if (!(tag instanceof Integer))
			return;
		i = (Integer) tag;
		if (i < 0)
			return;
		if (i >= platforms.length)
			return;
		com.ss.android.sdk.model.PlatformAccount platformaccount = platforms[i];
		if (platformaccount.bound) {
			if (!bindingStates[i])
				confirmUnbind(view, getString(platformaccount.nameRes));
		} else {
			Analytics.trackEvent(fragmentactivity, "xiangping", "account_setting_" + platformaccount.platform);
			currentPlatform = platformaccount.platform;
			Intent intent = new Intent(fragmentactivity, com.ss.android.sdk.activity.AuthorizeActivity.class);
            intent.putExtra("platform", platformaccount.platform);
            startActivityForResult(intent, BaseShareFragment.REQUEST_AUTHORIZE);
		}
	}

	/**
	 * The platform's display name is formatted into the confirm text; the positive button hands
	 * the row view to UnbindConfirmListener, which leads to unbindAccount.
	 */
	void confirmUnbind(final View view, String platform) {
		FragmentActivity fragmentactivity = getActivity();
		if (fragmentactivity == null)
			return;
		String confirmUnbindText = getString(R.string.ss_confirm_unbind);
		AlertDialog.Builder alertDialogBuilder = appRuntime.createDialogBuilder(fragmentactivity);
		alertDialogBuilder.setTitle(R.string.ss_hint);
		alertDialogBuilder.setMessage(String.format(confirmUnbindText, platform));
		alertDialogBuilder.setNegativeButton(R.string.ss_cancel, null);
		alertDialogBuilder.setPositiveButton(R.string.ss_confirm,
				new UnbindConfirmListener(this, view));
		alertDialogBuilder.setCancelable(true);
		alertDialogBuilder.show();
	}

	/**
	 * Repeats the tag checks, then marks the row unbound on screen before the request is sent.
	 * bindingStates blocks further clicks until onUnbindResult restores or confirms the row.
	 */
	void unbindAccount(View view) {
		if (view == null)
			return;
		FragmentActivity fragmentactivity = getActivity();
		if (fragmentactivity == null)
			return;
		Object tag = view.getTag();
		if (tag == null)
			return;
		if (!(tag instanceof Integer))
			return;
		int i = ((Integer) tag).intValue();
		if (i < 0)
			return;
		if (i >= platforms.length)
			return;
		com.ss.android.sdk.model.PlatformAccount platformaccount = platforms[i];
		if (!platformaccount.bound) return;
		bindingStates[i] = true;
		TextView hintText = (TextView) view.findViewById(R.id.ss_hint);
		TextView nameText = (TextView) view.findViewById(R.id.ss_name);
		nameText.setText(platformaccount.nameRes);
		hintText.setText(R.string.account_account_click_bind);
		hintText.setSelected(false);
		(new UnbindPlatformThread(fragmentactivity, uiHandler,
				platformaccount.platform)).start();
	}

	/**
	 * Finds the row whose platform string matches and stops after the first match. Success marks
	 * the account unbound. Failure restores the bound look and shows a toast chosen by error code,
	 * for example 14 maps to the timeout message. Either way the in-flight flag is cleared.
	 */
	void onUnbindResult(boolean success, String platform, int error) {
		if (!isActive() || getActivity() == null)
			return;
		if (StringUtils.isEmpty(platform))
			return;
		int errorMessageRes;
		
		// On success the message id stays 0; it is only read on the failure path.
		if (success)
			errorMessageRes = 0;
		else
			switch (error) {
			case 12:
				errorMessageRes = R.string.ss_unbind_fail_no_connection;
				break;

			case 15:
				errorMessageRes = R.string.ss_unbind_fail_network_error;
				break;

			case 14:
				errorMessageRes = R.string.ss_unbind_fail_network_timeout;
				break;

			default:
				errorMessageRes = R.string.ss_unbind_fail_unknown;
				break;
			}
		int childCount = accountsContainer.getChildCount();
		
		// Rows are scanned and matched by platform name, because the result identifies the
		// platform and not the row.
		for (int idx = 0; idx < childCount; idx++) {
			View accountView = accountsContainer.getChildAt(idx);
			Object accountIndexObject = accountView.getTag();
			if (accountIndexObject == null || 
					!(accountIndexObject instanceof Integer))
				continue;
			
			int accountIndex = (Integer)accountIndexObject;
			if (accountIndex < 0 || accountIndex >= platforms.length)
				continue;
			
			com.ss.android.sdk.model.PlatformAccount platformAccount = platforms[accountIndex];
			if (!platformAccount.platform.equals(platform))
				continue;
			
			bindingStates[accountIndex] = false;
			TextView hintText = (TextView) accountView.findViewById(R.id.ss_hint);
			TextView nameview = (TextView) accountView.findViewById(R.id.ss_name);
			nameview.setText(platformAccount.nameRes);
			if (success) {
				platformAccount.bound = false;
				hintText.setText(R.string.account_account_click_bind);
				hintText.setSelected(false);
			} else {
				if (!StringUtils.isEmpty(platformAccount.userName))
					nameview.setText(nameview.getText().toString() + "(" +
							platformAccount.userName + ")");
				hintText.setText(R.string.account_account_cancel_bind);
				hintText.setSelected(true);
				showToast(getString(errorMessageRes));
			}
			
			return;
			
		}
	}
	
	/**
	 * Skips the toast when the fragment is detached, since there is no context to show it in.
	 */
	void showToast(String message) {
		Context context = getActivity();
		if (context != null)
			ToastUtils.showToast(context, message);
	}

	@Override
	public void onUpdateNameResult(boolean success, int errorCode) {
		if (!isActive() || getActivity() == null)
			return;
		nameProgress.setVisibility(View.INVISIBLE);
		String toast;
		if (success) {
			String username = accountManager.getUserName();
            toast = String.format(getString(R.string.ss_modify_success), username);
            showToast(toast);
            usernameText.setText(username);
		} 
        else {
            switch (errorCode) {
                case 106:
                    showUsernameDialog(true, pendingUsername);
                    break;

                case 107:
                    showUsernameDialog(true, pendingUsername);
                    toast = String.format(getString(R.string.ss_username_invalid), pendingUsername);
                    showToast(toast);
                    break;
                    
                default:
                	showToast(getString(R.string.ss_modify_retry));
                	break;

            }
        }
	}

	/**
	 * With instant set, it finishes unless the activity is already finishing. Otherwise it
	 * finishes only a BaseActivity that is resumed and not already finishing.
	 */
	protected void finishActivity(boolean instant) {
		Activity activity = getActivity();
		if (activity == null)
			return;
		if (instant) {
			if (!activity.isFinishing())
				activity.finish();
			return;
		}
		if (activity instanceof BaseActivity) {
			BaseActivity baseActivity = (BaseActivity) activity;
			if (baseActivity.isActivityResumed() && !baseActivity.isFinishing())
				baseActivity.finish();
		}
	}
	
	/**
	 * The result arrives later through onUpdateNameResult, which reads pendingUsername.
	 */
	protected void updateUsername(String name) {
		FragmentActivity context = getActivity();
		if (context == null)
			return;
        Analytics.trackEvent(context, "xiangping", "account_setting_username");
		pendingUsername = name;
		accountManager.updateUsername(context, name);
	}

	protected void signOut() {
		Context context = getActivity();
		if (context == null)
			return;
		// Logout is attempted only when a network is available; otherwise a no-connection toast is
		// shown.
		if (!NetworkUtils.isNetworkAvailable(context))
			ToastUtils.showToast(context, R.string.ss_error_no_connections);
		else {
            Analytics.trackEvent(getActivity(), "xiangping", "account_setting_signout");
			accountManager.logout();
		}
	}

	@Override
	public void onAccountError(boolean isLogin, int error) {
		if (!isActive())
			return;
        refreshAccountItems();
		if (accountManager.isLogin()) {
			FragmentActivity fragmentactivity = getActivity();
			if (fragmentactivity == null)
				return;
			if (isResumed() && !isLogin)
                ToastUtils.showToast(fragmentactivity, error);
		} else {
			finishActivity(false);
		}
	}
 
    /**
     * Redraws each row from its platform's current state, skips rows without an Integer tag, and
     * stops at the first tag outside platforms.
     */
    protected void refreshAccountItems() {
        int accountCount = accountsContainer.getChildCount();
        if (accountCount > 0) { 
        	for (int childIndex = 0; childIndex < accountCount; childIndex++) {
	            View accountView = accountsContainer.getChildAt(childIndex);
           
	            Object itemPosObj = accountView.getTag();
	            if (itemPosObj == null || !(itemPosObj instanceof Integer))
	            	continue;
	           
	            int position = (Integer) itemPosObj;
	            if (position < 0 || position >= platforms.length)
	                break;
	            
	            bindAccountItem(accountView, platforms[position]);
            }
        }
    }

	@Override
	public void onDataChanged() {	
	}

	@Override
	public int getType() {
		return 0;
	}

	/**
	 * The failure message quotes the passed name, but userName is then replaced with the displayed
	 * name, so the input is prefilled with the current name.
	 */
	protected void showUsernameDialog(boolean usernameExists, String userName) {
	    FragmentActivity context = getActivity();
		if (context == null)
			return;
		AlertDialog.Builder alertDialogBuilder = appRuntime.createDialogBuilder(activity);
		if (usernameExists) {
			alertDialogBuilder.setTitle(R.string.ss_modify_failed);
			alertDialogBuilder.setMessage(String.format(
					getString(R.string.ss_username_exists), userName));
		} 
        else {
			alertDialogBuilder.setTitle(R.string.ss_modify_username);
			alertDialogBuilder.setMessage(R.string.ss_modify_tip);
		}
		
		View inputView = LayoutInflater.from(context).inflate(R.layout.ss_modify_username, null);
		alertDialogBuilder.setView(inputView);
		EditText inputText = (EditText) inputView.findViewById(R.id.input);
		// Night mode on API 11 and later switches the input text to white.
		if (Build.VERSION.SDK_INT >= 11 && appRuntime.isNightMode())
			inputText.setTextColor(Color.WHITE);
        userName = usernameText.getText().toString();
		inputText.setText(userName);
		if (!StringUtils.isEmpty(userName))
			inputText.setSelection(userName.length());
		inputText.setFilters(mUsernameFilters);
		alertDialogBuilder.setPositiveButton(R.string.ss_modify_confirm, 
				new UsernameConfirmListener(this, inputText));
		alertDialogBuilder.setNegativeButton(R.string.cancel, null);
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.setOnShowListener(new UsernameDialogShowListener(this, inputText));
		alertDialog.show();
		// getButton is called after show(), and a null button simply leaves the input without the
		// UsernameTextWatcher.
		Button btnConfirm = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
		if (btnConfirm != null)
			inputText.addTextChangedListener(new UsernameTextWatcher(btnConfirm));
	}

	@Override
	public void handleMessage(Message msg) {
		if (!isActive()) 
			return;
		switch (msg.what) {
		case 1019:
			onUnbindResult(true, 
					msg.obj instanceof String ? (String) msg.obj : null, 
					msg.arg1);
			return;

		case 1020:
			onUnbindResult(false, 
					msg.obj instanceof String ? (String) msg.obj : null, 
					msg.arg1);
			return;

		// Sent by AvatarUploadThread with the new avatar URL; an empty URL still shows the success
		// toast but keeps the old image.
		case 1023:
			avatarProgress.setVisibility(View.GONE);
			avatarImage.setVisibility(View.VISIBLE);
			ToastUtils.showToast(activity, R.string.account_upload_avatar_success);
			if (msg.obj instanceof String) {
				String avatar = (String) msg.obj;
				if (!StringUtils.isEmpty(avatar)) {
					avatarLoader.display(avatarImage, avatar);
					accountManager.setAvatarUrl(avatar);
				}
			}
			return;

		case 1024:
			avatarProgress.setVisibility(View.GONE);
			avatarImage.setVisibility(View.VISIBLE);
			ToastUtils.showToast(activity, R.string.account_upload_avatar_fail);
			return;

		// The new description arrives in obj; it is saved to AccountManager and then displayed.
		case 1021:
			descProgress.setVisibility(View.GONE);
			ToastUtils.showToast(activity, R.string.account_update_desc_success);
			if (msg.obj instanceof String) {
				String desc = (String) msg.obj;
				accountManager.setDescription(desc);
				descText.setText(desc);
			}
			return;

		// In this case obj holds the text to show, so a non-String obj hides the progress bar
		// silently.
		case 1022:
			descProgress.setVisibility(View.GONE);
			if (msg.obj instanceof String) {
				String desc = (String) msg.obj;
				ToastUtils.showToast(activity, desc);
			}
			return;
		}
	}

	/**
	 * Shows the current description with a live counter of remaining characters; a 30-character
	 * description starts at 70 of the 100 allowed. The counter is updated by DescTextWatcher, and
	 * the positive button goes to DescConfirmListener.
	 */
	final void showDescDialog() {
		View contentView = LayoutInflater.from(activity).inflate(
				R.layout.ss_modify_userdesc, null);
		TextView leftCountText = (TextView) contentView.findViewById(R.id.left_number);
		EditText inputText = (EditText) contentView.findViewById(R.id.input);
		inputText.setFilters(mDescFilters);
		String oriText = descText.getText().toString();
		inputText.setText(oriText);
		if (!StringUtils.isEmpty(oriText))
			inputText.setSelection(oriText.length());
		String leftNumberFormat = activity.getString(R.string.account_left_number);
		String leftNumberText = String.format(leftNumberFormat, 
				Integer.valueOf(100 - inputText.getText().toString().length()));
		leftCountText.setText(leftNumberText);
		inputText.addTextChangedListener(new DescTextWatcher(this, leftCountText, leftNumberFormat));
		if (Build.VERSION.SDK_INT >= 11 && appRuntime.isNightMode()) {
			inputText.setTextColor(Color.WHITE);
			leftCountText.setTextColor(Color.WHITE);
		}
		AlertDialog.Builder dialogBuilder = appRuntime.createDialogBuilder(activity);
		dialogBuilder.setTitle(R.string.account_desc_dialog_title);
		dialogBuilder.setView(contentView);
		dialogBuilder.setPositiveButton(activity.getString(R.string.account_btn_ok), 
				new DescConfirmListener(this, inputText));
		dialogBuilder.setNegativeButton(activity.getString(R.string.account_btn_cancel), null);
		AlertDialog dialog = dialogBuilder.create();
		dialog.setOnShowListener(new DescDialogShowListener(this, inputText));
		dialog.show();
	}

	final void updateDescription(String desc) {
		// The progress bar stays up until handleMessage receives 1021 or 1022, the two cases that
		// hide it.
		descProgress.setVisibility(View.VISIBLE);
		(new com.ss.android.sdk.account.UserUpdateThread(activity, uiHandler, null, desc))
			.start();
	}

	private void uploadAvatar(String url) {
		// The image stays hidden behind the progress bar until AvatarUploadThread posts 1023 or
		// 1024.
		avatarProgress.setVisibility(View.VISIBLE);
		avatarImage.setVisibility(View.GONE);
		new AvatarUploadThread(this, url).start();
	}

	@Override
	public void onResume() {
		super.onResume();
		// A logged-out user closes the screen at once. The repeat-bind flag is then reset, so its
		// handler runs only once per authorize result.
		if (!accountManager.isLogin()) {
			finishActivity(true);
		}
		avatarLoader.resume();
		if (repeatBindError) {
			AccountManager.handleRepeatBindError(activity, useAnim, useSwipe);
		}
		repeatBindError = false;
	}

	@Override
	public void onStop() {
		super.onStop();
	}

}
