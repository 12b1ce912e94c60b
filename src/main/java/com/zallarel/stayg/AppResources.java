/*
 * Holds Android resource ids as public static int fields grouped into nested classes by resource
 * type, so a caller can pass an id to a resource lookup through a field name. Nine of the eighteen
 * nested classes carry two kinds of field: numbered ones, whose name spells the id in hexadecimal
 * and whose value is that id written as a decimal literal, and named ones copied from entries of R
 * by resource name. Dimen, raw and mipmap hold only numbered fields, while the last six classes
 * hold only named ones. No field is final, and each nested class runs its own static
 * initialization the first time one of its fields is read.
 */
package com.zallarel.stayg;

/**
 * App Resource 저장 클래스
 * <p>
 * 필드 이름은 리소스 ID(16진수)를 따른다.
 */
public final class AppResources {
    /**
     * Drawable 리소스
     */
    public static final class DrawableRes {
        /**
         * The numbered drawable ids follow the usual Android layout 0xPPTTEEEE: package byte, then
         * type byte, then a 16-bit entry index. Take 0x7f080055. The package byte gives 0x7f000000
         * = 2130706432, the type byte 0x08 adds 0x080000 = 524288, and entry 0x55 adds 85, so the
         * total is 2131230805, the value stored here. The hex in the name and the decimal literal
         * must always be changed together, or the name will no longer describe the id the field
         * holds.
         */
        public static int drawable_7f080055 = 2131230805;
        /**
         * Consecutive entries differ by exactly one in the value as well as in the name's last hex
         * digit: 0x56 gives 2131230806, one more than the 0x55 entry above.
         */
        public static int drawable_7f080056 = 2131230806;
        /**
         * With the package byte at 0x7f, every literal in these classes stays below
         * Integer.MAX_VALUE (2147483647) and is positive. A hex name whose top byte were 0x80 or
         * higher could not be written as a positive int literal.
         */
        public static int drawable_7f080057 = 2131230807;
        /**
         * The sequence jumps from entry 0x57 to 0x5a, and the value jumps by three to match, from
         * 2131230807 to 2131230810. No field in this class names 0x58 or 0x59. An id in such a gap
         * needs a new field whose name and literal are derived the same way.
         */
        public static int drawable_7f08005a = 2131230810;
        public static int drawable_7f08005b = 2131230811;
        public static int drawable_7f08005c = 2131230812;
        public static int drawable_7f08005d = 2131230813;
        public static int drawable_7f08005e = 2131230814;
        /**
         * Hex digits a to f in a name mark entries above nine within a nibble: 0x5f is 95, so this
         * value is 2131230720 + 95 = 2131230815. Here 2131230720 is the 0x7f080000 base shared by
         * this class.
         */
        public static int drawable_7f08005f = 2131230815;
        public static int drawable_7f080060 = 2131230816;
        public static int drawable_7f080061 = 2131230817;
        /**
         * Entry 0x66 follows 0x61 with a gap of five, so the value moves from 2131230817 to
         * 2131230822.
         */
        public static int drawable_7f080066 = 2131230822;
        /**
         * Entries 0x67 to 0x6a are skipped here, so the value goes from 2131230822 to 2131230827,
         * an increase of five that matches 0x6b minus 0x66.
         */
        public static int drawable_7f08006b = 2131230827;
        public static int drawable_7f08006c = 2131230828;
        public static int drawable_7f08006d = 2131230829;
        public static int drawable_7f08006e = 2131230830;
        public static int drawable_7f08006f = 2131230831;
        /**
         * A larger gap starts here. Entry 0x9a follows 0x6f, a difference of 0x2b = 43, so the
         * value rises from 2131230831 to 2131230874.
         */
        public static int drawable_7f08009a = 2131230874;
        public static int drawable_7f08009b = 2131230875;
        public static int drawable_7f08009c = 2131230876;
        public static int drawable_7f08009d = 2131230877;
        public static int drawable_7f08009e = 2131230878;
        public static int drawable_7f08009f = 2131230879;
        public static int drawable_7f0800a0 = 2131230880;
        /**
         * Entry 0xa6 comes after 0xa0, a difference of six, taking the value from 2131230880 to
         * 2131230886.
         */
        public static int drawable_7f0800a6 = 2131230886;
        public static int drawable_7f0800a7 = 2131230887;
        public static int drawable_7f0800a8 = 2131230888;
        public static int drawable_7f0800a9 = 2131230889;
        /**
         * The run jumps from 0xa9 to 0xfb, a difference of 82 (0x52), and the literal rises from
         * 2131230889 to 2131230971 by the same amount.
         */
        public static int drawable_7f0800fb = 2131230971;
        public static int drawable_7f0800fc = 2131230972;
        public static int drawable_7f0800fd = 2131230973;
        public static int drawable_7f0800fe = 2131230974;
        public static int drawable_7f0800ff = 2131230975;
        /**
         * Crossing from 0xff to 0x100 changes the last three hex digits of the name at once. The
         * value still rises by one, from 2131230975 to 2131230976 (2131230720 + 256). All names
         * keep eight hex digits, so they sort in the same order as their values.
         */
        public static int drawable_7f080100 = 2131230976;
        public static int drawable_7f080101 = 2131230977;
        public static int drawable_7f080102 = 2131230978;
        public static int drawable_7f080103 = 2131230979;
        public static int drawable_7f080104 = 2131230980;
        public static int drawable_7f080105 = 2131230981;
        public static int drawable_7f080106 = 2131230982;
        public static int drawable_7f080107 = 2131230983;
        public static int drawable_7f080108 = 2131230984;
        public static int drawable_7f080109 = 2131230985;
        public static int drawable_7f08010a = 2131230986;
        public static int drawable_7f08010b = 2131230987;
        /**
         * The sequence skips 0x10c to 0x111 and resumes at 0x112 = 274, giving 2131230720 + 274 =
         * 2131230994.
         */
        public static int drawable_7f080112 = 2131230994;
        public static int drawable_7f080113 = 2131230995;
        public static int drawable_7f080114 = 2131230996;
        public static int drawable_7f080115 = 2131230997;
        public static int drawable_7f080116 = 2131230998;
        public static int drawable_7f080117 = 2131230999;
        public static int drawable_7f080118 = 2131231000;
        /**
         * Entry 0x119 is not listed. The value goes from 2131231000 (0x118) to 2131231002 (0x11a),
         * so the jump of two mirrors the name.
         */
        public static int drawable_7f08011a = 2131231002;
        public static int drawable_7f08011b = 2131231003;
        public static int drawable_7f08011c = 2131231004;
        public static int drawable_7f08011d = 2131231005;
        public static int drawable_7f08011f = 2131231007;
        public static int drawable_7f080120 = 2131231008;
        public static int drawable_7f080121 = 2131231009;
        public static int drawable_7f080122 = 2131231010;
        /**
         * Entries 0x123 to 0x125 are skipped, and 0x126 = 294 gives 2131231014.
         */
        public static int drawable_7f080126 = 2131231014;
        public static int drawable_7f080127 = 2131231015;
        public static int drawable_7f08012c = 2131231020;
        public static int drawable_7f08012d = 2131231021;
        public static int drawable_7f08012e = 2131231022;
        public static int drawable_7f08012f = 2131231023;
        public static int drawable_7f080130 = 2131231024;
        /**
         * After 0x130 the next entry is 0x134, so the value goes from 2131231024 to 2131231028.
         */
        public static int drawable_7f080134 = 2131231028;
        public static int drawable_7f080135 = 2131231029;
        public static int drawable_7f080136 = 2131231030;
        public static int drawable_7f080137 = 2131231031;
        public static int drawable_7f080138 = 2131231032;
        public static int drawable_7f080139 = 2131231033;
        public static int drawable_7f08013a = 2131231034;
        public static int drawable_7f08013b = 2131231035;
        public static int drawable_7f08013c = 2131231036;
        public static int drawable_7f08013d = 2131231037;
        public static int drawable_7f08013e = 2131231038;
        public static int drawable_7f08013f = 2131231039;
        public static int drawable_7f080140 = 2131231040;
        public static int drawable_7f080141 = 2131231041;
        public static int drawable_7f080142 = 2131231042;
        public static int drawable_7f080143 = 2131231043;
        public static int drawable_7f080144 = 2131231044;
        public static int drawable_7f080145 = 2131231045;
        public static int drawable_7f080146 = 2131231046;
        public static int drawable_7f080147 = 2131231047;
        public static int drawable_7f080148 = 2131231048;
        public static int drawable_7f080149 = 2131231049;
        public static int drawable_7f08014a = 2131231050;
        public static int drawable_7f08014b = 2131231051;
        public static int drawable_7f08014c = 2131231052;
        public static int drawable_7f08014d = 2131231053;
        public static int drawable_7f08014e = 2131231054;
        public static int drawable_7f08014f = 2131231055;
        public static int drawable_7f080150 = 2131231056;
        public static int drawable_7f080151 = 2131231057;
        /**
         * A gap of 0x26 = 38 entries lies between 0x151 and 0x177, and the literal rises from
         * 2131231057 to 2131231095.
         */
        public static int drawable_7f080177 = 2131231095;
        public static int drawable_7f080178 = 2131231096;
        /**
         * Entry 0x187 = 391 follows 0x178, which gives 2131230720 + 391 = 2131231111.
         */
        public static int drawable_7f080187 = 2131231111;
        public static int drawable_7f080188 = 2131231112;
        public static int drawable_7f080189 = 2131231113;
        public static int drawable_7f08018a = 2131231114;
        public static int drawable_7f08018b = 2131231115;
        public static int drawable_7f08018c = 2131231116;
        public static int drawable_7f08018d = 2131231117;
        public static int drawable_7f08018e = 2131231118;
        public static int drawable_7f08018f = 2131231119;
        public static int drawable_7f080190 = 2131231120;
        public static int drawable_7f080191 = 2131231121;
        public static int drawable_7f080192 = 2131231122;
        public static int drawable_7f080193 = 2131231123;
        public static int drawable_7f080194 = 2131231124;
        public static int drawable_7f080195 = 2131231125;
        /**
         * Entries 0x196 and 0x197 are not listed. 0x198 = 408 gives 2131231128, three above the
         * 0x195 field.
         */
        public static int drawable_7f080198 = 2131231128;
        public static int drawable_7f080199 = 2131231129;
        public static int drawable_7f08019a = 2131231130;
        public static int drawable_7f08019b = 2131231131;
        public static int drawable_7f08019c = 2131231132;
        public static int drawable_7f08019d = 2131231133;
        public static int drawable_7f08019e = 2131231134;
        public static int drawable_7f08019f = 2131231135;
        public static int drawable_7f0801a0 = 2131231136;
        public static int drawable_7f0801a1 = 2131231137;
        public static int drawable_7f0801a2 = 2131231138;
        public static int drawable_7f0801a3 = 2131231139;
        public static int drawable_7f0801a4 = 2131231140;
        public static int drawable_7f0801a5 = 2131231141;
        public static int drawable_7f0801a6 = 2131231142;
        public static int drawable_7f0801a7 = 2131231143;
        public static int drawable_7f0801a8 = 2131231144;
        public static int drawable_7f0801a9 = 2131231145;
        public static int drawable_7f0801aa = 2131231146;
        public static int drawable_7f0801ab = 2131231147;
        public static int drawable_7f0801ac = 2131231148;
        public static int drawable_7f0801ad = 2131231149;
        public static int drawable_7f0801ae = 2131231150;
        public static int drawable_7f0801af = 2131231151;
        public static int drawable_7f0801b0 = 2131231152;
        public static int drawable_7f0801b1 = 2131231153;
        public static int drawable_7f0801b2 = 2131231154;
        public static int drawable_7f0801b3 = 2131231155;
        public static int drawable_7f0801b4 = 2131231156;
        public static int drawable_7f0801b5 = 2131231157;
        public static int drawable_7f0801b6 = 2131231158;
        public static int drawable_7f0801b7 = 2131231159;
        public static int drawable_7f0801b8 = 2131231160;
        public static int drawable_7f0801b9 = 2131231161;
        public static int drawable_7f0801ba = 2131231162;
        public static int drawable_7f0801bb = 2131231163;
        public static int drawable_7f0801bc = 2131231164;
        public static int drawable_7f0801bd = 2131231165;
        public static int drawable_7f0801be = 2131231166;
        public static int drawable_7f0801bf = 2131231167;
        public static int drawable_7f0801c0 = 2131231168;
        public static int drawable_7f0801c1 = 2131231169;
        public static int drawable_7f0801c2 = 2131231170;
        public static int drawable_7f0801c3 = 2131231171;
        public static int drawable_7f0801c4 = 2131231172;
        public static int drawable_7f0801c5 = 2131231173;
        public static int drawable_7f0801c6 = 2131231174;
        public static int drawable_7f0801c7 = 2131231175;
        public static int drawable_7f0801c8 = 2131231176;
        public static int drawable_7f0801c9 = 2131231177;
        public static int drawable_7f0801ca = 2131231178;
        public static int drawable_7f0801cb = 2131231179;
        public static int drawable_7f0801cc = 2131231180;
        public static int drawable_7f0801cd = 2131231181;
        public static int drawable_7f0801ce = 2131231182;
        public static int drawable_7f0801cf = 2131231183;
        public static int drawable_7f0801d0 = 2131231184;
        public static int drawable_7f0801d1 = 2131231185;
        public static int drawable_7f0801d2 = 2131231186;
        public static int drawable_7f0801d3 = 2131231187;
        public static int drawable_7f0801d4 = 2131231188;
        public static int drawable_7f0801d5 = 2131231189;
        public static int drawable_7f0801d6 = 2131231190;
        public static int drawable_7f0801d7 = 2131231191;
        public static int drawable_7f0801d8 = 2131231192;
        public static int drawable_7f0801d9 = 2131231193;
        public static int drawable_7f0801da = 2131231194;
        /**
         * The run from 0x198 ends at 0x1da, and the next field is 0x1dd = 477, which gives
         * 2131231197.
         */
        public static int drawable_7f0801dd = 2131231197;
        public static int drawable_7f0801de = 2131231198;
        public static int drawable_7f0801df = 2131231199;
        public static int drawable_7f0801e0 = 2131231200;
        /**
         * Entry 0x1e3 follows 0x1e0, a difference of three, so the value moves from 2131231200 to
         * 2131231203.
         */
        public static int drawable_7f0801e3 = 2131231203;
        /**
         * This is the last numbered drawable. Entry 0x1e4 = 484 gives 2131231204, the largest
         * literal in this class.
         */
        public static int drawable_7f0801e4 = 2131231204;
        // named fields the code reads
        public static int DEFAULT_BACKGROUND = R.drawable.default_background;
        /**
         * Named drawable fields take their value from R.drawable by resource name when this class
         * is initialized, unlike the numbered literals above. The fields are not final, so they
         * are not constant expressions and cannot serve as case labels in a switch. Any code can
         * also assign a new value, and readers then see that value.
         */
        public static int IC_SEARCH_BAR_BG = R.drawable.ic_search_bar_bg;
        public static int IC_SEARCH_BAR_BG_BIG = R.drawable.ic_search_bar_bg_big;
        /**
         * This field reads R.drawable.placeholder_profile, a different resource name from
         * profile_placeholder below. The two ids therefore refer to separate drawables even though
         * the field names are close.
         */
        public static int PLACEHOLDER_PROFILE = R.drawable.placeholder_profile;
        public static int SELECTED_BACKGROUND = R.drawable.selected_background;
        /**
         * The placeholder fields here and below (artistPlaceholder, banner_placeholder,
         * memberPlaceholder, profilePlaceholder) each read their own R.drawable name. Only
         * profilePlaceholder and profile_placeholder share an entry.
         */
        public static int artistPlaceholder = R.drawable.artist_placeholder;
        public static int banner_placeholder = R.drawable.banner_placeholder;
        /**
         * bg_input_default and the next field read two different R.drawable entries. A caller can
         * switch an input's background between them by id, and neither field refers to the other.
         */
        public static int bg_input_default = R.drawable.bg_input_default;
        public static int bg_input_focused = R.drawable.bg_input_focused;
        /**
         * chatDateBackground and chatDateBackgroundMine read separate R.drawable entries,
         * chat_date_background and chat_date_background_mine, so the two can be styled
         * independently in resources.
         */
        public static int chatDateBackground = R.drawable.chat_date_background;
        public static int chatDateBackgroundMine = R.drawable.chat_date_background_mine;
        /**
         * checkedIcon reads R.drawable.checked_icon and uncheckedIcon reads
         * R.drawable.unchecked_icon. They are separate fields, so replacing one image leaves the
         * other id unchanged.
         */
        public static int checkedIcon = R.drawable.checked_icon;
        public static int dotDrawable = R.drawable.dot_drawable;
        /**
         * The on and off orientation fields map to ic_orientation_off and ic_orientation_on in
         * R.drawable. Their field names keep the same spelling, with the suffix in camel case.
         */
        public static int icOrientationOff = R.drawable.ic_orientation_off;
        public static int icOrientationOn = R.drawable.ic_orientation_on;
        /**
         * icPaused, icPlaying and ic_play read three distinct R.drawable names: ic_paused,
         * ic_playing and ic_play. None of them aliases another.
         */
        public static int icPaused = R.drawable.ic_paused;
        public static int icPlaying = R.drawable.ic_playing;
        public static int ic_play = R.drawable.ic_play;
        public static int memberPlaceholder = R.drawable.member_placeholder;
        public static int multiLineBackground = R.drawable.multi_line_background;
        /**
         * profilePlaceholder and profile_placeholder both read R.drawable.profile_placeholder, so
         * they start with the same id. Each is still its own static int, and assigning one at
         * runtime leaves the other with the R value.
         */
        public static int profilePlaceholder = R.drawable.profile_placeholder;
        public static int profile_placeholder = R.drawable.profile_placeholder;
        /**
         * The selected and unselected comment backgrounds, and the member backgrounds two lines
         * below, come as pairs of distinct R.drawable entries, one for each state.
         */
        public static int selectedCommentBackground = R.drawable.selected_comment_background;
        public static int selectedMemberBackground = R.drawable.selected_member_background;
        /**
         * singleLineBackground reads R.drawable.single_line_background, while multiLineBackground
         * above reads multi_line_background. They are two separate ids.
         */
        public static int singleLineBackground = R.drawable.single_line_background;
        public static int uncheckedIcon = R.drawable.unchecked_icon;
        public static int unselectedCommentBackground = R.drawable.unselected_comment_background;
        public static int unselectedMemberBackground = R.drawable.unselected_member_background;
    }

