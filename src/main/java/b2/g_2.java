package b2;

/** Marker interface of the obfuscated build that declares no method. */
public interface g_2 {
}
