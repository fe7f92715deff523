package N0;

/** Listener of five events (name of the obfuscated build). */
public interface q_2 {
    void a(s_2 item);

    void b();

    void d(s_2 item);

    void e(s_2 item);

    void f();
}
