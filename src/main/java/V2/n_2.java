package V2;

/** CornerSizeUnaryOperator (name of the obfuscated build). */
public interface n_2 {
    d_2 c(d_2 value);
}
