package b2;

/** Transformer (name of the obfuscated build). */
public interface d_2 {
    Object apply(Object value);
}
