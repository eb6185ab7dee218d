package dev.cct.allvideodownloader;

public final class R {

    public static final class array {
        public static final int blocked_sites = 2130903040;
        public static final int myColors = 2130903043;
        public static final int videourl_filters = 2130903044;

        private array() {
        }
    }

    public static final class attr {
        public static final int uvv_autoRotation = 2130969737;
        public static final int uvv_fitXY = 2130969738;
        public static final int uvv_scalable = 2130969739;

        private attr() {
        }
    }

    public static final class color {
        public static final int app_icon_background = 2131099677;
        public static final int background_color = 2131099678;
        public static final int bg = 2131099683;
        public static final int black = 2131099684;
        public static final int cool_blue = 2131099713;
        public static final int cool_green = 2131099714;
        public static final int cool_pink = 2131099715;
        public static final int dark_gray = 2131099716;
        public static final int grey = 2131099771;
        public static final int hint_text_color = 2131099774;
        public static final int main = 2131100093;
        public static final int pink_light = 2131100252;
        public static final int primary = 2131100253;
        public static final int primaryVariant = 2131100254;
        public static final int purple_200 = 2131100263;
        public static final int purple_500 = 2131100264;
        public static final int purple_700 = 2131100265;
        public static final int teal_200 = 2131100279;
        public static final int teal_700 = 2131100280;
        public static final int text = 2131100284;
        public static final int text_color = 2131100285;
        public static final int tint_color = 2131100286;
        public static final int transparent = 2131100289;
        public static final int view = 2131100290;
        public static final int white = 2131100291;
        public static final int yellow = 2131100292;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ad_bg = 2131230839;
        public static final int addbook_mark = 2131230840;
        public static final int app_icon = 2131230843;
        public static final int app_preferences = 2131230844;
        public static final int arrow_guide = 2131230845;
        public static final int back_icon = 2131230848;
        public static final int bg_permission = 2131230849;
        public static final int bookmarks = 2131230850;
        public static final int bottomtv = 2131230851;
        public static final int browse_url = 2131230852;
        public static final int browse_url_fade = 2131230853;
        public static final int browse_video_icn = 2131230854;
        public static final int browse_video_icn_active = 2131230855;
        public static final int browser = 2131230856;
        public static final int btn_ads = 2131230857;
        public static final int btn_ads1 = 2131230858;
        public static final int button_per = 2131230867;
        public static final int cache = 2131230868;
        public static final int clear_cookies = 2131230869;
        public static final int custom_design = 2131230889;
        public static final int custom_tabs_textview = 2131230890;
        public static final int daily_motion = 2131230891;
        public static final int download_btn = 2131230897;
        public static final int download_btn_fade = 2131230898;
        public static final int download_c = 2131230899;
        public static final int download_icon = 2131230900;
        public static final int download_location = 2131230901;
        public static final int download_set = 2131230902;
        public static final int download_url = 2131230903;
        public static final int download_with_wifi = 2131230904;
        public static final int downloads = 2131230905;
        public static final int fb = 2131230985;
        public static final int fb_watch = 2131230986;
        public static final int get_start = 2131230987;
        public static final int google = 2131230988;
        public static final int history = 2131230991;
        public static final int history_svg = 2131230992;
        public static final int home_c = 2131230993;
        public static final int homec = 2131230994;
        public static final int homepage = 2131230995;
        public static final int ic_add = 2131230996;
        public static final int ic_back = 2131230997;
        public static final int ic_bookmark = 2131230998;
        public static final int ic_cancel = 2131230999;
        public static final int ic_cross = 2131231001;
        public static final int ic_desktop = 2131231002;
        public static final int ic_download_button_floating = 2131231003;
        public static final int ic_forward = 2131231004;
        public static final int ic_fullscreen = 2131231005;
        public static final int ic_fullscreen_exit = 2131231006;
        public static final int ic_globe = 2131231007;
        public static final int ic_got_it = 2131231008;
        public static final int ic_home = 2131231009;
        public static final int ic_launcher_background = 2131231011;
        public static final int ic_launcher_foreground = 2131231012;
        public static final int ic_no_thumbnail_two = 2131231020;
        public static final int ic_refresh = 2131231021;
        public static final int ic_save = 2131231022;
        public static final int ic_search = 2131231023;
        public static final int ic_settings = 2131231024;
        public static final int ic_topbar = 2131231025;
        public static final int ic_twitter = 2131231026;
        public static final int in_progress = 2131231027;
        public static final int in_progress_c = 2131231028;
        public static final int instsgram = 2131231029;
        public static final int like = 2131231030;
        public static final int mic = 2131231049;
        public static final int mic_vector = 2131231050;
        public static final int more = 2131231051;
        public static final int new_tab = 2131231063;
        public static final int open_setting = 2131231076;
        public static final int paste_url = 2131231077;
        public static final int pause = 2131231078;
        public static final int play = 2131231079;
        public static final int privacy = 2131231080;
        public static final int rate_us = 2131231081;
        public static final int rectangle_15 = 2131231082;
        public static final int rectangle_bottom_dialog = 2131231083;
        public static final int rotate = 2131231084;
        public static final int round_button_download = 2131231085;
        public static final int round_button_lang = 2131231086;
        public static final int search = 2131231087;
        public static final int sett = 2131231088;
        public static final int setting_c = 2131231089;
        public static final int settings = 2131231090;
        public static final int share = 2131231091;
        public static final int splashhh = 2131231092;
        public static final int srch_btn = 2131231093;
        public static final int tiktok = 2131231096;
        public static final int top_per = 2131231099;
        public static final int twitter = 2131231100;
        public static final int url = 2131231101;
        public static final int url_active = 2131231102;
        public static final int url_backbar = 2131231103;
        public static final int vect_per = 2131231104;
        public static final int video = 2131231105;
        public static final int vimeo = 2131231106;

