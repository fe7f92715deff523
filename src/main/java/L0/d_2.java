package L0;

import android.graphics.Paint;

/**
 * The ring of a {@link e_2} spinner: h is the stroke width, b the paint of the arc and q the
 * radius of its centre line.
 */
public final class d_2 {

    public float h = 5.0F;
    public final Paint b = new Paint();
    public float q;

    d_2() {
        b.setAntiAlias(true);
        b.setStyle(Paint.Style.STROKE);
        b.setStrokeCap(Paint.Cap.SQUARE);
        b.setStrokeWidth(h);
        b.setColor(0xFF2196F3);
    }
}
