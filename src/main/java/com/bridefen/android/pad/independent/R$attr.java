/*
 * Assigns an int ID to each attribute name under type byte 0x01, so that code reading styled
 * attributes can refer to them by name. Every value is 0x7f010000 plus an entry index; for
 * example, fadeDegree at 0x7f01000b is entry 11. The fields are sorted by name, while the indices
 * cluster by feature, so attributes next to each other here can be far apart by ID. Being static
 * final ints, the values are copied into every class that uses them, and such classes must be
 * recompiled when an ID changes.
 */
package com.bridefen.android.pad.independent;

public final class R$attr {
    /**
     * The behind attributes take entries 3 to 5. behindScrollScale sorts before behindWidth by
     * name but has the later index, 5 against 4.
     */
    public static final int behindOffset = 0x7f010003;
    public static final int behindScrollScale = 0x7f010005;
    public static final int behindWidth = 0x7f010004;
    public static final int centered = 0x7f010014;
    /**
     * The eight channel attributes fill entries 0x3f to 0x46, directly after the home block ends
     * at 0x3e. For example, channelTopBackground is 0x3f and channelFontStyle is 0x46.
     */
    public static final int channelFontStyle = 0x7f010046;
    public static final int channelItemCheckedBackground = 0x7f010042;
    public static final int channelItemLeftIcon = 0x7f010044;
    public static final int channelItemRightIcon = 0x7f010045;
    public static final int channelItemUnCheckedBackground = 0x7f010043;
    public static final int channelListColor = 0x7f010041;
    public static final int channelTopBackground = 0x7f01003f;
    public static final int channelTopFontStyle = 0x7f010040;
    public static final int clipPadding = 0x7f01001f;
    /**
     * The fade names split into two clusters: fadeEnabled and fadeDegree sit at 10 and 11, while
     * fades, fadeDelay and fadeLength sit at 42, 43 and 44.
     */
    public static final int fadeDegree = 0x7f01000b;
    public static final int fadeDelay = 0x7f01002b;
    public static final int fadeEnabled = 0x7f01000a;
    public static final int fadeLength = 0x7f01002c;
    public static final int fades = 0x7f01002a;
    public static final int fillColor = 0x7f010018;
    /**
     * The footer attributes hold 0x20 through 0x25, starting with footerColor at 0x20 and ending
     * with footerPadding at 0x25.
     */
    public static final int footerColor = 0x7f010020;
    public static final int footerIndicatorHeight = 0x7f010023;
    public static final int footerIndicatorStyle = 0x7f010022;
    public static final int footerIndicatorUnderlinePadding = 0x7f010024;
    public static final int footerLineHeight = 0x7f010021;
    public static final int footerPadding = 0x7f010025;
    public static final int gapWidth = 0x7f01001e;
    /**
     * The nine home attributes run from homeTopStyle at 0x36 to homeSettingDrawable at 0x3e.
     */
    public static final int homeBackDrawable = 0x7f01003d;
    public static final int homeChannelDrawable = 0x7f01003b;
    public static final int homeFontStyle = 0x7f010037;
    public static final int homeGridStyle = 0x7f010038;
    public static final int homeGridTextStyle = 0x7f010039;
    public static final int homeNewsDrawable = 0x7f01003c;
    public static final int homeSettingDrawable = 0x7f01003e;
    public static final int homeShelfDrawable = 0x7f01003a;
    public static final int homeTopStyle = 0x7f010036;
    public static final int linePosition = 0x7f010026;
    public static final int lineWidth = 0x7f01001d;
    /**
     * mode holds entry 0, the lowest attribute ID in this class, even though it sits mid-list by
     * name.
     */
    public static final int mode = 0x7f010000;
    public static final int pageColor = 0x7f010019;
    /**
     * The nineteen ptr attributes occupy entries 0x47 to 0x59 (71 to 89), the highest range here.
     * ptrRefreshableViewBackground is first by ID and ptrDrawableBottom is last.
     */
    public static final int ptrAdapterViewBackground = 0x7f010057;
    public static final int ptrAnimationStyle = 0x7f010053;
    public static final int ptrDrawable = 0x7f01004d;
    public static final int ptrDrawableBottom = 0x7f010059;
    public static final int ptrDrawableEnd = 0x7f01004f;
    public static final int ptrDrawableStart = 0x7f01004e;
    public static final int ptrDrawableTop = 0x7f010058;
    public static final int ptrHeaderBackground = 0x7f010048;
    public static final int ptrHeaderSubTextColor = 0x7f01004a;
    public static final int ptrHeaderTextAppearance = 0x7f010051;
    public static final int ptrHeaderTextColor = 0x7f010049;
    public static final int ptrListViewExtrasEnabled = 0x7f010055;
    public static final int ptrMode = 0x7f01004b;
    public static final int ptrOverScroll = 0x7f010050;
    public static final int ptrRefreshableViewBackground = 0x7f010047;
    public static final int ptrRotateDrawableWhilePulling = 0x7f010056;
    public static final int ptrScrollingWhileRefreshingEnabled = 0x7f010054;
    public static final int ptrShowIndicator = 0x7f01004c;
    public static final int ptrSubHeaderTextAppearance = 0x7f010052;
    public static final int radius = 0x7f01001a;
    public static final int selectedBold = 0x7f010027;
    public static final int selectedColor = 0x7f010015;
    public static final int selectorDrawable = 0x7f01000d;
    public static final int selectorEnabled = 0x7f01000c;
    public static final int shadowDrawable = 0x7f010008;
    public static final int shadowWidth = 0x7f010009;
    public static final int snap = 0x7f01001b;
    public static final int strokeColor = 0x7f01001c;
    public static final int strokeWidth = 0x7f010016;
    /**
     * The switch, thumb, track and text attributes together hold 0x2d to 0x35. switchStyle comes
     * first, then thumb at 0x2e and track at 0x2f.
     */
    public static final int switchMinWidth = 0x7f010034;
    public static final int switchPadding = 0x7f010035;
    public static final int switchStyle = 0x7f01002d;
    public static final int switchTextAppearance = 0x7f010033;
    public static final int textOff = 0x7f010031;
    public static final int textOn = 0x7f010030;
    public static final int thumb = 0x7f01002e;
    public static final int thumbTextPadding = 0x7f010032;
    public static final int titlePadding = 0x7f010028;
    public static final int topPadding = 0x7f010029;
    public static final int touchModeAbove = 0x7f010006;
    public static final int touchModeBehind = 0x7f010007;
    public static final int track = 0x7f01002f;
    public static final int unselectedColor = 0x7f010017;
    public static final int viewAbove = 0x7f010001;
    public static final int viewBehind = 0x7f010002;
    /**
     * The six vpi styles take entries 14 to 19. The tab style (0x12) and the title style (0x11)
     * are reversed relative to their name order.
     */
    public static final int vpiCirclePageIndicatorStyle = 0x7f01000e;
    public static final int vpiIconPageIndicatorStyle = 0x7f01000f;
    public static final int vpiLinePageIndicatorStyle = 0x7f010010;
    public static final int vpiTabPageIndicatorStyle = 0x7f010012;
    public static final int vpiTitlePageIndicatorStyle = 0x7f010011;
    public static final int vpiUnderlinePageIndicatorStyle = 0x7f010013;
}
