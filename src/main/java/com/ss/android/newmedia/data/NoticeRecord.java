/*
 * Plain holder pairing a string key with a long timestamp.
 */
package com.ss.android.newmedia.data;

public class NoticeRecord
{

    public NoticeRecord()
    {
    }

    public String key;
    public long timestamp;
}
