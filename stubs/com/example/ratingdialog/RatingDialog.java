// Stand-in for the rating dialog library com.example.ratingdialog, which is served nowhere.
// Small working replacement with only the members the app calls (utils/Common.showDialogRate):
// five stars; 4-5 stars open the store page, fewer open an e-mail with the device info; "later" dismisses.
// It shows from the given session count and days after first use, and not again once rated unless ignoreRated(true).
package com.example.ratingdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

public class RatingDialog extends Dialog {
    public interface OnClickListener {
        void onClick();
    }

    private static final String PREFS = "rating_dialog";
    private final Builder builder;

    private RatingDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        Context context = builder.context;
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        if (builder.icon != 0) {
            ImageView icon = new ImageView(context);
            icon.setImageResource(builder.icon);
            root.addView(icon, new LinearLayout.LayoutParams(pad * 4, pad * 4));
        }
        TextView title = new TextView(context);
        title.setText("Do you like " + builder.nameApp + "?");
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        root.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        Button rate = new Button(context);
        rate.setText("Rate");
        if (builder.buttonColor != 0) rate.setBackgroundColor(context.getColor(builder.buttonColor));
        rate.setTextColor(0xFFFFFFFF);
        rate.setOnClickListener(v -> {
            int stars = (int) ratingBar.getRating();
            if (stars == 0) return;
            prefs().edit().putBoolean("rated", true).apply();
            if (builder.onRate != null) builder.onRate.onClick();
            if (stars >= 4) openStore(); else sendMail(stars);
            dismiss();
        });
        root.addView(rate);
        if (builder.showLater) {
            Button later = new Button(context);
            later.setText(builder.textLater);
            later.setOnClickListener(v -> {
                if (builder.onLater != null) builder.onLater.onClick();
                if (builder.laterDismiss) dismiss();
            });
            root.addView(later);
        }
        setContentView(root);
    }

    private SharedPreferences prefs() {
        return builder.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private void openStore() {
        String pkg = builder.context.getPackageName();
        try {
            builder.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
        } catch (ActivityNotFoundException e) {
            builder.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
        }
    }

    private void sendMail(int stars) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + builder.email));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback " + builder.nameApp);
        intent.putExtra(Intent.EXTRA_TEXT, "Rating: " + stars + "/5\n" + builder.deviceInfo);
        try {
            builder.context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /** Shows only from the session and day counts given, and not once rated unless ignoreRated(true). */
    @Override
    public void show() {
        SharedPreferences prefs = prefs();
        long now = System.currentTimeMillis();
        long first = prefs.getLong("first", now);
        int sessions = prefs.getInt("sessions", 0) + 1;
        prefs.edit().putLong("first", first).putInt("sessions", sessions).apply();
        if (prefs.getBoolean("rated", false) && !builder.ignoreRated) return;
        if (sessions < builder.session || now - first < builder.days * 86_400_000L) return;
        super.show();
    }

    public static class Builder {
        private final Activity context;
        private int session = 1;
        private int days;
        private String nameApp = "";
        private int icon;
        private String email = "";
        private boolean showLater;
        private boolean laterDismiss;
        private String textLater = "Later";
        private OnClickListener onLater;
        private OnClickListener onRate;
        private String deviceInfo = "";
        private int buttonColor;
        private boolean ignoreRated;

        public Builder(Activity context) {
            this.context = context;
        }

        public Builder session(int session) {
            this.session = session;
            return this;
        }

        public Builder date(int days) {
            this.days = days;
            return this;
        }

        public Builder setNameApp(String nameApp) {
            this.nameApp = nameApp;
            return this;
        }

        public Builder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder isShowButtonLater(boolean showLater) {
            this.showLater = showLater;
            return this;
        }

        public Builder isClickLaterDismiss(boolean laterDismiss) {
            this.laterDismiss = laterDismiss;
            return this;
        }

        public Builder setTextButtonLater(String textLater) {
            this.textLater = textLater;
            return this;
        }

        public Builder setOnlickMaybeLate(OnClickListener onLater) {
            this.onLater = onLater;
            return this;
        }

        public Builder setDeviceInfo(String appVersion, String sdk, String device) {
            this.deviceInfo = "App " + appVersion + ", SDK " + sdk + ", " + device;
            return this;
        }

        public Builder setOnlickRate(OnClickListener onRate) {
            this.onRate = onRate;
            return this;
        }

        public Builder ratingButtonColor(int colorRes) {
            this.buttonColor = colorRes;
            return this;
        }

        public Builder ignoreRated(boolean ignoreRated) {
            this.ignoreRated = ignoreRated;
            return this;
        }

        public RatingDialog build() {
            return new RatingDialog(this);
        }
    }
}
