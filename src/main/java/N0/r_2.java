/*
 * Strategy that delivers a single event, with its item, to one q_2 listener.
 */
package N0;

/** Tells one event to a listener. */
public interface r_2 {
    void a(q_2 target, s_2 item);
}
