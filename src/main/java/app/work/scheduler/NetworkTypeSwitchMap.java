/*
 * Builds a table, once when the class loads, that maps each `NetworkType` constant's ordinal to a
 * fixed case number from 1 to 5. Switch code can then branch on these numbers and not on raw
 * ordinals.
 */
package app.work.scheduler;

import androidx.work.NetworkType;

// Maps NetworkType ordinals to the case indices used by switch statements.
public abstract class NetworkTypeSwitchMap {
    public static final int[] networkTypeOrdinals;

    static {
        // The table is sized to the enum present at runtime, and any slot not assigned below stays
        // 0.
        networkTypeOrdinals = new int[NetworkType.values().length];
        // Catching `NoSuchFieldError` lets the remaining constants still be mapped if this one is
        // absent at runtime.
        try {
            // For example, `NOT_REQUIRED` maps to case 1 whatever its ordinal is.
            networkTypeOrdinals[NetworkType.NOT_REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            networkTypeOrdinals[NetworkType.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            networkTypeOrdinals[NetworkType.UNMETERED.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            networkTypeOrdinals[NetworkType.NOT_ROAMING.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            networkTypeOrdinals[NetworkType.METERED.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
    }
}
