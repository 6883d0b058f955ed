/*
 * Rotates, flips and crops a single gallery image, then saves the result back to the gallery. The
 * activity is opened with a Media record under "rotFlipCropInfo" and shows that image in
 * editImageView. Flips and quarter turns are applied only as view transforms: scale and rotation
 * on editImageView. ImageUtils.createNewBitmap bakes them into a real bitmap only when cropping or
 * saving. Cropping runs in CropActivity, whose bitmap comes back through SingleTonClass, and
 * SingleTonClass.stateCheckerOfRotate holds the quarter-turn counter across activities, so each
 * exit path clears it.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.cropphoto;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ai.outfits.dressup.tryon.change.clothes.design.R;
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.FileUtils;
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.ImageUtils;
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Media;
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.SingleTonClass;
import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Random;
import java.util.Stack;

public class RotateFlipCropActivity extends AppCompatActivity implements View.OnClickListener {
    private static final float MAX_ROTATION_VALUE = 45;
    private static final float MIN_ROTATION_VALUE = -45;
    private static final float MIN_ROTATION_CHANGE = 0.1f;
    private static final int ROTATE_WIDGET_SENSITIVITY_COEFFICIENT = 42;

    private ImageView backBtn, antiClockWiseRotateBtn, clockWiseRotateBtn, flipBtn, flipBtn2, rotatoBtnID, rotatoBtnID2, rotato, flip;

    private FrameLayout frBanner;
    private View line;
    private LinearLayout linear;
    private Bitmap originalBitmap;

    private Uri sourceUri;
    private boolean isImageVisible = false;
    private boolean isImageRotato = false;
    private RelativeLayout rfc_bottomRelID, rltrotato, rlt_flip;
    /**
     * Accumulated view rotation in degrees, changed in steps of 90 and never wrapped: three right
     * turns leave it at 270, while the quarter-turn counter is back at 3.
     */
    private float rotationValue = 0f;
    private TextView reset, cancel, rtfSaveButton;
    private String fileExt;
    private LinearLayout rfc_ImageViewLinear;


    /**
     * These two fields are 0/1 toggles that record whether a vertical or horizontal flip is
     * currently applied to the view's own axes: flipVertical while scaleY is -1, flipHorizontal
     * while scaleX is -1.
     */
    private int flipVertical = 0;
    private int flipHorizontal = 0;
    /**
     * Becomes true after any flip, turn or crop result, and decides the crop source: false crops
     * the untouched MediaStore row, true crops a bitmap with the view transforms baked in.
     */
    private boolean beforeCropEdited = false;
    private boolean isAlreadySaved = true;
    private boolean initChange = false;

    private TextView mTextViewRotateAngle;

    private Stack<Bitmap> imageHistory;
    private Stack<Bitmap> redoHistory;

    private Media imageInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rotate_flip_crop);
        // Requires the launching intent to carry extras with the "rotFlipCropInfo" parcel, and
        // getExtras() is dereferenced directly.
        imageInfo = getIntent().getExtras().getParcelable("rotFlipCropInfo");

        // The original file's extension is kept so that saveImageByGallery writes the result in
        // the same format.
        fileExt = FileUtils.getInstant().getFileExtension(imageInfo.getName());

        initializeView();
        if (originalBitmap != null) {
            Log.d("nnbbnbnbnbnbnbbnb", "onCreate: " + originalBitmap.getHeight() + originalBitmap.getWidth());
        }
        redoHistory = new Stack<>();
        // The flip tab only swaps icons and shows the flip panel in place of the rotate panel; the
        // actual flipping is done by flipBtnID and flipBtnID2 in onClick.
        flip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropBtn.setImageResource(R.drawable.crop11);
                rotato.setImageResource(R.drawable.rotato11);
                flip.setImageResource(R.drawable.flipclick);
                rlt_flip.setVisibility(View.VISIBLE);
                rltrotato.setVisibility(View.INVISIBLE);
            }
        });
        imageHistory = new Stack<>();
        redoHistory = new Stack<>();

    }

    public ImageView cropBtn;

    private void initializeView() {
        backBtn = findViewById(R.id.rotateFlipCrop_backButtonId);
        editImageView = findViewById(R.id.rfcImageViewID);
        reset = findViewById(R.id.reset);
        linear = findViewById(R.id.linear);
        frBanner = findViewById(R.id.frBanner);
        line = findViewById(R.id.line);
        rltrotato = findViewById(R.id.rlt_rotato);
        rlt_flip = findViewById(R.id.rlt_flip);
        rfc_bottomRelID = findViewById(R.id.rfc_bottomRelID);
        flip = findViewById(R.id.flip);
        rotatoBtnID2 = findViewById(R.id.rotatoBtnID2);
        rotatoBtnID = findViewById(R.id.rotatoBtnID);
        cancel = findViewById(R.id.cancel);

        rotato = findViewById(R.id.rotato);

        clockWiseRotateBtn = findViewById(R.id.rotateClockWiseBtnID);
        antiClockWiseRotateBtn = findViewById(R.id.rotateAntiClockWiseBtnID);
        flipBtn = findViewById(R.id.flipBtnID);
        flipBtn2 = findViewById(R.id.flipBtnID2);
        cropBtn = findViewById(R.id.cropBtnID);
        rtfSaveButton = findViewById(R.id.rtfSaveButtonID);
        rfc_ImageViewLinear = findViewById(R.id.rfc_ImageViewRelativeID);
        backBtn.setOnClickListener(this);
        clockWiseRotateBtn.setOnClickListener(this);
        antiClockWiseRotateBtn.setOnClickListener(this);
        flipBtn2.setOnClickListener(this);
        flipBtn.setOnClickListener(this);
        cropBtn.setOnClickListener(this);
        reset.setOnClickListener(this);
        cancel.setOnClickListener(this);
        rotato.setOnClickListener(this);
        rotatoBtnID2.setOnClickListener(this);
        rotatoBtnID.setOnClickListener(this);
        rtfSaveButton.setOnClickListener(this);
        String imagePath = imageInfo.getPath();

        // With a null path, no bitmap is decoded and nothing is loaded, so originalBitmap stays
        // null.
        if (imagePath != null) {
            originalBitmap = BitmapFactory.decodeFile(imagePath);
            Glide.with(this).asBitmap().load(imagePath).into(editImageView);
        }
        // The one-second delay lets the layout measure editImageView first; read straight away,
        // its width and height would still be 0.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SingleTonClass.getInstance().rotateLinearWidth = editImageView.getWidth();
                SingleTonClass.getInstance().rotateLinearHeight = editImageView.getHeight();
            }
        }, 1000);

    }

    private ImageView editImageView;
    RelativeLayout.LayoutParams par;

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Reset reloads the image from its file path and clears all flips, scale, rotation and the
        // quarter-turn counter. It also resets the button icons and panels to their initial state.
        if (viewId == R.id.reset) {
            String imagePath = imageInfo.getPath();
            cropBtn.setImageResource(R.drawable.crop11);
            rotato.setImageResource(R.drawable.rotato11);
            flip.setImageResource(R.drawable.flip1);

            originalBitmap = BitmapFactory.decodeFile(imagePath);
            Glide.with(this).asBitmap().load(imagePath).into(editImageView);
            beforeCropEdited = false;
            isAlreadySaved = true;
            initChange = false;
            rltrotato.setVisibility(View.INVISIBLE);
            rlt_flip.setVisibility(View.INVISIBLE);
            isImageVisible = false;
            // Clearing the scale undoes both flips, and the flip flags must be zeroed with it so
            // that the next flip press starts from the unflipped state.
            if (editImageView.getScaleX() == -1) {
                editImageView.setScaleX(1);
                flipHorizontal = 0;
            }
            if (editImageView.getScaleY() == -1) {
                editImageView.setScaleY(1);
                flipVertical = 0;
            }
            editImageView.setScaleX(1);
            editImageView.setScaleY(1);
            editImageView.setRotation(0f);
            rotationValue = 0f;
            // The shared quarter-turn counter has to return to 0 along with the view rotation, or
            // the flip buttons would keep choosing their axis from the old orientation.
            SingleTonClass.getInstance().stateCheckerOfRotate = 0;
            flipBtn2.setImageResource(R.drawable.unngang);
            flipBtn.setImageResource(R.drawable.doc);
            rotatoBtnID2.setImageResource(R.drawable.left3);
            rotatoBtnID.setImageResource(R.drawable.right222);
            if (originalBitmap != null) {
                Log.d("nnbbnbnbnbnbnbbnb", "onCreate: " + originalBitmap.getHeight() + originalBitmap.getWidth());
            }

        }else if (viewId == R.id.cancel) {
            finish();
            // The counter lives in the singleton and outlives this activity, so it is cleared here
            // so that the next editor session starts from 0.
            SingleTonClass.getInstance().stateCheckerOfRotate = 0;
            beforeCropEdited = false;

        } else if (viewId == R.id.cropBtnID) {
            cropBtn.setImageResource(R.drawable.cropclick);
            rotato.setImageResource(R.drawable.rotato11);
            flip.setImageResource(R.drawable.flip1);
            // Unedited images are handed to the crop screen by their MediaStore id, e.g. id 42
            // gives EXTERNAL_CONTENT_URI with /42 appended, and no copy is written.
            if (!beforeCropEdited) {
                sourceUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageInfo.getId());
            } else {
                try {
                    // The displayed bitmap is redrawn with the view's current rotation and scale,
                    // so the crop screen sees the same image the user sees.
                    Bitmap editedImage = ImageUtils.getInstant().createNewBitmap(((BitmapDrawable) editImageView.getDrawable()).getBitmap(), editImageView.getRotation(), editImageView.getScaleX(), editImageView.getScaleY());


                    if (editedImage != null) {
                        // Android 10 and later write through a MediaStore insert with a relative
                        // path; older versions use insertImage.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            sourceUri = saveBitmapForTempUri(this, editedImage);
                        } else {
                            sourceUri = getImageUri(this, editedImage);
                        }
                        // The temporary URI is stored in the singleton so that code outside this
                        // method can reach the file.
                        SingleTonClass.getInstance().cropTempFile = sourceUri;
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // If writing the temporary image failed, sourceUri stays null and the crop screen is
            // not opened; result code 120 is matched in onActivityResult.
            if (sourceUri != null) {
                Intent cIntent = new Intent(this, CropActivity.class);
                cIntent.putExtra("cropUri", sourceUri);
                cIntent.putExtra("rotFlipCropInfo", imageInfo);
                startActivityForResult(cIntent, 120);
            }
        }
        else if (viewId == R.id.flipBtnID) {
            flipBtn2.setImageResource(R.drawable.unngang);
            flipBtn.setImageResource(R.drawable.doctich);
            // The counter's parity decides the axis. At 0 or 2 the view is upright or upside down,
            // so its Y axis is vertical on screen. At 1 or 3 it is turned 90 degrees, so flipping
            // X is what looks vertical to the user.
            if (SingleTonClass.getInstance().stateCheckerOfRotate == 0 || SingleTonClass.getInstance().stateCheckerOfRotate == 2) {
                if (flipVertical == 0) {
                    editImageView.animate().setDuration(200).scaleY(-1);
                    // The scale is also set at once, not just animated, so getScaleY reads the new
                    // value straight away in reset and in createNewBitmap.
                    editImageView.setScaleY(-1);

                    flipVertical = 1;
                } else {
                    editImageView.animate().setDuration(200).scaleY(1);
                    editImageView.setScaleY(1);
                    flipVertical = 0;

                }
            } else {
                Log.d("TAG:flipVer", "onClick: " + flipVertical);

                if (flipHorizontal == 0) {
                    editImageView.animate().setDuration(200).scaleX(-1);
                    editImageView.setScaleX(-1);

                    flipHorizontal = 1;
                } else {
                    editImageView.animate().setDuration(200).scaleX(1);
                    editImageView.setScaleX(1);

                    flipHorizontal = 0;
                }
            }

            beforeCropEdited = true;
            rtfSaveButton.setVisibility(View.VISIBLE);
            isAlreadySaved = false;
        } else if (viewId == R.id.flipBtnID2) {
            flipBtn2.setImageResource(R.drawable.ngang);
            flipBtn.setImageResource(R.drawable.doc);
            // This mirrors the vertical button with the axes swapped: X when the counter is even
            // and Y when it is odd.
            if (SingleTonClass.getInstance().stateCheckerOfRotate == 0 || SingleTonClass.getInstance().stateCheckerOfRotate == 2) {
                if (flipHorizontal == 0) {
                    editImageView.animate().setDuration(200).scaleX(-1);
                    editImageView.setScaleX(-1);
                    flipHorizontal = 1;

                } else {
                    editImageView.animate().setDuration(200).scaleX(1);
                    editImageView.setScaleX(1);
                    flipHorizontal = 0;

                }
            } else {
                if (flipVertical == 0) {
                    editImageView.animate().setDuration(200).scaleY(-1);
                    editImageView.setScaleY(-1);
                    flipVertical = 1;
                } else {
                    editImageView.animate().setDuration(200).scaleY(1);
                    editImageView.setScaleY(1);
                    flipVertical = 0;
                }
            }
            beforeCropEdited = true;
            rtfSaveButton.setVisibility(View.VISIBLE);
            isAlreadySaved = false;

        } else if (viewId == R.id.rotato) {
            cropBtn.setImageResource(R.drawable.crop11);
            rotato.setImageResource(R.drawable.rotatoclick);
            flip.setImageResource(R.drawable.flip1);
            rlt_flip.setVisibility(View.INVISIBLE);
            rltrotato.setVisibility(View.VISIBLE);

        } else if (viewId == R.id.rotatoBtnID2) {

            rotatoBtnID2.setImageResource(R.drawable.bgleft222);
            rotatoBtnID.setImageResource(R.drawable.right222);

            // The counter still increments on a left turn because only its parity is read. For
            // example, a right turn then a left turn gives a rotation of 90 then 0, and a counter
            // of 1 then 2, and 2 picks the Y axis just as 0 does for the upright view.
            rotationValue -= 90;
            editImageView.animate().setDuration(100).rotation(rotationValue);
            editImageView.setRotation(rotationValue);
            beforeCropEdited = true;
            isAlreadySaved = false;
            rtfSaveButton.setVisibility(View.VISIBLE);

            // The counter wraps from 3 to 0, so it always stays in 0..3.
            if (SingleTonClass.getInstance().stateCheckerOfRotate == 3) {
                SingleTonClass.getInstance().stateCheckerOfRotate = 0;
            } else {
                SingleTonClass.getInstance().stateCheckerOfRotate++;
            }

        } else if (viewId == R.id.rotatoBtnID) {

            rotatoBtnID2.setImageResource(R.drawable.left3);
            rotatoBtnID.setImageResource(R.drawable.bgright222);

            // A right turn adds 90 degrees; setRotation fixes the final angle at once while the
            // 100 ms animation plays.
            rotationValue += 90;
            editImageView.animate().setDuration(100).rotation(rotationValue);
            editImageView.setRotation(rotationValue);

            beforeCropEdited = true;
            rtfSaveButton.setVisibility(View.VISIBLE);
            isAlreadySaved = false;
            if (SingleTonClass.getInstance().stateCheckerOfRotate == 3) {
                SingleTonClass.getInstance().stateCheckerOfRotate = 0;
            } else {
                SingleTonClass.getInstance().stateCheckerOfRotate++;
            }
        } else if (viewId == R.id.rotateFlipCrop_backButtonId) {

            // This calls the superclass back handling directly, so the unsaved-changes dialog in
            // this class's onBackPressed is skipped.
            super.onBackPressed();
            SingleTonClass.getInstance().stateCheckerOfRotate = 0;


        } else if (viewId == R.id.rtfSaveButtonID) {
            saveImageByGallery();
        }
    }



    public void saveImageByGallery() {

        // This bakes the same view transforms that cropping uses; a null result means nothing is
        // saved and the screen stays open.
        Bitmap saveBitmap = ImageUtils.getInstant().createNewBitmap(((BitmapDrawable) editImageView.getDrawable()).getBitmap(), editImageView.getRotation(), editImageView.getScaleX(), editImageView.getScaleY());
        if (saveBitmap != null) {
            ImageUtils.getInstant().saveImage(this, saveBitmap, fileExt);
            isAlreadySaved = true;
            rlt_flip.setVisibility(View.GONE);
            initChange = true;
            sendActionForReloadChooseView();

            finish();


        }
    }

    /**
     * The broadcast is posted 200 ms after the call, when the save has already happened and
     * finish() has already been called.
     */
    public void sendActionForReloadChooseView() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent i = new Intent();
                i.setAction("com.imageresizer.ACTION_SOMETHING");
                sendBroadcast(i);

                // When the compress flow flag is set, the same action is broadcast a second time.
                if (SingleTonClass.getInstance().isSaveToCompress) {
                    Intent imageResizeIntent = new Intent();
                    imageResizeIntent.setAction("com.imageresizer.ACTION_SOMETHING");
                    sendBroadcast(imageResizeIntent);

                }
            }
        }, 200);
    }

    private Uri saveBitmapForTempUri(Context context, Bitmap bitmap) throws IOException {

        // The name is TEMP- plus a random number from 0 to 49999, e.g. TEMP-1234.jpg; a repeated
        // number is left to MediaStore to resolve.
        Random r = new Random();
        int i = r.nextInt(50000);

        String nameOfFile = "TEMP-" + i + ".jpg";

        ContentResolver resolver = context.getContentResolver();
        Uri collection;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            collection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        } else {
            collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
        // RELATIVE_PATH puts the file under Pictures/ in the app folder, and it is only honoured
        // on Android 10 and later, which is the only case where the crop step calls this method.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/" + context.getString(R.string.folder_name));
        values.put(MediaStore.Images.Media.DISPLAY_NAME, nameOfFile);
        Uri uri = null;
        try {
            uri = resolver.insert(collection, values);

            if (uri == null) {
                throw new IOException("Failed to create new MediaStore record.");
            }

            try (OutputStream stream = resolver.openOutputStream(uri)) {
                if (stream == null) {
                    throw new IOException("Failed to get output stream.");
                }

                // Quality 100 keeps the crop input as close to the displayed image as JPEG allows;
                // a false return is turned into an IOException so that the row cleanup below runs.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)) {
                    throw new IOException("Failed to save bitmap.");
                }
            }
            return uri;
        } catch (IOException e) {
            if (uri != null) {
                // Don't leave an orphan entry in the MediaStore
                resolver.delete(uri, null, null);
            }
            return null;
        } catch (Throwable e) {
            return null;
        }

    }

    /**
     * The bitmap is added to the gallery under the title "Title", and the returned string is
     * parsed as a URI. A failed insert gives null.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return path == null ? null : Uri.parse(path);
    }

    @Override
    public void onBackPressed() {
        // A visible save button is the signal for unsaved edits: flips, turns and crop results
        // show it, and only then is the dialog shown.
        if (rtfSaveButton.getVisibility() == View.VISIBLE) {
            showSaveImageDialog();
        } else {
            super.onBackPressed();
            SingleTonClass.getInstance().stateCheckerOfRotate = 0;
            beforeCropEdited = false;
            finish();

        }

    }

    private void showSaveImageDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(getString(R.string.rtf_dialogTitle));
        alertDialog.setMessage(getString(R.string.rtf_dialogText));
        alertDialog.setCancelable(true);
        // Yes saves and closes via saveImageByGallery; if baking the bitmap gives null, only the
        // dialog closes.
        alertDialog.setPositiveButton(getString(R.string.dialog_action_yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                saveImageByGallery();
                dialog.cancel();
            }
        });
        // No leaves without saving, and clears the shared counter just as the other exit paths do.
        alertDialog.setNegativeButton(getString(R.string.dialog_action_no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                finish();
                SingleTonClass.getInstance().stateCheckerOfRotate = 0;
                beforeCropEdited = false;
            }
        });
        AlertDialog aD = alertDialog.create();
        aD.show();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The compress flow flag is shared through the singleton, so it is cleared when this
        // screen is destroyed and does not carry into the next session.
        SingleTonClass.getInstance().isSaveToCompress = false;

    }


    /**
     * The cropped bitmap comes back through SingleTonClass.cropBitmap, not through the result
     * intent. Any flips and turns were already baked in before cropping, so the scale, rotation,
     * flip flags and quarter-turn counter all go back to their neutral values.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 120 && resultCode == RESULT_OK) {
            Bitmap result = SingleTonClass.cropBitmap;
            editImageView.setScaleX(1);
            editImageView.setScaleY(1);
            editImageView.setRotation(0f);
            rotationValue = 0f;
            rtfSaveButton.setVisibility(View.VISIBLE);

            // The cropped bitmap replaces the displayed image; later crops bake from this bitmap,
            // since beforeCropEdited is now true.
            Glide.with(this).asBitmap().load(result).into(editImageView);
            beforeCropEdited = true;
            isAlreadySaved = false;
            SingleTonClass.getInstance().stateCheckerOfRotate = 0;
            flipHorizontal = 0;
            flipVertical = 0;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The crop tab is returned to its normal icon on every resume, including the return from
        // CropActivity, which leaves it highlighted.
        cropBtn.setImageResource(R.drawable.crop11);

    }
}
