/*
 * Maps each name under style to a fixed int, as the string constants do: a final class of public
 * static final int literals with no behaviour, whose values javac inlines into callers. Values run
 * from AppTheme at 2131099651 to vc_reader_news_setting_menu at 2131099674.
 */
package com.bridefen.android.pad.test;

public final class R$style
{
    public static final int AppTheme = 2131099651;
    public static final int ContentOverlay = 2131099657;
    public static final int MyDialog = 2131099654;
    public static final int MyProgressDialogStyle = 2131099662;
    public static final int MySwitch = 2131099661;
    public static final int NewsContentPopupAnimation = 2131099659;
    public static final int PopupAnimation = 2131099660;
    public static final int PopupReaderConfig = 2131099653;
    public static final int SelectSearchSource = 2131099656;
    /**
     * The layout_ names fill 2131099663 to 2131099668 as full, wrap, full_width, full_height,
     * horizontal and vertical.
     */
    public static final int layout_full = 2131099663;
    public static final int layout_full_height = 2131099666;
    public static final int layout_full_width = 2131099665;
    public static final int layout_horizontal = 2131099667;
    public static final int layout_vertical = 2131099668;
    public static final int layout_wrap = 2131099664;
    public static final int myTextShadow = 2131099655;
    public static final int mytheme = 2131099652;
    public static final int shareDilog = 2131099658;
    public static final int vc_reader_eidt_layout_user_style = 2131099670;
    public static final int vc_reader_eidt_name_content_user_style = 2131099669;
    public static final int vc_reader_eidt_name_user_style = 2131099671;
    public static final int vc_reader_news_setting_menu = 2131099674;
    public static final int vc_reader_setting_edit_shadow = 2131099673;
    public static final int vc_reader_setting_text_shadow = 2131099672;
}
