/*
 * Sends one ad-statistics GET request off the main thread and discards the outcome.
 */
package com.ss.android.newmedia;

import android.os.AsyncTask;

import com.ss.android.common.network.Logger;
import com.ss.android.common.network.NetworkUtils;

import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;

class AdsStatsTask extends AsyncTask
{

    AdsStatsTask()
    {
    }

    /**
     * Only urls[0] is requested, and a null or empty array does nothing. A failure that is not a
     * connect or socket timeout is logged and ends the loop at once. The return value is 0 in
     * every case.
     */
    protected Integer sendAdsStats(String urls[])
    {
        if (urls != null && urls.length > 0)
        {
            int attempt = 0;
            // retried once more only on timeouts
            while (attempt < 2)
            {
                try
                {
                    NetworkUtils.getWithCommonParams(40960, urls[0], false, false);
                    break;
                }
                catch (Exception exception)
                {
                    Logger.warn("AdsStats", "error=" + exception.toString());
                    if (!(exception instanceof ConnectTimeoutException) && !(exception instanceof SocketTimeoutException))
                        break;
                }
                attempt++;
            }
        }
        return Integer.valueOf(0);
    }

    protected Object doInBackground(Object aobj[])
    {
        // AppUtil passes a String[] to execute, so this cast restores that array.
        return sendAdsStats((String[])aobj);
    }
}
