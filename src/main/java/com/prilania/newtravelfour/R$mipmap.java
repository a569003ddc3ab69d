/*
 * Maps each mipmap resource name to its Android integer resource ID, so code can pass fields such
 * as R$mipmap.ic_back to resource lookups instead of raw numbers. Every ID follows the standard
 * 0xPPTTEEEE layout: the package byte 0x7f, the type byte 0x0c shared by all 131 fields here, and
 * a 16-bit entry index. The indices run from 0x0000 to 0x0082 without gaps, in ascending order of
 * field name. The class holds no state and cannot be instantiated, and every field is a
 * compile-time constant that javac copies into any class that reads it.
 */
package com.prilania.newtravelfour;

public final class R$mipmap {
  /**
   * This is the first entry, at index 0x0000, and each later field adds one to the index, so the
   * field at zero-based position n has the ID 0x7f0c0000 + n.
   */
  public static final int aa_launch = 0x7f0c0000;

  public static final int aa_launch_round = 0x7f0c0001;

  public static final int bg_base_transparent = 0x7f0c0002;

  public static final int editor_video_mark_icon = 0x7f0c0003;

  /**
   * Worked example of the layout: 0x7f0c0004 splits into package 0x7f, type 0x0c and entry 4, so
   * this is the fifth field in the class.
   */
  public static final int ic_01 = 0x7f0c0004;

  public static final int ic_add = 0x7f0c0005;

  public static final int ic_add_audio = 0x7f0c0006;

  public static final int ic_add_count = 0x7f0c0007;

  public static final int ic_add_date = 0x7f0c0008;

  public static final int ic_add_image = 0x7f0c0009;

  public static final int ic_add_img = 0x7f0c000a;

  public static final int ic_add_note = 0x7f0c000b;

  public static final int ic_add_paint = 0x7f0c000c;

  public static final int ic_add_sticker = 0x7f0c000d;

  public static final int ic_add_time = 0x7f0c000e;

  public static final int ic_align_center = 0x7f0c000f;

  public static final int ic_align_left = 0x7f0c0010;

  public static final int ic_align_right = 0x7f0c0011;

  public static final int ic_arrow_down = 0x7f0c0012;

  public static final int ic_audio_play = 0x7f0c0013;

  public static final int ic_audio_wave = 0x7f0c0014;

  public static final int ic_back = 0x7f0c0015;

  public static final int ic_back2 = 0x7f0c0016;

  public static final int ic_base_title_back = 0x7f0c0017;

  public static final int ic_bg_01 = 0x7f0c0018;

  public static final int ic_check = 0x7f0c0019;

  public static final int ic_checked = 0x7f0c001a;

  public static final int ic_close = 0x7f0c001b;

  public static final int ic_color = 0x7f0c001c;

  public static final int ic_controller_easy_photos = 0x7f0c001d;

  public static final int ic_data_empty = 0x7f0c001e;

  public static final int ic_default_avatar = 0x7f0c001f;

  public static final int ic_delete_easy_photos = 0x7f0c0020;

  public static final int ic_dialog_close = 0x7f0c0021;

  public static final int ic_editor_easy_photos = 0x7f0c0022;

  public static final int ic_end = 0x7f0c0023;

  public static final int ic_hd_classes_01 = 0x7f0c0024;

  public static final int ic_hd_classes_02 = 0x7f0c0025;

  public static final int ic_hd_classes_03 = 0x7f0c0026;

  public static final int ic_hd_classes_04 = 0x7f0c0027;

  public static final int ic_hd_classes_05 = 0x7f0c0028;

  public static final int ic_hd_classes_06 = 0x7f0c0029;

  public static final int ic_hd_classes_07 = 0x7f0c002a;

  public static final int ic_hd_classes_08 = 0x7f0c002b;

  public static final int ic_hd_classes_09 = 0x7f0c002c;

  public static final int ic_hd_classes_10 = 0x7f0c002d;

  public static final int ic_hd_classes_11 = 0x7f0c002e;

  public static final int ic_hd_classes_12 = 0x7f0c002f;

  public static final int ic_hd_classes_13 = 0x7f0c0030;

  public static final int ic_hd_classes_14 = 0x7f0c0031;

  /**
   * The entry index is hexadecimal, so 0x32 here is 50 in decimal, and this field sits at position
   * 50 in the sequence.
   */
  public static final int ic_launcher = 0x7f0c0032;

  public static final int ic_launcher_round = 0x7f0c0033;

  public static final int ic_main_bottom_01 = 0x7f0c0034;

  public static final int ic_main_bottom_02 = 0x7f0c0035;

  public static final int ic_main_bottom_03 = 0x7f0c0036;

  public static final int ic_main_bottom_04 = 0x7f0c0037;

  public static final int ic_main_bottom_05 = 0x7f0c0038;

  public static final int ic_main_bottom_06 = 0x7f0c0039;

  public static final int ic_main_bottom_07 = 0x7f0c003a;

  public static final int ic_main_bottom_08 = 0x7f0c003b;

  public static final int ic_main_bottom_my_01 = 0x7f0c003c;

