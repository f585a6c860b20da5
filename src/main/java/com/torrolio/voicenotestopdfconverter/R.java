package com.torrolio.voicenotestopdfconverter;

public final class R {

    public static final class anim {
        public static final int anima = 2130771980;

        private anim() {
        }
    }

    public static final class array {
        public static final int com_google_android_gms_fonts_certs = 2130903040;
        public static final int com_google_android_gms_fonts_certs_dev = 2130903041;
        public static final int com_google_android_gms_fonts_certs_prod = 2130903042;

        private array() {
        }
    }

    public static final class attr {
        public static final int backgroundColor = 2130968648;
        public static final int direction = 2130968957;
        public static final int labelBottomPadding = 2130969192;
        public static final int labelCenterPadding = 2130969193;
        public static final int labelTopPadding = 2130969195;
        public static final int num = 2130969444;
        public static final int numColor = 2130969445;
        public static final int numSize = 2130969446;
        public static final int numStyle = 2130969447;
        public static final int text = 2130969671;
        public static final int textColor = 2130969715;
        public static final int textSize = 2130969733;
        public static final int textStyle = 2130969735;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int colorPrimary = 2131099700;
        public static final int grey = 2131099758;
        public static final int lightRed = 2131099761;
        public static final int pink = 2131100387;
        public static final int purple_200 = 2131100396;
        public static final int purple_500 = 2131100397;
        public static final int purple_700 = 2131100398;
        public static final int teal_200 = 2131100412;
        public static final int teal_700 = 2131100413;
        public static final int white = 2131100416;

        private color() {
        }
    }

