/*
 * Turns an Amplify storage list result into one category's animation list on the DashboardActivity
 * and then schedules that row to be built. For every returned item it makes an AnimationItem whose
 * url is a fixed public prefix followed by the item key, keeps it only if the url contains the
 * category's folder name, and appends it to the activity list for that category. The filled list
 * and a row number go to an AnimationRowRunnable posted to the UI thread.
 */
package app.dashboard.listeners;

import android.util.Log;

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.StorageItem;
import com.amplifyframework.storage.result.StorageListResult;
import com.example.charginganimationapplication.ui.activities.dashboard.DashboardActivity;

import text.StringUtils;

import model.AnimationItem;

public final class StorageListConsumer implements Consumer<StorageListResult> {

    public final DashboardActivity activity;
    /**
     * 0 is classic, 1 cartoon, 2 funny; 3 or any other value selects charging.
     */
    public final int category;

    public StorageListConsumer(DashboardActivity activity, int category) {
        this.activity = activity;
        this.category = category;
    }

    // Each category keeps only the stored files whose URL contains its folder name.
    @Override
    public void accept(StorageListResult result) {

        switch (category) {
            case 0:// classic
                // Clearing first means a repeated listing replaces the list rather than adding
                // duplicates.
                activity.classicList.clear();
                for (StorageItem item : result.getItems()) {
                    AnimationItem ai = new AnimationItem();
                    ai.url = "https://media-host.example/public/" + item.getKey();
                    Log.d("TAGG", "onCreateView: " + ai.url);
                    // For example, a key under cartoonanimation yields a url that fails this
                    // classicanimation test, so it is skipped here but kept in category 1.
                    if (StringUtils.contains(ai.url.toString(), "classicanimation", true)) {
                        activity.classicList.add(ai);
                    }
                }
                // The row is built through ThreadUtils.runOnUiThread because Android views may
                // only be changed on the main thread; the runnable receives the same list object
                // just filled.
                ThreadUtils.runOnUiThread(new AnimationRowRunnable(activity, activity.classicList, 0));
                break;

            case 1:// cartoon
                activity.cartoonList.clear();
                for (StorageItem item : result.getItems()) {
                    AnimationItem ai = new AnimationItem();
                    ai.url = "https://media-host.example/public/" + item.getKey();
                    Log.d("TAGG", "onCreateView: " + ai.url);
                    if (StringUtils.contains(ai.url.toString(), "cartoonanimation", true)) {
                        activity.cartoonList.add(ai);
                    }
                }

                ThreadUtils.runOnUiThread(new AnimationRowRunnable(activity, activity.cartoonList, 1));
                break;
            case 2:// funny
                activity.funnyList.clear();
                for (StorageItem item : result.getItems()) {
                    AnimationItem ai = new AnimationItem();
                    ai.url = "https://media-host.example/public/" + item.getKey();
                    Log.d("TAGG", "onCreateView: " + ai.url);
                    if (StringUtils.contains(ai.url.toString(), "funnyanimation", true)) {
                        activity.funnyList.add(ai);
                    }
                }
                // Row numbers do not follow category numbers: funny passes 3 here and charging
                // passes 2 below.
                ThreadUtils.runOnUiThread(new AnimationRowRunnable(activity, activity.funnyList, 3));

                break;
            default: // charging
                activity.chargingList.clear();
                for (StorageItem item : result.getItems()) {
                    AnimationItem ai = new AnimationItem();
                    ai.url = "https://media-host.example/public/" + item.getKey();
                    Log.d("TAGG", "onCreateView: " + ai.url);
                    if (StringUtils.contains(ai.url.toString(), "charginganimation", true)) {
                        activity.chargingList.add(ai);
                    }
                }

                ThreadUtils.runOnUiThread(new AnimationRowRunnable(activity, activity.chargingList, 2));
                break;
        }

    }
}