    /**
     * Color 리소스
     */
    public static final class ColorIds {
        /**
         * Numbered color ids use type byte 0x06. For 0x7f060021, 2130706432 + 0x060000 (393216) +
         * 0x21 (33) = 2131099681, the literal stored here. The same package byte and entry rule as
         * the drawable fields applies.
         */
        public static int color_7f060021 = 2131099681;
        public static int color_7f060022 = 2131099682;
        public static int color_7f060023 = 2131099683;
        public static int color_7f060024 = 2131099684;
        public static int color_7f060025 = 2131099685;
        public static int color_7f060026 = 2131099686;
        public static int color_7f060027 = 2131099687;
        public static int color_7f060028 = 2131099688;
        public static int color_7f060029 = 2131099689;
        public static int color_7f06002a = 2131099690;
        public static int color_7f06002b = 2131099691;
        public static int color_7f06002c = 2131099692;
        public static int color_7f06002d = 2131099693;
        public static int color_7f06002e = 2131099694;
        public static int color_7f06002f = 2131099695;
        public static int color_7f060030 = 2131099696;
        public static int color_7f060031 = 2131099697;
        /**
         * The run ends at 0x31 and resumes at 0x45, a gap of 20. The value rises from 2131099697
         * to 2131099717 by the same amount.
         */
        public static int color_7f060045 = 2131099717;
        public static int color_7f060046 = 2131099718;
        public static int color_7f060047 = 2131099719;
        public static int color_7f060048 = 2131099720;
        /**
         * The next large jump goes from entry 0x48 to 0x276, a difference of 558 (0x22e). The
         * literal goes from 2131099720 to 2131100278.
         */
        public static int color_7f060276 = 2131100278;
        public static int color_7f060277 = 2131100279;
        public static int color_7f060278 = 2131100280;
        public static int color_7f060279 = 2131100281;
        public static int color_7f06027a = 2131100282;
        public static int color_7f06027b = 2131100283;
        public static int color_7f06027c = 2131100284;
        /**
         * Entries 0x27d to 0x27f are skipped, so 0x280 = 640 gives 2131099648 + 640 = 2131100288.
         * Here 2131099648 is the 0x7f060000 base.
         */
        public static int color_7f060280 = 2131100288;
        /**
         * Entry 0x29b = 667 begins the last run of colors, which gives 2131100315.
         */
        public static int color_7f06029b = 2131100315;
        public static int color_7f06029c = 2131100316;
        public static int color_7f06029d = 2131100317;
        public static int color_7f06029e = 2131100318;
        public static int color_7f06029f = 2131100319;
        public static int color_7f0602a0 = 2131100320;
        public static int color_7f0602a1 = 2131100321;
        public static int color_7f0602a2 = 2131100322;
        public static int color_7f0602a3 = 2131100323;
        public static int color_7f0602a4 = 2131100324;
        public static int color_7f0602a5 = 2131100325;
        public static int color_7f0602a6 = 2131100326;
        public static int color_7f0602a7 = 2131100327;
        public static int color_7f0602a8 = 2131100328;
        public static int color_7f0602a9 = 2131100329;
        public static int color_7f0602aa = 2131100330;
        /**
         * The last numbered color is 0x2ab = 683, which gives 2131099648 + 683 = 2131100331.
         */
        public static int color_7f0602ab = 2131100331;
        // named fields the code reads
        public static int LIKED = R.color.LIKED;
        /**
         * NOT_LIKED and LIKED read R.color entries by their upper-case names. likeColor and
         * unlikeColor further down read other entries, so the two pairs can hold different ids.
         */
        public static int NOT_LIKED = R.color.NOT_LIKED;
        /**
         * Named color fields read R.color by resource name when ColorIds is first touched. This
         * holds an id to resolve, not a packed ARGB color value.
         */
        public static int accentColor = R.color.accentColor;
        public static int banner_default_background = R.color.banner_default_background;
        public static int chatBackground = R.color.chatBackground;
        public static int chatMineBackground = R.color.chatMineBackground;
        /**
         * chatMineText sits beside chatBackground and chatMineBackground, which are three separate
         * R.color entries with no aliasing among them.
         */
        public static int chatMineText = R.color.chatMineText;
        /**
         * The checked group has two fields (colorChecked and colorCheckedText) and the unchecked
         * group has three (colorUnchecked, colorUncheckedLabel and colorUncheckedText). The label
         * entry has no checked counterpart here.
         */
        public static int colorChecked = R.color.colorChecked;
        public static int colorCheckedText = R.color.colorCheckedText;
        public static int colorUnchecked = R.color.colorUnchecked;
        public static int colorUncheckedLabel = R.color.colorUncheckedLabel;
        public static int colorUncheckedText = R.color.colorUncheckedText;
        /**
         * The three countdown fields read countdown_default, countdown_highlight and
         * countdown_warning, which are distinct ids within R.color.
         */
        public static int countdown_default = R.color.countdown_default;
        public static int countdown_highlight = R.color.countdown_highlight;
        public static int countdown_warning = R.color.countdown_warning;
        public static int dDayColor = R.color.dDayColor;
        /**
         * ColorIds.divider reads R.color.divider, while IdRes.divider reads R.id.divider. The
         * enclosing class fixes the resource type, so code that uses the simple name divider must
         * qualify it to get the right one.
         */
        public static int divider = R.color.divider;
        /**
         * hintLandscape and hintPortrait read two separate R.color entries. A caller chooses one
         * by orientation, and neither field derives from the other.
         */
        public static int hintLandscape = R.color.hintLandscape;
        public static int hintPortrait = R.color.hintPortrait;
        public static int likeColor = R.color.likeColor;
        public static int notice_text = R.color.notice_text;
        /**
         * textPrimary and textSecondary read R.color.textPrimary and R.color.textSecondary. Like
         * every named field here, each is a separate non-final static int.
         */
        public static int textPrimary = R.color.textPrimary;
        public static int textSecondary = R.color.textSecondary;
        public static int unlikeColor = R.color.unlikeColor;
    }

    /**
     * Dimen 리소스
     */
    public static final class DimenRes {
        /**
         * Dimen ids use type byte 0x07. 0x7f070052 gives 2130706432 + 458752 + 82 = 2131165266.
         * This class holds only numbered fields, so a dimension wanted by name must come from
         * R.dimen directly or be added here as a named field.
         */
        public static int dimen_7f070052 = 2131165266;
        public static int dimen_7f070053 = 2131165267;
        /**
         * From 0x53 the entries jump to 0xc9, a difference of 118 (0x76), and the literal goes
         * from 2131165267 to 2131165385.
         */
        public static int dimen_7f0700c9 = 2131165385;
        public static int dimen_7f070176 = 2131165558;
        /**
         * 0x261 = 609 gives 2131165184 + 609 = 2131165793. The next field, 0x262, is one higher at
         * 2131165794.
         */
        public static int dimen_7f070261 = 2131165793;
        public static int dimen_7f070262 = 2131165794;
    }

