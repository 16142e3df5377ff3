package com.ss.android.sdk;

/**
 * The kinds of items, each with the code the server and the database use.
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

    /** The type with this code, or null. */
    public static ItemType fromCode(int code) {
        for (ItemType type : values()) {
            if (type.code == code)
                return type;
        }
        return null;
    }
}
