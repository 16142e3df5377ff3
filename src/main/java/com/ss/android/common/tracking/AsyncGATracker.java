/*
 * Sends page views to Google Analytics off the caller's thread. enqueueEvent adds a PendingEvent
 * under the queue's monitor and notifies the EventProcessorThread started by the constructor. That
 * thread calls dispatchPageView for each event, which also flushes buffered hits when
 * nextDispatchTime has passed.
 */
package com.ss.android.common.tracking;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.ss.android.common.network.Logger;
import com.ss.android.common.network.NetworkUtils;
import com.ss.android.common.network.StringUtils;

import java.util.LinkedList;

class AsyncGATracker {
	final Object lock = new Object();
	volatile boolean stopped = false;
	final LinkedList queue;
	EventProcessorThread worker;
	/**
	 * Written by the constructor and by dispatchPageView; a flush is attempted only once the
	 * current time exceeds it.
	 */
	long nextDispatchTime;
	final String appName;
	final Context context;
	final GoogleAnalyticsTracker tracker;
	
	public AsyncGATracker(String appName, Context context, String accountId) {
		this.queue =  new LinkedList();
		// Keeps the application context instead of the caller's Context for the tracker's
		// lifetime.
		context = context.getApplicationContext();
		this.context = context;
		this.appName = appName;
		tracker = GoogleAnalyticsTracker.getInstance();
		tracker.start(accountId, -1, context);
		nextDispatchTime = System.currentTimeMillis();
		worker = new EventProcessorThread(this);
		worker.start();
	}
	
	public void enqueueEvent(String category, String label) {
		if (TextUtils.isEmpty(category)) {
			return;
		}
		synchronized(queue) {
			if (stopped) return;
			queue.add(new PendingEvent(category, label));
			queue.notify();
		}
	}
	
	/**
	 * A null category, passed when the worker wakes without an event, skips the page view but
	 * still checks whether a flush is due. With appName "app", category "c" and label "l", the
	 * path is "/android/app/c/l".
	 */
	void dispatchPageView(String category, String label) {
		if (!TextUtils.isEmpty(category)) {
			try {
				if (StringUtils.isEmpty(label)) {
					tracker.trackPageView("/android/" + appName + "/" + category);
				} else {
					tracker.trackPageView("/android/" + appName + "/" + category + "/" + label);
				}
			} catch (Exception e) {
				Logger.error("AsyncGA", "GA trackPageView exception: " + e);
			}
		}
		long now = System.currentTimeMillis();
		if (now > nextDispatchTime) {
			boolean didDispatch = false;
			try {
				didDispatch = tracker.dispatch();
			} catch (Exception e) {
				Logger.error("AsyncGA", "GA trackPageView exception: " + e);
			}
			if (didDispatch) {
				Logger.info("AsyncGA", "event did dispatch");
			}
			// Retry sooner when nothing was sent and the network is unavailable
			if (didDispatch || NetworkUtils.isNetworkAvailable(context)) {
			    nextDispatchTime = now + 300000L;
			} else {
			    nextDispatchTime = now + 30000L;
			}
		}
	}
	
}
