/*
 * Process-wide holder of shared UI and flow state, created lazily by getInstance. The private
 * constructor keeps other classes from making more instances. The static fields live apart from
 * the instance and are read directly on the class, while the instance fields are reached through
 * getInstance.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.utils;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.ArrayList;

public class SingleTonClass {

    private static SingleTonClass instance;
    public int rotateLinearWidth;
    public int rotateLinearHeight;

    /**
     * A single static list that every caller reads and changes in place.
     */
    public static ArrayList<Media> selectedListItem = new ArrayList<>();
    public static int countSelectedItems;
    public static boolean compressCompleted = false;
    public static boolean intentFromImagePreview = false;
    public static boolean isLoadSavedImages = false;
    public int countItemsSavedImages;
    public String intentHome = " ";
    public Uri cropTempFile = null;
    public boolean fileSaveComplete = false;
    public static String selectedFormat = "";
    public static Bitmap cropBitmap = null;
    public int qualityValue = 20;
    public boolean openAdLoadedOrFail= false;
    public boolean isShowedInterstitialAd = false;
    public boolean isSaveToCompress = false;
    public int stateCheckerOfRotate = 0;
    public boolean isSelectedMulItem = false;
    public boolean isFormatFolder = false;








    public static SingleTonClass getInstance() {
        if (instance == null) {
            instance = new SingleTonClass();
        }
        return instance;
    }

    private SingleTonClass() {
    }
}
