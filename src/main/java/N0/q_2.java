/*
 * Callback contract with five events, three carrying an s_2 item and two without.
 */
package N0;

/** Listener of five events. */
public interface q_2 {
    void a(s_2 item);

    void b();

    void d(s_2 item);

    void e(s_2 item);

    void f();
}
