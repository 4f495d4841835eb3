package com.example.module_hzd_host;

public final class R {
    private R() {
    }

    public static final class mipmap {
        public static int a_sq_10 = 2131623936;
        public static int a_sq_11 = 2131623937;
        public static int a_sq_22 = 2131623938;
        public static int a_sq_23 = 2131623939;
        public static int a_sq_27 = 2131623940;
        public static int a_sq_28 = 2131623941;
        public static int a_sq_4 = 2131623942;
        public static int a_sq_7 = 2131623943;
        public static int a_sq_8 = 2131623944;
        public static int a_sq_9 = 2131623945;
        public static int a_sy_1 = 2131623946;
        public static int a_sy_10 = 2131623947;
        public static int a_sy_11 = 2131623948;
        public static int a_sy_13 = 2131623949;
        public static int a_sy_18 = 2131623950;
        public static int a_sy_18_1 = 2131623951;
        public static int a_sy_19 = 2131623952;
        public static int a_sy_19_1 = 2131623953;
        public static int a_sy_19_select = 2131623954;
        public static int a_sy_2 = 2131623955;
        public static int a_sy_20 = 2131623956;
        public static int a_sy_20_1 = 2131623957;
        public static int a_sy_21 = 2131623958;
        public static int a_sy_21_1 = 2131623959;
        public static int a_sy_22 = 2131623960;
        public static int a_sy_22_1 = 2131623961;
        public static int a_sy_23 = 2131623962;
        public static int a_sy_23_1 = 2131623963;
        public static int a_sy_24 = 2131623964;
        public static int a_sy_25 = 2131623965;
        public static int a_sy_3 = 2131623966;
        public static int a_sy_3_1 = 2131623967;
        public static int a_sy_4 = 2131623968;
        public static int a_sy_5 = 2131623969;
        public static int a_sy_bg1 = 2131623970;
        public static int a_zx_1 = 2131623971;
        public static int a_zx_2 = 2131623972;
        public static int a_zx_2_1 = 2131623973;
        public static int a_zx_2_2 = 2131623974;
        public static int a_zx_4 = 2131623975;
        public static int a_zx_5 = 2131623976;
        public static int a_zx_6 = 2131623977;
        public static int a_zx_7 = 2131623978;
        public static int a_zx_8 = 2131623979;
        public static int a_zx_bg1 = 2131623980;
        public static int a_zz_10 = 2131623981;
        public static int a_zz_11 = 2131623982;
        public static int a_zz_12 = 2131623983;
        public static int a_zz_13 = 2131623984;
        public static int a_zz_15 = 2131623985;
        public static int a_zz_17 = 2131623986;
        public static int a_zz_18 = 2131623987;
        public static int a_zz_7 = 2131623988;
        public static int a_zz_8 = 2131623989;
        public static int a_zz_9 = 2131623990;
        public static int a_zz_bg1 = 2131623991;
        public static int beijing_img1 = 2131623992;
        public static int beijing_img10 = 2131623993;
        public static int beijing_img11 = 2131623994;
        public static int beijing_img12 = 2131623995;
        public static int beijing_img2 = 2131623996;
        public static int beijing_img3 = 2131623997;
        public static int beijing_img4 = 2131623998;
        public static int beijing_img5 = 2131623999;
        public static int beijing_img6 = 2131624000;
        public static int beijing_img7 = 2131624001;
        public static int beijing_img8 = 2131624002;
        public static int beijing_img9 = 2131624003;
        public static int zhunxing_img1 = 2131624014;

        private mipmap() {
        }
    }

    public static final class layout {
        public static int activity_more_respage = 2131427358;
        public static int activity_zhunxin_details = 2131427359;
        public static int activty_gongluexq_layout = 2131427360;
        public static int fragment_tool_homepage = 2131427405;
        public static int fragment_zhunxin_secondpage = 2131427406;
        public static int fragment_zhunxin_thirdpage = 2131427407;
        public static int fragment_zx_sub = 2131427408;
        public static int item_gongliexqs_layyout = 2131427415;
        public static int item_zhunxin_style1 = 2131427416;
        public static int item_zhunxin_style2 = 2131427417;
        public static int item_zhunxin_style3 = 2131427418;
        public static int item_zx_style1 = 2131427419;
        public static int item_zx_style2 = 2131427420;
        public static int item_zx_style3 = 2131427421;
        public static int layout_zhunxin_dialog = 2131427437;
        public static int tool_float_layout = 2131427532;

        private layout() {
        }
    }

    public static final class drawable {
        public static int thumb_circle = 2131165639;

        private drawable() {
        }
    }

