package L0;

import android.graphics.Paint;

/**
 * The ring of an {@link e_2} spinner: h is the stroke width, b the paint of the arc and q the
 * radius of its centre line.
 */
public final class d_2 {

    public float h = 5.0F;
    public final Paint b = new Paint();
    public float q;
}