        private drawable() {
        }
    }

    public static final class id {
        public static final int Btn = 2131361795;
        public static final int Notice = 2131361800;
        public static final int Orientation = 2131361801;
        public static final int RLHDDownload = 2131361802;
        public static final int aaa = 2131361810;
        public static final int aasa = 2131361811;
        public static final int abr_tv;
        public static final int adView = 2131361870;
        public static final int ad_advertiser = 2131361871;
        public static final int ad_app_icon = 2131361872;
        public static final int ad_body = 2131361873;
        public static final int ad_call_to_action = 2131361874;
        public static final int ad_headline = 2131361875;
        public static final int ad_media = 2131361876;
        public static final int ad_media12 = 2131361877;
        public static final int ad_price = 2131361878;
        public static final int ad_store = 2131361879;
        public static final int ads = 2131361883;
        public static final int allow = 2131361888;
        public static final int appname = 2131361894;
        public static final int back = 2131361903;
        public static final int backBtn = 2131361904;
        public static final int back_btn = 2131361905;
        public static final int bookmarkBtn = 2131361912;
        public static final int bookmarkIcon = 2131361913;
        public static final int bookmarkName = 2131361914;
        public static final int bookmarkTitle = 2131361915;
        public static final int bottom = 2131361916;
        public static final int broimage = 2131361922;
        public static final int brotv = 2131361923;
        public static final int brow = 2131361924;
        public static final int brow2 = 2131361925;
        public static final int brow3 = 2131361926;
        public static final int brow4 = 2131361927;
        public static final int brow5 = 2131361928;
        public static final int browse = 2131361929;
        public static final int browseicon = 2131361930;
        public static final int browseicon22 = 2131361931;
        public static final int browseicon33 = 2131361932;
        public static final int browseicon44 = 2131361933;
        public static final int browseicon55 = 2131361934;
        public static final int btnRead = 2131361940;
        public static final int btnStart = 2131361941;
        public static final int btn_ok = 2131361942;
        public static final int btnfeed = 2131361943;
        public static final int cancelBtn = 2131361947;
        public static final int card = 2131361950;
        public static final int cardthree = 2131361951;
        public static final int cardtwo = 2131361952;
        public static final int center_play_btn = 2131361958;
        public static final int const_layout2 = 2131361980;
        public static final int constraint = 2131361981;
        public static final int constraintLayout = 2131361982;
        public static final int constraintLayout2 = 2131361983;
        public static final int containerL = 2131361985;
        public static final int control_layout = 2131361990;
        public static final int controll = 2131361991;
        public static final int cross = 2131361995;
        public static final int customView = 2131361999;
        public static final int daily = 2131362001;
        public static final int dailymotion = 2131362002;
        public static final int delete = 2131362009;
        public static final int desktopBtn = 2131362017;
        public static final int dislikes_tv;
        public static final int dismiss = 2131362027;
        public static final int downla = 2131362028;
        public static final int downloadBtn = 2131362029;
        public static final int download_icon;
        public static final int download_path_tv = 2131362031;
        public static final int download_percent_tv = 2131362032;
        public static final int download_size_tv;
        public static final int downloadb = 2131362034;
        public static final int downloadicon = 2131362035;
        public static final int duration = 2131362047;
        public static final int duration_tv;
        public static final int end = 2131362057;
        public static final int error_layout = 2131362062;
        public static final int exit = 2131362063;
        public static final int ext_tv;
        public static final int facebook = 2131362117;
        public static final int facebook_watch = 2131362118;
        public static final int facebook_webview = 2131362119;
        public static final int fail = 2131362121;
        public static final int fail2 = 2131362122;
        public static final int format_ic;
        public static final int format_tv;
        public static final int forwardBtn = 2131362141;
        public static final int foundVideosClose = 2131362142;
        public static final int foundVideosWindow = 2131362143;
        public static final int fps_tv;
        public static final int fullscreenBtn = 2131362147;
        public static final int goBtn = 2131362156;
        public static final int google = 2131362158;
        public static final int guideline = 2131362164;
        public static final int has_played = 2131362166;
        public static final int heading = 2131362168;
        public static final int homeb = 2131362172;
        public static final int httttmeb = 2131362175;
        public static final int iamge2 = 2131362176;
        public static final int image1 = 2131362184;
        public static final int image12 = 2131362185;
        public static final int image17 = 2131362186;
        public static final int image1b = 2131362187;
        public static final int image26 = 2131362188;
        public static final int image28 = 2131362189;
        public static final int image3 = 2131362190;
        public static final int image31 = 2131362191;
        public static final int image4 = 2131362192;
        public static final int image6 = 2131362193;
        public static final int image7 = 2131362194;
        public static final int image8 = 2131362195;
        public static final int imageView = 2131362196;
        public static final int image_cam = 2131362197;
        public static final int image_sto = 2131362198;
        public static final int imageb = 2131362199;
        public static final int insta = 2131362203;
        public static final int insta12 = 2131362204;
        public static final int insta_reel = 2131362205;
        public static final int item_more;
        public static final int item_profile_img = 2131362214;
        public static final int item_share;
        public static final int item_student_college = 2131362216;
        public static final int item_student_description = 2131362217;
        public static final int item_student_name_title = 2131362218;
        public static final int item_student_specialization = 2131362219;
        public static final int layout = 2131362224;
        public static final int layutCV = 2131362225;
        public static final int like = 2131362231;
        public static final int likes_tv;
        public static final int lin = 2131362233;
        public static final int linear = 2131362236;
        public static final int linear2 = 2131362237;
        public static final int linear3 = 2131362238;
        public static final int linearLayout = 2131362239;
        public static final int linearLayout2 = 2131362240;
        public static final int linearLayout3 = 2131362241;
        public static final int list = 2131362242;
        public static final int loadingPageProgress = 2131362245;
        public static final int loadingProgress = 2131362246;
        public static final int loading_layout = 2131362247;
        public static final int loading_pb = 2131362248;
        public static final int loading_text = 2131362249;
        public static final int logo_anim = 2131362250;
        public static final int main_layout = 2131362252;
        public static final int materialCardView = 2131362256;
        public static final int materialCardView1 = 2131362257;
        public static final int mediaFoundController = 2131362278;
        public static final int mic = 2131362282;
        public static final int myPager = 2131362316;
        public static final int native_ad_container = 2131362317;
        public static final int native_ad_container_small = 2131362318;
        public static final int noitem = 2131362331;
        public static final int one = 2131362341;
        public static final int paste = 2131362352;
        public static final int pasteimage = 2131362353;
        public static final int pastetv = 2131362354;
        public static final int pbHdProgress = 2131362357;
        public static final int play;
        public static final int playPauseBtn = 2131362362;
        public static final int playerView = 2131362363;
        public static final int pref = 2131362366;
        public static final int pref2 = 2131362367;
        public static final int preficon = 2131362368;
        public static final int preficon22 = 2131362369;
        public static final int pro = 2131362370;
        public static final int progressBar = 2131362371;
        public static final int progressRV = 2131362372;
        public static final int progressb = 2131362375;
        public static final int qualities_rv = 2131362376;
        public static final int ratingBar = 2131362379;
        public static final int recyclerView = 2131362382;
        public static final int recyclerview;
        public static final int refreshBtn = 2131362384;
        public static final int relativeLayout = 2131362385;
        public static final int rvBookmarks = 2131362396;
        public static final int saveBtn = 2131362397;
        public static final int scale_button = 2131362402;
        public static final int searchBtn = 2131362409;
        public static final int searchView = 2131362410;
        public static final int searchet = 2131362421;
        public static final int searchlayout = 2131362422;
        public static final int seekbar = 2131362423;
        public static final int settingBtn = 2131362427;
        public static final int settings = 2131362428;
        public static final int settingsb = 2131362429;
        public static final int share = 2131362430;
        public static final int shimmerLayout_webview = 2131362433;
        public static final int shimmer_view_container = 2131362434;
        public static final int shimmer_view_container_small = 2131362435;
        public static final int shimmerlayout = 2131362436;
        public static final int shimmerlayout2 = 2131362437;
        public static final int shimmerlayoutsmall = 2131362438;
        public static final int size = 2131362444;
        public static final int size_tv;
        public static final int smallAdds = 2131362449;
        public static final int start = 2131362469;
        public static final int start_tv = 2131362473;
        public static final int tabName = 2131362484;
        public static final int tabsBtn = 2131362485;
        public static final int tabsRV = 2131362486;
        public static final int textView = 2131362511;
        public static final int textView2 = 2131362512;
        public static final int textView23 = 2131362513;
        public static final int textView4 = 2131362514;
        public static final int three = 2131362525;
        public static final int thumb = 2131362526;
        public static final int thumbs_down_ic = 2131362527;
        public static final int thumbs_up_ic = 2131362528;
        public static final int tiktok = 2131362529;
        public static final int tiktok1 = 2131362530;
        public static final int title = 2131362532;
        public static final int title_part = 2131362534;
        public static final int title_tv;
        public static final int titledown = 2131362537;
        public static final int toolbar = 2131362539;
        public static final int toolbar_image = 2131362540;
        public static final int topController = 2131362542;
        public static final int topSearchBar = 2131362544;
        public static final int turn_button = 2131362555;
        public static final int tvDownload = 2131362556;
        public static final int tvHDDownload = 2131362557;
        public static final int tvWatch = 2131362558;
        public static final int tv_cancel = 2131362559;
        public static final int tv_eng_level = 2131362560;
        public static final int tv_size = 2131362561;
        public static final int twitter = 2131362562;
        public static final int two = 2131362563;
        public static final int txtAd = 2131362564;
        public static final int txtLookup = 2131362565;
        public static final int upload_date_tv = 2131362570;
        public static final int uploader_tv;
        public static final int vid_details = 2131362574;
        public static final int vid_details1 = 2131362575;
        public static final int videoFoundDownload = 2131362576;
        public static final int videoFoundName = 2131362577;
        public static final int videoFoundPlay = 2131362578;
        public static final int videoFoundRename = 2131362579;
        public static final int videoFoundSize = 2131362580;
        public static final int videoFoundTV = 2131362581;
        public static final int videoFoundView = 2131362582;
        public static final int videoList = 2131362583;
        public static final int videoTitle = 2131362584;
        public static final int videosFoundHUD = 2131362586;
        public static final int viewAllBtn = 2131362587;
        public static final int views_ic = 2131362593;
        public static final int views_tv;
        public static final int vimeo = 2131362595;
        public static final int watch = 2131362598;
        public static final int webIcon = 2131362599;
        public static final int webView = 2131362600;

