package b3;

/** OnFailureListener (name of the obfuscated build). */
public interface x_2 {
    void d(Exception exception);
}
