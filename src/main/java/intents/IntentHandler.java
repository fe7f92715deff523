/*
 * Implementers receive each intent whole and decide for themselves what its action means.
 */
package intents;

import android.content.Intent;

/**
 * Target of BatteryReceiver in mode 3: it is handed every intent the receiver gets.
 */
public interface IntentHandler {

    void handleIntent(Intent intent);
}
