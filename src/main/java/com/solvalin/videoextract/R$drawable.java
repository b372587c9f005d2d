/*
 * Maps each drawable resource name to the int identifier the Android resource system uses to find
 * that drawable at run time. The class holds only public static final int constants and a private
 * constructor, so it keeps no state and is never instantiated. Callers read a field and hand its
 * value to a platform call such as Resources.getDrawable or ImageView.setImageResource, which
 * resolves it against the app's packaged resource table. Each value packs a package byte, a type
 * byte and a 16-bit entry index, and from each constant to the next the entry index rises by
 * exactly one, in the same order as the names sort.
 */
package com.solvalin.videoextract;

/** @noinspection ALL*/
public final class R$drawable {
  
  /**
   * The value 0x7f080007 splits into three fields: 0x7f in the top byte selects the package, 0x08
   * in the next byte selects the drawable type, and the low 16 bits, 0x0007, give entry 7. Every
   * constant below shares the 0x7f08 prefix, so only the low half tells them apart. Because the
   * top byte is never zero, no value here can be 0, which the platform treats as meaning no
   * resource.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f080007;
  /**
   * Each field is a constant variable under Java rules, so the compiler copies its number into
   * every class that reads it rather than loading it from here at run time. A class built against
   * an older value keeps that older number until it is rebuilt, so changing a value here without
   * rebuilding every reader leaves those readers pointing at a different drawable.
   */
  public static final int abc_action_bar_item_background_material=0x7f080008;
  /**
   * Because these values are compile-time constants, they can serve as case labels in a switch
   * statement. Reading one also does not start initialization of this class, since the language
   * treats a constant variable as a literal at the point of use.
   */
  public static final int abc_btn_borderless_material=0x7f080009;
  public static final int abc_btn_check_material=0x7f08000a;
  /**
   * A name that extends another still gets its own entry, placed right after the shorter name:
   * abc_btn_check_material is entry 0x0a (10) and abc_btn_check_material_anim is 0x0b (11),
   * because a string sorts before any longer string that begins with it.
   */
  public static final int abc_btn_check_material_anim=0x7f08000b;
  public static final int abc_btn_check_to_on_mtrl_000=0x7f08000c;
  public static final int abc_btn_check_to_on_mtrl_015=0x7f08000d;
  public static final int abc_btn_colored_material=0x7f08000e;
  public static final int abc_btn_default_mtrl_shape=0x7f08000f;
  public static final int abc_btn_radio_material=0x7f080010;
  public static final int abc_btn_radio_material_anim=0x7f080011;
  public static final int abc_btn_radio_to_on_mtrl_000=0x7f080012;
  public static final int abc_btn_radio_to_on_mtrl_015=0x7f080013;
  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080014;
  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080015;
  public static final int abc_cab_background_internal_bg=0x7f080016;
  public static final int abc_cab_background_top_material=0x7f080017;
  public static final int abc_cab_background_top_mtrl_alpha=0x7f080018;
  public static final int abc_control_background_material=0x7f080019;
  public static final int abc_dialog_material_background=0x7f08001a;
  public static final int abc_edit_text_material=0x7f08001b;
  public static final int abc_ic_ab_back_material=0x7f08001c;
  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08001d;
  public static final int abc_ic_clear_material=0x7f08001e;
  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f08001f;
  public static final int abc_ic_go_search_api_material=0x7f080020;
  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080021;
  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080022;
  public static final int abc_ic_menu_overflow_material=0x7f080023;
  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080024;
  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080025;
  public static final int abc_ic_menu_share_mtrl_alpha=0x7f080026;
  public static final int abc_ic_search_api_material=0x7f080027;
  public static final int abc_ic_voice_search_api_material=0x7f080028;
  /**
   * Paired names take neighbouring entries, here 0x29 (41) for the dark variant and 0x2a (42) for
   * the light one. Swapping two such constants in calling code still yields a valid ID, so the
   * platform loads the other drawable and raises no error.
   */
  public static final int abc_item_background_holo_dark=0x7f080029;
  public static final int abc_item_background_holo_light=0x7f08002a;
  public static final int abc_list_divider_material=0x7f08002b;
  public static final int abc_list_divider_mtrl_alpha=0x7f08002c;
  public static final int abc_list_focused_holo=0x7f08002d;
  public static final int abc_list_longpressed_holo=0x7f08002e;
  public static final int abc_list_pressed_holo_dark=0x7f08002f;
  public static final int abc_list_pressed_holo_light=0x7f080030;
  public static final int abc_list_selector_background_transition_holo_dark=0x7f080031;
  public static final int abc_list_selector_background_transition_holo_light=0x7f080032;
  public static final int abc_list_selector_disabled_holo_dark=0x7f080033;
  public static final int abc_list_selector_disabled_holo_light=0x7f080034;
  public static final int abc_list_selector_holo_dark=0x7f080035;
  public static final int abc_list_selector_holo_light=0x7f080036;
  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f080037;
  public static final int abc_popup_background_mtrl_mult=0x7f080038;
  public static final int abc_ratingbar_indicator_material=0x7f080039;
  public static final int abc_ratingbar_material=0x7f08003a;
  public static final int abc_ratingbar_small_material=0x7f08003b;
  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f08003c;
  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f08003d;
  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f08003e;
  public static final int abc_scrubber_primary_mtrl_alpha=0x7f08003f;
  public static final int abc_scrubber_track_mtrl_alpha=0x7f080040;
  public static final int abc_seekbar_thumb_material=0x7f080041;
  public static final int abc_seekbar_tick_mark_material=0x7f080042;
  public static final int abc_seekbar_track_material=0x7f080043;
  public static final int abc_spinner_mtrl_am_alpha=0x7f080044;
  public static final int abc_spinner_textfield_background_material=0x7f080045;
  public static final int abc_star_black_48dp=0x7f080046;
  public static final int abc_star_half_black_48dp=0x7f080047;
  public static final int abc_switch_thumb_material=0x7f080048;
  public static final int abc_switch_track_mtrl_alpha=0x7f080049;
  public static final int abc_tab_indicator_material=0x7f08004a;
  public static final int abc_tab_indicator_mtrl_alpha=0x7f08004b;
  public static final int abc_text_cursor_material=0x7f08004c;
  public static final int abc_text_select_handle_left_mtrl=0x7f08004d;
  public static final int abc_text_select_handle_middle_mtrl=0x7f08004e;
  public static final int abc_text_select_handle_right_mtrl=0x7f08004f;
  public static final int abc_textfield_activated_mtrl_alpha=0x7f080050;
  public static final int abc_textfield_default_mtrl_alpha=0x7f080051;
  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080052;
  public static final int abc_textfield_search_default_mtrl_alpha=0x7f080053;
  public static final int abc_textfield_search_material=0x7f080054;
  /**
   * abc_vector_test decodes to entry 0x55, which is 85 in decimal. Masking any value in this class
   * with 0xFFFF gives its place in the drawable table in the same way.
   */
  public static final int abc_vector_test=0x7f080055;
  public static final int avd_hide_password=0x7f080056;
  public static final int avd_show_password=0x7f080057;
  /**
   * The numbering continues unbroken across the change of prefix from abc_ to other names: the two
   * password entries above take 0x56 and 0x57, and this one takes 0x58 (88), so the count runs
   * across the whole class, not within each prefix.
   */
  public static final int background_activity=0x7f080058;
  public static final int background_black_line=0x7f080059;
  public static final int background_card_add_select=0x7f08005a;
  public static final int background_card_add_un_select=0x7f08005b;
  public static final int background_card_selector=0x7f08005c;
  public static final int background_card_share_select=0x7f08005d;
  public static final int background_card_share_selector=0x7f08005e;
  public static final int background_circle_write=0x7f08005f;
  public static final int background_gray=0x7f080060;
  public static final int background_gray_line=0x7f080061;
  public static final int background_green_line=0x7f080062;
  public static final int background_links_item=0x7f080063;
  public static final int background_orange_line=0x7f080064;
  public static final int background_orange_line_02=0x7f080065;
  public static final int background_person_top=0x7f080066;
  public static final int background_red_top=0x7f080067;
  public static final int background_splash=0x7f080068;
  public static final int background_tab_view=0x7f080069;
  public static final int background_write=0x7f08006a;
  public static final int background_write_top=0x7f08006b;
  public static final int background_write_top_02=0x7f08006c;
  public static final int background_yellow_line=0x7f08006d;
  /**
   * baseline_ names follow every background_ name because, after the shared "ba", the letter s in
   * "baseline" sorts after the letter c in "background"; this first one is entry 0x6e, 110.
   */
  public static final int baseline_add_circle_outline_24=0x7f08006e;
  public static final int baseline_content_copy_24=0x7f08006f;
  public static final int baseline_delete_sweep_18=0x7f080070;
  public static final int baseline_expand_less_24=0x7f080071;
  public static final int baseline_expand_more_24=0x7f080072;
  public static final int baseline_format_list_bulleted_24=0x7f080073;
  public static final int baseline_help_outline_24=0x7f080074;
  public static final int baseline_list_alt_24=0x7f080075;
  public static final int baseline_play_circle_outline_24=0x7f080076;
  public static final int baseline_search_24=0x7f080077;
  public static final int bg_black=0x7f080078;
  public static final int bg_bottom=0x7f080079;
  /**
   * bg_circle sorts before bg_circle_02 because it is a prefix of it, so the plain name takes 0x7a
   * (122) and the numbered set runs from 0x7b up to bg_circle_23 at 0x90 (144), twenty-three
   * entries counting this one.
   */
  public static final int bg_circle=0x7f08007a;
  public static final int bg_circle_02=0x7f08007b;
  public static final int bg_circle_03=0x7f08007c;
  public static final int bg_circle_04=0x7f08007d;
  public static final int bg_circle_05=0x7f08007e;
  public static final int bg_circle_06=0x7f08007f;
  public static final int bg_circle_07=0x7f080080;
  public static final int bg_circle_08=0x7f080081;
  public static final int bg_circle_09=0x7f080082;
  public static final int bg_circle_10=0x7f080083;
  public static final int bg_circle_11=0x7f080084;
  public static final int bg_circle_12=0x7f080085;
  public static final int bg_circle_13=0x7f080086;
  public static final int bg_circle_14=0x7f080087;
  public static final int bg_circle_15=0x7f080088;
  public static final int bg_circle_16=0x7f080089;
  public static final int bg_circle_17=0x7f08008a;
  public static final int bg_circle_18=0x7f08008b;
  public static final int bg_circle_19=0x7f08008c;
  public static final int bg_circle_20=0x7f08008d;
  public static final int bg_circle_21=0x7f08008e;
  public static final int bg_circle_22=0x7f08008f;
  public static final int bg_circle_23=0x7f080090;
  /**
   * bg_dialog_downloading comes right after bg_circle_23 because d sorts after c, taking entry
   * 0x91, 145, the next number after 0x90.
   */
  public static final int bg_dialog_downloading=0x7f080091;
  public static final int bg_edit=0x7f080092;
  public static final int bg_edittext=0x7f080093;
  public static final int bg_edittext_02=0x7f080094;
  public static final int bg_face_progress_selector=0x7f080095;
  public static final int bg_fillet_bom=0x7f080096;
  public static final int bg_gree=0x7f080097;
  public static final int bg_hot=0x7f080098;
  public static final int bg_hot_02=0x7f080099;
  public static final int bg_hot_03=0x7f08009a;
  public static final int bg_hot_04=0x7f08009b;
  public static final int bg_hot_05=0x7f08009c;
  public static final int bg_item_video=0x7f08009d;
  public static final int bg_progress_download=0x7f08009e;
  public static final int bg_qq=0x7f08009f;
  public static final int bg_secrecy_01=0x7f0800a0;
  public static final int bg_secrecy_02=0x7f0800a1;
  public static final int bg_secrecy_03=0x7f0800a2;
  public static final int bg_secrecy_04=0x7f0800a3;
  public static final int bg_yellow=0x7f0800a4;
  public static final int btn_check_login=0x7f0800a5;
  public static final int btn_checkbox_checked_mtrl=0x7f0800a6;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f0800a7;
  public static final int btn_checkbox_unchecked_mtrl=0x7f0800a8;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f0800a9;
  public static final int btn_radio_off=0x7f0800aa;
  public static final int btn_radio_off_mtrl=0x7f0800ab;
  public static final int btn_radio_off_to_on_mtrl_animation=0x7f0800ac;
  public static final int btn_radio_on=0x7f0800ad;
  public static final int btn_radio_on_mtrl=0x7f0800ae;
  public static final int btn_radio_on_to_off_mtrl_animation=0x7f0800af;
  /**
   * After the btn_ names the sequence moves to c names: canvas_no_bg_white at 0xb0 (176), then
   * circlethumb at 0xb1 and color_edit at 0xb2, ordered by their second letters a, i and o.
   */
  public static final int canvas_no_bg_white=0x7f0800b0;
  public static final int circlethumb=0x7f0800b1;
  public static final int color_edit=0x7f0800b2;
  public static final int default_record_album=0x7f0800b3;
  public static final int design_fab_background=0x7f0800b4;
  public static final int design_ic_visibility=0x7f0800b5;
  public static final int design_ic_visibility_off=0x7f0800b6;
  public static final int design_password_eye=0x7f0800b7;
  public static final int design_snackbar_background=0x7f0800b8;
  /**
   * edit_text_style_shape (0xbc) comes before edit_text_style_shape_not (0xbd) by the prefix rule,
   * and every edit_text_ name, starting from this one at 0xb9 (185), precedes edtext_ because i
   * sorts before t in the third letter.
   */
  public static final int edit_text_bold_select=0x7f0800b9;
  public static final int edit_text_italic_select=0x7f0800ba;
  public static final int edit_text_style_select=0x7f0800bb;
  public static final int edit_text_style_shape=0x7f0800bc;
  public static final int edit_text_style_shape_not=0x7f0800bd;
  public static final int edit_text_underline_select=0x7f0800be;
  public static final int edtext_settype_bottom_bg=0x7f0800bf;
  public static final int edtext_settype_horcen_bg=0x7f0800c0;
  public static final int edtext_settype_left_bg=0x7f0800c1;
  public static final int edtext_settype_right_bg=0x7f0800c2;
  public static final int edtext_settype_top_bg=0x7f0800c3;
  public static final int edtext_settype_vercen_bg=0x7f0800c4;
  /**
   * filter_add_header_bg takes 0xc5 (197) and its _selector variant 0xc6, one apart, as with every
   * other name and the same name plus a suffix in this class.
   */
  public static final int filter_add_header_bg=0x7f0800c5;
  public static final int filter_add_header_bg_selector=0x7f0800c6;
  public static final int filter_normal_bg=0x7f0800c7;
  public static final int filter_select_bg=0x7f0800c8;
  public static final int frame_selector_middle_line=0x7f0800c9;
  public static final int gdt_ic_express_pause=0x7f0800ca;
  public static final int gdt_ic_express_play=0x7f0800cb;
  /**
   * Twenty-six ic_ constants fill entries 0xcc (204) through 0xe5 ... 0xf1 (241); a lookup by one
   * of them resolves to exactly one entry, since no two constants in this class share a value.
   */
  public static final int ic_all_select=0x7f0800cc;
  public static final int ic_all_unselect=0x7f0800cd;
  public static final int ic_arrow_drop_down_white_24dp=0x7f0800ce;
  public static final int ic_baseline_edit_24=0x7f0800cf;
  public static final int ic_baseline_play_arrow_24=0x7f0800d0;
  public static final int ic_baseline_power_24=0x7f0800d1;
  public static final int ic_baseline_rate_review_24=0x7f0800d2;
  public static final int ic_baseline_replay_24=0x7f0800d3;
  public static final int ic_baseline_share_24=0x7f0800d4;
  public static final int ic_black_close=0x7f0800d5;
  public static final int ic_black_deldet=0x7f0800d6;
  public static final int ic_check_white_18dp=0x7f0800d7;
  public static final int ic_clock_black_24dp=0x7f0800d8;
  /**
   * ic_deldet is 0xd9 (217) and ic_deldet_02 is 0xda (218), while ic_black_deldet sits earlier at
   * 0xd6 because b sorts before d; a matching suffix in the name says nothing about nearness of
   * values.
   */
  public static final int ic_deldet=0x7f0800d9;
  public static final int ic_deldet_02=0x7f0800da;
  public static final int ic_empty_dracula=0x7f0800db;
  public static final int ic_empty_zhihu=0x7f0800dc;
  public static final int ic_gif=0x7f0800dd;
  public static final int ic_icon_circle_pre_crop=0x7f0800de;
  public static final int ic_keyboard_black_24dp=0x7f0800df;
  public static final int ic_launcher_background=0x7f0800e0;
  public static final int ic_launcher_foreground=0x7f0800e1;
  /**
   * ic_m3_chip_check at 0xe2 (226) precedes the ic_mtrl_ names starting at 0xe5 because the digit
   * 3 (0x33) sorts before the letter t (0x74) in the character after "ic_m".
   */
  public static final int ic_m3_chip_check=0x7f0800e2;
  public static final int ic_m3_chip_checked_circle=0x7f0800e3;
  public static final int ic_m3_chip_close=0x7f0800e4;
  public static final int ic_mtrl_checked_circle=0x7f0800e5;
  public static final int ic_mtrl_chip_checked_black=0x7f0800e6;
  public static final int ic_mtrl_chip_checked_circle=0x7f0800e7;
  public static final int ic_mtrl_chip_close_circle=0x7f0800e8;
  public static final int ic_photo_camera_white_24dp=0x7f0800e9;
  public static final int ic_play_circle_outline_white_48dp=0x7f0800ea;
  public static final int ic_preview_radio_off=0x7f0800eb;
  public static final int ic_preview_radio_on=0x7f0800ec;
  public static final int ic_round_add_circle_outline_24=0x7f0800ed;
  public static final int ic_round_play_circle_outline_24=0x7f0800ee;
  public static final int ic_round_rotate_90_degrees_ccw_24=0x7f0800ef;
  public static final int ic_select=0x7f0800f0;
  public static final int ic_unselect=0x7f0800f1;
  /**
   * icon_apply_all_text_selector follows every ic_ name because the underscore in "ic_" (0x5F)
   * sorts before the letter o (0x6F); its entry is 0xf2, 242.
   */
  public static final int icon_apply_all_text_selector=0x7f0800f2;
  /**
   * im_play takes 0xf3 (243) and im_stop 0xf4 (244), ordered by p before s.
   */
  public static final int im_play=0x7f0800f3;
  public static final int im_stop=0x7f0800f4;
  /**
   * jz_add_volume starts the jz_ run at 0xf5 (245); that run ends at jz_volume_progress_bg, 0x122
   * (290), so it holds 46 constants.
   */
  public static final int jz_add_volume=0x7f0800f5;
  public static final int jz_back_normal=0x7f0800f6;
  public static final int jz_back_pressed=0x7f0800f7;
  public static final int jz_back_tiny_normal=0x7f0800f8;
  public static final int jz_back_tiny_pressed=0x7f0800f9;
  public static final int jz_backward_icon=0x7f0800fa;
  /**
   * Names compare character by character, not as numbers, so jz_battery_level_100 (0xfc, 252)
   * sorts between jz_battery_level_10 (0xfb, 251) and jz_battery_level_30 (0xfd, 253); code that
   * steps through battery levels by adding to these values would land on the wrong drawable.
   */
  public static final int jz_battery_level_10=0x7f0800fb;
  public static final int jz_battery_level_100=0x7f0800fc;
  public static final int jz_battery_level_30=0x7f0800fd;
  public static final int jz_battery_level_50=0x7f0800fe;
  public static final int jz_battery_level_70=0x7f0800ff;
  /**
   * jz_battery_level_90 is 0x7f080100, entry 0x100 or 256, the first here whose entry needs a
   * third hex digit; the entry field is 16 bits wide, so this carry stays inside it and leaves the
   * 0x08 type byte untouched.
   */
  public static final int jz_battery_level_90=0x7f080100;
  public static final int jz_bottom_bg=0x7f080101;
  public static final int jz_bottom_progress=0x7f080102;
  public static final int jz_bottom_seek_poster=0x7f080103;
  public static final int jz_bottom_seek_progress=0x7f080104;
  public static final int jz_brightness_video=0x7f080105;
  public static final int jz_clarity_popwindow_bg=0x7f080106;
  /**
   * The six jz_click_ entries run from 0x107 (263) to 0x10c (268), ordered back, back_tiny, pause,
   * play, replay, share by ordinary string order.
   */
  public static final int jz_click_back_selector=0x7f080107;
  public static final int jz_click_back_tiny_selector=0x7f080108;
  public static final int jz_click_pause_selector=0x7f080109;
  public static final int jz_click_play_selector=0x7f08010a;
  public static final int jz_click_replay_selector=0x7f08010b;
  public static final int jz_click_share_selector=0x7f08010c;
  public static final int jz_close_volume=0x7f08010d;
  public static final int jz_dialog_progress=0x7f08010e;
  public static final int jz_dialog_progress_bg=0x7f08010f;
  public static final int jz_enlarge=0x7f080110;
  public static final int jz_forward_icon=0x7f080111;
  public static final int jz_loading=0x7f080112;
  public static final int jz_loading_bg=0x7f080113;
  public static final int jz_pause_normal=0x7f080114;
  public static final int jz_pause_pressed=0x7f080115;
  public static final int jz_play_normal=0x7f080116;
  public static final int jz_play_pressed=0x7f080117;
  public static final int jz_restart_normal=0x7f080118;
  public static final int jz_restart_pressed=0x7f080119;
  public static final int jz_retry=0x7f08011a;
  public static final int jz_seek_poster_normal=0x7f08011b;
  public static final int jz_seek_poster_pressed=0x7f08011c;
  public static final int jz_share_normal=0x7f08011d;
  public static final int jz_share_pressed=0x7f08011e;
  public static final int jz_shrink=0x7f08011f;
  public static final int jz_title_bg=0x7f080120;
  public static final int jz_volume_icon=0x7f080121;
  public static final int jz_volume_progress_bg=0x7f080122;
  /**
   * live_loading_anim is entry 0x123, 291, and live_loading_background follows at 0x124 because a
   * sorts before b.
   */
  public static final int live_loading_anim=0x7f080123;
  public static final int live_loading_background=0x7f080124;
  /**
   * m3_appbar_background, entry 0x125 (293), precedes main_tab_01 at 0x12d (301) because the digit
   * 3 sorts before the letter a.
   */
  public static final int m3_appbar_background=0x7f080125;
  public static final int m3_popupmenu_background_overlay=0x7f080126;
  public static final int m3_radiobutton_ripple=0x7f080127;
  public static final int m3_selection_control_ripple=0x7f080128;
  public static final int m3_tabs_background=0x7f080129;
  public static final int m3_tabs_line_indicator=0x7f08012a;
  public static final int m3_tabs_rounded_line_indicator=0x7f08012b;
  public static final int m3_tabs_transparent_background=0x7f08012c;
  public static final int main_tab_01=0x7f08012d;
  public static final int main_tab_02=0x7f08012e;
  public static final int main_tab_03=0x7f08012f;
  public static final int material_cursor_drawable=0x7f080130;
  public static final int material_ic_calendar_black_24dp=0x7f080131;
  public static final int material_ic_clear_black_24dp=0x7f080132;
  public static final int material_ic_edit_black_24dp=0x7f080133;
  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f080134;
  public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f080135;
  public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f080136;
  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f080137;
  public static final int material_ic_menu_arrow_down_black_24dp=0x7f080138;
  public static final int material_ic_menu_arrow_up_black_24dp=0x7f080139;
  /**
   * mb_btn_radio at 0x13a (314) falls between the material_ names and media_edit_play_btn_selector
   * at 0x13b, since a sorts before b and b before e in the second letter.
   */
  public static final int mb_btn_radio=0x7f08013a;
  public static final int media_edit_play_btn_selector=0x7f08013b;
  public static final int mtrl_dialog_background=0x7f08013c;
  public static final int mtrl_dropdown_arrow=0x7f08013d;
  public static final int mtrl_ic_arrow_drop_down=0x7f08013e;
  public static final int mtrl_ic_arrow_drop_up=0x7f08013f;
  public static final int mtrl_ic_cancel=0x7f080140;
  public static final int mtrl_ic_error=0x7f080141;
  public static final int mtrl_navigation_bar_item_background=0x7f080142;
  public static final int mtrl_popupmenu_background=0x7f080143;
  public static final int mtrl_popupmenu_background_overlay=0x7f080144;
  public static final int mtrl_tabs_default_indicator=0x7f080145;
  /**
   * navigation_empty_icon is entry 0x146 (326); the notification_ names start at 0x147 and
   * notify_panel_notification_icon_bg ends that run at 0x152 (338), because i sorts before y after
   * "notif".
   */
  public static final int navigation_empty_icon=0x7f080146;
  public static final int notification_action_background=0x7f080147;
  public static final int notification_bg=0x7f080148;
  public static final int notification_bg_low=0x7f080149;
  public static final int notification_bg_low_normal=0x7f08014a;
  public static final int notification_bg_low_pressed=0x7f08014b;
  public static final int notification_bg_normal=0x7f08014c;
  public static final int notification_bg_normal_pressed=0x7f08014d;
  public static final int notification_icon_background=0x7f08014e;
  public static final int notification_template_icon_bg=0x7f08014f;
  public static final int notification_template_icon_low_bg=0x7f080150;
  public static final int notification_tile_bg=0x7f080151;
  public static final int notify_panel_notification_icon_bg=0x7f080152;
  /**
   * permissionx_ names start at 0x153 (339) and end before person_bg at 0x158 (344), since m sorts
   * before s after "per".
   */
  public static final int permissionx_default_dialog_bg=0x7f080153;
  public static final int permissionx_ic_alert=0x7f080154;
  public static final int permissionx_ic_install=0x7f080155;
  public static final int permissionx_ic_notification=0x7f080156;
  public static final int permissionx_ic_setting=0x7f080157;
  public static final int person_bg=0x7f080158;
  public static final int person_vip_bg=0x7f080159;
  /**
   * radio_btn_selector (0x15a, 346) and radio_btn_selector_text (0x15b) precede
   * radiobutton_background (0x15c) because the underscore sorts before the letter b.
   */
  public static final int radio_btn_selector=0x7f08015a;
  public static final int radio_btn_selector_text=0x7f08015b;
  public static final int radiobutton_background=0x7f08015c;
  public static final int rotate_drawable=0x7f08015d;
  /**
   * seach_cursor at 0x15e (350) sorts ahead of seek_bar_pre_crop_bg_gradient at 0x15f since a
   * precedes e in the third letter; selector_check follows at 0x160 (352).
   */
  public static final int seach_cursor=0x7f08015e;
  public static final int seek_bar_pre_crop_bg_gradient=0x7f08015f;
  public static final int selector_check=0x7f080160;
  public static final int selector_text_color=0x7f080161;
  /**
   * The shape_ entries span 0x162 (354) to 0x16b (363), ten constants; sticker_special_select_bg
   * then takes 0x16c (364).
   */
  public static final int shape_dialog_bg=0x7f080162;
  public static final int shape_filter_edit_style=0x7f080163;
  public static final int shape_seekbar_video_player=0x7f080164;
  public static final int shape_seekbar_video_player_white=0x7f080165;
  public static final int shape_seekbar_video_player_white_02=0x7f080166;
  public static final int shape_thumb_seekbar_orge=0x7f080167;
  public static final int shape_thumb_seekbar_video_player=0x7f080168;
  public static final int shape_thumb_seekbar_video_player_black=0x7f080169;
  public static final int shape_thumb_seekbar_video_player_black_white=0x7f08016a;
  public static final int shape_thumb_seekbar_video_player_black_yellow=0x7f08016b;
  public static final int sticker_special_select_bg=0x7f08016c;
  /**
   * tab_selected is 0x16d (365) and tab_shape 0x16e (366), since "sel" sorts before "sha".
   */
  public static final int tab_selected=0x7f08016d;
  public static final int tab_shape=0x7f08016e;
  /**
   * test_custom_background is 0x16f (367), with test_level_drawable right after at 0x170 because c
   * sorts before l.
   */
  public static final int test_custom_background=0x7f08016f;
  public static final int test_level_drawable=0x7f080170;
  public static final int text_bubble_normal_bg=0x7f080171;
  public static final int text_font_normal_bg=0x7f080172;
  public static final int text_font_select_bg=0x7f080173;
  public static final int text_item_crop_adapter_tv_selector=0x7f080174;
  /**
   * tooltip_frame_dark (0x175, 373) and tooltip_frame_light (0x176) are another adjacent pair; the
   * tt_ names begin at 0x177.
   */
  public static final int tooltip_frame_dark=0x7f080175;
  public static final int tooltip_frame_light=0x7f080176;
  /**
   * tt_ad_download_progress_bar_horizontal opens the tt_ run at entry 0x177 (375); that run
   * reaches tt_wriggle_union_white at 0x207 (519), so it holds 145 constants.
   */
  public static final int tt_ad_download_progress_bar_horizontal=0x7f080177;
  public static final int tt_ad_logo=0x7f080178;
  public static final int tt_ad_logo_backup=0x7f080179;
  public static final int tt_ad_logo_new=0x7f08017a;
  public static final int tt_ad_logo_small=0x7f08017b;
  public static final int tt_ad_skip_btn_bg=0x7f08017c;
  /**
   * tt_adapter_baidu_logo (0x17d, 381) comes after tt_ad_skip_btn_bg (0x17c, 380) because after
   * "tt_ad" the underscore (0x5F) sorts before the letter a (0x61).
   */
  public static final int tt_adapter_baidu_logo=0x7f08017d;
  public static final int tt_adapter_gdt_logo=0x7f08017e;
  public static final int tt_adapter_ks_logo=0x7f08017f;
  /**
   * tt_adl_ names start at 0x180 (384), after tt_adapter_ names, since a sorts before l in the
   * sixth character.
   */
  public static final int tt_adl_action_bg=0x7f080180;
  public static final int tt_adl_action_new_bg=0x7f080181;
  public static final int tt_adl_download_progress_bar_horizontal=0x7f080182;
  public static final int tt_adl_download_progress_bar_horizontal_new=0x7f080183;
  public static final int tt_adl_install_action_bg=0x7f080184;
  public static final int tt_app_detail_back_btn=0x7f080185;
  public static final int tt_app_detail_black=0x7f080186;
  public static final int tt_app_detail_info=0x7f080187;
  public static final int tt_appdownloader_action_bg=0x7f080188;
  public static final int tt_appdownloader_action_new_bg=0x7f080189;
  public static final int tt_appdownloader_ad_detail_download_progress=0x7f08018a;
  public static final int tt_appdownloader_detail_download_success_bg=0x7f08018b;
  public static final int tt_appdownloader_download_progress_bar_horizontal=0x7f08018c;
  public static final int tt_appdownloader_download_progress_bar_horizontal_new=0x7f08018d;
  public static final int tt_appdownloader_download_progress_bar_horizontal_night=0x7f08018e;
  public static final int tt_arrow_down=0x7f08018f;
  public static final int tt_arrow_left=0x7f080190;
  public static final int tt_arrow_right=0x7f080191;
  public static final int tt_arrow_up=0x7f080192;
  public static final int tt_back_video=0x7f080193;
  public static final int tt_blue_hand=0x7f080194;
  public static final int tt_browser_progress_style=0x7f080195;
  public static final int tt_close_btn=0x7f080196;
  public static final int tt_close_move_details_normal=0x7f080197;
  public static final int tt_copy_privacy_url_btn=0x7f080198;
  public static final int tt_coupon_bg=0x7f080199;
  public static final int tt_dislike_icon=0x7f08019a;
  public static final int tt_dislike_icon2=0x7f08019b;
  public static final int tt_dislike_icon_inter_night=0x7f08019c;
  public static final int tt_dislike_icon_night=0x7f08019d;
  public static final int tt_download_btn_bg=0x7f08019e;
  public static final int tt_download_dialog_btn_bg=0x7f08019f;
  public static final int tt_ecomm_page_backup_img=0x7f0801a0;
  public static final int tt_ecomm_page_btn_bg=0x7f0801a1;
  public static final int tt_ecomm_page_line=0x7f0801a2;
  public static final int tt_enlarge_video=0x7f0801a3;
  /**
   * tt_forward_video decodes to entry 0x1a4: 0x1a4 is 1×256 + 164, which gives 420.
   */
  public static final int tt_forward_video=0x7f0801a4;
  public static final int tt_ic_back_light=0x7f0801a5;
  public static final int tt_ic_top_again_bg=0x7f0801a6;
  public static final int tt_ic_top_arrow_right=0x7f0801a7;
  public static final int tt_icon_live_video=0x7f0801a8;
  public static final int tt_im_fs_handle=0x7f0801a9;
  public static final int tt_im_fs_tip=0x7f0801aa;
  public static final int tt_live_ad_loading_btn_status=0x7f0801ab;
  public static final int tt_live_ad_status_icon=0x7f0801ac;
  public static final int tt_live_avatar_bg=0x7f0801ad;
  public static final int tt_live_feed_status_icon=0x7f0801ae;
  public static final int tt_live_icon_red=0x7f0801af;
  public static final int tt_live_loading=0x7f0801b0;
  public static final int tt_live_video_loading_progress=0x7f0801b1;
  public static final int tt_lu_backup_img=0x7f0801b2;
  public static final int tt_mute=0x7f0801b3;
  public static final int tt_new_pause_video=0x7f0801b4;
  public static final int tt_new_play_video=0x7f0801b5;
  public static final int tt_normalscreen_loading=0x7f0801b6;
  public static final int tt_open_app_detail_download_btn_bg=0x7f0801b7;
  public static final int tt_open_app_detail_list_item=0x7f0801b8;
  public static final int tt_play_movebar_textpage=0x7f0801b9;
  public static final int tt_playable_btn_bk=0x7f0801ba;
  public static final int tt_playable_game_icon=0x7f0801bb;
  /**
   * tt_ratingbar_empty_star2 is 0x1bc (444) and tt_ratingbar_full_star2 is 0x1bd, ordered by e
   * before f.
   */
  public static final int tt_ratingbar_empty_star2=0x7f0801bc;
  public static final int tt_ratingbar_full_star2=0x7f0801bd;
  public static final int tt_refreshing_video_textpage=0x7f0801be;
  public static final int tt_refreshing_video_textpage_normal=0x7f0801bf;
  public static final int tt_refreshing_video_textpage_pressed=0x7f0801c0;
  public static final int tt_retain_gift=0x7f0801c1;
  public static final int tt_reward_auth_gold_icon=0x7f0801c2;
  public static final int tt_reward_box_time_bg=0x7f0801c3;
  public static final int tt_reward_browse_multi_icon=0x7f0801c4;
  public static final int tt_reward_chest_box=0x7f0801c5;
  public static final int tt_reward_chest_btn_bg=0x7f0801c6;
  public static final int tt_reward_chest_gift2=0x7f0801c7;
  public static final int tt_reward_chest_gift_open2=0x7f0801c8;
  public static final int tt_reward_chest_tip=0x7f0801c9;
  public static final int tt_reward_coin=0x7f0801ca;
  public static final int tt_reward_dislike_icon=0x7f0801cb;
  public static final int tt_reward_full_feedback=0x7f0801cc;
  public static final int tt_reward_full_mute=0x7f0801cd;
  public static final int tt_reward_full_unmute=0x7f0801ce;
  public static final int tt_right_arrow=0x7f0801cf;
  /**
   * tt_saas_close at 0x1d0 (464) sorts before tt_shadow_fullscreen_top at 0x1d1 because a precedes
   * h.
   */
  public static final int tt_saas_close=0x7f0801d0;
  public static final int tt_shadow_fullscreen_top=0x7f0801d1;
  public static final int tt_shop_page_red_bag=0x7f0801d2;
  public static final int tt_shop_page_return=0x7f0801d3;
  public static final int tt_shrink_fullscreen=0x7f0801d4;
  public static final int tt_shrink_video=0x7f0801d5;
  /**
   * tt_skip_btn takes 0x1d6 (470); the tt_splash_ run follows from 0x1d7 (471) through
   * tt_splash_unmute at 0x1f1 (497), twenty-seven constants.
   */
  public static final int tt_skip_btn=0x7f0801d6;
  public static final int tt_splash_ad_backup_bg=0x7f0801d7;
  public static final int tt_splash_ad_backup_btn_bg=0x7f0801d8;
  public static final int tt_splash_arrow=0x7f0801d9;
  public static final int tt_splash_card_btn_bg=0x7f0801da;
  public static final int tt_splash_card_close=0x7f0801db;
  public static final int tt_splash_card_feedback_bg=0x7f0801dc;
  public static final int tt_splash_card_shake=0x7f0801dd;
  public static final int tt_splash_click_bar_go=0x7f0801de;
  public static final int tt_splash_hand=0x7f0801df;
  public static final int tt_splash_hand2=0x7f0801e0;
  public static final int tt_splash_hand3=0x7f0801e1;
  public static final int tt_splash_mute=0x7f0801e2;
  public static final int tt_splash_rock=0x7f0801e3;
  public static final int tt_splash_shake_hand=0x7f0801e4;
  public static final int tt_splash_slide_right_bg=0x7f0801e5;
  public static final int tt_splash_slide_right_circle=0x7f0801e6;
  /**
   * tt_splash_slide_up_10 (0x1e7, 487) precedes tt_splash_slide_up_arrow (0x1e8) because the digit
   * 1 sorts before the letter a.
   */
  public static final int tt_splash_slide_up_10=0x7f0801e7;
  public static final int tt_splash_slide_up_arrow=0x7f0801e8;
  public static final int tt_splash_slide_up_bg=0x7f0801e9;
  public static final int tt_splash_slide_up_circle=0x7f0801ea;
  public static final int tt_splash_slide_up_finger=0x7f0801eb;
  public static final int tt_splash_twist=0x7f0801ec;
  public static final int tt_splash_unlock_btn_bg=0x7f0801ed;
  public static final int tt_splash_unlock_icon_empty=0x7f0801ee;
  public static final int tt_splash_unlock_image_arrow=0x7f0801ef;
  public static final int tt_splash_unlock_image_go=0x7f0801f0;
  public static final int tt_splash_unmute=0x7f0801f1;
  /**
   * tt_star at 0x1f2 (498) is a prefix of tt_star_empty_bg, so it takes the lower entry and the
   * longer names follow at 0x1f3 and onward.
   */
  public static final int tt_star=0x7f0801f2;
  public static final int tt_star_empty_bg=0x7f0801f3;
  public static final int tt_star_full_bg=0x7f0801f4;
  public static final int tt_star_thick=0x7f0801f5;
  public static final int tt_stop_movebar_textpage=0x7f0801f6;
  public static final int tt_suggestion_logo=0x7f0801f7;
  public static final int tt_tooltip_people=0x7f0801f8;
  /**
   * tt_ugen_back through tt_ugen_unmuted take six consecutive entries, 0x1f9 (505) to 0x1fe (510).
   */
  public static final int tt_ugen_back=0x7f0801f9;
  public static final int tt_ugen_close=0x7f0801fa;
  public static final int tt_ugen_logo=0x7f0801fb;
  public static final int tt_ugen_muted=0x7f0801fc;
  public static final int tt_ugen_rating_star=0x7f0801fd;
  public static final int tt_ugen_unmuted=0x7f0801fe;
  public static final int tt_unmute=0x7f0801ff;
  /**
   * tt_user crosses from entry 0x1ff (511, tt_unmute) to 0x200 (512); again only the 16-bit entry
   * field carries, and the 0x7f08 prefix stays the same.
   */
  public static final int tt_user=0x7f080200;
  public static final int tt_video_close_drawable=0x7f080201;
  public static final int tt_video_loading_progress_bar=0x7f080202;
  public static final int tt_white_hand=0x7f080203;
  public static final int tt_white_righterbackicon_titlebar=0x7f080204;
  public static final int tt_white_slide_up=0x7f080205;
  /**
   * tt_wriggle_union (0x206, 518) and its _white variant (0x207) are the last tt_ names;
   * ttdownloader_ names follow because the underscore after "tt" sorts before d.
   */
  public static final int tt_wriggle_union=0x7f080206;
  public static final int tt_wriggle_union_white=0x7f080207;
  public static final int ttdownloader_bg_appinfo_btn=0x7f080208;
  public static final int ttdownloader_bg_appinfo_dialog=0x7f080209;
  public static final int ttdownloader_bg_button_blue_corner=0x7f08020a;
  public static final int ttdownloader_bg_kllk_btn1=0x7f08020b;
  public static final int ttdownloader_bg_kllk_btn2=0x7f08020c;
  public static final int ttdownloader_bg_transparent=0x7f08020d;
  public static final int ttdownloader_bg_white_corner=0x7f08020e;
  public static final int ttdownloader_dash_line=0x7f08020f;
  public static final int ttdownloader_icon_back_arrow=0x7f080210;
  public static final int ttdownloader_icon_download=0x7f080211;
  /**
   * This constant ends the table at 0x7f080212, entry 530, so the class exposes 530 − 7 + 1 = 524
   * distinct drawable IDs; any new entry must keep its index at or below 0xFFFF to stay inside the
   * 16-bit entry field.
   */
  public static final int ttdownloader_icon_yes=0x7f080212;
  /**
   * The private constructor and the final modifier on the class together block instantiation and
   * subclassing from other classes; every member is static, so an instance would have nothing to
   * hold.
   */
  private R$drawable() {}
}
