/*
 * Sends each tracking event to EventAgent and MobclickAgent when a context is given, and also
 * queues it on the shared AsyncGATracker once init has created one. Events with an empty category
 * are dropped. pause and resume pass activity lifecycle calls to both agents.
 */
package com.ss.android.common.tracking;

import android.content.Context;
import android.text.TextUtils;

import com.ss.android.common.stats.EventAgent;
import com.umeng.analytics.MobclickAgent;

public class Analytics {
	/**
	 * Stays null until init runs, so events logged before then never reach the GA queue.
	 */
	static AsyncGATracker tracker;
	
	public static void trackEvent(Context context, String category,
			String label) {
		if (TextUtils.isEmpty(category)) {
			return;
		}
		if (context != null) {	
			EventAgent.logEvent(context, category, label);
			if (TextUtils.isEmpty(label)) {
				MobclickAgent.onEvent(context, category);
			} else {
				MobclickAgent.onEvent(context, category, label);
			}
		}
		if (tracker != null) {			
			tracker.enqueueEvent(category, label);
		}
	}
	
	public static void trackTimedEvent(Context context, String category,
			String label, long duration, long eventTime) {
		if (TextUtils.isEmpty(category)) {
			return;
		}
		if (context != null) {	
			// Only EventAgent receives duration and eventTime; Mobclick and GA get just category
			// and label.
			EventAgent.logEventWithValues(context, "umeng", category, label, duration, eventTime);
			if (TextUtils.isEmpty(label)) {
				MobclickAgent.onEvent(context, category);
			} else {
				MobclickAgent.onEvent(context, category, label);
			}
		}
		if (tracker != null) {			
			tracker.enqueueEvent(category, label);
		}
	}
	
	/**
	 * Synchronized so that concurrent first calls create a single tracker; any later call ignores
	 * its arguments.
	 */
	public static synchronized void init(String appName, Context context, String accountId) {
		if (tracker == null) {
			tracker = new AsyncGATracker(appName, context, accountId);
		}
	}
	
	public static void pause(Context context) {
		EventAgent.onPause(context);
		MobclickAgent.onPause(context);
	}
	
	public static void resume(Context context) {
		EventAgent.onResume(context);
		MobclickAgent.onResume(context);
	}
}