        static {
            abr_tv = 2131361812;
            dislikes_tv = 2131362026;
            download_icon = 2131362030;
            download_size_tv = 2131362033;
            duration_tv = 2131362048;
            ext_tv = 2131362116;
            format_ic = 2131362139;
            format_tv = 2131362140;
            fps_tv = 2131362144;
            item_more = 2131362213;
            item_share = 2131362215;
            likes_tv = 2131362232;
            play = 2131362361;
            recyclerview = 2131362383;
            size_tv = 2131362445;
            title_tv = 2131362536;
            uploader_tv = 2131362571;
            views_tv = 2131362594;
        }

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_bookmark = 2131558428;
        public static final int activity_downloaded = 2131558429;
        public static final int activity_main = 2131558430;
        public static final int activity_main2 = 2131558431;
        public static final int activity_permission_dialog = 2131558432;
        public static final int activity_permission_screen = 2131558433;
        public static final int activity_player = 2131558434;
        public static final int activity_progress = 2131558435;
        public static final int activity_settings = 2131558436;
        public static final int activity_splash = 2131558437;
        public static final int ad_unified = 2131558438;
        public static final int ad_unified_small = 2131558439;
        public static final int bookmark_dialog = 2131558440;
        public static final int bookmark_view = 2131558441;
        public static final int custom_control_view = 2131558444;
        public static final int custom_feedback = 2131558446;
        public static final int custom_on_error_layout = 2131558447;
        public static final int custom_on_loading_layout = 2131558448;
        public static final int custom_player_controller = 2131558449;
        public static final int dialog_guide = 2131558465;
        public static final int fragment_blank = 2131558478;
        public static final int fragment_browse = 2131558479;
        public static final int fragment_browsers = 2131558480;
        public static final int fragment_downloads = 2131558481;
        public static final int fragment_home = 2131558482;
        public static final int fragment_v_d = 2131558483;
        public static final int long_bookmark_view = 2131558484;
        public static final int more_features = 2131558503;
        public static final int progress_dialog = 2131558549;
        public static final int setting_dialog = 2131558554;
        public static final int shimmerlayout = 2131558555;
        public static final int shimmerlayoutsmall = 2131558556;
        public static final int tab = 2131558560;
        public static final int tabs_view = 2131558561;
        public static final int vid_format = 2131558578;
        public static final int vid_header = 2131558579;
        public static final int video_qualities_dialog = 2131558580;
        public static final int videos_found_item = 2131558581;
        public static final int watch_or_download_dialog = 2131558582;
        public static final int webview_shimmer = 2131558583;
        public static final int youtube_dialog = 2131558584;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_home = 2131623938;
        public static final int sub_menu = 2131623939;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int app_icon = 2131689472;
        public static final int app_icon_foreground = 2131689473;
        public static final int app_icon_round = 2131689474;
        public static final int ic_launcher = 2131689475;
        public static final int ic_launcher_round = 2131689476;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int about = 2131886107;
        public static final int abr_value = 2131886108;
        public static final int action_choose_folder = 2131886109;
        public static final int action_update = 2131886110;
        public static final int adBlockON = 2131886111;
        public static final int adFiltersLastUpdated = 2131886112;
        public static final int ad_attribution = 2131886113;
        public static final int all_bookmarks = 2131886114;
        public static final int already_updated = 2131886115;
        public static final int app_id = 2131886117;
        public static final int app_name = 2131886118;
        public static final int app_not_found = 2131886119;
        public static final int back = 2131886121;
        public static final int back_btn = 2131886122;
        public static final int bookmark = 2131886123;
        public static final int bookmark_name = 2131886124;
        public static final int btn_command_example = 2131886127;
        public static final int btn_downloading_example = 2131886128;
        public static final int btn_run_command = 2131886129;
        public static final int btn_start_download = 2131886130;
        public static final int btn_start_stream = 2131886131;
        public static final int btn_streaming_example = 2131886132;
        public static final int btn_update = 2131886133;
        public static final int choose_download_location_title = 2131886138;
        public static final int com_crashlytics_android_build_id = 2131886140;
        public static final int command_already_running = 2131886141;
        public static final int command_complete = 2131886142;
        public static final int command_error = 2131886143;
        public static final int command_failed = 2131886144;
        public static final int command_hint = 2131886145;
        public static final int command_noti_channel_name = 2131886146;
        public static final int command_noti_text = 2131886147;
        public static final int command_noti_title = 2131886148;
        public static final int command_queued = 2131886149;
        public static final int command_start = 2131886150;
        public static final int dailymotion = 2131886170;
        public static final int default_web_client_id = 2131886171;
        public static final int delete = 2131886172;
        public static final int desktop = 2131886173;
        public static final int download = 2131886174;
        public static final int download_already_running = 2131886175;
        public static final int download_complete = 2131886176;
        public static final int download_failed = 2131886177;
        public static final int download_location_key = 2131886178;
        public static final int download_location_title = 2131886179;
        public static final int download_noti_channel_name = 2131886180;
        public static final int download_queued = 2131886181;
        public static final int download_start = 2131886182;
        public static final int downloads = 2131886183;
        public static final int duration = 2131886184;
        public static final int enter_url = 2131886185;
        public static final int example_command = 2131886187;
        public static final int execute = 2131886188;
        public static final int face_watch = 2131886246;
        public static final int facebook = 2131886247;
        public static final int file_cannot_be_shared = 2131886252;
        public static final int file_not_found = 2131886253;
        public static final int forward = 2131886254;
        public static final int fps_value = 2131886255;
        public static final int fullscreen = 2131886256;
        public static final int gcm_defaultSenderId = 2131886257;
        public static final int go_btn = 2131886258;
        public static final int google = 2131886259;
        public static final int google_api_key = 2131886260;
        public static final int google_app_id = 2131886261;
        public static final int google_crash_reporting_api_key = 2131886262;
        public static final int google_storage_bucket = 2131886263;
        public static final int hello_blank_fragment = 2131886264;
        public static final int home = 2131886266;
        public static final int homePage = 2131886267;
        public static final int in_progress = 2131886269;
        public static final int init_failed = 2131886270;
        public static final int insta = 2131886271;
        public static final int instagram = 2131886272;
        public static final int intertitialId = 2131886273;
        public static final int invalid_download_location = 2131886274;
        public static final int invalid_url = 2131886275;
        public static final int like = 2131886278;
        public static final int loading = 2131886279;
        public static final int nativeId = 2131886351;
        public static final int nav_graph_label_downloads = 2131886352;
        public static final int nav_graph_label_settings = 2131886353;
        public static final int nav_graph_label_ytdlp = 2131886354;
        public static final int no_video_msg = 2131886355;
        public static final int one = 2131886363;
        public static final int permission = 2131886369;
        public static final int project_id = 2131886370;
        public static final int refresh_btn = 2131886371;
        public static final int sample_command = 2131886379;
        public static final int save = 2131886380;
        public static final int search = 2131886381;
        public static final int search_hint = 2131886382;
        public static final int semi_colon = 2131886384;
        public static final int setting = 2131886385;
        public static final int settings = 2131886386;
        public static final int settings_btn = 2131886387;
        public static final int share = 2131886388;
        public static final int start = 2131886389;
        public static final int start_how_to = 2131886390;
        public static final int support = 2131886392;
        public static final int theme = 2131886393;
        public static final int theme_battery_saver = 2131886394;
        public static final int theme_dark = 2131886395;
        public static final int theme_default = 2131886396;
        public static final int theme_light = 2131886397;
        public static final int tiktok = 2131886398;
        public static final int twitter = 2131886399;
        public static final int update_already_running = 2131886400;
        public static final int update_queued = 2131886401;
        public static final int updated_successful = 2131886402;
        public static final int url_error = 2131886403;
        public static final int url_hint = 2131886404;
        public static final int use_config_file = 2131886405;
        public static final int val_not_set = 2131886406;
        public static final int video_name = 2131886407;
        public static final int view_all = 2131886408;
        public static final int vimeo = 2131886409;
        public static final int youtubedl = 2131886410;
        public static final int youtubedl_commands = 2131886411;
        public static final int youtubedl_update = 2131886412;
        public static final int youtubedl_update_key = 2131886413;
        public static final int youtubedl_update_noti_channel_name = 2131886414;
        public static final int youtubedl_update_noti_title = 2131886415;

