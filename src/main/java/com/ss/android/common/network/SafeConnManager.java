/*
 * A pooled thread-safe connection manager whose release step logs runtime exceptions as warnings
 * and returns normally.
 */
package com.ss.android.common.network;

import org.apache.http.conn.ManagedClientConnection;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.HttpParams;

import java.util.concurrent.TimeUnit;

/**
 * The debug build's connection manager: a failed release is logged instead of thrown.
 */
class SafeConnManager extends ThreadSafeClientConnManager {
    SafeConnManager(HttpParams params, SchemeRegistry registry) {
        super(params, registry);
    }

    @Override
    public void releaseConnection(ManagedClientConnection conn, long validDuration, TimeUnit timeUnit) {
        try {
            // The connection is kept reusable for validDuration in timeUnit; a RuntimeException
            // from the release is caught, so the caller carries on as if the release had
            // succeeded.
            super.releaseConnection(conn, validDuration, timeUnit);
        } catch (RuntimeException e) {
            Logger.warn("SafeConnManager", "release connection exception " + e);
        }
    }
}
