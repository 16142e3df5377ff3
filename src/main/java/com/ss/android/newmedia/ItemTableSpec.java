/*
 * Describes an item type's table: its name, dislike columns, tag-keyed rows.
 */
package com.ss.android.newmedia;

public interface ItemTableSpec {

     String getTableName();

     boolean supportsDislike();

     boolean usesTag();
}
