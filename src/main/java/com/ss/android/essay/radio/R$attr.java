package com.ss.android.essay.radio;

/**
 * Attribute ids, type 0x01. radius is 2130771968 = 0x7F010000 (entry 0) and content is 2130772034
 * = 0x7F010042 (entry 66), so the 67 entries run without gaps.
 */
public final class R$attr {
    /**
     * The listing is by name, not by id. The account attributes fill entries 47 to 59, from
     * accountCellSole (0x7F01002F) up to accountAccountLogoutColor (0x7F01003B).
     */
    public static final int accountAccountActionColor = 2130772026;
    public static final int accountAccountBindColor = 2130772022;
    public static final int accountAccountBindLine = 2130772024;
    public static final int accountAccountBindShadow = 2130772023;
    public static final int accountAccountLogoutColor = 2130772027;
    public static final int accountAccountNameColor = 2130772025;
    public static final int accountCellEnd = 2130772018;
    public static final int accountCellHead = 2130772017;
    public static final int accountCellMiddle = 2130772016;
    public static final int accountCellSole = 2130772015;
    public static final int accountItemNameColor = 2130772019;
    public static final int accountUserDescColor = 2130772021;
    public static final int accountUserNameColor = 2130772020;
    public static final int alignCenter = 2130771977;
    public static final int allowSingleTap = 2130772031;
    public static final int animateOnClick = 2130772032;
    public static final int background_color = 2130771969;
    public static final int behindOffset = 2130772003;
    public static final int behindScrollScale = 2130772005;
    public static final int behindWidth = 2130772004;
    public static final int bottomOffset = 2130772029;
    public static final int columnWidth = 2130771971;
    public static final int content = 2130772034;
    public static final int diameter = 2130771978;
    public static final int fadeDegree = 2130772011;
    public static final int fadeEnabled = 2130772010;
    public static final int hSpacing = 2130771975;
    public static final int handle = 2130772033;
    public static final int maxHeight = 2130771974;
    public static final int maxWidth = 2130771973;
    public static final int mode = 2130772000;
    public static final int orientation = 2130772028;
    /**
     * The ptr attributes take entries 13 to 31. ptrRefreshableViewBackground is the lowest
     * (2130771981) and ptrDrawableBottom is the highest (2130771999).
     */
    public static final int ptrAdapterViewBackground = 2130771997;
    public static final int ptrAnimationStyle = 2130771993;
    public static final int ptrDrawable = 2130771987;
    public static final int ptrDrawableBottom = 2130771999;
    public static final int ptrDrawableEnd = 2130771989;
    public static final int ptrDrawableStart = 2130771988;
    public static final int ptrDrawableTop = 2130771998;
    public static final int ptrHeaderBackground = 2130771982;
    public static final int ptrHeaderSubTextColor = 2130771984;
    public static final int ptrHeaderTextAppearance = 2130771991;
    public static final int ptrHeaderTextColor = 2130771983;
    public static final int ptrListViewExtrasEnabled = 2130771995;
    public static final int ptrMode = 2130771985;
    public static final int ptrOverScroll = 2130771990;
    public static final int ptrRefreshableViewBackground = 2130771981;
    public static final int ptrRotateDrawableWhilePulling = 2130771996;
    public static final int ptrScrollingWhileRefreshingEnabled = 2130771994;
    public static final int ptrShowIndicator = 2130771986;
    public static final int ptrSubHeaderTextAppearance = 2130771992;
    public static final int radius = 2130771968;
    public static final int selected_color = 2130771979;
    public static final int selectorDrawable = 2130772013;
    public static final int selectorEnabled = 2130772012;
    public static final int shadowDrawable = 2130772008;
    public static final int shadowWidth = 2130772009;
    public static final int socialHomepageBg = 2130772014;
    public static final int spacing = 2130771972;
    public static final int sweeping_color = 2130771970;
    public static final int topOffset = 2130772030;
    public static final int touchModeAbove = 2130772006;
    public static final int touchModeBehind = 2130772007;
    public static final int unselected_color = 2130771980;
    public static final int vSpacing = 2130771976;
    public static final int viewAbove = 2130772001;
    public static final int viewBehind = 2130772002;

    /**
     * Holds only static constants; an instance carries no state.
     */
    public R$attr() {
    }
}
