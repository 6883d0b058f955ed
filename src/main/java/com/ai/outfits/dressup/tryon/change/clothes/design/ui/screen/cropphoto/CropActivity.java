/*
 * Runs the photo crop screen. It reads a source Uri and a media record from the launching intent,
 * loads the image into a CropImageView, and lets the user pick an aspect-ratio mode, rotate by
 * quarter turns or mirror either axis. On confirm it crops through the library and, on a single
 * background thread, applies the view's rotation and scale to the cropped bitmap. It then saves
 * the result and opens CustomAreaActivity with the saved Uri. State is shared through
 * SingleTonClass: stateCheckerOfRotate counts quarter turns from 0 to 3 and steers which axis each
 * flip button mirrors, while cropTempFile and cropBitmap carry data to or from other screens.
 * onCreate must read the extras and call initializeView before any listener or crop-view call
 * runs.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.cropphoto;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.ai.outfits.dressup.tryon.change.clothes.design.R;
import com.ai.outfits.dressup.tryon.change.clothes.design.ads.AdsManager;
import com.ai.outfits.dressup.tryon.change.clothes.design.ads.RemoteConfig;
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.changeoutfit.CustomAreaActivity;
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Common;
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.FileUtils;
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.ImageUtils;
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Media;
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.SingleTonClass;
import com.bumptech.glide.Glide;
import com.mayank.simplecropview.CropImageView;
import com.mayank.simplecropview.callback.CropCallback;
import com.mayank.simplecropview.callback.LoadCallback;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Also acts as the click listener for its ratio and done buttons: onClick recolors the selected
 * button, sets the crop mode and shows one matching indicator image.
 */
