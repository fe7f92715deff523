package N0;

/** Tells one event to a listener (name of the obfuscated build). */
public interface r_2 {
    void a(q_2 target, s_2 item);
}
