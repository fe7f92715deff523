package V2;

/** CornerSize (name of the obfuscated build). */
public interface d_2 {
}
