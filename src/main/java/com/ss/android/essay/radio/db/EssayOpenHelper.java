package com.ss.android.essay.radio.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ss.android.common.network.Logger;

/**
 * Opens essay.db at version 1. onUpgrade is empty, so raising the version changes no existing
 * table.
 */
class EssayOpenHelper extends SQLiteOpenHelper
{

    @Override
    public void onCreate(SQLiteDatabase sqlitedatabase)
    {
        // An exception is logged and thrown on, so the open fails with nothing created and the next
        // open creates the schema again.
        try
        {
            sqlitedatabase.execSQL(createTableSql);
            sqlitedatabase.execSQL("CREATE TABLE item_action (item_id INTEGER NOT NULL, action INTEGER NOT NULL, timestamp INTEGER NOT NULL,  PRIMARY KEY (item_id, action) );");
            sqlitedatabase.execSQL("CREATE INDEX idx_action_time ON item_action (timestamp)");
            sqlitedatabase.execSQL(itemIdIndexSql);
            sqlitedatabase.execSQL(cursorIndexSql);
            sqlitedatabase.execSQL(behotTimeIndexSql);
            return;
        }
        catch (Exception exception)
        {
            Logger.debug("DBHelper", (new StringBuilder()).append("create table error:").append(exception).toString());
            throw exception;
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqlitedatabase, int i, int j)
    {
    }

    private String behotTimeIndexSql;
    private String createTableSql;
    private String cursorIndexSql;
    private String itemIdIndexSql;

    public EssayOpenHelper(Context context)
    {
        super(context, "essay.db", null, 1);
        // cursor is the primary key, so one row exists per cursor. is_wifi_download defaults to 0
        // because inserts from toContentValues never set it. The columns after it are the
        // counters and pending-action flags that AbsDbHelper reads and writes.
        createTableSql = "create table essay(item_id INTEGER NOT NULL, cursor INTEGER NOT NULL PRIMARY KEY,behot_time INTEGER,content VARCHAR,url VARCHAR,is_read INTEGER,is_wifi_download INTEGER DEFAULT 0,tag VARCHAR,digg_count INTEGER DEFAULT 0,bury_count INTEGER DEFAULT 0,repin_count INTEGER DEFAULT 0,comment_count INTEGER DEFAULT 0,user_digg INTEGER DEFAULT 0,user_bury INTEGER DEFAULT 0,user_repin INTEGER DEFAULT 0,user_digg_time INTEGER DEFAULT 0,user_repin_time INTEGER DEFAULT 0,flag_digg INTEGER DEFAULT 0,flag_repin INTEGER DEFAULT 0)";
        itemIdIndexSql = "CREATE INDEX idx_essay_item_id ON essay(item_id)";
        cursorIndexSql = "CREATE INDEX idx_essay_cursor ON essay(cursor DESC)";
        behotTimeIndexSql = "CREATE INDEX idx_essay_behot_time ON essay(behot_time DESC)";
    }
}
