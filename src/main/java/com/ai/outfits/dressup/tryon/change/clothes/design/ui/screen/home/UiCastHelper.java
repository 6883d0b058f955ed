/*
 * Static helpers built like UiActionHelper. Most take Object arguments, cast them to one type
 * (List, Timer, ViewPager2, Handler, Dialog, Context and others) and make one call. That call runs
 * only if checkLevelD or one of the checkLevelA, checkLevelB or checkLevelC results passes;
 * otherwise the helper returns null, 0 or false, or does nothing. maskedKey, decodeChars and
 * hashOf run with no check. decodeChars and decryptHexString reuse the same XOR decoding as
 * UiActionHelper.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.home;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.data.free.StringDecryptor;
import com.android.data.free.AppActionHelper;
import com.android.data.free.AppWidgetHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class UiCastHelper {
    public static int seed = 433;

    public static String decodeChars(short[] enc, int offset, int length, int key) {
        char[] buf = new char[length];
        for (int i = 0; i < length; i++) {
            buf[i] = (char) (enc[offset + i] ^ key);
        }
        return new String(buf);
    }

    /**
     * XOR with 0xff flips the low eight bits of maskValue, so 0x12 gives 0xed, and leaves the
     * higher bits unchanged.
     */
    public static int maskedKey() {
        return 0xff ^ AppActionHelper.maskValue;
    }

    /**
     * Returns 0 only when checkLevelD is positive; otherwise a null or non-numeric string throws
     * NumberFormatException.
     */
    public static int parseIntOrZero(Object args) {
        return UiActionHelper.checkLevelD() > 0 ? 0 : Integer.parseInt((String) args);
    }

    /**
     * Gated on checkLevelD being zero or below; an index outside the list throws
     * IndexOutOfBoundsException.
     */
    public static Object listItemAt(Object receiver, int index) {
        if (UiActionHelper.checkLevelD() <= 0) {
            return ((ArrayList) receiver).get(index);
        }
        return null;
    }

    public static String decryptHexString(String hexPart) {
        int index = 0;
        String hexChars = "";
        String keyChars = "";
        
        // Build hex characters
        for (int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            keyChars += ((int)(Math.random() * 10)) ^ i;
        }
        
        // Decode hex to bytes
        java.io.ByteArrayOutputStream output = new java.io.ByteArrayOutputStream(hexPart.length() / 2);
        // Two characters form one byte as high nibble times 16 plus low nibble, so "1a" gives 26;
        // odd-length input throws StringIndexOutOfBoundsException.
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
            // Byte i uses key character i modulo keyLen.
            bytes[i] = (byte)(bytes[i] ^ keyChars.charAt(i % keyLen));
        }
        
        // Loops forever once the output has more than one byte
        for (; index < bytes.length; index = "".length() + 1) {}
        return new String(bytes);
    }

    public static void setImageResourceIfEnabled(Object imageView, int resId) {
        if (StringDecryptor.checkLevelA() > 0) {
            ((ImageView) imageView).setImageResource(resId);
        }
    }

    public static Window dialogWindow(Object dialog) {
        Window window = null;
        if (UiActionHelper.checkLevelD() <= 0) {
            window = ((Dialog) dialog).getWindow();
        }
        return window;
    }

    public static boolean jsonHas(Object json, Object key) {
        return AppActionHelper.checkLevelB() < 0 ? ((JSONObject) json).has((String) key) : false;
    }

    public static Iterator iteratorOf(Object collection) {
        return AppActionHelper.checkLevelB() > 0 ? null : ((List) collection).iterator();
    }

    public static StringBuilder appendInt(Object builder, int value) {
        return StringDecryptor.checkLevelA() > 0 ? ((StringBuilder) builder).append(value) : null;
    }

    /**
     * Same effect as listItemAt but gated on a positive checkLevelA instead of checkLevelD.
     */
    public static Object listGet(Object list, int index) {
        if (StringDecryptor.checkLevelA() > 0) {
            return ((List) list).get(index);
        }
        return null;
    }

    /**
     * Returns 0, not the maximum, unless checkLevelB is negative, so maxOf(3, 7) gives 7 only
     * then.
     */
    public static int maxOf(int a, int b) {
        int result = 0;
        if (AppActionHelper.checkLevelB() < 0) {
            result = Math.max(a, b);
        }
        return result;
    }

    /**
     * Timer.schedule runs fixed-delay repeats. It throws IllegalArgumentException for a negative
     * delay or a period of zero or less, and IllegalStateException if the timer is cancelled or
     * the task was already scheduled.
     */
    public static void scheduleTimer(Object timer, Object task, long delay, long period) {
        if (AppWidgetHelper.checkLevelC() >= 0) {
            ((Timer) timer).schedule((TimerTask) task, delay, period);
        }
    }

    public static int listSize(Object list) {
        return AppWidgetHelper.checkLevelC() >= 0 ? ((List) list).size() : 0;
    }

    public static void setViewPagerAdapter(Object viewPager, Object adapter) {
        if (AppActionHelper.checkLevelB() < 0) {
            ((ViewPager2) viewPager).setAdapter((RecyclerView.Adapter) adapter);
        }
    }

    public static Locale usLocale() {
        return StringDecryptor.checkLevelA() > 0 ? Locale.US : null;
    }

    public static void setDrawableColor(Object drawable, int color) {
        if (AppWidgetHelper.checkLevelC() >= 0) {
            ((GradientDrawable) drawable).setColor(color);
        }
    }

    public static void showDialog(Object dialog) {
        if (StringDecryptor.checkLevelA() >= 0) {
            ((Dialog) dialog).show();
        }
    }

    /**
     * Throws IndexOutOfBoundsException when end exceeds the length or start exceeds end.
     */
    public static String substring(Object str, int start, int end) {
        return AppActionHelper.checkLevelB() > 0 ? null : ((String) str).substring(start, end);
    }

    /**
     * From a non-Activity context Android requires FLAG_ACTIVITY_NEW_TASK on the intent.
     */
    public static void startActivity(Object context, Object intent) {
        if (UiActionHelper.checkLevelD() <= 0) {
            ((Context) context).startActivity((Intent) intent);
        }
    }

    /**
     * Builds an opaque URI of the form scheme:ssp#fragment, encoding the parts; a null fragment is
     * left out.
     */
    public static Uri uriFromParts(Object scheme, Object ssp, Object fragment) {
        return AppWidgetHelper.checkLevelC() > 0 ? Uri.fromParts((String) scheme, (String) ssp, (String) fragment) : null;
    }

    public static Button alertButton(Object dialog, int which) {
        return UiActionHelper.checkLevelD() > 0 ? null : ((AlertDialog) dialog).getButton(which);
    }

    /**
     * Casts to Dialog, so a plain View argument throws ClassCastException.
     */
    public static View findViewById(Object view, int id) {
        return UiActionHelper.checkLevelD() > 0 ? null : ((Dialog) view).findViewById(id);
    }

    /**
     * Handler.post returns false when the target looper is exiting, the same value returned when
     * checkLevelB is not negative.
     */
    public static boolean handlerPost(Object handler, Object runnable) {
        return AppActionHelper.checkLevelB() < 0 ? ((Handler) handler).post((Runnable) runnable) : false;
    }

    public static void setViewPagerItem(Object viewPager, int item) {
        if (AppActionHelper.checkLevelB() < 0) {
            ((ViewPager2) viewPager).setCurrentItem(item);
        }
    }

    public static void setAlertCancelable(Object dialog, boolean cancelable) {
        if (AppActionHelper.checkLevelB() > 0) {
            return;
        }
        ((androidx.appcompat.app.AlertDialog) dialog).setCancelable(cancelable);
    }

    public static Resources resources(Object context) {
        return AppActionHelper.checkLevelB() > 0 ? null : ((Context) context).getResources();
    }

    /**
     * Kills only when checkLevelD is negative, stricter than the zero-or-below test used by
     * startActivity and listItemAt.
     */
    public static void killProcess(int pid) {
        if (UiActionHelper.checkLevelD() < 0) {
            android.os.Process.killProcess(pid);
        }
    }

    public static int hashOf(Object object) {
        return object.hashCode();
    }

    public static void setDialogCancelable(Object dialog, boolean cancelable) {
        if (UiActionHelper.checkLevelD() > 0) {
            return;
        }
        ((Dialog) dialog).setCancelable(cancelable);
    }

    /**
     * Casts to NameNotFoundException, so any other exception type throws ClassCastException.
     */
    public static String exceptionMessage(Object exception) {
        return AppActionHelper.checkLevelB() > 0 ? null : ((PackageManager.NameNotFoundException) exception).getMessage();
    }

    public static int charSeqLength(Object cs) {
        return AppWidgetHelper.checkLevelC() > 0 ? ((CharSequence) cs).length() : 0;
    }

    /**
     * Removes pending posts of that Runnable still in the queue; one already running is not
     * stopped.
     */
    public static void removeCallbacks(Object handler, Object token) {
        if (StringDecryptor.checkLevelA() >= 0) {
            ((Handler) handler).removeCallbacks((Runnable) token);
        }
    }

    /**
     * Gated on a positive checkLevelC, unlike the zero-or-above test used by showDialog.
     */
    public static void dismissAlert(Object alertDialog) {
        if (AppWidgetHelper.checkLevelC() > 0) {
            ((androidx.appcompat.app.AlertDialog) alertDialog).dismiss();
        }
    }
}
