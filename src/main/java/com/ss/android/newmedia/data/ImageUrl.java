/*
 * Pairs one image URL with a mutable list of request header name-value pairs.
 */
package com.ss.android.newmedia.data;

import java.util.ArrayList;
import java.util.List;

public class ImageUrl
{

    public ImageUrl(String url)
    {
        headers = new ArrayList();
        this.url = url;
    }

    public final List headers;
    public final String url;
}
