/*
 * Holds notices in two untyped maps, one keyed by id and one by key, plus an unread flag.
 */
package com.ss.android.newmedia.notice;

import java.util.HashMap;
import java.util.Map;

public class NoticeHolder {
    public boolean hasUnread;
    public final Map noticesById = new HashMap();
    public final Map noticesByKey = new HashMap();
}
