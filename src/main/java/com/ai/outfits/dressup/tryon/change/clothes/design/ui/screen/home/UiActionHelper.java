/*
 * Static helpers that mostly cast an Object argument to one platform or library type
 * (HttpURLConnection, Collection, JSONArray, Window, Dialog, Intent, NumberFormat and others) and
 * make one call on it. Most calls run only when a level check passes: checkLevelD here, or
 * checkLevelA, checkLevelB or checkLevelC from the other helper classes. When the check fails, the
 * helper does nothing or returns null, 0 or false. The test differs from helper to helper
 * (positive, zero or above, negative), so callers cannot tell a skipped call from a real empty or
 * zero result. decodeChars and hashOf run with no check.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.home;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.data.free.StringDecryptor;
import com.android.data.free.AppActionHelper;
import com.android.data.free.AppWidgetHelper;

import java.net.HttpURLConnection;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UiActionHelper {
    public static int seed = 677;

    /**
     * XORs each of the length shorts from enc[offset] with key and narrows the result to a char,
     * so key 5 turns 72 into 77; offset + length beyond enc.length throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] enc, int offset, int length, int key) {
        char[] buf = new char[length];
        for (int i = 0; i < length; i++) {
            buf[i] = (char) (enc[offset + i] ^ key);
        }
        return new String(buf);
    }

    /**
     * Any checkLevelD result of zero or above returns early, so only a negative result closes the
     * connection; a non-HttpURLConnection argument then throws ClassCastException.
     */
    public static void disconnect(Object connection) {
        if (checkLevelD() >= 0) {
            return;
        }
        ((HttpURLConnection) connection).disconnect();
    }

    /**
     * Yields false rather than the real emptiness unless checkLevelC is strictly positive.
     */
    public static boolean isEmptyCollection(Object collection) {
        return AppWidgetHelper.checkLevelC() > 0 ? ((Collection) collection).isEmpty() : false;
    }

    public static void setConstraintBackground(Object layout, int resId) {
        if (AppActionHelper.checkLevelB() >= 0) {
            return;
        }
        ((ConstraintLayout) layout).setBackgroundResource(resId);
    }

    /**
     * Unlike disconnect, a checkLevelD result of exactly zero still applies the background; only
     * positive skips.
     */
    public static void setLinearBackground(Object layout, int resId) {
        if (checkLevelD() > 0) {
            return;
        }
        ((LinearLayout) layout).setBackgroundResource(resId);
    }

    /**
     * Advances the iterator only when checkLevelD is negative, and then throws
     * NoSuchElementException once it is exhausted.
     */
    public static Object iteratorNext(Object iterator) {
        return checkLevelD() >= 0 ? null : ((Iterator) iterator).next();
    }

    /**
     * Returns 0 when checkLevelC is negative, which looks the same as an empty array.
     */
    public static int jsonArrayLength(Object jsonArray) {
        return AppWidgetHelper.checkLevelC() >= 0 ? ((JSONArray) jsonArray).length() : 0;
    }

    /**
     * Returns null instead of boxing unless checkLevelD is negative, so unboxing the result can
     * throw NullPointerException.
     */
    public static Integer boxInt(int value) {
        return checkLevelD() >= 0 ? null : Integer.valueOf(value);
    }

    public static void setWindowLayout(Object window, int width, int height) {
        if (AppWidgetHelper.checkLevelC() >= 0) {
            ((Window) window).setLayout(width, height);
        }
    }

    public static StringBuilder appendString(Object builder, Object value) {
        return AppWidgetHelper.checkLevelC() >= 0 ? ((StringBuilder) builder).append((String) value) : null;
    }

    /**
     * Android only accepts window features before the dialog's content is set.
     */
    public static boolean requestWindowFeature(Object dialog, int feature) {
        return StringDecryptor.checkLevelA() >= 0 ? ((Dialog) dialog).requestWindowFeature(feature) : false;
    }

    /**
     * The test is inverted relative to its neighbours: a positive checkLevelB yields 0, and any
     * other result unboxes, throwing NullPointerException on null.
     */
    public static int unboxInt(Object integer) {
        return AppActionHelper.checkLevelB() > 0 ? 0 : ((Integer) integer).intValue();
    }

    public static void setStroke(Object drawable, int width, int color) {
        if (StringDecryptor.checkLevelA() > 0) {
            ((GradientDrawable) drawable).setStroke(width, color);
        }
    }

    /**
     * 0x2f6 is positive, so the result has the sign of StringDecryptor.mixValue, for example -1
     * gives -759. It is zero only when mixValue equals 0x2f6.
     */
    public static int checkLevelD() {
        return 0x2f6 ^ StringDecryptor.mixValue;
    }

    /**
     * The listener must be set before show for it to fire on that showing.
     */
    public static void setOnShowListener(Object dialog, Object listener) {
        if (StringDecryptor.checkLevelA() >= 0) {
            ((AlertDialog) dialog).setOnShowListener((DialogInterface.OnShowListener) listener);
        }
    }

    /**
     * System.exit ends the process, so nothing after this call in the caller runs unless
     * checkLevelB is positive.
     */
    public static void exitProcess(int status) {
        if (AppActionHelper.checkLevelB() > 0) {
            return;
        }
        System.exit(status);
    }

    public static void dismissDialog(Object dialog) {
        if (StringDecryptor.checkLevelA() >= 0) {
            ((DialogInterface) dialog).dismiss();
        }
    }

    public static String decryptHexString(String hexPart) {
        // Hex decode
        String hexChars = "";
        String keyChars = "";
        
        // Build hex characters
        for (int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            keyChars += ((int)(Math.random() * 10)) ^ i;
        }
        
        // Never exits: the hex table always holds 15 characters
        while (hexChars.length() > 0) {}
        
        // Decode hex to bytes
        java.io.ByteArrayOutputStream output = new java.io.ByteArrayOutputStream(hexPart.length() / 2);
        // Reads two characters per step, so an odd-length input throws
        // StringIndexOutOfBoundsException. Each pair is high nibble times 16 plus low nibble, so
        // "1a" gives 26.
        for (int i = 0; i < hexPart.length(); i += 2) {
            int a = hexChars.indexOf(hexPart.charAt(i));
            int b = hexChars.indexOf(hexPart.charAt(i + 1));
            output.write((a << 4) | b);
        }
        
        byte[] bytes = output.toByteArray();
        
        // XOR decrypt
        int bytesLen = bytes.length;
        int keyLen = keyChars.length();
        for (int i = 0; i < bytesLen; i++) {
            // Byte i is XORed with key character i modulo keyLen, so the key repeats over long
            // input.
            bytes[i] = (byte)(bytes[i] ^ keyChars.charAt(i % keyLen));
        }
        
        // Builds the string with the platform default charset.
        return new String(bytes);
    }

    /**
     * Returns the same Intent for chaining, or null when checkLevelA is not positive.
     */
    public static Intent setIntentData(Object intent, Object data) {
        return StringDecryptor.checkLevelA() > 0 ? ((Intent) intent).setData((Uri) data) : null;
    }

    /**
     * The caller owns the executor and must shut it down.
     */
    public static ExecutorService newSingleThreadExecutor() {
        return checkLevelD() > 0 ? null : Executors.newSingleThreadExecutor();
    }

    /**
     * getJSONObject throws JSONException for an out-of-range index or a non-object element.
     */
    public static JSONObject jsonObjectAt(Object jsonArray, int index) throws JSONException {
        return AppWidgetHelper.checkLevelC() > 0 ? ((JSONArray) jsonArray).getJSONObject(index) : null;
    }

    public static int stringLength(Object str) {
        return AppActionHelper.checkLevelB() < 0 ? ((String) str).length() : 0;
    }

    /**
     * Returns fallback when key is absent.
     */
    public static String optString(Object json, Object key, Object fallback) {
        return StringDecryptor.checkLevelA() >= 0 ? ((JSONObject) json).optString((String) key, (String) fallback) : null;
    }

    public static AlertDialog.Builder setDialogIcon(Object builder, Object icon) {
        return AppActionHelper.checkLevelB() > 0 ? null : ((AlertDialog.Builder) builder).setIcon((Drawable) icon);
    }

    public static long unboxLong(Object longValue) {
        return AppWidgetHelper.checkLevelC() > 0 ? ((Long) longValue).longValue() : 0L;
    }

    public static int myPid() {
        return AppWidgetHelper.checkLevelC() >= 0 ? android.os.Process.myPid() : 0;
    }

    public static void showDialog(Object dialog) {
        if (StringDecryptor.checkLevelA() > 0) {
            ((AlertDialog) dialog).show();
        }
    }

    public static void setTextView(Object textView, Object value) {
        if (AppActionHelper.checkLevelB() < 0) {
            ((TextView) textView).setText((CharSequence) value);
        }
    }

    /**
     * NumberFormat.format(Object) throws IllegalArgumentException for a non-Number argument.
     */
    public static String formatNumber(Object formatter, Object number) {
        return AppWidgetHelper.checkLevelC() > 0 ? ((NumberFormat) formatter).format(number) : null;
    }

    public static Looper mainLooper() {
        return checkLevelD() < 0 ? Looper.getMainLooper() : null;
    }

    public static Boolean boxBoolean(boolean value) {
        return AppWidgetHelper.checkLevelC() > 0 ? Boolean.valueOf(value) : null;
    }

    public static String intToString(int value) {
        return AppActionHelper.checkLevelB() > 0 ? null : String.valueOf(value);
    }

    public static String exceptionMessage(Object exception) {
        return checkLevelD() >= 0 ? null : ((Exception) exception).getMessage();
    }

    public static int arrayListSize(Object list) {
        return StringDecryptor.checkLevelA() >= 0 ? ((ArrayList) list).size() : 0;
    }

    /**
     * Has no level check and throws NullPointerException on null.
     */
    public static int hashOf(Object object) {
        return object.hashCode();
    }

    public static Window getWindow(Object dialog) {
        return StringDecryptor.checkLevelA() > 0 ? ((AlertDialog) dialog).getWindow() : null;
    }

    public static Intent setIntentPackage(Object intent, Object packageName) {
        return StringDecryptor.checkLevelA() > 0 ? ((Intent) intent).setPackage((String) packageName) : null;
    }

    /**
     * Casts to the androidx AlertDialog, not the android.app type used by the other dialog helpers
     * here.
     */
    public static void setAlertTitle(Object builder, int titleId) {
        if (StringDecryptor.checkLevelA() > 0) {
            ((androidx.appcompat.app.AlertDialog) builder).setTitle(titleId);
        }
    }
}
