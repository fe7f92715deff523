/*
 * create builds the component; dependencies lists the components that must exist before it.
 */
package app.startup;

import android.content.Context;

import java.util.List;

/**
 * A component that AppInitializer creates once at start, after the components it depends on.
 */
public interface Initializer {
    Object create(Context context);

    List dependencies();
}