    /**
     * String 리소스
     */
    public static final class StringRes {
        /**
         * String ids use type byte 0x11. 0x7f11001b gives 2130706432 + 0x110000 (1114112) + 27 =
         * 2131820571. The numbered string run is the longest in the class, so checking name
         * against literal matters most when editing it.
         */
        public static int string_7f11001b = 2131820571;
        public static int string_7f11001c = 2131820572;
        public static int string_7f11001d = 2131820573;
        public static int string_7f11001e = 2131820574;
        public static int string_7f11001f = 2131820575;
        public static int string_7f110020 = 2131820576;
        public static int string_7f110021 = 2131820577;
        public static int string_7f110022 = 2131820578;
        public static int string_7f110023 = 2131820579;
        public static int string_7f110024 = 2131820580;
        public static int string_7f110025 = 2131820581;
        public static int string_7f110026 = 2131820582;
        public static int string_7f110027 = 2131820583;
        public static int string_7f110028 = 2131820584;
        public static int string_7f110029 = 2131820585;
        public static int string_7f11002a = 2131820586;
        public static int string_7f11002b = 2131820587;
        public static int string_7f11002c = 2131820588;
        public static int string_7f11002d = 2131820589;
        public static int string_7f11002e = 2131820590;
        public static int string_7f11002f = 2131820591;
        public static int string_7f110030 = 2131820592;
        public static int string_7f110031 = 2131820593;
        public static int string_7f110032 = 2131820594;
        public static int string_7f110033 = 2131820595;
        public static int string_7f110034 = 2131820596;
        public static int string_7f110035 = 2131820597;
        public static int string_7f110036 = 2131820598;
        public static int string_7f110037 = 2131820599;
        public static int string_7f110038 = 2131820600;
        public static int string_7f110039 = 2131820601;
        public static int string_7f11003a = 2131820602;
        public static int string_7f11003b = 2131820603;
        public static int string_7f11003c = 2131820604;
        public static int string_7f11003d = 2131820605;
        public static int string_7f11003e = 2131820606;
        public static int string_7f11003f = 2131820607;
        public static int string_7f110040 = 2131820608;
        public static int string_7f110041 = 2131820609;
        public static int string_7f110042 = 2131820610;
        public static int string_7f110043 = 2131820611;
        public static int string_7f110044 = 2131820612;
        public static int string_7f110045 = 2131820613;
        public static int string_7f110046 = 2131820614;
        public static int string_7f110047 = 2131820615;
        public static int string_7f110048 = 2131820616;
        public static int string_7f110049 = 2131820617;
        public static int string_7f11004a = 2131820618;
        public static int string_7f11004b = 2131820619;
        public static int string_7f11004c = 2131820620;
        public static int string_7f11004d = 2131820621;
        public static int string_7f11004e = 2131820622;
        public static int string_7f11004f = 2131820623;
        public static int string_7f110050 = 2131820624;
        public static int string_7f110051 = 2131820625;
        public static int string_7f110052 = 2131820626;
        public static int string_7f110053 = 2131820627;
        public static int string_7f110054 = 2131820628;
        public static int string_7f110055 = 2131820629;
        public static int string_7f110056 = 2131820630;
        public static int string_7f110057 = 2131820631;
        public static int string_7f110058 = 2131820632;
        public static int string_7f110059 = 2131820633;
        public static int string_7f11005a = 2131820634;
        public static int string_7f11005b = 2131820635;
        public static int string_7f11005c = 2131820636;
        public static int string_7f11005d = 2131820637;
        public static int string_7f11005e = 2131820638;
        public static int string_7f11005f = 2131820639;
        public static int string_7f110060 = 2131820640;
        public static int string_7f110061 = 2131820641;
        public static int string_7f110062 = 2131820642;
        public static int string_7f110063 = 2131820643;
        public static int string_7f110064 = 2131820644;
        public static int string_7f110065 = 2131820645;
        public static int string_7f110066 = 2131820646;
        public static int string_7f110067 = 2131820647;
        public static int string_7f110068 = 2131820648;
        public static int string_7f110069 = 2131820649;
        public static int string_7f11006a = 2131820650;
        public static int string_7f11006b = 2131820651;
        public static int string_7f11006c = 2131820652;
        public static int string_7f11006d = 2131820653;
        public static int string_7f11006e = 2131820654;
        public static int string_7f11006f = 2131820655;
        public static int string_7f110070 = 2131820656;
        public static int string_7f110071 = 2131820657;
        public static int string_7f110072 = 2131820658;
        /**
         * Entries 0x73 to 0x75 are skipped. 0x76 = 118 gives 2131820544 + 118 = 2131820662, where
         * 2131820544 is the 0x7f110000 base.
         */
        public static int string_7f110076 = 2131820662;
        public static int string_7f110077 = 2131820663;
        /**
         * 0x7b follows 0x77 with a gap of four, so the value moves from 2131820663 to 2131820667.
         */
        public static int string_7f11007b = 2131820667;
        public static int string_7f11007c = 2131820668;
        public static int string_7f11007d = 2131820669;
        public static int string_7f11007e = 2131820670;
        public static int string_7f11007f = 2131820671;
        public static int string_7f110080 = 2131820672;
        public static int string_7f110081 = 2131820673;
        public static int string_7f110082 = 2131820674;
        public static int string_7f110083 = 2131820675;
        /**
         * From 0x83 the run jumps to 0x8e = 142, a gap of eleven. That gives 2131820686.
         */
        public static int string_7f11008e = 2131820686;
        public static int string_7f11008f = 2131820687;
        public static int string_7f110090 = 2131820688;
        public static int string_7f110091 = 2131820689;
        public static int string_7f110092 = 2131820690;
        public static int string_7f110093 = 2131820691;
        public static int string_7f110094 = 2131820692;
        public static int string_7f110095 = 2131820693;
        public static int string_7f110096 = 2131820694;
        public static int string_7f110097 = 2131820695;
        public static int string_7f110098 = 2131820696;
        public static int string_7f110099 = 2131820697;
        public static int string_7f11009a = 2131820698;
        public static int string_7f11009b = 2131820699;
        public static int string_7f11009c = 2131820700;
        public static int string_7f11009d = 2131820701;
        public static int string_7f11009e = 2131820702;
        public static int string_7f11009f = 2131820703;
        public static int string_7f1100a0 = 2131820704;
        public static int string_7f1100a1 = 2131820705;
        public static int string_7f1100a2 = 2131820706;
        public static int string_7f1100a3 = 2131820707;
        /**
         * Entries 0xa4 and 0xa5 are skipped. 0xa6 = 166 gives 2131820710.
         */
        public static int string_7f1100a6 = 2131820710;
        public static int string_7f1100a7 = 2131820711;
        /**
         * The next run starts at 0xbf = 191, which gives 2131820735, 24 above the 0xa7 field.
         */
        public static int string_7f1100bf = 2131820735;
        public static int string_7f1100c0 = 2131820736;
        public static int string_7f1100c1 = 2131820737;
        public static int string_7f1100c2 = 2131820738;
        public static int string_7f1100c3 = 2131820739;
        public static int string_7f1100c4 = 2131820740;
        /**
         * 0xd8 = 216 follows 0xc4 and gives 2131820760.
         */
        public static int string_7f1100d8 = 2131820760;
        public static int string_7f1100d9 = 2131820761;
        public static int string_7f1100da = 2131820762;
        public static int string_7f1100db = 2131820763;
        public static int string_7f1100dc = 2131820764;
        public static int string_7f1100dd = 2131820765;
        public static int string_7f1100de = 2131820766;
        public static int string_7f1100df = 2131820767;
        public static int string_7f1100e0 = 2131820768;
        public static int string_7f1100e1 = 2131820769;
        public static int string_7f1100e2 = 2131820770;
        public static int string_7f1100e3 = 2131820771;
        public static int string_7f1100e4 = 2131820772;
        public static int string_7f1100e5 = 2131820773;
        public static int string_7f1100e6 = 2131820774;
        public static int string_7f1100e7 = 2131820775;
        public static int string_7f1100e8 = 2131820776;
        public static int string_7f1100e9 = 2131820777;
        public static int string_7f1100ea = 2131820778;
        public static int string_7f1100eb = 2131820779;
        /**
         * The run jumps from 0xeb to 0x123, a difference of 56, so the literal rises from
         * 2131820779 to 2131820835.
         */
        public static int string_7f110123 = 2131820835;
        public static int string_7f110127 = 2131820839;
        public static int string_7f110128 = 2131820840;
        /**
         * 0x12d = 301 gives 2131820845. The entries between 0x128 and 0x12d are not listed.
         */
        public static int string_7f11012d = 2131820845;
        public static int string_7f11012e = 2131820846;
        public static int string_7f11012f = 2131820847;
        public static int string_7f110130 = 2131820848;
        public static int string_7f110131 = 2131820849;
        public static int string_7f110132 = 2131820850;
        public static int string_7f110133 = 2131820851;
        public static int string_7f110134 = 2131820852;
        public static int string_7f110135 = 2131820853;
        public static int string_7f110136 = 2131820854;
        public static int string_7f110137 = 2131820855;
        public static int string_7f110138 = 2131820856;
        public static int string_7f110139 = 2131820857;
        public static int string_7f11013a = 2131820858;
        public static int string_7f11013b = 2131820859;
        public static int string_7f11013c = 2131820860;
        public static int string_7f11013d = 2131820861;
        public static int string_7f11013e = 2131820862;
        public static int string_7f11013f = 2131820863;
        public static int string_7f110140 = 2131820864;
        public static int string_7f110141 = 2131820865;
        public static int string_7f110142 = 2131820866;
        public static int string_7f110143 = 2131820867;
        public static int string_7f110144 = 2131820868;
        public static int string_7f110145 = 2131820869;
        public static int string_7f110146 = 2131820870;
        public static int string_7f110147 = 2131820871;
        public static int string_7f110148 = 2131820872;
        public static int string_7f110149 = 2131820873;
        public static int string_7f11014a = 2131820874;
        public static int string_7f11014b = 2131820875;
        public static int string_7f11014c = 2131820876;
        public static int string_7f11014d = 2131820877;
        public static int string_7f11014e = 2131820878;
        public static int string_7f11014f = 2131820879;
        public static int string_7f110150 = 2131820880;
        public static int string_7f110151 = 2131820881;
        public static int string_7f110152 = 2131820882;
        public static int string_7f110153 = 2131820883;
        public static int string_7f110154 = 2131820884;
        public static int string_7f110155 = 2131820885;
        public static int string_7f110156 = 2131820886;
        public static int string_7f110157 = 2131820887;
        public static int string_7f110158 = 2131820888;
        public static int string_7f110159 = 2131820889;
        public static int string_7f11015a = 2131820890;
        public static int string_7f11015b = 2131820891;
        public static int string_7f11015c = 2131820892;
        public static int string_7f11015d = 2131820893;
        public static int string_7f11015e = 2131820894;
        public static int string_7f11015f = 2131820895;
        public static int string_7f110160 = 2131820896;
        public static int string_7f110161 = 2131820897;
        public static int string_7f110162 = 2131820898;
        /**
         * 0x165 follows 0x162 with a gap of three, from 2131820898 to 2131820901. 0x169 then
         * follows 0x166 the same way.
         */
        public static int string_7f110165 = 2131820901;
        public static int string_7f110166 = 2131820902;
        public static int string_7f110169 = 2131820905;
        public static int string_7f11016a = 2131820906;
        public static int string_7f11016b = 2131820907;
        public static int string_7f11016c = 2131820908;
        public static int string_7f11016d = 2131820909;
        public static int string_7f11016e = 2131820910;
        /**
         * 0x17e = 382 gives 2131820926. This run continues without gaps up to 0x196.
         */
        public static int string_7f11017e = 2131820926;
        public static int string_7f11017f = 2131820927;
        public static int string_7f110180 = 2131820928;
        public static int string_7f110181 = 2131820929;
        public static int string_7f110182 = 2131820930;
        public static int string_7f110183 = 2131820931;
        public static int string_7f110184 = 2131820932;
        public static int string_7f110185 = 2131820933;
        public static int string_7f110186 = 2131820934;
        public static int string_7f110187 = 2131820935;
        public static int string_7f110188 = 2131820936;
        public static int string_7f110189 = 2131820937;
        public static int string_7f11018a = 2131820938;
        public static int string_7f11018b = 2131820939;
        public static int string_7f11018c = 2131820940;
        public static int string_7f11018d = 2131820941;
        public static int string_7f11018e = 2131820942;
        public static int string_7f11018f = 2131820943;
        public static int string_7f110190 = 2131820944;
        public static int string_7f110191 = 2131820945;
        public static int string_7f110192 = 2131820946;
        public static int string_7f110193 = 2131820947;
        public static int string_7f110194 = 2131820948;
        public static int string_7f110195 = 2131820949;
        public static int string_7f110196 = 2131820950;
        /**
         * 0x1ab = 427 gives 2131820971 and starts a three-field run that ends at 0x1ad.
         */
        public static int string_7f1101ab = 2131820971;
        public static int string_7f1101ac = 2131820972;
        public static int string_7f1101ad = 2131820973;
        /**
         * 0x1d3 = 467 gives 2131821011. From here the string entries run without gaps up to 0x224.
         */
        public static int string_7f1101d3 = 2131821011;
        public static int string_7f1101d4 = 2131821012;
        public static int string_7f1101d5 = 2131821013;
        public static int string_7f1101d6 = 2131821014;
        public static int string_7f1101d7 = 2131821015;
        public static int string_7f1101d8 = 2131821016;
        public static int string_7f1101d9 = 2131821017;
        public static int string_7f1101da = 2131821018;
        public static int string_7f1101db = 2131821019;
        public static int string_7f1101dc = 2131821020;
        public static int string_7f1101dd = 2131821021;
        public static int string_7f1101de = 2131821022;
        public static int string_7f1101df = 2131821023;
        public static int string_7f1101e0 = 2131821024;
        public static int string_7f1101e1 = 2131821025;
        public static int string_7f1101e2 = 2131821026;
        public static int string_7f1101e3 = 2131821027;
        public static int string_7f1101e4 = 2131821028;
        public static int string_7f1101e5 = 2131821029;
        public static int string_7f1101e6 = 2131821030;
        public static int string_7f1101e7 = 2131821031;
        public static int string_7f1101e8 = 2131821032;
        public static int string_7f1101e9 = 2131821033;
        public static int string_7f1101ea = 2131821034;
        public static int string_7f1101eb = 2131821035;
        public static int string_7f1101ec = 2131821036;
        public static int string_7f1101ed = 2131821037;
        public static int string_7f1101ee = 2131821038;
        public static int string_7f1101ef = 2131821039;
        public static int string_7f1101f0 = 2131821040;
        public static int string_7f1101f1 = 2131821041;
        public static int string_7f1101f2 = 2131821042;
        public static int string_7f1101f3 = 2131821043;
        public static int string_7f1101f4 = 2131821044;
        public static int string_7f1101f5 = 2131821045;
        public static int string_7f1101f6 = 2131821046;
        public static int string_7f1101f7 = 2131821047;
        public static int string_7f1101f8 = 2131821048;
        public static int string_7f1101f9 = 2131821049;
        public static int string_7f1101fa = 2131821050;
        public static int string_7f1101fb = 2131821051;
        public static int string_7f1101fc = 2131821052;
        public static int string_7f1101fd = 2131821053;
        public static int string_7f1101fe = 2131821054;
        public static int string_7f1101ff = 2131821055;
        public static int string_7f110200 = 2131821056;
        public static int string_7f110201 = 2131821057;
        public static int string_7f110202 = 2131821058;
        public static int string_7f110203 = 2131821059;
        public static int string_7f110204 = 2131821060;
        public static int string_7f110205 = 2131821061;
        public static int string_7f110206 = 2131821062;
        public static int string_7f110207 = 2131821063;
        public static int string_7f110208 = 2131821064;
        public static int string_7f110209 = 2131821065;
        public static int string_7f11020a = 2131821066;
        public static int string_7f11020b = 2131821067;
        public static int string_7f11020c = 2131821068;
        public static int string_7f11020d = 2131821069;
        public static int string_7f11020e = 2131821070;
        public static int string_7f11020f = 2131821071;
        public static int string_7f110210 = 2131821072;
        public static int string_7f110211 = 2131821073;
        public static int string_7f110212 = 2131821074;
        public static int string_7f110213 = 2131821075;
        public static int string_7f110214 = 2131821076;
        public static int string_7f110215 = 2131821077;
        public static int string_7f110216 = 2131821078;
        public static int string_7f110217 = 2131821079;
        public static int string_7f110218 = 2131821080;
        public static int string_7f110219 = 2131821081;
        public static int string_7f11021a = 2131821082;
        public static int string_7f11021b = 2131821083;
        public static int string_7f11021c = 2131821084;
        public static int string_7f11021d = 2131821085;
        public static int string_7f11021e = 2131821086;
        public static int string_7f11021f = 2131821087;
        public static int string_7f110220 = 2131821088;
        public static int string_7f110221 = 2131821089;
        public static int string_7f110222 = 2131821090;
        public static int string_7f110223 = 2131821091;
        public static int string_7f110224 = 2131821092;
        /**
         * Entries 0x225 and 0x226 are skipped. 0x227 = 551 gives 2131821095.
         */
        public static int string_7f110227 = 2131821095;
        public static int string_7f110228 = 2131821096;
        public static int string_7f110229 = 2131821097;
        public static int string_7f11022a = 2131821098;
        public static int string_7f11022b = 2131821099;
        public static int string_7f11022c = 2131821100;
        public static int string_7f11022d = 2131821101;
        public static int string_7f11022e = 2131821102;
        public static int string_7f11022f = 2131821103;
        public static int string_7f110230 = 2131821104;
        public static int string_7f110231 = 2131821105;
        public static int string_7f110232 = 2131821106;
        public static int string_7f110233 = 2131821107;
        /**
         * 0x239 = 569 follows 0x233, which gives 2131821113.
         */
        public static int string_7f110239 = 2131821113;
        public static int string_7f11023a = 2131821114;
        public static int string_7f11023b = 2131821115;
        public static int string_7f11023c = 2131821116;
        public static int string_7f11023d = 2131821117;
        public static int string_7f11023e = 2131821118;
        public static int string_7f11023f = 2131821119;
        public static int string_7f110240 = 2131821120;
        public static int string_7f110241 = 2131821121;
        public static int string_7f110242 = 2131821122;
        public static int string_7f110243 = 2131821123;
        public static int string_7f110244 = 2131821124;
        public static int string_7f110245 = 2131821125;
        public static int string_7f110246 = 2131821126;
        public static int string_7f110247 = 2131821127;
        public static int string_7f110248 = 2131821128;
        public static int string_7f110249 = 2131821129;
        public static int string_7f11024a = 2131821130;
        public static int string_7f11024b = 2131821131;
        public static int string_7f11024c = 2131821132;
        public static int string_7f11024d = 2131821133;
        public static int string_7f11024e = 2131821134;
        public static int string_7f11024f = 2131821135;
        public static int string_7f110250 = 2131821136;
        public static int string_7f110251 = 2131821137;
        public static int string_7f110252 = 2131821138;
        public static int string_7f110253 = 2131821139;
        public static int string_7f110254 = 2131821140;
        public static int string_7f110255 = 2131821141;
        public static int string_7f110256 = 2131821142;
        public static int string_7f110257 = 2131821143;
        public static int string_7f110258 = 2131821144;
        public static int string_7f110259 = 2131821145;
        public static int string_7f11025a = 2131821146;
        public static int string_7f11025b = 2131821147;
        public static int string_7f11025c = 2131821148;
        public static int string_7f11025d = 2131821149;
        public static int string_7f11025e = 2131821150;
        public static int string_7f11025f = 2131821151;
        public static int string_7f110260 = 2131821152;
        public static int string_7f110261 = 2131821153;
        public static int string_7f110262 = 2131821154;
        public static int string_7f110263 = 2131821155;
        public static int string_7f110264 = 2131821156;
        public static int string_7f110265 = 2131821157;
        public static int string_7f110266 = 2131821158;
        public static int string_7f110267 = 2131821159;
        public static int string_7f110268 = 2131821160;
        public static int string_7f110269 = 2131821161;
        public static int string_7f11026a = 2131821162;
        public static int string_7f11026b = 2131821163;
        public static int string_7f11026c = 2131821164;
        public static int string_7f11026d = 2131821165;
        public static int string_7f11026e = 2131821166;
        public static int string_7f11026f = 2131821167;
        public static int string_7f110270 = 2131821168;
        public static int string_7f110271 = 2131821169;
        public static int string_7f110272 = 2131821170;
        public static int string_7f110273 = 2131821171;
        public static int string_7f110274 = 2131821172;
        public static int string_7f110275 = 2131821173;
        public static int string_7f110276 = 2131821174;
        public static int string_7f110277 = 2131821175;
        public static int string_7f110278 = 2131821176;
        public static int string_7f110279 = 2131821177;
        public static int string_7f11027a = 2131821178;
        public static int string_7f11027b = 2131821179;
        public static int string_7f11027c = 2131821180;
        public static int string_7f11027d = 2131821181;
        public static int string_7f11027e = 2131821182;
        public static int string_7f11027f = 2131821183;
        public static int string_7f110280 = 2131821184;
        public static int string_7f110281 = 2131821185;
        public static int string_7f110282 = 2131821186;
        public static int string_7f110283 = 2131821187;
        public static int string_7f110284 = 2131821188;
        public static int string_7f110285 = 2131821189;
        public static int string_7f110286 = 2131821190;
        public static int string_7f110287 = 2131821191;
        public static int string_7f110288 = 2131821192;
        public static int string_7f110289 = 2131821193;
        public static int string_7f11028a = 2131821194;
        public static int string_7f11028b = 2131821195;
        public static int string_7f11028c = 2131821196;
        public static int string_7f11028d = 2131821197;
        public static int string_7f11028e = 2131821198;
        public static int string_7f11028f = 2131821199;
        public static int string_7f110290 = 2131821200;
        public static int string_7f110291 = 2131821201;
        public static int string_7f110292 = 2131821202;
        public static int string_7f110293 = 2131821203;
        public static int string_7f110294 = 2131821204;
        public static int string_7f110295 = 2131821205;
        public static int string_7f110296 = 2131821206;
        public static int string_7f110297 = 2131821207;
        public static int string_7f110298 = 2131821208;
        public static int string_7f110299 = 2131821209;
        public static int string_7f11029a = 2131821210;
        public static int string_7f11029b = 2131821211;
        public static int string_7f11029c = 2131821212;
        public static int string_7f11029d = 2131821213;
        public static int string_7f11029e = 2131821214;
        public static int string_7f11029f = 2131821215;
        public static int string_7f1102a0 = 2131821216;
        public static int string_7f1102a1 = 2131821217;
        public static int string_7f1102a2 = 2131821218;
        public static int string_7f1102a3 = 2131821219;
        public static int string_7f1102a4 = 2131821220;
        public static int string_7f1102a5 = 2131821221;
        public static int string_7f1102a6 = 2131821222;
        public static int string_7f1102a7 = 2131821223;
        public static int string_7f1102a8 = 2131821224;
        /**
         * Entry 0x2a9 is absent. 0x2aa = 682 gives 2131821226, two above the 0x2a8 field.
         */
        public static int string_7f1102aa = 2131821226;
        public static int string_7f1102ab = 2131821227;
        public static int string_7f1102ac = 2131821228;
        public static int string_7f1102ad = 2131821229;
        public static int string_7f1102ae = 2131821230;
        public static int string_7f1102af = 2131821231;
        public static int string_7f1102b0 = 2131821232;
        public static int string_7f1102b1 = 2131821233;
        public static int string_7f1102b2 = 2131821234;
        public static int string_7f1102b3 = 2131821235;
        public static int string_7f1102b4 = 2131821236;
        public static int string_7f1102b5 = 2131821237;
        public static int string_7f1102b6 = 2131821238;
        public static int string_7f1102b7 = 2131821239;
        public static int string_7f1102b8 = 2131821240;
        public static int string_7f1102b9 = 2131821241;
        public static int string_7f1102ba = 2131821242;
        public static int string_7f1102bb = 2131821243;
        public static int string_7f1102bc = 2131821244;
        public static int string_7f1102bd = 2131821245;
        public static int string_7f1102be = 2131821246;
        public static int string_7f1102bf = 2131821247;
        public static int string_7f1102c0 = 2131821248;
        public static int string_7f1102c1 = 2131821249;
        public static int string_7f1102c2 = 2131821250;
        public static int string_7f1102c3 = 2131821251;
        public static int string_7f1102c4 = 2131821252;
        public static int string_7f1102c5 = 2131821253;
        public static int string_7f1102c6 = 2131821254;
        public static int string_7f1102c7 = 2131821255;
        public static int string_7f1102c8 = 2131821256;
        public static int string_7f1102c9 = 2131821257;
        public static int string_7f1102ca = 2131821258;
        public static int string_7f1102cb = 2131821259;
        public static int string_7f1102cc = 2131821260;
        public static int string_7f1102cd = 2131821261;
        public static int string_7f1102ce = 2131821262;
        public static int string_7f1102cf = 2131821263;
        public static int string_7f1102d0 = 2131821264;
        public static int string_7f1102d1 = 2131821265;
        public static int string_7f1102d2 = 2131821266;
        public static int string_7f1102d3 = 2131821267;
        public static int string_7f1102d4 = 2131821268;
        public static int string_7f1102d5 = 2131821269;
        public static int string_7f1102d6 = 2131821270;
        public static int string_7f1102d7 = 2131821271;
        public static int string_7f1102d8 = 2131821272;
        public static int string_7f1102d9 = 2131821273;
        public static int string_7f1102da = 2131821274;
        public static int string_7f1102db = 2131821275;
        public static int string_7f1102dc = 2131821276;
        public static int string_7f1102dd = 2131821277;
        public static int string_7f1102de = 2131821278;
        public static int string_7f1102df = 2131821279;
        public static int string_7f1102e0 = 2131821280;
        public static int string_7f1102e1 = 2131821281;
        public static int string_7f1102e2 = 2131821282;
        public static int string_7f1102e3 = 2131821283;
        public static int string_7f1102e4 = 2131821284;
        public static int string_7f1102e5 = 2131821285;
        public static int string_7f1102e6 = 2131821286;
        public static int string_7f1102e7 = 2131821287;
        public static int string_7f1102e8 = 2131821288;
        public static int string_7f1102e9 = 2131821289;
        public static int string_7f1102ea = 2131821290;
        public static int string_7f1102eb = 2131821291;
        public static int string_7f1102ec = 2131821292;
        public static int string_7f1102ed = 2131821293;
        public static int string_7f1102ee = 2131821294;
        public static int string_7f1102ef = 2131821295;
        public static int string_7f1102f0 = 2131821296;
        public static int string_7f1102f1 = 2131821297;
        public static int string_7f1102f2 = 2131821298;
        public static int string_7f1102f3 = 2131821299;
        public static int string_7f1102f4 = 2131821300;
        public static int string_7f1102f5 = 2131821301;
        public static int string_7f1102f6 = 2131821302;
        public static int string_7f1102f7 = 2131821303;
        public static int string_7f1102f8 = 2131821304;
        public static int string_7f1102f9 = 2131821305;
        public static int string_7f1102fa = 2131821306;
        public static int string_7f1102fb = 2131821307;
        public static int string_7f1102fc = 2131821308;
        public static int string_7f1102fd = 2131821309;
        public static int string_7f1102fe = 2131821310;
        public static int string_7f1102ff = 2131821311;
        public static int string_7f110300 = 2131821312;
        public static int string_7f110301 = 2131821313;
        public static int string_7f110302 = 2131821314;
        public static int string_7f110303 = 2131821315;
        public static int string_7f110304 = 2131821316;
        public static int string_7f110305 = 2131821317;
        public static int string_7f110306 = 2131821318;
        public static int string_7f110307 = 2131821319;
        /**
         * Entry 0x308 is absent. 0x309 = 777 gives 2131821321.
         */
        public static int string_7f110309 = 2131821321;
        public static int string_7f11030a = 2131821322;
        public static int string_7f11030b = 2131821323;
        public static int string_7f11030c = 2131821324;
        public static int string_7f11030d = 2131821325;
        public static int string_7f11030e = 2131821326;
        public static int string_7f11030f = 2131821327;
        public static int string_7f110310 = 2131821328;
        public static int string_7f110311 = 2131821329;
        public static int string_7f110312 = 2131821330;
        public static int string_7f110313 = 2131821331;
        public static int string_7f110314 = 2131821332;
        public static int string_7f110315 = 2131821333;
        public static int string_7f110316 = 2131821334;
        /**
         * The last numbered string is 0x317 = 791, which gives 2131820544 + 791 = 2131821335.
         */
        public static int string_7f110317 = 2131821335;
        // named fields the code reads
        public static int EXPIRATION_SOURCE_FORMAT = R.string.EXPIRATION_SOURCE_FORMAT;
        /**
         * The upper-case string fields such as EXPIRED and NO_EXPIRATION read R.string entries
         * whose names are also upper case. The field name and the resource name are spelled the
         * same.
         */
        public static int EXPIRED = R.string.EXPIRED;
        public static int NO_EXPIRATION = R.string.NO_EXPIRATION;
        public static int PLAY_EXPIRATION_FORMAT = R.string.PLAY_EXPIRATION_FORMAT;
        /**
         * SOURCE_DATE_FORMAT, sourceDateFormat and date_format_source read three different
         * R.string names, so they can carry three different ids. The same holds for the other
         * date-format fields near them.
         */
        public static int SOURCE_DATE_FORMAT = R.string.SOURCE_DATE_FORMAT;
        public static int TICKET_EXPIRATION_FORMAT = R.string.TICKET_EXPIRATION_FORMAT;
        public static int TIME_AGO = R.string.TIME_AGO;
        public static int TO_BE_RELEASED = R.string.TO_BE_RELEASED;
        public static int UNTIL_SERVICE_PROVIDED = R.string.UNTIL_SERVICE_PROVIDED;
        /**
         * back_press_exit_message and the other snake_case names in this block keep the spelling
         * of their R.string entry.
         */
        public static int back_press_exit_message = R.string.back_press_exit_message;
        public static int chatDateFormat = R.string.chatDateFormat;
        public static int chatHiddenMessage = R.string.chatHiddenMessage;
        public static int chatRestrictedMessage = R.string.chatRestrictedMessage;
        public static int chatTimeFormat = R.string.chatTimeFormat;
        /**
         * StringRes.confirm and StringIds.confirm both read R.string.confirm. They start equal but
         * are separate fields, so a runtime change to one leaves the other untouched.
         */
        public static int confirm = R.string.confirm;
        public static int dDayPrefix = R.string.dDayPrefix;
        public static int date_format_source = R.string.date_format_source;
        public static int date_format_target = R.string.date_format_target;
        /**
         * daysAgo, hoursAgo, minutesAgo and justNow are four separate R.string entries. TIME_AGO,
         * timeAgoFormat and timeAgoDateFormat are three more, and none of these fields aliases
         * another.
         */
        public static int daysAgo = R.string.daysAgo;
        public static int displayDateFormat = R.string.displayDateFormat;
        public static int endedLabel = R.string.endedLabel;
        public static int hoursAgo = R.string.hoursAgo;
        public static int inputDateFormat = R.string.inputDateFormat;
        public static int justNow = R.string.justNow;
        /**
         * language_english and language_korean read two R.string entries. They are a pair of ids,
         * not locale codes.
         */
        public static int language_english = R.string.language_english;
        public static int language_korean = R.string.language_korean;
        public static int link_copied = R.string.link_copied;
        public static int minutesAgo = R.string.minutesAgo;
        /**
         * multiple_login_message, network_error and the nickname messages nearby each read their
         * own R.string entry.
         */
        public static int multiple_login_message = R.string.multiple_login_message;
        public static int network_error = R.string.network_error;
        public static int nickname_length_exceeded = R.string.nickname_length_exceeded;
        public static int nickname_not_allowed = R.string.nickname_not_allowed;
        public static int noticeLabel = R.string.noticeLabel;
        /**
         * The four optInDialog fields (title, message, left button and right button) read separate
         * R.string entries. A dialog built from them resolves each id on its own.
         */
        public static int optInDialogLeftButton = R.string.optInDialogLeftButton;
        public static int optInDialogMessage = R.string.optInDialogMessage;
        public static int optInDialogRightButton = R.string.optInDialogRightButton;
        public static int optInDialogTitle = R.string.optInDialogTitle;
        public static int outputDateFormat = R.string.outputDateFormat;
        /**
         * profileErrorMessage and profileSecondaryErrorMessage read two distinct R.string names.
         */
        public static int profileErrorMessage = R.string.profileErrorMessage;
        public static int profileSecondaryErrorMessage = R.string.profileSecondaryErrorMessage;
        /**
         * rootingMessage and rootingTitle read R.string.rootingMessage and R.string.rootingTitle,
         * keeping the resource names as they stand.
         */
        public static int rootingMessage = R.string.rootingMessage;
        public static int rootingTitle = R.string.rootingTitle;
        public static int service_pm_message = R.string.service_pm_message;
        /**
         * The four sort fields read sortCreatedAtDesc, sortLikeCountDesc, sortStartDateAsc and
         * sortStartDateDesc from R.string. Each is its own id.
         */
        public static int sortCreatedAtDesc = R.string.sortCreatedAtDesc;
        public static int sortLikeCountDesc = R.string.sortLikeCountDesc;
        public static int sortStartDateAsc = R.string.sortStartDateAsc;
        public static int sortStartDateDesc = R.string.sortStartDateDesc;
        public static int sourceDateFormat = R.string.sourceDateFormat;
        /**
         * startDateFormat reads R.string.startDateFormat, while start_date_format reads a
         * different entry, R.string.start_date_format. The two are not interchangeable.
         */
        public static int startDateFormat = R.string.startDateFormat;
        public static int start_date_format = R.string.start_date_format;
        public static int start_time_format = R.string.start_time_format;
        /**
         * status_coming_soon, status_default and status_live_on are three R.string ids, separate
         * from the live_status and view_status entries held in the lower-case string class.
         */
        public static int status_coming_soon = R.string.status_coming_soon;
        public static int status_default = R.string.status_default;
        public static int status_live_on = R.string.status_live_on;
        public static int subtitle_off = R.string.subtitle_off;
        public static int timeAgoDateFormat = R.string.timeAgoDateFormat;
        public static int timeAgoFormat = R.string.timeAgoFormat;
        public static int todayLabel = R.string.todayLabel;
        public static int view_count_dialog_message = R.string.view_count_dialog_message;
    }

