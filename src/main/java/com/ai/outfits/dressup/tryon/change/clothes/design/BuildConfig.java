package com.ai.outfits.dressup.tryon.change.clothes.design;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ai.outfits.dressup.tryon.change.clothes.design";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 127;
  public static final String VERSION_NAME = "1.2.7";
  public static final String AOA_SPLASH = "YOUR_AOA_SPLASH_AD_UNIT_ID";
  public static final String BANNER_COLLAPSE_CROP = "YOUR_BANNER_COLLAPSE_CROP_AD_UNIT_ID";
  public static final String BANNER_COLLAPSE_CUSTOM_AREA = "YOUR_BANNER_COLLAPSE_CUSTOM_AREA_AD_UNIT_ID";
  public static final String BANNER_COLLAPSE_HOME = "YOUR_BANNER_COLLAPSE_HOME_AD_UNIT_ID";
  public static final String BANNER_COLLAPSE_SELECT_PHOTO = "YOUR_BANNER_COLLAPSE_SELECT_PHOTO_AD_UNIT_ID";
  public static final String BANNER_COLLAPSE_TRY_OUTFIT = "YOUR_BANNER_COLLAPSE_TRY_OUTFIT_AD_UNIT_ID";
  public static final String BANNER_COLLAP_SUCCESS = "YOUR_BANNER_COLLAP_SUCCESS_AD_UNIT_ID";
  public static final String BANNER_CROP = "YOUR_BANNER_CROP_AD_UNIT_ID";
  public static final String BANNER_HOME = "YOUR_BANNER_HOME_AD_UNIT_ID";
  public static final String BANNER_SELECT_PHOTO = "YOUR_BANNER_SELECT_PHOTO_AD_UNIT_ID";
  public static final String BANNER_SUCCESS = "YOUR_BANNER_SUCCESS_AD_UNIT_ID";
  public static final String BANNER_TRY_OUTFIT = "YOUR_BANNER_TRY_OUTFIT_AD_UNIT_ID";
  public static final String BASE_URL = "https://clothes-api.example/";
  public static final String EMAIL = "contact@app.example";
  public static final String INTER_GENERATE = "YOUR_INTER_GENERATE_AD_UNIT_ID";
  public static final String INTER_INTRO = "YOUR_INTER_INTRO_AD_UNIT_ID";
  public static final String INTER_LANGUAGE = "YOUR_INTER_LANGUAGE_AD_UNIT_ID";
  public static final String INTER_SPLASH = "YOUR_INTER_SPLASH_AD_UNIT_ID";
  public static final String NATIVE_CUSTOM_AREA = "YOUR_NATIVE_CUSTOM_AREA_AD_UNIT_ID";
  public static final String NATIVE_HOME = "YOUR_NATIVE_HOME_AD_UNIT_ID";
  public static final String NATIVE_INTRO = "YOUR_NATIVE_INTRO_AD_UNIT_ID";
  public static final String NATIVE_LANGUAGE = "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID";
  public static final String NATIVE_LANGUAGE_ID2 = "YOUR_NATIVE_LANGUAGE_ID2_AD_UNIT_ID";
  public static final String NATIVE_SUCCESS = "YOUR_NATIVE_SUCCESS_AD_UNIT_ID";
  public static final String ON_RESUME = "YOUR_ON_RESUME_AD_UNIT_ID";
  public static final String PASSWORD = "YOUR_PASSWORD";
  public static final String REWARD_DOWNLOAD = "YOUR_REWARD_DOWNLOAD_AD_UNIT_ID";
  public static final String REWARD_UPLOAD = "YOUR_REWARD_UPLOAD_AD_UNIT_ID";
  public static final String REWARD_VIEW_RESULT = "YOUR_REWARD_VIEW_RESULT_AD_UNIT_ID";
  public static final String admob_app_id = "YOUR_ADMOB_APP_ID";
}
