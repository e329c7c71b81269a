/*
 * Shared static settings for the promo and ad code: server URLs, counter key names, orientation
 * flags, width and height pairs, ad unit ids and banner placement.
 */
package org.cocos2dx.cpp.utils;

public class Constants {
    public static String mainURL = "http://www.promo-server.example/promo/HalloweenGirlCostumeParty/get_id.php";
    /**
     * The URL ends with an open category_id parameter, so callers append its value.
     */
    public static String initialAdURL = "http://promo-server.example/imsgame/index.php/json/app_list?app_type=2&category_id=";
    /**
     * The URL ends with current_game=, which the caller completes.
     */
    public static String moreAdURL = "http://promo-server.example/imsgame/index.php/json/app_list_filter?current_game=";

    public static String moreName = "count_moregames_ads";
    public static String popupName = "count_popup_ads";

    /**
     * None of these fields is final, so code elsewhere can change them at run time.
     */
    public static boolean popupIsLandscape = false;
    public static boolean loadMoreIsLandscape = false;

    public static int pwidth = 80;
    public static int pheight = 70;

    public static int lwidth = 80;
    public static int lheight = 70;

    public static String ADMOB_App_Id = "YOUR_ADMOB_APP_ID";
    public static String ADMOB_Banner = "YOUR_ADMOB_BANNER_UNIT_ID";
    public static String ADMOB_FUll = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    public static String RECT_AD = "YOUR_ADMOB_RECT_UNIT_ID";
    public static boolean bannerIsTop = true;
}
