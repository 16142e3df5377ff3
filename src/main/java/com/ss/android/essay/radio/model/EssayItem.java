/*
 * Model for one essay entry: a BaseItem of type ESSAY filled from server JSON or from an essay
 * table row. cursor is the table key and ordering value; isRead and isWifiDownload mirror table
 * columns, and url holds text that parseUrlList reads as a JSON array of links.
 */
package com.ss.android.essay.radio.model;

import com.ss.android.common.network.Logger;
import com.ss.android.common.network.StringUtils;
import com.ss.android.sdk.BaseItem;
import com.ss.android.sdk.ItemType;

import org.json.JSONArray;
import org.json.JSONObject;

public class EssayItem extends BaseItem
{

    public EssayItem(long itemId)
    {
        super(ItemType.ESSAY, itemId);
    }

    @Override
    public void extractFields(JSONObject jsonobject)
    {
        super.extractFields(jsonobject);
        // Missing fields fall back to type 1, empty content and url, and cursor -1; -1 and 0 stay
        // as they are because only positive cursors are XORed.
        type = jsonobject.optInt("type", 1);
        content = jsonobject.optString("content", "");
        cursor = jsonobject.optLong("cursor", -1L);
        // cursors arrive masked with a fixed XOR value
        if (cursor > 0L)
        {
            cursor = cursor ^ 0x8518918L;
        }
        url = jsonobject.optString("url", "");
    }

    /**
     * url is read as JSON array text; an empty url gives null, unparseable text is logged and
     * gives null, and elements are taken with optString, so non-string entries come back as text.
     */
    public String[] parseUrlList()
    {
        String urls[] = null;
        if (!StringUtils.isEmpty(url))
        {
            try
            {
                JSONArray jsonarray = new JSONArray(url);
                int i = jsonarray.length();
                urls = new String[i];
                for (int j = 0; j < i; j++)
                {
                    urls[j] = jsonarray.optString(j);
                }

            }
            catch (Exception exception)
            {
                Logger.debug("Essay", (new StringBuilder()).append("parseUrlList error:").append(exception).toString());
                return null;
            }
        }
        return urls;
    }

    public boolean isDefaultType()
    {
        return type == 1;
    }

    public String content;
    public long cursor;
    public boolean isRead;
    public boolean isReported;
    public boolean isWifiDownload;
    public int type;
    public String url;
}
