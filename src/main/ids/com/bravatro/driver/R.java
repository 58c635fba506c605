package com.bravatro.driver;

/**
 * Resource identifier constants for the anim, attr and color groups.
 */
public final class R {
  private R() {}

  public static final class anim {
    public static final int anim_marquee_in=0x7f01000c;
    public static final int anim_marquee_out=0x7f01000d;
    public static final int bottom_in=0x7f01000e;
    public static final int bottom_out=0x7f01000f;
    public static final int bottom_silent=0x7f010010;
    public static final int dialog_enter=0x7f010023;
    public static final int dialog_exit=0x7f010024;
    public static final int dialog_in=0x7f010025;
    public static final int dialog_out=0x7f010026;
    public static final int ipd_pop_enter_anim=0x7f01002a;
    public static final int ipd_pop_exit_anim=0x7f01002b;
    public static final int slide_in_from_bottom=0x7f01003b;
    public static final int slide_in_from_left=0x7f01003c;
    public static final int slide_in_from_right=0x7f01003d;
    public static final int slide_in_out_bottom=0x7f01003e;
    public static final int slide_out_to_left=0x7f01003f;
    public static final int slide_out_to_right=0x7f010040;
    public static final int slide_right_in=0x7f010041;

    private anim() {}
  }

  public static final class attr {
    public static final int arrowItemAvatarHeight=0x7f04003d;
    public static final int arrowItemAvatarSrc=0x7f04003e;
    public static final int arrowItemAvatarWidth=0x7f04003f;
    public static final int arrowItemContent=0x7f040040;
    public static final int arrowItemContentColor=0x7f040041;
    public static final int arrowItemContentSize=0x7f040042;
    public static final int arrowItemShowArrow=0x7f040043;
    public static final int arrowItemShowAvatar=0x7f040044;
    public static final int arrowItemShowDivider=0x7f040045;
    public static final int arrowItemTitle=0x7f040046;
    public static final int arrowItemTitleColor=0x7f040047;
    public static final int arrowItemTitleSize=0x7f040048;
    public static final int bottomDrawable=0x7f040089;
    public static final int bottomDrawableHeight=0x7f04008a;
    public static final int bottomDrawableWidth=0x7f04008b;
    public static final int contactItemBottomLineMarginLeft=0x7f04015d;
    public static final int contactItemBottomLineMarginRight=0x7f04015e;
    public static final int contactItemImage=0x7f04015f;
    public static final int contactItemName=0x7f040160;
    public static final int deleteBackground=0x7f04019f;
    public static final int deleteColor=0x7f0401a0;
    public static final int deleteDrawable=0x7f0401a1;
    public static final int indexBarPressBackground=0x7f04027e;
    public static final int indexBarTextSize=0x7f04027f;
    public static final int isConvertDaysToHours=0x7f040287;
    public static final int isFlippingLessCount=0x7f040288;
    public static final int isHideTimeBackground=0x7f040289;
    public static final int isSetAnimDuration=0x7f04028e;
    public static final int isShowDay=0x7f04028f;
    public static final int isShowHour=0x7f040290;
    public static final int isShowMillisecond=0x7f040291;
    public static final int isShowMinute=0x7f040292;
    public static final int isShowSecond=0x7f040293;
    public static final int isShowTimeBgBorder=0x7f040294;
    public static final int isShowTimeBgDivisionLine=0x7f040295;
    public static final int isSingleLine=0x7f040296;
    public static final int isSuffixTextBold=0x7f040297;
    public static final int isTimeTextBold=0x7f040298;
    public static final int lackRadius=0x7f0402bf;
    public static final int leftBottomLackRadius=0x7f040318;
    public static final int leftDrawable=0x7f040319;
    public static final int leftDrawableHeight=0x7f04031a;
    public static final int leftDrawableWidth=0x7f04031b;
    public static final int leftTopLackRadius=0x7f04031c;
    public static final int marquee_animDuration=0x7f040340;
    public static final int marquee_count=0x7f040341;
    public static final int marquee_interval=0x7f040342;
    public static final int marquee_textColor=0x7f040343;
    public static final int marquee_textSize=0x7f040344;
    public static final int matProg_barColor=0x7f040345;
    public static final int matProg_barSpinCycleTime=0x7f040346;
    public static final int matProg_barWidth=0x7f040347;
    public static final int matProg_circleRadius=0x7f040348;
    public static final int matProg_fillRadius=0x7f040349;
    public static final int matProg_linearProgress=0x7f04034a;
    public static final int matProg_progressIndeterminate=0x7f04034b;
    public static final int matProg_rimColor=0x7f04034c;
    public static final int matProg_rimWidth=0x7f04034d;
    public static final int matProg_spinSpeed=0x7f04034e;
    public static final int mvAnimDuration=0x7f0403c8;
    public static final int mvDirection=0x7f0403c9;
    public static final int mvFont=0x7f0403ca;
    public static final int mvGravity=0x7f0403cb;
    public static final int mvInterval=0x7f0403cc;
    public static final int mvSingleLine=0x7f0403cd;
    public static final int mvTextColor=0x7f0403ce;
    public static final int mvTextSize=0x7f0403cf;
    public static final int pnvLineCheckedColor=0x7f040409;
    public static final int pnvLineNormalColor=0x7f04040a;
    public static final int pnvLineWidth=0x7f04040b;
    public static final int pnvShowProvince=0x7f04040c;
    public static final int pnvTextColor=0x7f04040d;
    public static final int pnvTextSize=0x7f04040e;
    public static final int pnvitemMargin=0x7f04040f;
    public static final int pwkBubbleColor=0x7f04041c;
    public static final int pwkInputStyle=0x7f04041d;
    public static final int pwkInputTextSize=0x7f04041e;
    public static final int pwkItemBorderSelectedColor=0x7f04041f;
    public static final int pwkOKKeyColor=0x7f040420;
    public static final int pwkSelectedDrawable=0x7f040421;
    public static final int radius=0x7f04042a;
    public static final int rightBottomLackRadius=0x7f040440;
    public static final int rightDrawable=0x7f040441;
    public static final int rightDrawableHeight=0x7f040442;
    public static final int rightDrawableWidth=0x7f040443;
    public static final int rightTopLackRadius=0x7f040444;
    public static final int solid=0x7f040483;
    public static final int srlAccentColor=0x7f040490;
    public static final int srlClassicsSpinnerStyle=0x7f040491;
    public static final int srlDrawableArrow=0x7f040495;
    public static final int srlDrawableArrowSize=0x7f040496;
    public static final int srlDrawableMarginRight=0x7f040497;
    public static final int srlDrawableProgress=0x7f040498;
    public static final int srlDrawableProgressSize=0x7f040499;
    public static final int srlDrawableSize=0x7f04049a;
    public static final int srlFinishDuration=0x7f0404ae;
    public static final int srlPrimaryColor=0x7f0404bb;
    public static final int srlTextFailed=0x7f0404be;
    public static final int srlTextFinish=0x7f0404bf;
    public static final int srlTextLoading=0x7f0404c0;
    public static final int srlTextNothing=0x7f0404c1;
    public static final int srlTextPulling=0x7f0404c2;
    public static final int srlTextRefreshing=0x7f0404c3;
    public static final int srlTextRelease=0x7f0404c4;
    public static final int srlTextSizeTitle=0x7f0404c7;
    public static final int stroke_color=0x7f0404e1;
    public static final int stroke_width=0x7f0404e2;
    public static final int suffix=0x7f0404ee;
    public static final int suffixDay=0x7f0404ef;
    public static final int suffixDayLeftMargin=0x7f0404f0;
    public static final int suffixDayRightMargin=0x7f0404f1;
    public static final int suffixGravity=0x7f0404f2;
    public static final int suffixHour=0x7f0404f3;
    public static final int suffixHourLeftMargin=0x7f0404f4;
    public static final int suffixHourRightMargin=0x7f0404f5;
    public static final int suffixLRMargin=0x7f0404f6;
    public static final int suffixMillisecond=0x7f0404f7;
    public static final int suffixMillisecondLeftMargin=0x7f0404f8;
    public static final int suffixMinute=0x7f0404f9;
    public static final int suffixMinuteLeftMargin=0x7f0404fa;
    public static final int suffixMinuteRightMargin=0x7f0404fb;
    public static final int suffixSecond=0x7f0404fc;
    public static final int suffixSecondLeftMargin=0x7f0404fd;
    public static final int suffixSecondRightMargin=0x7f0404fe;
    public static final int suffixTextColor=0x7f040501;
    public static final int suffixTextSize=0x7f040502;
    public static final int switchItemCheckEnable=0x7f040504;
    public static final int switchItemClickable=0x7f040505;
    public static final int switchItemHint=0x7f040506;
    public static final int switchItemShowDivider=0x7f040507;
    public static final int switchItemTitle=0x7f040508;
    public static final int switchItemTitleColor=0x7f040509;
    public static final int switchItemTitleSize=0x7f04050a;
    public static final int switch_ball_color=0x7f04050f;
    public static final int switch_bg_color=0x7f040510;
    public static final int timeBgBorderColor=0x7f04058b;
    public static final int timeBgBorderRadius=0x7f04058c;
    public static final int timeBgBorderSize=0x7f04058d;
    public static final int timeBgColor=0x7f04058e;
    public static final int timeBgDivisionLineColor=0x7f04058f;
    public static final int timeBgDivisionLineSize=0x7f040590;
    public static final int timeBgRadius=0x7f040591;
    public static final int timeBgSize=0x7f040592;
    public static final int timeTextColor=0x7f040593;
    public static final int timeTextSize=0x7f040594;
    public static final int topDrawable=0x7f0405d4;
    public static final int topDrawableHeight=0x7f0405d5;
    public static final int topDrawableWidth=0x7f0405d6;

    private attr() {}
  }

