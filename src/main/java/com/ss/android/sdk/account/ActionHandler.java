package com.ss.android.sdk.account;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.ss.android.common.network.NetworkUtils;
import com.ss.android.common.update.UpdateHelper;
import com.ss.android.newmedia.AppRuntime;
import com.ss.android.newmedia.R;
import com.ss.android.newmedia.feedback.FeedbackActivity;
import com.ss.android.sdk.activity.UpdateActivity;

/**
 * The settings menu's actions: feedback, recommend to friends, version check. Results of the
 * background work come back through handler.
 */
public class ActionHandler {
    static final int MSG_VERSION_CHECKED = 10;
    /** ConnectivityThread's answer for a signed-in user with a valid token (obj: the token). */
    static final int MSG_TOKEN = 3;

    final Activity activity;
    final Fragment fragment;
    final Context context;
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_VERSION_CHECKED)
                onVersionChecked(msg.arg1 != 0);
            else if (msg.what == MSG_TOKEN)
                AccountManager.getInstance().shareApp(AccountManager.buildShareUrl((String) msg.obj,
                        activity.getString(R.string.recommendation)));
        }
    };
    private ProgressDialog checkingDialog;
    private boolean checking;

    public ActionHandler(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        this.context = activity.getApplicationContext();
        UpdateHelper.getInstance().init(context);
    }

    public void openFeedback() {
        Intent intent = new Intent(activity, FeedbackActivity.class);
        intent.putExtra("key_appkey", AppRuntime.getInstance().getAppKey());
        activity.startActivity(intent);
    }

    /**
     * Hands the user's choice of app a short text that recommends this one; a signed-in user's
     * sign-in platform is sent it too (ConnectivityThread reports the sign-in state).
     */
    public void recommendToFriends() {
        new ConnectivityThread(this).start();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.title_recommend));
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.recommendation));
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.title_recommend)));
    }

    /** Asks the server for the newest version: the update screen when there is one, else a toast. */
    public void checkVersion() {
        if (checking)
            return;
        if (!NetworkUtils.isNetworkAvailable(context)) {
            Toast.makeText(activity, R.string.network_unavailable, Toast.LENGTH_SHORT).show();
            return;
        }
        checking = true;
        checkingDialog = new ProgressDialog(activity);
        checkingDialog.setMessage(activity.getString(R.string.checking_update));
        checkingDialog.show();
        new Thread("check-version") {
            @Override
            public void run() {
                boolean ok = UpdateHelper.getInstance().checkUpdate();
                handler.obtainMessage(MSG_VERSION_CHECKED, ok ? 1 : 0, 0).sendToTarget();
            }
        }.start();
    }

    void onVersionChecked(boolean ok) {
        checking = false;
        if (checkingDialog != null && checkingDialog.isShowing())
            checkingDialog.dismiss();
        checkingDialog = null;
        if (!fragment.isAdded() || activity.isFinishing())
            return;
        if (!ok)
            Toast.makeText(activity, R.string.network_error, Toast.LENGTH_SHORT).show();
        else if (UpdateHelper.getInstance().hasUpdate())
            activity.startActivity(new Intent(activity, UpdateActivity.class));
        else
            Toast.makeText(activity, R.string.no_update_version, Toast.LENGTH_SHORT).show();
    }
}
