/*
 * Controls the footer of a paging list: a subclass supplies onLoadMore, and the list calls the
 * show methods to choose which single child line is visible. The "load more" line and the error
 * line share one click listener, so a tap on either runs the same load, and a retry after an error
 * is simply another load-more request.
 */
package com.ss.android.sdk.account;

import android.view.View;
import android.widget.TextView;

import com.ss.android.newmedia.R;

/**
 * The footer of a list that pages: a "load more" line, a loading line, or an error line that
 * retries when tapped. reset() hides all three.
 */
public abstract class LoadMoreFooter {
    final View root;
    final View moreView;
    final View loadingView;
    final TextView retryView;

    public LoadMoreFooter(View view) {
        root = view;
        moreView = view.findViewById(R.id.ss_more);
        loadingView = view.findViewById(R.id.ss_loading);
        retryView = (TextView) view.findViewById(R.id.ss_retry);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLoadMore();
            }
        };
        moreView.setOnClickListener(click);
        retryView.setOnClickListener(click);
    }

    protected abstract void onLoadMore();

    public void reset() {
        root.setVisibility(View.GONE);
        moreView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        retryView.setVisibility(View.GONE);
    }

    /**
     * Hiding every child first leaves exactly one line visible, whatever the footer showed before.
     */
    private void show(View view) {
        reset();
        root.setVisibility(View.VISIBLE);
        view.setVisibility(View.VISIBLE);
    }

    public void showLoadMore() {
        show(moreView);
    }

    public void showLoading() {
        show(loadingView);
    }

    /**
     * The text is set before the line is shown, so the error line never appears with the previous
     * message.
     */
    private void showError(int msg) {
        retryView.setText(msg);
        show(retryView);
    }

    public void showNetworkError() {
        showError(R.string.ss_error_no_connections);
    }

    public void showAuthError() {
        showError(R.string.ss_error_network_timeout);
    }

    public void showDataError() {
        showError(R.string.ss_error_network_error);
    }

    public void showError() {
        showError(R.string.ss_error_unknown);
    }
}
