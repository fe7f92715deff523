package N0;

/** The item a listener is told about. */
public interface s_2 {
}
