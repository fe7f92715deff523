/*
 * Logs a failed Amplify storage list call under the tag MyAmplifyApp with the exception attached.
 */
package app.dashboard.listeners;

import android.util.Log;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.StorageException;

public final class StorageErrorConsumer implements Consumer<StorageException> {

    public final int category;

    public StorageErrorConsumer(int category) {
        this.category = category;
    }

    @Override
    public void accept(StorageException it) {

        // Every branch, default included, writes the same message, so the category number does not
        // change the output.
        switch (category) {
            case 0:
                Log.e("MyAmplifyApp", "List failure", it);
                break;

            case 1:
                Log.e("MyAmplifyApp", "List failure", it);
                break;
            case 2:
                Log.e("MyAmplifyApp", "List failure", it);
                break;
            default:
                Log.e("MyAmplifyApp", "List failure", it);
                break;
        }

    }
}