    /**
     * id 리소스
     */
    public static final class IdRes {
        /**
         * View ids use type byte 0x0a. 0x7f0a0063 gives 2130706432 + 655360 + 99 = 2131361891.
         */
        public static int id_7f0a0063 = 2131361891;
        /**
         * The second field is 0x6e, eleven entries after 0x63, so its literal is 2131361902.
         */
        public static int id_7f0a006e = 2131361902;
        public static int id_7f0a006f = 2131361903;
        public static int id_7f0a0070 = 2131361904;
        public static int id_7f0a0071 = 2131361905;
        public static int id_7f0a0072 = 2131361906;
        public static int id_7f0a0073 = 2131361907;
        public static int id_7f0a0074 = 2131361908;
        public static int id_7f0a0075 = 2131361909;
        public static int id_7f0a0076 = 2131361910;
        public static int id_7f0a0077 = 2131361911;
        public static int id_7f0a0078 = 2131361912;
        public static int id_7f0a0079 = 2131361913;
        public static int id_7f0a007a = 2131361914;
        public static int id_7f0a007b = 2131361915;
        public static int id_7f0a007c = 2131361916;
        public static int id_7f0a007d = 2131361917;
        public static int id_7f0a007e = 2131361918;
        public static int id_7f0a007f = 2131361919;
        public static int id_7f0a0080 = 2131361920;
        public static int id_7f0a0081 = 2131361921;
        public static int id_7f0a0082 = 2131361922;
        public static int id_7f0a0083 = 2131361923;
        public static int id_7f0a0084 = 2131361924;
        public static int id_7f0a0085 = 2131361925;
        public static int id_7f0a0086 = 2131361926;
        public static int id_7f0a0087 = 2131361927;
        public static int id_7f0a0088 = 2131361928;
        public static int id_7f0a0089 = 2131361929;
        public static int id_7f0a008a = 2131361930;
        public static int id_7f0a008b = 2131361931;
        public static int id_7f0a008c = 2131361932;
        public static int id_7f0a008d = 2131361933;
        public static int id_7f0a008e = 2131361934;
        public static int id_7f0a008f = 2131361935;
        public static int id_7f0a0090 = 2131361936;
        public static int id_7f0a0091 = 2131361937;
        public static int id_7f0a0092 = 2131361938;
        public static int id_7f0a0093 = 2131361939;
        public static int id_7f0a0094 = 2131361940;
        public static int id_7f0a0095 = 2131361941;
        public static int id_7f0a0096 = 2131361942;
        public static int id_7f0a0097 = 2131361943;
        public static int id_7f0a0098 = 2131361944;
        public static int id_7f0a0099 = 2131361945;
        public static int id_7f0a009a = 2131361946;
        public static int id_7f0a009b = 2131361947;
        public static int id_7f0a009c = 2131361948;
        public static int id_7f0a009d = 2131361949;
        public static int id_7f0a009e = 2131361950;
        public static int id_7f0a009f = 2131361951;
        public static int id_7f0a00a0 = 2131361952;
        public static int id_7f0a00a1 = 2131361953;
        public static int id_7f0a00a2 = 2131361954;
        public static int id_7f0a00a3 = 2131361955;
        public static int id_7f0a00a4 = 2131361956;
        public static int id_7f0a00a5 = 2131361957;
        public static int id_7f0a00a6 = 2131361958;
        public static int id_7f0a00a7 = 2131361959;
        public static int id_7f0a00a8 = 2131361960;
        public static int id_7f0a00a9 = 2131361961;
        public static int id_7f0a00aa = 2131361962;
        public static int id_7f0a00ab = 2131361963;
        public static int id_7f0a00ac = 2131361964;
        public static int id_7f0a00ad = 2131361965;
        public static int id_7f0a00ae = 2131361966;
        public static int id_7f0a00af = 2131361967;
        public static int id_7f0a00b0 = 2131361968;
        public static int id_7f0a00b1 = 2131361969;
        public static int id_7f0a00b2 = 2131361970;
        public static int id_7f0a00b3 = 2131361971;
        public static int id_7f0a00b4 = 2131361972;
        public static int id_7f0a00b5 = 2131361973;
        public static int id_7f0a00b6 = 2131361974;
        public static int id_7f0a00b7 = 2131361975;
        public static int id_7f0a00b8 = 2131361976;
        public static int id_7f0a00b9 = 2131361977;
        /**
         * 0xc9 = 201 follows 0xb9, which gives 2131361792 + 201 = 2131361993. Here 2131361792 is
         * the 0x7f0a0000 base.
         */
        public static int id_7f0a00c9 = 2131361993;
        public static int id_7f0a00ca = 2131361994;
        public static int id_7f0a00cb = 2131361995;
        /**
         * Entry 0xcc is absent, so the value skips from 2131361995 to 2131361997.
         */
        public static int id_7f0a00cd = 2131361997;
        public static int id_7f0a00ce = 2131361998;
        public static int id_7f0a00cf = 2131361999;
        public static int id_7f0a00d0 = 2131362000;
        public static int id_7f0a00d1 = 2131362001;
        public static int id_7f0a00d2 = 2131362002;
        public static int id_7f0a00d3 = 2131362003;
        public static int id_7f0a00d4 = 2131362004;
        public static int id_7f0a00d5 = 2131362005;
        public static int id_7f0a00d6 = 2131362006;
        public static int id_7f0a00d7 = 2131362007;
        public static int id_7f0a00d8 = 2131362008;
        public static int id_7f0a00d9 = 2131362009;
        public static int id_7f0a00da = 2131362010;
        public static int id_7f0a00db = 2131362011;
        /**
         * 0xf8 = 248 gives 2131362040. It is 29 entries after the 0xdb field.
         */
        public static int id_7f0a00f8 = 2131362040;
        public static int id_7f0a0104 = 2131362052;
        public static int id_7f0a0105 = 2131362053;
        public static int id_7f0a0106 = 2131362054;
        public static int id_7f0a0107 = 2131362055;
        public static int id_7f0a010a = 2131362058;
        /**
         * 0x130 = 304 gives 2131362096, after isolated fields at 0x104 to 0x107 and 0x10a.
         */
        public static int id_7f0a0130 = 2131362096;
        public static int id_7f0a0131 = 2131362097;
        public static int id_7f0a0132 = 2131362098;
        public static int id_7f0a0133 = 2131362099;
        public static int id_7f0a0139 = 2131362105;
        public static int id_7f0a0175 = 2131362165;
        public static int id_7f0a0187 = 2131362183;
        public static int id_7f0a0189 = 2131362185;
        public static int id_7f0a018a = 2131362186;
        public static int id_7f0a0190 = 2131362192;
        public static int id_7f0a0191 = 2131362193;
        public static int id_7f0a0192 = 2131362194;
        public static int id_7f0a0193 = 2131362195;
        public static int id_7f0a0194 = 2131362196;
        public static int id_7f0a0195 = 2131362197;
        public static int id_7f0a019c = 2131362204;
        public static int id_7f0a01a7 = 2131362215;
        public static int id_7f0a01a9 = 2131362217;
        public static int id_7f0a01ab = 2131362219;
        public static int id_7f0a01ac = 2131362220;
        public static int id_7f0a01ad = 2131362221;
        public static int id_7f0a01ae = 2131362222;
        public static int id_7f0a01b3 = 2131362227;
        public static int id_7f0a01b4 = 2131362228;
        public static int id_7f0a01b5 = 2131362229;
        public static int id_7f0a01b6 = 2131362230;
        public static int id_7f0a01b7 = 2131362231;
        public static int id_7f0a01b8 = 2131362232;
        public static int id_7f0a01b9 = 2131362233;
        public static int id_7f0a01ba = 2131362234;
        public static int id_7f0a01bb = 2131362235;
        public static int id_7f0a01bc = 2131362236;
        public static int id_7f0a01bd = 2131362237;
        public static int id_7f0a01be = 2131362238;
        public static int id_7f0a01bf = 2131362239;
        public static int id_7f0a01c0 = 2131362240;
        public static int id_7f0a01c1 = 2131362241;
        public static int id_7f0a01c2 = 2131362242;
        public static int id_7f0a01c3 = 2131362243;
        public static int id_7f0a01c4 = 2131362244;
        public static int id_7f0a01c5 = 2131362245;
        public static int id_7f0a01c6 = 2131362246;
        public static int id_7f0a01c7 = 2131362247;
        public static int id_7f0a01c8 = 2131362248;
        public static int id_7f0a01c9 = 2131362249;
        public static int id_7f0a01ca = 2131362250;
        public static int id_7f0a01cb = 2131362251;
        public static int id_7f0a01cc = 2131362252;
        public static int id_7f0a01cd = 2131362253;
        public static int id_7f0a01ce = 2131362254;
        public static int id_7f0a01cf = 2131362255;
        public static int id_7f0a01d0 = 2131362256;
        public static int id_7f0a01d1 = 2131362257;
        public static int id_7f0a01d2 = 2131362258;
        public static int id_7f0a01d3 = 2131362259;
        public static int id_7f0a01d4 = 2131362260;
        public static int id_7f0a01d5 = 2131362261;
        public static int id_7f0a01d6 = 2131362262;
        public static int id_7f0a01d7 = 2131362263;
        public static int id_7f0a01d8 = 2131362264;
        public static int id_7f0a01d9 = 2131362265;
        public static int id_7f0a01da = 2131362266;
        public static int id_7f0a01db = 2131362267;
        /**
         * From 0x1db the run jumps to 0x1ea, a gap of 15, so the literal goes from 2131362267 to
         * 2131362282.
         */
        public static int id_7f0a01ea = 2131362282;
        public static int id_7f0a01eb = 2131362283;
        public static int id_7f0a01ec = 2131362284;
        public static int id_7f0a01ed = 2131362285;
        public static int id_7f0a01ee = 2131362286;
        public static int id_7f0a01ef = 2131362287;
        public static int id_7f0a01f0 = 2131362288;
        public static int id_7f0a01f1 = 2131362289;
        public static int id_7f0a01f2 = 2131362290;
        public static int id_7f0a01f3 = 2131362291;
        public static int id_7f0a01f4 = 2131362292;
        public static int id_7f0a01f5 = 2131362293;
        public static int id_7f0a01f6 = 2131362294;
        public static int id_7f0a01f7 = 2131362295;
        public static int id_7f0a01f8 = 2131362296;
        public static int id_7f0a01f9 = 2131362297;
        public static int id_7f0a01fa = 2131362298;
        public static int id_7f0a01fb = 2131362299;
        public static int id_7f0a01fc = 2131362300;
        public static int id_7f0a01fd = 2131362301;
        public static int id_7f0a01fe = 2131362302;
        public static int id_7f0a01ff = 2131362303;
        public static int id_7f0a0200 = 2131362304;
        public static int id_7f0a0201 = 2131362305;
        public static int id_7f0a0202 = 2131362306;
        public static int id_7f0a0203 = 2131362307;
        public static int id_7f0a0204 = 2131362308;
        public static int id_7f0a0205 = 2131362309;
        public static int id_7f0a0206 = 2131362310;
        public static int id_7f0a0207 = 2131362311;
        public static int id_7f0a0208 = 2131362312;
        public static int id_7f0a0209 = 2131362313;
        public static int id_7f0a020a = 2131362314;
        public static int id_7f0a020b = 2131362315;
        public static int id_7f0a020c = 2131362316;
        public static int id_7f0a020d = 2131362317;
        public static int id_7f0a020e = 2131362318;
        public static int id_7f0a020f = 2131362319;
        public static int id_7f0a0210 = 2131362320;
        public static int id_7f0a0211 = 2131362321;
        public static int id_7f0a0212 = 2131362322;
        public static int id_7f0a0213 = 2131362323;
        public static int id_7f0a0214 = 2131362324;
        public static int id_7f0a0215 = 2131362325;
        public static int id_7f0a0216 = 2131362326;
        public static int id_7f0a0217 = 2131362327;
        public static int id_7f0a0218 = 2131362328;
        public static int id_7f0a0219 = 2131362329;
        public static int id_7f0a021a = 2131362330;
        public static int id_7f0a021b = 2131362331;
        public static int id_7f0a021c = 2131362332;
        public static int id_7f0a021d = 2131362333;
        public static int id_7f0a021e = 2131362334;
        public static int id_7f0a021f = 2131362335;
        public static int id_7f0a0220 = 2131362336;
        public static int id_7f0a0221 = 2131362337;
        public static int id_7f0a0222 = 2131362338;
        public static int id_7f0a0223 = 2131362339;
        public static int id_7f0a0224 = 2131362340;
        public static int id_7f0a0225 = 2131362341;
        public static int id_7f0a0226 = 2131362342;
        public static int id_7f0a0227 = 2131362343;
        public static int id_7f0a0228 = 2131362344;
        public static int id_7f0a0229 = 2131362345;
        public static int id_7f0a022a = 2131362346;
        public static int id_7f0a022b = 2131362347;
        public static int id_7f0a022c = 2131362348;
        public static int id_7f0a022d = 2131362349;
        public static int id_7f0a022e = 2131362350;
        public static int id_7f0a022f = 2131362351;
        public static int id_7f0a0230 = 2131362352;
        public static int id_7f0a0231 = 2131362353;
        public static int id_7f0a0232 = 2131362354;
        public static int id_7f0a0233 = 2131362355;
        public static int id_7f0a0234 = 2131362356;
        public static int id_7f0a0235 = 2131362357;
        public static int id_7f0a0236 = 2131362358;
        public static int id_7f0a0237 = 2131362359;
        public static int id_7f0a0238 = 2131362360;
        public static int id_7f0a0239 = 2131362361;
        public static int id_7f0a023a = 2131362362;
        public static int id_7f0a023b = 2131362363;
        /**
         * 0x240 follows 0x23b, and 0x243 follows that, so the literals jump by five and then by
         * three.
         */
        public static int id_7f0a0240 = 2131362368;
        public static int id_7f0a0243 = 2131362371;
        public static int id_7f0a0244 = 2131362372;
        public static int id_7f0a0245 = 2131362373;
        public static int id_7f0a0246 = 2131362374;
        public static int id_7f0a0247 = 2131362375;
        public static int id_7f0a0248 = 2131362376;
        /**
         * 0x28c = 652 gives 2131362444, 68 entries past 0x248.
         */
        public static int id_7f0a028c = 2131362444;
        public static int id_7f0a02b8 = 2131362488;
        public static int id_7f0a02be = 2131362494;
        public static int id_7f0a02c0 = 2131362496;
        public static int id_7f0a02c1 = 2131362497;
        public static int id_7f0a02c2 = 2131362498;
        public static int id_7f0a02c3 = 2131362499;
        public static int id_7f0a02c4 = 2131362500;
        public static int id_7f0a02d2 = 2131362514;
        public static int id_7f0a02d3 = 2131362515;
        public static int id_7f0a02d4 = 2131362516;
        public static int id_7f0a02d5 = 2131362517;
        public static int id_7f0a02d6 = 2131362518;
        public static int id_7f0a02d7 = 2131362519;
        public static int id_7f0a02d8 = 2131362520;
        public static int id_7f0a02d9 = 2131362521;
        public static int id_7f0a02da = 2131362522;
        public static int id_7f0a02db = 2131362523;
        public static int id_7f0a02dc = 2131362524;
        public static int id_7f0a02dd = 2131362525;
        public static int id_7f0a02de = 2131362526;
        public static int id_7f0a02df = 2131362527;
        public static int id_7f0a02e0 = 2131362528;
        public static int id_7f0a02e1 = 2131362529;
        public static int id_7f0a02e2 = 2131362530;
        public static int id_7f0a02e3 = 2131362531;
        public static int id_7f0a02e4 = 2131362532;
        public static int id_7f0a02fc = 2131362556;
        /**
         * 0x32a = 810 gives 2131362602. The block up to 0x32e has no gaps.
         */
        public static int id_7f0a032a = 2131362602;
        public static int id_7f0a032b = 2131362603;
        public static int id_7f0a032c = 2131362604;
        public static int id_7f0a032d = 2131362605;
        public static int id_7f0a032e = 2131362606;
        public static int id_7f0a0349 = 2131362633;
        public static int id_7f0a034a = 2131362634;
        /**
         * 0x365 = 869 gives 2131362661 and starts the longest run of view ids, which continues
         * without gaps to 0x3b4.
         */
        public static int id_7f0a0365 = 2131362661;
        public static int id_7f0a0366 = 2131362662;
        public static int id_7f0a0367 = 2131362663;
        public static int id_7f0a0368 = 2131362664;
        public static int id_7f0a0369 = 2131362665;
        public static int id_7f0a036a = 2131362666;
        public static int id_7f0a036b = 2131362667;
        public static int id_7f0a036c = 2131362668;
        public static int id_7f0a036d = 2131362669;
        public static int id_7f0a036e = 2131362670;
        public static int id_7f0a036f = 2131362671;
        public static int id_7f0a0370 = 2131362672;
        public static int id_7f0a0371 = 2131362673;
        public static int id_7f0a0372 = 2131362674;
        public static int id_7f0a0373 = 2131362675;
        public static int id_7f0a0374 = 2131362676;
        public static int id_7f0a0375 = 2131362677;
        public static int id_7f0a0376 = 2131362678;
        public static int id_7f0a0377 = 2131362679;
        public static int id_7f0a0378 = 2131362680;
        public static int id_7f0a0379 = 2131362681;
        public static int id_7f0a037a = 2131362682;
        public static int id_7f0a037b = 2131362683;
        public static int id_7f0a037c = 2131362684;
        public static int id_7f0a037d = 2131362685;
        public static int id_7f0a037e = 2131362686;
        public static int id_7f0a037f = 2131362687;
        public static int id_7f0a0380 = 2131362688;
        public static int id_7f0a0381 = 2131362689;
        public static int id_7f0a0382 = 2131362690;
        public static int id_7f0a0383 = 2131362691;
        public static int id_7f0a0384 = 2131362692;
        public static int id_7f0a0385 = 2131362693;
        public static int id_7f0a0386 = 2131362694;
        public static int id_7f0a0387 = 2131362695;
        public static int id_7f0a0388 = 2131362696;
        public static int id_7f0a0389 = 2131362697;
        public static int id_7f0a038a = 2131362698;
        public static int id_7f0a038b = 2131362699;
        public static int id_7f0a038c = 2131362700;
        public static int id_7f0a038d = 2131362701;
        public static int id_7f0a038e = 2131362702;
        public static int id_7f0a038f = 2131362703;
        public static int id_7f0a0390 = 2131362704;
        public static int id_7f0a0391 = 2131362705;
        public static int id_7f0a0392 = 2131362706;
        public static int id_7f0a0393 = 2131362707;
        public static int id_7f0a0394 = 2131362708;
        public static int id_7f0a0395 = 2131362709;
        public static int id_7f0a0396 = 2131362710;
        public static int id_7f0a0397 = 2131362711;
        public static int id_7f0a0398 = 2131362712;
        public static int id_7f0a0399 = 2131362713;
        public static int id_7f0a039a = 2131362714;
        public static int id_7f0a039b = 2131362715;
        public static int id_7f0a039c = 2131362716;
        public static int id_7f0a039d = 2131362717;
        public static int id_7f0a039e = 2131362718;
        public static int id_7f0a039f = 2131362719;
        public static int id_7f0a03a0 = 2131362720;
        public static int id_7f0a03a1 = 2131362721;
        public static int id_7f0a03a2 = 2131362722;
        public static int id_7f0a03a3 = 2131362723;
        public static int id_7f0a03a4 = 2131362724;
        public static int id_7f0a03a5 = 2131362725;
        public static int id_7f0a03a6 = 2131362726;
        public static int id_7f0a03a7 = 2131362727;
        public static int id_7f0a03a8 = 2131362728;
        public static int id_7f0a03a9 = 2131362729;
        public static int id_7f0a03aa = 2131362730;
        public static int id_7f0a03ab = 2131362731;
        public static int id_7f0a03ac = 2131362732;
        public static int id_7f0a03ad = 2131362733;
        public static int id_7f0a03ae = 2131362734;
        public static int id_7f0a03af = 2131362735;
        public static int id_7f0a03b0 = 2131362736;
        public static int id_7f0a03b1 = 2131362737;
        public static int id_7f0a03b2 = 2131362738;
        public static int id_7f0a03b3 = 2131362739;
        public static int id_7f0a03b4 = 2131362740;
        public static int id_7f0a03bd = 2131362749;
        public static int id_7f0a03be = 2131362750;
        public static int id_7f0a03bf = 2131362751;
        public static int id_7f0a03c1 = 2131362753;
        public static int id_7f0a03c9 = 2131362761;
        public static int id_7f0a03ca = 2131362762;
        public static int id_7f0a03cb = 2131362763;
        public static int id_7f0a03cc = 2131362764;
        public static int id_7f0a03cd = 2131362765;
        public static int id_7f0a03d6 = 2131362774;
        public static int id_7f0a03d7 = 2131362775;
        public static int id_7f0a03d8 = 2131362776;
        /**
         * The last numbered view id is 0x3d9 = 985, which gives 2131361792 + 985 = 2131362777.
         */
        public static int id_7f0a03d9 = 2131362777;
        // named fields the code reads
        public static int actionIcon = R.id.actionIcon;
        /**
         * Named view ids read R.id by name. Pairs such as actionLayout and action_layout point to
         * two different R.id entries, so the spelling decides which view a lookup finds.
         */
        public static int actionLayout = R.id.actionLayout;
        public static int actionText = R.id.actionText;
        public static int action_layout = R.id.action_layout;
        public static int albumArt = R.id.albumArt;
        public static int arrow_image = R.id.arrow_image;
        public static int artistText = R.id.artistText;
        public static int artist_text = R.id.artist_text;
        public static int artwork = R.id.artwork;
        public static int background_view = R.id.background_view;
        public static int badgeLayout = R.id.badgeLayout;
        public static int badgeText = R.id.badgeText;
        public static int banner_image = R.id.banner_image;
        public static int banner_list = R.id.banner_list;
        public static int banner_pager = R.id.banner_pager;
        public static int banner_title = R.id.banner_title;
        public static int bodyScrollView = R.id.bodyScrollView;
        public static int bodyText = R.id.bodyText;
        public static int bottomLayout = R.id.bottomLayout;
        public static int bottomText = R.id.bottomText;
        public static int bottom_layout = R.id.bottom_layout;
        public static int buttonIcon = R.id.buttonIcon;
        public static int buttonLayout = R.id.buttonLayout;
        public static int button_layout = R.id.button_layout;
        public static int captionText = R.id.captionText;
        public static int cardView = R.id.cardView;
        /**
         * cardView and cardView2 are distinct R.id entries. So are card_view and cardView, which
         * differ only in spelling style.
         */
        public static int cardView2 = R.id.cardView2;
        public static int card_icon = R.id.card_icon;
        public static int card_image = R.id.card_image;
        public static int card_info_text = R.id.card_info_text;
        public static int card_subtitle_text = R.id.card_subtitle_text;
        public static int card_text = R.id.card_text;
        public static int card_thumbnail = R.id.card_thumbnail;
        public static int card_title_text = R.id.card_title_text;
        public static int card_view = R.id.card_view;
        public static int checkImage = R.id.checkImage;
        public static int checkLayout = R.id.checkLayout;
        public static int checkText = R.id.checkText;
        public static int clip_image = R.id.clip_image;
        public static int closeButton = R.id.closeButton;
        public static int column_first = R.id.column_first;
        public static int column_image = R.id.column_image;
        public static int column_second = R.id.column_second;
        public static int column_third = R.id.column_third;
        public static int confirmLayout = R.id.confirmLayout;
        public static int confirmText = R.id.confirmText;
        public static int constraintLayout = R.id.constraintLayout;
        public static int constraintLayout2 = R.id.constraintLayout2;
        public static int constraintLayout3 = R.id.constraintLayout3;
        public static int container = R.id.container;
        public static int contentHtmlText = R.id.contentHtmlText;
        public static int contentImage = R.id.contentImage;
        public static int contentLayout = R.id.contentLayout;
        public static int contentScrollView = R.id.contentScrollView;
        public static int content_bottom_layout = R.id.content_bottom_layout;
        public static int content_bottom_list = R.id.content_bottom_list;
        public static int content_bottom_text = R.id.content_bottom_text;
        public static int content_container = R.id.content_container;
        public static int content_divider = R.id.content_divider;
        public static int content_icon = R.id.content_icon;
        public static int content_image = R.id.content_image;
        public static int content_layout = R.id.content_layout;
        public static int content_middle_container = R.id.content_middle_container;
        public static int content_middle_list = R.id.content_middle_list;
        public static int content_subtitle = R.id.content_subtitle;
        public static int content_thumbnail = R.id.content_thumbnail;
        public static int content_title = R.id.content_title;
        public static int content_title_layout = R.id.content_title_layout;
        public static int content_top_container = R.id.content_top_container;
        public static int content_top_list = R.id.content_top_list;
        public static int countText = R.id.countText;
        public static int coverIcon = R.id.coverIcon;
        public static int coverImage = R.id.coverImage;
        public static int coverLayout = R.id.coverLayout;
        public static int coverOverlay = R.id.coverOverlay;
        public static int cover_image = R.id.cover_image;
        public static int dateText = R.id.dateText;
        public static int descriptionText = R.id.descriptionText;
        public static int description_view = R.id.description_view;
        public static int detailIcon = R.id.detailIcon;
        public static int detailLayout = R.id.detailLayout;
        public static int detailText = R.id.detailText;
        public static int dialog_footer = R.id.dialog_footer;
        public static int dialog_list = R.id.dialog_list;
        /**
         * IdRes.divider reads R.id.divider, not the R.color entry of the same name used in
         * ColorIds.
         */
        public static int divider = R.id.divider;
        public static int dividerView = R.id.dividerView;
        public static int dot_indicator = R.id.dot_indicator;
        public static int drawee_image = R.id.drawee_image;
        public static int durationText = R.id.durationText;
        public static int duration_text = R.id.duration_text;
        public static int endGuideline = R.id.endGuideline;
        public static int extraText = R.id.extraText;
        public static int firstCheckBox = R.id.firstCheckBox;
        public static int firstLineText = R.id.firstLineText;
        public static int firstLinkLayout = R.id.firstLinkLayout;
        public static int firstList = R.id.firstList;
        public static int firstListHeader = R.id.firstListHeader;
        public static int firstMenuLayout = R.id.firstMenuLayout;
        public static int firstOptionIcon = R.id.firstOptionIcon;
        public static int firstOptionLayout = R.id.firstOptionLayout;
        public static int firstOptionSubtitle = R.id.firstOptionSubtitle;
        public static int firstOptionTitle = R.id.firstOptionTitle;
        public static int footerLayout = R.id.footerLayout;
        public static int footerText = R.id.footerText;
        public static int fourthLineText = R.id.fourthLineText;
        public static int fourthMenuLayout = R.id.fourthMenuLayout;
        /**
         * fragment_container appears here and again in the lower-case id class. Both read
         * R.id.fragment_container, so they hold the same id but are independent fields.
         */
        public static int fragment_container = R.id.fragment_container;
        public static int frameLayout = R.id.frameLayout;
        public static int gridLayout = R.id.gridLayout;
        public static int guideline = R.id.guideline;
        public static int headerContentLayout = R.id.headerContentLayout;
        public static int headerIcon = R.id.headerIcon;
        public static int headerLayout = R.id.headerLayout;
        public static int headerTitle = R.id.headerTitle;
        public static int header_layout = R.id.header_layout;
        public static int header_list = R.id.header_list;
        public static int icon = R.id.icon;
        public static int iconImage = R.id.iconImage;
        public static int icon_image = R.id.icon_image;
        public static int imageContentLayout = R.id.imageContentLayout;
        public static int imageView = R.id.imageView;
        public static int imageView1 = R.id.imageView1;
        public static int imageView2 = R.id.imageView2;
        public static int imageView3 = R.id.imageView3;
        public static int imageView4 = R.id.imageView4;
        public static int imageView5 = R.id.imageView5;
        public static int infoIcon = R.id.infoIcon;
        public static int infoText = R.id.infoText;
        public static int info_view = R.id.info_view;
        public static int inputEditText = R.id.inputEditText;
        public static int inputLabelText = R.id.inputLabelText;
        public static int inputLayout = R.id.inputLayout;
        public static int item_image = R.id.item_image;
        public static int item_list = R.id.item_list;
        public static int label_icon = R.id.label_icon;
        public static int label_text = R.id.label_text;
        public static int leadingIcon = R.id.leadingIcon;
        public static int linearLayout = R.id.linearLayout;
        public static int linearLayout1 = R.id.linearLayout1;
        public static int linearLayout2 = R.id.linearLayout2;
        public static int linearLayout3 = R.id.linearLayout3;
        public static int linearLayout4 = R.id.linearLayout4;
        public static int linearLayout5 = R.id.linearLayout5;
        public static int linearLayout6 = R.id.linearLayout6;
        public static int linearLayout7 = R.id.linearLayout7;
        public static int linkLayout = R.id.linkLayout;
        public static int linkText = R.id.linkText;
        public static int listHeaderLayout = R.id.listHeaderLayout;
        public static int listIcon = R.id.listIcon;
        public static int listRecycler = R.id.listRecycler;
        public static int listRecyclerView = R.id.listRecyclerView;
        public static int listScrollView = R.id.listScrollView;
        public static int loading_view = R.id.loading_view;
        public static int lowerDivider = R.id.lowerDivider;
        public static int main_banner_view = R.id.main_banner_view;
        public static int main_container = R.id.main_container;
        public static int menuLayout = R.id.menuLayout;
        public static int messageText = R.id.messageText;
        public static int metaText = R.id.metaText;
        public static int moreButton = R.id.moreButton;
        public static int moreImage = R.id.moreImage;
        public static int moreLayout = R.id.moreLayout;
        public static int nameText = R.id.nameText;
        public static int negativeButton = R.id.negativeButton;
        public static int nestedScrollView = R.id.nestedScrollView;
        public static int nestedScrollView2 = R.id.nestedScrollView2;
        public static int noticeText = R.id.noticeText;
        public static int optionLayout = R.id.optionLayout;
        public static int optionText = R.id.optionText;
        public static int optionsLayout = R.id.optionsLayout;
        public static int overlayImage = R.id.overlayImage;
        public static int playerCaptionText = R.id.playerCaptionText;
        public static int playerView = R.id.playerView;
        public static int playlist_recycler = R.id.playlist_recycler;
        public static int positiveButton = R.id.positiveButton;
        public static int posterImage = R.id.posterImage;
        public static int primaryButtonText = R.id.primaryButtonText;
        public static int primary_text = R.id.primary_text;
        public static int profileBackground = R.id.profileBackground;
        public static int profileLayout = R.id.profileLayout;
        public static int progressBar = R.id.progressBar;
        public static int recyclerView = R.id.recyclerView;
        public static int recyclerView2 = R.id.recyclerView2;
        public static int recycler_view = R.id.recycler_view;
        public static int refreshLayout = R.id.refreshLayout;
        public static int refresh_header = R.id.refresh_header;
        public static int refresh_layout = R.id.refresh_layout;
        public static int refresh_recycler = R.id.refresh_recycler;
        public static int refresh_thumbnail = R.id.refresh_thumbnail;
        public static int scrollContentLayout = R.id.scrollContentLayout;
        public static int scrollView = R.id.scrollView;
        public static int scrollView1 = R.id.scrollView1;
        public static int secondCheckBox = R.id.secondCheckBox;
        public static int secondLineText = R.id.secondLineText;
        public static int secondLinkLayout = R.id.secondLinkLayout;
        public static int secondList = R.id.secondList;
        public static int secondListHeader = R.id.secondListHeader;
        public static int secondListHeaderLayout = R.id.secondListHeaderLayout;
        public static int secondListRecycler = R.id.secondListRecycler;
        public static int secondMenuLayout = R.id.secondMenuLayout;
        public static int secondOptionIcon = R.id.secondOptionIcon;
        public static int secondOptionLayout = R.id.secondOptionLayout;
        public static int secondOptionSubtitle = R.id.secondOptionSubtitle;
        public static int secondOptionTitle = R.id.secondOptionTitle;
        public static int secondaryButtonText = R.id.secondaryButtonText;
        public static int secondary_text = R.id.secondary_text;
        public static int section_text = R.id.section_text;
        public static int side_image = R.id.side_image;
        public static int simpleDraweeView = R.id.simpleDraweeView;
        public static int simpleDraweeView2 = R.id.simpleDraweeView2;
        /**
         * The slot fields come in groups of three per slot (Frame, Image and Overlay), eight slots
         * in all, for 24 fields. They are listed alphabetically, so Eight appears before One, and
         * their order has no effect on any value.
         */
        public static int slotEightFrame = R.id.slotEightFrame;
        public static int slotEightImage = R.id.slotEightImage;
        public static int slotEightOverlay = R.id.slotEightOverlay;
        public static int slotFiveFrame = R.id.slotFiveFrame;
        public static int slotFiveImage = R.id.slotFiveImage;
        public static int slotFiveOverlay = R.id.slotFiveOverlay;
        public static int slotFourFrame = R.id.slotFourFrame;
        public static int slotFourImage = R.id.slotFourImage;
        public static int slotFourOverlay = R.id.slotFourOverlay;
        public static int slotOneFrame = R.id.slotOneFrame;
        public static int slotOneImage = R.id.slotOneImage;
        public static int slotOneOverlay = R.id.slotOneOverlay;
        public static int slotSevenFrame = R.id.slotSevenFrame;
        public static int slotSevenImage = R.id.slotSevenImage;
        public static int slotSevenOverlay = R.id.slotSevenOverlay;
        public static int slotSixFrame = R.id.slotSixFrame;
        public static int slotSixImage = R.id.slotSixImage;
        public static int slotSixOverlay = R.id.slotSixOverlay;
        public static int slotThreeFrame = R.id.slotThreeFrame;
        public static int slotThreeImage = R.id.slotThreeImage;
        public static int slotThreeOverlay = R.id.slotThreeOverlay;
        public static int slotTwoFrame = R.id.slotTwoFrame;
        public static int slotTwoImage = R.id.slotTwoImage;
        public static int slotTwoOverlay = R.id.slotTwoOverlay;
        public static int startGuideline = R.id.startGuideline;
        public static int statsLayout = R.id.statsLayout;
        public static int statusIcon = R.id.statusIcon;
        public static int statusText = R.id.statusText;
        public static int submitButtonLayout = R.id.submitButtonLayout;
        public static int submitLayout = R.id.submitLayout;
        public static int submitText = R.id.submitText;
        public static int subtitleText = R.id.subtitleText;
        public static int subtitle_text = R.id.subtitle_text;
        public static int subtitle_view = R.id.subtitle_view;
        public static int summaryLayout = R.id.summaryLayout;
        public static int summaryText = R.id.summaryText;
        public static int swipeRefreshLayout = R.id.swipeRefreshLayout;
        public static int tabContainer = R.id.tabContainer;
        public static int textView = R.id.textView;
        public static int textView1 = R.id.textView1;
        /**
         * textView10 to textView12 sort before textView2 because the block is ordered
         * alphabetically by field name. Field order never changes the id a field holds.
         */
        public static int textView10 = R.id.textView10;
        public static int textView11 = R.id.textView11;
        public static int textView12 = R.id.textView12;
        public static int textView2 = R.id.textView2;
        public static int textView3 = R.id.textView3;
        public static int textView4 = R.id.textView4;
        public static int textView5 = R.id.textView5;
        public static int textView6 = R.id.textView6;
        public static int textView7 = R.id.textView7;
        public static int textView8 = R.id.textView8;
        public static int textView9 = R.id.textView9;
        public static int thirdLineText = R.id.thirdLineText;
        public static int thirdLinkLayout = R.id.thirdLinkLayout;
        public static int thirdMenuLayout = R.id.thirdMenuLayout;
        public static int thirdOptionLayout = R.id.thirdOptionLayout;
        public static int thumbnail = R.id.thumbnail;
        public static int thumbnailFrame = R.id.thumbnailFrame;
        public static int thumbnailImage = R.id.thumbnailImage;
        public static int timeText = R.id.timeText;
        public static int titleIcon = R.id.titleIcon;
        public static int titleText = R.id.titleText;
        public static int title_container = R.id.title_container;
        public static int title_text = R.id.title_text;
        public static int title_view = R.id.title_view;
        public static int toolbarIcon = R.id.toolbarIcon;
        public static int toolbarLayout = R.id.toolbarLayout;
        public static int toolbarTitle = R.id.toolbarTitle;
        public static int topBarIcon = R.id.topBarIcon;
        public static int topBarLayout = R.id.topBarLayout;
        public static int trailingIcon = R.id.trailingIcon;
        public static int upperDivider = R.id.upperDivider;
        public static int video_frame = R.id.video_frame;
        public static int video_web_view = R.id.video_web_view;
        public static int view1 = R.id.view1;
        public static int viewPager = R.id.viewPager;
        public static int view_pager = R.id.view_pager;
        public static int webScrollView = R.id.webScrollView;
        public static int webView = R.id.webView;
        public static int webView1 = R.id.webView1;
        public static int webView2 = R.id.webView2;
        public static int web_layout = R.id.web_layout;
        public static int web_view = R.id.web_view;
        /**
         * cardIcon, containerLayout, pagerLayout, dotView, imageFrame and photoImage come after
         * the alphabetical run. Their place in the list is not significant.
         */
        public static int cardIcon = R.id.cardIcon;
        public static int containerLayout = R.id.containerLayout;
        public static int pagerLayout = R.id.pagerLayout;
        public static int dotView = R.id.dotView;
        public static int imageFrame = R.id.imageFrame;
        public static int photoImage = R.id.photoImage;
    }

