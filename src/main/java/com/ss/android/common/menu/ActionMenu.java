/*
 * addItem collects items, and showAt builds the menu from them: it inflates the quickaction
 * layout, adds one row per item into its tracks container and shows the result in a focusable
 * popup below the anchor. A click on a row dismisses the popup and then calls the listener with
 * the row's index and the item's id. Rows reflect the items at the time of showAt, so items added
 * afterwards only appear on the next call.
 */
package com.ss.android.common.menu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ss.android.common.action.ActionSource;
import com.ss.android.newmedia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of actions popped up beside a view. Choosing one closes the menu and tells the listener
 * its position and id.
 */
public class ActionMenu implements ActionSource {
    final Context context;
    final List<MenuItem> items = new ArrayList<MenuItem>();
    MenuListener listener;
    PopupWindow window;

    public ActionMenu(Context context) {
        this.context = context;
    }

    public void addItem(MenuItem item) {
        items.add(item);
    }

    public void setMenuListener(MenuListener listener) {
        this.listener = listener;
    }

    public boolean isShowing() {
        return window != null && window.isShowing();
    }

    public void dismiss() {
        if (window != null)
            window.dismiss();
    }

    public void showAt(View anchor) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.quickaction, null);
        ViewGroup tracks = (ViewGroup) root.findViewById(R.id.tracks);
        for (int i = 0; i < items.size(); i++) {
            final MenuItem item = items.get(i);
            // Final copies let each row's click listener keep its own item and index.
            final int position = i;
            // Inflated against tracks without attaching, so the row gets the container's layout
            // params; it is added explicitly below.
            View row = inflater.inflate(R.layout.action_item, tracks, false);
            TextView title = (TextView) row.findViewById(R.id.title);
            title.setText(item.title);
            if (item.icon != null)
                title.setCompoundDrawablesWithIntrinsicBounds(null, item.icon, null, null);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is closed before the listener runs, so the listener sees a
                    // dismissed menu.
                    dismiss();
                    // With no listener set, a click only closes the menu.
                    if (listener != null)
                        listener.onAction(ActionMenu.this, position, item.id);
                }
            });
            tracks.addView(row);
        }
        window = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A non-null background together with setOutsideTouchable lets a touch outside the popup
        // close it.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        window.showAsDropDown(anchor);
    }
}