    public static final class dimen {
        public static final int _10sdp = 2131165184;
        public static final int _15sdp = 2131165185;
        public static final int _25sdp = 2131165186;
        public static final int _2sdp = 2131165187;
        public static final int _30sdp = 2131165188;
        public static final int _37sdp = 2131165189;
        public static final int _3sdp = 2131165190;
        public static final int _4sdp = 2131165191;
        public static final int _50sdp = 2131165192;
        public static final int _5sdp = 2131165193;
        public static final int _60sdp = 2131165194;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int a1 = 2131230767;
        public static final int a11 = 2131230768;
        public static final int a2 = 2131230769;
        public static final int a3 = 2131230770;
        public static final int a4 = 2131230771;
        public static final int a5 = 2131230772;
        public static final int a6 = 2131230773;
        public static final int afrikaans_flag = 2131230855;
        public static final int albanian_flag = 2131230856;
        public static final int arabic_flag = 2131230857;
        public static final int audio = 2131230858;
        public static final int back_icon = 2131230861;
        public static final int bangla_flag = 2131230862;
        public static final int belarusian_flag = 2131230863;
        public static final int btn_bg1 = 2131230864;
        public static final int btn_bg3 = 2131230865;
        public static final int btn_bg4 = 2131230866;
        public static final int bulgarian_flag = 2131230875;
        public static final int button1 = 2131230876;
        public static final int button_background = 2131230877;
        public static final int button_background2 = 2131230878;
        public static final int button_background3 = 2131230879;
        public static final int buttons_background = 2131230880;
        public static final int buttonshape2 = 2131230881;
        public static final int cash1 = 2131230882;
        public static final int catalan_flag = 2131230883;
        public static final int chinese_flag = 2131230884;
        public static final int close_icon = 2131230885;
        public static final int copy_icon1 = 2131230905;
        public static final int copy_icon2 = 2131230906;
        public static final int croatian_flag = 2131230907;
        public static final int cursor = 2131230908;
        public static final int czech_flag = 2131230909;
        public static final int danish_flag = 2131230910;
        public static final int delete_icon = 2131230911;
        public static final int dutch_flag = 2131230917;
        public static final int english_flag = 2131230918;
        public static final int esperanto_flag = 2131230919;
        public static final int estonian_flag = 2131230920;
        public static final int finnish_flag = 2131230921;
        public static final int fonticon = 2131230922;
        public static final int french_flag = 2131230923;
        public static final int galician_flag = 2131230924;
        public static final int georgian_flag = 2131230925;
        public static final int german_flag = 2131230926;
        public static final int greek_flag = 2131230929;
        public static final int gujarati_flag = 2131230930;
        public static final int haitian_flag = 2131230931;
        public static final int hebrew_flag = 2131230932;
        public static final int hindi_flag = 2131230933;
        public static final int hungarian_flag = 2131230934;
        public static final int ic_ads_btn = 2131230935;
        public static final int ic_baseline_attachment_24 = 2131230937;
        public static final int ic_baseline_audiotrack_24 = 2131230938;
        public static final int ic_baseline_check_circle_24 = 2131230939;
        public static final int ic_baseline_check_circle_outline_24 = 2131230940;
        public static final int ic_baseline_close_24 = 2131230941;
        public static final int ic_baseline_content_paste_24 = 2131230942;
        public static final int ic_baseline_done_24 = 2131230943;
        public static final int ic_baseline_favorite_border_24 = 2131230944;
        public static final int ic_baseline_file_copy_24 = 2131230945;
        public static final int ic_baseline_hourglass_empty_24 = 2131230946;
        public static final int ic_baseline_keyboard_arrow_down_24 = 2131230947;
        public static final int ic_baseline_language_24 = 2131230948;
        public static final int ic_baseline_mic_24 = 2131230949;
        public static final int ic_clear1 = 2131230956;
        public static final int ic_clear2 = 2131230957;
        public static final int ic_convert = 2131230960;
        public static final int ic_edit1 = 2131230961;
        public static final int ic_edit2 = 2131230962;
        public static final int ic_launcher_background = 2131230964;
        public static final int ic_launcher_foreground = 2131230965;
        public static final int ic_microphone = 2131230969;
        public static final int ic_more_main = 2131230970;
        public static final int ic_notes = 2131230975;
        public static final int ic_pdf_file = 2131230976;
        public static final int ic_save = 2131230977;
        public static final int ic_share = 2131230979;
        public static final int ic_share_main = 2131230980;
        public static final int ic_share_main2 = 2131230981;
        public static final int ic_voice = 2131230982;
        public static final int icelandic_flag = 2131230983;
        public static final int indonesian_flag = 2131230984;
        public static final int irish_flag = 2131230985;
        public static final int italian_flag = 2131230986;
        public static final int japanese_flag = 2131230987;
        public static final int kannada_flag = 2131230988;
        public static final int korean_flag = 2131230989;
        public static final int latvian_flag = 2131230990;
        public static final int lithuanian_flag = 2131230991;
        public static final int macedonian_flag = 2131231003;
        public static final int maltese_flag = 2131231004;
        public static final int maly_flag = 2131231005;
        public static final int marathi_flag = 2131231006;
        public static final int mic = 2131231017;
        public static final int more_vertical = 2131231018;
        public static final int msg = 2131231019;
        public static final int norwegian_flag = 2131231058;
        public static final int notebg = 2131231059;
        public static final int ovalshape = 2131231072;
        public static final int ovalshape1 = 2131231073;
        public static final int ovalshape2 = 2131231074;
        public static final int pause_icon = 2131231075;
        public static final int persain_flag = 2131231076;
        public static final int play_icon = 2131231077;
        public static final int polish_flag = 2131231078;
        public static final int portuguese_flag = 2131231079;
        public static final int recorder_icon = 2131231080;
        public static final int romanian_flag = 2131231081;
        public static final int russian_flag = 2131231082;
        public static final int save_button_bg = 2131231083;
        public static final int shadow = 2131231084;
        public static final int share_icon = 2131231085;
        public static final int slovak_flag = 2131231086;
        public static final int slovenian_flag = 2131231087;
        public static final int spanish_flag = 2131231088;
        public static final int speak = 2131231089;
        public static final int speaker1 = 2131231090;
        public static final int speaker2 = 2131231091;
        public static final int splash_background = 2131231092;
        public static final int srticon = 2131231093;
        public static final int swahili_flag = 2131231094;
        public static final int swedish_flag = 2131231095;
        public static final int tagalog_flag = 2131231096;
        public static final int tamil_flag = 2131231097;
        public static final int telugu_flag = 2131231098;
        public static final int thai_flag = 2131231100;
        public static final int turkish_flag = 2131231103;
        public static final int ukrainian_flag = 2131231104;
        public static final int urdu_flag = 2131231105;
        public static final int video = 2131231106;
        public static final int videos = 2131231107;
        public static final int vietnamese_flag = 2131231108;
        public static final int volume_icon = 2131231109;
        public static final int welsh_flag = 2131231110;
        public static final int whiteshpe = 2131231111;