  public static final class color {
    public static final int D5A861_color=0x7f060000;
    public static final int D7E5FE_color=0x7f060001;
    public static final int DBF6EE_color=0x7f060002;
    public static final int FB5521_color=0x7f060003;
    public static final int FC4B5F_color=0x7f060004;
    public static final int FDEABB_color=0x7f060005;
    public static final int FFE5E8_color=0x7f060006;
    public static final int bg_tmwhite_0=0x7f06002f;
    public static final int black=0x7f060030;
    public static final int blue_01=0x7f060031;
    public static final int blue_02=0x7f060032;
    public static final int blue_04=0x7f060033;
    public static final int blue_05=0x7f060034;
    public static final int blue_06=0x7f060035;
    public static final int blue_08=0x7f060036;
    public static final int blue_09=0x7f060037;
    public static final int blue_10=0x7f060038;
    public static final int blue_11=0x7f060039;
    public static final int blue_12=0x7f06003a;
    public static final int blue_13=0x7f06003b;
    public static final int blue_14=0x7f06003c;
    public static final int blue_15=0x7f06003d;
    public static final int blue_16=0x7f06003e;
    public static final int blue_17=0x7f06003f;
    public static final int blue_19=0x7f060040;
    public static final int blue_20=0x7f060041;
    public static final int blue_21=0x7f060042;
    public static final int blue_22=0x7f060043;
    public static final int blue_23=0x7f060044;
    public static final int brown_01=0x7f06004b;
    public static final int brown_02=0x7f06004c;
    public static final int brown_09=0x7f06004d;
    public static final int brown_10=0x7f06004e;
    public static final int brown_11=0x7f06004f;
    public static final int brown_16=0x7f060050;
    public static final int brown_17=0x7f060051;
    public static final int brown_18=0x7f060052;
    public static final int brown_19=0x7f060053;
    public static final int brown_20=0x7f060054;
    public static final int brown_21=0x7f060055;
    public static final int brown_22=0x7f060056;
    public static final int brown_23=0x7f060057;
    public static final int brown_24=0x7f060058;
    public static final int brown_27=0x7f060059;
    public static final int brown_30=0x7f06005a;
    public static final int brown_31=0x7f06005b;
    public static final int brown_32=0x7f06005c;
    public static final int brown_33=0x7f06005d;
    public static final int brown_34=0x7f06005e;
    public static final int brown_35=0x7f06005f;
    public static final int colorKeyboardBg=0x7f060068;
    public static final int colorPrimary=0x7f060069;
    public static final int colorPrimary01=0x7f06006a;
    public static final int colorPrimary011=0x7f06006b;
    public static final int colorPrimary_02=0x7f06006c;
    public static final int colorPrimary_03=0x7f06006d;
    public static final int colorPrimary_04=0x7f06006e;
    public static final int colorPrimary_06=0x7f06006f;
    public static final int colorPrimary_07=0x7f060070;
    public static final int colorPrimary_08=0x7f060071;
    public static final int colorPrimary_09=0x7f060072;
    public static final int colorPrimary_10=0x7f060073;
    public static final int colorPrimary_11=0x7f060074;
    public static final int colorPrimary_12=0x7f060075;
    public static final int colorPrimary_13=0x7f060076;
    public static final int colorPrimary_14=0x7f060077;
    public static final int colorPrimary_15=0x7f060078;
    public static final int colorPrimary_16=0x7f060079;
    public static final int colorPrimary_17=0x7f06007a;
    public static final int colorPrimary_18=0x7f06007b;
    public static final int colorPrimary_19=0x7f06007c;
    public static final int colorPrimary_20=0x7f06007d;
    public static final int colorPrimary_21=0x7f06007e;
    public static final int colorPrimary_22=0x7f06007f;
    public static final int colorPrimary_23=0x7f060080;
    public static final int colorPrimary_24=0x7f060081;
    public static final int colorPrimary_25=0x7f060082;
    public static final int colorPrimary_26=0x7f060083;
    public static final int colorPrimary_27=0x7f060084;
    public static final int colorPrimary_28=0x7f060085;
    public static final int colorPrimary_29=0x7f060086;
    public static final int colorPrimary_30=0x7f060087;
    public static final int colorPrimary_31=0x7f060088;
    public static final int colorPrimary_32=0x7f060089;
    public static final int colorPrimary_33=0x7f06008a;
    public static final int colorPrimary_34=0x7f06008b;
    public static final int colorPrimary_35=0x7f06008c;
    public static final int colorPrimary_36=0x7f06008d;
    public static final int colorPrimary_37=0x7f06008e;
    public static final int colorPrimary_38=0x7f06008f;
    public static final int colorPrimary_39=0x7f060090;
    public static final int color_00C652=0x7f060092;
    public static final int color_020307=0x7f060093;
    public static final int color_0d0e12=0x7f060094;
    public static final int color_2A2C41=0x7f060095;
    public static final int color_333333=0x7f060096;
    public static final int color_40F0E=0x7f060097;
    public static final int color_47AD4C=0x7f060098;
    public static final int color_535353=0x7f060099;
    public static final int color_545454=0x7f06009a;
    public static final int color_565656=0x7f06009b;
    public static final int color_5E5E5E=0x7f06009c;
    public static final int color_666666=0x7f06009d;
    public static final int color_6E6E6E=0x7f06009e;
    public static final int color_737373=0x7f06009f;
    public static final int color_754801=0x7f0600a0;
    public static final int color_828282=0x7f0600a1;
    public static final int color_838383=0x7f0600a2;
    public static final int color_999999=0x7f0600a3;
    public static final int color_9c9c9c=0x7f0600a4;
    public static final int color_AAAAAA=0x7f0600a5;
    public static final int color_AD4B0A=0x7f0600a6;
    public static final int color_BFBFBF=0x7f0600a7;
    public static final int color_C5C5C5=0x7f0600a8;
    public static final int color_C6C6C6=0x7f0600a9;
    public static final int color_C7CCD7=0x7f0600aa;
    public static final int color_D1D1D1=0x7f0600ab;
    public static final int color_D6D6D6=0x7f0600ac;
    public static final int color_DADADA=0x7f0600ad;
    public static final int color_E7E7E7=0x7f0600ae;
    public static final int color_EFEFEF=0x7f0600af;
    public static final int color_F18025=0x7f0600b0;
    public static final int color_F3F3F3=0x7f0600b1;
    public static final int color_F5F5F5=0x7f0600b2;
    public static final int color_F7F6FB=0x7f0600b3;
    public static final int color_FF681A=0x7f0600b4;
    public static final int color_FFEBD7=0x7f0600b5;
    public static final int color_e9e9e9=0x7f0600b7;
    public static final int color_eff0f4=0x7f0600b8;
    public static final int color_grey_1=0x7f0600b9;
    public static final int color_grey_10=0x7f0600ba;
    public static final int color_grey_13=0x7f0600bb;
    public static final int color_grey_14=0x7f0600bc;
    public static final int color_grey_15=0x7f0600bd;
    public static final int color_grey_16=0x7f0600be;
    public static final int color_grey_17=0x7f0600bf;
    public static final int color_grey_20=0x7f0600c0;
    public static final int color_grey_21=0x7f0600c1;
    public static final int color_grey_22=0x7f0600c2;
    public static final int color_grey_23=0x7f0600c3;
    public static final int color_grey_24=0x7f0600c4;
    public static final int color_grey_27=0x7f0600c5;
    public static final int color_grey_28=0x7f0600c6;
    public static final int color_grey_29=0x7f0600c7;
    public static final int color_grey_3=0x7f0600c8;
    public static final int color_grey_30=0x7f0600c9;
    public static final int color_grey_31=0x7f0600ca;
    public static final int color_grey_32=0x7f0600cb;
    public static final int color_grey_33=0x7f0600cc;
    public static final int color_grey_34=0x7f0600cd;
    public static final int color_grey_36=0x7f0600ce;
    public static final int color_grey_37=0x7f0600cf;
    public static final int color_grey_38=0x7f0600d0;
    public static final int color_grey_39=0x7f0600d1;
    public static final int color_grey_41=0x7f0600d2;
    public static final int color_grey_42=0x7f0600d3;
    public static final int color_grey_43=0x7f0600d4;
    public static final int color_grey_45=0x7f0600d5;
    public static final int color_grey_46=0x7f0600d6;
    public static final int color_grey_46_tran=0x7f0600d7;
    public static final int color_grey_47=0x7f0600d8;
    public static final int color_grey_48=0x7f0600d9;
    public static final int color_grey_49=0x7f0600da;
    public static final int color_grey_5=0x7f0600db;
    public static final int color_grey_50=0x7f0600dc;
    public static final int color_grey_51=0x7f0600dd;
    public static final int color_grey_52=0x7f0600de;
    public static final int color_grey_55=0x7f0600df;
    public static final int color_grey_56=0x7f0600e0;
    public static final int color_grey_57=0x7f0600e1;
    public static final int color_grey_58=0x7f0600e2;
    public static final int color_grey_59=0x7f0600e3;
    public static final int color_grey_6=0x7f0600e4;
    public static final int color_grey_60=0x7f0600e5;
    public static final int color_grey_62=0x7f0600e6;
    public static final int color_grey_65=0x7f0600e7;
    public static final int color_grey_66=0x7f0600e8;
    public static final int color_grey_67=0x7f0600e9;
    public static final int color_grey_68=0x7f0600ea;
    public static final int color_grey_7=0x7f0600eb;
    public static final int color_grey_70=0x7f0600ec;
    public static final int color_grey_8=0x7f0600ed;
    public static final int color_grey_80=0x7f0600ee;
    public static final int color_red_01=0x7f0600ef;
    public static final int color_red_02=0x7f0600f0;
    public static final int color_red_03=0x7f0600f1;
    public static final int color_red_04=0x7f0600f2;
    public static final int color_red_05=0x7f0600f3;
    public static final int color_red_06=0x7f0600f4;
    public static final int color_red_07=0x7f0600f5;
    public static final int color_red_08=0x7f0600f6;
    public static final int color_red_09=0x7f0600f7;
    public static final int color_red_10=0x7f0600f8;
    public static final int color_red_11=0x7f0600f9;
    public static final int color_red_14=0x7f0600fa;
    public static final int color_red_15=0x7f0600fb;
    public static final int color_red_16=0x7f0600fc;
    public static final int color_red_17=0x7f0600fd;
    public static final int color_red_18=0x7f0600fe;
    public static final int color_red_20=0x7f0600ff;
    public static final int demo_chat_fragment_color=0x7f060100;
    public static final int demo_chat_swindle_bg=0x7f060101;
    public static final int demo_chat_swindle_text_color=0x7f060102;
    public static final int ebeff9_color=0x7f060146;
    public static final int em_color_common_text_black=0x7f060147;
    public static final int em_color_common_text_gray=0x7f060148;
    public static final int em_dialog_color_btn_bg_normal=0x7f060149;
    public static final int em_dialog_color_normal=0x7f06014a;
    public static final int em_dialog_color_title=0x7f06014b;
    public static final int em_login_color_btn_enable_left=0x7f06014c;
    public static final int green_01=0x7f060154;
    public static final int green_05=0x7f060155;
    public static final int green_06=0x7f060156;
    public static final int green_07=0x7f060157;
    public static final int orange_01=0x7f0603cd;
    public static final int orange_02=0x7f0603ce;
    public static final int orange_03=0x7f0603cf;
    public static final int orange_06=0x7f0603d0;
    public static final int orange_07=0x7f0603d1;
    public static final int orange_08=0x7f0603d2;
    public static final int orange_09=0x7f0603d3;
    public static final int orange_10=0x7f0603d4;
    public static final int orange_11=0x7f0603d5;
    public static final int orange_12=0x7f0603d6;
    public static final int orange_13=0x7f0603d7;
    public static final int orange_14=0x7f0603d8;
    public static final int orange_15=0x7f0603d9;
    public static final int partTranslucent=0x7f0603da;
    public static final int sub_title_color=0x7f0603eb;
    public static final int tran=0x7f0603f5;
    public static final int transparence_0=0x7f0603f6;
    public static final int transparence_10=0x7f0603f7;
    public static final int transparence_11=0x7f0603f8;
    public static final int transparence_12=0x7f0603f9;
    public static final int transparence_4=0x7f0603fa;
    public static final int transparence_5=0x7f0603fb;
    public static final int transparence_6=0x7f0603fc;
    public static final int transparence_7=0x7f0603fd;
    public static final int transparence_8=0x7f0603fe;
    public static final int transparence_9=0x7f0603ff;
    public static final int transparent=0x7f060400;
    public static final int white=0x7f060401;
    public static final int yellow_01=0x7f060406;
    public static final int yellow_02=0x7f060407;
    public static final int yellow_03=0x7f060408;
    public static final int yellow_05=0x7f060409;
    public static final int yellow_09=0x7f06040a;

