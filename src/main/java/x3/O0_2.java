package x3;

/** CrashlyticsReport (name of the obfuscated build). */
public abstract class O0_2 {
}
