package inject;

/** Provides a value (a role of app.bridge.Wrapper). */
public interface TaskListener {
    Object get();
}