    private color() {}
  }
// The R class holds the resource id constants; dimen holds the dimension resource ids.
    public static final class dimen {
        public static final int _100dp = 0x7f070005;
        public static final int _104dp = 0x7f070006;
        public static final int _10dp = 0x7f070007;
        public static final int _110dp = 0x7f070008;
        public static final int _111dp = 0x7f070009;
        public static final int _114dp = 0x7f07000a;
        public static final int _115dp = 0x7f07000b;
        public static final int _116dp = 0x7f07000c;
        public static final int _117dp = 0x7f07000d;
        public static final int _120dp = 0x7f07000e;
        public static final int _121dp = 0x7f07000f;
        public static final int _12dp = 0x7f070010;
        public static final int _130dp = 0x7f070011;
        public static final int _135dp = 0x7f070012;
        public static final int _136dp = 0x7f070013;
        public static final int _13dp = 0x7f070014;
        public static final int _140dp = 0x7f070015;
        public static final int _143dp = 0x7f070016;
        public static final int _145dp = 0x7f070017;
        public static final int _149dp = 0x7f070018;
        public static final int _150dp = 0x7f070019;
        public static final int _151dp = 0x7f07001a;
        public static final int _15dp = 0x7f07001b;
        public static final int _160dp = 0x7f07001c;
        public static final int _165dp = 0x7f07001d;
        public static final int _16dp = 0x7f07001e;
        public static final int _170dp = 0x7f07001f;
        public static final int _173dp = 0x7f070020;
        public static final int _175dp = 0x7f070021;
        public static final int _17dp = 0x7f070022;
        public static final int _180dp = 0x7f070023;
        public static final int _18dp = 0x7f070024;
        public static final int _198dp = 0x7f070025;
        public static final int _19dp = 0x7f070026;
        public static final int _1_5dp = 0x7f070027;
        public static final int _1dp = 0x7f070028;
        public static final int _200dp = 0x7f070029;
        public static final int _20dp = 0x7f07002a;
        public static final int _210dp = 0x7f07002b;
        public static final int _213dp = 0x7f07002c;
        public static final int _216dp = 0x7f07002d;
        public static final int _220dp = 0x7f07002e;
        public static final int _22dp = 0x7f07002f;
        public static final int _244dp = 0x7f070030;
        public static final int _245dp = 0x7f070031;
        public static final int _24dp = 0x7f070032;
        public static final int _251dp = 0x7f070033;
        public static final int _255dp = 0x7f070034;
        public static final int _258dp = 0x7f070035;
        public static final int _25dp = 0x7f070036;
        public static final int _265dp = 0x7f070037;
        public static final int _26dp = 0x7f070038;
        public static final int _281dp = 0x7f070039;
        public static final int _28dp = 0x7f07003a;
        public static final int _294dp = 0x7f07003b;
        public static final int _2_5dp = 0x7f07003c;
        public static final int _2dp = 0x7f07003d;
        public static final int _300dp = 0x7f07003e;
        public static final int _307dp = 0x7f07003f;
        public static final int _30dp = 0x7f070040;
        public static final int _318dp = 0x7f070041;
        public static final int _323dp = 0x7f070042;
        public static final int _32dp = 0x7f070043;
        public static final int _340dp = 0x7f070044;
        public static final int _354dp = 0x7f070045;
        public static final int _35dp = 0x7f070046;
        public static final int _360dp = 0x7f070047;
        public static final int _363dp = 0x7f070048;
        public static final int _36dp = 0x7f070049;
        public static final int _38dp = 0x7f07004a;
        public static final int _3dp = 0x7f07004b;
        public static final int _40dp = 0x7f07004c;
        public static final int _410dp = 0x7f07004d;
        public static final int _411dp = 0x7f07004e;
        public static final int _415dp = 0x7f07004f;
        public static final int _450dp = 0x7f070050;
        public static final int _45dp = 0x7f070051;
        public static final int _46dp = 0x7f070052;
        public static final int _47dp = 0x7f070053;
        public static final int _48dp = 0x7f070054;
        public static final int _4dp = 0x7f070055;
        public static final int _500dp = 0x7f070056;
        public static final int _50dp = 0x7f070057;
        public static final int _52dp = 0x7f070058;
        public static final int _55dp = 0x7f070059;
        public static final int _57dp = 0x7f07005a;
        public static final int _5dp = 0x7f07005b;
        public static final int _600dp = 0x7f07005c;
        public static final int _60dp = 0x7f07005d;
        public static final int _61dp = 0x7f07005e;
        public static final int _63dp = 0x7f07005f;
        public static final int _65dp = 0x7f070060;
        public static final int _69dp = 0x7f070061;
        public static final int _6dp = 0x7f070062;
        public static final int _70dp = 0x7f070063;
        public static final int _71dp = 0x7f070064;
        public static final int _75dp = 0x7f070065;
        public static final int _7dp = 0x7f070066;
        public static final int _80dp = 0x7f070067;
        public static final int _85dp = 0x7f070068;
        public static final int _87dp = 0x7f070069;
        public static final int _8dp = 0x7f07006a;
        public static final int _90dp = 0x7f07006b;
        public static final int _91dp = 0x7f07006c;
        public static final int _97dp = 0x7f07006d;
        public static final int _9dp = 0x7f07006e;
        public static final int dp10 = 0x7f0700ff;
        public static final int dp105 = 0x7f070100;
        public static final int dp7 = 0x7f070101;
        public static final int dp80 = 0x7f070102;
        public static final int dp_0_5 = 0x7f070103;
        public static final int dp_132 = 0x7f070104;
        public static final int dp_174 = 0x7f070105;
        public static final int dp_200 = 0x7f070106;
        public static final int dp_224 = 0x7f070107;
        public static final int dp_230 = 0x7f070108;
        public static final int dp_235 = 0x7f070109;
        public static final int dp_250 = 0x7f07010a;
        public static final int dp_275 = 0x7f07010b;
        public static final int dp_308 = 0x7f07010c;
        public static final int dp_312 = 0x7f07010d;
        public static final int dp_371 = 0x7f07010e;
        public static final int dp_421 = 0x7f07010f;
        public static final int elevation_2 = 0x7f07012c;
        public static final int em_dialog_middle_margin_bottom = 0x7f07012d;
        public static final int em_dialog_middle_margin_left = 0x7f07012e;
        public static final int em_dialog_middle_margin_right = 0x7f07012f;
        public static final int em_dialog_title_gone_margin_bottom = 0x7f070130;
        public static final int em_dialog_title_gone_margin_top = 0x7f070131;
        public static final int em_dialog_title_margin_bottom = 0x7f070132;
        public static final int em_dialog_title_margin_top = 0x7f070133;
        public static final int point_size = 0x7f0703b8;
        public static final int spacing_margin_10dp = 0x7f0703b9;
        public static final int spacing_margin_115dp = 0x7f0703ba;
        public static final int spacing_margin_120dp = 0x7f0703bb;
        public static final int spacing_margin_12dp = 0x7f0703bc;
        public static final int spacing_margin_130dp = 0x7f0703bd;
        public static final int spacing_margin_13dp = 0x7f0703be;
        public static final int spacing_margin_15dp = 0x7f0703bf;
        public static final int spacing_margin_1dp = 0x7f0703c0;
        public static final int spacing_margin_20dp = 0x7f0703c1;
        public static final int spacing_margin_25dp = 0x7f0703c2;
        public static final int spacing_margin_2dp = 0x7f0703c3;
        public static final int spacing_margin_30dp = 0x7f0703c4;
        public static final int spacing_margin_33dp = 0x7f0703c5;
        public static final int spacing_margin_35dp = 0x7f0703c6;
        public static final int spacing_margin_3dp = 0x7f0703c7;
        public static final int spacing_margin_40dp = 0x7f0703c8;
        public static final int spacing_margin_45dp = 0x7f0703c9;
        public static final int spacing_margin_4dp = 0x7f0703ca;
        public static final int spacing_margin_50dp = 0x7f0703cb;
        public static final int spacing_margin_5dp = 0x7f0703cc;
        public static final int spacing_margin_60dp = 0x7f0703cd;
        public static final int spacing_margin_70dp = 0x7f0703ce;
        public static final int spacing_margin_7_5dp = 0x7f0703cf;
        public static final int spacing_margin_85dp = 0x7f0703d0;
        public static final int spacing_margin_8dp = 0x7f0703d1;
        public static final int spacing_margin_90dp = 0x7f0703d2;
        public static final int spacing_margin_9dp = 0x7f0703d3;
        public static final int spacing_padding_10dp = 0x7f0703d4;
        public static final int spacing_padding_12dp = 0x7f0703d5;
        public static final int spacing_padding_15dp = 0x7f0703d6;
        public static final int spacing_padding_20dp = 0x7f0703d7;
        public static final int spacing_padding_25dp = 0x7f0703d8;
        public static final int spacing_padding_30dp = 0x7f0703d9;
        public static final int spacing_padding_3dp = 0x7f0703da;
        public static final int spacing_padding_40dp = 0x7f0703db;
        public static final int spacing_padding_50dp = 0x7f0703dc;
        public static final int spacing_padding_5dp = 0x7f0703dd;
        public static final int spacing_padding_7dp = 0x7f0703de;
        public static final int spacing_padding_8dp = 0x7f0703df;
        public static final int text_32_sp = 0x7f0703e4;
        public static final int text_size_10dp = 0x7f0703e5;
        public static final int text_size_10sp = 0x7f0703e6;
        public static final int text_size_11dp = 0x7f0703e7;
        public static final int text_size_11sp = 0x7f0703e8;
        public static final int text_size_12_5sp = 0x7f0703e9;
        public static final int text_size_12dp = 0x7f0703ea;
        public static final int text_size_12sp = 0x7f0703eb;
        public static final int text_size_13sp = 0x7f0703ec;
        public static final int text_size_14dp = 0x7f0703ed;
        public static final int text_size_14sp = 0x7f0703ee;
        public static final int text_size_15dp = 0x7f0703ef;
        public static final int text_size_15sp = 0x7f0703f0;
        public static final int text_size_16dp = 0x7f0703f1;
        public static final int text_size_16sp = 0x7f0703f2;
        public static final int text_size_17dp = 0x7f0703f3;
        public static final int text_size_17sp = 0x7f0703f4;
        public static final int text_size_18dp = 0x7f0703f5;
        public static final int text_size_18sp = 0x7f0703f6;
        public static final int text_size_19sp = 0x7f0703f7;
        public static final int text_size_20dp = 0x7f0703f8;
        public static final int text_size_20sp = 0x7f0703f9;
        public static final int text_size_22dp = 0x7f0703fa;
        public static final int text_size_22sp = 0x7f0703fb;
        public static final int text_size_24sp = 0x7f0703fc;
        public static final int text_size_25dp = 0x7f0703fd;
        public static final int text_size_25sp = 0x7f0703fe;
        public static final int text_size_26dp = 0x7f0703ff;
        public static final int text_size_26sp = 0x7f070400;
        public static final int text_size_28dp = 0x7f070401;
        public static final int text_size_28sp = 0x7f070402;
        public static final int text_size_30sp = 0x7f070403;
        public static final int text_size_35dp = 0x7f070404;
        public static final int text_size_9dp = 0x7f070405;
        public static final int text_size_9sp = 0x7f070406;
        public static final int widget_18dp = 0x7f07040f;
        public static final int widget_67dp = 0x7f070410;
        public static final int widget_high_100dp = 0x7f070411;
        public static final int widget_high_10dp = 0x7f070412;
        public static final int widget_high_130dp = 0x7f070413;
        public static final int widget_high_150dp = 0x7f070414;
        public static final int widget_high_220dp = 0x7f070415;
        public static final int widget_high_25dp = 0x7f070416;
        public static final int widget_high_2dp = 0x7f070417;
        public static final int widget_high_300dp = 0x7f070418;
        public static final int widget_high_30dp = 0x7f070419;
        public static final int widget_high_310dp = 0x7f07041a;
        public static final int widget_high_315dp = 0x7f07041b;
        public static final int widget_high_320dp = 0x7f07041c;
        public static final int widget_high_48dp = 0x7f07041d;
        public static final int widget_high_58dp = 0x7f07041e;
        public static final int widget_high_65dp = 0x7f07041f;
        public static final int widget_high_77dp = 0x7f070420;
        public static final int widget_high_80dp = 0x7f070421;
        public static final int widget_high_90dp = 0x7f070422;
        public static final int widget_high_95dp = 0x7f070423;
        public static final int widget_start_0dp = 0x7f070424;
        public static final int widget_width_100dp = 0x7f070425;
        public static final int widget_width_10dp = 0x7f070426;
        public static final int widget_width_16dp = 0x7f070427;
        public static final int widget_width_30dp = 0x7f070428;
        public static final int widget_width_32dp = 0x7f070429;
        public static final int widget_width_34dp = 0x7f07042a;
        public static final int widget_width_40dp = 0x7f07042b;
        public static final int widget_width_77dp = 0x7f07042c;
        public static final int widget_width_80dp = 0x7f07042d;

        private dimen() {}
    }