public class CropActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Written by onSaveInstanceState, but onCreate reads back only the frame rect; the source Uri
     * is always taken from the intent again.
     */
    private static final String KEY_SOURCE_URI = "SourceUri";
    /**
     * Holds the actual crop rect across recreation, so a restored screen starts with the user's
     * last frame instead of the default one.
     */
    private static final String KEY_FRAME_RECT = "FrameRect";
    /**
     * Passed as the listener to mCropView.load in onCreate.
     */
    private final LoadCallback mLoadCallback = new LoadCallback() {
        @Override
        public void onSuccess() {

        }

        @Override
        public void onError(Throwable e) {

        }
    };
    /**
     * Static, so the value outlives this activity instance. onClick sets it to true before
     * starting a crop, and while it is true further taps on done start no second crop.
     */
    public static Boolean isClick = false;
    /**
     * Id of the ratio button currently shown as selected, or -1 for none. onClick turns that view
     * back to the normal text color before highlighting the new one. resetPhoto sets it to the
     * reset view.
     */
    private int lastSelectedButtonId = -1;
    /**
     * Extension taken from the media record's name in onCreate and handed to saveImage, so the
     * saved crop keeps the source format's extension.
     */
    private String fileExt;
    /**
     * Media record from the "rotFlipCropInfo" extra. It is static, so a later instance replaces
     * the value seen by earlier ones.
     */
    private static Media imageInfo;
    private ImageView horitich,vertich,flip, rotato, cropBtnID;
    private TextView cropDoneID,btnFit,btnFree,btn1_1,btn3_4,btn4_3, button4_5, button5_4, button5_3, button5_7, button7_5, btn9_16, btn16_9;
    private TextView button2_3, button3_2, button3_5;
    /**
     * Selection markers, one per crop mode: img_activity for fit, 1 for free, 2 for 1:1, 3 for
     * 3:4, 4 for 4:3, 5 for 5:7, 6 for 7:5, 7 for 4:5, 8 for 5:4, 9 for 5:3, 10 for 3:5, 11 for
     * 3:2, 12 for 2:3, 13 for 9:16 and 14 for 16:9.
     */
    private ImageView img_activity, img_activity1, img_activity2, img_activity3, img_activity4, img_activity5, img_activity6, img_activity7, img_activity8, img_activity9, img_activity10, img_activity11, img_activity12, img_activity13, img_activity14;
    HorizontalScrollView tabbar;
    /**
     * The panels for the rotate, flip and crop tools. The three tab listeners in initializeView
     * make exactly one of them visible at a time.
     */
    private RelativeLayout rlt_rotato, rlt_flip, rlt;
    /**
     * True when the intent's "resizeInfo" extra is set. Defaults to false, and in that case the
     * full rotate, flip and crop toolbar is kept.
     */
    private Boolean resizeMode;
    private ImageView backfromview;

    FrameLayout frBanner;
    /**
     * viewGone swallows taps while shown and is hidden again in onStop. line is shown or hidden
     * together with the banner container by the ad code.
     */
    View viewGone,line;

    /**
     * On API 30 and later, the insets controller hides both status and navigation bars, and a
     * swipe shows them only transiently. Older versions fall back to the legacy visibility flags.
     */
    private  void hideNavigationBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());

            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars());
            windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            hideSystemUIBelowR();
        }
    }

    /**
     * ORs the immersive and hide-navigation flags into the current flags, so any flags already set
     * on the decor view are kept.
     */
    private void hideSystemUIBelowR() {
        View decorView = getWindow().getDecorView();

        // Navigation bar (back, home, recent buttons)
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LOW_PROFILE);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change, so the bars are hidden again after a dialog or another
        // window has taken focus and made them visible.
        hideNavigationBar();
    }

    /**
     * These are toggles that are only ever 0 or 1, one per axis of mCropView: flipHorizontal is 1
     * while scaleX is -1 and flipVertical while scaleY is -1. resetPhoto sets both back to 0.
     */
    private int flipVertical = 0;
    private int flipHorizontal = 0;
    /**
     * Null unless state was restored. It is passed to initialFrameRect, where null leaves the
     * initial frame to the library.
     */
    private RectF mFrameRect = null;
    /**
     * Uri of the image being cropped. It is used for the first load, for the crop request and by
     * resetPhoto to reload the original.
     */
    private Uri mSourceUri = null;
    private CropImageView mCropView;
    /**
     * Created anew in each crop success, and dismissed either when the background save finishes or
     * in onDestroy.
     */
    private ProgressDialog progressDialog;
    /**
     * Receives the cropped bitmap from cropImage. It shows a blocking progress dialog, does the
     * bitmap work and the file save off the main thread, and then returns to the UI thread to open
     * the next screen.
     */
    private final CropCallback mCropCallback = new CropCallback() {
        @Override
        public void onSuccess(Bitmap cropped) {
            // The callback can arrive after the user has left. This check keeps a dialog from
            // being shown on a finishing or destroyed activity.
            if (!isFinishing() && !isDestroyed()) {
                progressDialog = new ProgressDialog(CropActivity.this);
                progressDialog.setMessage("Loading...");
                progressDialog.setCancelable(false);
                progressDialog.show();
                // A fresh single-thread executor for each crop. The shutdown call after execute
                // lets the queued task finish and then lets the thread end, so no executor is kept
                // between crops.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(() -> {
                // Keeps the plain cropped bitmap, before rotation or mirroring, in the singleton
                // for other screens to read.
                SingleTonClass.cropBitmap = cropped;
                deleteTempFileFromBitmapCreated();
                // Applies the crop view's current rotation and scale to the pixels. After one
                // horizontal flip, getScaleX returns -1, so the saved image is mirrored to match
                // what the user saw.
                Bitmap edited = ImageUtils.Companion.getInstant().createNewBitmap(cropped, mCropView.getRotation(), mCropView.getScaleX(), mCropView.getScaleY());
                String imageUri = ImageUtils.Companion.getInstant().saveImage(CropActivity.this, edited, fileExt);
                // The view and activity calls must run on the main thread, so the finish steps are
                // posted back there from the worker.
                runOnUiThread(() -> {
                    cropDoneID.setTextColor(Color.parseColor("#8C80FF"));
                    // Checked again because the activity may have finished while the background
                    // save was running.
                    if (!isFinishing() && !isDestroyed()) {
                        progressDialog.dismiss();
                        Intent i = new Intent(CropActivity.this, CustomAreaActivity.class)
                                .putExtra("imageUri", imageUri);
                        // Request code 100. onActivityResult does not inspect the code and only
                        // restores the done button's color.
                        startActivityForResult(i, 100);
                    }
                });
            });
            executor.shutdown();}
        }

        // On crop failure it returns RESULT_CANCELED to the caller with the exception message
        // under "error", which may be null. It removes any temp file and closes the screen.
        @Override
        public void onError(Throwable e) {
            Intent intent = new Intent();
            intent.putExtra("error", e.getMessage());
            setResult(RESULT_CANCELED, intent);
            deleteTempFileFromBitmapCreated();
            finish();
        }
    };

    /**
     * Must run in this order: bars hidden, layout inflated, extras read, views bound, then
     * mode-specific listeners, and finally the image load request followed by the FIT_IMAGE mode.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideNavigationBar();
        setContentView(R.layout.activity_crop);
        Common.INSTANCE.logEventFirebase(this, "crop_screen");
        resizeMode = getIntent().getBooleanExtra("resizeInfo", false);
        // Initialize components of the app
        Uri srcUri = getIntent().getParcelableExtra("cropUri");
        mSourceUri = srcUri;
        // Dereferenced on the next lines without a null check, so callers must supply both an
        // extras bundle and the "rotFlipCropInfo" Media.
        imageInfo = getIntent().getExtras().getParcelable("rotFlipCropInfo");
        FileUtils fileUtils = FileUtils.getInstant();
        fileExt = fileUtils.getFileExtension(imageInfo.getName());
        // The singleton outlives this screen, so the quarter-turn counter is set back to 0 to
        // match the unrotated image about to load.
        SingleTonClass.getInstance().stateCheckerOfRotate = 0;

        // Returning here skips initializeView, the listener setup and the image load.
        if (srcUri == null) {
            return;
        }

        // With inJustDecodeBounds set, only the header is decoded and no pixel memory is
        // allocated. try-with-resources closes the stream, and any failure is only printed.
        try (InputStream inputStream = getContentResolver().openInputStream(srcUri)) {

            if (inputStream != null) {
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(inputStream, null, opts);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
                // initialize view
        initializeView();
        // Resize mode keeps only the crop flow. The back view is shown, the reset view and the
        // crop and flip tabs are hidden, and the rotate tab gets the crop icon. Its click listener
        // is replaced with an empty one, which overrides the one set in initializeView. The done
        // button reads "next".
        if (resizeMode){
            backfromview.setOnClickListener(view -> onBackPressed());
            backfromview.setVisibility(View.VISIBLE);
            findViewById(R.id.reset).setVisibility(View.GONE);
            cropBtnID.setVisibility(View.INVISIBLE);
            flip.setVisibility(View.INVISIBLE);
            rotato.setImageResource(R.drawable.cropclick);
            rotato.setOnClickListener(view -> {
            });
            cropDoneID.setText(R.string.next);
        }
        // Shape toggle pair: this one sets a fixed 4:3 frame and vertich switches to free form.
        // Each tap swaps the two icons so only the active one looks selected.
        horitich.setOnClickListener(view -> {
            horitich.setImageResource(R.drawable.horitich);
            vertich.setImageResource(R.drawable.verti);
            mCropView.setCropMode(CropImageView.CropMode.RATIO_4_3);
        });

        vertich.setOnClickListener(view -> {
            horitich.setImageResource(R.drawable.hori);
            vertich.setImageResource(R.drawable.vertich);
            mCropView.setCropMode(CropImageView.CropMode.FREE);
        });

        // Restore the CropView state from bundle
        if (savedInstanceState != null) {
            // Only the frame rect is restored. The crop mode and flip state are not saved, so they
            // restart from their defaults.
            mFrameRect = savedInstanceState.getParcelable(KEY_FRAME_RECT);
        }
        // Load the CropView from the source URI
        if (mSourceUri != null) {
            // Loads the image at thumbnail size for display, using the restored frame when there
            // is one. The full-size crop is requested later through cropImage.
            mCropView.load(mSourceUri).initialFrameRect(mFrameRect).useThumbnail(true).execute(mLoadCallback);
        }
        findViewById(R.id.reset).setOnClickListener(view -> resetPhoto());

        // Set after the load request, so a fresh screen opens in fit-image mode.
        mCropView.setCropMode(CropImageView.CropMode.FIT_IMAGE);

    }

    /**
     * Binds all views and wires the back button and the three tool tabs. It also wires the two
     * rotate buttons and the two flip buttons. It must run before mCropView or any button field is
     * used.
     */
    private void initializeView() {
        findViewById(R.id.back).setOnClickListener(view -> onBackPressed());

        mCropView = findViewById(R.id.cropImageView);
        viewGone = findViewById(R.id.viewGone);
        line = findViewById(R.id.line);

        frBanner = findViewById(R.id.frBanner);
        btnFit = findViewById(R.id.buttonFitImage);

        rotato = findViewById(R.id.rotato);

        flip = findViewById(R.id.flip);
        rlt_rotato = findViewById(R.id.rlt_rotato);
        rlt_flip = findViewById(R.id.rlt_flip);
        rlt = findViewById(R.id.rlt);

        cropBtnID = findViewById(R.id.cropBtnID);
        btnFree = findViewById(R.id.buttonFree);
        img_activity = findViewById(R.id.img_activity);
        horitich = findViewById(R.id.horitich);
        vertich = findViewById(R.id.vertich);
        btn1_1 = findViewById(R.id.button1_1);
        btn3_4 = findViewById(R.id.button3_4);
        tabbar = findViewById(R.id.tab_bar);
        btn4_3 = findViewById(R.id.button4_3);
        button5_7 = findViewById(R.id.button5_7);
        button7_5 = findViewById(R.id.button7_5);
        btn9_16 = findViewById(R.id.button9_16);
        btn16_9 = findViewById(R.id.button16_9);

        button4_5 = findViewById(R.id.button4_5);

        button5_4 = findViewById(R.id.button5_4);
        button5_3 = findViewById(R.id.button5_3);
        button3_5 = findViewById(R.id.button3_5);

       button3_2 = findViewById(R.id.button3_2);

        button2_3 = findViewById(R.id.button2_3);

        img_activity1 = findViewById(R.id.img_activity1);
        img_activity2 = findViewById(R.id.img_activity2);
        img_activity3 = findViewById(R.id.img_activity3);
        img_activity4 = findViewById(R.id.img_activity4);
        img_activity5 = findViewById(R.id.img_activity5);
        img_activity6 = findViewById(R.id.img_activity6);
        img_activity7 = findViewById(R.id.img_activity7);
        img_activity8 = findViewById(R.id.img_activity8);
        img_activity9 = findViewById(R.id.img_activity9);
        img_activity10 = findViewById(R.id.img_activity10);
        img_activity11 = findViewById(R.id.img_activity11);
        img_activity12 = findViewById(R.id.img_activity12);
        img_activity13 = findViewById(R.id.img_activity13);
        img_activity14 = findViewById(R.id.img_activity14);
        backfromview = findViewById(R.id.back);
        cropDoneID = findViewById(R.id.cropDoneID);
        // The three tab listeners are mutually exclusive. Each shows one panel, hides the other
        // two and swaps in the highlighted icon for its own tab. The ratio tab bar is visible only
        // for the crop tab.
        findViewById(R.id.rotato).setOnClickListener(view -> {
            tabbar.setVisibility(View.INVISIBLE);
            rotato.setImageResource(R.drawable.rotatoclick);
            flip.setImageResource(R.drawable.flip1);
            cropBtnID.setImageResource(R.drawable.crop11);
            rlt_rotato.setVisibility(View.VISIBLE);
            rlt_flip.setVisibility(View.INVISIBLE);
            rlt.setVisibility(View.INVISIBLE);
        });
        findViewById(R.id.flip).setOnClickListener(view -> {
            tabbar.setVisibility(View.INVISIBLE);
            rotato.setImageResource(R.drawable.rotato);
            flip.setImageResource(R.drawable.flipclick);
            cropBtnID.setImageResource(R.drawable.crop11);
            rlt_rotato.setVisibility(View.INVISIBLE);
            rlt_flip.setVisibility(View.VISIBLE);
            rlt.setVisibility(View.INVISIBLE);
        });
        findViewById(R.id.cropBtnID).setOnClickListener(view -> {
            tabbar.setVisibility(View.VISIBLE);
            rotato.setImageResource(R.drawable.rotato);
            flip.setImageResource(R.drawable.flip1);
            cropBtnID.setImageResource(R.drawable.cropclick);
            rlt_rotato.setVisibility(View.INVISIBLE);
            rlt_flip.setVisibility(View.INVISIBLE);
            rlt.setVisibility(View.VISIBLE);
        });
        // Both rotate buttons count a quarter turn upward modulo 4, whatever the direction,
        // because the flip buttons only need the parity. Either +90 or -90 changes it: 0 → 1 → 2 →
        // 3, and the fourth tap wraps to 0.
        findViewById(R.id.rotatoBtnID2).setOnClickListener(view -> {
            mCropView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
            if (SingleTonClass.getInstance().stateCheckerOfRotate == 3) {
                SingleTonClass.getInstance().stateCheckerOfRotate = 0;
            } else {
                SingleTonClass.getInstance().stateCheckerOfRotate++;
            }
        });
        findViewById(R.id.rotatoBtnID).setOnClickListener(view -> {
            mCropView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
            if (SingleTonClass.getInstance().stateCheckerOfRotate == 3) {
                SingleTonClass.getInstance().stateCheckerOfRotate = 0;
            } else {
                SingleTonClass.getInstance().stateCheckerOfRotate++;
            }
        });
        // Flip direction depends on the parity of the rotation counter. With 0 or 2 quarter turns
        // this button mirrors X; with 1 or 3 it mirrors Y instead. Each branch reads and sets the
        // flag of the axis it mirrors, so a tap always toggles that axis.
        findViewById(R.id.flipBtnID2).setOnClickListener(view -> {
            if (SingleTonClass.getInstance().stateCheckerOfRotate == 0 || SingleTonClass.getInstance().stateCheckerOfRotate == 2) {
                if (flipHorizontal == 0) {
                    mCropView.animate().scaleX(-1).setDuration(200);
                    mCropView.setScaleX(-1);
                    flipHorizontal = 1;
                } else {
                    mCropView.animate().scaleX(1).setDuration(200);
                    mCropView.setScaleX(1);
                    flipHorizontal = 0;
                }
            } else {
                if (flipVertical == 0) {
                    mCropView.animate().scaleY(-1).setDuration(200);
                    mCropView.setScaleY(-1);
                    flipVertical = 1;
                } else {
                    mCropView.animate().scaleY(1).setDuration(200);
                    mCropView.setScaleY(1);
                    flipVertical = 0;
                }
            }
        });
        // This is the mirror of flipBtnID2. With an even quarter-turn count it mirrors Y, and with
        // an odd count it mirrors X, again with the flag of that axis.
        findViewById(R.id.flipBtnID).setOnClickListener(view -> {
            if (SingleTonClass.getInstance().stateCheckerOfRotate == 0 || SingleTonClass.getInstance().stateCheckerOfRotate == 2) {
                if (flipVertical == 0) {
                    mCropView.animate().scaleY(-1).setDuration(200);
                    mCropView.setScaleY(-1);
                    flipVertical = 1;
                } else {
                    mCropView.animate().scaleY(1).setDuration(200);
                    mCropView.setScaleY(1);
                    flipVertical = 0;
                }
            } else {
                Log.d("TAG:flipVer", "onClick: " + flipVertical);
                if (flipHorizontal == 0) {
                    mCropView.animate().scaleX(-1).setDuration(200);
                    mCropView.setScaleX(-1);
                    flipHorizontal = 1;
                } else {
                    mCropView.animate().scaleX(1).setDuration(200);
                    mCropView.setScaleX(1);
                    flipHorizontal = 0;
                }
            }
        });

        // Setting a listener, even an empty one, makes the overlay clickable, so touches on it are
        // consumed instead of reaching the views beneath.
        viewGone.setOnClickListener(view -> {});
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the banner is chosen again whenever the user returns to this
        // screen.
        loadAndShowAds();
    }

    /**
     * Users who bought in-app purchases get no banner. Otherwise the country check picks which
     * remote-config key decides the ad. "1" shows a standard banner, "2" a collapsible one, and
     * any other value hides the container and its divider line.
     */
    private void loadAndShowAds(){
        if (!Common.INSTANCE.getCheckIAP(this)) {
            if (Common.INSTANCE.getCheckCountryNoCoin(this)) {
                switch (RemoteConfig.INSTANCE.getCOUNTRY_ADS_CROP_200525()) {
                    case "1":
                        AdsManager.INSTANCE.showAdsBanner(this, AdsManager.INSTANCE.getBANNER_CROP(), frBanner, line, false);
                        break;
                    case "2":
                        AdsManager.INSTANCE.showAdBannerCollapsible(this, AdsManager.INSTANCE.getBANNER_COLLAPSE_CROP(), frBanner, line, false);
                        break;
                    default:
                        frBanner.setVisibility(View.GONE);
                        line.setVisibility(View.GONE);
                        break;
                }
            } else {
                switch (RemoteConfig.INSTANCE.getADS_CROP_200525()) {
                    case "1":
                        AdsManager.INSTANCE.showAdsBanner(this, AdsManager.INSTANCE.getBANNER_CROP(), frBanner, line, false);
                        break;
                    case "2":
                        AdsManager.INSTANCE.showAdBannerCollapsible(this, AdsManager.INSTANCE.getBANNER_COLLAPSE_CROP(), frBanner, line, false);
                        break;
                    default:
                        frBanner.setVisibility(View.GONE);
                        line.setVisibility(View.GONE);
                        break;
                }
            }

        } else {
            frBanner.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides the tap-blocking overlay when the screen stops being visible.
        viewGone.setVisibility(View.GONE);
    }

    /**
     * Undoes every edit. It reloads the original Uri with Glide, clears all indicators and button
     * highlights, removes mirroring, zeroes the quarter-turn counter and returns to fit-image
     * mode. Afterward the flip flags, the counter and the view scale agree again.
     */
    private void resetPhoto() {
        // Loads directly into the ImageView through Glide, not through the crop library's load.
        // This replaces the displayed bitmap with the unrotated original.
        Glide.with(this)
                .asBitmap()
                .load(mSourceUri)
                .into(mCropView);
        lastSelectedButtonId = R.id.reset;

        // Hide all ratio indicators
        img_activity1.setVisibility(View.GONE);
        img_activity2.setVisibility(View.GONE);
        img_activity3.setVisibility(View.GONE);
        img_activity4.setVisibility(View.GONE);
        img_activity5.setVisibility(View.GONE);
        img_activity6.setVisibility(View.GONE);
        img_activity7.setVisibility(View.GONE);
        img_activity8.setVisibility(View.GONE);
        img_activity9.setVisibility(View.GONE);
        img_activity10.setVisibility(View.GONE);
        img_activity11.setVisibility(View.GONE);
        img_activity12.setVisibility(View.GONE);
        img_activity13.setVisibility(View.GONE);
        img_activity14.setVisibility(View.GONE);
        img_activity.setVisibility(View.GONE);
        btnFit.setTextColor(getColor(R.color.text_crop));
        btnFree.setTextColor(getColor(R.color.text_crop));
        btn1_1.setTextColor(getColor(R.color.text_crop));
        btn3_4.setTextColor(getColor(R.color.text_crop));
        btn4_3.setTextColor(getColor(R.color.text_crop));
        button5_7.setTextColor(getColor(R.color.text_crop));
        button7_5.setTextColor(getColor(R.color.text_crop));
        button4_5.setTextColor(getColor(R.color.text_crop));
        button5_4.setTextColor(getColor(R.color.text_crop));
        button5_3.setTextColor(getColor(R.color.text_crop));
        button3_5.setTextColor(getColor(R.color.text_crop));
        button3_2.setTextColor(getColor(R.color.text_crop));
        button2_3.setTextColor(getColor(R.color.text_crop));
        btn9_16.setTextColor(getColor(R.color.text_crop));
        btn16_9.setTextColor(getColor(R.color.text_crop));
        // The checks clear a flag only for an axis currently at -1. The unconditional setScale
        // calls then force both axes to 1 in any case.
        if (mCropView.getScaleX() == -1) {
            mCropView.setScaleX(1);
            flipHorizontal = 0;
        }
        if (mCropView.getScaleY() == -1) {
            mCropView.setScaleY(1);
            flipVertical = 0;
        }
        mCropView.setScaleX(1);
        mCropView.setScaleY(1);
        SingleTonClass.getInstance().stateCheckerOfRotate = 0;
        mCropView.setCropMode(CropImageView.CropMode.FIT_IMAGE);
    }

    /**
     * Crops from the source Uri and hands the result to mCropCallback. It is started from onClick
     * only when isClick was false.
     */
    public void cropImage() {
        mCropView.crop(mSourceUri).execute(mCropCallback);
    }

    /**
     * Resolves the singleton's temp Uri to a file path, deletes that file if it exists, clears the
     * reference and scans the path so the media store drops the entry. If the path is null or the
     * file is gone, the reference stays set, and onDestroy clears it.
     */
    public void deleteTempFileFromBitmapCreated() {
        if (SingleTonClass.getInstance().cropTempFile != null) {
            Log.d("TAG:crop", "delete 0: " + SingleTonClass.getInstance().cropTempFile);
            String filePath = FileUtils.getContentPath(this, SingleTonClass.getInstance().cropTempFile);
            if (filePath != null) {
                File fdelete = new File(filePath);
                if (fdelete.exists()) {
                    fdelete.delete();
                    SingleTonClass.getInstance().cropTempFile = null;
                    MediaScannerConnection.scanFile(this, new String[]{filePath}, null, null);
                }
            }
        }
    }

    /**
     * Runs for any request and result. It only restores the done button's highlight color.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
                cropDoneID.setTextColor(Color.parseColor("#8C80FF"));
    }

    /**
     * Finishes the screen, then sends a broadcast with the action string and no extras to
     * whichever receivers listen for it.
     */
    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
        Intent mIntent = new Intent();
        mIntent.setAction("com.imageresizer.ACTION_NOT_SOMETHING");
        sendBroadcast(mIntent);
    }

    /**
     * Dismisses a dialog still showing, deletes any temp crop file and clears the singleton's temp
     * Uri and compress flag, so the next screen starts without them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        deleteTempFileFromBitmapCreated();
        SingleTonClass.getInstance().cropTempFile = null;
        SingleTonClass.getInstance().isSaveToCompress = false;
    }

    /**
     * Highlight handling runs first for every tap: the previous selection goes back to the normal
     * color, then the tapped view turns white. A tapped view that is not a TextView throws on the
     * cast, which is caught and ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (lastSelectedButtonId != -1) {
            TextView lastSelectedButton = findViewById(lastSelectedButtonId);
            lastSelectedButton.setTextColor(getColor(R.color.text_crop));
        }
        try {
            TextView currentSelectedButton = (TextView) findViewById(id);
            currentSelectedButton.setTextColor(Color.WHITE);
        }catch (Exception ignored){

        }

        // The done button is never stored as the last selection. It only starts a crop, and only
        // while isClick is false.
        if (id == R.id.cropDoneID) {
            if (!isClick) {
                isClick = true;
                cropImage();
            }
        } else {
            // Each ratio branch sets the library crop mode, records its id for the next recolor,
            // and makes its own indicator visible while hiding the other fourteen. Tapping 3:4,
            // for example, shows img_activity3 and hides the rest.
            if (id == R.id.buttonFitImage) {
                mCropView.setCropMode(CropImageView.CropMode.FIT_IMAGE);
                lastSelectedButtonId = id;
                img_activity1.setVisibility(View.GONE);
                img_activity2.setVisibility(View.GONE);
                img_activity3.setVisibility(View.GONE);
                img_activity4.setVisibility(View.GONE);
                img_activity5.setVisibility(View.GONE);
                img_activity6.setVisibility(View.GONE);
                img_activity7.setVisibility(View.GONE);
                img_activity8.setVisibility(View.GONE);
                img_activity9.setVisibility(View.GONE);
                img_activity10.setVisibility(View.GONE);
                img_activity11.setVisibility(View.GONE);
                img_activity12.setVisibility(View.GONE);
                img_activity13.setVisibility(View.GONE);
                img_activity14.setVisibility(View.GONE);
                img_activity.setVisibility(View.VISIBLE);
            } else if (id == R.id.buttonFree) {
                mCropView.setCropMode(CropImageView.CropMode.FREE);

                lastSelectedButtonId = id;
                img_activity1.setVisibility(View.VISIBLE);
                img_activity.setVisibility(View.GONE);
                img_activity2.setVisibility(View.GONE);
                img_activity3.setVisibility(View.GONE);
                img_activity4.setVisibility(View.GONE);
                img_activity5.setVisibility(View.GONE);
                img_activity6.setVisibility(View.GONE);
                img_activity7.setVisibility(View.GONE);
                img_activity8.setVisibility(View.GONE);
                img_activity9.setVisibility(View.GONE);
                img_activity10.setVisibility(View.GONE);
                img_activity11.setVisibility(View.GONE);
                img_activity12.setVisibility(View.GONE);
                img_activity13.setVisibility(View.GONE);
                img_activity14.setVisibility(View.GONE);
            } else if (id == R.id.button1_1) {
                mCropView.setCropMode(CropImageView.CropMode.SQUARE);
                lastSelectedButtonId = id;
                img_activity2.setVisibility(View.VISIBLE);
                img_activity.setVisibility(View.GONE);
                img_activity1.setVisibility(View.GONE);
                img_activity3.setVisibility(View.GONE);
                img_activity4.setVisibility(View.GONE);
                img_activity5.setVisibility(View.GONE);
                img_activity6.setVisibility(View.GONE);
                img_activity7.setVisibility(View.GONE);
                img_activity8.setVisibility(View.GONE);
                img_activity9.setVisibility(View.GONE);
                img_activity10.setVisibility(View.GONE);
                img_activity11.setVisibility(View.GONE);
                img_activity12.setVisibility(View.GONE);
                img_activity13.setVisibility(View.GONE);
                img_activity14.setVisibility(View.GONE);
            } else if (id == R.id.button3_4) {
                mCropView.setCropMode(CropImageView.CropMode.RATIO_3_4);
                lastSelectedButtonId = id;
                img_activity3.setVisibility(View.VISIBLE);
                img_activity.setVisibility(View.GONE);
                img_activity1.setVisibility(View.GONE);
                img_activity2.setVisibility(View.GONE);
                img_activity4.setVisibility(View.GONE);
                img_activity5.setVisibility(View.GONE);
                img_activity6.setVisibility(View.GONE);
                img_activity7.setVisibility(View.GONE);
                img_activity8.setVisibility(View.GONE);
                img_activity9.setVisibility(View.GONE);
                img_activity10.setVisibility(View.GONE);
                img_activity11.setVisibility(View.GONE);
                img_activity12.setVisibility(View.GONE);
                img_activity13.setVisibility(View.GONE);
                img_activity14.setVisibility(View.GONE);

            } else if (id == R.id.button4_3) {
                mCropView.setCropMode(CropImageView.CropMode.RATIO_4_3);
                lastSelectedButtonId = id;
                img_activity3.setVisibility(View.GONE);
                img_activity.setVisibility(View.GONE);
                img_activity1.setVisibility(View.GONE);
                img_activity2.setVisibility(View.GONE);
                img_activity4.setVisibility(View.VISIBLE);
                img_activity5.setVisibility(View.GONE);
                img_activity6.setVisibility(View.GONE);
                img_activity7.setVisibility(View.GONE);
                img_activity8.setVisibility(View.GONE);
                img_activity9.setVisibility(View.GONE);
                img_activity10.setVisibility(View.GONE);
                img_activity11.setVisibility(View.GONE);
                img_activity12.setVisibility(View.GONE);
                img_activity13.setVisibility(View.GONE);
                img_activity14.setVisibility(View.GONE);

            } else if (id == R.id.button4_5) {
                mCropView.setCropMode(CropImageView.CropMode.RATIO_4_5);
                lastSelectedButtonId = id;
                img_activity7.setVisibility(View.VISIBLE);
                img_activity.setVisibility(View.GONE);
                img_activity1.setVisibility(View.GONE);
                img_activity2.setVisibility(View.GONE);
                img_activity4.setVisibility(View.GONE);
                img_activity5.setVisibility(View.GONE);
                img_activity6.setVisibility(View.GONE);
                img_activity3.setVisibility(View.GONE);
                img_activity8.setVisibility(View.GONE);
                img_activity9.setVisibility(View.GONE);
                img_activity10.setVisibility(View.GONE);
                img_activity11.setVisibility(View.GONE);
                img_activity12.setVisibility(View.GONE);
                img_activity13.setVisibility(View.GONE);
                img_activity14.setVisibility(View.GONE);

            } else if (id == R.id.button5_4) {
                mCropView.setCropMode(CropImageView.CropMode.RATIO_5_4);
                lastSelectedButtonId = id;
                img_activity8.setVisibility(View.VISIBLE);
                img_activity.setVisibility(View.GONE);
                img_activity1.setVisibility(View.GONE);
                img_activity2.setVisibility(View.GONE);
                img_activity4.setVisibility(View.GONE);
                img_activity5.setVisibility(View.GONE);
                img_activity6.setVisibility(View.GONE);
                img_activity7.setVisibility(View.GONE);
                img_activity3.setVisibility(View.GONE);
                img_activity9.setVisibility(View.GONE);
                img_activity10.setVisibility(View.GONE);
                img_activity11.setVisibility(View.GONE);
                img_activity12.setVisibility(View.GONE);
                img_activity13.setVisibility(View.GONE);
                img_activity14.setVisibility(View.GONE);

            } else if (id == R.id.button7_5) {
                mCropView.setCropMode(CropImageView.CropMode.RATIO_7_5);
                lastSelectedButtonId = id;
                img_activity6.setVisibility(View.VISIBLE);
                img_activity.setVisibility(View.GONE);
                img_activity1.setVisibility(View.GONE);
                img_activity2.setVisibility(View.GONE);
                img_activity4.setVisibility(View.GONE);
                img_activity5.setVisibility(View.GONE);
                img_activity3.setVisibility(View.GONE);
                img_activity7.setVisibility(View.GONE);
                img_activity8.setVisibility(View.GONE);
                img_activity9.setVisibility(View.GONE);
                img_activity10.setVisibility(View.GONE);
                img_activity11.setVisibility(View.GONE);
                img_activity12.setVisibility(View.GONE);
                img_activity13.setVisibility(View.GONE);
                img_activity14.setVisibility(View.GONE);

            } else if (id == R.id.button5_7) {
                mCropView.setCropMode(CropImageView.CropMode.RATIO_5_7);
                lastSelectedButtonId = id;
                img_activity5.setVisibility(View.VISIBLE);
                img_activity.setVisibility(View.GONE);
                img_activity1.setVisibility(View.GONE);
                img_activity2.setVisibility(View.GONE);
                img_activity4.setVisibility(View.GONE);
                img_activity3.setVisibility(View.GONE);
                img_activity6.setVisibility(View.GONE);
                img_activity7.setVisibility(View.GONE);
                img_activity8.setVisibility(View.GONE);
                img_activity9.setVisibility(View.GONE);
                img_activity10.setVisibility(View.GONE);
                img_activity11.setVisibility(View.GONE);
                img_activity12.setVisibility(View.GONE);
                img_activity13.setVisibility(View.GONE);
                img_activity14.setVisibility(View.GONE);

            } else if (id == R.id.button3_5) {
                mCropView.setCropMode(CropImageView.CropMode.RATIO_3_5);
                lastSelectedButtonId = id;
                img_activity10.setVisibility(View.VISIBLE);
                img_activity.setVisibility(View.GONE);
                img_activity1.setVisibility(View.GONE);
                img_activity2.setVisibility(View.GONE);
                img_activity4.setVisibility(View.GONE);
                img_activity5.setVisibility(View.GONE);
                img_activity6.setVisibility(View.GONE);
                img_activity7.setVisibility(View.GONE);
                img_activity8.setVisibility(View.GONE);
                img_activity9.setVisibility(View.GONE);
                img_activity3.setVisibility(View.GONE);
                img_activity11.setVisibility(View.GONE);
                img_activity12.setVisibility(View.GONE);
                img_activity13.setVisibility(View.GONE);
                img_activity14.setVisibility(View.GONE);

            } else if (id == R.id.button5_3) {
                mCropView.setCropMode(CropImageView.CropMode.RATIO_5_3);
                lastSelectedButtonId = id;
                img_activity9.setVisibility(View.VISIBLE);
                img_activity.setVisibility(View.GONE);
                img_activity1.setVisibility(View.GONE);
                img_activity2.setVisibility(View.GONE);
                img_activity4.setVisibility(View.GONE);
                img_activity5.setVisibility(View.GONE);
                img_activity6.setVisibility(View.GONE);
                img_activity7.setVisibility(View.GONE);
                img_activity8.setVisibility(View.GONE);
                img_activity3.setVisibility(View.GONE);
                img_activity10.setVisibility(View.GONE);
                img_activity11.setVisibility(View.GONE);
                img_activity12.setVisibility(View.GONE);
                img_activity13.setVisibility(View.GONE);
                img_activity14.setVisibility(View.GONE);

            } else if (id == R.id.button2_3) {
                mCropView.setCropMode(CropImageView.CropMode.RATIO_2_3);
                lastSelectedButtonId = id;
                img_activity12.setVisibility(View.VISIBLE);
                img_activity.setVisibility(View.GONE);
                img_activity1.setVisibility(View.GONE);
                img_activity2.setVisibility(View.GONE);
                img_activity4.setVisibility(View.GONE);
                img_activity5.setVisibility(View.GONE);
                img_activity6.setVisibility(View.GONE);
                img_activity7.setVisibility(View.GONE);
                img_activity8.setVisibility(View.GONE);
                img_activity9.setVisibility(View.GONE);
                img_activity10.setVisibility(View.GONE);
                img_activity11.setVisibility(View.GONE);
                img_activity3.setVisibility(View.GONE);
                img_activity13.setVisibility(View.GONE);
                img_activity14.setVisibility(View.GONE);

            } else if (id == R.id.button3_2) {
                mCropView.setCropMode(CropImageView.CropMode.RATIO_3_2);
                lastSelectedButtonId = id;
                img_activity11.setVisibility(View.VISIBLE);
                img_activity.setVisibility(View.GONE);
                img_activity1.setVisibility(View.GONE);
                img_activity2.setVisibility(View.GONE);
                img_activity4.setVisibility(View.GONE);
                img_activity5.setVisibility(View.GONE);
                img_activity6.setVisibility(View.GONE);
                img_activity7.setVisibility(View.GONE);
                img_activity8.setVisibility(View.GONE);
                img_activity9.setVisibility(View.GONE);
                img_activity10.setVisibility(View.GONE);
                img_activity3.setVisibility(View.GONE);
                img_activity12.setVisibility(View.GONE);
                img_activity13.setVisibility(View.GONE);
                img_activity14.setVisibility(View.GONE);

            } else if (id == R.id.button9_16) {
                mCropView.setCropMode(CropImageView.CropMode.RATIO_9_16);
                lastSelectedButtonId = id;
                img_activity13.setVisibility(View.VISIBLE);
                img_activity.setVisibility(View.GONE);
                img_activity1.setVisibility(View.GONE);
                img_activity2.setVisibility(View.GONE);
                img_activity4.setVisibility(View.GONE);
                img_activity5.setVisibility(View.GONE);
                img_activity6.setVisibility(View.GONE);
                img_activity7.setVisibility(View.GONE);
                img_activity8.setVisibility(View.GONE);
                img_activity9.setVisibility(View.GONE);
                img_activity10.setVisibility(View.GONE);
                img_activity11.setVisibility(View.GONE);
                img_activity12.setVisibility(View.GONE);
                img_activity3.setVisibility(View.GONE);
                img_activity14.setVisibility(View.GONE);

            } else if (id == R.id.button16_9) {
                mCropView.setCropMode(CropImageView.CropMode.RATIO_16_9);
                lastSelectedButtonId = id;
                img_activity14.setVisibility(View.VISIBLE);
                img_activity.setVisibility(View.GONE);
                img_activity1.setVisibility(View.GONE);
                img_activity3.setVisibility(View.GONE);
                img_activity4.setVisibility(View.GONE);
                img_activity5.setVisibility(View.GONE);
                img_activity6.setVisibility(View.GONE);
                img_activity7.setVisibility(View.GONE);
                img_activity8.setVisibility(View.GONE);
                img_activity9.setVisibility(View.GONE);
                img_activity10.setVisibility(View.GONE);
                img_activity11.setVisibility(View.GONE);
                img_activity12.setVisibility(View.GONE);
                img_activity13.setVisibility(View.GONE);
                img_activity2.setVisibility(View.GONE);
            }
        }
        // Posted to the view's own queue, so after 1000 ms the view is enabled on the UI thread.
        v.postDelayed(() -> v.setEnabled(true), 1000);
    }

    /**
     * Saves the actual crop rect for onCreate to pass back as the initial frame. The source Uri is
     * stored as well, though onCreate takes it from the intent.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable(KEY_FRAME_RECT, mCropView.getActualCropRect());
        outState.putParcelable(KEY_SOURCE_URI, mCropView.getSourceUri());
    }
}