        private drawable() {
        }
    }

    public static final class id {
        public static final int R1 = 2131296263;
        public static final int a1 = 2131296271;
        public static final int a11 = 2131296272;
        public static final int a11ss = 2131296273;
        public static final int a2 = 2131296274;
        public static final int a22 = 2131296275;
        public static final int a22ddd = 2131296276;
        public static final int a3 = 2131296277;
        public static final int a33 = 2131296278;
        public static final int ad_view_container = 2131296335;
        public static final int adsfree = 2131296339;
        public static final int adslayout = 2131296340;
        public static final int adstxt = 2131296341;
        public static final int anim = 2131296347;
        public static final int animView2 = 2131296348;
        public static final int animation1 = 2131296351;
        public static final int animationView = 2131296352;
        public static final int back = 2131296363;
        public static final int banner_container = 2131296364;
        public static final int bold = 2131296371;
        public static final int btnBack = 2131296382;
        public static final int btnClear = 2131296383;
        public static final int btnClose = 2131296384;
        public static final int btnEdit = 2131296385;
        public static final int btnMicrophone = 2131296386;
        public static final int btnMyNotes = 2131296387;
        public static final int btnOk = 2131296388;
        public static final int btnRecordAudio = 2131296389;
        public static final int btnRecordOK = 2131296390;
        public static final int btnStart = 2131296391;
        public static final int btnTypeText = 2131296392;
        public static final int btnVoiceNotes = 2131296393;
        public static final int btn_convert = 2131296394;
        public static final int btn_language = 2131296395;
        public static final int btn_save = 2131296396;
        public static final int btn_share = 2131296397;
        public static final int btn_speak = 2131296398;
        public static final int btn_up_down = 2131296399;
        public static final int btnpdf = 2131296400;
        public static final int card_view = 2131296405;
        public static final int clickLayout = 2131296420;
        public static final int close = 2131296424;
        public static final int closeexit = 2131296425;
        public static final int convert = 2131296436;
        public static final int convertlayout = 2131296437;
        public static final int copy = 2131296439;
        public static final int copyTextImageview = 2131296440;
        public static final int copytext = 2131296441;
        public static final int delete = 2131296455;
        public static final int delettext = 2131296456;
        public static final int descrip = 2131296459;
        public static final int detail1 = 2131296465;
        public static final int detail2 = 2131296466;
        public static final int detail3 = 2131296467;
        public static final int download1 = 2131296476;
        public static final int download2 = 2131296477;
        public static final int editRecordTitle = 2131296492;
        public static final int editText = 2131296493;
        public static final int editTextspeak = 2131296494;
        public static final int edit_notes = 2131296495;
        public static final int edit_title = 2131296497;
        public static final int editlayout = 2131296498;
        public static final int eight = 2131296499;
        public static final int eightlayout = 2131296500;
        public static final int first = 2131296516;
        public static final int flag = 2131296523;
        public static final int from_flag = 2131296528;
        public static final int from_lang_linear = 2131296529;
        public static final int historyRecyclerView = 2131296543;
        public static final int icon = 2131296548;
        public static final int icon1 = 2131296549;
        public static final int icon2 = 2131296550;
        public static final int icon3 = 2131296551;
        public static final int info_buttons = 2131296562;
        public static final int italic = 2131296565;
        public static final int lang_names = 2131296570;
        public static final int language = 2131296571;
        public static final int languageChecked = 2131296572;
        public static final int languageImages = 2131296573;
        public static final int languagename = 2131296574;
        public static final int languageslist = 2131296575;
        public static final int layoutconvert = 2131296577;
        public static final int layoutsave = 2131296578;
        public static final int layoutshare = 2131296579;
        public static final int leftTop = 2131296582;
        public static final int linear_top = 2131296588;
        public static final int main_audio_view = 2131296593;
        public static final int main_lay = 2131296594;
        public static final int mainlayout = 2131296595;
        public static final int mic = 2131296622;
        public static final int more = 2131296631;
        public static final int moreapps = 2131296632;
        public static final int name = 2131296658;
        public static final int nolayout = 2131296671;
        public static final int normal = 2131296673;
        public static final int notes = 2131296675;
        public static final int notesEdit = 2131296676;
        public static final int notestxt = 2131296677;
        public static final int one = 2131296684;
        public static final int oneone444 = 2131296685;
        public static final int oneoness = 2131296686;
        public static final int option1 = 2131296687;
        public static final int option2 = 2131296688;
        public static final int option3 = 2131296689;
        public static final int optionlayout = 2131296690;
        public static final int optionpanel = 2131296691;
        public static final int parent_layout = 2131296700;
        public static final int pasttext = 2131296703;
        public static final int path = 2131296704;
        public static final int permission = 2131296708;
        public static final int pickfile = 2131296709;
        public static final int playSound = 2131296711;
        public static final int price1 = 2131296715;
        public static final int price2 = 2131296716;
        public static final int price3 = 2131296717;
        public static final int privacyPolicy = 2131296718;
        public static final int rateApp = 2131296722;
        public static final int rateus = 2131296723;
        public static final int recordAnimation = 2131296725;
        public static final int rightTop = 2131296732;
        public static final int savelayout = 2131296739;
        public static final int scroll = 2131296743;
        public static final int second = 2131296772;
        public static final int secondLayout = 2131296773;
        public static final int seekBarLayout = 2131296774;
        public static final int selectLangRecylerView = 2131296775;
        public static final int seven = 2131296779;
        public static final int sevenlayout = 2131296780;
        public static final int share = 2131296781;
        public static final int shareApp = 2131296782;
        public static final int sharelayout = 2131296785;
        public static final int six = 2131296791;
        public static final int six22 = 2131296792;
        public static final int sixlayout = 2131296793;
        public static final int source = 2131296802;
        public static final int sourcelang = 2131296803;
        public static final int speak = 2131296806;
        public static final int speaker = 2131296807;
        public static final int status = 2131296825;
        public static final int switch_audio_record = 2131296832;
        public static final int switchlayout = 2131296833;
        public static final int text_layout = 2131296858;
        public static final int texttoAudionotes = 2131296865;
        public static final int third = 2131296866;
        public static final int thirdLayout = 2131296867;
        public static final int three = 2131296868;
        public static final int threethree = 2131296869;
        public static final int title = 2131296871;
        public static final int titleEdit = 2131296873;
        public static final int titleName = 2131296874;
        public static final int titleTextView = 2131296875;
        public static final int titletxt = 2131296877;
        public static final int toolbar = 2131296879;
        public static final int topLayout = 2131296881;
        public static final int toplayout = 2131296883;
        public static final int tv_title = 2131296893;
        public static final int two = 2131296894;
        public static final int twotwo = 2131296895;
        public static final int txt1 = 2131296896;
        public static final int txt2 = 2131296897;
        public static final int txt3 = 2131296898;
        public static final int txtcode = 2131296899;
        public static final int txtdatetime = 2131296900;
        public static final int videoView = 2131296907;
        public static final int videoViewWrapper = 2131296908;
        public static final int viewone = 2131296915;
        public static final int voice = 2131296918;
        public static final int voiceHistoryRecyclerView = 2131296919;