    public static final class id {
        public static final int id_card_reverse_side_rl=0x7f0901dd;
        public static final int id_card_right_side_change_rl=0x7f0901de;
        public static final int id_card_right_side_img=0x7f0901df;
        public static final int id_card_right_side_ll=0x7f0901e0;
        public static final int id_card_right_side_rl=0x7f0901e1;
        public static final int id_imv_dele=0x7f0901e2;
        public static final int idcard_Left=0x7f0901e3;
        public static final int idcard_reverse_side_img=0x7f0901e4;
        public static final int idcard_right=0x7f0901e5;
        public static final int idcard_right_side_img=0x7f0901e6;
        public static final int idea_et=0x7f0901e7;
        public static final int image1=0x7f0901ec;
        public static final int image2=0x7f0901ed;
        public static final int image3=0x7f0901ee;
        public static final int image4=0x7f0901ef;
        public static final int image5=0x7f0901f0;
        public static final int image6=0x7f0901f1;
        public static final int img_bg=0x7f0901f2;
        public static final int inc_bottom=0x7f0901fb;
        public static final int inc_item_center_coupon=0x7f0901fc;
        public static final int inc_item_center_rivilege_type=0x7f0901fd;
        public static final int inc_item_center_type=0x7f0901fe;
        public static final int inc_item_goods=0x7f0901ff;
        public static final int inc_item_other_info=0x7f090200;
        public static final int inc_item_top_price=0x7f090201;
        public static final int inc_item_vip_bottom=0x7f090202;
        public static final int inc_rec_batc=0x7f090203;
        public static final int inc_top=0x7f090204;
        public static final int indexBar=0x7f090207;
        public static final int info_ll=0x7f090209;
        public static final int info_rl=0x7f09020a;
        public static final int input_ll=0x7f09020b;
        public static final int input_new_pwd=0x7f09020c;
        public static final int input_new_pwd_too=0x7f09020d;
        public static final int iv=0x7f090213;
        public static final int iv1=0x7f090214;
        public static final int iv2=0x7f090215;
        public static final int iv3=0x7f090216;
        public static final int ivIcon=0x7f090217;
        public static final int iv_add=0x7f090218;
        public static final int iv_agree=0x7f090219;
        public static final int iv_alipay=0x7f09021a;
        public static final int iv_alipay_icon=0x7f09021b;
        public static final int iv_arrow=0x7f09021c;
        public static final int iv_banner=0x7f09021e;
        public static final int iv_buy=0x7f09021f;
        public static final int iv_cancel=0x7f090227;
        public static final int iv_car1=0x7f090228;
        public static final int iv_car2=0x7f090229;
        public static final int iv_car3=0x7f09022a;
        public static final int iv_car4=0x7f09022b;
        public static final int iv_check=0x7f09022d;
        public static final int iv_checked=0x7f09022e;
        public static final int iv_collect=0x7f09022f;
        public static final int iv_delete=0x7f090230;
        public static final int iv_delist=0x7f090231;
        public static final int iv_dis=0x7f090232;
        public static final int iv_goods_tell=0x7f090235;
        public static final int iv_icon=0x7f090236;
        public static final int iv_image=0x7f090237;
        public static final int iv_is_voice=0x7f090238;
        public static final int iv_near_supply=0x7f09023a;
        public static final int iv_nearby_radio_button=0x7f09023b;
        public static final int iv_order_supply=0x7f09023c;
        public static final int iv_refresh_header=0x7f09023f;
        public static final int iv_right_more_icon=0x7f090240;
        public static final int iv_ruzhu=0x7f090241;
        public static final int iv_select=0x7f090242;
        public static final int iv_size_type=0x7f090247;
        public static final int iv_social_media=0x7f090248;
        public static final int iv_subscribe_radio_button=0x7f090249;
        public static final int iv_top=0x7f09024b;
        public static final int iv_top_img=0x7f09024c;
        public static final int iv_voice=0x7f09024e;
        public static final int iv_voice_seting=0x7f09024f;
        public static final int iv_vp=0x7f090250;
        public static final int iv_wechat_icon=0x7f090251;
        public static final int iv_wx=0x7f090252;
        public static final int iv_xf_dilaog=0x7f090253;
        public static final int iv_xie=0x7f090254;
        public static final int iv_yq=0x7f090255;
        public static final int iv_yz=0x7f090256;
        public static final int iv_zhuang=0x7f090257;
        public static final int large_font_img=0x7f09025b;
        public static final int large_font_rl=0x7f09025c;
        public static final int left=0x7f09025e;
        public static final int left_btn_tv=0x7f090260;
        public static final int left_to_right=0x7f090262;
        public static final int licenseplateview=0x7f090264;
        public static final int line=0x7f090265;
        public static final int line_view=0x7f090269;
        public static final int line_view_call_01=0x7f09026a;
        public static final int ll=0x7f09026e;
        public static final int ll_Add=0x7f09026f;
        public static final int ll_adress=0x7f090270;
        public static final int ll_agree=0x7f090271;
        public static final int ll_audit=0x7f090272;
        public static final int ll_back=0x7f090273;
        public static final int ll_bottom=0x7f090275;
        public static final int ll_bottom_bar=0x7f090276;
        public static final int ll_bottom_call=0x7f090277;
        public static final int ll_bottom_view=0x7f090278;
        public static final int ll_bt_delist=0x7f090279;
        public static final int ll_bt_edit=0x7f09027a;
        public static final int ll_bt_refersh=0x7f09027b;
        public static final int ll_bt_report=0x7f09027c;
        public static final int ll_call=0x7f09027d;
        public static final int ll_cancel=0x7f090281;
        public static final int ll_car1=0x7f090282;
        public static final int ll_car2=0x7f090283;
        public static final int ll_car3=0x7f090284;
        public static final int ll_car4=0x7f090285;
        public static final int ll_car_barnd=0x7f090286;
        public static final int ll_car_type=0x7f090287;
        public static final int ll_car_use=0x7f090288;
        public static final int ll_check=0x7f090289;
        public static final int ll_click_type=0x7f09028a;
        public static final int ll_close=0x7f09028b;
        public static final int ll_collect=0x7f09028c;
        public static final int ll_confirm=0x7f09028d;
        public static final int ll_content=0x7f09028e;
        public static final int ll_des=0x7f09028f;
        public static final int ll_describe=0x7f090290;
        public static final int ll_driver_license=0x7f090291;
        public static final int ll_drivering_license=0x7f090292;
        public static final int ll_edit=0x7f090293;
        public static final int ll_empty=0x7f090294;
        public static final int ll_end_distance_detail=0x7f090295;
        public static final int ll_error=0x7f090296;
        public static final int ll_fit=0x7f090297;
        public static final int ll_goods_type=0x7f090298;
        public static final int ll_into_vip=0x7f090299;
        public static final int ll_item=0x7f09029a;
        public static final int ll_item_address_zh=0x7f09029b;
        public static final int ll_iv1=0x7f09029c;
        public static final int ll_iv2=0x7f09029d;
        public static final int ll_iv3=0x7f09029e;
        public static final int ll_kefu=0x7f09029f;
        public static final int ll_loading=0x7f0902a0;
        public static final int ll_location_permission=0x7f0902a1;
        public static final int ll_mileage=0x7f0902a2;
        public static final int ll_mine_kefu=0x7f0902a3;
        public static final int ll_modify=0x7f0902a4;
        public static final int ll_more=0x7f0902a5;
        public static final int ll_name_title=0x7f0902a6;
        public static final int ll_nav=0x7f0902a7;
        public static final int ll_navi_point=0x7f0902a8;
        public static final int ll_nearby=0x7f0902a9;
        public static final int ll_need=0x7f0902aa;
        public static final int ll_notifi_top=0x7f0902ab;
        public static final int ll_phone=0x7f0902ac;
        public static final int ll_placeholder=0x7f0902ad;
        public static final int ll_price=0x7f0902ae;
        public static final int ll_publish=0x7f0902af;
        public static final int ll_right=0x7f0902b0;
        public static final int ll_root=0x7f0902b1;
        public static final int ll_select_adress=0x7f0902b2;
        public static final int ll_select_category=0x7f0902b3;
        public static final int ll_select_scope=0x7f0902b4;
        public static final int ll_select_time=0x7f0902b5;
        public static final int ll_select_type=0x7f0902b6;
        public static final int ll_sell=0x7f0902b7;
        public static final int ll_service_project=0x7f0902b8;
        public static final int ll_setting=0x7f0902b9;
        public static final int ll_share=0x7f0902ba;
        public static final int ll_size=0x7f0902bb;
        public static final int ll_subscribe=0x7f0902bc;
        public static final int ll_supply_num_tv=0x7f0902bd;
        public static final int ll_task=0x7f0902bf;
        public static final int ll_time=0x7f0902c0;
        public static final int ll_top=0x7f0902c1;
        public static final int ll_type=0x7f0902c2;
        public static final int ll_vip_day=0x7f0902c4;
        public static final int ll_vip_info=0x7f0902c5;
        public static final int ll_voice=0x7f0902c6;
        public static final int ll_xh=0x7f0902c7;
        public static final int ll_zh=0x7f0902c8;
        public static final int load_unload_ll=0x7f0902ce;
        public static final int location_permission_ll=0x7f0902d3;
        public static final int location_permission_tv=0x7f0902d4;
        public static final int login_appname_tv=0x7f0902d5;
        public static final int login_back_ll=0x7f0902d6;
        public static final int login_btn_ll=0x7f0902d7;
        public static final int login_code_agree_img=0x7f0902d8;
        public static final int login_code_agree_tv=0x7f0902d9;
        public static final int login_code_error_tv=0x7f0902da;
        public static final int login_code_input_phone_num_et=0x7f0902db;
        public static final int login_code_input_verification_code_et=0x7f0902dc;
        public static final int login_code_ll=0x7f0902dd;
        public static final int login_code_not_receive_tv=0x7f0902de;
        public static final int login_code_tv=0x7f0902df;
        public static final int login_ems_code=0x7f0902e0;
        public static final int login_logo_img=0x7f0902e1;
        public static final int login_password_agree_img=0x7f0902e2;
        public static final int login_password_agree_tv=0x7f0902e3;
        public static final int login_password_error_tv=0x7f0902e4;
        public static final int login_password_forget_tv=0x7f0902e5;
        public static final int login_password_input_paw_et=0x7f0902e6;
        public static final int login_password_input_paw_img=0x7f0902e7;
        public static final int login_password_input_phone_num_et=0x7f0902e8;
        public static final int login_password_ll=0x7f0902e9;
        public static final int login_password_tv=0x7f0902ea;
        public static final int login_pwd=0x7f0902eb;
        public static final int login_type_img=0x7f0902ec;
        public static final int login_type_tv=0x7f0902ed;
        public static final int login_yitu_tv=0x7f0902ee;
        public static final int logout_tv_btn=0x7f0902ef;
        public static final int logtin_code_get_verification_code_tv=0x7f0902f0;
        public static final int main_switch_img=0x7f0902f2;
        public static final int marquee_ll=0x7f0902f6;
        public static final int marquee_view=0x7f0902f7;
        public static final int member_coupon_cv=0x7f090312;
        public static final int member_coupon_greynum_tv=0x7f090313;
        public static final int member_coupon_ll=0x7f090314;
        public static final int member_coupon_price_tv=0x7f090315;
        public static final int member_list_rv=0x7f090316;
        public static final int message_count_ll=0x7f09031a;
        public static final int message_count_tv=0x7f09031b;
        public static final int message_ll=0x7f09031c;
        public static final int message_tv=0x7f09031d;
        public static final int middle_arrow_img=0x7f09031f;
        public static final int middle_font_img=0x7f090320;
        public static final int middle_font_rl=0x7f090321;
        public static final int month_num_tv=0x7f090329;
        public static final int month_tv=0x7f09032b;
        public static final int myProgressBar=0x7f090348;
        public static final int my_car=0x7f090349;
        public static final int myinf_cancel=0x7f09034a;
        public static final int myinf_confirm=0x7f09034b;
        public static final int mytab_sticky=0x7f09034c;
        public static final int name_tv=0x7f09034d;
        public static final int nearby_source_ll=0x7f090355;
        public static final int nested_scrollview=0x7f090356;
        public static final int new_customer_service_ll=0x7f09035a;
        public static final int new_mine_convenient_function_rv=0x7f09035b;
        public static final int new_mine_data_management_ll=0x7f09035c;
        public static final int new_mine_data_real_people=0x7f09035d;
        public static final int new_mine_headimg_img=0x7f09035e;
        public static final int new_mine_nickname_tv=0x7f09035f;
        public static final int new_mine_profile_ll=0x7f090360;
        public static final int new_mine_slogn_tv=0x7f090361;
        public static final int new_mine_tv=0x7f090362;
        public static final int new_pwd_cibfurm=0x7f090363;
        public static final int new_pwd_eye=0x7f090364;
        public static final int new_pwd_eye_too=0x7f090365;
        public static final int new_tpmy_weather_img=0x7f090366;
        public static final int no_sound_rl=0x7f09036a;
        public static final int no_sound_tv_btn=0x7f09036b;
        public static final int nothing_feedback_tv_btn=0x7f09036f;
        public static final int nothing_network_ll=0x7f090370;
        public static final int nothing_subscribe_ll=0x7f090371;
        public static final int ns=0x7f090376;
        public static final int ns_content=0x7f090377;
        public static final int number_visitors_tv=0x7f090378;
        public static final int ok_button=0x7f0903a3;
        public static final int open_app_tv_btn=0x7f0903a6;
        public static final int page_add_subscribe_rote_rl=0x7f0903ba;
        public static final int payment_price_tv=0x7f0903c4;
        public static final int payment_time_tv=0x7f0903c5;
        public static final int payment_title_tv=0x7f0903c6;
        public static final int personal_authentication_tv=0x7f0903c9;
        public static final int personal_change_phonenum_tv=0x7f0903ca;
        public static final int personal_head_camera_img=0x7f0903cb;
        public static final int personal_head_img=0x7f0903cc;
        public static final int personal_head_rl=0x7f0903cd;
        public static final int personal_idcard_img=0x7f0903ce;
        public static final int personal_idcard_name_tv=0x7f0903cf;
        public static final int personal_idcard_num_tv=0x7f0903d0;
        public static final int personal_idcard_upload_tv_btn=0x7f0903d1;
        public static final int personal_identity_arrow_img=0x7f0903d2;
        public static final int personal_identity_rl=0x7f0903d3;
        public static final int personal_identity_tv=0x7f0903d4;
        public static final int personal_name_tv=0x7f0903d5;
        public static final int personal_phonenum_tv=0x7f0903d6;
        public static final int personal_record_expire_tv=0x7f0903d7;
        public static final int personal_record_favorable_tv=0x7f0903d8;
        public static final int personal_record_img=0x7f0903d9;
        public static final int personal_record_see_tv_btn=0x7f0903da;
        public static final int personal_record_upload_tv_btn=0x7f0903db;
        public static final int personal_run_carname_tv=0x7f0903dc;
        public static final int personal_run_img=0x7f0903dd;
        public static final int personal_run_licenseplatenumber_tv=0x7f0903de;
        public static final int personal_run_owner=0x7f0903df;
        public static final int personal_run_see_tv_btn=0x7f0903e0;
        public static final int personal_run_upload_tv_btn=0x7f0903e1;
        public static final int personal_see_idcard_tv=0x7f0903e2;
        public static final int personal_steer=0x7f0903e3;
        public static final int personal_steer_img=0x7f0903e4;
        public static final int personal_steer_owner=0x7f0903e5;
        public static final int personal_steer_see_tv_btn=0x7f0903e6;
        public static final int personal_steer_upload_tv_btn=0x7f0903e7;
        public static final int personal_wechatid_arrow_img=0x7f0903e8;
        public static final int personal_wechatid_arrow_rl=0x7f0903e9;
        public static final int personal_wechatid_arrow_tv=0x7f0903ea;
        public static final int personal_wechatid_name=0x7f0903eb;
        public static final int place_arrow_img=0x7f0903ee;
        public static final int plateNum=0x7f0903f0;
        public static final int plateNumView=0x7f0903f1;
        public static final int pop_filter_item_rv=0x7f0903f3;
        public static final int pop_title_tv=0x7f0903f4;
        public static final int popupwindow_close_img=0x7f0903f5;
        public static final int popupwindow_title_rl=0x7f0903f6;
        public static final int porform_tips_tv=0x7f0903f7;
        public static final int price_bg_rl=0x7f0903fc;
        public static final int price_ll=0x7f0903fd;
        public static final int price_tv=0x7f0903fe;
        public static final int privance_tv=0x7f0903ff;
        public static final int progress=0x7f090401;
        public static final int progress_progress=0x7f090406;
        public static final int publish_time_tv=0x7f090407;
        public static final int publish_tv_btn=0x7f090408;
        public static final int radiobutton2=0x7f09040a;
        public static final int rb1=0x7f09040c;
        public static final int rb2=0x7f09040d;
        public static final int rc_batch_goods=0x7f09040e;
        public static final int rc_paymentrecord_list=0x7f09040f;
        public static final int record_img=0x7f090412;
        public static final int recy_date=0x7f090416;
        public static final int recy_time=0x7f090417;
        public static final int recyclerView=0x7f090418;
        public static final int refreshLayout=0x7f090419;
        public static final int right=0x7f09041c;
        public static final int right_btn_tv=0x7f09041e;
        public static final int right_to_left=0x7f090421;
        public static final int rl_address_end=0x7f090422;
        public static final int rl_alipay=0x7f090423;
        public static final int rl_bottom=0x7f090424;
        public static final int rl_deactivate=0x7f090426;
        public static final int rl_description=0x7f090427;
        public static final int rl_group=0x7f090429;
        public static final int rl_item=0x7f09042a;
        public static final int rl_map=0x7f09042b;
        public static final int rl_no_pass=0x7f09042c;
        public static final int rl_pass=0x7f09042d;
        public static final int rl_run=0x7f09042e;
        public static final int rl_save=0x7f09042f;
        public static final int rl_select_time=0x7f090430;
        public static final int rl_select_type=0x7f090431;
        public static final int rl_steer=0x7f090432;
        public static final int rl_top=0x7f090434;
        public static final int rl_top_bar=0x7f090435;
        public static final int rl_vip_card_top=0x7f090436;
        public static final int rl_vip_content=0x7f090437;
        public static final int rl_voice_seting=0x7f090438;
        public static final int rl_wechat=0x7f090439;
        public static final int rl_xf_dilaog=0x7f09043a;
        public static final int root=0x7f09043b;
        public static final int rr_ask=0x7f090441;
        public static final int rr_car_num=0x7f090442;
        public static final int rr_content=0x7f090443;
        public static final int rr_contnet=0x7f090444;
        public static final int rr_des=0x7f090445;
        public static final int rr_do_time=0x7f090446;
        public static final int rr_goods_type=0x7f090447;
        public static final int rr_head=0x7f090448;
        public static final int rr_img=0x7f090449;
        public static final int rr_item_address_xh=0x7f09044a;
        public static final int rr_lable=0x7f09044b;
        public static final int rr_list_content=0x7f09044c;
        public static final int rr_requirement=0x7f09044d;
        public static final int rr_select=0x7f09044e;
        public static final int rr_size=0x7f09044f;
        public static final int rr_title=0x7f090450;
        public static final int rr_top=0x7f090451;
        public static final int rv=0x7f090454;
        public static final int rv_car=0x7f090455;
        public static final int rv_car_image=0x7f090456;
        public static final int rv_car_list=0x7f090457;
        public static final int rv_children=0x7f090458;
        public static final int rv_contacts=0x7f090459;
        public static final int rv_lenth=0x7f09045c;
        public static final int rv_phone_number=0x7f09045d;
        public static final int rv_pop=0x7f09045e;
        public static final int rv_price=0x7f09045f;
        public static final int rv_scope=0x7f090460;
        public static final int rv_type=0x7f090461;
        public static final int rv_vip=0x7f090462;
        public static final int scrollView_nsv=0x7f09046e;
        public static final int search_area_rv=0x7f090470;
        public static final int search_et=0x7f090476;
        public static final int search_ll=0x7f090478;
        public static final int select_area_tv=0x7f09047d;
        public static final int select_feedbacktype_rl=0x7f09047f;
        public static final int select_feedbacktype_tv=0x7f090480;
        public static final int select_max_num_tip_tv=0x7f090481;
        public static final int select_num_100_tv=0x7f090482;
        public static final int select_num_101_tv=0x7f090483;
        public static final int select_num_102_tv=0x7f090484;
        public static final int select_num_103_tv=0x7f090485;
        public static final int select_num_104_tv=0x7f090486;
        public static final int select_num_105_tv=0x7f090487;
        public static final int select_num_106_tv=0x7f090488;
        public static final int select_num_107_tv=0x7f090489;
        public static final int select_num_108_tv=0x7f09048a;
        public static final int select_num_109_tv=0x7f09048b;
        public static final int select_num_200_tv=0x7f09048c;
        public static final int select_num_201_tv=0x7f09048d;
        public static final int select_num_202_tv=0x7f09048e;
        public static final int select_num_203_tv=0x7f09048f;
        public static final int select_num_204_tv=0x7f090490;
        public static final int select_num_205_tv=0x7f090491;
        public static final int select_num_206_tv=0x7f090492;
        public static final int select_num_207_tv=0x7f090493;
        public static final int select_num_208_tv=0x7f090494;
        public static final int select_num_209_tv=0x7f090495;
        public static final int select_num_300_tv=0x7f090496;
        public static final int select_num_301_tv=0x7f090497;
        public static final int select_num_302_tv=0x7f090498;
        public static final int select_num_303_tv=0x7f090499;
        public static final int select_num_304_tv=0x7f09049a;
        public static final int select_num_305_tv=0x7f09049b;
        public static final int select_num_306_tv=0x7f09049c;
        public static final int select_num_307_tv=0x7f09049d;
        public static final int select_num_308_tv=0x7f09049e;
        public static final int select_num_309_tv=0x7f09049f;
        public static final int select_num_400_tv=0x7f0904a0;
        public static final int select_num_401_tv=0x7f0904a1;
        public static final int select_num_402_tv=0x7f0904a2;
        public static final int select_num_403_tv=0x7f0904a3;
        public static final int select_num_404_tv=0x7f0904a4;
        public static final int select_num_405_tv=0x7f0904a5;
        public static final int select_num_406_tv=0x7f0904a6;
        public static final int select_num_407_tv=0x7f0904a7;
        public static final int select_num_delete_tv=0x7f0904a8;
        public static final int select_province_110_tv=0x7f0904a9;
        public static final int select_province_11_tv=0x7f0904aa;
        public static final int select_province_12_tv = 0x7f0904ab;
        public static final int select_province_13_tv = 0x7f0904ac;
        public static final int select_province_14_tv = 0x7f0904ad;
        public static final int select_province_15_tv = 0x7f0904ae;
        public static final int select_province_16_tv = 0x7f0904af;
        public static final int select_province_17_tv = 0x7f0904b0;
        public static final int select_province_18_tv = 0x7f0904b1;
        public static final int select_province_19_tv = 0x7f0904b2;
        public static final int select_province_210_tv = 0x7f0904b3;
        public static final int select_province_21_tv = 0x7f0904b4;
        public static final int select_province_22_tv = 0x7f0904b5;
        public static final int select_province_23_tv = 0x7f0904b6;
        public static final int select_province_24_tv = 0x7f0904b7;
        public static final int select_province_25_tv = 0x7f0904b8;
        public static final int select_province_26_tv = 0x7f0904b9;
        public static final int select_province_27_tv = 0x7f0904ba;
        public static final int select_province_28_tv = 0x7f0904bb;
        public static final int select_province_29_tv = 0x7f0904bc;
        public static final int select_province_31_tv = 0x7f0904bd;
        public static final int select_province_32_tv = 0x7f0904be;
        public static final int select_province_33_tv = 0x7f0904bf;
        public static final int select_province_34_tv = 0x7f0904c0;
        public static final int select_province_35_tv = 0x7f0904c1;
        public static final int select_province_36_tv = 0x7f0904c2;
        public static final int select_province_37_tv = 0x7f0904c3;
        public static final int select_province_38_tv = 0x7f0904c4;
        public static final int select_province_41_tv = 0x7f0904c5;
        public static final int select_province_42_tv = 0x7f0904c6;
        public static final int select_province_43_tv = 0x7f0904c7;
        public static final int select_province_delete_tv = 0x7f0904c8;
        public static final int selected_area_rv = 0x7f0904ca;
        public static final int selected_area_tv = 0x7f0904cb;
        public static final int selected_ll = 0x7f0904cc;
        public static final int selection_ll = 0x7f0904cd;
        public static final int share01 = 0x7f0904cf;
        public static final int share03 = 0x7f0904d0;
        public static final int share_ll = 0x7f0904d1;
        public static final int shield_ll = 0x7f0904d4;
        public static final int show_new_pwd = 0x7f0904d9;
        public static final int show_new_pwd_too = 0x7f0904da;
        public static final int skip_ad = 0x7f0904df;
        public static final int skip_detail_ll = 0x7f0904e0;
        public static final int skip_detail_onimg_tv = 0x7f0904e1;
        public static final int skip_detail_tv = 0x7f0904e2;
        public static final int small_font_img = 0x7f0904e5;
        public static final int small_font_rl = 0x7f0904e6;
        public static final int sold_tag_tv = 0x7f0904ee;
        public static final int sound_img = 0x7f0904ef;
        public static final int sound_ll = 0x7f0904f0;
        public static final int splash_rl_contnet = 0x7f0904f7;
        public static final int srl_classics_arrow = 0x7f090501;
        public static final int srl_classics_progress = 0x7f090503;
        public static final int srl_classics_title = 0x7f090504;
        public static final int standard_font_img = 0x7f090508;
        public static final int standard_font_rl = 0x7f090509;
        public static final int status_bar_ll = 0x7f090511;
        public static final int status_ll = 0x7f090512;
        public static final int step_subcribe_route_list = 0x7f090513;
        public static final int submit_feedback_tv_btn = 0x7f090519;
        public static final int subscribe_cv = 0x7f09051a;
        public static final int subscribe_now_tv = 0x7f09051b;
        public static final int subscribe_rote_loading_img = 0x7f09051c;
        public static final int subscribe_rote_loading_rl = 0x7f09051d;
        public static final int subscribe_rote_rl = 0x7f09051e;
        public static final int subscribe_rote_unloading_img = 0x7f09051f;
        public static final int subscribe_route_list = 0x7f090520;
        public static final int subscribe_route_ll = 0x7f090521;
        public static final int subscribe_route_manage_tv = 0x7f090522;
        public static final int subscribe_route_num_tv = 0x7f090523;
        public static final int subscribe_route_rv = 0x7f090524;
        public static final int subscribe_route_select_end_ll = 0x7f090525;
        public static final int subscribe_route_select_end_rl = 0x7f090526;
        public static final int subscribe_route_select_end_tv = 0x7f090527;
        public static final int subscribe_route_select_start_ll = 0x7f090528;
        public static final int subscribe_route_select_start_rl = 0x7f090529;
        public static final int subscribe_route_select_start_tv = 0x7f09052a;
        public static final int subscribe_route_settings_rl = 0x7f09052b;
        public static final int subscribe_to_broadcast_img = 0x7f09052c;
        public static final int subscribe_to_broadcast_rl = 0x7f09052d;
        public static final int subscription_arrow_img = 0x7f09052e;
        public static final int subscription_dec_ll = 0x7f09052f;
        public static final int subscription_empty_iv = 0x7f090530;
        public static final int subscription_end_tv = 0x7f090531;
        public static final int subscription_goods_tv_btn = 0x7f090532;
        public static final int subscription_list_rv = 0x7f090533;
        public static final int subscription_route_list_tv_btn = 0x7f090534;
        public static final int subscription_source_status_list_ll = 0x7f090535;
        public static final int subscription_source_status_tv = 0x7f090536;
        public static final int subscription_start_tv = 0x7f090537;
        public static final int subscription_voice_img = 0x7f090538;
        public static final int success_subcribe_supplys_img = 0x7f090539;
        public static final int success_subcribe_supplys_rl = 0x7f09053a;
        public static final int supply_goods_detail_animal = 0x7f09053b;
        public static final int supply_goods_detail_ask = 0x7f09053c;
        public static final int supply_goods_detail_call_btn = 0x7f09053d;
        public static final int supply_goods_detail_remark = 0x7f09053e;
        public static final int supply_goods_detail_time_tv = 0x7f09053f;
        public static final int supply_goods_number_tv = 0x7f090540;
        public static final int supply_goods_owner_headimg_img = 0x7f090541;
        public static final int supply_goods_tag_ll = 0x7f090542;
        public static final int supply_goods_tag_rv = 0x7f090543;
        public static final int supply_goods_tell_ll = 0x7f090544;
        public static final int supply_num_tv = 0x7f090545;
        public static final int supply_of_goods_details_calling_list = 0x7f090546;
        public static final int supply_tag_tv = 0x7f090547;
        public static final int system_pic_ll = 0x7f09054c;
        public static final int system_pictures = 0x7f09054d;
        public static final int system_pictures_rv = 0x7f09054e;
        public static final int tab = 0x7f09054f;
        public static final int tab_item_textView = 0x7f090551;
        public static final int tag_rv = 0x7f090559;
        public static final int taking_pictures = 0x7f090561;
        public static final int tell_customer_service_ll = 0x7f090562;
        public static final int text_num_tv = 0x7f09056d;
        public static final int text_view_title = 0x7f09056e;
        public static final int tips_content_tv = 0x7f090577;
        public static final int tips_ll = 0x7f090578;
        public static final int tips_loading_msg = 0x7f090579;
        public static final int tips_title = 0x7f09057a;
        public static final int title = 0x7f09057b;
        public static final int title_bar_ll = 0x7f09057d;
        public static final int title_bg_img = 0x7f09057e;
        public static final int title_receive_tv = 0x7f09057f;
        public static final int title_rl = 0x7f090580;
        public static final int title_send_receive_ll = 0x7f090581;
        public static final int title_send_tv = 0x7f090582;
        public static final int tl_car_tab = 0x7f090584;
        public static final int toolBar = 0x7f090587;
        public static final int toolBar_ll = 0x7f090588;
        public static final int toolbar = 0x7f090589;
        public static final int toolbar_bg = 0x7f09058a;
        public static final int toolbar_bg_rl = 0x7f09058b;
        public static final int toolbar_car_use = 0x7f09058c;
        public static final int toolbar_exit_btn = 0x7f09058d;
        public static final int toolbar_exit_btn_back = 0x7f09058e;
        public static final int toolbar_exit_img = 0x7f09058f;
        public static final int toolbar_fork_btn = 0x7f090590;
        public static final int toolbar_fork_img = 0x7f090591;
        public static final int toolbar_include = 0x7f090592;
        public static final int toolbar_kefu_right_btn = 0x7f090593;
        public static final int toolbar_left_btn = 0x7f090594;
        public static final int toolbar_linearLayout_ll = 0x7f090595;
        public static final int toolbar_push_right_btn = 0x7f090596;
        public static final int toolbar_push_right_btn_img = 0x7f090597;
        public static final int toolbar_push_right_btn_tv = 0x7f090598;
        public static final int toolbar_right = 0x7f090599;
        public static final int toolbar_right_btn = 0x7f09059a;
        public static final int toolbar_right_btn_img = 0x7f09059b;
        public static final int toolbar_right_btn_tv = 0x7f09059c;
        public static final int toolbar_right_web_share_btn = 0x7f09059d;
        public static final int toolbar_right_web_share_btn_img = 0x7f09059e;
        public static final int toolbar_right_web_share_btn_tv = 0x7f09059f;
        public static final int toolbar_title = 0x7f0905a0;
        public static final int top = 0x7f0905a1;
        public static final int top_to_bottom = 0x7f0905a4;
        public static final int top_up_immediately_tv = 0x7f0905a5;
        public static final int travel_card_reverse_side_img = 0x7f0905b3;
        public static final int travel_card_reverse_side_rl = 0x7f0905b4;
        public static final int travel_card_right_side_img = 0x7f0905b5;
        public static final int travel_card_right_side_rl = 0x7f0905b6;
        public static final int truck_information_ll = 0x7f0905b8;
        public static final int tv = 0x7f0905b9;
        public static final int tv1 = 0x7f0905ba;
        public static final int tv3 = 0x7f0905bb;
        public static final int tvClose = 0x7f0905bc;
        public static final int tvSideBarHint = 0x7f0905bd;
        public static final int tvTitle = 0x7f0905be;
        public static final int tv_add = 0x7f0905bf;
        public static final int tv_add_car = 0x7f0905c0;
        public static final int tv_adress = 0x7f0905c1;
        public static final int tv_aduit = 0x7f0905c2;
        public static final int tv_agreement = 0x7f0905c3;
        public static final int tv_ask = 0x7f0905c4;
        public static final int tv_average_price = 0x7f0905c5;
        public static final int tv_beianhao = 0x7f0905c6;
        public static final int tv_brand = 0x7f0905c7;
        public static final int tv_business = 0x7f0905c8;
        public static final int tv_business_houre = 0x7f0905c9;
        public static final int tv_buy_vip = 0x7f0905ca;
        public static final int tv_call_name = 0x7f0905cb;
        public static final int tv_cancel = 0x7f0905cc;
        public static final int tv_car_barnd = 0x7f0905cd;
        public static final int tv_car_num = 0x7f0905ce;
        public static final int tv_car_type = 0x7f0905cf;
        public static final int tv_cause = 0x7f0905d0;
        public static final int tv_certification = 0x7f0905d1;
        public static final int tv_clear = 0x7f0905d2;
        public static final int tv_confirm = 0x7f0905d3;
        public static final int tv_content = 0x7f0905d4;
        public static final int tv_copy = 0x7f0905d5;
        public static final int tv_count = 0x7f0905d6;
        public static final int tv_date = 0x7f0905d7;
        public static final int tv_decribe = 0x7f0905d8;
        public static final int tv_delete = 0x7f0905d9;
        public static final int tv_delist = 0x7f0905da;
        public static final int tv_des = 0x7f0905db;
        public static final int tv_descr = 0x7f0905dc;
        public static final int tv_describe = 0x7f0905dd;
        public static final int tv_description = 0x7f0905de;
        public static final int tv_dialog_coupons_title = 0x7f0905df;
        public static final int tv_did = 0x7f0905e0;
        public static final int tv_discount = 0x7f0905e1;
        public static final int tv_distance = 0x7f0905e2;
        public static final int tv_do_time = 0x7f0905e3;
        public static final int tv_do_time_name = 0x7f0905e4;
        public static final int tv_edit = 0x7f0905e5;
        public static final int tv_emission = 0x7f0905e6;
        public static final int tv_end = 0x7f0905e7;
        public static final int tv_end_address = 0x7f0905e8;
        public static final int tv_end_distance = 0x7f0905e9;
        public static final int tv_filt = 0x7f0905ea;
        public static final int tv_from = 0x7f0905ed;
        public static final int tv_gd = 0x7f0905ee;
        public static final int tv_get_adress = 0x7f0905ef;
        public static final int tv_go = 0x7f0905f0;
        public static final int tv_goods_name = 0x7f0905f1;
        public static final int tv_goods_type = 0x7f0905f2;
        public static final int tv_headimg_img = 0x7f0905f3;
        public static final int tv_hurry = 0x7f0905f4;
        public static final int tv_idcard_hint = 0x7f0905f5;
        public static final int tv_indicator = 0x7f0905f6;
        public static final int tv_information = 0x7f0905f7;
        public static final int tv_ip = 0x7f0905f8;
        public static final int tv_is_ad = 0x7f0905f9;
        public static final int tv_item_address_xh = 0x7f0905fa;
        public static final int tv_item_address_zh = 0x7f0905fb;
        public static final int tv_load = 0x7f0905fc;
        public static final int tv_load_big = 0x7f0905fd;
        public static final int tv_look_number = 0x7f0905ff;
        public static final int tv_m = 0x7f090600;
        public static final int tv_m1 = 0x7f090601;
        public static final int tv_mileage_driven = 0x7f090602;
        public static final int tv_mileage_driven_big = 0x7f090603;
        public static final int tv_ml = 0x7f090604;
        public static final int tv_modify = 0x7f090605;
        public static final int tv_money = 0x7f090606;
        public static final int tv_money_type = 0x7f090607;
        public static final int tv_more = 0x7f090608;
        public static final int tv_msg = 0x7f090609;
        public static final int tv_name = 0x7f09060a;
        public static final int tv_name_title = 0x7f09060b;
        public static final int tv_need = 0x7f09060c;
        public static final int tv_next = 0x7f09060d;
        public static final int tv_nickname = 0x7f09060e;
        public static final int tv_num = 0x7f09060f;
        public static final int tv_number = 0x7f090610;
        public static final int tv_numberi_title = 0x7f090611;
        public static final int tv_ok = 0x7f090612;
        public static final int tv_pay = 0x7f090614;
        public static final int tv_pay_preice = 0x7f090615;
        public static final int tv_perfect = 0x7f090616;
        public static final int tv_perfect_num = 0x7f090617;
        public static final int tv_permission_description_message = 0x7f090618;
        public static final int tv_pf = 0x7f090619;
        public static final int tv_phone = 0x7f09061a;
        public static final int tv_phone_number = 0x7f09061b;
        public static final int tv_power = 0x7f09061c;
        public static final int tv_power_big = 0x7f09061d;
        public static final int tv_price = 0x7f09061f;
        public static final int tv_publish = 0x7f090621;
        public static final int tv_pulish = 0x7f090622;
        public static final int tv_recognize = 0x7f090623;
        public static final int tv_record_hint = 0x7f090624;
        public static final int tv_refersh = 0x7f090625;
        public static final int tv_region = 0x7f090626;
        public static final int tv_registration_time = 0x7f090627;
        public static final int tv_report = 0x7f090628;
        public static final int tv_requirement = 0x7f090629;
        public static final int tv_run_hint = 0x7f09062a;
        public static final int tv_save = 0x7f09062b;
        public static final int tv_screening = 0x7f09062c;
        public static final int tv_search_empty = 0x7f09062d;
        public static final int tv_select_category = 0x7f09062f;
        public static final int tv_select_goodstype = 0x7f090630;
        public static final int tv_select_time = 0x7f090631;
        public static final int tv_sell_price = 0x7f090632;
        public static final int tv_service = 0x7f090633;
        public static final int tv_service_num = 0x7f090634;
        public static final int tv_service_time = 0x7f090635;
        public static final int tv_seting = 0x7f090636;
        public static final int tv_setting = 0x7f090637;
        public static final int tv_size_type = 0x7f090638;
        public static final int tv_start = 0x7f090639;
        public static final int tv_start_address = 0x7f09063a;
        public static final int tv_start_distance = 0x7f09063b;
        public static final int tv_status_content = 0x7f09063c;
        public static final int tv_steer_hint = 0x7f09063d;
        public static final int tv_sub = 0x7f09063e;
        public static final int tv_supply_goods_publish_time = 0x7f09063f;
        public static final int tv_sure = 0x7f090640;
        public static final int tv_time = 0x7f090643;
        public static final int tv_time_tip = 0x7f090644;
        public static final int tv_tip = 0x7f090645;
        public static final int tv_tips = 0x7f090646;
        public static final int tv_title = 0x7f090647;
        public static final int tv_to = 0x7f090648;
        public static final int tv_type = 0x7f090649;
        public static final int tv_version = 0x7f09064a;
        public static final int tv_view_content = 0x7f09064b;
        public static final int tv_vip_card_top = 0x7f09064c;
        public static final int tv_vip_day = 0x7f09064d;
        public static final int tv_vip_desc = 0x7f09064e;
        public static final int tv_vip_privilege = 0x7f09064f;
        public static final int tv_vip_time = 0x7f090650;
        public static final int tv_vip_title = 0x7f090651;
        public static final int tv_voice_on_off = 0x7f090652;
        public static final int tv_voice_seting = 0x7f090653;
        public static final int tv_w = 0x7f090654;
        public static final int tv_x = 0x7f090655;
        public static final int tv_x1 = 0x7f090656;
        public static final int tv_x10 = 0x7f090657;
        public static final int up_arrow_img = 0x7f090678;
        public static final int updateDatasBtn = 0x7f09067a;
        public static final int update_app_rl = 0x7f09067b;
        public static final int upload_pic_img = 0x7f09067c;
        public static final int verify_filter_item_tv_btn = 0x7f090682;
        public static final int version_code_click_tv_btn = 0x7f090683;
        public static final int version_code_tv = 0x7f090684;
        public static final int version_name_tv = 0x7f090685;
        public static final int viewPager = 0x7f090688;
        public static final int view_line = 0x7f09068e;
        public static final int view_line_down = 0x7f09068f;
        public static final int view_line_up = 0x7f090690;
        public static final int vip_icon = 0x7f090697;
        public static final int vp = 0x7f09069e;
        public static final int vp_car_pager = 0x7f09069f;
        public static final int vp_image = 0x7f0906a0;
        public static final int wait_img = 0x7f0906a3;
        public static final int webView = 0x7f0906a4;
        public static final int wechat_group_cv = 0x7f0906a6;
        public static final int wechat_group_iv = 0x7f0906a7;
        public static final int wechat_group_rl = 0x7f0906a8;
        public static final int wechat_subscribe_tv_btn = 0x7f0906a9;
        public static final int wheel_linkage = 0x7f0906ae;
        public static final int wheel_picker_linkage_first_label = 0x7f0906b6;
        public static final int wheel_picker_linkage_first_wheel = 0x7f0906b7;
        public static final int wheel_picker_linkage_second_label = 0x7f0906b9;
        public static final int wheel_picker_linkage_second_wheel = 0x7f0906ba;
        public static final int wheel_picker_linkage_third_label = 0x7f0906bb;
        public static final int wx_customer_service_ll = 0x7f0906d4;
        public static final int yinsixieyi_tv = 0x7f0906dc;

