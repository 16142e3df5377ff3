package com.ss.android.essay.radio;

/**
 * Animation resource ids. Each value packs 0xPPTTEEEE: 2130968576 is 0x7F040000, so the package is
 * 0x7F, the type is 0x04 and the entry is 0.
 */
public final class R$anim {
    /**
     * These are compile-time constants, so classes that read them keep their own copy of the
     * value. Recompile those classes whenever an id changes.
     */
    public static final int action_exit = 2130968576;
    public static final int grow_from_bottom = 2130968577;
    public static final int grow_from_bottomleft_to_topright = 2130968578;
    public static final int grow_from_bottomright_to_topleft = 2130968579;
    public static final int grow_from_top = 2130968580;
    public static final int grow_from_topleft_to_bottomright = 2130968581;
    public static final int grow_from_topright_to_bottomleft = 2130968582;
    public static final int rail = 2130968583;
    public static final int shrink_from_bottom = 2130968584;
    public static final int shrink_from_bottomleft_to_topright = 2130968585;
    public static final int shrink_from_bottomright_to_topleft = 2130968586;
    public static final int shrink_from_top = 2130968587;
    public static final int shrink_from_topleft_to_bottomright = 2130968588;
    public static final int shrink_from_topright_to_bottomleft = 2130968589;
    public static final int slide_in_bottom = 2130968590;
    public static final int slide_in_from_bottom = 2130968591;
    public static final int slide_in_from_top = 2130968592;
    public static final int slide_in_left = 2130968593;
    public static final int slide_in_right = 2130968594;
    public static final int slide_in_top = 2130968595;
    public static final int slide_out_bottom = 2130968596;
    public static final int slide_out_left = 2130968597;
    public static final int slide_out_right = 2130968598;
    public static final int slide_out_to_bottom = 2130968599;
    public static final int slide_out_to_top = 2130968600;
    public static final int slide_out_top = 2130968601;
    public static final int ss_action_exit = 2130968602;
    public static final int ss_top_panel_enter = 2130968603;
    public static final int ss_top_panel_exit = 2130968604;

    public R$anim() {
    }
}
