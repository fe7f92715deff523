/*
 * The callback carries no intent or data, only the fact that a broadcast arrived.
 */
package receivers;

/**
 * Target of BatteryReceiver in modes 4 and above: it is told that a broadcast arrived.
 */
public interface ServiceTarget {

    void onBroadcastReceived();
}