    /**
     * Layout 리소스
     */
    public static final class LayoutIds {
        /**
         * Layout ids use type byte 0x0d. 0x7f0d001c gives 2130706432 + 851968 + 28 = 2131558428.
         */
        public static int layout_7f0d001c = 2131558428;
        public static int layout_7f0d001d = 2131558429;
        public static int layout_7f0d001e = 2131558430;
        public static int layout_7f0d001f = 2131558431;
        /**
         * From entry 0x1f the run jumps to 0x37, a gap of 24, so the literal goes from 2131558431
         * to 2131558455.
         */
        public static int layout_7f0d0037 = 2131558455;
        public static int layout_7f0d0038 = 2131558456;
        public static int layout_7f0d0039 = 2131558457;
        public static int layout_7f0d003a = 2131558458;
        public static int layout_7f0d003b = 2131558459;
        public static int layout_7f0d003c = 2131558460;
        public static int layout_7f0d003d = 2131558461;
        public static int layout_7f0d003e = 2131558462;
        public static int layout_7f0d003f = 2131558463;
        public static int layout_7f0d0040 = 2131558464;
        public static int layout_7f0d0041 = 2131558465;
        public static int layout_7f0d0042 = 2131558466;
        public static int layout_7f0d0043 = 2131558467;
        public static int layout_7f0d0044 = 2131558468;
        public static int layout_7f0d0045 = 2131558469;
        public static int layout_7f0d0046 = 2131558470;
        public static int layout_7f0d0047 = 2131558471;
        public static int layout_7f0d0048 = 2131558472;
        public static int layout_7f0d0049 = 2131558473;
        public static int layout_7f0d004a = 2131558474;
        public static int layout_7f0d004b = 2131558475;
        /**
         * 0x56 follows 0x4b, eleven entries later, which gives 2131558486.
         */
        public static int layout_7f0d0056 = 2131558486;
        public static int layout_7f0d0057 = 2131558487;
        public static int layout_7f0d0058 = 2131558488;
        public static int layout_7f0d0059 = 2131558489;
        public static int layout_7f0d005a = 2131558490;
        public static int layout_7f0d005b = 2131558491;
        public static int layout_7f0d005c = 2131558492;
        public static int layout_7f0d005d = 2131558493;
        public static int layout_7f0d005e = 2131558494;
        public static int layout_7f0d005f = 2131558495;
        public static int layout_7f0d0060 = 2131558496;
        public static int layout_7f0d0061 = 2131558497;
        /**
         * Entries 0x62 and 0x63 are absent. 0x64 = 100 gives 2131558400 + 100 = 2131558500, where
         * 2131558400 is the 0x7f0d0000 base.
         */
        public static int layout_7f0d0064 = 2131558500;
        public static int layout_7f0d0065 = 2131558501;
        public static int layout_7f0d0066 = 2131558502;
        public static int layout_7f0d0067 = 2131558503;
        public static int layout_7f0d0068 = 2131558504;
        public static int layout_7f0d0069 = 2131558505;
        public static int layout_7f0d006a = 2131558506;
        public static int layout_7f0d006b = 2131558507;
        public static int layout_7f0d006c = 2131558508;
        public static int layout_7f0d006d = 2131558509;
        public static int layout_7f0d006e = 2131558510;
        public static int layout_7f0d006f = 2131558511;
        public static int layout_7f0d0070 = 2131558512;
        public static int layout_7f0d0071 = 2131558513;
        public static int layout_7f0d0072 = 2131558514;
        public static int layout_7f0d0073 = 2131558515;
        public static int layout_7f0d0074 = 2131558516;
        public static int layout_7f0d0075 = 2131558517;
        public static int layout_7f0d0076 = 2131558518;
        public static int layout_7f0d0077 = 2131558519;
        public static int layout_7f0d0078 = 2131558520;
        public static int layout_7f0d0079 = 2131558521;
        public static int layout_7f0d007a = 2131558522;
        public static int layout_7f0d007b = 2131558523;
        public static int layout_7f0d007c = 2131558524;
        public static int layout_7f0d007d = 2131558525;
        public static int layout_7f0d007e = 2131558526;
        public static int layout_7f0d007f = 2131558527;
        public static int layout_7f0d0080 = 2131558528;
        public static int layout_7f0d0081 = 2131558529;
        public static int layout_7f0d0082 = 2131558530;
        public static int layout_7f0d0083 = 2131558531;
        public static int layout_7f0d0084 = 2131558532;
        public static int layout_7f0d0085 = 2131558533;
        /**
         * The last run starts at 0xdf = 223, which gives 2131558623. The numbered layouts end at
         * 0xe2.
         */
        public static int layout_7f0d00df = 2131558623;
        public static int layout_7f0d00e0 = 2131558624;
        public static int layout_7f0d00e1 = 2131558625;
        public static int layout_7f0d00e2 = 2131558626;
        // named fields the code reads
        public static int BEST_ITEM = R.layout.text_card;
        /**
         * Several named layout fields share a resource. BEST_ITEM and textCard both read
         * R.layout.text_card, so inflating either inflates the same layout.
         */
        public static int CHEERING_MESSAGE_ITEM = R.layout.cheering_message_item;
        public static int ITEM_CONTENTS_FOOTER = R.layout.item_contents_footer;
        /**
         * ITEM_EMPTY reads R.layout.model_text, the same entry as the model_text field below. The
         * two hold the same id until one is reassigned.
         */
        public static int ITEM_EMPTY = R.layout.model_text;
        public static int ITEM_INFO = R.layout.info_item;
        /**
         * ITEM_RELOAD reads R.layout.player_menu. No other field in this class reads that entry.
         */
        public static int ITEM_RELOAD = R.layout.player_menu;
        public static int SEARCH_PANEL = R.layout.search_panel;
        /**
         * VIDEO_LIST_ITEM and album_detail both read R.layout.album_detail.
         */
        public static int VIDEO_LIST_ITEM = R.layout.album_detail;
        public static int album_detail = R.layout.album_detail;
        public static int badge = R.layout.badge;
        public static int banner = R.layout.banner;
        public static int banner_view_pager = R.layout.banner_view_pager;
        public static int cardItem = R.layout.card_item;
        public static int card_image = R.layout.card_image;
        public static int card_image2 = R.layout.card_image2;
        public static int card_image_3 = R.layout.card_image_3;
        public static int card_list_item = R.layout.card_list_item;
        public static int card_photo = R.layout.card_photo;
        public static int card_text = R.layout.card_text;
        /**
         * chatItem reads R.layout.song_info, the same entry as songInfo. The field name does not
         * match the layout it inflates.
         */
        public static int chatItem = R.layout.song_info;
        public static int clipPlayer = R.layout.clip_player;
        public static int clip_player = R.layout.clip_player;
        public static int commentFooterItem = R.layout.comment_footer_item;
        public static int commentItem = R.layout.comment_item;
        public static int content_list = R.layout.content_list;
        public static int date_picker = R.layout.date_picker;
        public static int detail_page = R.layout.detail_page;
        public static int dialog = R.layout.dialog;
        public static int dialogScreen = R.layout.dialog_screen;
        /**
         * easyItem reads R.layout.frame_label, shared with frameLabel, and easyItemWide reads
         * R.layout.empty_view, shared with empty_view.
         */
        public static int easyItem = R.layout.frame_label;
        public static int easyItemWide = R.layout.empty_view;
        public static int empty_view = R.layout.empty_view;
        public static int form_row = R.layout.form_row;
        public static int fragment_host = R.layout.fragment_host;
        public static int frameLabel = R.layout.frame_label;
        public static int guidelineLayout = R.layout.guideline_layout;
        public static int iconText = R.layout.icon_text;
        /**
         * imageItem and card_image both read R.layout.card_image, while singleImageItem reads the
         * separate card_image2 entry.
         */
        public static int imageItem = R.layout.card_image;
        public static int imageThumbnail = R.layout.image_thumbnail;
        public static int image_card = R.layout.image_card;
        public static int image_frame = R.layout.image_frame;
        public static int image_group = R.layout.image_group;
        public static int image_label = R.layout.image_label;
        public static int image_text_2 = R.layout.image_text_2;
        public static int image_thumbnail = R.layout.image_thumbnail;
        public static int info_item = R.layout.info_item;
        /**
         * itemArtistGroup reads R.layout.icon_text, the same layout as iconText.
         */
        public static int itemArtistGroup = R.layout.icon_text;
        public static int item_contents_footer = R.layout.item_contents_footer;
        public static int item_main = R.layout.item_main;
        public static int item_player_detail_information = R.layout.item_player_detail_information;
        public static int item_track = R.layout.item_track;
        public static int list_fragment = R.layout.list_fragment;
        /**
         * liveCardItem shares R.layout.card_item with cardItem, and liveInfoItem shares
         * R.layout.card_text with card_text.
         */
        public static int liveCardItem = R.layout.card_item;
        public static int liveInfoItem = R.layout.card_text;
        public static int main_banner = R.layout.main_banner;
        public static int main_content = R.layout.main_content;
        /**
         * memberItem reads R.layout.image_card, the same entry as image_card.
         */
        public static int memberItem = R.layout.image_card;
        public static int model_text = R.layout.model_text;
        public static int option_list = R.layout.option_list;
        public static int page = R.layout.page;
        public static int player = R.layout.player;
        /**
         * player and playerLayout both read R.layout.player, while player_layout reads a different
         * entry, R.layout.player_layout.
         */
        public static int playerLayout = R.layout.player;
        public static int playerList = R.layout.player_list;
        public static int player_control_3 = R.layout.player_control_3;
        public static int player_layout = R.layout.player_layout;
        public static int player_list = R.layout.player_list;
        public static int player_screen = R.layout.player_screen;
        public static int playlist = R.layout.playlist;
        public static int profile = R.layout.profile;
        public static int profile_edit = R.layout.profile_edit;
        public static int profile_header = R.layout.profile_header;
        public static int profile_image = R.layout.profile_image;
        public static int recycler_list = R.layout.recycler_list;
        /**
         * refreshList reads R.layout.refresh_list_2, which is distinct from refresh_list and
         * refresh_list_3. The three fields hold three separate ids.
         */
        public static int refreshList = R.layout.refresh_list_2;
        public static int refresh_list = R.layout.refresh_list;
        public static int screen = R.layout.screen;
        public static int scroll_content = R.layout.scroll_content;
        public static int singleImageItem = R.layout.card_image2;
        public static int singleRoot = R.layout.single_root;
        public static int songInfo = R.layout.song_info;
        public static int swipe_list = R.layout.swipe_list;
        public static int text_only = R.layout.text_only;
        public static int thumbnail = R.layout.thumbnail;
        public static int titleText = R.layout.title_text;
        public static int title_text = R.layout.title_text;
        public static int track_item = R.layout.track_item;
        /**
         * videoPageItem reads R.layout.recycler_list, the same entry as recycler_list.
         */
        public static int videoPageItem = R.layout.recycler_list;
        public static int video_player = R.layout.video_player;
        public static int viewPager = R.layout.view_pager;
        public static int web_clip = R.layout.web_clip;
        public static int web_content = R.layout.web_content;
        public static int refresh_list_3 = R.layout.refresh_list_3;
        public static int scrollList = R.layout.scroll_list;
        public static int searchForm = R.layout.search_form;
        public static int textCard = R.layout.text_card;
        public static int textOnly = R.layout.text_only;
        /**
         * thumbnailCard reads R.layout.thumbnail_card, which the lower-case layout class also
         * holds under the name thumbnail_card.
         */
        public static int thumbnailCard = R.layout.thumbnail_card;
    }

