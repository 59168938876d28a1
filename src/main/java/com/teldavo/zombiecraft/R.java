package com.teldavo.zombiecraft;

public final class R {

    public static final class bool {
        public static final int ga_autoActivityTracking = 2131361792;
        public static final int ga_reportUncaughtExceptions = 2131361793;
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 2131230728;
        public static final int common_google_signin_btn_text_dark_default = 2131230720;
        public static final int common_google_signin_btn_text_dark_disabled = 2131230721;
        public static final int common_google_signin_btn_text_dark_focused = 2131230722;
        public static final int common_google_signin_btn_text_dark_pressed = 2131230723;
        public static final int common_google_signin_btn_text_light = 2131230729;
        public static final int common_google_signin_btn_text_light_default = 2131230724;
        public static final int common_google_signin_btn_text_light_disabled = 2131230725;
        public static final int common_google_signin_btn_text_light_focused = 2131230726;
        public static final int common_google_signin_btn_text_light_pressed = 2131230727;
    }

    public static final class dimen {
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2130968576;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2130968578;
        public static final int item_touch_helper_swipe_escape_velocity = 2130968577;
    }

    public static final class attr {
        public static final int adSize = 2130771972;
        public static final int adSizes = 2130771973;
        public static final int adUnitId = 2130771974;
        public static final int buttonSize = 2130771978;
        public static final int circleCrop = 2130771977;
        public static final int colorScheme = 2130771979;
        public static final int imageAspectRatio = 2130771976;
        public static final int imageAspectRatioAdjust = 2130771975;
        public static final int layoutManager = 2130771968;
        public static final int reverseLayout = 2130771970;
        public static final int scopeUris = 2130771980;
        public static final int spanCount = 2130771969;
        public static final int stackFromEnd = 2130771971;
    }

    public static final class drawable {
        public static final int common_full_open_on_phone = 2130837504;
        public static final int common_google_signin_btn_icon_dark = 2130837505;
        public static final int common_google_signin_btn_icon_dark_disabled = 2130837506;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837507;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837508;
        public static final int common_google_signin_btn_icon_dark_pressed = 2130837509;
        public static final int common_google_signin_btn_icon_light = 2130837510;
        public static final int common_google_signin_btn_icon_light_disabled = 2130837511;
        public static final int common_google_signin_btn_icon_light_focused = 2130837512;
        public static final int common_google_signin_btn_icon_light_normal = 2130837513;
        public static final int common_google_signin_btn_icon_light_pressed = 2130837514;
        public static final int common_google_signin_btn_text_dark = 2130837515;
        public static final int common_google_signin_btn_text_dark_disabled = 2130837516;
        public static final int common_google_signin_btn_text_dark_focused = 2130837517;
        public static final int common_google_signin_btn_text_dark_normal = 2130837518;
        public static final int common_google_signin_btn_text_dark_pressed = 2130837519;
        public static final int common_google_signin_btn_text_light = 2130837520;
        public static final int common_google_signin_btn_text_light_disabled = 2130837521;
        public static final int common_google_signin_btn_text_light_focused = 2130837522;
        public static final int common_google_signin_btn_text_light_normal = 2130837523;
        public static final int common_google_signin_btn_text_light_pressed = 2130837524;
        public static final int icon = 2130837525;
    }

    public static final class id {
        public static final int adjust_height = 2131034113;
        public static final int adjust_width = 2131034114;
        public static final int auto = 2131034119;
        public static final int boite = 2131034124;
        public static final int dark = 2131034120;
        public static final int icon_only = 2131034116;
        public static final int item_touch_helper_previous_elevation = 2131034112;
        public static final int light = 2131034121;
        public static final int liste = 2131034122;
        public static final int none = 2131034115;
        public static final int standard = 2131034117;
        public static final int surfaceviewclass = 2131034123;
        public static final int wide = 2131034118;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131296256;
    }

    public static final class layout {
        public static final int main = 2130903040;
    }