    public static final class attr {
        public static int indicatorBgResId = 2130903660;
        public static int indicatorHeight = 2130903664;
        public static int indicatorWidth = 2130903667;
        public static int innerLeftMargin = 2130903669;
        public static int innerRightMargin = 2130903670;
        public static int mTextBgDefResId = 2130903870;
        public static int mTextBgSelectResId = 2130903871;
        public static int mTextColorDef = 2130903872;
        public static int mTextColorSelect = 2130903873;
        public static int textSize = 2130904403;
        public static int textSizeSel = 2130904404;
        public static int viewHeight = 2130904507;
        public static int viewWidth = 2130904513;

        private attr() {
        }
    }

    public static final class styleable {
        public static int ImgTabLayout_indicatorBgResId = 0;
        public static int ImgTabLayout_indicatorHeight = 1;
        public static int ImgTabLayout_indicatorWidth = 2;
        public static int ImgTabLayout_innerLeftMargin = 3;
        public static int ImgTabLayout_innerRightMargin = 4;
        public static int ImgTabLayout_mTextBgDefResId = 5;
        public static int ImgTabLayout_mTextBgSelectResId = 6;
        public static int ImgTabLayout_mTextColorDef = 7;
        public static int ImgTabLayout_mTextColorSelect = 8;
        public static int ImgTabLayout_textSize = 9;
        public static int ImgTabLayout_textSizeSel = 10;
        public static int ImgTabLayout_viewHeight = 11;
        public static int ImgTabLayout_viewWidth = 12;
        public static int[] ImgTabLayout = {R.attr.indicatorBgResId, R.attr.indicatorHeight, R.attr.indicatorWidth, R.attr.innerLeftMargin, R.attr.innerRightMargin, R.attr.mTextBgDefResId, R.attr.mTextBgSelectResId, R.attr.mTextColorDef, R.attr.mTextColorSelect, R.attr.textSize, R.attr.textSizeSel, R.attr.viewHeight, R.attr.viewWidth};

        private styleable() {
        }
    }

    public static final class color {
        public static int mask = 2131034676;

        private color() {
        }
    }

    public static final class id {
        public static int bannerContainer = 2131230820;
        public static int clBottom = 2131230881;
        public static int flowTag = 2131230987;
        public static int flowTag0 = 2131230988;
        public static int flowTag1 = 2131230989;
        public static int ivBg = 2131231044;
        public static int ivBg1 = 2131231045;
        public static int ivBg2 = 2131231046;
        public static int ivBg2_1 = 2131231047;
        public static int ivBg3 = 2131231048;
        public static int ivColorBg = 2131231051;
        public static int ivCopy = 2131231052;
        public static int ivIcon = 2131231054;
        public static int ivPic = 2131231056;
        public static int ivSetting = 2131231059;
        public static int ivStart = 2131231060;
        public static int ivSure = 2131231061;
        public static int ivTab1 = 2131231062;
        public static int ivTab2 = 2131231063;
        public static int ivTab3 = 2131231064;
        public static int ivTab4 = 2131231065;
        public static int ivTab5 = 2131231066;
        public static int ivTitle = 2131231068;
        public static int ivType = 2131231069;
        public static int ivWatch = 2131231070;
        public static int ivZX = 2131231071;
        public static int iv_itemglxq = 2131231078;
        public static int iv_zhunxinxqback = 2131231086;
        public static int rlcv_gongluexq = 2131231295;
        public static int rvList = 2131231303;
        public static int rvList2 = 2131231304;
        public static int sb1 = 2131231308;
        public static int sb2 = 2131231309;
        public static int sb3 = 2131231310;
        public static int sb4 = 2131231311;
        public static int sbB = 2131231312;
        public static int sbG = 2131231313;
        public static int sbR = 2131231314;
        public static int tablayout = 2131231396;
        public static int tvB = 2131231482;
        public static int tvColoBlue = 2131231485;
        public static int tvColorGreen = 2131231486;
        public static int tvColorRed = 2131231487;
        public static int tvColorTitle = 2131231488;
        public static int tvContent = 2131231489;
        public static int tvG = 2131231490;
        public static int tvGrade = 2131231491;
        public static int tvMenu = 2131231492;
        public static int tvMore = 2131231493;
        public static int tvMore2 = 2131231494;
        public static int tvNum = 2131231496;
        public static int tvR = 2131231497;
        public static int tvSize = 2131231498;
        public static int tvStart = 2131231499;
        public static int tvTab1 = 2131231500;
        public static int tvTab2 = 2131231501;
        public static int tvTitle = 2131231502;
        public static int tvTitle2 = 2131231503;
        public static int tvTitle3 = 2131231504;
        public static int tvTranslate = 2131231505;
        public static int tvType = 2131231506;
        public static int tvXPostion = 2131231507;
        public static int tvYPostion = 2131231508;
        public static int tv_gongluexqs = 2131231527;
        public static int tv_itemglxq = 2131231528;
        public static int viewpager = 2131231579;

        private id() {
        }
    }
}
