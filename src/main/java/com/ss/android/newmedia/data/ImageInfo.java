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

/**
 * key is the hash of url, computed once at construction.
 */
public class ImageInfo
{

    public ImageInfo(String s, String s1)
    {
        this(s, s1, 0, 0);
    }

    public ImageInfo(String s, String s1, int i, int j)
    {
        url = s;
        name = s1;
        key = StringHasher.hash(url);
        width = i;
        height = j;
    }

    /**
     * s is a plain URL and s1 is JSON array text. The result is never null and may be empty.
     */
    public static List parseUrlList(String s, String s1)
    {
        ArrayList arraylist = new ArrayList();
        if(!StringUtils.isEmpty(s1))
            try
            {
                int i = 0;
                JSONArray jsonarray = new JSONArray(s1);
                int k = jsonarray.length();
                // at most the first three entries are used
                if(k > 3)
                    k = 3;
                for(int l = i; l < k; l++)
                {
                    // A malformed entry throws, which stops the loop, but entries already added
                    // are kept.
                    JSONObject jsonobject = jsonarray.getJSONObject(l);
                    String s3 = jsonobject.getString("url");
                    if(!StringUtils.isEmpty(s3))
                    {
                        ImageUrl imageurl = new ImageUrl(s3);
                        arraylist.add(imageurl);
                        JSONObject jsonobject1 = jsonobject.optJSONObject("header");
                        if(jsonobject1 != null)
                        {
                            Iterator iterator = jsonobject1.keys();
                            while(iterator.hasNext()) 
                            {
                                String s4 = (String)iterator.next();
                                String s5 = jsonobject1.getString(s4);
                                // Header pairs with an empty name or value are dropped.
                                if(!StringUtils.isEmpty(s4) && !StringUtils.isEmpty(s5))
                                    imageurl.headers.add(new BasicNameValuePair(s4, s5));
                            }
                        }
                    }
                }

            }
            catch(JSONException jsonexception)
            {
                Logger.error("ImageInfo", (new StringBuilder("extract url_list exception: ")).append(jsonexception).toString());
            }
        // fall back to the plain url when the list gave nothing
        if(arraylist.isEmpty() && !StringUtils.isEmpty(s))
        {
            String s2 = s.toLowerCase();
            // The scheme check ignores case, but the URL is added unchanged.
            if(s2.startsWith("http://") || s2.startsWith("https://"))
                arraylist.add(new ImageUrl(s));
        }
        return arraylist;
    }

    public final String key;
    public final String name;
    public final String url;
    public final int width;
    public final int height;
}
