/*
 * Describes one image by URL, name and optional pixel size, with a key derived from the URL. It
 * also turns a JSON list of image sources into ImageUrl objects that carry request headers.
 * parseUrlList prefers that JSON list and falls back to the single plain URL only when the list
 * yields nothing.
 */
package com.ss.android.newmedia.data;

import com.ss.android.common.network.StringUtils;
import com.ss.android.common.network.Logger;
import com.ss.android.common.network.StringHasher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImageInfo
{

    public ImageInfo(String url, String name)
    {
        // Width and height are 0 when no size is known.
        this(url, name, 0, 0);
    }

    public ImageInfo(String url, String name, int width, int height)
    {
        this.url = url;
        this.name = name;
        // The key depends only on the url, so images with equal URLs share a key.
        key = StringHasher.hash(url);
        this.width = width;
        this.height = height;
    }

    /**
     * url is a plain URL and urlListJson is JSON array text. The result is never null and may be empty.
     */
    public static List parseUrlList(String url, String urlListJson)
    {
        ArrayList arraylist = new ArrayList();
        if(!StringUtils.isEmpty(urlListJson))
            try
            {
                JSONArray jsonarray = new JSONArray(urlListJson);
                int count = jsonarray.length();
                // at most the first three entries are used
                if(count > 3)
                    count = 3;
                for(int i = 0; i < count; i++)
                {
                    JSONObject jsonobject = jsonarray.getJSONObject(i);
                    // A missing url makes getString throw, which ends the whole loop; for example,
                    // if entry two of three lacks url, the result keeps only entry one and its
                    // headers.
                    String entryUrl = jsonobject.getString("url");
                    if(!StringUtils.isEmpty(entryUrl))
                    {
                        ImageUrl imageurl = new ImageUrl(entryUrl);
                        arraylist.add(imageurl);
                        JSONObject header = jsonobject.optJSONObject("header");
                        if(header != null)
                        {
                            Iterator iterator = header.keys();
                            while(iterator.hasNext()) 
                            {
                                String headerName = (String)iterator.next();
                                String headerValue = header.getString(headerName);
                                // Header pairs with a blank name or value are skipped.
                                if(!StringUtils.isEmpty(headerName) && !StringUtils.isEmpty(headerValue))
                                    imageurl.headers.add(new BasicNameValuePair(headerName, headerValue));
                            }
                        }
                    }
                }

            }
            catch(JSONException jsonexception)
            {
                // Entries added before the error are kept and the method still returns normally.
                Logger.error("ImageInfo", (new StringBuilder("extract url_list exception: ")).append(jsonexception).toString());
            }
        // fall back to the plain url when the list gave nothing
        if(arraylist.isEmpty() && !StringUtils.isEmpty(url))
        {
            String lowerUrl = url.toLowerCase();
            if(lowerUrl.startsWith("http://") || lowerUrl.startsWith("https://"))
                arraylist.add(new ImageUrl(url));
        }
        return arraylist;
    }

    public final String key;
    public final String name;
    public final String url;
    public final int width;
    public final int height;
}
