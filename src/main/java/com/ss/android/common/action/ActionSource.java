package com.ss.android.common.action;

/**
 * What an action was chosen from, handed to its listener.
 */
public interface ActionSource {
}