        private id() {
        }
    }

    public static final class layout {
        public static final int closedialog = 2131492895;
        public static final int dialogconverting = 2131492912;
        public static final int dialognoteoption1 = 2131492913;
        public static final int dialognotes = 2131492914;
        public static final int dialognotesoption2 = 2131492915;
        public static final int dialognotestitle2 = 2131492916;
        public static final int dialognotetitle1 = 2131492917;
        public static final int dialogrecording = 2131492918;
        public static final int filehistoryadapter = 2131492919;
        public static final int historyadapter = 2131492920;
        public static final int languageadapter = 2131492921;
        public static final int notesconvert = 2131492973;
        public static final int notescreation = 2131492974;
        public static final int notesdownloadlangauge = 2131492975;
        public static final int notesdownloadoptiondialog = 2131492976;
        public static final int noteshistory = 2131492977;
        public static final int noteslanguage = 2131492978;
        public static final int noteslanguageadapter = 2131492979;
        public static final int notesmain = 2131492980;
        public static final int notespayment = 2131492981;
        public static final int notespermission = 2131492982;
        public static final int notespslash = 2131492983;
        public static final int notestexttoaudio = 2131492984;
        public static final int notesvoicehistory = 2131492985;
        public static final int voicehistoryadapter = 2131492996;

