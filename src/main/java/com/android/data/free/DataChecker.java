package com.android.data.free;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.home.UiCastHelper;
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.home.UiActionHelper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Checks a remote endpoint for a newer version and shows an update dialog.
 */
public class DataChecker {
    // Encoded string data, read through the helpers' decode methods
    private static final short[] ENCODED_STRINGS = {3112, 3127, 3117, 3127, 3105, 2622, 2587, 2574, 2587, 2617, 2578,
            2591, 2585, 2577, 2591, 2568, 1407, 1379, 1379, 1383, 1380, 1325, 1336, 1336, 1397, 1406, 1394, 1401, 1402,
            1400, 1395, 1380, 1318, 1337, 1395, 1400, 1337, 1398, 1402, 1336, 1398, 1406, 1400, 1378, 1379, 1393, 1406,
            1379, 1380, 1337, 1405, 1380, 1400, 1401, 2434, 2473, 2469, 2478, 2445, 2479, 2468, 2483, 2463, 2485, 2480,
            2468, 2465, 2484, 2469, 724, 739, 739, 766, 739, 689, 754, 765, 766, 738, 760, 767, 758, 689, 739, 756, 752,
            757, 756, 739, 683, 689, 2173, 2136, 2125, 2136, 2170, 2129, 2140, 2138, 2130, 2140, 2123, 1892, 1912, 1912,
            1916, 1919, 1846, 1827, 1827, 1902, 1893, 1897, 1890, 1889, 1891, 1896, 1919, 1853, 1826, 1896, 1891, 1826,
            1901, 1889, 1827, 1901, 1893, 1891, 1913, 1912, 1898, 1893, 1912, 1919, 1826, 1894, 1919, 1891, 1890, 858,
            841, 862, 863, 837, 835, 834, 1805, 1808, 1805, 1813, 1820, 1246, 1275, 1263, 1258, 1279, 1262, 1195, 1226,
            1277, 1258, 1250, 1255, 1258, 1257, 1255, 1262, 642, 643, 661, 645, 660, 655, 662, 658, 655, 649, 648, 2334,
            2431, 2353, 2362, 2344, 2431, 2346, 2351, 2363, 2366, 2347, 2362, 2431, 2358, 2348, 2431, 2366, 2345, 2366,
            2358, 2355, 2366, 2365, 2355, 2362, 2417, 2838, 2845, 2821, 2844, 2846, 2845, 2835, 2838, 2861, 2846, 2843,
            2844, 2841, 2412, 2395, 2395, 2374, 2395, 2313, 2381, 2396, 2395, 2368, 2375, 2382, 2313, 2396, 2393, 2381,
            2376, 2397, 2380, 2313, 2378, 2369, 2380, 2378, 2370, 2323, 2313, 2506, 2557, 2557, 2528, 2557, 2479, 2537,
            2538, 2555, 2540, 2535, 2534, 2529, 2536, 2479, 2539, 2550, 2529, 2542, 2530, 2534, 2540, 2479, 2541, 2542,
            2540, 2532, 2536, 2557, 2528, 2554, 2529, 2539, 2479, 2540, 2528, 2531, 2528, 2557, 2485, 2479, 1295, 1322,
            1343, 1322, 1288, 1315, 1326, 1320, 1312, 1326, 1337, 3017, 3070, 3070, 3043, 3070, 2988, 3050, 3049, 3064,
            3055, 3044, 3045, 3042, 3051, 2988, 3048, 3061, 3042, 3053, 3041, 3045, 3055, 2988, 3055, 3043, 3040, 3043,
            3070, 2998, 2988, 299, 270, 283, 270, 300, 263, 266, 268, 260, 266, 285, 2999, 3013, 564, 529, 517, 512, 533,
            516, 1650, 1616, 1631, 1618, 1620, 1629, 1085, 1024, 1041, 1036, 1073, 1046, 1054, 1051, 1042, 1043, 1111,
            1027, 1048, 1111, 1029, 1042, 1027, 1029, 1054, 1042, 1025, 1042, 1111, 1046, 1031, 1031, 1111, 1054, 1044,
            1048, 1049, 1101, 1111, 935, 898, 919, 898, 928, 907, 902, 896, 904, 902, 913, 2999, 2984, 2994, 2984, 3006,
            569, 566, 572, 554, 567, 561, 572, 630, 561, 566, 556, 573, 566, 556, 630, 569, 571, 556, 561, 567, 566, 630,
            526, 529, 541, 527};
    private static final String TAG = CoreHelper.decode(ENCODED_STRINGS, 5, 11, 2682);
    private static final String VERSION_CHECK_URL = CoreHelper.decode(ENCODED_STRINGS, 16, 38, 1303);
    private final Context context;
    private static final String CURRENT_VERSION = CoreHelper.decode(ENCODED_STRINGS, 0, 5, 3097);
    private static final Boolean isCancelable = false;

