package com.ss.android.sdk;

/**
 * The kinds of item the app stores and acts on, each with the code kept in the database queue.
 */
public enum ItemType {
    ESSAY(3), ARTICLE(4);

    private final int code;

    ItemType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Null for a code no type has.
     */
    public static ItemType fromCode(int code) {
        for (ItemType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return null;
    }
}
