// Stand-in for com.mayank.simplecropview.CropImageView (a SimpleCropView fork, served by no Maven
// repository): only the members the app calls. It really loads the image from its uri, shows it
// under a crop frame of the chosen ratio that the user can move (and, in FREE mode, resize by its
// lower right corner), turns it by quarter turns, and crops the full-size source by that frame.
package com.mayank.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.mayank.simplecropview.callback.CropCallback;
import com.mayank.simplecropview.callback.LoadCallback;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CropImageView extends ImageView {

    /**
     * The frame's width:height. FIT_IMAGE and FREE start with the whole image.
     */
    public enum CropMode {
        FIT_IMAGE(0, 0), FREE(0, 0), SQUARE(1, 1), RATIO_3_4(3, 4), RATIO_4_3(4, 3),
        RATIO_4_5(4, 5), RATIO_5_4(5, 4), RATIO_7_5(7, 5), RATIO_5_7(5, 7), RATIO_3_5(3, 5),
        RATIO_5_3(5, 3), RATIO_2_3(2, 3), RATIO_3_2(3, 2), RATIO_9_16(9, 16), RATIO_16_9(16, 9);

        final int ratioX;
        final int ratioY;

        CropMode(int ratioX, int ratioY) {
            this.ratioX = ratioX;
            this.ratioY = ratioY;
        }
    }

    public enum RotateDegrees {
        ROTATE_90D(90), ROTATE_M90D(-90);

        final int degrees;

        RotateDegrees(int degrees) {
            this.degrees = degrees;
        }
    }

    private static final int THUMBNAIL_MAX_SIZE = 1024;
    private static final int OUTPUT_MAX_SIZE = 4096;
    /**
     * One worker for loads and crops, so a crop never runs before the load started ahead of it.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Paint mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint mOverlayPaint = new Paint();
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mHandleSize;

    private Bitmap mBitmap;
    private Uri mSourceUri;
    /**
     * Size of the source image before rotation; 0 until a load finishes.
     */
    private int mSourceWidth;
    private int mSourceHeight;
    /**
     * 0, 90, 180 or 270.
     */
    private int mAngle;
    private CropMode mCropMode = CropMode.FIT_IMAGE;
    /**
     * The frame as fractions (0 to 1) of the turned image's width and height.
     */
    private final RectF mFrame = new RectF(0, 0, 1, 1);
    private float mLastX;
    private float mLastY;
    private boolean mResizing;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = getResources().getDisplayMetrics().density;
        mOverlayPaint.setColor(0xAA000000);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStrokeWidth(2 * density);
        mHandleSize = 24 * density;
    }

    public LoadRequest load(Uri sourceUri) {
        return new LoadRequest(sourceUri);
    }

    public CropRequest crop(Uri sourceUri) {
        return new CropRequest(sourceUri);
    }

    public void setCropMode(CropMode mode) {
        mCropMode = mode;
        resetFrame();
        invalidate();
    }

    public void rotateImage(RotateDegrees degrees) {
        mAngle = ((mAngle + degrees.degrees) % 360 + 360) % 360;
        resetFrame();
        invalidate();
    }

    /**
     * The frame in pixels of the turned source image, or null before an image has loaded.
     */
    public RectF getActualCropRect() {
        if (mSourceWidth == 0 || mSourceHeight == 0) {
            return null;
        }
        float w = mAngle % 180 == 0 ? mSourceWidth : mSourceHeight;
        float h = mAngle % 180 == 0 ? mSourceHeight : mSourceWidth;
        return new RectF(mFrame.left * w, mFrame.top * h, mFrame.right * w, mFrame.bottom * h);
    }

    public Uri getSourceUri() {
        return mSourceUri;
    }

    /**
     * A new picture starts unturned, with the frame of the current mode.
     */
    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        mBitmap = bm;
        mAngle = 0;
        resetFrame();
        invalidate();
    }

    /**
     * The largest frame of the mode's ratio, centred on the turned image.
     */
    private void resetFrame() {
        float w;
        float h;
        if (mSourceWidth > 0 && mSourceHeight > 0) {
            w = mSourceWidth;
            h = mSourceHeight;
        } else if (mBitmap != null) {
            w = mBitmap.getWidth();
            h = mBitmap.getHeight();
        } else {
            mFrame.set(0, 0, 1, 1);
            return;
        }
        if (mAngle % 180 != 0) {
            float t = w;
            w = h;
            h = t;
        }
        if (mCropMode.ratioX == 0) {
            mFrame.set(0, 0, 1, 1);
            return;
        }
        float target = (float) mCropMode.ratioX / mCropMode.ratioY;
        float image = w / h;
        float fw = 1;
        float fh = 1;
        if (image > target) {
            fw = target / image;
        } else {
            fh = image / target;
        }
        mFrame.set((1 - fw) / 2, (1 - fh) / 2, (1 + fw) / 2, (1 + fh) / 2);
    }

    /**
     * Where the turned image is drawn: fitted into the view and centred.
     */
    private RectF imageRect() {
        float w = mAngle % 180 == 0 ? mBitmap.getWidth() : mBitmap.getHeight();
        float h = mAngle % 180 == 0 ? mBitmap.getHeight() : mBitmap.getWidth();
        float scale = Math.min(getWidth() / w, getHeight() / h);
        float left = (getWidth() - w * scale) / 2;
        float top = (getHeight() - h * scale) / 2;
        return new RectF(left, top, left + w * scale, top + h * scale);
    }

    private RectF frameRect(RectF image) {
        return new RectF(image.left + mFrame.left * image.width(), image.top + mFrame.top * image.height(),
                image.left + mFrame.right * image.width(), image.top + mFrame.bottom * image.height());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        RectF image = imageRect();
        float scale = image.width() / (mAngle % 180 == 0 ? mBitmap.getWidth() : mBitmap.getHeight());
        canvas.save();
        canvas.translate(image.centerX(), image.centerY());
        canvas.rotate(mAngle);
        canvas.scale(scale, scale);
        canvas.drawBitmap(mBitmap, -mBitmap.getWidth() / 2f, -mBitmap.getHeight() / 2f, mBitmapPaint);
        canvas.restore();
        // The image outside the frame is dimmed.
        RectF frame = frameRect(image);
        canvas.drawRect(image.left, image.top, image.right, frame.top, mOverlayPaint);
        canvas.drawRect(image.left, frame.bottom, image.right, image.bottom, mOverlayPaint);
        canvas.drawRect(image.left, frame.top, frame.left, frame.bottom, mOverlayPaint);
        canvas.drawRect(frame.right, frame.top, image.right, frame.bottom, mOverlayPaint);
        canvas.drawRect(frame, mFramePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        RectF image = imageRect();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                RectF frame = frameRect(image);
                mResizing = mCropMode == CropMode.FREE
                        && Math.hypot(event.getX() - frame.right, event.getY() - frame.bottom) < mHandleSize;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = (event.getX() - mLastX) / image.width();
                float dy = (event.getY() - mLastY) / image.height();
                if (mResizing) {
                    mFrame.right = Math.max(mFrame.left + 0.05f, Math.min(1, mFrame.right + dx));
                    mFrame.bottom = Math.max(mFrame.top + 0.05f, Math.min(1, mFrame.bottom + dy));
                } else {
                    dx = Math.max(-mFrame.left, Math.min(1 - mFrame.right, dx));
                    dy = Math.max(-mFrame.top, Math.min(1 - mFrame.bottom, dy));
                    mFrame.offset(dx, dy);
                }
                invalidate();
                break;
            default:
                break;
        }
        mLastX = event.getX();
        mLastY = event.getY();
        return true;
    }

    private InputStream open(Uri uri) throws IOException {
        InputStream in = getContext().getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return in;
    }

    private int[] decodeSize(Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = open(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("Not an image: " + uri);
        }
        return new int[]{options.outWidth, options.outHeight};
    }

    /**
     * The image at uri, halved as often as needed to fit maxSize.
     */
    private Bitmap decode(Uri uri, int maxSize) throws IOException {
        int[] size = decodeSize(uri);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(size[0], size[1]) / options.inSampleSize > maxSize) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = open(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode " + uri);
        }
        return bitmap;
    }

    /**
     * Loads the image off the main thread and shows it; the callback runs on the main thread.
     */
    public class LoadRequest {
        private final Uri mUri;
        private RectF mInitialFrameRect;
        private boolean mUseThumbnail;

        LoadRequest(Uri uri) {
            mUri = uri;
        }

        /**
         * A frame in source pixels (as getActualCropRect gave it) to start with instead of the
         * mode's frame; null keeps the mode's.
         */
        public LoadRequest initialFrameRect(RectF frameRect) {
            mInitialFrameRect = frameRect;
            return this;
        }

        /**
         * Shows a smaller copy; cropping still reads the full source.
         */
        public LoadRequest useThumbnail(boolean useThumbnail) {
            mUseThumbnail = useThumbnail;
            return this;
        }

        public void execute(final LoadCallback callback) {
            mSourceUri = mUri;
            final RectF initial = mInitialFrameRect;
            final int maxSize = mUseThumbnail ? THUMBNAIL_MAX_SIZE : OUTPUT_MAX_SIZE;
            EXECUTOR.execute(() -> {
                try {
                    final int[] size = decodeSize(mUri);
                    final Bitmap bitmap = decode(mUri, maxSize);
                    mHandler.post(() -> {
                        mSourceWidth = size[0];
                        mSourceHeight = size[1];
                        setImageBitmap(bitmap);
                        if (initial != null) {
                            mFrame.set(initial.left / size[0], initial.top / size[1],
                                    initial.right / size[0], initial.bottom / size[1]);
                            mFrame.intersect(0, 0, 1, 1);
                            invalidate();
                        }
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    });
                } catch (Throwable e) {
                    mHandler.post(() -> {
                        if (callback != null) {
                            callback.onError(e);
                        }
                    });
                }
            });
        }
    }

    /**
     * Crops the full source at uri, turned as shown, by the frame as it is now, off the main
     * thread; the callback runs on the main thread.
     */
    public class CropRequest {
        private final Uri mUri;

        CropRequest(Uri uri) {
            mUri = uri;
        }

        public void execute(final CropCallback callback) {
            final int angle = mAngle;
            final RectF frame = new RectF(mFrame);
            EXECUTOR.execute(() -> {
                try {
                    Bitmap source = decode(mUri, OUTPUT_MAX_SIZE);
                    Matrix matrix = new Matrix();
                    matrix.postRotate(angle);
                    Bitmap turned = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
                    int left = Math.round(frame.left * turned.getWidth());
                    int top = Math.round(frame.top * turned.getHeight());
                    int right = Math.max(left + 1, Math.min(turned.getWidth(), Math.round(frame.right * turned.getWidth())));
                    int bottom = Math.max(top + 1, Math.min(turned.getHeight(), Math.round(frame.bottom * turned.getHeight())));
                    final Bitmap cropped = Bitmap.createBitmap(turned, left, top, right - left, bottom - top);
                    mHandler.post(() -> callback.onSuccess(cropped));
                } catch (Throwable e) {
                    mHandler.post(() -> callback.onError(e));
                }
            });
        }
    }
}
