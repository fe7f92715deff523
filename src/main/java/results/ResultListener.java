package results;

/** Marker of a result callback (a role of app.bridge.Wrapper that declares no method). */
public interface ResultListener {
}
