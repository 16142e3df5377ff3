/*
 * Describes the essay table for getTableSpec: name "essay", no dislike support and no tag use;
 * owner is the database that created it.
 */
package com.ss.android.essay.radio.db;

import com.ss.android.newmedia.ItemTableSpec;

class EssayTableConfig
    implements ItemTableSpec
{

    @Override
    public boolean supportsDislike()
    {
        return false;
    }

    @Override
    public boolean usesTag()
    {
        return false;
    }

    @Override
    public String getTableName()
    {
        return "essay";
    }

    final EssayDatabase owner;

    EssayTableConfig(EssayDatabase essaydatabase)
    {
        owner = essaydatabase;
    }
}
