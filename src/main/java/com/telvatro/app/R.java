package com.telvatro.app;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int fade_in = 2130771996;
        public static int fade_out = 2130771997;
        public static int slide_in = 2130772016;
        public static int slide_out = 2130772017;

        private anim() {
        }
    }

    public static final class array {
        public static int com_google_android_gms_fonts_certs = 2130903043;
        public static int com_google_android_gms_fonts_certs_dev = 2130903044;
        public static int com_google_android_gms_fonts_certs_prod = 2130903045;
        public static int preloaded_fonts = 2130903046;

        private array() {
        }
    }

    public static final class attr {
        public static int av_backgroundColor = 2130968652;
        public static int av_bubblesPerLayer = 2130968653;
    public static int av_bubblesRandomizeSizes = 2130968654;
        public static int av_bubblesSize = 2130968655;
        public static int av_layersCount = 2130968656;
        public static int av_wavesColors = 2130968657;
        public static int av_wavesCount = 2130968658;
        public static int av_wavesFooterHeight = 2130968659;
        public static int av_wavesHeight = 2130968660;
        public static int metaButtonBarButtonStyle = 2130969506;
        public static int metaButtonBarStyle = 2130969507;

        private attr() {
        }
    }

    public static final class color {
        public static int back_videos_init = 2131099687;
        public static int barra_inferior = 2131099692;
        public static int black = 2131099693;
        public static int black_overlay = 2131099694;
        public static int black_overlay2 = 2131099695;
        public static int black_redes = 2131099696;
        public static int black_transluced = 2131099697;
        public static int colorAccent = 2131099734;
        public static int colorAccentNew = 2131099735;
        public static int colorAccentTransluced = 2131099736;
        public static int colorBackAllPrograms = 2131099737;
        public static int colorBackHome = 2131099738;
        public static int colorBackItemPrograms = 2131099739;
        public static int colorBackItemRanking = 2131099740;
        public static int colorBackgroundChat = 2131099741;
        public static int colorBorderVideo = 2131099742;
        public static int colorBottomTransparent = 2131099743;
        public static int colorButtonPlay = 2131099744;
        public static int colorEditChat = 2131099745;
        public static int colorEditChatHint = 2131099746;
        public static int colorEditChatMess = 2131099747;
        public static int colorFacebook = 2131099748;
        public static int colorGreen = 2131099749;
        public static int colorListChat = 2131099750;
        public static int colorMinirepHome = 2131099751;
        public static int colorPrimary = 2131099752;
        public static int colorPrimaryDark = 2131099753;
        public static int colorPromotionalFields = 2131099754;
        public static int color_menu_sound = 2131099755;
        public static int colorgestor = 2131099756;
        public static int default_bg_color = 2131099768;
        public static int dialog_color_secondary_text = 2131099807;
        public static int dialog_color_text = 2131099808;
        public static int gray = 2131099819;
        public static int gray_light = 2131099820;
        public static int gray_light_2 = 2131099821;
        public static int grey = 2131099822;
        public static int ic_launcher_background = 2131099825;
        public static int menuBottomColor = 2131100427;
        public static int menuBottomColorInactive = 2131100428;
        public static int menuBottomColorprincipal = 2131100429;
        public static int miniplayer = 2131100430;
        public static int negro = 2131100486;
        public static int nostalgia = 2131100487;
        public static int playTransparent = 2131100491;
        public static int play_color_secondary_text = 2131100492;
        public static int play_color_text = 2131100493;
        public static int red = 2131100502;
        public static int redDark = 2131100503;
        public static int tabIndicatorColor = 2131100516;
        public static int tabSelectedTextColor = 2131100517;
        public static int tabTextColor = 2131100518;
        public static int timeline = 2131100519;
        public static int timelineBack = 2131100520;
        public static int timelineText = 2131100521;
        public static int timelineVivo = 2131100522;
        public static int timelineVivoInit = 2131100523;
        public static int titPrograma = 2131100524;
        public static int titleColor = 2131100525;
        public static int white = 2131100529;

        private color() {
        }
    }

    public static final class dimen {
        public static int album_art_height = 2131165265;
        public static int album_art_margin = 2131165266;
        public static int album_art_width = 2131165267;
        public static int app_bar_height = 2131165268;
        public static int bubble_size = 2131165277;
        public static int design_bottom_navigation_active_text_size = 2131165324;
        public static int design_bottom_navigation_text_size = 2131165333;
        public static int dialog_margin = 2131165369;
        public static int fab_margin = 2131165374;
        public static int footer_height = 2131165378;
        public static int indicator = 2131165386;
        public static int my_button_width = 2131166019;
        public static int redes_menu = 2131166035;
        public static int size_img_big = 2131166036;
        public static int size_img_large = 2131166037;
        public static int size_img_medium = 2131166038;
        public static int size_img_small = 2131166039;
        public static int size_img_tiny = 2131166040;
        public static int text_margin = 2131166052;
        public static int wave_height = 2131166061;
        public static int widget_margin = 2131166062;
        public static int widget_margin_top = 2131166063;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int abajonegro = 2131230760;
        public static int alerta_campana = 2131230840;
        public static int arrow_up = 2131230841;
        public static int back_grad_top = 2131230854;
        public static int back_new_onlive = 2131230855;
        public static int back_noticia = 2131230856;
        public static int back_seek = 2131230857;
        public static int back_slider = 2131230858;
        public static int back_volumen = 2131230859;
        public static int background_contador = 2131230860;
        public static int background_round_redes = 2131230861;
        public static int background_timeline = 2131230862;
        public static int bg_3_port = 2131230863;
        public static int bg_abajo = 2131230864;
        public static int bg_alert = 2131230865;
        public static int bg_alert_dialog = 2131230866;
        public static int bg_boton_whatsapp = 2131230867;
        public static int bg_bottom_nav = 2131230868;
        public static int bg_bottom_sheet = 2131230869;
        public static int bg_bottomsheet = 2131230870;
        public static int bg_defect = 2131230871;
        public static int bg_directo = 2131230872;
        public static int bg_facebook_icon = 2131230873;
        public static int bg_gradient = 2131230874;
        public static int bg_icon_setting = 2131230875;
        public static int bg_instagram_icon = 2131230876;
        public static int bg_menu_desplegado = 2131230877;
        public static int bg_menu_lateral = 2131230878;
        public static int bg_on_aire = 2131230879;
        public static int bg_opciones = 2131230880;
        public static int bg_programa = 2131230881;
        public static int bg_progress_horizontal = 2131230882;
        public static int bg_reproduciendo = 2131230883;
        public static int bg_social_card = 2131230884;
        public static int bg_temp_cancelar = 2131230885;
        public static int bg_temporizador = 2131230886;
        public static int bg_time_badge = 2131230887;
        public static int bg_version_tag = 2131230888;
        public static int bg_web_icon = 2131230889;
        public static int bg_whatsapp_gradient = 2131230890;
        public static int border_card_1 = 2131230891;
        public static int border_card_2 = 2131230892;
        public static int border_card_3 = 2131230893;
        public static int border_card_4 = 2131230894;
        public static int border_progress = 2131230895;
        public static int boton_pausa = 2131230896;
        public static int boton_play = 2131230897;
        public static int boton_round_gray = 2131230898;
        public static int boton_tv = 2131230899;
        public static int bottom_nav_item_bg = 2131230900;
        public static int btn_back_border = 2131230901;
        public static int btn_mensajes = 2131230906;
        public static int btn_multiradio = 2131230907;
        public static int button_round = 2131230912;
        public static int cover = 2131230990;
        public static int custom_volume_seekbar = 2131230991;
        public static int editext_border_round = 2131230997;
        public static int face_contact = 2131231026;
        public static int facebook = 2131231027;
        public static int facebook_blanco = 2131231028;
        public static int fondo_boton_modal = 2131231029;
        public static int fondo_tv = 2131231030;
        public static int gradient_prog = 2131231033;
        public static int gradient_splash = 2131231034;
        public static int handle_bg = 2131231035;
        public static int hover_video = 2131231036;
        public static int ic_arrow = 2131231038;
        public static int ic_arrow_back = 2131231039;
        public static int ic_arrow_down = 2131231041;
        public static int ic_arrow_right = 2131231042;
        public static int ic_arrow_top = 2131231043;
        public static int ic_attach_white = 2131231044;
        public static int ic_camera_white = 2131231053;
        public static int ic_chat = 2131231054;
        public static int ic_chat_white_36dp = 2131231055;
        public static int ic_close = 2131231058;
        public static int ic_close_panel = 2131231059;
        public static int ic_eventos = 2131231062;
        public static int ic_eye = 2131231063;
        public static int ic_fullscreen = 2131231064;
        public static int ic_fullscreen_exit = 2131231065;
        public static int ic_hd = 2131231098;
        public static int ic_history = 2131231099;
        public static int ic_image_add = 2131231100;
        public static int ic_info = 2131231101;
        public static int ic_launcher_background = 2131231103;
        public static int ic_locutores = 2131231104;
        public static int ic_low = 2131231105;
        public static int ic_media = 2131231109;
        public static int ic_menu_music = 2131231116;
        public static int ic_menu_negro = 2131231117;
        public static int ic_next = 2131231251;
        public static int ic_pause_white = 2131231256;
        public static int ic_person_circle = 2131231257;
        public static int ic_play = 2131231258;
        public static int ic_play_vector = 2131231259;
        public static int ic_play_white = 2131231260;
        public static int ic_podcast = 2131231261;
        public static int ic_radio_bottom = 2131231262;
        public static int ic_radio_playing = 2131231263;
        public static int ic_record = 2131231264;
        public static int ic_rewind = 2131231265;
        public static int ic_share = 2131231267;
        public static int ic_share_vector = 2131231268;
        public static int ic_stat_onesignal_default = 2131231269;
        public static int ic_stop = 2131231270;
        public static int ic_temporizador = 2131231271;
        public static int ic_timer = 2131231272;
        public static int ic_video_bottom = 2131231273;
        public static int ic_volume = 2131231280;
        public static int ic_volume_down = 2131231281;
        public static int ic_volume_off = 2131231282;
        public static int ic_volume_up = 2131231283;
        public static int ic_youtube2 = 2131231284;
        public static int ic_youtube_icon = 2131231285;
        public static int ie = 2131231287;
        public static int insta_contact = 2131231289;
        public static int instagram = 2131231290;
        public static int instagram_blanco = 2131231291;
        public static int itemcolormenu = 2131231294;
        public static int like1 = 2131231295;
        public static int like2 = 2131231296;
        public static int loading = 2131231297;
        public static int logo_inicio = 2131231298;
        public static int logo_inicio2 = 2131231299;
        public static int mensajes_icon = 2131231321;
        public static int menu_home = 2131231322;
        public static int promotional_bg = 2131231394;
        public static int punto = 2131231395;
        public static int rectangle = 2131231437;
        public static int setting_audio = 2131231438;
        public static int sheet_historial = 2131231439;
        public static int skeleton_round = 2131231440;
        public static int splash = 2131231441;
        public static int square = 2131231442;
        public static int tab_background = 2131231443;
        public static int tab_dot = 2131231444;
        public static int temporizador = 2131231445;
        public static int tiktok = 2131231447;
        public static int tiktok_blanco = 2131231448;
        public static int transparent_thumb = 2131231451;
        public static int video = 2131231452;
        public static int videoinit = 2131231453;
        public static int videos_home = 2131231454;
        public static int web = 2131231455;
        public static int web_blanco = 2131231456;
        public static int web_contact = 2131231457;
        public static int whatsap_blanco = 2131231458;
        public static int white_border = 2131231459;
        public static int wps_contact = 2131231460;
        public static int wsp = 2131231461;
        public static int youtube = 2131231462;
        public static int youtube_blanco = 2131231463;

        private drawable() {
        }
    }

    public static final class font {
        public static int abel = 2131296256;
        public static int akira = 2131296257;
        public static int akira_medium = 2131296258;
        public static int autonomous = 2131296259;
        public static int autonomous_extra = 2131296260;
        public static int barlowbold = 2131296261;
        public static int clanpro = 2131296262;
        public static int goldman_regular = 2131296263;
        public static int metropolis_light = 2131296264;
        public static int metropolis_medium = 2131296265;
        public static int montserrat_extrabold = 2131296266;
        public static int montserrat_extralight = 2131296267;
        public static int montserrat_medium = 2131296268;
        public static int proxima_semibold = 2131296269;
        public static int proximanovaregular = 2131296270;
        public static int raleway_bold = 2131296271;
        public static int raleway_extra_light = 2131296272;
        public static int raleway_regular = 2131296273;

        private font() {
        }
    }

    public static final class id {
        public static int NexoliquidWaveView = 2131361801;
        public static int albumArt = 2131361876;
        public static int appBarMain = 2131361886;
        public static int appName = 2131361887;
        public static int appbarVideo = 2131361888;
        public static int artWorkHistory = 2131361890;
        public static int bottomNavMain = 2131361909;
        public static int btn15 = 2131361920;
        public static int btn30 = 2131361921;
        public static int btn45 = 2131361922;
        public static int btn60 = 2131361923;
        public static int btnActivar = 2131361924;
        public static int btnBack = 2131361925;
        public static int btnCancelar = 2131361926;
        public static int btnDesactivar = 2131361927;
        public static int btnEntendido = 2131361928;
        public static int btnEnter = 2131361929;
        public static int btnEnviarWhatsapp = 2131361930;
        public static int btnFacebookDialog = 2131361931;
        public static int btnHistory = 2131361932;
        public static int btnInstagramDialog = 2131361933;
        public static int btnLetra = 2131361934;
        public static int btnNoActivar = 2131361935;
        public static int btnTiktokDialog = 2131361936;
        public static int btnWebDialog = 2131361937;
        public static int btnWhatsappDialog = 2131361938;
        public static int btnYoutubeDialog = 2131361939;
        public static int btn_play_pause = 2131361940;
        public static int btn_record = 2131361941;
        public static int buttonEnviarMensaje = 2131361943;
        public static int button_cerrar_dialog_main = 2131361949;
        public static int cardBorder = 2131361955;
        public static int cardFacebook = 2131361956;
        public static int cardImage = 2131361957;
        public static int cardImageMensaje = 2131361958;
        public static int cardInstagram = 2131361959;
        public static int cardItemTimeProg = 2131361960;
        public static int cardItemVideo = 2131361961;
        public static int cardOption1 = 2131361962;
        public static int cardOption2 = 2131361963;
        public static int cardSitioweb = 2131361964;
        public static int cardTvNewRadio = 2131361965;
        public static int constTitle = 2131362005;
        public static int constraintButtons = 2131362007;
        public static int constraintChatMain = 2131362008;
        public static int constraintControls = 2131362009;
        public static int constraintItemMusica = 2131362010;
        public static int constraintItemRanking = 2131362011;
        public static int constraintItemRankingContent = 2131362012;
        public static int constraintItemTimeProg = 2131362013;
        public static int constraintItemTipoMusica = 2131362014;
        public static int constraintLayout = 2131362015;
        public static int constraintOnliveItemProg = 2131362016;
        public static int constraintPlaybar = 2131362017;
        public static int constraintRadioBottomMain = 2131362018;
        public static int constraintRedesNewRadio = 2131362019;
        public static int constraintTexts = 2131362020;
        public static int constraintTitItemProg = 2131362021;
        public static int constraintTopContactos = 2131362022;
        public static int constraintTopEquipo = 2131362023;
        public static int constraintTopMensaje = 2131362024;
        public static int container = 2131362025;
        public static int containerImage = 2131362026;
        public static int containerMensaje = 2131362027;
        public static int containerPrograma = 2131362028;
        public static int containerRadioMain = 2131362029;
        public static int containerRoot = 2131362030;
        public static int containerText = 2131362031;
        public static int containerVideos = 2131362032;
        public static int coordinatoSingleRadio = 2131362041;
        public static int coordinatorChatMain = 2131362043;
        public static int coordinatorRadioMain = 2131362044;
        public static int coordinatorToolsVideo = 2131362045;
        public static int coordinator_dialog_main = 2131362046;
        public static int coordinator_main = 2131362047;
        public static int desc = 2131362067;
        public static int drawer_layout = 2131362090;
        public static int editMessMensaje = 2131362099;
        public static int editNomMensaje = 2131362100;
        public static int edtAudio = 2131362103;
        public static int edtContactNo = 2131362104;
        public static int edtEmailAddress = 2131362105;
        public static int edtImage = 2131362106;
        public static int edtMessage = 2131362107;
        public static int edtName = 2131362108;
        public static int equalizer = 2131362118;
        public static int featuredCard = 2131362148;
        public static int featuredDesc = 2131362149;
        public static int featuredImage = 2131362150;
        public static int featuredTitle = 2131362151;
        public static int form = 2131362168;
        public static int fragment_container = 2131362169;
        public static int frame_control_tv = 2131362171;
        public static int frame_tv = 2131362172;
        public static int guidelineEnd = 2131362185;
        public static int guidelineStart = 2131362186;
        public static int handle = 2131362187;
        public static int header = 2131362189;
        public static int ic_volume_down = 2131362198;
        public static int ic_volume_up = 2131362199;
        public static int iconTopRight = 2131362201;
        public static int imageAudioSetting = 2131362209;
        public static int imageBackMensaje = 2131362210;
        public static int imageBottomFondoMain = 2131362211;
        public static int imageChat = 2131362212;
        public static int imageDeleteAudioMensaje = 2131362213;
        public static int imageDeleteMensaje = 2131362214;
        public static int imageDownRadio = 2131362215;
        public static int imageExitFull = 2131362216;
        public static int imageFacebookNewRadio = 2131362217;
        public static int imageFondoRadioMain = 2131362218;
        public static int imageFullscreen = 2131362219;
        public static int imageInstagramNewRadio = 2131362220;
        public static int imageItemEquipo = 2131362221;
        public static int imageItemImage = 2131362222;
        public static int imageItemMusica = 2131362223;
        public static int imageItemRanking = 2131362224;
        public static int imageItemSlide = 2131362225;
        public static int imageItemTimeProg = 2131362226;
        public static int imageItemTipoMusica = 2131362227;
        public static int imageItemVideo = 2131362228;
        public static int imageLogoSelect = 2131362229;
        public static int imageMensaje = 2131362230;
        public static int imageOnliveNewRadio = 2131362231;
        public static int imageOption1 = 2131362232;
        public static int imageOption2 = 2131362233;
        public static int imagePersonMensaje = 2131362234;
        public static int imagePlay = 2131362235;
        public static int imagePlay2ItemMusica = 2131362236;
        public static int imagePlayItemMusica = 2131362237;
        public static int imagePlayItemRanking = 2131362238;
        public static int imagePlayItemTipoMusica = 2131362239;
        public static int imagePlayMensaje = 2131362240;
        public static int imagePlayVideo = 2131362241;
        public static int imageTvNewRadio = 2131362242;
        public static int imageView2 = 2131362243;
        public static int imageView3 = 2131362244;
        public static int imageWebNewRadio = 2131362245;
        public static int imageWhatsappNewRadio = 2131362246;
        public static int imageYoutubeNewRadio = 2131362247;
        public static int image_arrowtop_radio = 2131362248;
        public static int image_bottom_radio = 2131362249;
        public static int image_next_mini = 2131362250;
        public static int image_play_radio = 2131362251;
        public static int image_play_tv = 2131362252;
        public static int image_prev_mini = 2131362253;
        public static int img = 2131362254;
        public static int imgDetalle = 2131362255;
        public static int imgRadio = 2131362256;
        public static int imgRecord = 2131362257;
        public static int img_timer = 2131362258;
        public static int img_volume = 2131362259;
        public static int img_volume_max = 2131362260;
        public static int img_volume_min = 2131362261;
        public static int indicatorSlide = 2131362265;
        public static int indicator_view = 2131362268;
        public static int itemHorario = 2131362274;
        public static int itemInicio = 2131362275;
        public static int itemPromos = 2131362276;
        public static int ivBackInit = 2131362278;
        public static int ivClose = 2131362279;
        public static int ivNotification = 2131362280;
        public static int ivPlayRanking = 2131362281;
        public static int ivPopup = 2131362282;
        public static int ivPromoImage = 2131362283;
        public static int ivSplashImage = 2131362284;
        public static int layoutBorromRadio = 2131362289;
        public static int layoutLoader = 2131362290;
        public static int layoutPrincipal = 2131362291;
        public static int lineDivider = 2131362299;
        public static int linearLayout2 = 2131362301;
        public static int linearLayout3 = 2131362302;
        public static int linearLayout4 = 2131362303;
        public static int linear_bottom_radio = 2131362304;
        public static int llError = 2131362311;
        public static int llOnlive = 2131362312;
        public static int llOnliveArt = 2131362313;
        public static int llRedes = 2131362314;
        public static int lnForm = 2131362315;
        public static int main = 2131362319;
        public static int main_content = 2131362320;
        public static int menu_init = 2131362348;
        public static int menu_noticias = 2131362349;
        public static int menu_playlist = 2131362350;
        public static int menu_programas = 2131362351;
        public static int menu_video = 2131362353;
        public static int now_playing = 2131362454;
        public static int now_playing_title = 2131362455;
        public static int player_tv = 2131362499;
        public static int progressBar = 2131362504;
        public static int progressBarHorizontal = 2131362505;
        public static int progressMensaje = 2131362506;
        public static int progress_menu = 2131362509;
        public static int progressbar_dialog_main = 2131362510;
        public static int radioname = 2131362513;
        public static int recycler = 2131362517;
        public static int recyclerEquipo = 2131362518;
        public static int recyclerHistory = 2131362519;
        public static int recyclerList = 2131362520;
        public static int recyclerMultiradio = 2131362521;
        public static int recyclerPrograma = 2131362522;
        public static int recyclerRankinkInit = 2131362523;
        public static int recyclerRankinkSecond = 2131362524;
        public static int recyclerVideos = 2131362525;
        public static int relativeImage = 2131362527;
        public static int relativeRadioMain = 2131362528;
        public static int root = 2131362539;
        public static int rootCard = 2131362540;
        public static int rvPromotional = 2131362546;
        public static int seekMensaje = 2131362568;
        public static int seek_bar_volume = 2131362571;
        public static int share = 2131362576;
        public static int simpleSeekBar = 2131362583;
        public static int socialDialogLayout = 2131362593;
        public static int socialIconsDialogLayout = 2131362594;
        public static int tabPrograma = 2131362629;
        public static int textAppName = 2131362646;
        public static int textAutorItemRanking = 2131362647;
        public static int textAutorVideos = 2131362648;
        public static int textDesItemMusica = 2131362649;
        public static int textDesItemTipoMusica = 2131362650;
        public static int textDescItemProg = 2131362651;
        public static int textDescNewRadio = 2131362652;
        public static int textEnDirecto = 2131362653;
        public static int textHoraItemProg = 2131362655;
        public static int textNomContactos = 2131362656;
        public static int textNomEquipo = 2131362657;
        public static int textNomItemEquipo = 2131362658;
        public static int textNomMensaje = 2131362659;
        public static int textNumberVideo = 2131362660;
        public static int textOnLiveItemProg = 2131362661;
        public static int textPosItemMusica = 2131362662;
        public static int textPosItemRanking = 2131362663;
        public static int textReturnRadio = 2131362664;
        public static int textTitItemMusica = 2131362668;
        public static int textTitItemProg = 2131362669;
        public static int textTitItemRanking = 2131362670;
        public static int textTitItemTipoMusica = 2131362671;
        public static int textTitNewRadio = 2131362672;
        public static int textTitleToolbar = 2131362674;
        public static int textTitleVideos = 2131362675;
        public static int textTvNewRadio = 2131362677;
        public static int textView2 = 2131362678;
        public static int textView4 = 2131362679;
        public static int textView5 = 2131362680;
        public static int textVolumePercent = 2131362681;
        public static int text_artista_radio = 2131362683;
        public static int text_cancion_radio = 2131362684;
        public static int textfijo = 2131362689;
        public static int titleHistory = 2131362700;
        public static int titleLyrics = 2131362701;
        public static int titleMultiradio = 2131362702;
        public static int titleVideos = 2131362703;
        public static int titulo = 2131362706;
        public static int tituloDetalle = 2131362707;
        public static int toolbar = 2131362709;
        public static int toolbarVideo = 2131362710;
        public static int tvDescription = 2131362728;
        public static int tvError = 2131362729;
        public static int tvProgressPercent = 2131362730;
        public static int tvRetry = 2131362731;
        public static int tvTitle = 2131362732;
        public static int tv_loading = 2131362733;
        public static int tv_version = 2131362734;
        public static int txtArtistHistory = 2131362735;
        public static int txtBadge = 2131362736;
        public static int txtCurrentTime = 2131362737;
        public static int txtDesc = 2131362738;
        public static int txtFacebook = 2131362739;
        public static int txtInstagram = 2131362740;
        public static int txtLimitMessage = 2131362741;
        public static int txtLyrics = 2131362742;
        public static int txtMaxTime = 2131362743;
        public static int txtName = 2131362744;
        public static int txtNumber = 2131362745;
        public static int txtNumeracion = 2131362746;
        public static int txtRecording = 2131362747;
        public static int txtTV = 2131362748;
        public static int txtTiempoRestante = 2131362749;
        public static int txtTimeHistory = 2131362750;
        public static int txtTimerAudio = 2131362751;
        public static int txtTitletHistory = 2131362752;
        public static int txtWebsite = 2131362753;
        public static int videoView = 2131362761;
        public static int viewAux1Select = 2131362763;
        public static int viewAux2Select = 2131362764;
        public static int viewAuxMain = 2131362765;
        public static int viewAuxNewRadio = 2131362766;
        public static int viewBackBottom = 2131362767;
        public static int viewBackRadio = 2131362768;
        public static int viewItemVideo = 2131362769;
        public static int viewLineItemRanking = 2131362770;
        public static int viewPager2NewRadio = 2131362771;
        public static int viewpagerMultiradio = 2131362778;
        public static int viewpagerPrograma = 2131362779;
        public static int viewpagerSlide = 2131362780;
        public static int viewpagerSlideVideos = 2131362781;
        public static int volumeControl = 2131362784;
        public static int volumeSeekBar = 2131362785;
        public static int webContenido = 2131362787;
        public static int webView = 2131362788;
        public static int webview_menu = 2131362789;
        public static int youtubeVideos = 2131362802;

        private id() {
        }
    }

    public static final class integer {
        public static int font_size = 2131427338;

        private integer() {
        }
    }

    public static final class layout {
        public static int activity_detalle = 2131558428;
        public static int activity_equipo = 2131558429;
        public static int activity_main = 2131558430;
        public static int activity_mensaje = 2131558431;
        public static int activity_permision_notif = 2131558432;
        public static int activity_programa = 2131558433;
        public static int activity_select_radio = 2131558434;
        public static int activity_tv = 2131558435;
        public static int activity_videos = 2131558436;
        public static int bottom_sheet_history = 2131558441;
        public static int bottom_sheet_lyrics = 2131558442;
        public static int bottomfragment_radio = 2131558443;
        public static int circular_dialog = 2131558452;
        public static int dialog_main = 2131558469;
        public static int dialog_socials = 2131558470;
        public static int dialog_temporizador = 2131558471;
        public static int dialog_temporizador_activo = 2131558472;
        public static int fragment_all_programa = 2131558479;
        public static int fragment_audio_recording = 2131558480;
        public static int fragment_contactos = 2131558481;
        public static int fragment_init_new = 2131558482;
        public static int fragment_list = 2131558483;
        public static int fragment_noticias = 2131558484;
        public static int fragment_programa = 2131558485;
        public static int fragment_promotional = 2131558486;
        public static int fragment_ranking = 2131558487;
        public static int fragment_slide = 2131558488;
        public static int fragment_videos = 2131558489;
        public static int fragment_web = 2131558490;
        public static int item_equipo = 2131558494;
        public static int item_history = 2131558495;
        public static int item_image = 2131558496;
        public static int item_multiradio = 2131558497;
        public static int item_multiradio_sheet = 2131558498;
        public static int item_musica = 2131558499;
        public static int item_noticia = 2131558500;
        public static int item_programa = 2131558501;
        public static int item_promotional = 2131558502;
        public static int item_ranking = 2131558503;
        public static int item_ranking_other = 2131558504;
        public static int item_slide = 2131558505;
        public static int item_tipo_musica = 2131558506;
        public static int item_video_list = 2131558507;
        public static int item_videos = 2131558508;
        public static int layout_audio_popup = 2131558509;
        public static int lyt_dialog_add_contact = 2131558510;
        public static int lyt_volume = 2131558511;
        public static int sheet_chat = 2131558596;
        public static int sheet_multiradio = 2131558597;
        public static int sheet_videos = 2131558598;
        public static int splash = 2131558599;
        public static int toolbar = 2131558602;
        public static int tools_video = 2131558603;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu_bottom = 2131689472;
        public static int menu_main = 2131689473;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_background = 2131755009;
        public static int ic_launcher_foreground = 2131755010;
        public static int ic_launcher_round = 2131755011;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int splash_audio_stamp = 2131886084;

        private raw() {
        }
    }

    public static final class string {
        public static int action_settings = 2131951643;
        public static int activar_notificaciones = 2131951644;
        public static int add_details = 2131951645;
        public static int app_email = 2131951649;
        public static int app_name = 2131951650;
        public static int audio_notification = 2131951652;
        public static int btn_cancel = 2131951667;
        public static int btn_next = 2131951668;
        public static int cancel = 2131951676;
        public static int description_permission_notification = 2131951745;
        public static int dialog_connection_description = 2131951746;
        public static int dialog_connection_title = 2131951747;
        public static int dialog_internet_description = 2131951748;
        public static int dialog_internet_title = 2131951749;
        public static int drawer_close = 2131951750;
        public static int drawer_open = 2131951751;
        public static int dummy_button = 2131951752;
        public static int dummy_content = 2131951753;
        public static int empty_textview = 2131951754;
        public static int error_retry = 2131951757;
        public static int error_retry_later = 2131951758;
        public static int escriba_un_mensaje = 2131951759;
        public static int facebook = 2131951795;
        public static int facebook_app_id = 2131951796;
        public static int facebook_client_token = 2131951797;
        public static int facebook_url = 2131951798;
        public static int fb_login_protocol_scheme = 2131951802;
        public static int gcm_defaultSenderId = 2131951804;
        public static int google_api_key = 2131951805;
        public static int google_app_id = 2131951806;
        public static int google_crash_reporting_api_key = 2131951807;
        public static int google_storage_bucket = 2131951808;
        public static int goto_settings = 2131951809;
        public static int hello_blank_fragment = 2131951810;
        public static int imagen_programa = 2131951813;
        public static int info_copyright = 2131951814;
        public static int iniciar_con_facebook = 2131951815;
        public static int instagram = 2131951816;
        public static int large_text = 2131951818;
        public static int loading_progress = 2131951828;
        public static int mensajes_menu_bottom = 2131951871;
        public static int mensajes_podcast_bottom = 2131951872;
        public static int mensajes_ranking_bottom = 2131951873;
        public static int message = 2131951874;
        public static int message2 = 2131951875;
        public static int message_permissions = 2131951876;
        public static int min = 2131951877;
        public static int minimize = 2131951878;
        public static int miranos_vivo = 2131951879;
        public static int navigation_drawer_close = 2131951966;
        public static int navigation_drawer_open = 2131951967;
        public static int no_activar = 2131951968;
        public static int no_network = 2131951969;
        public static int noesnada = 2131951970;
        public static int noticias_menu_bottom = 2131951971;
        public static int notification_playing = 2131951972;
        public static int now_playing = 2131951973;
        public static int ok = 2131951974;
        public static int on_live_chat = 2131951975;
        public static int point = 2131951981;
        public static int popup = 2131951982;
        public static int privacy_policy_url = 2131951983;
        public static int programa_actual = 2131951984;
        public static int programas_menu_bottom = 2131951985;
        public static int project_id = 2131951986;
        public static int quit = 2131951987;
        public static int radio_menu_bottom = 2131951988;
        public static int radio_playing_other = 2131951989;
        public static int retry = 2131951990;
        public static int retry_next = 2131951991;
        public static int set = 2131951996;
        public static int share = 2131951997;
        public static int share_text = 2131951998;
        public static int sitioweb = 2131952001;
        public static int sleep_time = 2131952002;
        public static int social_tab1 = 2131952003;
        public static int social_tab2 = 2131952004;
        public static int something_went_wrong = 2131952005;
        public static int start_recognition = 2131952006;
        public static int start_recording = 2131952007;
        public static int stop = 2131952009;
        public static int stop_recognition = 2131952010;
        public static int stop_recording = 2131952011;
        public static int subtitle_tvmain = 2131952012;
        public static int title_activity_noticia_det = 2131952013;
        public static int title_activity_tv = 2131952014;
        public static int title_permissions = 2131952015;
        public static int toast_permissions_not_granted = 2131952016;
        public static int toggle_fullscreen = 2131952017;
        public static int twitter_url = 2131952018;
        public static int txt_audio_message = 2131952019;
        public static int txt_error_post_notification = 2131952020;
        public static int txt_image_message = 2131952021;
        public static int txt_max_character_msg = 2131952022;
        public static int txt_msg = 2131952023;
        public static int txt_news = 2131952024;
        public static int txt_record = 2131952025;
        public static int txt_record_time = 2131952026;
        public static int txt_recording = 2131952027;
        public static int txt_send = 2131952028;
        public static int txt_time = 2131952029;
        public static int txt_time_with_zero = 2131952030;
        public static int txt_write_message = 2131952031;
        public static int txt_write_message_description = 2131952032;
        public static int txt_write_message_name = 2131952033;
        public static int video_menu_bottom = 2131952034;
        public static int volume_low = 2131952035;

        private string() {
        }
    }

    public static final class style {
        public static int AppTabLayout = 2132017163;
        public static int AppTabLayoutDias = 2132017164;
        public static int AppTabTextAppearance = 2132017165;
        public static int AppTheme = 2132017166;
        public static int AppThemeMaterial = 2132017172;
        public static int AppThemeNormal = 2132017173;
        public static int AppTheme_AppBarOverlay = 2132017167;
        public static int AppTheme_NoActionBar = 2132017168;
        public static int AppTheme_NoActionBar2 = 2132017169;
        public static int AppTheme_PopupOverlay = 2132017170;
        public static int AppTheme_permissionNotif = 2132017171;
        public static int BtnCancelar = 2132017457;
        public static int BtnTimer = 2132017458;
        public static int CustomAlertDialog = 2132017465;
        public static int CustomTabText = 2132017467;
        public static int DialogTheme = 2132017469;
        public static int DrawerArrowStyle = 2132017470;
        public static int FullscreenActionBarStyle = 2132017479;
        public static int FullscreenTheme = 2132017480;
        public static int MySeekBar = 2132017501;
        public static int MyToolbarStyle = 2132017502;
        public static int TextInputLayout = 2132017730;
        public static int TextInputLayout2 = 2132017731;
        public static int Theme_App_Starting = 2132017732;
        public static int ToolbarColoredBackArrow = 2132017962;
        public static int ToolbarTitleStyle = 2132017963;
        public static int WhiteButton = 2132017964;
        public static int navDrawer = 2132018351;
        public static int textMenu = 2132018352;
        public static int tvTheme = 2132018353;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] ButtonBarContainerTheme = {2130969506, 2130969507};
        public static int ButtonBarContainerTheme_metaButtonBarButtonStyle = 0;
        public static int ButtonBarContainerTheme_metaButtonBarStyle = 1;
        public static int[] GLAudioVisualizationView = {2130968652, 2130968653, 2130968654, 2130968655, 2130968656, 2130968657, 2130968658, 2130968659, 2130968660};
        public static int GLAudioVisualizationView_av_backgroundColor = 0;
        public static int GLAudioVisualizationView_av_bubblesPerLayer = 1;
        public static int GLAudioVisualizationView_av_bubblesRandomizeSizes = 2;
        public static int GLAudioVisualizationView_av_bubblesSize = 3;
        public static int GLAudioVisualizationView_av_layersCount = 4;
        public static int GLAudioVisualizationView_av_wavesColors = 5;
        public static int GLAudioVisualizationView_av_wavesCount = 6;
        public static int GLAudioVisualizationView_av_wavesFooterHeight = 7;
        public static int GLAudioVisualizationView_av_wavesHeight = 8;

        private styleable() {
        }
    }
}
