/*
 * Base for worker threads named ApiThread; isSuccess reports success only when a JSON reply's
 * "message" value equals "success".
 */
package com.ss.android.common;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ApiThread extends Thread 
{
    protected ApiThread()
    {
        super("ApiThread");
    }

    public static boolean isSuccess(JSONObject obj) throws JSONException
    {
        return "success".equals(obj.get("message"));
    }
}