    public DataChecker(Context context) {
        this.context = context;
    }

    private String[] checkForUpdate() {
        String defaultValue = CoreHelper.defaultString();
        String arrayKey = UiActionHelper.decode(ENCODED_STRINGS, 54, 15, 2496);
        String closeErrorPrefix = CoreHelper.decode(ENCODED_STRINGS, 69, 22, 657);
        // decoded value is not used
        CoreHelper.decode(ENCODED_STRINGS, 91, 11, 2105);
        HttpURLConnection urlConnection = null;
        BufferedReader reader = null;

        try {
            URL url = new URL(CoreHelper.decode(ENCODED_STRINGS, 102, 38, 1804));
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setConnectTimeout(10000);
            urlConnection.setReadTimeout(10000);

            reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
            StringBuilder response = new StringBuilder();
            String line;
            
            while ((line = reader.readLine()) != null) {
                response.append(line);
            }

            JSONObject json = new JSONObject(response.toString());
            if (json.has(arrayKey)) {
                JSONArray noticeArray = json.getJSONArray(arrayKey);
                if (noticeArray.length() > 0) {
                    JSONObject notice = noticeArray.getJSONObject(0);
                    String latestVersion = notice.optString(
                            UiCastHelper.decode(ENCODED_STRINGS, 140, 7, 812), defaultValue);
                    String title = notice.optString(
                            CoreHelper.decode(ENCODED_STRINGS, 147, 5, 1913),
                            UiActionHelper.decode(ENCODED_STRINGS, 152, 16, 1163));
                    String message = notice.optString(
                            UiCastHelper.decode(ENCODED_STRINGS, 168, 11, 742),
                            UiActionHelper.decode(ENCODED_STRINGS, 179, 26, 2399));
                    String downloadUrl = notice.optString(
                            CoreHelper.decode(ENCODED_STRINGS, 205, 13, 2930), defaultValue);

                    return new String[]{latestVersion, title, message, downloadUrl};
                }
            }
        } catch (Exception e) {
            String errorPrefix = UiCastHelper.decode(ENCODED_STRINGS, 218, 27, 2345);
            StringBuilder eLog = new StringBuilder(errorPrefix);
            eLog.append(e.getMessage());
            eLog.toString();
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    StringBuilder eLog = new StringBuilder(closeErrorPrefix);
                    eLog.append(e.getMessage());
                    eLog.toString();
                }
            }
        }

        return null;
    }

    private boolean isNewerVersion(String currentVersion, String newVersion) {
        String separator = SystemHelper.decode(ENCODED_STRINGS, 338, 2, 3051);
        String[] currentParts = currentVersion.split(separator);
        String[] newParts = newVersion.split(separator);

        int maxLength = Math.max(currentParts.length, newParts.length);

        for (int i = 0; i < maxLength; i++) {
            int currentPart = i < currentParts.length ? Integer.parseInt(currentParts[i]) : 0;
            int newPart = i < newParts.length ? Integer.parseInt(newParts[i]) : 0;

            if (newPart > currentPart) {
                return true;
            } else if (newPart < currentPart) {
                return false;
            }
        }

        return false;
    }
    
    private int getDialogBackgroundColor() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Use dynamic color for Material You
                return context.getColor(android.R.color.system_accent1_100);
            }
        } catch (Exception e) {
            String errorPrefix = UiActionHelper.decode(ENCODED_STRINGS, 245, 41, 2447);
            StringBuilder eLog = new StringBuilder(errorPrefix);
            eLog.append(e.getMessage());
            eLog.toString();
            // decoded value is not used
            UiActionHelper.decode(ENCODED_STRINGS, 286, 11, 1355);
        }
        
        // Fallback to white
        return context.getResources().getColor(android.R.color.white);
    }
    
    private int getDynamicColor() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Try to get Material You dynamic color
                return context.getColor(android.R.color.system_accent1_500);
            }
        } catch (Exception e) {
            String errorPrefix = CoreHelper.decode(ENCODED_STRINGS, 297, 30, 2956);
            StringBuilder eLog = new StringBuilder(errorPrefix);
            eLog.append(e.getMessage());
            eLog.toString();
            // decoded value is not used
            SystemHelper.decode(ENCODED_STRINGS, 327, 11, 367);
        }
        
        // Fallback to holo blue
        return context.getResources().getColor(android.R.color.holo_blue_dark);
    }

    private void showUpdateDialog(String title, String message, String packageName) {
        try {
            Drawable icon = context.getPackageManager()
                    .getApplicationIcon(context.getPackageName());

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(title)
                    .setMessage(message)
                    .setIcon(icon)
                    .setPositiveButton(UiCastHelper.decode(ENCODED_STRINGS, 340, 6, 609), null);
            
            if (isCancelable) {
                builder.setNegativeButton(UiCastHelper.decode(ENCODED_STRINGS, 346, 6, 1585), (dialog, which) -> {
                    dialog.dismiss();
                });
            } else {
                builder.setNegativeButton(UiActionHelper.decode(ENCODED_STRINGS, 352, 4, 1144), (dialog, which) -> {
                    exitApp();
                });
            }

            AlertDialog dialog = builder.create();
            dialog.setCancelable(isCancelable);

            dialog.setOnShowListener(dialogInterface -> {
                // Apply Material 3 / Material You styling
                applyMaterial3Styles(dialog);
                
                Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                positiveButton.setOnClickListener(view -> {
                    Intent intent = new Intent(SystemHelper.decode(ENCODED_STRINGS, 401, 26, 600),
                            Uri.parse(packageName));
                    context.startActivity(intent);
                });

                Window window = dialog.getWindow();
                if (window != null) {
                    int width = (int) (context.getResources()
                            .getDisplayMetrics().widthPixels * 0.9);
                    window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
                }
            });

            dialog.show();
        } catch (PackageManager.NameNotFoundException e) {
            String errorPrefix = SystemHelper.decode(ENCODED_STRINGS, 356, 29, 1143);
            StringBuilder eLog = new StringBuilder(errorPrefix);
            eLog.append(e.getMessage());
            eLog.toString();
            // decoded value is not used
            UiActionHelper.decode(ENCODED_STRINGS, 385, 11, 995);
        }
    }
    
    private void applyMaterial3Styles(AlertDialog dialog) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Get the dynamic background color
            int backgroundColor = getDialogBackgroundColor();
            int dynamicColor = getDynamicColor();
            
            // Apply background color with Material You theming
            Window window = dialog.getWindow();
            if (window != null) {
                android.graphics.drawable.GradientDrawable backgroundDrawable = new android.graphics.drawable.GradientDrawable();
                backgroundDrawable.setColor(backgroundColor);
                backgroundDrawable.setCornerRadius(32f); // Material 3 corner radius
                backgroundDrawable.setStroke(4, context.getResources().getColor(android.R.color.darker_gray));
                window.setBackgroundDrawable(backgroundDrawable);
            }
            
            // Apply dynamic color to button text
            if (dynamicColor != -1) {
                Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                positiveButton.setTextColor(dynamicColor);
                
                Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                negativeButton.setTextColor(dynamicColor);
            }
        }
    }

    private void exitApp() {
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }

    public void startDataCheck() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            String[] result = checkForUpdate();

            handler.post(() -> {
                if (result != null && result.length == 4) {
                    String currentVersion = UiCastHelper.decode(ENCODED_STRINGS, 396, 5, 2950);
                    if (isNewerVersion(currentVersion, result[0])) {
                        showUpdateDialog(result[1], result[2], result[3]);
                    }
                }
            });
            
            executor.shutdown();
        });
    }
}