        private string() {
        }
    }

    public static final class style {
        public static final int FullWidth_Dialog = 2131951922;
        public static final int ImageStyle_Corners_Rounded = 2131951923;
        public static final int RatingBar = 2131951957;
        public static final int SeekBarColor = 2131951975;
        public static final int ShapeAppearanceOverlay_App_CornerSize10Percent = 2131952006;
        public static final int SheetDialog = 2131952027;
        public static final int Theme_AllVideoDownloader = 2131952164;
        public static final int customHorizontalProgress = 2131952715;
        public static final int roundCornerDialog = 2131952716;
        public static final int shape = 2131952717;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] CustomMediaController = {R.attr.uvv_scalable};
        public static final int[] CustomVideoView = {R.attr.uvv_autoRotation, R.attr.uvv_fitXY};
        public static final int CustomMediaController_uvv_scalable = 0;
        public static final int CustomVideoView_uvv_autoRotation = 0;
        public static final int CustomVideoView_uvv_fitXY = 1;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int activity_main2_scene = 2132082688;
        public static final int backup_rules = 2132082689;
        public static final int data_extraction_rules = 2132082690;
        public static final int fileproviderpaths = 2132082691;
        public static final int network_security_config = 2132082693;

        private xml() {
        }
    }

    private R() {
    }
}