    /**
     * Bool 리소스
     */
    public static final class BoolRes {
        /**
         * Bool ids use type byte 0x05. 0x7f050002 gives 2130706432 + 327680 + 2 = 2131034114. The
         * one named field, isTablet, reads R.bool.isTablet and holds its id, not the boolean
         * value.
         */
        public static int bool_7f050002 = 2131034114;
        // named fields the code reads
        public static int isTablet = R.bool.isTablet;
    }

    /**
     * Style 리소스
     */
    public static final class StyleRes {
        /**
         * Style ids use type byte 0x12. 0x7f120008 gives 2130706432 + 1179648 + 8 = 2131886088.
         */
        public static int style_7f120008 = 2131886088;
        public static int style_7f120009 = 2131886089;
        public static int style_7f12000a = 2131886090;
        public static int style_7f12000b = 2131886091;
        public static int style_7f12000c = 2131886092;
        /**
         * From 0x0c the entries jump to 0x1a8 = 424, which gives 2131886080 + 424 = 2131886504.
         */
        public static int style_7f1201a8 = 2131886504;
        public static int style_7f1202fc = 2131886844;
        public static int style_7f1202fd = 2131886845;
        public static int style_7f1202fe = 2131886846;
        public static int style_7f1202ff = 2131886847;
        /**
         * 0x464 = 1124 gives 2131886080 + 1124 = 2131887204. The next field, 0x465, is one higher.
         */
        public static int style_7f120464 = 2131887204;
        public static int style_7f120465 = 2131887205;
        // named fields the code reads
        public static int DialogAnimation = R.style.DialogAnimation;
        /**
         * DialogAnimation, DialogTheme, FullScreenDialogTheme and UNDEFINED read R.style entries
         * by the same names. Each holds a style id.
         */
        public static int DialogTheme = R.style.DialogTheme;
        public static int FullScreenDialogTheme = R.style.FullScreenDialogTheme;
        public static int UNDEFINED = R.style.UNDEFINED;
    }