        private id() {}
    }

  public static final class string {
    private string() {}

    public static final int Ali_error_6002 = 2131820544;

    public static final int Ali_error_PAYERROR = 2131820545;

    public static final int Tips = 2131820546;

    public static final int WX_no_install = 2131820547;

    public static final int WX_open_weixin = 2131820548;

    public static final int WX_weixin_error = 2131820549;

    public static final int app_name = 2131820724;

    public static final int app_name_en = 2131820725;

    public static final int base_click_me_to_refresh = 2131820727;

    public static final int base_click_me_to_retry = 2131820728;

    public static final int base_net_fail_retry = 2131820729;

    public static final int car_ask = 2131820747;

    public static final int car_wash_des = 2131820748;

    public static final int common_info = 2131820754;

    public static final int common_permission_access_media_location = 2131820755;

    public static final int common_permission_activity_recognition_api29 = 2131820756;

    public static final int common_permission_activity_recognition_api30 = 2131820757;

    public static final int common_permission_alarms_reminders = 2131820758;

    public static final int common_permission_alert = 2131820759;

    public static final int common_permission_all_file_access = 2131820760;

    public static final int common_permission_allow_notifications = 2131820761;

    public static final int common_permission_allow_notifications_access = 2131820762;

    public static final int common_permission_apps_with_usage_access = 2131820763;

