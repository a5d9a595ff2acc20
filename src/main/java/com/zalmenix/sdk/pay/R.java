package com.zalmenix.sdk.pay;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int author_rotate = 2130771980;

        private anim() {
        }
    }

    public static final class color {
        public static final int base_end_color_default = 2131099683;
        public static final int base_end_color_pressed = 2131099684;
        public static final int base_start_color_default = 2131099685;
        public static final int base_start_color_pressed = 2131099686;
        public static final int bg_deep = 2131099687;
        public static final int bg_gray = 2131099688;
        public static final int bg_guide = 2131099690;
        public static final int bg_main = 2131099691;
        public static final int bg_menu = 2131099692;
        public static final int bg_pressed = 2131099693;
        public static final int bg_white = 2131099695;
        public static final int bill_tableview_text_color = 2131099696;
        public static final int black = 2131099697;
        public static final int blue = 2131099700;
        public static final int color_error = 2131099740;
        public static final int color_login = 2131099741;
        public static final int color_right = 2131099742;
        public static final int color_tip = 2131099743;
        public static final int color_title_bg = 2131099744;
        public static final int color_txt_tip = 2131099745;
        public static final int common_bg = 2131099746;
        public static final int common_bg_bright = 2131099747;
        public static final int common_bg_line = 2131099748;
        public static final int common_bg_transparent = 2131099749;
        public static final int common_enable_gray = 2131099750;
        public static final int common_list_header_bg = 2131099751;
        public static final int common_main_black = 2131099752;
        public static final int common_main_color = 2131099753;
        public static final int common_main_color_blue = 2131099754;
        public static final int common_main_color_red = 2131099755;
        public static final int common_main_dark_color = 2131099756;
        public static final int common_main_dark_color_blue = 2131099757;
        public static final int common_main_dark_color_red = 2131099758;
        public static final int common_main_gray = 2131099759;
        public static final int common_main_gray_1 = 2131099760;
        public static final int common_main_gray_2 = 2131099761;
        public static final int common_main_white = 2131099762;
        public static final int common_title_bg = 2131099763;
        public static final int common_title_txt = 2131099764;
        public static final int counter_grid_bg = 2131099765;
        public static final int counter_item_text_disable = 2131099766;
        public static final int counter_item_text_normal = 2131099767;
        public static final int divider_common = 2131099823;
        public static final int exit_bg_active = 2131099827;
        public static final int gray = 2131099830;
        public static final int hint = 2131099844;
        public static final int hyperlinks_second = 2131099851;
        public static final int jdpay_background_combination_promotion_top = 2131099852;
        public static final int jdpay_bg_content = 2131099853;
        public static final int jdpay_combination_promotion = 2131099854;
        public static final int jdpay_counter_main_color = 2131099855;
        public static final int jdpay_cp_text_main_color = 2131099856;
        public static final int jdpay_fail_red = 2131099857;
        public static final int jdpay_free_activity_backgroup = 2131099858;
        public static final int jdpay_free_check_text = 2131099859;
        public static final int jdpay_key_bg = 2131099860;
        public static final int jdpay_key_light_bg = 2131099861;
        public static final int jdpay_key_text = 2131099862;
        public static final int jdpay_line_divide = 2131099863;
        public static final int jdpay_loading_text_color = 2131099864;
        public static final int jdpay_new_user_create_success = 2131099865;
        public static final int jdpay_option_press = 2131099866;
        public static final int jdpay_pay_combination_by_installment = 2131099867;
        public static final int jdpay_security_keyboard_devider = 2131099868;
        public static final int jdpay_sms_check_bg = 2131099869;
        public static final int jdpay_sms_check_txt = 2131099870;
        public static final int jdpay_sms_main_txt = 2131099871;
        public static final int jdpay_success_green = 2131099872;
        public static final int jdpay_success_laber_txt = 2131099873;
        public static final int jdpay_text_color_combination_change_channel = 2131099874;
        public static final int jdpay_text_color_combination_promotion_top = 2131099875;
        public static final int jdpay_txt_duration_common = 2131099876;
        public static final int jdpay_txt_main = 2131099877;
        public static final int jdpay_txt_secondary = 2131099878;
        public static final int jdpay_txt_use_desc = 2131099879;
        public static final int jdpay_webview_progress_bg = 2131099880;
        public static final int layout_bg_drawer = 2131099881;
        public static final int layout_bg_drawer_item = 2131099882;
        public static final int light = 2131099883;
        public static final int line_divide = 2131099887;
        public static final int line_normal = 2131099888;
        public static final int line_pressed = 2131099889;
        public static final int line_transefer = 2131099890;
        public static final int listview_divider = 2131099891;
        public static final int menu_bg_normal = 2131099922;
        public static final int menu_line = 2131099923;
        public static final int menu_state_red_normal = 2131099924;
        public static final int menu_state_red_pressed = 2131099925;
        public static final int menu_txt_normal = 2131099926;
        public static final int menu_txt_selected = 2131099927;
        public static final int page_indicator_dot_focused = 2131099986;
        public static final int page_indicator_dot_normal = 2131099987;
        public static final int pay_bg_content = 2131099988;
        public static final int pay_bg_list_pressed = 2131099989;
        public static final int pay_bg_main = 2131099990;
        public static final int pay_bg_message = 2131099991;
        public static final int pay_main_line = 2131099992;
        public static final int pay_main_normal = 2131099993;
        public static final int pay_txt_amount = 2131099995;
        public static final int pay_txt_hint = 2131099996;
        public static final int pay_txt_link = 2131099997;
        public static final int pay_txt_main = 2131099998;
        public static final int pay_txt_second = 2131099999;
        public static final int pay_txt_title = 2131100000;
        public static final int pay_txt_title_unenable = 2131100001;
        public static final int pay_txt_unenable = 2131100002;
        public static final int possible_result_points = 2131100003;
        public static final int red = 2131100032;
        public static final int result_view = 2131100041;
        public static final int rounded_container_border = 2131100044;
        public static final int scan_order_txt = 2131100045;
        public static final int security_realname_bg = 2131100050;
        public static final int setHead = 2131100052;
        public static final int status_bar_bg = 2131100053;
        public static final int tab_bar_textcolor_active = 2131100060;
        public static final int tab_bar_textcolor_normal = 2131100061;
        public static final int tableview_item_des_color = 2131100062;
        public static final int tableview_item_title_color = 2131100063;
        public static final int tabview_text = 2131100064;
        public static final int text_color_default = 2131100068;
        public static final int text_color_pressed = 2131100069;
        public static final int tip_bottom_line = 2131100071;
        public static final int transparent = 2131100078;
        public static final int transparent_background = 2131100079;
        public static final int transparent_black = 2131100080;
        public static final int transparent_black_deep = 2131100081;
        public static final int transparent_black_light = 2131100082;
        public static final int transparent_black_light1 = 2131100083;
        public static final int transparent_five_black = 2131100084;
        public static final int transparent_white = 2131100085;
        public static final int transparent_white_half = 2131100086;
        public static final int txt_amount = 2131100087;
        public static final int txt_disable = 2131100088;
        public static final int txt_first_title = 2131100089;
        public static final int txt_highlight = 2131100090;
        public static final int txt_hyperlinks = 2131100091;
        public static final int txt_income = 2131100092;
        public static final int txt_kuang_edit = 2131100093;
        public static final int txt_main = 2131100094;
        public static final int txt_main_normal = 2131100095;
        public static final int txt_main_pressed = 2131100096;
        public static final int txt_outlay = 2131100097;
        public static final int txt_secondary = 2131100098;
        public static final int txt_title = 2131100099;
        public static final int txt_title_light = 2131100100;
        public static final int txt_title_transfer = 2131100101;
        public static final int txt_title_weak = 2131100102;
        public static final int txt_warnning = 2131100103;
        public static final int txt_white = 2131100104;
        public static final int viewfinder_frame = 2131100110;
        public static final int viewfinder_laser = 2131100111;
        public static final int viewfinder_mask = 2131100112;
        public static final int weak = 2131100113;
        public static final int welcome = 2131100114;
        public static final int white = 2131100115;
        public static final int wpay = 2131100118;

        private color() {
        }
    }

    public static final class dimen {
        public static final int amount_dot_middle = 2131165265;
        public static final int amount_dot_small = 2131165266;
        public static final int amount_int_middle = 2131165267;
        public static final int amount_int_small = 2131165268;
        public static final int amount_pad_bottom_middle = 2131165269;
        public static final int amount_pad_bottom_small = 2131165270;
        public static final int border_size = 2131165273;
        public static final int cash_hight = 2131165279;
        public static final int cash_padding_left = 2131165280;
        public static final int cash_withdraw_title_margin_top = 2131165281;
        public static final int change_distance = 2131165282;
        public static final int change_height = 2131165283;
        public static final int change_radio = 2131165284;
        public static final int change_strick = 2131165285;
        public static final int change_text = 2131165286;
        public static final int change_width = 2131165287;
        public static final int circle_large_text = 2131165290;
        public static final int circle_mini_text = 2131165291;
        public static final int circle_rect_distance = 2131165292;
        public static final int circle_rect_height = 2131165293;
        public static final int circle_rect_width = 2131165294;
        public static final int circle_text = 2131165295;
        public static final int circle_text_digital = 2131165296;
        public static final int common_btn_height = 2131165297;
        public static final int common_btn_margin_top = 2131165298;
        public static final int common_title_height = 2131165299;
        public static final int common_title_img_height = 2131165300;
        public static final int common_title_img_width = 2131165301;
        public static final int counter_height = 2131165309;
        public static final int counter_height_check_loading = 2131165310;
        public static final int counter_item = 2131165311;
        public static final int counter_item_bottom_gap = 2131165312;
        public static final int counter_item_gap = 2131165313;
        public static final int counter_item_height = 2131165314;
        public static final int counter_item_width = 2131165315;
        public static final int counter_mode_width = 2131165316;
        public static final int cp_widget_height = 2131165317;
        public static final int cycle_play_dot_hight = 2131165318;
        public static final int cycle_play_viewpage_hight = 2131165319;
        public static final int default_circle_width = 2131165320;
        public static final int dialog_model_btn_height = 2131165368;
        public static final int dialog_model_btn_margin = 2131165369;
        public static final int divider_line_height = 2131165372;
        public static final int drawer_h_padding = 2131165373;
        public static final int drawer_header_size = 2131165374;
        public static final int drawer_item_height = 2131165375;
        public static final int drawer_main_text = 2131165376;
        public static final int feedback_content_hight = 2131165380;
        public static final int feedback_margin_top_hight = 2131165381;
        public static final int footer_logo_margin = 2131165382;
        public static final int header_footer_top_bottom_padding = 2131165383;
        public static final int image_header = 2131165391;
        public static final int image_icon = 2131165392;
        public static final int image_large = 2131165393;
        public static final int image_middle = 2131165394;
        public static final int image_normal = 2131165395;
        public static final int image_small = 2131165396;
        public static final int image_small_2 = 2131165397;
        public static final int image_tiny = 2131165398;
        public static final int image_xlarge = 2131165399;
        public static final int japay_titlebar_width_sub = 2131165403;
        public static final int jdp_spinner_item_margin = 2131165404;
        public static final int jdp_spinner_title = 2131165405;
        public static final int jdpay_counter_item = 2131165406;
        public static final int jdpay_counter_margin_top_main = 2131165407;
        public static final int jdpay_coupon_list_line_margin = 2131165408;
        public static final int jdpay_detail_height = 2131165409;
        public static final int jdpay_image_small = 2131165410;
        public static final int jdpay_layout_width_small = 2131165411;
        public static final int jdpay_loading_heigth = 2131165412;
        public static final int jdpay_loading_layout_marginTop = 2131165413;
        public static final int jdpay_loading_margin = 2131165414;
        public static final int jdpay_loading_text_size = 2131165415;
        public static final int jdpay_loading_width = 2131165416;
        public static final int jdpay_margin_cell = 2131165417;
        public static final int jdpay_margin_h_extrame_small = 2131165418;
        public static final int jdpay_margin_h_large = 2131165419;
        public static final int jdpay_margin_h_middle = 2131165420;
        public static final int jdpay_margin_h_small = 2131165421;
        public static final int jdpay_margin_h_xlarge = 2131165422;
        public static final int jdpay_margin_h_xmiddle = 2131165423;
        public static final int jdpay_margin_h_xsmall = 2131165424;
        public static final int jdpay_new_user_create_success_height = 2131165425;
        public static final int jdpay_new_user_create_success_width_and_height = 2131165426;
        public static final int jdpay_option_item = 2131165427;
        public static final int jdpay_padding_large = 2131165428;
        public static final int jdpay_padding_middle = 2131165429;
        public static final int jdpay_titlebar_width_avage = 2131165430;
        public static final int key_height = 2131165431;
        public static final int layout_display_board_height = 2131165433;
        public static final int layout_height_large = 2131165434;
        public static final int layout_height_list_title = 2131165435;
        public static final int layout_height_middle = 2131165436;
        public static final int layout_height_small = 2131165437;
        public static final int layout_width_large = 2131165438;
        public static final int layout_width_middle = 2131165439;
        public static final int linespacing_middle = 2131165440;
        public static final int linespacing_small = 2131165441;
        public static final int list_item_height = 2131165442;
        public static final int maigin_v_tip_small = 2131165443;
        public static final int main_app_layout = 2131165444;
        public static final int main_banner_layout = 2131165445;
        public static final int main_quick_app_width = 2131165446;
        public static final int main_tab_bar_padding = 2131165447;
        public static final int margin_dialog_top = 2131165448;
        public static final int margin_h_extreme_small = 2131165449;
        public static final int margin_h_huge = 2131165450;
        public static final int margin_h_list = 2131165451;
        public static final int margin_h_small = 2131165452;
        public static final int margin_h_xlarge = 2131165453;
        public static final int margin_h_xsmall = 2131165454;
        public static final int margin_page_control = 2131165455;
        public static final int margin_v_huge = 2131165456;
        public static final int margin_v_large = 2131165457;
        public static final int margin_v_middle = 2131165458;
        public static final int margin_v_small = 2131165459;
        public static final int margin_v_tip = 2131165460;
        public static final int margin_v_xhuge = 2131165461;
        public static final int margin_w_left = 2131165462;
        public static final int menu_item_high = 2131165468;
        public static final int padding_edit = 2131165648;
        public static final int padding_input_edit = 2131165649;
        public static final int padding_input_edit_small = 2131165650;
        public static final int padding_left_input_edit = 2131165651;
        public static final int padding_line = 2131165652;
        public static final int padding_middle = 2131165653;
        public static final int padding_small = 2131165654;
        public static final int padding_xmiddle = 2131165655;
        public static final int padding_xsmall = 2131165656;
        public static final int padding_xxsmall = 2131165657;
        public static final int result_large = 2131165707;
        public static final int result_middle = 2131165708;
        public static final int result_small = 2131165709;
        public static final int shadow_width = 2131165710;
        public static final int simple_picker_content_height = 2131165711;
        public static final int simple_picker_min_width = 2131165712;
        public static final int simple_picker_sighting_height = 2131165713;
        public static final int size_asset_word = 2131165714;
        public static final int size_large = 2131165715;
        public static final int size_large_1 = 2131165716;
        public static final int size_large_amount = 2131165717;
        public static final int size_middle = 2131165718;
        public static final int size_small = 2131165719;
        public static final int size_word = 2131165720;
        public static final int size_xlarge = 2131165721;
        public static final int size_xlarge_1 = 2131165722;
        public static final int size_xmiddle = 2131165723;
        public static final int size_xsmall = 2131165724;
        public static final int size_xxlarge = 2131165725;
        public static final int size_xxxlarge = 2131165726;
        public static final int slidingmenu_offset = 2131165727;
        public static final int tab_bar_height = 2131165731;
        public static final int tab_bar_textsize = 2131165732;
        public static final int table_cell_title_width = 2131165733;
        public static final int tip_bg_height_middle = 2131165735;
        public static final int title_high = 2131165736;
        public static final int toast_y_offset = 2131165737;
        public static final int transfer_amount_height = 2131165746;
        public static final int txt_linespace = 2131165747;
        public static final int wallet_content_height = 2131165774;
        public static final int wallet_header_size = 2131165775;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int author_icon_transparent = 2131230815;
        public static final int author_loading = 2131230816;
        public static final int author_loading_bg = 2131230817;
        public static final int jdpay_icon_back = 2131230882;
        public static final int jdpay_webview_progress_bg = 2131230883;
        public static final int pay_bg_actionbar_normal = 2131230929;
        public static final int pay_bg_actionbar_pressed = 2131230930;
        public static final int webview_progressbar_drawable = 2131230975;

        private drawable() {
        }
    }

    public static final class id {
        public static final int id_tv_loadingmsg = 2131296442;
        public static final int layout_title = 2131296454;
        public static final int loadingImageView = 2131296511;
        public static final int progressbar_internal = 2131296595;
        public static final int title_back = 2131296681;
        public static final int top = 2131296684;
        public static final int web_show = 2131296724;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_author = 2131492892;
        public static final int activity_brower = 2131492893;
        public static final int author_progressdialog = 2131492898;

        private layout() {
        }
    }

    public static final class string {
        public static final int JD_SCHEME = 2131820552;
        public static final int app_name = 2131820591;
        public static final int brower_title = 2131820627;
        public static final int h5_url = 2131820728;
        public static final int net_connect_timeout = 2131820812;
        public static final int net_error = 2131820813;
        public static final int net_fatal_error = 2131820814;
        public static final int net_no_connect = 2131820815;

        private string() {
        }
    }

    public static final class style {
        public static final int CustomProgressDialog = 2131886311;
        public static final int Theme_Activity_Translucent = 2131886494;
        public static final int app_base_theme = 2131886806;

        private style() {
        }
    }
}
