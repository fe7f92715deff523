package androidx.activity;

/**
 * EdgeToEdge.enable under its shrunk name, as ApplyAnimationActivity calls it.
 */
public final class l_2 {

    private l_2() {
    }

    public static void a(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