    public static final int common_permission_background_default_option_label = 2131820764;

    public static final int common_permission_background_location_fail_hint = 2131820765;

    public static final int common_permission_background_sensors_fail_hint = 2131820766;

    public static final int common_permission_body_sensors = 2131820767;

    public static final int common_permission_body_sensors_background = 2131820768;

    public static final int common_permission_calendar = 2131820769;

    public static final int common_permission_call_logs = 2131820770;

    public static final int common_permission_camera = 2131820771;

    public static final int common_permission_colon = 2131820772;

    public static final int common_permission_comma = 2131820773;

    public static final int common_permission_contacts = 2131820774;

    public static final int common_permission_denied = 2131820775;

    public static final int common_permission_description_title = 2131820776;

    public static final int common_permission_display_over_other_apps = 2131820777;

    public static final int common_permission_do_not_disturb_access = 2131820778;

    public static final int common_permission_fail_assign_hint = 2131820779;

    public static final int common_permission_fail_hint = 2131820780;

    public static final int common_permission_get_installed_apps = 2131820781;

    public static final int common_permission_goto_setting_page = 2131820782;

    public static final int common_permission_granted = 2131820783;

    public static final int common_permission_ignore_battery_optimize = 2131820784;

    public static final int common_permission_image_and_video = 2131820785;