    public static final class string {
        public static final int accept = 2131099648;
        public static final int achievement = 2131099694;
        public static final int achievement_arrogant_toast_text = 2131099691;
        public static final int achievement_humble_toast_text = 2131099692;
        public static final int achievement_leet_toast_text = 2131099693;
        public static final int achievement_prime_toast_text = 2131099690;
        public static final int achievements_not_available = 2131099686;
        public static final int app_name = 2131099676;
        public static final int choose_difficulty = 2131099710;
        public static final int clear = 2131099708;
        public static final int common_google_play_services_enable_button = 2131099658;
        public static final int common_google_play_services_enable_text = 2131099659;
        public static final int common_google_play_services_enable_title = 2131099660;
        public static final int common_google_play_services_install_button = 2131099661;
        public static final int common_google_play_services_install_text = 2131099662;
        public static final int common_google_play_services_install_title = 2131099663;
        public static final int common_google_play_services_notification_ticker = 2131099664;
        public static final int common_google_play_services_unknown_issue = 2131099674;
        public static final int common_google_play_services_unsupported_text = 2131099665;
        public static final int common_google_play_services_update_button = 2131099666;
        public static final int common_google_play_services_update_text = 2131099667;
        public static final int common_google_play_services_update_title = 2131099668;
        public static final int common_google_play_services_updating_text = 2131099669;
        public static final int common_google_play_services_wear_update_text = 2131099670;
        public static final int common_open_on_phone = 2131099671;
        public static final int common_signin_button_text = 2131099672;
        public static final int common_signin_button_text_long = 2131099673;
        public static final int create_calendar_message = 2131099649;
        public static final int create_calendar_title = 2131099650;
        public static final int debug_menu_ad_information = 2131099651;
        public static final int debug_menu_creative_preview = 2131099652;
        public static final int debug_menu_title = 2131099653;
        public static final int debug_menu_troubleshooting = 2131099654;
        public static final int decline = 2131099655;
        public static final int default_web_client_id = 2131099679;
        public static final int digit0 = 2131099698;
        public static final int digit1 = 2131099699;
        public static final int digit2 = 2131099700;
        public static final int digit3 = 2131099701;
        public static final int digit4 = 2131099702;
        public static final int digit5 = 2131099703;
        public static final int digit6 = 2131099704;
        public static final int digit7 = 2131099705;
        public static final int digit8 = 2131099706;
        public static final int digit9 = 2131099707;
        public static final int easy = 2131099711;
        public static final int easy_mode_explanation = 2131099688;
        public static final int firebase_database_url = 2131099680;
        public static final int gcm_defaultSenderId = 2131099678;
        public static final int google_api_key = 2131099681;
        public static final int google_app_id = 2131099677;
        public static final int google_crash_reporting_api_key = 2131099682;
        public static final int hard = 2131099712;
        public static final int hard_mode_explanation = 2131099689;
        public static final int initial_input = 2131099697;
        public static final int leaderboards_not_available = 2131099687;
        public static final int ok = 2131099709;
        public static final int package_name = 2131099675;
        public static final int see_your_progress = 2131099713;
        public static final int show_achievements = 2131099714;
        public static final int show_leaderboards = 2131099715;
        public static final int sign_in_to_upload_this_score = 2131099720;
        public static final int sign_in_why = 2131099716;
        public static final int sign_out = 2131099718;
        public static final int signed_out_greeting = 2131099685;
        public static final int signin_other_error = 2131099721;
        public static final int signing_in = 2131099683;
        public static final int signing_out = 2131099684;
        public static final int store_picture_message = 2131099656;
        public static final int store_picture_title = 2131099657;
        public static final int you_are_signed_in = 2131099717;
        public static final int what_score_do_you_deserve = 2131099696;
        public static final int you_win = 2131099719;
        public static final int your_progress_will_be_uploaded = 2131099695;
    }

    public static final class style {
        public static final int Theme_IAPTheme = 2131165184;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = {2130771972, 2130771973, 2130771974};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView = {2130771975, 2130771976, 2130771977};
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] RecyclerView = {16842948, 2130771968, 2130771969, 2130771970, 2130771971};
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_layoutManager = 1;
        public static final int RecyclerView_reverseLayout = 3;
        public static final int RecyclerView_spanCount = 2;
        public static final int RecyclerView_stackFromEnd = 4;
        public static final int[] SignInButton = {2130771978, 2130771979, 2130771980};
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
}
