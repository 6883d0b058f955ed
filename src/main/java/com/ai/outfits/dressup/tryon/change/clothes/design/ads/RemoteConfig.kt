/*
 * Holds one process-wide set of mutable defaults, mostly digit strings, a few Ints and one JSON
 * text block, with no methods or logic of its own. Every field is a public var, so any caller may
 * reassign it at runtime and every reader sees the latest value, and nothing here synchronizes
 * those writes. Many fields come in pairs, with a COUNTRY_ prefixed twin mirroring an unprefixed
 * name, and the twins do not always share a default.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ads

/**
 * As a Kotlin object it is created on first access and shared by the whole process.
 */
object RemoteConfig {
    //splash
    var ADS_SPLASH_200525: String = "2"

    var INTER_LANGUAGE_200525: String = "0"

    var NATIVE_LANGUAGE_200525: String = "1"

    //introsc
    var NATIVE_INTRO1_200525: String = "0"

    var NATIVE_INTRO2_200525: String = "1"
    var NATIVE_INTRO3_200525: String = "0"
    //full interintro
    var INTER_INTRO_200525: String = "0"

    //home
    var ADS_HOME_200525: String = "1"
    var ADS_SELECT_PHOTO_200525: String = "2"

    //crop
    var ADS_CROP_200525: String = "0"
    var ADS_CUSTOME_AREA_200525: String = "0"
    var ADS_TRY_OUTFIT_200525: String = "2"
    //try on
    var INTER_GENERATE_200525: String = "1"
    var ADS_SUCCESS_200525: String = "1"

    var ONRESUME_200525: String = "0"
    var FREE_UPLOAD_VIEW_DOWN_200525: String = "0"
    /**
     * Unlike the neighbouring counts kept as strings, this and COIN_REWARD_RECIEVE_200525 are
     * Ints, so readers need no conversion.
     */
    var FREE_COIN_FIRST_200525: Int = 3
    var REMOTE_SHOW_IAP_200525: String = "0"
    var COIN_REWARD_RECIEVE_200525: Int = 2
    /**
     * Stored as a string, so a reader needing arithmetic must convert it, and a non-digit
     * replacement would fail String.toInt.
     */
    var COIN_FOR_1_GEN_200525: String = "10"
    var COIN_FOR_1_UPLOAD_VIEW_DOWN_200525: String = "2"
    /**
     * Also an Int, and its country twin further down starts at the same 60.
     */
    var DIALOG_WAIT_200525: Int = 60

    var SHOW_LANGUAGE_SCREEN_200525: String = "1"
    var SHOW_INTRO_SCREEN_200525: String = "1"
    var ADS_OUTFIT_DETAIL_200525: String = "0"
    var NATIVE_HOME_200525: String = "0"

    //new version
    var UPDATE_NEW_VERSION = "0"

    var FREE_GENERATE_200525 = "10"

    var BANNER_SPLASH_200525 = "0"

    var NATIVE_FULL_INTRO_200525: String = "0"
    var NATIVE_SELECT_CATEGORY_200525: String = "0"

    /**
     * Default JSON text for an object whose outfits array holds three entries, each with name, img
     * and background keys naming image files. It is a plain String, so nothing here checks that a
     * replacement is valid JSON.
     */
    var LIST_TRADITION_200525: String = "" +
            "{\n" +
            "  \"outfits\": [\n" +
            "    {\n" +
            "      \"name\": \"ThaiLand\",\n" +
            "      \"img\": \"img_item_thailand.png\",\n" +
            "      \"background\": \"bg_item_thailand.png\"\n" +
            "    }, {\n" +
            "      \"name\": \"India\",\n" +
            "      \"img\": \"img_item_india.png\",\n" +
            "      \"background\": \"bg_item_india.png\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"name\": \"Other\",\n" +
            "      \"img\": \"img_item_other.png\",\n" +
            "      \"background\": \"bg_item_other.png\"\n" +
            "    }\n" +
            "  ]\n" +
            "}\n"

    /**
     * Its suffix differs from the _200525 carried by nearly every other field.
     */
    var COUNTRY_NO_COIN_060625: String = "0"

    /**
     * This flag has no unprefixed twin in the object.
     */
    var COUNTRY_DAILY_GEN_FREE_200525: String = "1"

    var COUNTRY_REWARD_VIEW_RESULT_200525: String = "0"
    var COUNTRY_INTER_GENERATE_200525: String = "0"
    var COUNTRY_CLICK_BTN_UPLOAD_200525: String = "0"
    var COUNTRY_CLICK_BTN_DOWNLOAD_200525: String = "0"

    var COUNTRY_ADS_SPLASH_200525: String = "2"

    var COUNTRY_BANNER_SPLASH_200525: String = "0"

    var COUNTRY_NATIVE_LANGUAGE_200525: String = "1"

    var COUNTRY_INTER_LANGUAGE_200525: String = "0"

    var COUNTRY_NATIVE_INTRO1_200525: String = "0"

    var COUNTRY_NATIVE_INTRO2_200525: String = "0"

    var COUNTRY_NATIVE_INTRO3_200525: String = "0"

    var COUNTRY_NATIVE_FULL_INTRO_200525: String = "0"

    var COUNTRY_INTER_INTRO_200525: String = "0"

    var COUNTRY_NATIVE_SELECT_CATEGORY_200525: String = "0"

    var COUNTRY_ADS_HOME_200525: String = "1"

    var COUNTRY_NATIVE_HOME_200525: String = "0"

    var COUNTRY_ADS_OUTFIT_DETAIL_200525: String = "0"

    var COUNTRY_ADS_SELECT_PHOTO_200525: String = "2"

    var COUNTRY_ADS_CROP_200525: String = "0"

    var COUNTRY_ADS_CUSTOME_AREA_200525: String = "0"

    /**
     * Twin defaults can differ: this starts at "0" while ADS_TRY_OUTFIT_200525 starts at "2", and
     * COUNTRY_ADS_SUCCESS_200525 is "0" against "1".
     */
    var COUNTRY_ADS_TRY_OUTFIT_200525: String = "0"

    var COUNTRY_ADS_SUCCESS_200525: String = "0"

    var COUNTRY_ONRESUME_200525: String = "0"

    var COUNTRY_DIALOG_WAIT_200525: Int = 60

    var COUNTRY_SHOW_LANGUAGE_SCREEN_200525: String = "0"

    var COUNTRY_SHOW_INTRO_SCREEN_200525: String = "1"

    var COUNTRY_REMOTE_SHOW_IAP_200525: String = "0"

    var COUNTRY_FREE_UPLOAD_VIEW_DOWN_200525: String = "0"

    var INTER_CATEGORY_200525: String = "0"

    var ADS_NEW_CULTURAL_200525: String = "0"

    var COUNTRY_ADS_NEW_CULTURAL_200525: String = "0"

    var COUNTRY_INTER_CATEGORY_200525: String = "0"

    var NATIVE_FULL_INTER_GEN_200525: String = "0"

    var NATIVE_FULL_INTER_SPLASH_200525: String = "0"

    var COUNTRY_NATIVE_FULL_INTER_GEN_200525: String = "0"

    /**
     * Its unprefixed partner NATIVE_FULL_INTER_SPLASH_200525 also starts at "0".
     */
    var COUNTRY_NATIVE_FULL_INTER_SPLASH_200525: String = "0"
}