    /**
     * Animation 리소스
     */
    public static final class AnimationRes {
        /**
         * Animation ids use type byte 0x01. 0x7f01001d gives 2130706432 + 65536 + 29 = 2130771997.
         * The named field CIRCLE_ROTATE_ONCE reads R.anim.circle_rotate_once.
         */
        public static int anim_7f01001d = 2130771997;
        /**
         * Entry 0x25 follows 0x1d, eight entries later, so the literal is 2130772005. The run
         * continues through 0x28.
         */
        public static int anim_7f010025 = 2130772005;
        public static int anim_7f010026 = 2130772006;
        public static int anim_7f010027 = 2130772007;
        public static int anim_7f010028 = 2130772008;
        // named fields the code reads
        public static int CIRCLE_ROTATE_ONCE = R.anim.circle_rotate_once;
    }

    /**
     * font 리소스
     */
    public static final class FontResources {
        /**
         * Font ids use type byte 0x09. 0x7f090000 is entry zero, which gives 2130706432 + 589824 =
         * 2131296256. The fields after it each add one up to 0x07.
         */
        public static int font_7f090000 = 2131296256;
        public static int font_7f090001 = 2131296257;
        public static int font_7f090002 = 2131296258;
        public static int font_7f090003 = 2131296259;
        public static int font_7f090004 = 2131296260;
        public static int font_7f090005 = 2131296261;
        public static int font_7f090006 = 2131296262;
        public static int font_7f090007 = 2131296263;
        // named fields the code reads
        public static int fontLight = R.font.font_light;
        /**
         * fontSelected and font_selected both read R.font.font_selected. The other named fonts
         * each read their own R.font entry.
         */
        public static int fontNormal = R.font.font_normal;
        public static int fontPoppins = R.font.font_poppins;
        public static int fontRegular = R.font.font_regular;
        public static int fontSelected = R.font.font_selected;
        public static int font_default = R.font.font_default;
        public static int font_selected = R.font.font_selected;
        public static int notice_font = R.font.notice_font;
    }

