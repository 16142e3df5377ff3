package com.ss.android.common;

public final class R {

    public static final class array {
        public static final int guide_pictures = 0x7f050000;
    }

    public static final class color {
        public static final int guide_view_bg = 0x7f06001c;
    }

    public static final class drawable {
        public static final int dot_colour = 0x7f02004d;
        public static final int dot_gray = 0x7f02004e;
        public static final int transparent = 0x7f020122;
    }

    public static final class id {
        public static final int guide_image = 0x7f080045;
        public static final int guide_pager = 0x7f080043;
        public static final int indicator_icon = 0x7f0800ec;
        public static final int indicator_title = 0x7f080036;
        public static final int pager_bottom_shower = 0x7f080044;
        public static final int realtabcontent = 0x7f080004;
    }

    public static final class layout {
        public static final int guide_page = 0x7f03000d;
        public static final int guide_page_item = 0x7f03000e;
        public static final int tab_indicator = 0x7f030049;
    }
}
