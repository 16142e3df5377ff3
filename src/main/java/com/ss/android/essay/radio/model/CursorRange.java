/*
 * Holds one inclusive cursor span, start to end, as built by queryCursorRanges for gaps in the
 * stored essays, and turns a list of spans into a JSON array of pairs.
 */
package com.ss.android.essay.radio.model;

import java.util.List;

import org.json.JSONStringer;

public class CursorRange
{

    public CursorRange(long start, long end)
    {
        this.start = start;
        this.end = end;
    }

    /**
     * Returns null for a null or empty list; otherwise each range becomes a two-element array,
     * giving [[s1,e1],[s2,e2]], with every number XORed by the same constant
     * EssayItem.extractFields removes from incoming cursors.
     */
    public static String toJsonArray(List list)
    {
        if (list == null || list.size() == 0)
        {
            return null;
        }
        JSONStringer jsonstringer = new JSONStringer();
        try
        {
            jsonstringer.array();
            int i = list.size();
            for (int j = 0; j < i; j++)
            {
                jsonstringer.array();
                CursorRange cursorrange = (CursorRange)list.get(j);
                // masked with the same XOR value the server uses for cursors
                jsonstringer.value(cursorrange.start ^ 0x8518918L);
                jsonstringer.value(cursorrange.end ^ 0x8518918L);
                jsonstringer.endArray();
            }

            jsonstringer.endArray();
        }
        catch (Exception exception) { }
        return jsonstringer.toString();
    }

    /**
     * start equal to end is a one-cursor span and is still valid.
     */
    public boolean isValid()
    {
        return start >= 0L && end >= 0L && start <= end;
    }

    public long end;
    public long start;
}