  public static final int ic_main_bottom_my_02 = 0x7f0c003d;

  public static final int ic_mirror_easy_photos = 0x7f0c003e;

  public static final int ic_more = 0x7f0c003f;

  public static final int ic_more_dot = 0x7f0c0040;

  public static final int ic_note_classes = 0x7f0c0041;

  public static final int ic_note_edit = 0x7f0c0042;

  public static final int ic_ok = 0x7f0c0043;

  public static final int ic_record_insert = 0x7f0c0044;

  public static final int ic_record_play = 0x7f0c0045;

  public static final int ic_record_reset = 0x7f0c0046;

  public static final int ic_record_start = 0x7f0c0047;

  public static final int ic_record_stop = 0x7f0c0048;

  public static final int ic_redo = 0x7f0c0049;

  public static final int ic_reduce_count = 0x7f0c004a;

  public static final int ic_rich_edit_font = 0x7f0c004b;

  public static final int ic_rotate_easy_photos = 0x7f0c004c;

  public static final int ic_save = 0x7f0c004d;

  public static final int ic_start = 0x7f0c004e;

  public static final int ic_sy_babber = 0x7f0c004f;

  public static final int ic_sy_gj = 0x7f0c0050;

  public static final int ic_sy_gl = 0x7f0c0051;

  public static final int ic_sy_gn = 0x7f0c0052;

  public static final int ic_sy_ms = 0x7f0c0053;

  public static final int ic_sy_qd = 0x7f0c0054;

  public static final int ic_sy_rm1 = 0x7f0c0055;

  public static final int ic_sy_rm2 = 0x7f0c0056;

  public static final int ic_sy_rm3 = 0x7f0c0057;

  public static final int ic_undo = 0x7f0c0058;

  /**
   * The names are in plain character order. The underscore sorts before the letter o, so every ic_
   * name comes before every icon_ name, and these entries continue directly after ic_undo at 0x58.
   */
  public static final int icon_blockquote_light = 0x7f0c0059;

  public static final int icon_blockquote_normal = 0x7f0c005a;

  public static final int icon_bold_light = 0x7f0c005b;

  public static final int icon_bold_normal = 0x7f0c005c;

  public static final int icon_collect = 0x7f0c005d;

  public static final int icon_collected = 0x7f0c005e;

  public static final int icon_divider_normal = 0x7f0c005f;

  public static final int icon_down = 0x7f0c0060;

  public static final int icon_edit = 0x7f0c0061;

  public static final int icon_game = 0x7f0c0062;

  public static final int icon_headline_light = 0x7f0c0063;

  public static final int icon_headline_normal = 0x7f0c0064;

  public static final int icon_italic_light = 0x7f0c0065;

  public static final int icon_italic_normal = 0x7f0c0066;

  public static final int icon_picture = 0x7f0c0067;

  public static final int icon_picture_test = 0x7f0c0068;

  public static final int icon_preview = 0x7f0c0069;

  public static final int icon_redo = 0x7f0c006a;

  public static final int icon_strikethrough_light = 0x7f0c006b;

  public static final int icon_strikethrough_normal = 0x7f0c006c;

  public static final int icon_underline_light = 0x7f0c006d;

  public static final int icon_underline_normal = 0x7f0c006e;

  public static final int icon_undo = 0x7f0c006f;

  public static final int icon_wd_fwtk = 0x7f0c0070;

  public static final int icon_wd_gxhtj = 0x7f0c0071;

  public static final int icon_wd_gywm = 0x7f0c0072;

  public static final int icon_wd_jcgz = 0x7f0c0073;

  public static final int icon_wd_qlhc = 0x7f0c0074;

  public static final int icon_wd_sytk = 0x7f0c0075;

  public static final int icon_wd_yjfk = 0x7f0c0076;

  public static final int icon_wd_yszc = 0x7f0c0077;

  public static final int image_divider_line = 0x7f0c0078;

  /**
   * Here 0x79 is 121 in decimal, so live_loading is the 122nd field and live_loading_cancel is the
   * 123rd.
   */
  public static final int live_loading = 0x7f0c0079;

  public static final int live_loading_cancel = 0x7f0c007a;

  /**
   * The vbal_ entries end the sequence. The last one uses index 0x0082, which is 130, so the class
   * has 131 fields.
   */
  public static final int vbal_ic_add_video = 0x7f0c007b;

  public static final int vbal_ic_folder_delete = 0x7f0c007c;

  public static final int vbal_ic_folder_files_edit = 0x7f0c007d;

  public static final int vbal_ic_folder_files_edit_close = 0x7f0c007e;

  public static final int vbal_ic_folder_rename = 0x7f0c007f;

  public static final int vbal_ic_icon_none = 0x7f0c0080;

  public static final int vbal_ic_note_date_bg = 0x7f0c0081;

  public static final int vbal_ic_note_ok = 0x7f0c0082;

  /**
   * The private constructor blocks instantiation, so the class only serves as a holder for its
   * static constants. Callers hold inlined copies of these values, so an edit here reaches a
   * caller only after that caller is recompiled.
   */
  private R$mipmap() {
  }
}
