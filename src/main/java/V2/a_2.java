package V2;

/** AbsoluteCornerSize (name of the obfuscated build). */
public final class a_2 implements d_2 {
    public final float a;

    public a_2(float size) {
        this.a = size;
    }
}