        private layout() {
        }
    }

    public static final class menu {
        public static final int option_menu = 2131623936;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int animation = 2131820544;
        public static final int lotiejson = 2131820545;
        public static final int mic_anim = 2131820546;
        public static final int start_one = 2131820547;
        public static final int stop_recording = 2131820548;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886108;
        public static final int banner = 2131886110;
        public static final int draftText = 2131886147;
        public static final int editNotes = 2131886148;
        public static final int english = 2131886149;
        public static final int fbanner = 2131886158;
        public static final int fintrestial = 2131886159;
        public static final int initiliaze = 2131886162;
        public static final int intrestial = 2131886163;
        public static final int languages = 2131886165;
        public static final int myNotes = 2131886265;
        public static final int notes = 2131886269;
        public static final int open = 2131886280;
        public static final int privacy_policy = 2131886310;
        public static final int saveText = 2131886293;
        public static final int savednotes = 2131886294;
        public static final int start = 2131886301;
        public static final int title = 2131886303;
        public static final int titleText = 2131886304;
        public static final int todo = 2131886305;
        public static final int voice = 2131886306;
        public static final int voiceNotes = 2131886307;
        public static final int writeNotesHere = 2131886309;

        private string() {
        }
    }

    public static final class style {
        public static final int SCBSwitch = 2131951951;
        public static final int Theme_VoiceNotes = 2131952234;
        public static final int roundedImageViewRounded = 2131952720;

        private style() {
        }
    }

    public static final class styleable {
        public static final int LabelTextView_backgroundColor = 0;
        public static final int LabelTextView_direction = 1;
        public static final int LabelTextView_labelBottomPadding = 2;
        public static final int LabelTextView_labelCenterPadding = 3;
        public static final int LabelTextView_labelTopPadding = 4;
        public static final int LabelTextView_num = 5;
        public static final int LabelTextView_numColor = 6;
        public static final int LabelTextView_numSize = 7;
        public static final int LabelTextView_numStyle = 8;
        public static final int LabelTextView_text = 9;
        public static final int LabelTextView_textColor = 10;
        public static final int LabelTextView_textSize = 11;
        public static final int LabelTextView_textStyle = 12;
        public static final int[] LabelTextView = {R.attr.backgroundColor, R.attr.direction, R.attr.labelBottomPadding, R.attr.labelCenterPadding, R.attr.labelTopPadding, R.attr.num, R.attr.numColor, R.attr.numSize, R.attr.numStyle, R.attr.text, R.attr.textColor, R.attr.textSize, R.attr.textStyle};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;
        public static final int network_security_config = 2132082691;
        public static final int provider_paths = 2132082692;

        private xml() {
        }
    }

    private R() {
    }
}
