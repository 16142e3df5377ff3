/*
 * Runs the app-update screen on top of the shared UpdateHelper, which holds the download state;
 * the activity reads that state and redraws. showState picks one of five states (downloading,
 * downloaded, failed, update available, none) and sets the buttons' visibility, the title and the
 * update button's listener to match. While a download runs it starts an UpdateProgressThread. The
 * handler takes message 1, with downloaded and total counts for showProgress, and message 2, which
 * drops the thread and redraws. onResume redraws and onPause stops the progress thread, so
 * following the download happens only while the screen is in front.
 */
package com.ss.android.sdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ss.android.common.network.NetworkUtils;
import com.ss.android.common.update.UpdateHelper;
import com.ss.android.newmedia.R;

/**
 * The update screen: what the newest version brings, its download with progress (stop, or carry on
 * in the background), then install, or download again after a failure.
 */
public class UpdateActivity extends Activity {
    UpdateHelper updateHelper;
    UpdateProgressThread progressThread;
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive once the activity is finishing are dropped, so no view of a
            // closing screen is touched.
            if (isFinishing())
                return;
            if (msg.what == 1) {
                showProgress(msg.arg1, msg.arg2);
            } else if (msg.what == 2) {
                // Clearing the field before redrawing lets showState start a fresh progress thread
                // if the helper still reports a download.
                progressThread = null;
                showState();
            }
        }
    };

    private TextView titleText;
    private TextView whatsNewText;
    private View progressContainer;
    private ProgressBar progressBar;
    private TextView progressText;
    private Button updateBtn;
    private Button installBtn;
    private Button stopBtn;
    private Button backBtn;
    private Button cancelBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_activity);
        updateHelper = UpdateHelper.getInstance();
        // The helper gets this activity before onResume first reads its state.
        updateHelper.init(this);
        titleText = (TextView) findViewById(R.id.update_title);
        whatsNewText = (TextView) findViewById(R.id.whatsnew);
        progressContainer = findViewById(R.id.progress_container);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        progressText = (TextView) findViewById(R.id.progress_text);
        updateBtn = (Button) findViewById(R.id.update_btn);
        installBtn = (Button) findViewById(R.id.install_btn);
        stopBtn = (Button) findViewById(R.id.stop_btn);
        backBtn = (Button) findViewById(R.id.back_btn);
        cancelBtn = (Button) findViewById(R.id.cancel_btn);

        stopBtn.setOnClickListener(new UpdateCancelClickListener(this));
        backBtn.setOnClickListener(new UpdateDismissClickListener(this));
        cancelBtn.setOnClickListener(new UpdateFinishClickListener(this));
        installBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Installing is handed to the helper and the screen closes right after.
                updateHelper.install(UpdateActivity.this);
                finish();
            }
        });
        whatsNewText.setText(updateHelper.getWhatsNew());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to the front clears the helper's notification and redraws from its current
        // state, which may have changed while paused.
        updateHelper.clearNotification();
        showState();
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopProgressThread();
    }

    private void stopProgressThread() {
        if (progressThread != null)
            progressThread.cancel();
        // The field is cleared even when it was already null, so the next showState during a
        // download starts a new thread.
        progressThread = null;
    }

    /** Starts (or starts again) the download and follows its progress. */
    void startUpdate() {
        // With no network the download is not started and the screen is left as it was; only a
        // short toast appears.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, R.string.network_unavailable, Toast.LENGTH_SHORT).show();
            return;
        }
        updateHelper.startDownload();
        showState();
    }

    private void showState() {
        String name = updateHelper.getLatestVersionName();
        boolean downloading = updateHelper.isDownloading();
        boolean downloaded = updateHelper.isDownloaded();
        // A failure counts only while no download runs, so a retry in progress hides the failure
        // text.
        boolean failed = !downloading && updateHelper.isDownloadFailed();
        // The progress area stays visible after a failure because progressText then carries the
        // failure message.
        setVisible(progressContainer, downloading || failed);
        setVisible(stopBtn, downloading);
        setVisible(backBtn, downloading);
        setVisible(installBtn, downloaded);
        setVisible(updateBtn, !downloading && updateHelper.hasUpdate());
        setVisible(cancelBtn, !downloading);
        if (downloading) {
            titleText.setText(getString(R.string.ssl_update_avail_fmt, name));
            // Only one progress thread runs at a time; showState is reached from onResume,
            // startUpdate and the handler, and without this check each call would start another.
            if (progressThread == null) {
                progressText.setText(getString(R.string.info_downloading));
                progressThread = new UpdateProgressThread(this);
                progressThread.start();
            }
        } else if (downloaded) {
            titleText.setText(getString(R.string.ssl_update_ready_fmt, name));
            updateBtn.setText(R.string.ssl_update_redownload);
            // All three states that show the update button wire it to UpdateRetryClickListener;
            // only its label differs.
            updateBtn.setOnClickListener(new UpdateRetryClickListener(this));
        } else if (failed) {
            titleText.setText(getString(R.string.ssl_update_avail_fmt, name));
            progressText.setText(R.string.ssl_download_fail);
            updateBtn.setText(R.string.ssl_update_redownload);
            updateBtn.setOnClickListener(new UpdateRetryClickListener(this));
        } else if (updateHelper.hasUpdate()) {
            titleText.setText(getString(R.string.ssl_update_avail_fmt, name));
            updateBtn.setText(R.string.ssl_update_update);
            updateBtn.setOnClickListener(new UpdateRetryClickListener(this));
        } else {
            titleText.setText(R.string.ssl_update_none);
        }
    }

    void showProgress(int downloaded, int total) {
        // With a total of 0 or less the bar keeps its old values and the text shows the
        // unknown-size string in place of the total, next to the formatted downloaded size.
        if (total > 0) {
            progressBar.setMax(total);
            progressBar.setProgress(downloaded);
        }
        String size = total > 0 ? Formatter.formatFileSize(this, total) : getString(R.string.ssl_update_unknown_size);
        progressText.setText(getString(R.string.ssl_update_downloading_fmt, Formatter.formatFileSize(this, downloaded), size));
    }

    private static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
