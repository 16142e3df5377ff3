/*
 * Keeps essay items in a local SQLite table keyed by cursor and answers the list, read-history,
 * newest-cursor and missing-span queries built on it. One shared instance comes from getInstance,
 * and the reading and saving methods other than queryReadItems synchronize on it and do nothing or
 * return empty results when isDatabaseReady is false. saveItems writes batches directly in a
 * transaction, while markRead and setWifiDownload queue small changes through enqueue with op key
 * 10, the op applyOp turns into an update by cursor. cleanupOldItems caps the table at 5000 rows,
 * deleting cached audio files along with the oldest rows.
 */
package com.ss.android.essay.radio.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ss.android.common.network.Logger;
import com.ss.android.essay.radio.download.AudioFileManager;
import com.ss.android.essay.radio.model.CursorRange;
import com.ss.android.essay.radio.model.EssayItem;
import com.ss.android.newmedia.AbsDbHelper;
import com.ss.android.newmedia.ItemTableSpec;
import com.ss.android.sdk.BaseItem;
import com.ss.android.sdk.ItemType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EssayDatabase extends AbsDbHelper
{

    /**
     * Protected so instances come from getInstance; lastCleanupTime starts at 0, so the first
     * cleanupOldItems call after construction passes the one-day check.
     */
    protected EssayDatabase(Context context)
    {
        super(context);
        lastCleanupTime = 0L;
        tableConfig = new EssayTableConfig(EssayDatabase.this);
    }

    /**
     * The first caller's context builds the instance and contexts passed on later calls are
     * ignored.
     */
    public static EssayDatabase getInstance(Context context)
    {
        synchronized (lock)
        {
            // Check and create happen under the lock, so two threads cannot both construct an
            // instance.
            if (instance == null)
            {
                instance = new EssayDatabase(context);
            }
        }
        return instance;
    }

    /**
     * Deletes by cursor inside one transaction; if any delete throws, setTransactionSuccessful is
     * skipped and endTransaction rolls the whole batch back. It checks neither readiness nor
     * locking itself and relies on cleanupOldItems, its caller, for both.
     */
    private void deleteItems(List list)
    {
        try
        {
            database.beginTransaction();
            int i = list.size();
            for (int j = 0; j < i; j++)
            {
                String whereArgs[] = new String[1];
                // cursor is the table's primary key, so each delete removes at most one row.
                whereArgs[0] = String.valueOf(((EssayItem)list.get(j)).cursor);
                database.delete("essay", "cursor=?", whereArgs);
            }

            database.setTransactionSuccessful();
        }
        catch (Exception exception)
        {
            Logger.debug("DBHelper", (new StringBuilder()).append("delete essay list error:").append(exception).toString());
        }
        finally
        {
            database.endTransaction();
        }
    }

    /**
     * Query projection; fromCursor reads these by position, so their order must stay in step with
     * the indices 0 to 6 there.
     */
    public static String columns[] = {
        "item_id", "cursor", "behot_time", "content", "url", "is_read", "is_wifi_download"
    };
    private static EssayDatabase instance = null;
    private static final Object lock = new Object();
    /**
     * Wall-clock millis when the last cleanup started, read and written under the instance lock in
     * cleanupOldItems.
     */
    private long lastCleanupTime;
    final ItemTableSpec tableConfig;

    /**
     * With forUpdate true this is the update form: cursor and is_read are left out, so re-saving
     * an item never clears its read flag. is_wifi_download is never written here. Returns null for
     * anything that is not an EssayItem.
     */
    protected ContentValues toContentValues(BaseItem item, boolean forUpdate)
    {
        ContentValues contentvalues = null;
        EssayItem essayitem;
        if (item instanceof EssayItem)
        {
            essayitem = (EssayItem)item;
        } else
        {
            essayitem = null;
        }
        if (essayitem != null)
        {
            contentvalues = new ContentValues();
            contentvalues.put("item_id", Long.valueOf(essayitem.itemId));
            if (!forUpdate)
            {
                contentvalues.put("cursor", Long.valueOf(essayitem.cursor));
            }
            contentvalues.put("behot_time", Long.valueOf(essayitem.behotTime));
            contentvalues.put("content", essayitem.content);
            contentvalues.put("url", essayitem.url);
            if (!forUpdate)
            {
                contentvalues.put("is_read", Integer.valueOf(essayitem.isRead ? 1 : 0));
            }
        }
        return contentvalues;
    }

    /**
     * Builds an item from a row of the columns projection by fixed index; a null cursor gives
     * null.
     */
    protected EssayItem fromCursor(Cursor cursor)
    {
        boolean wifiDownload = true;
        EssayItem essayitem;
        if (cursor == null)
        {
            essayitem = null;
        } else
        {
            essayitem = new EssayItem(cursor.getLong(0));
            essayitem.cursor = cursor.getLong(1);
            essayitem.behotTime = cursor.getLong(2);
            essayitem.content = cursor.getString(3);
            essayitem.url = cursor.getString(4);
            boolean read;
            // Any stored value other than 1 counts as unread, and is_wifi_download below follows
            // the same rule.
            if (cursor.getInt(5) == 1)
            {
                read = true;
            } else
            {
                read = false;
            }
            essayitem.isRead = read;
            if (cursor.getInt(6) != 1)
            {
                wifiDownload = false;
            }
            essayitem.isWifiDownload = wifiDownload;
        }
        return essayitem;
    }

    /**
     * The same spec is returned whatever itemType is asked for.
     */
    @Override
    protected ItemTableSpec getTableSpec(ItemType itemType)
    {
        return tableConfig;
    }

    /**
     * Items with cursor <= maxCursor, newest first. maxCursor <= 0 removes the bound and limit <= 0
     * removes the limit.
     * Returns an empty list on error or when the database is not ready.
     */
    public synchronized List queryItemsBefore(long maxCursor, int limit)
    {
        Cursor cursor = null;
        // The list is never null: it stays empty when the database is not ready or the query
        // fails.
        ArrayList arraylist = new ArrayList();
        if (isDatabaseReady())
        {
            try
            {
                String selection;
                // With maxCursor 100 and limit 20 this reads WHERE cursor<=100 ORDER BY cursor
                // DESC LIMIT 20.
                if (maxCursor > 0L)
                {
                    selection = (new StringBuilder()).append("cursor<=").append(maxCursor).toString();
                } else
                {
                    selection = null;
                }
                // A null limit string leaves the query without a LIMIT clause.
                cursor = database.query("essay", columns, selection, null, null, null, "cursor DESC", limit > 0 ? String.valueOf(limit) : null);
                while (cursor != null && cursor.moveToNext())
                {
                    // Rows read before an exception stay in the list, so a failed query can return
                    // a partial result.
                    arraylist.add(fromCursor(cursor));
                }
            }
            catch (Exception exception)
            {
                Logger.debug("DBHelper", (new StringBuilder()).append("get essay list error:").append(exception).toString());
            }
            finally
            {
                if (cursor != null)
                {
                    try
                    {
                        cursor.close();
                    }
                    catch (Exception exception1) { }
                }
            }
        }
        return arraylist;
    }

    /**
     * Read items with cursor >= minCursor, oldest first. minCursor <= 0 removes the bound.
     */
    public List queryReadItems(long minCursor, int limit)
    {
        Cursor cursor = null;
        ArrayList arraylist = new ArrayList();
        if (isDatabaseReady())
        {
            try
            {
                String selection;
                if (minCursor > 0L)
                {
                    // For minCursor 50 the filter is is_read=1 AND cursor>=50, read oldest first
                    // so a limit keeps the lowest cursors.
                    selection = (new StringBuilder()).append("is_read=1 AND cursor>=").append(minCursor).toString();
                } else
                {
                    selection = "is_read=1";
                }
                cursor = database.query("essay", columns, selection, null, null, null, "cursor ASC", limit > 0 ? String.valueOf(limit) : null);
                while (cursor != null && cursor.moveToNext())
                {
                    arraylist.add(fromCursor(cursor));
                }
            }
            catch (Exception exception)
            {
                Logger.debug("DBHelper", (new StringBuilder()).append("get essay list error:").append(exception).toString());
            }
            finally
            {
                if (cursor != null)
                {
                    try
                    {
                        cursor.close();
                    }
                    catch (Exception exception1) { }
                }
            }
        }
        return arraylist;
    }

    /**
     * Finds the cursor spans missing between stored runs. For example, with cursors
     * {10,11,12,15,16,20} and minCursor = 0, the first query gives the gap tops 19, 14, 9. The
     * second gives 21, 17, 13, and 21 is skipped. The result is the ranges 17-19, 13-14 and 0-9.
     */
    public synchronized List queryCursorRanges(int limit, long minCursor)
    {
        Cursor cursor = null;
        ArrayList arraylist = new ArrayList();
        if (isDatabaseReady())
        {
            try
            {
                String limitText;
                if (limit > 0)
                {
                    limitText = String.valueOf(limit);
                } else
                {
                    // SQLite reads a negative limit as no limit
                    limitText = "-1";
                }
                // Each t1 whose predecessor cursor is absent starts a stored run, and cursor-1 is
                // the top of the gap beneath it; rows come newest first, so the limit keeps the
                // highest gaps.
                String gapTopsSql = (new StringBuilder()).append("select t1.cursor-1 from essay t1 left join essay t2 on t1.cursor-1=t2.cursor where t1.cursor > ").append(minCursor).append(" and t2.cursor").append(" is null").append(" order by t1.cursor desc").append(" limit ").append(limitText).toString();
                // Each t1 whose successor is absent closes a run. cursor+1 is the bottom of the
                // next gap up. Using minCursor-1 keeps the run that contains cursor minCursor, so its
                // top still yields a gap bottom.
                String gapBottomsSql = (new StringBuilder()).append("select t1.cursor+1 from essay t1 left join essay t2 on t1.cursor+1=t2.cursor where t1.cursor > ").append(minCursor - 1L).append(" and t2.cursor").append(" is null").append(" order by t1.cursor desc").append(" limit ").append(limit > 0 ? String.valueOf(limit + 1) : limitText).toString();
                cursor = database.rawQuery(gapTopsSql, null);
                // No gap tops means no gaps; the early return still passes through finally, which
                // closes the cursor.
                if (cursor == null || cursor.getCount() <= 0)
                {
                    return arraylist;
                }
                // count fixes how many ranges can be built; the bottoms query is read only up to
                // this many rows after its first.
                int count = cursor.getCount();
                long tops[] = new long[count];
                for (int l1 = 0; l1 < count && cursor.moveToNext(); l1++)
                {
                    tops[l1] = cursor.getLong(0);
                }

                try
                {
                    cursor.close();
                }
                catch (Exception exception) { }
                cursor = database.rawQuery(gapBottomsSql, null);
                long bottoms[] = new long[count];
                // Bottoms default to 0: the lowest run has no run beneath it, so its gap reaches
                // down to 0, as with the 0-9 range in the example.
                for (int l1 = 0; l1 < count; l1++)
                {
                    bottoms[l1] = 0L;
                }

                if (cursor != null)
                {
                    // the first row lies above the newest cursor and opens no gap
                    cursor.moveToNext();
                    for (int i1 = 0; i1 < count && cursor.moveToNext(); i1++)
                    {
                        bottoms[i1] = cursor.getLong(0);
                    }
                }
                // The i-th top pairs with the i-th bottom after the skipped row because both lists
                // run newest first and each gap lies between one run's end and the next run's
                // start.
                for (int l1 = 0; l1 < count; l1++)
                {
                    CursorRange range = new CursorRange(bottoms[l1], tops[l1]);
                    // Drops spans with a negative bound or with start above end.
                    if (range.isValid())
                    {
                        arraylist.add(range);
                    }
                }
            }
            catch (Exception exception1)
            {
                Logger.debug("DBHelper", (new StringBuilder()).append("get query cursor error:").append(exception1).toString());
            }
            finally
            {
                if (cursor != null)
                {
                    try
                    {
                        cursor.close();
                    }
                    catch (Exception exception2) { }
                }
            }
        }
        return arraylist;
    }

    public synchronized void cleanupOldItems()
    {
        // runs at most once a day
        if (!isDatabaseReady() || System.currentTimeMillis() - lastCleanupTime <= 86400000L)
        {
            return;
        }
        // Stamped before the work, so a cleanup that fails still waits a full day before the next
        // try.
        lastCleanupTime = System.currentTimeMillis();
        Cursor cursor = null;
        try
        {
            // COUNT(*) is read first, so no rows are fetched while the table is within the cap.
            cursor = database.rawQuery("SELECT COUNT(*) from essay", null);
            int count = 0;
            if (cursor != null && cursor.moveToNext())
            {
                count = cursor.getInt(0);
            }
            if (cursor != null)
            {
                try
                {
                    cursor.close();
                }
                catch (Exception exception) { }
            }
            // keep at most 5000 rows, dropping the oldest together with their cached files
            if (count > 5000)
            {
                // With 5300 rows excess is 300: the 300 lowest cursors are read, their audio files
                // removed, then their rows deleted.
                int excess = count - 5000;
                String limit = String.valueOf(excess);
                cursor = database.query("essay", columns, null, null, null, null, "cursor asc", limit);
                ArrayList arraylist = new ArrayList();
                while (cursor != null && cursor.moveToNext()) 
                {
                    EssayItem essayitem = fromCursor(cursor);
                    // Both the external and the internal audio path for the item id are checked,
                    // and each existing file is deleted before the rows go.
                    File file1 = new File(AudioFileManager.getInstance(context).getExternalFilePath(essayitem.itemId));
                    if (file1.exists())
                    {
                        file1.delete();
                    }
                    File file = new File(AudioFileManager.getInstance(context).getInternalFilePath(essayitem.itemId));
                    if (file.exists())
                    {
                        file.delete();
                    }
                    arraylist.add(essayitem);
                }
                // deleteItems runs while this method still holds the instance lock; the cursor
                // read above stays open until finally.
                deleteItems(arraylist);
            }
        }
        catch (Exception exception)
        {
            Logger.debug("DBHelper", (new StringBuilder()).append("shrink db error:").append(exception).toString());
        }
        finally
        {
            if (cursor != null)
            {
                try
                {
                    cursor.close();
                }
                catch (Exception exception1) { }
            }
        }
    }

    /**
     * Opens essay.db writable through EssayOpenHelper, whose onCreate builds the schema when the
     * file is new.
     */
    @Override
    protected SQLiteDatabase openDatabase(Context context)
    {
        return (new EssayOpenHelper(context)).getWritableDatabase();
    }

    /**
     * Same shape as queryItemsBefore but limited to item_id>0, so rows saved with a non-positive
     * id are skipped; maxCursor is an int here.
     */
    public synchronized List queryLatestItems(int maxCursor, int limit)
    {
        Cursor cursor = null;
        ArrayList arraylist = new ArrayList();
        if (isDatabaseReady())
        {
            try
            {
                String selection;
                if (maxCursor > 0)
                {
                    selection = (new StringBuilder()).append("item_id>0 AND cursor<=").append(maxCursor).toString();
                } else
                {
                    selection = "item_id>0";
                }
                cursor = database.query("essay", columns, selection, null, null, null, "cursor DESC", limit > 0 ? String.valueOf(limit) : null);
                while (cursor != null && cursor.moveToNext())
                {
                    arraylist.add(fromCursor(cursor));
                }
            }
            catch (Exception exception)
            {
                Logger.debug("DBHelper", (new StringBuilder()).append("get essay list error:").append(exception).toString());
            }
            finally
            {
                if (cursor != null)
                {
                    try
                    {
                        cursor.close();
                    }
                    catch (Exception exception1) { }
                }
            }
        }
        return arraylist;
    }

    public void markRead(long cursor)
    {
        ContentValues contentvalues = new ContentValues();
        contentvalues.put("ss_op_key", Integer.valueOf(10));
        contentvalues.put("cursor", Long.valueOf(cursor));
        contentvalues.put("is_read", Integer.valueOf(1));
        enqueue(contentvalues);
    }

    /**
     * Reads the highest stored cursor via ORDER BY cursor DESC LIMIT 1; an empty table, an unready
     * database or an error all give 0.
     */
    public synchronized long queryMaxCursor()
    {
        long maxCursor = 0L;
        if (!isDatabaseReady())
        {
            return maxCursor;
        }
        Cursor cursor = null;
        try
        {
            cursor = database.query("essay", new String[] {
                "cursor"
            }, null, null, null, null, "cursor DESC", String.valueOf(1));
            if (cursor != null && cursor.moveToNext())
            {
                maxCursor = cursor.getLong(0);
            }
        }
        catch (Exception exception)
        {
            Logger.debug("DBHelper", (new StringBuilder()).append("get max cursor error:").append(exception).toString());
            maxCursor = 0L;
        }
        finally
        {
            if (cursor != null)
            {
                try
                {
                    cursor.close();
                }
                catch (Exception exception1) { }
            }
        }
        return maxCursor;
    }

    /**
     * Upsert keyed on cursor: the update form is tried first and the full form is inserted only
     * when no row matched, all in one transaction that rolls back as a whole on any error.
     */
    public synchronized void saveItems(List list)
    {
        if (!isDatabaseReady() || list == null || list.size() == 0)
        {
            return;
        }
        try
        {
            database.beginTransaction();
            int i = list.size();
            for (int j = 0; j < i; j++)
            {
                EssayItem essayitem = (EssayItem)list.get(j);
                // Items with a non-positive id are flagged read on the caller's object; since the
                // update form omits is_read, the flag reaches the table only when the row is
                // inserted.
                if (essayitem.itemId <= 0L)
                {
                    essayitem.isRead = true;
                }
                ContentValues contentvalues = toContentValues(essayitem, true);
                // update returns the number of rows changed, so 0 means this cursor is not stored
                // yet.
                if (database.update("essay", contentvalues, "cursor=?", new String[] {
                    String.valueOf(essayitem.cursor)
                }) <= 0)
                {
                    ContentValues contentvalues1 = toContentValues(essayitem, false);
                    database.insert("essay", null, contentvalues1);
                }
            }
            database.setTransactionSuccessful();
        }
        catch (Exception exception)
        {
            Logger.debug("DBHelper", (new StringBuilder()).append("insert essay list error:").append(exception).toString());
        }
        finally
        {
            database.endTransaction();
        }
    }

    /**
     * Op 10 is the queued per-row update from markRead and setWifiDownload; null or empty values
     * are ignored and every other op goes to the base class.
     */
    @Override
    protected void applyOp(int op, ContentValues contentvalues)
    {
        if (op == 10)
        {
            if (contentvalues != null && contentvalues.size() > 0)
            {
                // The cursor is taken out so it only picks the row in the WHERE clause and is not
                // written back as a column value.
                long cursor = contentvalues.getAsLong("cursor").longValue();
                contentvalues.remove("cursor");
                String selection = (new StringBuilder()).append("cursor=").append(cursor).toString();
                database.update("essay", contentvalues, selection, null);
            }
            return;
        } else
        {
            super.applyOp(op, contentvalues);
            return;
        }
    }

    /**
     * Queued like markRead; toContentValues never sets is_wifi_download, so this is how the column
     * leaves its default of 0.
     */
    public void setWifiDownload(long cursor, boolean wifi)
    {
        ContentValues contentvalues = new ContentValues();
        contentvalues.put("ss_op_key", Integer.valueOf(10));
        contentvalues.put("cursor", Long.valueOf(cursor));
        contentvalues.put("is_wifi_download", Integer.valueOf(wifi ? 1 : 0));
        enqueue(contentvalues);
    }

}
