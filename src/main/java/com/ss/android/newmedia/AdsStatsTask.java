package com.ss.android.newmedia;

import android.os.AsyncTask;

import com.ss.android.common.network.Logger;
import com.ss.android.common.network.NetworkUtils;

import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;

/**
 * Sends an ad stats GET in the background. Only the first URL is used, and the result is always 0.
 */
class AdsStatsTask extends AsyncTask
{

    AdsStatsTask()
    {
    }

    protected Integer sendAdsStats(String as[])
    {
        if (as != null && as.length > 0)
        {
            int i = 0;
            // retried once more only on timeouts
            while (i < 2)
            {
                HttpURLConnection httpurlconnection = null;
                try
                {
                    NetworkUtils.getWithCommonParams(40960, as[0], false, false);
                    break;
                }
                catch (Exception exception)
                {
                    Logger.warn("AdsStats", "error=" + exception.toString());
                    // Any non-timeout exception stops retrying, so there are at most two attempts.
                    if (!(exception instanceof ConnectTimeoutException) && !(exception instanceof SocketTimeoutException))
                        break;
                }
                finally
                {
                    if (httpurlconnection != null)
                        httpurlconnection.disconnect();
                }
                i++;
            }
        }
        return Integer.valueOf(0);
    }

    protected Object doInBackground(Object aobj[])
    {
        return sendAdsStats((String[])aobj);
    }
}
