/*
 * Adds to the common base activity a helper that builds a short toast from the popup_toast layout:
 * an optional icon above a string-resource message, centered on screen.
 */
package com.ss.android.newmedia.app;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ss.android.newmedia.R;

/**
 * An activity that shows toasts with an icon.
 */
public abstract class BaseActivity extends com.ss.android.common.app.BaseActivity {

    /** A toast with the icon (0 for none) above the message. */
    public void showCustomToast(int icon, int msg) {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_toast, null);
        ImageView iconView = (ImageView) view.findViewById(R.id.icon);
        if (icon != 0) {
            iconView.setImageResource(icon);
        } else {
            // An icon of 0 hides the image view, so the toast shows the message alone.
            iconView.setVisibility(View.GONE);
        }
        ((TextView) view.findViewById(R.id.text)).setText(msg);
        Toast toast = new Toast(this);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
