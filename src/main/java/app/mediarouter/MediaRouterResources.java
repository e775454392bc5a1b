/*
 * Holds a fixed table of named integer constants grouped by name pattern, with most groups in dark
 * and light pairs and some as numbered frame sequences. Nothing in the class computes anything,
 * and no code in it reads the values back. All but two are compile-time constants set on their
 * declaration lines. The exception is the collapse and expand pair, which is set in the static
 * initializer at the end. Values rise in declaration order from top to bottom, so a new entry
 * keeps that order only if its value fits between its neighbours.
 */
package app.mediarouter;

/**
 * The class is final, so it can't be subclassed, and it declares only static fields, so there is
 * no per-instance state. Because most fields are constant expressions, Java copies their values
 * into any class that reads them when that class is compiled. Changing a value here therefore does
 * not reach callers until they are recompiled.
 */
public final class MediaRouterResources {
    /**
     * The dark and light variants here sit on adjacent values, dark first (2131165379, then
     * 2131165380). Most later pairs follow the same pattern, but not all of them do.
     */
    public static final int ic_audiotrack_dark = 2131165379;
    public static final int ic_audiotrack_light = 2131165380;
    /**
     * The checked and unchecked variants are far apart (2131165392 here and 2131165609 further
     * down), so one can't be derived from the other by an offset.
     */
    public static final int ic_checked_checkbox = 2131165392;
    /**
     * This is another adjacent dark and light pair. The gap before it (2131165380 to 2131165392 to
     * 2131165403) shows that values across the whole class are not contiguous.
     */
    public static final int ic_dialog_close_dark = 2131165403;
    public static final int ic_dialog_close_light = 2131165404;
    /**
     * Sixteen numbered frames, 00 to 15, on consecutive values, so frame i equals
     * ic_group_collapse_00 plus i. For example, 2131165409 + 15 = 2131165424, which matches
     * ic_group_collapse_15. Any loop over them must stay within 0..15.
     */
    public static final int ic_group_collapse_00 = 2131165409;
    public static final int ic_group_collapse_01 = 2131165410;
    public static final int ic_group_collapse_02 = 2131165411;
    public static final int ic_group_collapse_03 = 2131165412;
    public static final int ic_group_collapse_04 = 2131165413;
    public static final int ic_group_collapse_05 = 2131165414;
    public static final int ic_group_collapse_06 = 2131165415;
    public static final int ic_group_collapse_07 = 2131165416;
    public static final int ic_group_collapse_08 = 2131165417;
    public static final int ic_group_collapse_09 = 2131165418;
    public static final int ic_group_collapse_10 = 2131165419;
    public static final int ic_group_collapse_11 = 2131165420;
    public static final int ic_group_collapse_12 = 2131165421;
    public static final int ic_group_collapse_13 = 2131165422;
    public static final int ic_group_collapse_14 = 2131165423;
    public static final int ic_group_collapse_15 = 2131165424;
    /**
     * The expand frames start at 2131165425, right after ic_group_collapse_15, and also run 00 to
     * 15 consecutively. So frame i is 2131165425 + i, and for frame 15 that gives 2131165440.
     * Equivalently, expand frame i equals ic_group_collapse_00 + 16 + i.
     */
    public static final int ic_group_expand_00 = 2131165425;
    public static final int ic_group_expand_01 = 2131165426;
    public static final int ic_group_expand_02 = 2131165427;
    public static final int ic_group_expand_03 = 2131165428;
    public static final int ic_group_expand_04 = 2131165429;
    public static final int ic_group_expand_05 = 2131165430;
    public static final int ic_group_expand_06 = 2131165431;
    public static final int ic_group_expand_07 = 2131165432;
    public static final int ic_group_expand_08 = 2131165433;
    public static final int ic_group_expand_09 = 2131165434;
    public static final int ic_group_expand_10 = 2131165435;
    public static final int ic_group_expand_11 = 2131165436;
    public static final int ic_group_expand_12 = 2131165437;
    public static final int ic_group_expand_13 = 2131165438;
    public static final int ic_group_expand_14 = 2131165439;
    public static final int ic_group_expand_15 = 2131165440;
    /**
     * This block holds three dark and light pairs (pause, play, stop) on consecutive values
     * 2131165452 to 2131165457. In each pair the dark value comes first, so light equals dark + 1
     * within each pair.
     */
    public static final int ic_media_pause_dark = 2131165452;
    public static final int ic_media_pause_light = 2131165453;
    public static final int ic_media_play_dark = 2131165454;
    public static final int ic_media_play_light = 2131165455;
    public static final int ic_media_stop_dark = 2131165456;
    public static final int ic_media_stop_light = 2131165457;
    /**
     * The connected sequence has 31 frames, 00 to 30, and each frame takes two consecutive values,
     * dark then light. Frame i dark is therefore 2131165465 + 2*i, and its light value is one
     * more. Worked check: 2131165465 + 2*30 = 2131165525, which matches
     * ic_mr_button_connected_30_dark. The light value 2131165526 matches
     * ic_mr_button_connected_30_light.
     */
    public static final int ic_mr_button_connected_00_dark = 2131165465;
    public static final int ic_mr_button_connected_00_light = 2131165466;
    public static final int ic_mr_button_connected_01_dark = 2131165467;
    public static final int ic_mr_button_connected_01_light = 2131165468;
    public static final int ic_mr_button_connected_02_dark = 2131165469;
    public static final int ic_mr_button_connected_02_light = 2131165470;
    public static final int ic_mr_button_connected_03_dark = 2131165471;
    public static final int ic_mr_button_connected_03_light = 2131165472;
    public static final int ic_mr_button_connected_04_dark = 2131165473;
    public static final int ic_mr_button_connected_04_light = 2131165474;
    public static final int ic_mr_button_connected_05_dark = 2131165475;
    public static final int ic_mr_button_connected_05_light = 2131165476;
    public static final int ic_mr_button_connected_06_dark = 2131165477;
    public static final int ic_mr_button_connected_06_light = 2131165478;
    public static final int ic_mr_button_connected_07_dark = 2131165479;
    public static final int ic_mr_button_connected_07_light = 2131165480;
    public static final int ic_mr_button_connected_08_dark = 2131165481;
    public static final int ic_mr_button_connected_08_light = 2131165482;
    public static final int ic_mr_button_connected_09_dark = 2131165483;
    public static final int ic_mr_button_connected_09_light = 2131165484;
    public static final int ic_mr_button_connected_10_dark = 2131165485;
    public static final int ic_mr_button_connected_10_light = 2131165486;
    public static final int ic_mr_button_connected_11_dark = 2131165487;
    public static final int ic_mr_button_connected_11_light = 2131165488;
    public static final int ic_mr_button_connected_12_dark = 2131165489;
    public static final int ic_mr_button_connected_12_light = 2131165490;
    public static final int ic_mr_button_connected_13_dark = 2131165491;
    public static final int ic_mr_button_connected_13_light = 2131165492;
    public static final int ic_mr_button_connected_14_dark = 2131165493;
    public static final int ic_mr_button_connected_14_light = 2131165494;
    public static final int ic_mr_button_connected_15_dark = 2131165495;
    public static final int ic_mr_button_connected_15_light = 2131165496;
    public static final int ic_mr_button_connected_16_dark = 2131165497;
    public static final int ic_mr_button_connected_16_light = 2131165498;
    public static final int ic_mr_button_connected_17_dark = 2131165499;
    public static final int ic_mr_button_connected_17_light = 2131165500;
    public static final int ic_mr_button_connected_18_dark = 2131165501;
    public static final int ic_mr_button_connected_18_light = 2131165502;
    public static final int ic_mr_button_connected_19_dark = 2131165503;
    public static final int ic_mr_button_connected_19_light = 2131165504;
    public static final int ic_mr_button_connected_20_dark = 2131165505;
    public static final int ic_mr_button_connected_20_light = 2131165506;
    public static final int ic_mr_button_connected_21_dark = 2131165507;
    public static final int ic_mr_button_connected_21_light = 2131165508;
    public static final int ic_mr_button_connected_22_dark = 2131165509;
    public static final int ic_mr_button_connected_22_light = 2131165510;
    public static final int ic_mr_button_connected_23_dark = 2131165511;
    public static final int ic_mr_button_connected_23_light = 2131165512;
    public static final int ic_mr_button_connected_24_dark = 2131165513;
    public static final int ic_mr_button_connected_24_light = 2131165514;
    public static final int ic_mr_button_connected_25_dark = 2131165515;
    public static final int ic_mr_button_connected_25_light = 2131165516;
    public static final int ic_mr_button_connected_26_dark = 2131165517;
    public static final int ic_mr_button_connected_26_light = 2131165518;
    public static final int ic_mr_button_connected_27_dark = 2131165519;
    public static final int ic_mr_button_connected_27_light = 2131165520;
    public static final int ic_mr_button_connected_28_dark = 2131165521;
    public static final int ic_mr_button_connected_28_light = 2131165522;
    public static final int ic_mr_button_connected_29_dark = 2131165523;
    public static final int ic_mr_button_connected_29_light = 2131165524;
    public static final int ic_mr_button_connected_30_dark = 2131165525;
    public static final int ic_mr_button_connected_30_light = 2131165526;
    /**
     * The connecting sequence continues straight on from connected_30_light (2131165526 + 1 =
     * 2131165527). It uses the same layout, 31 frames with dark then light, so frame i dark is
     * 2131165527 + 2*i. For i = 30 this gives 2131165587, matching the declaration below. Any
     * index outside 0..30 would land on values outside this sequence.
     */
    public static final int ic_mr_button_connecting_00_dark = 2131165527;
    public static final int ic_mr_button_connecting_00_light = 2131165528;
    public static final int ic_mr_button_connecting_01_dark = 2131165529;
    public static final int ic_mr_button_connecting_01_light = 2131165530;
    public static final int ic_mr_button_connecting_02_dark = 2131165531;
    public static final int ic_mr_button_connecting_02_light = 2131165532;
    public static final int ic_mr_button_connecting_03_dark = 2131165533;
    public static final int ic_mr_button_connecting_03_light = 2131165534;
    public static final int ic_mr_button_connecting_04_dark = 2131165535;
    public static final int ic_mr_button_connecting_04_light = 2131165536;
    public static final int ic_mr_button_connecting_05_dark = 2131165537;
    public static final int ic_mr_button_connecting_05_light = 2131165538;
    public static final int ic_mr_button_connecting_06_dark = 2131165539;
    public static final int ic_mr_button_connecting_06_light = 2131165540;
    public static final int ic_mr_button_connecting_07_dark = 2131165541;
    public static final int ic_mr_button_connecting_07_light = 2131165542;
    public static final int ic_mr_button_connecting_08_dark = 2131165543;
    public static final int ic_mr_button_connecting_08_light = 2131165544;
    public static final int ic_mr_button_connecting_09_dark = 2131165545;
    public static final int ic_mr_button_connecting_09_light = 2131165546;
    public static final int ic_mr_button_connecting_10_dark = 2131165547;
    public static final int ic_mr_button_connecting_10_light = 2131165548;
    public static final int ic_mr_button_connecting_11_dark = 2131165549;
    public static final int ic_mr_button_connecting_11_light = 2131165550;
    public static final int ic_mr_button_connecting_12_dark = 2131165551;
    public static final int ic_mr_button_connecting_12_light = 2131165552;
    public static final int ic_mr_button_connecting_13_dark = 2131165553;
    public static final int ic_mr_button_connecting_13_light = 2131165554;
    public static final int ic_mr_button_connecting_14_dark = 2131165555;
    public static final int ic_mr_button_connecting_14_light = 2131165556;
    public static final int ic_mr_button_connecting_15_dark = 2131165557;
    public static final int ic_mr_button_connecting_15_light = 2131165558;
    public static final int ic_mr_button_connecting_16_dark = 2131165559;
    public static final int ic_mr_button_connecting_16_light = 2131165560;
    public static final int ic_mr_button_connecting_17_dark = 2131165561;
    public static final int ic_mr_button_connecting_17_light = 2131165562;
    public static final int ic_mr_button_connecting_18_dark = 2131165563;
    public static final int ic_mr_button_connecting_18_light = 2131165564;
    public static final int ic_mr_button_connecting_19_dark = 2131165565;
    public static final int ic_mr_button_connecting_19_light = 2131165566;
    public static final int ic_mr_button_connecting_20_dark = 2131165567;
    public static final int ic_mr_button_connecting_20_light = 2131165568;
    public static final int ic_mr_button_connecting_21_dark = 2131165569;
    public static final int ic_mr_button_connecting_21_light = 2131165570;
    public static final int ic_mr_button_connecting_22_dark = 2131165571;
    public static final int ic_mr_button_connecting_22_light = 2131165572;
    public static final int ic_mr_button_connecting_23_dark = 2131165573;
    public static final int ic_mr_button_connecting_23_light = 2131165574;
    public static final int ic_mr_button_connecting_24_dark = 2131165575;
    public static final int ic_mr_button_connecting_24_light = 2131165576;
    public static final int ic_mr_button_connecting_25_dark = 2131165577;
    public static final int ic_mr_button_connecting_25_light = 2131165578;
    public static final int ic_mr_button_connecting_26_dark = 2131165579;
    public static final int ic_mr_button_connecting_26_light = 2131165580;
    public static final int ic_mr_button_connecting_27_dark = 2131165581;
    public static final int ic_mr_button_connecting_27_light = 2131165582;
    public static final int ic_mr_button_connecting_28_dark = 2131165583;
    public static final int ic_mr_button_connecting_28_light = 2131165584;
    public static final int ic_mr_button_connecting_29_dark = 2131165585;
    public static final int ic_mr_button_connecting_29_light = 2131165586;
    public static final int ic_mr_button_connecting_30_dark = 2131165587;
    public static final int ic_mr_button_connecting_30_light = 2131165588;
    /**
     * The disabled and disconnected states are single images rather than frame sequences, and each
     * is an adjacent dark and light pair on 2131165589 to 2131165592.
     */
    public static final int ic_mr_button_disabled_dark = 2131165589;
    public static final int ic_mr_button_disabled_light = 2131165590;
    public static final int ic_mr_button_disconnected_dark = 2131165591;
    public static final int ic_mr_button_disconnected_light = 2131165592;
    /**
     * This entry has no dark or light variant, so code that chooses a variant by theme has no
     * partner value to switch to here.
     */
    public static final int ic_mr_button_grey = 2131165593;
    /**
     * The wifi pair comes right after the grey entry (2131165593, then 2131165594 and 2131165595).
     * The next value, for the unchecked checkbox, jumps to 2131165609.
     */
    public static final int ic_mr_wifi_icon_dark = 2131165594;
    public static final int ic_mr_wifi_icon_light = 2131165595;
    public static final int ic_unchecked_checkbox = 2131165609;
    /**
     * Mute and unmute are single values that bracket the speaker and tv entries, at 2131165612 and
     * 2131165619.
     */
    public static final int ic_vol_mute = 2131165612;
    /**
     * The dark and light variants of this speaker entry are not adjacent. The group entries sit
     * between them (speaker dark 2131165613, group dark 2131165614, group light 2131165615,
     * speaker light 2131165616), so the light-equals-dark-plus-one rule does not hold for the
     * speaker pair. It does hold for the group pair and the tv pair.
     */
    public static final int ic_vol_type_speaker_dark = 2131165613;
    public static final int ic_vol_type_speaker_group_dark = 2131165614;
    public static final int ic_vol_type_speaker_group_light = 2131165615;
    public static final int ic_vol_type_speaker_light = 2131165616;
    public static final int ic_vol_type_tv_dark = 2131165617;
    public static final int ic_vol_type_tv_light = 2131165618;
    public static final int ic_vol_unmute = 2131165619;
    /**
     * From here to the end of the class, the mr_ entries occupy one unbroken run of values,
     * 2131165653 to 2131165682. That run includes the two fields assigned in the static
     * initializer.
     */
    public static final int mr_button_connected_dark = 2131165653;
    public static final int mr_button_connected_light = 2131165654;
    public static final int mr_button_connecting_dark = 2131165655;
    public static final int mr_button_connecting_light = 2131165656;
    /**
     * This block has four entries: a plain and a static form for each of dark and light. The order
     * is dark, dark static, light, light static, so dark and light are two apart here (2131165657
     * and 2131165659), not one.
     */
    public static final int mr_button_dark = 2131165657;
    public static final int mr_button_dark_static = 2131165658;
    public static final int mr_button_light = 2131165659;
    public static final int mr_button_light_static = 2131165660;
    /**
     * These six single entries have no dark or light split and take consecutive values 2131165661
     * to 2131165666.
     */
    public static final int mr_cast_checkbox = 2131165661;
    public static final int mr_cast_group_seekbar_track = 2131165662;
    public static final int mr_cast_mute_button = 2131165663;
    public static final int mr_cast_route_seekbar_track = 2131165664;
    public static final int mr_cast_stop = 2131165665;
    public static final int mr_cast_thumb = 2131165666;
    /**
     * This entry and the two after it are ordinary dark and light pairs, with light equal to dark
     * plus one (for example 2131165667 and 2131165668).
     */
    public static final int mr_dialog_close_dark = 2131165667;
    public static final int mr_dialog_close_light = 2131165668;
    public static final int mr_dialog_material_background_dark = 2131165669;
    public static final int mr_dialog_material_background_light = 2131165670;
    /**
     * This is a blank final with no initializer, so it is not a compile-time constant. Other
     * classes read its value at run time after this class is initialized, instead of copying the
     * number in. It also can't be used as a case label in a switch. Java requires the static
     * initializer below to assign it exactly once. Adding an initializer here as well would fail
     * to compile.
     */
    public final static int mr_group_collapse;
    /**
     * The same blank-final rules apply as for the field above. The value it gets below,
     * 2131165672, keeps the mr_ run contiguous between 2131165671 and mr_media_pause_dark at
     * 2131165673.
     */
    public final static int mr_group_expand;
    /**
     * These media pairs repeat the pause, play and stop layout of the ic_media_ block above, with
     * dark then light on consecutive values 2131165673 to 2131165678.
     */
    public static final int mr_media_pause_dark = 2131165673;
    public static final int mr_media_pause_light = 2131165674;
    public static final int mr_media_play_dark = 2131165675;
    public static final int mr_media_play_light = 2131165676;
    public static final int mr_media_stop_dark = 2131165677;
    public static final int mr_media_stop_light = 2131165678;
    /**
     * The audiotrack pair is adjacent, dark then light, at 2131165679 and 2131165680.
     */
    public static final int mr_vol_type_audiotrack_dark = 2131165679;
    public static final int mr_vol_type_audiotrack_light = 2131165680;
    /**
     * The wifi pair ends the run at 2131165681 and 2131165682, the largest values in the class.
     */
    public static final int mr_wifi_icon_dark = 2131165681;
    public static final int mr_wifi_icon_light = 2131165682;

    static {
        // This assignment runs once, when the class is initialized. Until then, code that reads
        // this field from another class triggers that initialization first. It reads 2131165671,
        // one more than mr_dialog_material_background_light.
        mr_group_collapse = 2131165671;
        // This assignment sits in the same static block and is set right after the collapse value,
        // at 2131165672. Both assignments must stay here for as long as the declarations above
        // carry no initializer.
        mr_group_expand = 2131165672;
    }
}
