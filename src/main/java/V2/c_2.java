package V2;

/** ClampedCornerSize (name of the obfuscated build): a size no larger than half the bounds. */
public final class c_2 implements d_2 {
    public final float target;

    public c_2(float target) {
        this.target = target;
    }

    public float getCornerSize(float boundsWidth, float boundsHeight) {
        return Math.min(target, Math.min(boundsWidth, boundsHeight) / 2f);
    }
}
