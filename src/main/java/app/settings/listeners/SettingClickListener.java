/*
 * Handles taps on the rows of the main settings screen, choosing the work by the action code set
 * in the constructor. Codes 0 to 4 go back, open the language list, share a store link to this
 * app, open the app's store page and open the privacy policy page; any other value opens a
 * developer page. Each link action starts a view intent and, when no app can handle it, tries a
 * fallback link or shows a toast.
 */
package app.settings.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.example.charginganimationapplication.R;
import com.example.charginganimationapplication.ui.activities.language.ActivityLanguages;
import com.example.charginganimationapplication.ui.activities.setting.SettingActivity;

import kotlin.text.StringsKt;

/**
 * One instance per row; action picks which branch onClick runs.
 */
public final class SettingClickListener implements View.OnClickListener {

    public final int action;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;

    }

    @Override
    public final void onClick(View view) {
        SettingActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                Intent intent = new Intent(activity, ActivityLanguages.class);
                // Marks the language screen as opened from settings.
                intent.putExtra("origin", "settings");
                activity.startActivity(intent);
                return;
            case 2:
                String appname = activity.getResources().getString(R.string.app_name);
                String url = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
                // trimIndent drops the blank first and last lines and the shared indent, leaving
                // the app name and a colon on one line and the store URL on the next.
                String senderMessage = StringsKt.trimIndent("\n                    " + appname + ":\n                    " + url + "\n                    " );

                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                // Sent straight to startActivity without a chooser, and with no catch, so the
                // system decides which app handles it.
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                shareIntent.putExtra(Intent.EXTRA_TEXT, senderMessage);
                activity.startActivity(shareIntent);
                return;
            case 3:
                try {
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW);

                    // The market scheme targets the store app; if nothing handles it,
                    // startActivity throws, the broad catch takes it and the web link is tried
                    // next.
                    marketIntent.setData(Uri.parse("market://details?id=" + activity.getPackageName()));


                    activity.startActivity(marketIntent);
                } catch (Exception marketError) {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://market.android.com/details?id=" + activity.getPackageName())));
                    } catch (Exception webError) {
                        // Shown only when both the store app and the web link fail to open.
                        Toast.makeText(activity.getApplicationContext(), "No Application Found to open link", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            case 4:
                try {
                    // Only ActivityNotFoundException is caught here; any other exception from
                    // startActivity propagates.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://privacy-policy.example/home")));
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, "Couldn't launch the market", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                try {
                    Intent developerPageIntent = new Intent(Intent.ACTION_VIEW);
                    // Uses the same two-step fallback as the store page: if this fails the second
                    // intent is tried, and if that fails too a toast is shown.
                    developerPageIntent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));

                    activity.startActivity(developerPageIntent);
                } catch (Exception pageError) {
                    try {
                        activity.startActivity(
                                new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("")));
                    } catch (Exception webError) {
                        Toast.makeText(
                                activity.getApplicationContext(),
                                "No Application Found to open link",
                                Toast.LENGTH_SHORT).show();
                    }
                }
                return;
        }
    }
}
