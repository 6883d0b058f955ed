// Stand-in for the AppLovin MAX ad network: every ad request ends without a fill.
// Each load reports onAdLoadFailed / onNativeAdLoadFailed with MaxErrorCode.NO_FILL, posted on the
// main thread like the SDK's own callbacks.
package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

public final class NoFillNetwork {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private NoFillNetwork() {
    }

    public static MaxError noFill(String adUnitId) {
        return error(MaxErrorCode.NO_FILL, "No fill for ad unit " + adUnitId);
    }

    public static MaxError error(int code, String message) {
        return new MaxError() {
            @Override
            public int getCode() {
                return code;
            }

            @Override
            public String getMessage() {
                return message;
            }

            @Override
            public String toString() {
                return "MaxError{code=" + code + ", message=\"" + message + "\"}";
            }
        };
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }
}
