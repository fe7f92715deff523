package b2;

/** Marker interface that declares no method. */
public interface g_2 {
}
