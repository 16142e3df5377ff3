/*
 * Lets the pool open at most 8 connections to any one route.
 */
package com.ss.android.common.network;

import org.apache.http.conn.params.ConnPerRoute;
import org.apache.http.conn.routing.HttpRoute;

class MaxConnPerRoute implements ConnPerRoute {
    @Override
    public int getMaxForRoute(HttpRoute route) {
        return 8;
    }
}
