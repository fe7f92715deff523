package K;

/** Insets (name of the obfuscated build): left, top, right, bottom. */
public final class e_2 {
    public final int a, b, c, d;

    public e_2(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
