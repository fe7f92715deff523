package N0;

/** The item a listener is told about (name of the obfuscated build). */
public interface s_2 {
}
