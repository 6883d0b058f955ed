package com.ai.outfits.dressup.tryon.change.clothes.design;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static int anim_collapse = 0x7f01000c;
        public static int anim_expand = 0x7f01000d;
        public static int anim_scale_anim = 0x7f01000e;
        public static int anim_slide_down = 0x7f01000f;
        public static int anim_slide_up = 0x7f010010;
        public static int shake_to_x = 0x7f01003c;
        public static int zoom_in_out = 0x7f01003f;
    }

    public static final class attr {
        private attr() {
        }

        public static int cornerMask = 0x7f030163;
        public static int leftImageSrc = 0x7f0302e3;
        public static int leftImageUrl = 0x7f0302e4;
        public static int photo_src = 0x7f0303ca;
        public static int placeHolderSrc = 0x7f0303cc;
        public static int progress = 0x7f0303db;
        public static int progressDrawable = 0x7f0303de;
        public static int progressPaddingEnd = 0x7f0303df;
        public static int progressPaddingStart = 0x7f0303e0;
        public static int rightImageSrc = 0x7f0303f7;
        public static int rightImageUrl = 0x7f0303f8;
        public static int roundCorners = 0x7f030409;
    }

    public static final class color {
        private color() {
        }

        public static int black = 0x7f050037;
        public static int colorPri = 0x7f05004e;
        public static int overlay = 0x7f050359;
        public static int red = 0x7f050362;

        public static int switch_selector = 0x7f05036e;

        public static int text_crop = 0x7f050376;
        public static int text_select = 0x7f050377;
        public static int text_unselect = 0x7f050378;
        public static int transparent_color = 0x7f05037e;
        public static int white = 0x7f050380;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int action_bar_size = 0x7f0602e5;
        public static int spacing = 0x7f0605e9;
        public static int spacing_large = 0x7f0605ea;
        public static int spacing_small = 0x7f0605eb;
        public static int spacing_xlarge = 0x7f0605ec;
        public static int spacing_xsmall = 0x7f0605ed;
        public static int switch_padding = 0x7f0605ee;
        public static int switch_radius = 0x7f0605ef;
        public static int switch_size = 0x7f0605f0;
        public static int text_size_m = 0x7f0605f2;
        public static int text_size_s = 0x7f0605f3;
        public static int text_size_xs = 0x7f0605f4;
        public static int ucrop_height_horizontal_wheel_progress_line = 0x7f0605fd;
        public static int ucrop_margin_horizontal_wheel_progress_line = 0x7f0605fe;
        public static int ucrop_width_horizontal_wheel_progress_line = 0x7f0605ff;
        public static int ucrop_width_middle_wheel_progress_line = 0x7f060600;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int activity = 0x7f0700bb;
        public static int add_circle = 0x7f0700bc;
        public static int add_circle_select = 0x7f0700bd;
        public static int add_image = 0x7f0700be;
        public static int arrow_circle_left = 0x7f0700f7;
        public static int arrow_down = 0x7f0700f8;
        public static int arrow_right = 0x7f0700f9;
        public static int back_viewphoto = 0x7f0700fc;
        public static int backedt = 0x7f0700fd;
        public static int banner1 = 0x7f0700fe;
        public static int banner2 = 0x7f0700ff;
        public static int banner3 = 0x7f070100;
        public static int bg_add_image = 0x7f070101;
        public static int bg_ads_ad = 0x7f070103;
        public static int bg_body_size = 0x7f070104;
        public static int bg_body_size_selected = 0x7f070105;
        public static int bg_border_india = 0x7f070107;
        public static int bg_border_other = 0x7f070108;
        public static int bg_border_thai = 0x7f070109;
        public static int bg_bottom_gradient = 0x7f07010a;
        public static int bg_bottom_sheet = 0x7f07010b;
        public static int bg_btn_banner_iap = 0x7f07010c;

        public static int bg_btn_banner_iap_2 = 0x7f07010d;


        public static int bg_btn_dialog_iap = 0x7f07010e;

        public static int bg_btn_dialog_iap_white = 0x7f07010f;
        public static int bg_btn_home = 0x7f070110;
        public static int bg_btn_install_ads = 0x7f070111;

        public static int bg_btn_install_ads_2 = 0x7f070112;

        public static int bg_btn_upload = 0x7f070113;

        public static int bg_btn_white = 0x7f070114;
        public static int bg_buttom_theme_blur = 0x7f070115;
        public static int bg_buttom_theme_selected = 0x7f070116;



        public static int bg_button_new = 0x7f070119;
        public static int bg_button_progress_new = 0x7f07011a;
        public static int bg_choose_theme = 0x7f07011c;
        public static int bg_coinrw = 0x7f07011d;


        public static int bg_continue = 0x7f07011e;

        public static int bg_corner_12 = 0x7f07011f;
        public static int bg_corner_remove = 0x7f070120;
        public static int bg_dialog = 0x7f070121;

        public static int bg_dialog_confirm = 0x7f070122;
        public static int bg_dialog_rwcoin = 0x7f070123;
        public static int bg_dialog_shining = 0x7f070124;
        public static int bg_dialog_tip = 0x7f070125;
        public static int bg_dialog_tip2 = 0x7f070126;
        public static int bg_empty = 0x7f070127;


        public static int bg_fashionistastyle = 0x7f070128;

        public static int bg_get_new_lock = 0x7f070129;
        public static int bg_get_new_locknull = 0x7f07012a;

        public static int bg_get_premium = 0x7f07012b;




        public static int bg_gradient_40_pink = 0x7f07012c;

        public static int bg_home = 0x7f07012d;

        public static int bg_iap_selected = 0x7f07012e;
        public static int bg_iap_unselected = 0x7f07012f;
        public static int bg_intro = 0x7f070130;
        public static int bg_item_india = 0x7f070131;

        public static int bg_layout_coin = 0x7f070132;

        public static int bg_native_ads = 0x7f070134;
        public static int bg_native_ads_2 = 0x7f070135;

        public static int bg_native_ads_new = 0x7f070136;

        public static int bg_native_adss = 0x7f070137;
        public static int bg_notification = 0x7f070138;
        public static int bg_open_now = 0x7f070139;
        public static int bg_original_outfit = 0x7f07013a;



        public static int bg_resize_active = 0x7f07013b;
        public static int bg_resize_unactive = 0x7f07013c;

        public static int bg_select_disable = 0x7f07013d;
        public static int bg_select_tool = 0x7f07013e;

        public static int bg_selected = 0x7f07013f;

        public static int bg_subscribe = 0x7f070140;
        public static int bg_subscribe_red = 0x7f070141;

        public static int bg_tab_selected = 0x7f070142;

        public static int bg_theme = 0x7f070143;
        public static int bg_themetick = 0x7f070144;
        public static int bg_tool = 0x7f070145;


        public static int bg_tool_default = 0x7f070146;
        public static int bg_tool_faster = 0x7f070147;
        public static int bg_try_day = 0x7f070148;
        public static int bg_upload_normal = 0x7f070149;

        public static int bg_write_something = 0x7f07014a;
        public static int bgleft222 = 0x7f07014b;
        public static int bgright222 = 0x7f07014c;
        public static int bgwatchvideo = 0x7f07014d;
        public static int border_shadow = 0x7f07014f;


        public static int btn_apply_language = 0x7f070150;


        public static int checkmark_circle = 0x7f070159;


        public static int clear_tool = 0x7f07015a;
        public static int close_circle = 0x7f07015b;


        public static int crop11 = 0x7f070186;
        public static int crop_16_9 = 0x7f070187;
        public static int crop_1_1 = 0x7f070188;
        public static int crop_3_4 = 0x7f070189;
        public static int crop_4_3 = 0x7f07018a;
        public static int crop_9_16 = 0x7f07018b;
        public static int crop_custom_ico = 0x7f07018c;
        public static int crop_original = 0x7f07018d;
        public static int cropclick = 0x7f07018e;
        public static int custom_item_language_2 = 0x7f07018f;
        public static int custom_item_language_2_selected = 0x7f070190;
        public static int custom_radio_button_language = 0x7f070191;
        public static int custom_seekbar = 0x7f070192;
        public static int custom_thumb = 0x7f070193;
        public static int dash = 0x7f070194;
        public static int diamond = 0x7f07019c;
        public static int doc = 0x7f07019d;
        public static int doctich = 0x7f07019e;
        public static int dot_1 = 0x7f07019f;
        public static int dot_2 = 0x7f0701a0;
        public static int dot_3 = 0x7f0701a1;
        public static int download = 0x7f0701a2;
        public static int drawable_seek_bar = 0x7f0701a3;
        public static int eraser_tool = 0x7f0701a6;
        public static int eraser_tool_default = 0x7f0701a7;
        public static int eraser_tool_select = 0x7f0701a8;
        public static int flag = 0x7f0701ac;
        public static int flip1 = 0x7f0701ad;
        public static int flipclick = 0x7f0701ae;
        public static int guide_selected = 0x7f0701b5;
        public static int home_2 = 0x7f0701b6;
        public static int hori = 0x7f0701b7;
        public static int horitich = 0x7f0701b8;
        public static int ic_add_coin = 0x7f0701b9;
        public static int ic_ai_home = 0x7f0701ba;
        public static int ic_arabic = 0x7f0701bb;

        public static int ic_arrow_noti = 0x7f0701bd;
        public static int ic_arrow_right = 0x7f0701be;
        public static int ic_back = 0x7f0701bf;
        public static int ic_bengali = 0x7f0701c0;



        public static int ic_camera = 0x7f0701c7;
        public static int ic_cancel = 0x7f0701c8;


        public static int ic_check_false = 0x7f0701c9;
        public static int ic_check_true = 0x7f0701ca;

        public static int ic_close = 0x7f0701cd;
        public static int ic_close_reward = 0x7f0701ce;
        public static int ic_coin = 0x7f0701cf;
        public static int ic_customize = 0x7f0701d0;
        public static int ic_dot = 0x7f0701d1;
        public static int ic_dot_intro1 = 0x7f0701d2;
        public static int ic_dot_intro2 = 0x7f0701d3;
        public static int ic_dot_intro3 = 0x7f0701d4;
        public static int ic_england = 0x7f0701d5;
        public static int ic_faster = 0x7f0701d6;
        public static int ic_fat_body = 0x7f0701d7;
        public static int ic_french = 0x7f0701d8;
        public static int ic_german = 0x7f0701d9;
        public static int ic_gold = 0x7f0701da;


        public static int ic_high = 0x7f0701db;
        public static int ic_hindi = 0x7f0701dc;
        public static int ic_iap_home_off = 0x7f0701dd;
        public static int ic_iap_home_onl = 0x7f0701de;
        public static int ic_indoesian = 0x7f0701df;
        public static int ic_italy = 0x7f0701e0;


        public static int ic_korean = 0x7f0701e2;

        public static int ic_language = 0x7f0701e3;



        public static int ic_launcher_background = 0x7f0701e4;

        public static int ic_launcher_foreground = 0x7f0701e5;

        public static int ic_newversion = 0x7f0701ed;
        public static int ic_nextchoose = 0x7f0701ee;
        public static int ic_no = 0x7f0701ef;
        public static int ic_no_file_found = 0x7f0701f0;
        public static int ic_noads = 0x7f0701f1;
        public static int ic_normal = 0x7f0701f2;
        public static int ic_origin_ = 0x7f0701f3;
        public static int ic_portuguese = 0x7f0701f4;

        public static int ic_pt_separator_new = 0x7f0701f5;
        public static int ic_red_hat = 0x7f0701f6;
        public static int ic_remov_iap = 0x7f0701f7;
        public static int ic_replace = 0x7f0701f8;
        public static int ic_russian = 0x7f0701f9;
        public static int ic_slim = 0x7f0701fb;
        public static int ic_spanish = 0x7f0701fc;
        public static int ic_start_home = 0x7f0701fd;
        public static int ic_tab_outfit = 0x7f0701fe;

        public static int ic_tab_try_on = 0x7f0701ff;
        public static int ic_tick = 0x7f070200;
        public static int ic_ticklang = 0x7f070201;
        public static int ic_upload = 0x7f070202;

        public static int ic_warning_report = 0x7f070203;
        public static int image__no = 0x7f070204;
        public static int img_alarm_per = 0x7f070205;
        public static int img_artsystyle = 0x7f070206;
        public static int img_casult = 0x7f070207;
        public static int img_customestyle = 0x7f070208;
        public static int img_elegant = 0x7f070209;
        public static int img_fashion = 0x7f07020a;
        public static int img_fashionistastyle = 0x7f07020b;
        public static int img_feature = 0x7f07020c;
        public static int img_gift = 0x7f07020d;
        public static int img_girlystyle = 0x7f07020e;
        public static int img_iap = 0x7f07020f;
        public static int img_iap_circle_big = 0x7f070210;
        public static int img_iap_circle_small = 0x7f070211;
        public static int img_image = 0x7f070212;
        public static int img_intro1 = 0x7f070213;
        public static int img_intro2 = 0x7f070214;
        public static int img_intro3 = 0x7f070215;
        public static int img_item_india = 0x7f070216;
        public static int img_language = 0x7f070217;
        public static int img_language_df = 0x7f070218;




        public static int img_line = 0x7f070219;
        public static int img_logo = 0x7f07021a;


        public static int img_logo_round = 0x7f07021b;

        public static int img_minimaliststyle = 0x7f07021c;
        public static int img_model_pose_1_1 = 0x7f07021d;
        public static int img_model_pose_1_2 = 0x7f07021e;
        public static int img_model_pose_1_3 = 0x7f07021f;
        public static int img_model_pose_1_4 = 0x7f070220;
        public static int img_model_pose_2_1 = 0x7f070221;
        public static int img_model_pose_2_2 = 0x7f070222;
        public static int img_model_pose_2_3 = 0x7f070223;
        public static int img_model_pose_2_4 = 0x7f070224;
        public static int img_model_pose_3_1 = 0x7f070225;
        public static int img_model_pose_3_2 = 0x7f070226;
        public static int img_model_pose_3_3 = 0x7f070227;
        public static int img_model_pose_3_4 = 0x7f070228;
        public static int img_model_pose_4_1 = 0x7f070229;
        public static int img_model_pose_4_2 = 0x7f07022a;
        public static int img_model_pose_4_3 = 0x7f07022b;
        public static int img_model_pose_4_4 = 0x7f07022c;
        public static int img_next_intro = 0x7f07022d;
        public static int img_outfit_1_1 = 0x7f07022e;
        public static int img_outfit_1_2 = 0x7f07022f;
        public static int img_outfit_1_3 = 0x7f070230;
        public static int img_outfit_1_4 = 0x7f070231;
        public static int img_outfit_2_1 = 0x7f070232;
        public static int img_outfit_2_2 = 0x7f070233;
        public static int img_outfit_2_3 = 0x7f070234;
        public static int img_outfit_2_4 = 0x7f070235;
        public static int img_outfit_3_1 = 0x7f070236;
        public static int img_outfit_3_2 = 0x7f070237;
        public static int img_outfit_3_3 = 0x7f070238;
        public static int img_outfit_3_4 = 0x7f070239;
        public static int img_outfit_4_1 = 0x7f07023a;
        public static int img_outfit_4_2 = 0x7f07023b;
        public static int img_outfit_4_3 = 0x7f07023c;
        public static int img_outfit_4_4 = 0x7f07023d;
        public static int img_plus = 0x7f07023e;
        public static int img_policy_google = 0x7f07023f;
        public static int img_splash = 0x7f070240;

        public static int img_sporty = 0x7f070241;
        public static int img_summerstyle = 0x7f070242;
        public static int img_tip1 = 0x7f070243;
        public static int img_tip2 = 0x7f070244;
        public static int img_tip_custom_1_1 = 0x7f070245;
        public static int img_tip_custom_1_2 = 0x7f070246;
        public static int img_tip_custom_1_3 = 0x7f070247;
        public static int img_tip_custom_2_1 = 0x7f070248;
        public static int img_tip_custom_2_2 = 0x7f070249;
        public static int img_tips = 0x7f07024a;
        public static int img_title = 0x7f07024b;
        public static int img_topstyle = 0x7f07024c;
        public static int img_try_on = 0x7f07024d;
        public static int img_warrior = 0x7f07024e;
        public static int img_warriorstyle = 0x7f07024f;
        public static int img_weddingstyle = 0x7f070250;


        public static int img_winterstyle = 0x7f070251;
        public static int info = 0x7f070253;
        public static int jacketstyle = 0x7f070254;

        public static int left3 = 0x7f070256;

        public static int logo_noti_1 = 0x7f070257;
        public static int magic_pen = 0x7f070263;
        public static int ngang = 0x7f07029d;
        public static int paintbrush = 0x7f0702ad;
        public static int paintbrush_default = 0x7f0702ae;
        public static int paintbrush_disable = 0x7f0702af;
        public static int paintbrush_no_select = 0x7f0702b0;
        public static int radio_button_checked = 0x7f0702b1;
        public static int radio_button_unchecked = 0x7f0702b2;
        public static int remove = 0x7f0702ba;
        public static int remove_clear_select = 0x7f0702bb;
        public static int remove_iap = 0x7f0702bc;
        public static int remove_tool = 0x7f0702bd;
        public static int remove_tool_default = 0x7f0702be;
        public static int remove_tool_select = 0x7f0702bf;
        public static int reset_tool = 0x7f0702c0;
        public static int reset_tool_select = 0x7f0702c1;
        public static int right222 = 0x7f0702c2;
        public static int rotate = 0x7f0702c3;
        public static int rotate_2 = 0x7f0702c4;
        public static int rotato = 0x7f0702c5;
        public static int rotato11 = 0x7f0702c6;
        public static int rotatoclick = 0x7f0702c7;
        public static int round_edge_mask = 0x7f0702c8;
        public static int seek_bar_thumb = 0x7f0702ca;
        public static int seekbar_progress = 0x7f0702cb;
        public static int seekbar_style = 0x7f0702cc;
        public static int thumb_even1 = 0x7f0702d0;
        public static int thumb_even2 = 0x7f0702d1;
        public static int toggle = 0x7f0702d2;

        public static int toggle_custom = 0x7f0702d3;

        public static int twinkle = 0x7f0702d6;

        public static int uiw_more = 0x7f0702d7;
        public static int unngang = 0x7f0702d8;

        public static int verti = 0x7f0702d9;
        public static int vertich = 0x7f0702da;


        public static int watchads = 0x7f0702dd;
    }

    public static final class font {
        private font() {
        }

        public static int dm_seriftext_regular = 0x7f080000;
        public static int inter_bold = 0x7f080001;
        public static int inter_medium = 0x7f080002;
        public static int inter_regular = 0x7f080003;
        public static int inter_semi_bold = 0x7f080004;
        public static int playfair_bold = 0x7f080006;
        public static int playfair_medium = 0x7f080007;
        public static int playfair_regular = 0x7f080008;
        public static int playfair_semibold = 0x7f080009;
    }

    public static final class id {
        private id() {
        }

        public static int ad_app_icon = 0x7f090048;
        public static int ad_badge = 0x7f090049;
        public static int ad_body = 0x7f09004a;
        public static int ad_call_to_action = 0x7f09004b;
        public static int ad_container = 0x7f09004c;
        public static int ad_headline = 0x7f09004f;
        public static int ad_media = 0x7f090050;
        public static int ad_stars = 0x7f090052;
        public static int animCoin = 0x7f09005d;

        public static int animation = 0x7f090060;
        public static int back = 0x7f09007f;

        public static int back_later = 0x7f090080;
        public static int beforeAfterView = 0x7f090087;
        public static int bgPhoto = 0x7f09008b;
        public static int btnBack = 0x7f09009b;
        public static int btnBestChoice = 0x7f09009c;
        public static int btnCancel = 0x7f09009d;
        public static int btnCanel = 0x7f09009e;
        public static int btnChangeOutfit = 0x7f09009f;
        public static int btnClaimNow = 0x7f0900a0;
        public static int btnClear = 0x7f0900a1;
        public static int btnClose = 0x7f0900a2;
        public static int btnCustoms = 0x7f0900a3;
        public static int btnDone = 0x7f0900a4;
        public static int btnDone2 = 0x7f0900a5;
        public static int btnDownload = 0x7f0900a6;
        public static int btnFemale = 0x7f0900a7;
        public static int btnFlag = 0x7f0900a8;
        public static int btnGenFaster = 0x7f0900a9;
        public static int btnGenerate = 0x7f0900aa;
        public static int btnGetNewLock = 0x7f0900ab;
        public static int btnGoPremium = 0x7f0900ac;
        public static int btnHome = 0x7f0900ad;
        public static int btnIAP = 0x7f0900ae;
        public static int btnMale = 0x7f0900b0;
        public static int btnModelPose = 0x7f0900b1;
        public static int btnMonth = 0x7f0900b2;
        public static int btnNext = 0x7f0900b3;
        public static int btnNormal = 0x7f0900b4;
        public static int btnOk = 0x7f0900b5;
        public static int btnOriginalOutfit = 0x7f0900b6;
        public static int btnOutfit = 0x7f0900b7;
        public static int btnPlump = 0x7f0900b8;
        public static int btnPolicy = 0x7f0900b9;
        public static int btnQuarterly = 0x7f0900ba;
        public static int btnReplace = 0x7f0900bc;
        public static int btnRestore = 0x7f0900bd;
        public static int btnReward = 0x7f0900be;
        public static int btnSelect = 0x7f0900bf;
        public static int btnSlim = 0x7f0900c0;
        public static int btnSubmit = 0x7f0900c1;
        public static int btnSubscribe = 0x7f0900c2;
        public static int btnTabOutFit = 0x7f0900c3;
        public static int btnTabTryOn = 0x7f0900c4;
        public static int btnTermOfUse = 0x7f0900c5;
        public static int btnTip = 0x7f0900c6;
        public static int btnUpload = 0x7f0900c7;
        public static int btnViewResult = 0x7f0900c8;
        public static int btnYear = 0x7f0900c9;
        public static int btn_Generate = 0x7f0900ca;
        public static int btn_WatchVideo = 0x7f0900cb;
        public static int btn_got_it = 0x7f0900cc;
        public static int btn_update = 0x7f0900cd;
        public static int button16_9 = 0x7f0900cf;
        public static int button1_1 = 0x7f0900d0;
        public static int button2_3 = 0x7f0900d1;
        public static int button3_2 = 0x7f0900d2;
        public static int button3_4 = 0x7f0900d3;
        public static int button3_5 = 0x7f0900d4;
        public static int button4_3 = 0x7f0900d5;
        public static int button4_5 = 0x7f0900d6;
        public static int button5_3 = 0x7f0900d7;
        public static int button5_4 = 0x7f0900d8;
        public static int button5_7 = 0x7f0900d9;
        public static int button7_5 = 0x7f0900da;
        public static int button9_16 = 0x7f0900db;
        public static int buttonCustom = 0x7f0900dc;
        public static int buttonFitImage = 0x7f0900dd;
        public static int buttonFree = 0x7f0900de;
        public static int cancel = 0x7f0900e3;
        public static int cardIcon = 0x7f0900e6;
        public static int cardView = 0x7f0900e7;
        public static int checkbox = 0x7f0900f1;
        public static int checkbox1 = 0x7f0900f2;
        public static int checkbox2 = 0x7f0900f3;
        public static int checkbox3 = 0x7f0900f4;
        public static int checkbox4 = 0x7f0900f5;
        public static int checkbox5 = 0x7f0900f6;
        public static int containerTheme = 0x7f090112;

        public static int content = 0x7f090113;
        public static int contrain = 0x7f090118;
        public static int cropBtnID = 0x7f09011e;
        public static int cropDoneID = 0x7f09011f;
        public static int cropImageView = 0x7f090120;
        public static int crop_action_relID = 0x7f090121;
        public static int cs = 0x7f090122;
        public static int csIMG = 0x7f090123;
        public static int csMain = 0x7f090124;
        public static int cvSelect = 0x7f09012c;

        public static int edtInputFeedback = 0x7f09015c;
        public static int exclu = 0x7f090169;
        public static int fileName = 0x7f09016e;
        public static int flip = 0x7f09017a;
        public static int flipBtnID = 0x7f09017b;
        public static int flipBtnID2 = 0x7f09017c;


        public static int frBanner = 0x7f09017f;
        public static int frNative = 0x7f090180;
        public static int frNativeFull = 0x7f090181;



        public static int frbanner_home = 0x7f090183;

        public static int guideline = 0x7f090194;


        public static int guideline4 = 0x7f090196;
        public static int guideline9 = 0x7f090197;

        public static int header = 0x7f090199;



        public static int horitich = 0x7f0901a0;
        public static int icFile = 0x7f0901a2;
        public static int icStart = 0x7f0901a3;
        public static int ic_close = 0x7f0901a4;
        public static int imLanguage = 0x7f0901ac;
        public static int imTargetOutfit = 0x7f0901ad;
        public static int imageTradition = 0x7f0901af;
        public static int imageView = 0x7f0901b0;

        public static int image_intro = 0x7f0901b3;
        public static int img = 0x7f0901b5;
        public static int imgBlur = 0x7f0901b6;
        public static int imgCheck = 0x7f0901b7;
        public static int imgClose = 0x7f0901b8;
        public static int imgDot = 0x7f0901b9;
        public static int imgIntro = 0x7f0901ba;
        public static int imgMask = 0x7f0901bb;
        public static int imgPen = 0x7f0901bc;
        public static int imgPhoto = 0x7f0901bd;
        public static int imgTheme = 0x7f0901be;
        public static int imgTips = 0x7f0901bf;
        public static int img_activity = 0x7f0901c0;
        public static int img_activity1 = 0x7f0901c1;
        public static int img_activity10 = 0x7f0901c2;
        public static int img_activity11 = 0x7f0901c3;
        public static int img_activity12 = 0x7f0901c4;
        public static int img_activity13 = 0x7f0901c5;
        public static int img_activity14 = 0x7f0901c6;
        public static int img_activity2 = 0x7f0901c7;
        public static int img_activity3 = 0x7f0901c8;
        public static int img_activity4 = 0x7f0901c9;
        public static int img_activity5 = 0x7f0901ca;
        public static int img_activity6 = 0x7f0901cb;
        public static int img_activity7 = 0x7f0901cc;
        public static int img_activity8 = 0x7f0901cd;
        public static int img_activity9 = 0x7f0901ce;
        public static int itemContent = 0x7f0901da;
        public static int itemMain = 0x7f0901db;
        public static int item_check = 0x7f0901dc;
        public static int ivBrush = 0x7f0901de;
        public static int ivClearAll = 0x7f0901df;
        public static int ivClose = 0x7f0901e0;

        public static int ivEraser = 0x7f0901e1;
        public static int ivPlaceHolder = 0x7f0901e2;
        public static int ivReset = 0x7f0901e3;

        public static int iv_content_18 = 0x7f0901e4;
        public static int iv_policy = 0x7f0901e5;
        public static int iv_uphold = 0x7f0901e6;
        public static int iv_warning = 0x7f0901e7;
        public static int joinow = 0x7f0901e8;
        public static int languageRoot = 0x7f0901ec;
        public static int language_icon = 0x7f0901ed;
        public static int language_name = 0x7f0901ee;
        public static int layoutBodySize = 0x7f0901f1;
        public static int layoutBottom = 0x7f0901f2;
        public static int layoutBrushAndEraser = 0x7f0901f3;
        public static int layoutCoin = 0x7f0901f4;
        public static int layoutCustom = 0x7f0901f5;
        public static int layoutLoading = 0x7f0901f6;
        public static int layoutModelPose = 0x7f0901f7;
        public static int layoutOutSize = 0x7f0901f8;
        public static int layoutOutfit = 0x7f0901f9;
        public static int layoutProgress = 0x7f0901fa;
        public static int layoutRCV = 0x7f0901fb;
        public static int layoutRCV1 = 0x7f0901fc;
        public static int layoutRootAds = 0x7f0901fd;

        public static int layoutSeekbar = 0x7f0901fe;
        public static int layoutTop = 0x7f0901ff;

        public static int layout_ad_call_to_action = 0x7f090200;

        public static int line = 0x7f090206;


        public static int linear = 0x7f090209;
        public static int linearLayout = 0x7f09020a;
        public static int linearLayout2 = 0x7f09020b;
        public static int linearLayout3 = 0x7f09020c;
        public static int linearLayout4 = 0x7f09020d;
        public static int linearLayout5 = 0x7f09020e;
        public static int linear_coin_rw = 0x7f09020f;
        public static int ln = 0x7f090213;
        public static int lnAddImage = 0x7f090214;
        public static int lnBannerIAP = 0x7f090215;
        public static int lnBottom = 0x7f090216;
        public static int lnBrush = 0x7f090217;
        public static int lnButton = 0x7f090218;

        public static int lnChristmas = 0x7f090219;
        public static int lnClearAll = 0x7f09021a;
        public static int lnEraser = 0x7f09021b;
        public static int lnNavigation = 0x7f09021c;
        public static int lnPriceMonth = 0x7f09021d;
        public static int lnPriceOriginal = 0x7f09021e;
        public static int lnReset = 0x7f09021f;
        public static int ln_loading = 0x7f090220;
        public static int lottie_slide = 0x7f090224;
        public static int lottie_slide_net = 0x7f090225;
        public static int main = 0x7f090227;

        public static int middle = 0x7f090249;

        public static int native_ad_view = 0x7f09026e;



        public static int no_photo = 0x7f090282;
        public static int photoEditorView = 0x7f0902af;

        public static int progressBar1 = 0x7f0902b5;

        public static int progressshape = 0x7f0902bb;

        public static int ptBackgroundImageLeft = 0x7f0902bc;
        public static int ptBackgroundImageRight = 0x7f0902bd;
        public static int ptSeekBar = 0x7f0902be;

        public static int rcv = 0x7f0902ce;
        public static int rcvClothesMen = 0x7f0902cf;
        public static int rcvClothesWoman = 0x7f0902d0;
        public static int rcvNoData = 0x7f0902d1;
        public static int rcvPhoto = 0x7f0902d2;
        public static int rcvTradition = 0x7f0902d3;
        public static int rcv_itemMale = 0x7f0902d4;
        public static int rcv_itemfemale = 0x7f0902d5;
        public static int rcv_language = 0x7f0902d6;
        public static int rdbSelect = 0x7f0902d7;
        public static int relativeLayout = 0x7f0902d9;


        public static int reset = 0x7f0902dd;
        public static int rfcImageViewID = 0x7f0902e3;
        public static int rfc_ImageViewRelativeID = 0x7f0902e4;
        public static int rfc_action_relID = 0x7f0902e5;
        public static int rfc_bottomRelID = 0x7f0902e6;

        public static int rlProgress = 0x7f0902ec;
        public static int rlTop = 0x7f0902ed;
        public static int rlt = 0x7f0902ee;
        public static int rlt_flip = 0x7f0902ef;
        public static int rlt_rotato = 0x7f0902f0;
        public static int root_layout = 0x7f0902f1;
        public static int rotateAntiClockWiseBtnID = 0x7f0902f2;
        public static int rotateClockWiseBtnID = 0x7f0902f3;
        public static int rotateFlipCrop_backButtonId = 0x7f0902f4;
        public static int rotate_flip_banner_linearID = 0x7f0902f5;
        public static int rotato = 0x7f0902f6;
        public static int rotatoBtnID = 0x7f0902f7;
        public static int rotatoBtnID2 = 0x7f0902f8;

        public static int rtfSaveButtonID = 0x7f0902fb;


        public static int sbSize = 0x7f0902ff;


        public static int scroll1 = 0x7f090303;
        public static int scroll2 = 0x7f090304;
        public static int seekBar = 0x7f090313;
        public static int seekbar = 0x7f090314;

        public static int shimmerLayout = 0x7f09031a;


        public static int tab1 = 0x7f09034c;
        public static int tab2 = 0x7f09034d;
        public static int tab_bar = 0x7f09034f;
        public static int tab_layout = 0x7f090350;
        public static int textView2 = 0x7f090366;
        public static int textView3 = 0x7f090367;
        public static int textView4 = 0x7f090368;
        public static int textView5 = 0x7f090369;

        public static int title = 0x7f090375;

        public static int toolbar = 0x7f09037b;

        public static int top = 0x7f09037c;
        public static int tv = 0x7f09038b;
        public static int tv1 = 0x7f09038c;
        public static int tv2 = 0x7f09038d;
        public static int tvBrush = 0x7f09038f;
        public static int tvClearAll = 0x7f090390;
        public static int tvCoin = 0x7f090391;
        public static int tvContent = 0x7f090392;
        public static int tvContinue = 0x7f090393;
        public static int tvCountGen = 0x7f090394;
        public static int tvName = 0x7f090395;
        public static int tvNameTopic = 0x7f090396;
        public static int tvOpenNow = 0x7f090397;
        public static int tvPrice = 0x7f090398;
        public static int tvPriceMonth = 0x7f090399;
        public static int tvPriceOriginal = 0x7f09039a;
        public static int tvPriceOriginalOld = 0x7f09039b;
        public static int tvPricePerMonth = 0x7f09039c;
        public static int tvPriceQuarterly = 0x7f09039d;
        public static int tvPriceYear = 0x7f09039e;
        public static int tvReset = 0x7f09039f;
        public static int tvTitle = 0x7f0903a0;
        public static int tvTryMore = 0x7f0903a1;
        public static int tvUpgrade = 0x7f0903a2;
        public static int tvUpload = 0x7f0903a3;

        public static int tv_coin = 0x7f0903a5;
        public static int tv_content = 0x7f0903a6;
        public static int tv_eraser = 0x7f0903a7;
        public static int tv_generate = 0x7f0903a8;
        public static int tv_loading = 0x7f0903a9;

        public static int tv_no = 0x7f0903ab;
        public static int tv_percent = 0x7f0903ac;
        public static int tv_resize = 0x7f0903ad;
        public static int tv_time = 0x7f0903ae;
        public static int tv_title = 0x7f0903af;

        public static int tv_wait_a_moment = 0x7f0903b1;
        public static int vMask = 0x7f0903b9;
        public static int vertich = 0x7f0903bb;
        public static int view = 0x7f0903bc;
        public static int viewDisableClick = 0x7f0903be;
        public static int viewGone = 0x7f0903bf;
        public static int viewGradient = 0x7f0903c0;
        public static int viewLine = 0x7f0903c1;
        public static int viewPage = 0x7f0903c2;
        public static int viewPagerMain = 0x7f0903c3;
        public static int advertiser_text_view = 0x7f0903c4;
        public static int body_text_view = 0x7f0903c5;
        public static int cta_button = 0x7f0903c6;
        public static int icon_image_view = 0x7f0903c7;
        public static int media_view_container = 0x7f0903c8;
        public static int options_view = 0x7f0903c9;
        public static int star_rating_view = 0x7f0903ca;
        public static int text_view = 0x7f0903cb;
        public static int title_text_view = 0x7f0903cc;

        public static int webView = 0x7f0903cd;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_choose_theme = 0x7f0c001c;
        public static int activity_crop = 0x7f0c001d;
        public static int activity_custom_area = 0x7f0c001e;
        public static int activity_iap = 0x7f0c001f;
        public static int activity_intro = 0x7f0c0020;
        public static int activity_language = 0x7f0c0021;
        public static int activity_main = 0x7f0c0022;
        public static int activity_native_full_screen = 0x7f0c0023;
        public static int activity_new_cultural_fashion = 0x7f0c0024;
        public static int activity_outfit_detail = 0x7f0c0025;
        public static int activity_outfits = 0x7f0c0026;
        public static int activity_policy = 0x7f0c0027;
        public static int activity_progressing = 0x7f0c0028;
        public static int activity_result = 0x7f0c0029;
        public static int activity_rotate_flip_crop = 0x7f0c002a;
        public static int activity_select_photo = 0x7f0c002b;
        public static int activity_splash = 0x7f0c002c;
        public static int activity_try_outfit = 0x7f0c002d;
        public static int ad_template_cutom_navite_banner = 0x7f0c002e;
        public static int ad_template_medium = 0x7f0c002f;
        public static int ad_template_medium_applovin = 0x7f0c0035;
        public static int ad_template_medium_applovin_small = 0x7f0c0036;
        public static int ad_template_medium_intro = 0x7f0c0030;
        public static int ad_template_medium_main = 0x7f0c0031;
        public static int ad_template_mediumcollapsible = 0x7f0c0032;
        public static int ad_template_small = 0x7f0c0033;
        public static int ad_template_small_choosetheme = 0x7f0c0034;
        public static int ads_template_full_screen = 0x7f0c0039;

        public static int before_and_after_layout = 0x7f0c003e;
        public static int bottom_sheet_guide = 0x7f0c003f;
        public static int bottom_sheet_tips_custom = 0x7f0c0040;

        public static int dialog_checkjob = 0x7f0c005d;
        public static int dialog_clear_modify_area = 0x7f0c005e;
        public static int dialog_genarate_fail = 0x7f0c0061;
        public static int dialog_iap = 0x7f0c0062;


        public static int dialog_internet = 0x7f0c0063;
        public static int dialog_loading = 0x7f0c0064;
        public static int dialog_newversion = 0x7f0c0065;

        public static int dialog_report = 0x7f0c0068;
        public static int dialog_reset_modify_area = 0x7f0c0069;
        public static int dialog_reward_coin = 0x7f0c006a;

        public static int dialog_rewardviewresult = 0x7f0c006b;

        public static int dialog_tip = 0x7f0c006c;
        public static int dialog_warning = 0x7f0c006d;
        public static int fragment_out_fit = 0x7f0c006f;
        public static int fragment_try_on = 0x7f0c0070;

        public static int item_ads_native_theme = 0x7f0c0073;
        public static int item_card_tradition_outfit = 0x7f0c0074;
        public static int item_home = 0x7f0c0075;

        public static int item_intro = 0x7f0c0076;
        public static int item_no_data_home = 0x7f0c0077;
        public static int item_no_data_try_outfit = 0x7f0c0078;


        public static int item_photo_clothes_home = 0x7f0c0079;
        public static int item_scroll = 0x7f0c007a;


        public static int item_scroll_2 = 0x7f0c007b;

        public static int item_scroll_2_black_friday = 0x7f0c007c;
        public static int item_scroll_black_friday = 0x7f0c007d;






        public static int item_select_clothes = 0x7f0c007e;

        public static int item_select_photo = 0x7f0c007f;

        public static int itemchoosetheme = 0x7f0c0080;

        public static int layout_alarm_permission = 0x7f0c0081;

        public static int notification_open_file = 0x7f0c00d7;

        public static int notification_open_file_small = 0x7f0c00d8;

        public static int rcv_language_2 = 0x7f0c00e5;

        public static int slider_layout = 0x7f0c00ea;
    }

    public static final class raw {
        private raw() {
        }

        public static int gift_box = 0x7f100006;


        public static int ic_star_coin = 0x7f100007;

        public static int loading = 0x7f100008;



        public static int no_wifi = 0x7f100009;
        public static int scan = 0x7f10000b;
        public static int scan_splashjson = 0x7f10000c;
        public static int slide_left_and_right_while = 0x7f10000d;
    }

    public static final class string {
        private string() {
        }

        public static int All_outfit_parts_are_visible_not_blocked = 0x7f110000;
        public static int ad = 0x7f110007;
        public static int Clear_modify_area = 0x7f110001;
        public static int Custome = 0x7f110002;
        public static int Customize = 0x7f110003;
        public static int Download = 0x7f110004;
        public static int GET_STARTED = 0x7f110005;


        public static int Jacket = 0x7f110006;
        public static int Modify_Section = 0x7f110008;

        public static int Original_outfit = 0x7f110009;

        public static int Outfit_for = 0x7f11000a;
        public static int Plump = 0x7f11000b;
        public static int Quarterly = 0x7f11000c;

        public static int Replace = 0x7f11000d;
        public static int Reset_changes_all_your_edits_will_be_deleted = 0x7f11000e;


        public static int Reset_modify_area = 0x7f11000f;
        public static int Select_image_you_want_to_change = 0x7f110010;
        public static int Selected = 0x7f110011;
        public static int Simple_basic_outfits_with_fewer_details_will = 0x7f110012;


        public static int Target_outfit = 0x7f110013;
        public static int The_modify_section_covers_both_original_outfit_as_well_as_the = 0x7f110014;


        public static int The_selected_area_doesn_need_to_exactly_match_the_outfit = 0x7f110015;
        public static int Top = 0x7f110016;
        public static int _3_day_free_trial = 0x7f110017;
        public static int a_new_photo = 0x7f110018;

        public static int a_new_screenshot = 0x7f110019;
        public static int adjust_token_key = 0x7f110035;
        public static int after = 0x7f110036;

        public static int allow = 0x7f110037;

        public static int app_name = 0x7f11003a;


        public static int apply = 0x7f110047;
        public static int arabic = 0x7f110048;
        public static int artsy_style = 0x7f110049;
        public static int auto_cut = 0x7f11004a;
        public static int auto_renewal_per_month = 0x7f11004b;
        public static int auto_renewal_per_year = 0x7f11004c;
        public static int auto_renewing_subscriptions = 0x7f11004d;
        public static int auto_renewing_subscriptions_or_yearly = 0x7f11004e;
        public static int back = 0x7f110029;
        public static int before = 0x7f11004f;


        public static int bengali = 0x7f110050;
        public static int best_choice = 0x7f110051;
        public static int body_size = 0x7f110052;
        public static int bridal_dress_elegant_ = 0x7f110059;
        public static int brush = 0x7f11005a;


        public static int cancel = 0x7f110062;
        public static int casual = 0x7f110063;

        public static int change_outfits = 0x7f110064;
        public static int check_now = 0x7f110068;
        public static int choose_your_favorite_outfit_style = 0x7f110069;


        public static int claim_now = 0x7f11006a;

        public static int clear = 0x7f11006b;
        public static int clear_all = 0x7f11006c;
        public static int clothing_pants_shirts_dresses_worn_by_a_person_or_on_mannequin = 0x7f11006e;


        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f11006f;
        public static int connect_internet = 0x7f110099;
        public static int crop_photo = 0x7f11009b;

        public static int custom = 0x7f11009c;
        public static int custom_area = 0x7f11009d;
        public static int daily = 0x7f11009e;
        public static int daily_free_generate = 0x7f11009f;
        public static int dialog_action_no = 0x7f1100a2;
        public static int dialog_action_yes = 0x7f1100a3;
        public static int don_t_miss_out = 0x7f1100a7;
        public static int done = 0x7f1100a8;
        public static int download_successfully = 0x7f1100a9;


        public static int elegant = 0x7f1100aa;

        public static int english = 0x7f1100ab;
        public static int ensure_that_all_part_of_outfit_are_visible_not_covered_by_the_model_s_limbs_hair_and_accessories = 0x7f1100ac;

        public static int eraser = 0x7f1100ad;

        public static int error = 0x7f1100ae;
        public static int exclusive_gold_benefits = 0x7f1100b2;


        public static int facebook_id = 0x7f1100b6;
        public static int fail_to_save = 0x7f1100b7;




        public static int fashion = 0x7f1100bb;
        public static int fashionista_style = 0x7f1100bc;
        public static int faster_image_processing = 0x7f1100bd;

        public static int female = 0x7f1100bf;
        public static int folder_name = 0x7f1100c0;
        public static int for_example_when_changing_from_a_short_sleeved_to_a_long_sleeved_shirt_include_the_model_s_arms_in_the_selection = 0x7f1100c1;

        public static int french = 0x7f1100c2;
        public static int gcm_defaultSenderId = 0x7f1100c3;
        public static int generate = 0x7f1100c5;
        public static int generate_fail = 0x7f1100c6;
        public static int generate_faster = 0x7f1100c7;

        public static int generate_have_been_ref = 0x7f1100c8;




        public static int generate_success = 0x7f1100c9;
        public static int generate_unlimited = 0x7f1100ca;
        public static int generated_successfully = 0x7f1100cb;
        public static int generating = 0x7f1100cc;

        public static int german = 0x7f1100cd;
        public static int get_new_look = 0x7f1100ce;
        public static int girly_style = 0x7f1100cf;
        public static int go_premium = 0x7f1100d0;
        public static int go_premium_or_watch_ads_to_gain_access_to_upload_your_style = 0x7f1100d1;
        public static int go_premium_or_watch_ads_to_gain_access_to_view_your_results = 0x7f1100d2;
        public static int go_premium_or_watch_ads_to_gain_to_download_high_quality_image = 0x7f1100d3;
        public static int google_api_key = 0x7f1100d4;
        public static int google_app_id = 0x7f1100d5;
        public static int google_crash_reporting_api_key = 0x7f1100d6;
        public static int google_storage_bucket = 0x7f1100d7;
        public static int goto_setting = 0x7f1100d8;
        public static int hateful_or_abusive_content = 0x7f1100d9;
        public static int high_quality_image = 0x7f1100db;

        public static int hindi = 0x7f1100dc;
        public static int i_got_it = 0x7f1100dd;

        public static int ideal_poses_full_body_and_half_body_poses_ensure_at_least_40_of_the_model_is_visible_in_the_image = 0x7f1100df;




        public static int image_quality_clear_and_at_least_768x768_pixels = 0x7f1100e0;

        public static int image_quality_well_lit_and_clear_photo = 0x7f1100e1;

        public static int imagedownload_successfully = 0x7f1100e2;

        public static int india = 0x7f1100e3;
        public static int indonesian = 0x7f1100e4;
        public static int italian = 0x7f1100e5;
        public static int join_now = 0x7f1100e7;

        public static int just = 0x7f1100e8;
        public static int just_about_finish = 0x7f1100e9;

        public static int korean = 0x7f1100ea;
        public static int language = 0x7f1100eb;

        public static int lighting_well_lit_space_but_not_too_bright = 0x7f1100f5;
        public static int loading = 0x7f1100f6;
        public static int male = 0x7f110107;
        public static int message_grant_Permission = 0x7f11011e;



        public static int minimalist_style = 0x7f110120;
        public static int misleading_or_scam = 0x7f110121;
        public static int model_pose = 0x7f110122;
        public static int mon = 0x7f110123;

        public static int monthly = 0x7f110124;

        public static int monthly_pro = 0x7f110125;

        public static int never_miss_a_reminder = 0x7f110167;


        public static int new_cultural_fasing_drop = 0x7f110168;

        public static int new_day_new_change = 0x7f110169;
        public static int next = 0x7f11016a;
        public static int next1 = 0x7f11016b;
        public static int no_commitment_cancel_anytime = 0x7f11016c;
        public static int no_data_here = 0x7f11016d;
        public static int no_enough_coin = 0x7f11016e;
        public static int no_internet = 0x7f11016f;
        public static int no_more_extended_waiting = 0x7f110170;
        public static int no_more_nextended_waiting = 0x7f110171;

        public static int non_subscribed_users_can_continue_to_use_the_app_with_advertisements_and_limited_features = 0x7f110172;
        public static int normal = 0x7f110173;
        public static int ok = 0x7f11017f;
        public static int ok_back_later = 0x7f110180;
        public static int only = 0x7f110181;
        public static int only1 = 0x7f110182;
        public static int open_now = 0x7f110183;
        public static int or_upgrade_to_per = 0x7f110184;
        public static int or_yearly = 0x7f110185;
        public static int original = 0x7f110186;
        public static int original_outfit = 0x7f110187;
        public static int other = 0x7f110188;
        public static int outfit = 0x7f110189;
        public static int outfit_detail = 0x7f11018a;
        public static int outfit_upload = 0x7f11018b;
        public static int outfits = 0x7f11018c;

        public static int payment_will_be_charged_to_your_google_account_at_confirmation_of_purchase = 0x7f110192;
        public static int per_Quarter = 0x7f110193;
        public static int per_month = 0x7f110194;


        public static int photo = 0x7f110195;
        public static int please_choose_another_item_and_try_again = 0x7f110196;

        public static int please_input_your_reason_for_reporting = 0x7f110197;
        public static int please_select_a_photo = 0x7f110198;
        public static int please_select_category = 0x7f110199;
        public static int please_select_clothes_image = 0x7f11019a;
        public static int please_select_your_reporting_reason = 0x7f11019b;



        public static int please_turn_on_the_internet_to_continue_using_the_feature = 0x7f11019c;
        public static int please_wait_a_moment = 0x7f11019d;

        public static int pls_select_traditon_outfit = 0x7f11019e;
        public static int portuguese = 0x7f11019f;


        public static int pose_simply_keep_hands_feet_hair_and_accessories_clear_of_clothing = 0x7f1101a0;


        public static int privacy_policy = 0x7f1101a1;
        public static int privacy_policy1 = 0x7f1101a2;


        public static int privacy_policy_new = 0x7f1101a3;
        public static int project_id = 0x7f1101a4;

        public static int quarterly_blackfriday = 0x7f1101a5;
        public static int quarterly_christmas = 0x7f1101a6;

        public static int quarterly_newyear = 0x7f1101a7;
        public static int quarterly_pro = 0x7f1101a8;

        public static int remove_all_ads = 0x7f1101b0;
        public static int report = 0x7f1101b1;

        public static int reset = 0x7f1101b2;
        public static int resize = 0x7f1101b3;
        public static int restore = 0x7f1101b4;
        public static int restore1 = 0x7f1101b5;

        public static int rtf_dialogText = 0x7f1101b6;

        public static int rtf_dialogTitle = 0x7f1101b7;

        public static int russian = 0x7f1101b8;


        public static int save = 0x7f1101c0;


        public static int seconds = 0x7f1101c5;
        public static int seconds_please_do_not_exit_this_screen = 0x7f1101c6;
        public static int seconds_please_return_later = 0x7f1101c7;
        public static int select = 0x7f1101c8;


        public static int select_language = 0x7f1101c9;
        public static int selected_custome_area = 0x7f1101ca;


        public static int sexually_explicit_content = 0x7f1101cb;
        public static int short_video_big_coin = 0x7f1101cc;
        public static int simple_basic_outfit_with_less_details_will_give_better_result_as_ai_is_not_good_in_learning_details = 0x7f1101cf;

        public static int slim = 0x7f1101d0;
        public static int some_id = 0x7f1101d1;
        public static int something_went_wrong = 0x7f110150;
        public static int spanish = 0x7f1101d2;
        public static int sporty = 0x7f1101d3;


        public static int square = 0x7f1101d4;
        public static int submit = 0x7f1101d6;
        public static int subscribe = 0x7f1101d7;

        public static int subscribed_users_have_access_to_all_premium_features_without_any_ads = 0x7f1101d8;

        public static int subscribed_users_have_access_to_all_premium_features_without_any_ads_non_subscribed_users_can_continue_to_use_the_app_with_advertisements_and_limited_features_users_can_subscribe_to_2_different_plans_monthly_5_29_auto_renewing_subscriptions_or_yearly_32_29_auto_renewing_subscriptions_payment_will_be_charged_to_your_google_account_at_confirmation_of_purchase_subscriptions_automatically_renew_unless_auto_renew_is_disabled_at_least_24_hours_before_the_end_of_the_current_period_accounts_will_be_charged_for_renewal_within_24_hours_prior_to_the_end = 0x7f1101d9;
        public static int subscriptions_automatically_renew_unless_auto_renew_is_disabled_at_least_24_hours_before_the_end_of_the_current_period_accounts_will_be_charged_for_renewal_within_24_hours_prior_to_the_end = 0x7f1101da;

        public static int summer_style = 0x7f1101db;
        public static int term_of_use = 0x7f1101dc;
        public static int term_of_use1 = 0x7f1101dd;
        public static int term_of_use_new = 0x7f1101de;

        public static int thailand = 0x7f1101e8;
        public static int the_creation_process_will_take = 0x7f1101e9;


        public static int the_creation_process_will_take_a_few_seconds_please_do_not_exit_this_screen = 0x7f1101ea;

        public static int the_selected_area_doesn_t_need_to_exactly_match_the_outfit_better_give_it_some_extra_space_padding = 0x7f1101eb;
        public static int the_selected_area_should_cover_both_original_outfit_as_well_as_the_outfit_you_want_to_change = 0x7f1101ec;
        public static int the_system_is_currently_overloaded_you_need_to_wait = 0x7f1101ed;
        public static int the_system_is_currently_overloaded_you_need_to_wait_x_seconds_please_return_later = 0x7f1101ee;


        public static int this_action_contain_ads = 0x7f1101ef;

        public static int this_new_photo = 0x7f1101f0;

        public static int tips = 0x7f1101f1;
        public static int tips_for_custom_area = 0x7f1101f2;
        public static int tips_for_modify_section = 0x7f1101f3;
        public static int title_grant_Permission = 0x7f1101f4;

        public static int to_enhance_your_experiance_please_update_to_the_newest_version_of_the_app = 0x7f1101f5;
        public static int to_uphold_community_standards_the_image_will_be_censored = 0x7f1101f6;
        public static int try_3_days_for_free_then = 0x7f1101f7;
        public static int try_again = 0x7f1101f8;
        public static int try_it_out = 0x7f1101f9;

        public static int try_more = 0x7f1101fa;
        public static int try_on = 0x7f1101fb;
        public static int try_outfit = 0x7f1101fc;

        public static int tv_intro1 = 0x7f1101fd;
        public static int tv_intro2 = 0x7f1101fe;
        public static int tv_intro3 = 0x7f1101ff;
        public static int unlimited_features = 0x7f110200;
        public static int update = 0x7f110201;
        public static int upload = 0x7f110202;
        public static int upload_a_full_body_photo = 0x7f110203;
        public static int upload_outfit = 0x7f110204;
        public static int upload_photo_to_see_yourself = 0x7f110205;

        public static int upload_your_style = 0x7f110206;
        public static int users_can_subscribe = 0x7f110207;

        public static int users_can_subscribe_to_2_different_plans_monthly = 0x7f110208;
        public static int view_result = 0x7f110209;
        public static int violence_or_harmful_content = 0x7f11020a;
        public static int wait = 0x7f11020b;
        public static int warrior = 0x7f11020c;


        public static int warriror_style = 0x7f11020d;
        public static int watch_now = 0x7f11020e;
        public static int watch_video = 0x7f11020f;

        public static int we_added_tradition_outfits = 0x7f110211;




        public static int wedding_style = 0x7f110212;


        public static int winter_style = 0x7f110213;
        public static int year = 0x7f110214;
        public static int yearly = 0x7f110215;
        public static int yearly_pro = 0x7f110216;
        public static int yearly_pro_faster = 0x7f110217;
        public static int yearly_pro_generate_unlimited = 0x7f110218;

        public static int you_have_no_action_subscription = 0x7f110219;

        public static int you_have_purchased = 0x7f11021a;


        public static int your_fresh_look = 0x7f11021b;
        public static int your_generated_image_has_been_flagged_for_potential_18_content = 0x7f11021c;

        public static int rotate = 0x7f1101a9;
        public static int flip = 0x7f1101aa;
        public static int crop = 0x7f1101ab;
        public static int rotate_left = 0x7f1101ac;
        public static int rotate_right = 0x7f1101ad;
        public static int flip_vertical = 0x7f1101ae;
        public static int flip_horizontal = 0x7f1101af;
        public static int free = 0x7f1101b9;
        public static int close = 0x7f1101ba;
    }

    public static final class style {
        private style() {
        }

        public static int Base_Theme_ChangeClothes = 0x7f12005a;
        public static int CustomBottomSheetDialogTheme = 0x7f120124;
        public static int CustomBottomSheetStyle = 0x7f120125;
        public static int RadioButtonStyle = 0x7f120158;
        public static int ThemeDialog = 0x7f120294;
        public static int Theme_ChangeClothes = 0x7f12023e;

        public static int TitleDialog = 0x7f120307;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int BeforeAndAfterView_cornerMask = 0;
        public static int BeforeAndAfterView_leftImageSrc = 1;
        public static int BeforeAndAfterView_leftImageUrl = 2;
        public static int BeforeAndAfterView_placeHolderSrc = 3;
        public static int BeforeAndAfterView_progress = 4;
        public static int BeforeAndAfterView_progressDrawable = 5;
        public static int BeforeAndAfterView_progressPaddingEnd = 6;
        public static int BeforeAndAfterView_progressPaddingStart = 7;
        public static int BeforeAndAfterView_rightImageSrc = 8;
        public static int BeforeAndAfterView_rightImageUrl = 9;
        public static int BeforeAndAfterView_roundCorners = 10;
        public static int PhotoEditorView_photo_src = 0;

        public static int[] BeforeAndAfterView = new int[]{
                0x7f030163,
                0x7f0302e3,
                0x7f0302e4,
                0x7f0303cc,
                0x7f0303db,
                0x7f0303de,
                0x7f0303df,
                0x7f0303e0,
                0x7f0303f7,
                0x7f0303f8,
                0x7f030409
        };
        public static int[] PhotoEditorView = new int[]{
                0x7f0303ca
        };
    }

    public static final class xml {
        private xml() {
        }

        public static int backup_rules = 0x7f140000;
        public static int data_extraction_rules = 0x7f140002;
        public static int network_security_config = 0x7f140004;
        public static int remote_config_defaults = 0x7f140005;
    }
}
