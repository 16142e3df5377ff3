/*
 * Keeps one popup window, built on the first show from the popup_toast layout with its icon hidden
 * and the network-unavailable text, and reuses it for later shows and dismissals.
 */
package com.ss.android.newmedia.app;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ss.android.newmedia.R;

/**
 * Shows the "network unavailable" popup above an anchor view.
 */
public class PopupHelper {
    final Context context;
    PopupWindow window;

    public PopupHelper(Context context) {
        this.context = context;
    }

    public void show(View anchor, int x, int y) {
        if (window == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.popup_toast, null);
            view.findViewById(R.id.icon).setVisibility(View.GONE);
            ((TextView) view.findViewById(R.id.text)).setText(R.string.network_unavailable);
            window = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, false);
        }
        // Shows only when the popup is not already visible and the anchor is attached to a window,
        // because showAtLocation needs the anchor's window token.
        if (!window.isShowing() && anchor.getWindowToken() != null)
            window.showAtLocation(anchor, Gravity.CENTER, x, y);
    }

    public void dismiss() {
        // Does nothing before the first show or when the popup is already hidden.
        if (window != null && window.isShowing())
            window.dismiss();
    }
}