    public static final int common_permission_install_unknown_apps = 2131820786;

    public static final int common_permission_location = 2131820787;

    public static final int common_permission_location_background = 2131820788;

    public static final int common_permission_manual_assign_fail_background_location_hint = 2131820789;

    public static final int common_permission_manual_assign_fail_background_sensors_hint = 2131820790;

    public static final int common_permission_manual_assign_fail_hint = 2131820791;

    public static final int common_permission_manual_fail_hint = 2131820792;

    public static final int common_permission_media_location_hint_fail = 2131820793;

    public static final int common_permission_microphone = 2131820794;

    public static final int common_permission_modify_system_settings = 2131820795;

    public static final int common_permission_music_and_audio = 2131820796;

    public static final int common_permission_nearby_devices = 2131820797;

    public static final int common_permission_phone = 2131820798;

    public static final int common_permission_picture_in_picture = 2131820799;

    public static final int common_permission_post_notifications = 2131820800;

    public static final int common_permission_sms = 2131820801;

    public static final int common_permission_storage = 2131820802;

    public static final int common_permission_unknown = 2131820803;

    public static final int common_permission_vpn = 2131820804;

    public static final int confirm = 2131820805;

    public static final int demo_start_app_details_activity = 2131820807;

    public static final int edit_pwd = 2131820956;

    public static final int exit_procedure = 2131820959;

    public static final int forget_pwd = 2131820964;

    public static final int get_code = 2131820965;

    public static final int hint = 2131820967;

    public static final int input_code = 2131820976;

    public static final int input_code_error = 2131820977;

    public static final int input_get_code = 2131820978;

    public static final int input_phone_num = 2131820979;

    public static final int input_right_phone_num = 2131820980;

    public static final int intput_agin_pwd = 2131820981;

    public static final int intput_pwd = 2131820982;

    public static final int intput_pwd_restrict = 2131820983;

    public static final int loading = 2131820987;

    public static final int location_carwash_permission = 2131820988;

    public static final int location_nearby_permission = 2131820989;

    public static final int location_permission = 2131820990;

    public static final int new_version_is_being_installed = 2131821092;

    public static final int notice = 2131821094;

    public static final int open_calling_listener_permission = 2131821095;

    public static final int pay_state_03 = 2131821101;

    public static final int permission_to_apply_for = 2131821102;

    public static final int permission_to_download = 2131821103;

    public static final int permission_write_upload_publish = 2131821104;

    public static final int phone_code_button_count_down = 2131821105;

    public static final int phone_code_button_count_down1 = 2131821106;

    public static final int phone_location_permission = 2131821107;

    public static final int refresh_text = 2131821111;

    public static final int serverError3 = 2131821129;

    public static final int setting_location_pernission = 2131821130;

    public static final int supplydetail = 2131821152;

    public static final int wait = 2131821161;

    public static final int wrong_pwd = 2131821162;

    public static final int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 2131820577;

    public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2131820578;

    public static final int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 2131820579;

    public static final int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 2131820580;

    public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131820581;

    public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2131820582;

    public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 2131820583;

    public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131820584;

    public static final int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 2131820585;

    public static final int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 2131820586;

    public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131820587;

    public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2131820588;

    public static final int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 2131820589;

    public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131820590;

    public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2131820591;

    public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2131820592;

    public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2131820593;

    public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2131820594;

    public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131820595;

    public static final int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 2131820596;

    public static final int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 2131820597;

    public static final int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 2131820598;

    public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131820599;

    public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2131820600;

    public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2131820601;

    public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131820602;

    public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2131820603;

    public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2131820604;

    public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2131820605;

    public static final int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 2131820606;

    public static final int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 2131820607;

    public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 2131820608;

    public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2131820609;

    public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2131820610;

    public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2131820611;

    public static final int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 2131820612;

    public static final int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 2131820613;

    public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2131820614;

    public static final int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 2131820615;

    public static final int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 2131820616;

    public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131820617;

    public static final int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 2131820618;

    public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131820619;

    public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2131820620;

    public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 2131820621;

    public static final int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 2131820622;

    public static final int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 2131820623;

    public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131820624;

    public static final int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 2131820625;

    public static final int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2131820626;

    public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2131820627;

    public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2131820628;

    public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 2131820629;

    public static final int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 2131820630;

    public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2131820631;

    public static final int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 2131820632;

    public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 2131820633;

    public static final int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2131820634;

    public static final int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 2131820635;

    public static final int agc_plugin_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 2131820636;

    public static final int agc_plugin_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2131820637;

    public static final int agc_plugin_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 2131820638;

    public static final int agc_plugin_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 2131820639;

    public static final int agc_plugin_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131820640;

    public static final int agc_plugin_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2131820641;

    public static final int agc_plugin_20C39C427C0DC45EDDE623F1961B39EF8692D82E13D5C53E83B87FE9C2545BE3 = 2131820642;

    public static final int agc_plugin_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131820643;

    public static final int agc_plugin_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 2131820644;

    public static final int agc_plugin_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 2131820645;

    public static final int agc_plugin_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131820646;

    public static final int agc_plugin_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2131820647;

    public static final int agc_plugin_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 2131820648;

    public static final int agc_plugin_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131820649;

    public static final int agc_plugin_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2131820650;

    public static final int agc_plugin_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2131820651;

    public static final int agc_plugin_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2131820652;

    public static final int agc_plugin_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2131820653;

    public static final int agc_plugin_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131820654;

    public static final int agc_plugin_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 2131820655;

    public static final int agc_plugin_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 2131820656;

    public static final int agc_plugin_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 2131820657;

    public static final int agc_plugin_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131820658;

    public static final int agc_plugin_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2131820659;

    public static final int agc_plugin_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2131820660;

    public static final int agc_plugin_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131820661;

    public static final int agc_plugin_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2131820662;

    public static final int agc_plugin_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2131820663;

    public static final int agc_plugin_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2131820664;

    public static final int agc_plugin_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 2131820665;

    public static final int agc_plugin_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 2131820666;

    public static final int agc_plugin_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 2131820667;

    public static final int agc_plugin_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2131820668;

    public static final int agc_plugin_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2131820669;

    public static final int agc_plugin_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2131820670;

    public static final int agc_plugin_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 2131820671;

    public static final int agc_plugin_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 2131820672;

    public static final int agc_plugin_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2131820673;

    public static final int agc_plugin_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 2131820674;

    public static final int agc_plugin_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 2131820675;

    public static final int agc_plugin_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131820676;

    public static final int agc_plugin_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 2131820677;

    public static final int agc_plugin_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131820678;

    public static final int agc_plugin_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2131820679;

    public static final int agc_plugin_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 2131820680;

    public static final int agc_plugin_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 2131820681;

    public static final int agc_plugin_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131820682;

    public static final int agc_plugin_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 2131820683;

    public static final int agc_plugin_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2131820684;

    public static final int agc_plugin_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2131820685;

    public static final int agc_plugin_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2131820686;

    public static final int agc_plugin_DA2F073E06F78938166F247273729DFE465BF7E46105C13CE7CC651047BF0CA4 = 2131820687;

    public static final int agc_plugin_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 2131820688;

    public static final int agc_plugin_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2131820689;

    public static final int agc_plugin_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 2131820690;

    public static final int agc_plugin_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2131820691;

    public static final int agc_plugin_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 2131820692;
  }

    public static final class style {
        public static final int ActionSheetDialogStyle = 2131886080;
        public static final int Base_Theme_YituDriver = 2131886203;
        public static final int AppTheme = 2131886093;
        public static final int BottomSheetDialog = 2131886372;
        public static final int bottomSheetStyleWrapper = 2131887231;
        public static final int grey_line_5px = 2131887239;
        public static final int Translucent_NoTitle = 2131886851;
        public static final int NoTitleFullscreen = 2131886411;
        public static final int RTPlist = 2131886426;
        public static final int TabTextAppearance = 2131886507;
        public static final int TabTextAppearance2 = 2131886508;
        public static final int license_plate_textStyle = 2131887246;
        public static final int LoadingDialog = 2131886390;
        public static final int wait_dialog_style = 2131887255;
        public static final int tabLayout_testStyle = 2131887253;
        public static final int mypopwindow_anim_style = 2131887252;
        public static final int main_splashTheme = 2131887251;
        public static final int license_plate_province_textStyle = 2131887245;
        public static final int license_plate_num_textStyle = 2131887244;
        public static final int dialog_notifacation_top = 2131887235;
        public static final int white_line_5px = 2131887257;
        public static final int white_11_line_5px = 2131887256;
        public static final int colorPrimary_line_5px = 2131887233;
        public static final int brown_32_line_5px = 2131887232;
        public static final int line_gradient_grey_1dp_02 = 2131887250;
        public static final int line_gradient_grey_1dp_01 = 2131887249;
        public static final int line_gradient_grey46_02 = 2131887248;
        public static final int line_gradient_grey46_01 = 2131887247;
        public static final int grey_line_vertical_5px = 2131887243;
        public static final int grey_line_pading_6px = 2131887242;
        public static final int grey_line_pading_5px = 2131887241;
        public static final int grey_line_heng_10dp = 2131887240;
        public static final int grey49_line_1px = 2131887238;
        public static final int grey47_line_1px = 2131887237;
        public static final int dialog_style = 2131887236;
        public static final int dialog_animation = 2131887234;