    /**
     * Raw 리소스
     */
    public static final class RawRes {
        /**
         * Raw ids use type byte 0x10. 0x7f100002 gives 2130706432 + 1048576 + 2 = 2131755010. This
         * class holds only numbered fields.
         */
        public static int raw_7f100002 = 2131755010;
        public static int raw_7f100003 = 2131755011;
        public static int raw_7f100004 = 2131755012;
        public static int raw_7f100005 = 2131755013;
    }

    /**
     * Mipmap 리소스
     */
    public static final class MipmapRes {
        /**
         * Mipmap ids use type byte 0x0e. 0x7f0e0000 gives 2130706432 + 917504 = 2131623936, and
         * the next three fields add one each.
         */
        public static int mipmap_7f0e0000 = 2131623936;
        public static int mipmap_7f0e0001 = 2131623937;
        public static int mipmap_7f0e0002 = 2131623938;
        public static int mipmap_7f0e0003 = 2131623939;
    }

    /**
     * LottieRes reads R.raw.contract and R.raw.expand by name. These are raw-type ids kept apart
     * from RawRes.
     */
    public static final class LottieRes {
        public static int CONTRACT = R.raw.contract;
        public static int EXPAND = R.raw.expand;
    }

    /**
     * StringIds holds only confirm, which reads the same R.string.confirm entry as
     * StringRes.confirm.
     */
    public static final class StringIds {
        public static int confirm = R.string.confirm;
    }

    /**
     * The lower-case color class holds two R.color ids, status_d_day and status_highlight, that
     * are not among the ColorIds fields.
     */
    public static final class color {
        public static int status_d_day = R.color.status_d_day;
        public static int status_highlight = R.color.status_highlight;
    }

    /**
     * The lower-case id class reads further R.id entries by name. Five of its names
     * (fragment_container, guideline, optionLayout, recyclerView and title_view) also appear in
     * IdRes and hold the same ids there.
     */
    public static final class id {
        public static int acr_progress_view = R.id.acr_progress_view;
        public static int adjust_down_button = R.id.adjust_down_button;
        public static int adjust_up_button = R.id.adjust_up_button;
        public static int adult_progress_view = R.id.adult_progress_view;
        public static int api_test_button = R.id.api_test_button;
        public static int audio_player = R.id.audio_player;
        public static int block_top_view = R.id.block_top_view;
        public static int body = R.id.body;
        public static int bottom_frame = R.id.bottom_frame;
        public static int btnCheck = R.id.btnCheck;
        public static int chatButton = R.id.chatButton;
        public static int chatLayout = R.id.chatLayout;
        public static int chat_edit_text = R.id.chat_edit_text;
        public static int chat_input = R.id.chat_input;
        public static int chat_input_view = R.id.chat_input_view;
        public static int chat_view = R.id.chat_view;
        public static int chatting_profile_view = R.id.chatting_profile_view;
        public static int close_image = R.id.close_image;
        public static int close_player_button = R.id.close_player_button;
        public static int complete_progress_view = R.id.complete_progress_view;
        public static int complete_title = R.id.complete_title;
        public static int confirm_dialog_layout = R.id.confirm_dialog_layout;
        public static int dim_view = R.id.dim_view;
        public static int dismiss_button = R.id.dismiss_button;
        public static int failLayout = R.id.failLayout;
        public static int float_check_view = R.id.float_check_view;
        public static int floating_check_circle_view = R.id.floating_check_circle_view;
        public static int floating_layout = R.id.floating_layout;
        public static int floating_title_view = R.id.floating_title_view;
        public static int floating_view = R.id.floating_view;
        public static int fragment_container = R.id.fragment_container;
        public static int guide_line = R.id.guide_line;
        public static int guideline = R.id.guideline;
        public static int info_text = R.id.info_text;
        public static int input_container = R.id.input_container;
        public static int isChecked = R.id.isChecked;
        public static int layoutThumb = R.id.layoutThumb;
        public static int list_container = R.id.list_container;
        public static int list_recycler = R.id.list_recycler;
        public static int message_container = R.id.message_container;
        public static int message_text = R.id.message_text;
        public static int message_view = R.id.message_view;
        public static int on_air_view = R.id.on_air_view;
        public static int optionLayout = R.id.optionLayout;
        public static int overlay_frame = R.id.overlay_frame;
        public static int overlay_recycler = R.id.overlay_recycler;
        public static int panel_container = R.id.panel_container;
        public static int panel_recycler = R.id.panel_recycler;
        public static int playList = R.id.playList;
        public static int player_view = R.id.player_view;
        public static int profile_container = R.id.profile_container;
        public static int profile_image = R.id.profile_image;
        public static int progress_chart = R.id.progress_chart;
        public static int progress_chart_line_layout = R.id.progress_chart_line_layout;
        public static int recyclerView = R.id.recyclerView;
        public static int relativeChatLayout = R.id.relativeChatLayout;
        public static int send_text = R.id.send_text;
        public static int survey_view = R.id.survey_view;
        public static int text_switch_layout = R.id.text_switch_layout;
        public static int thumb_icn = R.id.thumb_icn;
        public static int thumb_rank = R.id.thumb_rank;
        public static int thumb_sub = R.id.thumb_sub;
        public static int thumbnail_list_view = R.id.thumbnail_list_view;
        public static int title_view = R.id.title_view;
        public static int video_player = R.id.video_player;
        public static int video_progress_view = R.id.video_progress_view;
        public static int view_complete = R.id.view_complete;
        public static int view_concert = R.id.view_concert;
        public static int view_share = R.id.view_share;
    }

    /**
     * The lower-case layout class repeats item_contents_footer and thumbnail_card from LayoutIds
     * and adds item_live_detail, which appears only here.
     */
    public static final class layout {
        public static int item_contents_footer = R.layout.item_contents_footer;
        public static int item_live_detail = R.layout.item_live_detail;
        public static int thumbnail_card = R.layout.thumbnail_card;
    }

    /**
     * The lower-case string class holds R.string ids for the date formats, live status,
     * availability and view status entries. These names differ from the date and status fields in
     * StringRes, so each field here reads its own entry.
     */
    public static final class string {
        public static int d_day_prefix = R.string.d_day_prefix;
        public static int date_format = R.string.date_format;
        public static int date_format_display = R.string.date_format_display;
        public static int date_format_server = R.string.date_format_server;
        public static int live_status_ended = R.string.live_status_ended;
        public static int live_status_open = R.string.live_status_open;
        public static int live_status_today = R.string.live_status_today;
        public static int play_available_until = R.string.play_available_until;
        public static int ticket_available_until = R.string.ticket_available_until;
        public static int view_status_default = R.string.view_status_default;
        public static int view_status_expired = R.string.view_status_expired;
        public static int view_status_to_be_released = R.string.view_status_to_be_released;
        public static int view_status_until_service_provided = R.string.view_status_until_service_provided;
    }
}
