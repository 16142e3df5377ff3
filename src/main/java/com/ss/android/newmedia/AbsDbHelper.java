/*
 * Keeps users' digg, bury, repin and dislike actions on feed items in a local SQLite database,
 * written through a background queue. enqueueItemAction and saveItemAction build ContentValues ops
 * tagged with "ss_op_key", and enqueue appends them to pendingValues. The DbOpThread started in
 * the constructor runs processQueue, which takes ops one at a time and applies them with applyOp
 * while holding the instance lock. The synchronized readers loadItems and loadActions return rows
 * that still carry pending flags, or action records newer than a given value, and
 * clearPendingFlags and deleteConfirmedActions remove them afterwards. Subclasses supply the
 * database through openDatabase, opened lazily by isDatabaseReady, and each item type's table
 * shape through getTableSpec.
 */
package com.ss.android.newmedia;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ss.android.common.network.Logger;
import com.ss.android.common.network.StringUtils;
import com.ss.android.sdk.FeedItem;
import com.ss.android.sdk.ItemType;
import com.ss.android.sdk.account.ItemAction;
import com.ss.android.sdk.account.ItemActionRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public abstract class AbsDbHelper {

    /**
     * Read by the worker thread as well as by callers. Once true, processQueue returns at its next
     * check and isDatabaseReady reports false without opening anything.
     */
    protected volatile boolean stopped = false;
    protected final Context context;
    /**
     * FIFO of pending ops guarded by its own monitor: enqueue is the producer and processQueue the
     * single consumer.
     */
    protected final LinkedList pendingValues;
    /**
     * Stays null until isDatabaseReady opens it; every shown use happens under the instance lock.
     */
    protected SQLiteDatabase database;

    /**
     * A null result means the item type has no table, and every caller then does nothing for it.
     */
    protected abstract ItemTableSpec getTableSpec(ItemType itemtype);

    /**
     * May return null; database then stays null, so the next isDatabaseReady call tries to open it
     * again.
     */
    protected abstract SQLiteDatabase openDatabase(Context context1);

    protected AbsDbHelper(Context context1)
    {
        // pendingValues must be assigned before the worker starts, because processQueue locks on
        // it straight away.
        pendingValues = new LinkedList();
        context = context1;
        (new DbOpThread(this, "DBHelper-AsyncOp")).start();
    }

    /**
     * Boolean columns are stored as SQLite integers 1 and 0.
     */
    public static int boolToInt(boolean flag)
    {
        int i;
        if(flag)
            i = 1;
        else
            i = 0;
        return i;
    }

    // Queued op kinds ("ss_op_key"): 1 updates the item row, 2 stores an action, 3 deletes an action
    protected void applyOp(int op, ContentValues contentvalues)
    {
        // processQueue has already removed "ss_op_key", so the op code arrives as the separate
        // argument.
        if(contentvalues == null || contentvalues.size() == 0)
            return;
        switch(op)
        {
        default:
            return;

        // Op 1 only updates an existing item row and never inserts one. It is skipped unless
        // item_id is positive, the type code maps to an ItemType with a table spec, and, for
        // tag-keyed tables, a tag is present.
        case 1:
            Long itemId = contentvalues.getAsLong("item_id");
            if(itemId != null && itemId.longValue() > 0L)
            {
                Integer integer1 = contentvalues.getAsInteger("op_item_type");
                if(integer1 != null)
                {
                    ItemType itemtype = ItemType.fromCode(integer1.intValue());
                    if(itemtype != null)
                    {
                        ItemTableSpec itemtablespec = getTableSpec(itemtype);
                        if(itemtablespec != null)
                        {
                            String where;
                            String whereArgs[];
                            // Tag-keyed tables can hold the same item_id under several tags, so
                            // both columns are needed to pick the row.
                            if(itemtablespec.usesTag())
                            {
                                String tag = contentvalues.getAsString("tag");
                                if(StringUtils.isEmpty(tag))
                                    return;
                                where = "tag =? AND item_id =?";
                                whereArgs = (new String[] {
                                    tag, String.valueOf(itemId)
                                });
                            } else
                            {
                                where = "item_id =?";
                                whereArgs = (new String[] {
                                    String.valueOf(itemId)
                                });
                            }
                            // The key fields are removed so that only real column values reach
                            // update; op_item_type is not a table column. If only keys were sent,
                            // nothing remains and no update runs.
                            contentvalues.remove("op_item_type");
                            contentvalues.remove("item_id");
                            contentvalues.remove("tag");
                            if(contentvalues.size() > 0)
                            {
                                String tableName = getTableName(itemtype);
                                if(!StringUtils.isEmpty(tableName))
                                {
                                    database.update(tableName, contentvalues, where, whereArgs);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            return;

        case 2:
        case 3:
            // Ops 2 and 3 need a positive item_id, action and timestamp, otherwise they are
            // dropped.
            Long long2 = contentvalues.getAsLong("item_id");
            if(long2 == null || long2.longValue() <= 0L)
                return;
            Integer integer2 = contentvalues.getAsInteger("action");
            if(integer2 == null || integer2.intValue() <= 0)
                return;
            Long long3 = contentvalues.getAsLong("timestamp");
            if(long3 == null || long3.longValue() <= 0L)
                return;
            if(op == 3)
            {
                // Op 3 deletes only the record matching all three values, so a record whose
                // timestamp has since been overwritten survives.
                String as1[] = {
                    String.valueOf(long2), String.valueOf(integer2), String.valueOf(long3)
                };
                database.delete("item_action", "item_id=? AND action=? AND timestamp=?", as1);
                return;
            }
            String as2[] = {
                String.valueOf(long2), String.valueOf(integer2)
            };
            // Clearing also drops op_item_type, which is not an item_action column. Op 2 keeps one
            // row per item_id and action: the timestamp is updated first, and a row is inserted
            // only when none matched. For example, item 42 with action 1 saved at 1000 and again
            // at 2000 leaves one row with timestamp 2000.
            contentvalues.clear();
            contentvalues.put("timestamp", long3);
            int rows = database.update("item_action", contentvalues, "item_id=? AND action=?", as2);
            if(rows <= 0)
            {
                contentvalues.put("item_id", long2);
                contentvalues.put("action", integer2);
                database.insert("item_action", null, contentvalues);
            }
            return;
        }
    }

    /**
     * Resets to 0 the flag columns that are set on each ItemAction, so loadItems stops returning
     * those rows. All updates run in one transaction; on an exception it is logged,
     * setTransactionSuccessful is never reached, and endTransaction rolls every update back.
     */
    public synchronized void clearPendingFlags(ItemType itemtype, List list)
    {
        if(list == null || list.isEmpty() || !isDatabaseReady())
            return;
        ItemTableSpec itemtablespec = getTableSpec(itemtype);
        if(itemtablespec == null)
            return;
        String tableName = itemtablespec.getTableName();
        if(tableName == null)
            return;
        // flag_dislike is only written when the table has dislike columns, matching what loadItems
        // reads.
        boolean dislikeSupported = itemtablespec.supportsDislike();
        try
        {
            database.beginTransaction();
            // One argument array and one ContentValues are reused for every item; clear() stops
            // one item's flags from leaking into the next.
            String whereArgs[] = {
                ""
            };
            ContentValues contentvalues = new ContentValues();
            for(ItemAction itemaction : (List<ItemAction>) list)
            {
                contentvalues.clear();
                boolean changed = false;
                if(itemaction.flagRepin)
                {
                    contentvalues.put("flag_repin", Integer.valueOf(0));
                    changed = true;
                }
                if(itemaction.flagDigg)
                {
                    contentvalues.put("flag_digg", Integer.valueOf(0));
                    changed = true;
                }
                if(dislikeSupported && itemaction.flagDislike)
                {
                    contentvalues.put("flag_dislike", Integer.valueOf(0));
                    changed = true;
                }
                // An action with no flags set causes no update.
                if(changed)
                {
                    whereArgs[0] = String.valueOf(itemaction.itemId);
                    database.update(tableName, contentvalues, "item_id=?", whereArgs);
                }
            }
            database.setTransactionSuccessful();
        }
        catch(Exception exception)
        {
            Logger.debug("AbsDBHelper", (new StringBuilder()).append("confirm pending item action exception: ").append(exception).toString());
        }
        finally
        {
            database.endTransaction();
        }
    }

    /**
     * Deletes each record's exact (item_id, action, timestamp) row in one transaction. A record
     * whose row was later re-timestamped by op 2 does not match, so the newer action is kept.
     */
    public synchronized void deleteConfirmedActions(List list)
    {
        if(list == null || list.isEmpty() || !isDatabaseReady())
            return;
        try
        {
            database.beginTransaction();
            String as[] = new String[3];
            ContentValues contentvalues = new ContentValues();
            for(ItemActionRecord record : (List<ItemActionRecord>) list)
            {
                contentvalues.clear();
                as[0] = String.valueOf(record.itemId);
                as[1] = String.valueOf(record.action);
                as[2] = String.valueOf(record.timestamp);
                database.delete("item_action", "item_id=? AND action=? AND timestamp=?", as);
            }
            database.setTransactionSuccessful();
        }
        catch(Exception exception)
        {
            Logger.debug("AbsDBHelper", (new StringBuilder()).append("confirm pending item action v2 exception: ").append(exception).toString());
        }
        finally
        {
            // Unlike clearPendingFlags, a failure in endTransaction is swallowed here as well.
            try
            {
                database.endTransaction();
            }
            catch(Exception exception1) { }
        }
    }

    // Bounded queue: the oldest op is dropped once it grows past 1024 entries
    protected void enqueue(ContentValues contentvalues)
    {
        synchronized(pendingValues)
        {
            // The size is checked before the add, so the queue can hold up to 1025 ops: at 1024
            // nothing is dropped and the add makes 1025.
            if(pendingValues.size() > 1024)
                pendingValues.removeFirst();
            pendingValues.addLast(contentvalues);
            // Wakes the worker if it is waiting in processQueue on an empty queue.
            pendingValues.notify();
        }
    }

    /**
     * Queues two ops for the action code. First comes an item-row update (op 1) with the fields for
     * that action, then an action record (op 2) with the raw time. Codes 1-2 write digg and bury
     * fields, 3-4 repin fields, and 5-6 dislike fields, but 5-6 only for dislike-capable tables.
     * Any other code queues nothing.
     */
    public void enqueueItemAction(int action, long time, FeedItem feeditem)
    {
        // A null item, or a type without a table, queues nothing.
        if(feeditem == null)
            return;
        ItemTableSpec itemtablespec = getTableSpec(feeditem.type);
        if(itemtablespec == null)
            return;
        ContentValues contentvalues = new ContentValues();
        // Op 1 carries type, id and tag so that applyOp can find the table and build its where
        // clause.
        contentvalues.put("ss_op_key", Integer.valueOf(1));
        contentvalues.put("op_item_type", Integer.valueOf(feeditem.type.getCode()));
        contentvalues.put("item_id", Long.valueOf(feeditem.id));
        contentvalues.put("tag", feeditem.tag);
        // Item rows get time divided by 1000 while the action record keeps time unchanged; for
        // example 1500000123456 gives 1500000123.
        long seconds = time / 1000L;
        // Both the default case and an unsupported dislike return before anything is queued, so
        // neither op is sent.
        switch(action)
        {
        default:
            return;

        case 5:
        case 6:
            if(!itemtablespec.supportsDislike())
                return;
            contentvalues.put("user_dislike", Integer.valueOf(boolToInt(feeditem.userDislike)));
            contentvalues.put("user_dislike_time", Long.valueOf(seconds));
            break;

        case 3:
        case 4:
            // Only the repin case writes back into feeditem, setting userRepinTime to the seconds
            // value it stores.
            feeditem.userRepinTime = seconds;
            contentvalues.put("user_repin", Integer.valueOf(boolToInt(feeditem.userRepin)));
            contentvalues.put("user_repin_time", Long.valueOf(feeditem.userRepinTime));
            contentvalues.put("repin_count", Integer.valueOf(feeditem.repinCount));
            break;

        case 1:
        case 2:
            contentvalues.put("user_digg_time", Long.valueOf(seconds));
            contentvalues.put("user_digg", Integer.valueOf(boolToInt(feeditem.userDigg)));
            contentvalues.put("user_bury", Integer.valueOf(boolToInt(feeditem.userBury)));
            contentvalues.put("digg_count", Integer.valueOf(feeditem.diggCount));
            contentvalues.put("bury_count", Integer.valueOf(feeditem.buryCount));
            break;
        }
        // The item-row op is queued before the action record, and the single worker applies them
        // in that order.
        enqueue(contentvalues);
        ContentValues obj = new ContentValues();
        obj.put("ss_op_key", Integer.valueOf(2));
        obj.put("op_item_type", Integer.valueOf(feeditem.type.getCode()));
        obj.put("item_id", Long.valueOf(feeditem.id));
        obj.put("action", Integer.valueOf(action));
        // The action record keeps the caller's unscaled time, which is what loadActions filters on
        // and deleteConfirmedActions matches.
        obj.put("timestamp", Long.valueOf(time));
        enqueue(obj);
    }

    /**
     * Returns null when itemtype is null or has no table spec, and applyOp then skips the update.
     */
    protected String getTableName(ItemType itemtype)
    {
        String s = null;
        if(itemtype != null)
        {
            ItemTableSpec itemtablespec = getTableSpec(itemtype);
            if(itemtablespec != null)
                s = itemtablespec.getTableName();
        }
        return s;
    }

    /**
     * Opens the database on first use. Every shown caller holds the instance lock, so two threads
     * never open it at once.
     */
    protected boolean isDatabaseReady()
    {
        boolean flag = false;
        if(!stopped)
        {
            if(database == null)
                database = openDatabase(context);
            if(database != null && database.isOpen())
                flag = true;
            else
                Logger.debug("AbsDBHelper", "db not establish and open");
        }
        return flag;
    }

    /**
     * Returns up to limit action records with timestamp strictly greater than since, oldest first.
     * Rows whose timestamp equals since are excluded. The list is empty when the database is unavailable or
     * the query fails.
     */
    public synchronized List loadActions(long since, int limit)
    {
        Cursor cursor = null;
        ArrayList list = new ArrayList();
        if(isDatabaseReady())
        {
            try
            {
                String selectionArgs[] = {
                    String.valueOf(since)
                };
                String projection[] = {
                    "item_id", "action", "timestamp"
                };
                // limit becomes the SQL LIMIT clause, and the column indices read below follow
                // projection.
                cursor = database.query("item_action", projection, "timestamp> ?", selectionArgs, null, null, "timestamp ASC", String.valueOf(limit));
                while(cursor.moveToNext())
                {
                    long itemId = cursor.getLong(0);
                    int action = cursor.getInt(1);
                    long timestamp = cursor.getLong(2);
                    list.add(new ItemActionRecord(itemId, action, timestamp));
                }
            }
            catch(Exception exception)
            {
                Logger.debug("AbsDBHelper", (new StringBuilder()).append("get item action v2 exception: ").append(exception).toString());
            }
            finally
            {
                // The cursor is closed on every path. If an exception interrupts the loop, the
                // records already read are still returned.
                if(cursor != null)
                    try
                    {
                        cursor.close();
                    }
                    catch(Exception exception1) { }
            }
        }
        return list;
    }

    /**
     * Returns up to limit rows with behot_time greater than since that still have a pending flag, in
     * behot_time order. Rows with a non-positive item_id or behot_time are skipped.
     */
    public synchronized List loadItems(ItemType itemtype, long since, int limit)
    {
        ArrayList list = new ArrayList();
        if(!isDatabaseReady())
            return list;
        ItemTableSpec itemtablespec = getTableSpec(itemtype);
        if(itemtablespec == null)
            return list;
        String tableName = itemtablespec.getTableName();
        if(tableName == null)
            return list;
        Cursor cursor = null;
        try
        {
            boolean flag = itemtablespec.supportsDislike();
            StringBuilder stringbuilder = new StringBuilder();
            // Without dislike support this builds "behot_time >? AND (flag_repin >0 OR flag_digg >
            // 0)"; with it, the flag_dislike test is added inside the parentheses.
            stringbuilder.append("behot_time").append(" >? AND (").append("flag_repin");
            stringbuilder.append(" >0 OR ").append("flag_digg").append(" > 0");
            if(flag)
                stringbuilder.append(" OR ").append("flag_dislike").append(" > 0 ");
            String selection = stringbuilder.append(")").toString();
            String selectionArgs[] = {
                String.valueOf(since)
            };
            String projection[] = {
                "item_id", "tag", "behot_time", "user_repin_time", "user_digg_time", "flag_repin", "flag_digg", "user_repin", "user_digg", 
                "user_bury"
            };
            // The three dislike columns are appended at indices 10 to 12 only for dislike-capable
            // tables, so the reads at 10 to 12 below run only then.
            if(flag)
            {
                List columns = new ArrayList(Arrays.asList(projection));
                if(flag)
                {
                    columns.add("flag_dislike");
                    columns.add("user_dislike");
                    columns.add("user_dislike_time");
                }
                projection = new String[columns.size()];
                columns.toArray(projection);
            }
            // Cursor indices 0-9 follow the order of projection; changing it means changing the
            // reads below.
            cursor = database.query(tableName, projection, selection, selectionArgs, null, null, "behot_time ASC", String.valueOf(limit));
            while(cursor.moveToNext())
            {
                long itemId = cursor.getLong(0);
                String tag = cursor.getString(1);
                long behotTime = cursor.getLong(2);
                long repinTime = cursor.getLong(3);
                long diggTime = cursor.getLong(4);
                boolean flagRepin = cursor.getInt(5) > 0;
                boolean flagDigg = cursor.getInt(6) > 0;
                boolean userRepin = cursor.getInt(7) > 0;
                boolean userDigg = cursor.getInt(8) > 0;
                boolean userBury = cursor.getInt(9) > 0;
                boolean flagDislike;
                boolean userDislike;
                long dislikeTime;
                // Tables without dislike columns report no dislike, so flagDislike never marks
                // them pending.
                if(flag)
                {
                    flagDislike = cursor.getInt(10) > 0;
                    userDislike = cursor.getInt(11) > 0;
                    dislikeTime = cursor.getLong(12);
                } else
                {
                    userDislike = false;
                    flagDislike = false;
                    dislikeTime = 0L;
                }
                if(itemId > 0L && behotTime > 0L)
                {
                    ItemAction itemaction = new ItemAction(itemId, tag, behotTime);
                    boolean pending = false;
                    if(flagRepin)
                    {
                        pending = true;
                        itemaction.flagRepin = true;
                        itemaction.userRepin = userRepin;
                        itemaction.repinTime = repinTime;
                    }
                    if(flagDigg)
                    {
                        pending = true;
                        itemaction.flagDigg = true;
                        // The digg direction defaults to digg and becomes false only when bury is
                        // set without digg. For example, user_digg 0 and user_bury 1 give userDigg
                        // false, while both 0 give true.
                        itemaction.userDigg = true;
                        if(userBury && !userDigg)
                            itemaction.userDigg = false;
                        itemaction.diggTime = diggTime;
                    }
                    if(flagDislike)
                    {
                        pending = true;
                        itemaction.flagDislike = true;
                        itemaction.userDislike = userDislike;
                        itemaction.dislikeTime = dislikeTime;
                    }
                    if(pending)
                        list.add(itemaction);
                }
            }
        }
        catch(Exception exception)
        {
            Logger.debug("AbsDBHelper", (new StringBuilder()).append("get item action exception: ").append(exception).toString());
        }
        finally
        {
            if(cursor != null)
                try
                {
                    cursor.close();
                }
                catch(Exception exception1) { }
        }
        return list;
    }

    /**
     * Runs for the life of DbOpThread. The queue lock is held only while taking an op and released
     * before any database work, so enqueue is never blocked by a slow write.
     */
    protected void processQueue()
    {
        while(true)
        {
            ContentValues contentvalues = null;
            try
            {
                synchronized(pendingValues)
                {
                    if(stopped)
                        return;
                    // After wait() returns, the loop comes round again and re-checks stopped and
                    // emptiness before taking anything.
                    if(pendingValues.isEmpty())
                        pendingValues.wait();
                    else
                        contentvalues = (ContentValues)pendingValues.removeFirst();
                }
                // An op needs the key plus at least two more entries; anything else is dropped
                // silently.
                if(contentvalues != null && contentvalues.size() > 2 && contentvalues.containsKey("ss_op_key"))
                {
                    int op = contentvalues.getAsInteger("ss_op_key").intValue();
                    contentvalues.remove("ss_op_key");
                    // The instance lock serializes queued writes with the synchronized readers and
                    // cleaners.
                    synchronized(this)
                    {
                        if(isDatabaseReady())
                            applyOp(op, contentvalues);
                    }
                }
            }
            catch(Exception exception)
            {
                // Any failure, including an interrupted wait, is logged and the op is lost, but
                // the loop keeps running.
                Logger.debug("AbsDBHelper", (new StringBuilder()).append("op action exception: ").append(exception).toString());
            }
        }
    }

    /**
     * For codes 1-6 with refreshCounts set, queues a refresh of the item's counters (op 1); other
     * codes never refresh. For any code, a positive timestamp queues deletion (op 3) of the action row with
     * exactly that timestamp.
     */
    public void saveItemAction(int action, long timestamp, FeedItem feeditem, boolean refreshCounts)
    {
        // Nothing is queued for a null item or a type without a table.
        if(feeditem == null || getTableSpec(feeditem.type) == null)
            return;
        switch(action)
        {
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
            break;

        default:
            // Codes outside 1 to 6 never refresh counters, whatever the caller passed.
            refreshCounts = false;
            break;
        }
        if(refreshCounts)
        {
            ContentValues contentvalues = new ContentValues();
            contentvalues.put("ss_op_key", Integer.valueOf(1));
            contentvalues.put("op_item_type", Integer.valueOf(feeditem.type.getCode()));
            contentvalues.put("item_id", Long.valueOf(feeditem.id));
            contentvalues.put("tag", feeditem.tag);
            contentvalues.put("digg_count", Integer.valueOf(feeditem.diggCount));
            contentvalues.put("bury_count", Integer.valueOf(feeditem.buryCount));
            // comment_count is refreshed only through this path; enqueueItemAction never writes
            // it.
            contentvalues.put("comment_count", Integer.valueOf(feeditem.commentCount));
            contentvalues.put("repin_count", Integer.valueOf(feeditem.repinCount));
            enqueue(contentvalues);
        }
        // The delete op is also dropped by applyOp unless item_id and action are positive.
        if(timestamp > 0L)
        {
            ContentValues actionvalues = new ContentValues();
            actionvalues.put("ss_op_key", Integer.valueOf(3));
            actionvalues.put("op_item_type", Integer.valueOf(feeditem.type.getCode()));
            actionvalues.put("item_id", Long.valueOf(feeditem.id));
            actionvalues.put("action", Integer.valueOf(action));
            actionvalues.put("timestamp", Long.valueOf(timestamp));
            enqueue(actionvalues);
        }
    }

}