        private style() {}
    }
    public static final class xml {
        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;
        public static final int down_file_paths = 2132017154;
        public static final int filepath = 2132017155;
        public static final int filepaths = 2132017156;
        public static final int network_security_config = 2132017158;
        public static final int provider_paths = 2132017159;
        public static final int qwerty = 2132017160;

        private xml() {}
    }

    public static final class styleable {
        public static final int[] ArrowItemView = {
            2130968637, 2130968638, 2130968639, 2130968640, 2130968641, 2130968642, 2130968643, 2130968644, 2130968645, 2130968646, 2130968647, 2130968648
        };
        public static final int[] ClassicsFooter = {
            2130969744, 2130969745, 2130969749, 2130969750, 2130969751, 2130969752, 2130969753,
            2130969754, 2130969774, 2130969787, 2130969790, 2130969791, 2130969792, 2130969793, 2130969794,
            2130969795, 2130969796, 2130969799
        };
        public static final int ClassicsFooter_srlAccentColor = 0;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 1;
        public static final int ClassicsFooter_srlDrawableArrow = 2;
        public static final int ClassicsFooter_srlDrawableArrowSize = 3;
        public static final int ClassicsFooter_srlDrawableMarginRight = 4;
        public static final int ClassicsFooter_srlDrawableProgress = 5;
        public static final int ClassicsFooter_srlDrawableProgressSize = 6;
        public static final int ClassicsFooter_srlDrawableSize = 7;
        public static final int ClassicsFooter_srlFinishDuration = 8;
        public static final int ClassicsFooter_srlPrimaryColor = 9;
        public static final int ClassicsFooter_srlTextFailed = 10;
        public static final int ClassicsFooter_srlTextFinish = 11;
        public static final int ClassicsFooter_srlTextLoading = 12;
        public static final int ClassicsFooter_srlTextNothing = 13;
        public static final int ClassicsFooter_srlTextPulling = 14;
        public static final int ClassicsFooter_srlTextRefreshing = 15;
        public static final int ClassicsFooter_srlTextRelease = 16;
        public static final int ClassicsFooter_srlTextSizeTitle = 17;


        public static final int ArrowItemView_arrowItemAvatarHeight = 0;
        public static final int ArrowItemView_arrowItemAvatarSrc = 1;
        public static final int ArrowItemView_arrowItemAvatarWidth = 2;
        public static final int ArrowItemView_arrowItemContent = 3;
        public static final int ArrowItemView_arrowItemContentColor = 4;
        public static final int ArrowItemView_arrowItemContentSize = 5;
        public static final int ArrowItemView_arrowItemShowArrow = 6;
        public static final int ArrowItemView_arrowItemShowAvatar = 7;
        public static final int ArrowItemView_arrowItemShowDivider = 8;
        public static final int ArrowItemView_arrowItemTitle = 9;
        public static final int ArrowItemView_arrowItemTitleColor = 10;
        public static final int ArrowItemView_arrowItemTitleSize = 11;
        public static final int[] CornerBackgroundLayout = {
            2130969279, 2130969368, 2130969372, 2130969642, 2130969664, 2130969668, 2130969731
        };
        public static final int CornerBackgroundLayout_lackRadius = 0;
        public static final int CornerBackgroundLayout_leftBottomLackRadius = 1;
        public static final int CornerBackgroundLayout_leftTopLackRadius = 2;
        public static final int CornerBackgroundLayout_radius = 3;
        public static final int CornerBackgroundLayout_rightBottomLackRadius = 4;
        public static final int CornerBackgroundLayout_rightTopLackRadius = 5;
        public static final int CornerBackgroundLayout_solid = 6;
        public static final int[] ContactItemView = {
                2130968925, 2130968926, 2130968927, 2130968928};
        public static final int ContactItemView_contactItemBottomLineMarginLeft = 0;
        public static final int ContactItemView_contactItemBottomLineMarginRight = 1;
        public static final int ContactItemView_contactItemImage = 2;
        public static final int ContactItemView_contactItemName = 3;

        public static final int[] CountdownView = {
            2130969223, 2130969225, 2130969231, 2130969232, 2130969233, 2130969234,
                                            2130969235, 2130969236, 2130969237, 2130969239, 2130969240,
                                            2130969838, 2130969839, 2130969840, 2130969841, 2130969842,
                                            2130969843, 2130969844, 2130969845, 2130969846, 2130969847,
                                            2130969848, 2130969849, 2130969850, 2130969851, 2130969852,
                                            2130969853, 2130969854, 2130969857, 2130969858, 2130969995,
                                            2130969996, 2130969997, 2130969998, 2130969999, 2130970000,
                                            2130970001, 2130970002, 2130970003, 2130970004, };
                                public static final int CountdownView_isConvertDaysToHours = 0;
                                public static final int CountdownView_isHideTimeBackground = 1;
                                public static final int CountdownView_isShowDay = 2;
                                public static final int CountdownView_isShowHour = 3;
                                public static final int CountdownView_isShowMillisecond = 4;
                                public static final int CountdownView_isShowMinute = 5;
                                public static final int CountdownView_isShowSecond = 6;
                                public static final int CountdownView_isShowTimeBgBorder = 7;
                                public static final int CountdownView_isShowTimeBgDivisionLine = 8;
                public static final int CountdownView_isSuffixTextBold = 9;
                public static final int CountdownView_isTimeTextBold = 10;
                public static final int CountdownView_suffix = 11;
                public static final int CountdownView_suffixDay = 12;
                public static final int CountdownView_suffixDayLeftMargin = 13;
                public static final int CountdownView_suffixDayRightMargin = 14;
                public static final int CountdownView_suffixGravity = 15;
                public static final int CountdownView_suffixHour = 16;
                public static final int CountdownView_suffixHourLeftMargin = 17;
                public static final int CountdownView_suffixHourRightMargin = 18;
                public static final int CountdownView_suffixLRMargin = 19;
                public static final int CountdownView_suffixMillisecond = 20;
                public static final int CountdownView_suffixMillisecondLeftMargin = 21;
                public static final int CountdownView_suffixMinute = 22;
                public static final int CountdownView_suffixMinuteLeftMargin = 23;
                public static final int CountdownView_suffixMinuteRightMargin = 24;
                public static final int CountdownView_suffixSecond = 25;
                public static final int CountdownView_suffixSecondLeftMargin = 26;
                public static final int CountdownView_suffixSecondRightMargin = 27;
                public static final int CountdownView_suffixTextColor = 28;
                public static final int CountdownView_suffixTextSize = 29;
                public static final int CountdownView_timeBgBorderColor = 30;
                public static final int CountdownView_timeBgBorderRadius = 31;
                public static final int CountdownView_timeBgBorderSize = 32;
                public static final int CountdownView_timeBgColor = 33;
                public static final int CountdownView_timeBgDivisionLineColor = 34;
                public static final int CountdownView_timeBgDivisionLineSize = 35;
                public static final int CountdownView_timeBgRadius = 36;
                public static final int CountdownView_timeBgSize = 37;
                public static final int CountdownView_timeTextColor = 38;
                public static final int CountdownView_timeTextSize = 39;
                public static final int[] DrawableTextView = {
                        2130968713,
                        2130968714,
                        2130968715,
                        2130969369,
                        2130969370,
                        2130969371,
                        2130969665,
                        2130969666,
                        2130969667,
                        2130970068,
                        2130970069,
                        2130970070,
                };
                public static final int DrawableTextView_bottomDrawable = 0;
                public static final int DrawableTextView_bottomDrawableHeight = 1;
                public static final int DrawableTextView_bottomDrawableWidth = 2;
                public static final int DrawableTextView_leftDrawable = 3;
                public static final int DrawableTextView_leftDrawableHeight = 4;
                public static final int DrawableTextView_leftDrawableWidth = 5;
                public static final int DrawableTextView_rightDrawable = 6;
                public static final int DrawableTextView_rightDrawableHeight = 7;
                public static final int DrawableTextView_rightDrawableWidth = 8;
                public static final int DrawableTextView_topDrawable = 9;
                public static final int DrawableTextView_topDrawableHeight = 10;
                public static final int DrawableTextView_topDrawableWidth = 11;
                public static final int[] IndexBar = {2130969214, 2130969215};
                public static final int IndexBar_indexBarPressBackground = 0;
                public static final int IndexBar_indexBarTextSize = 1;
                public static final int[] InputView = {2130969630, 2130969631, 2130969633};
                public static final int InputView_pwkInputTextSize = 0;
                public static final int InputView_pwkItemBorderSelectedColor = 1;
                public static final int InputView_pwkSelectedDrawable = 2;
                public static final int[] KeyboardView = { 2130969628, 2130969632};
                public static final int KeyboardView_pwkBubbleColor = 0;
                public static final int KeyboardView_pwkOKKeyColor = 1;
                public static final int[] MarqueeViewStyle = {2130969544, 2130969545, 2130969546, 2130969547, 2130969548, 2130969549, 2130969550, 2130969551};
                public static final int MarqueeViewStyle_mvAnimDuration = 0;
                public static final int MarqueeViewStyle_mvDirection = 1;
                public static final int MarqueeViewStyle_mvFont = 2;
                public static final int MarqueeViewStyle_mvGravity = 3;
                public static final int MarqueeViewStyle_mvInterval = 4;
                public static final int MarqueeViewStyle_mvSingleLine = 5;
                public static final int MarqueeViewStyle_mvTextColor = 6;
                public static final int MarqueeViewStyle_mvTextSize = 7;
                public static final int[] PlateNumView = {2130969609, 2130969610, 2130969611, 2130969612, 2130969613, 2130969614, 2130969615};
                public static final int PlateNumView_pnvLineCheckedColor = 0;
                public static final int PlateNumView_pnvLineNormalColor = 1;
                public static final int PlateNumView_pnvLineWidth = 2;
                public static final int PlateNumView_pnvShowProvince = 3;
                public static final int PlateNumView_pnvTextColor = 4;
                public static final int PlateNumView_pnvTextSize = 5;
                public static final int PlateNumView_pnvitemMargin = 6;
                public static final int[] ProgressWheel = {2130969413, 2130969414, 2130969415, 2130969416, 2130969417, 2130969418, 2130969419, 2130969420, 2130969421, 2130969422};
                public static final int ProgressWheel_matProg_barColor = 0;
                public static final int ProgressWheel_matProg_barSpinCycleTime = 1;
                public static final int ProgressWheel_matProg_barWidth = 2;
                public static final int ProgressWheel_matProg_circleRadius = 3;
                public static final int ProgressWheel_matProg_fillRadius = 4;
                public static final int ProgressWheel_matProg_linearProgress = 5;
                public static final int ProgressWheel_matProg_progressIndeterminate = 6;
                public static final int ProgressWheel_matProg_rimColor = 7;
                public static final int ProgressWheel_matProg_rimWidth = 8;
                public static final int ProgressWheel_matProg_spinSpeed = 9;
                public static final int[] StrokeTextView = {2130969825, 2130969826};
                public static final int StrokeTextView_stroke_color = 0;
                public static final int StrokeTextView_stroke_width = 1;
                public static final int[] SwitchButton = {16842766, 16843014};
                public static final int SwitchButton_android_checked = 1;
                public static final int SwitchButton_android_enabled = 0;
                public static final int[] SwitchItemView = {2130969860, 2130969861, 2130969862, 2130969863, 2130969864, 2130969865, 2130969866};
                public static final int SwitchItemView_switchItemCheckEnable = 0;
                public static final int SwitchItemView_switchItemClickable = 1;
                public static final int SwitchItemView_switchItemHint = 2;
                public static final int SwitchItemView_switchItemShowDivider = 3;
                public static final int SwitchItemView_switchItemTitle = 4;
                public static final int SwitchItemView_switchItemTitleColor = 5;
                public static final int SwitchItemView_switchItemTitleSize = 6;
                public static final int[] SwitchView = {2130969871, 2130969872};
                public static final int SwitchView_switch_ball_color = 0;
                public static final int SwitchView_switch_bg_color = 1;
                public static final int[] XKeyboardView = {2130968991, 2130968992, 2130968993};
                public static final int XKeyboardView_deleteBackground = 0;
                public static final int XKeyboardView_deleteColor = 1;
                public static final int XKeyboardView_deleteDrawable = 2;
                public static final int[] XMarqueeView = {2130969224, 2130969230, 2130969238, 2130969408, 2130969409, 2130969410, 2130969411, 2130969412};
                public static final int XMarqueeView_isFlippingLessCount = 0;
                public static final int XMarqueeView_isSetAnimDuration = 1;
                public static final int XMarqueeView_isSingleLine = 2;
                public static final int XMarqueeView_marquee_animDuration = 3;
                public static final int XMarqueeView_marquee_count = 4;
                public static final int XMarqueeView_marquee_interval = 5;
                public static final int XMarqueeView_marquee_textColor = 6;
                public static final int XMarqueeView_marquee_textSize = 7;

                private styleable() {}
            }
}
