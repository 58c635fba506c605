package com.bravatro.driver;

public final class R {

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
