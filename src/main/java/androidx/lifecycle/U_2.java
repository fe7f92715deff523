package androidx.lifecycle;

/** ViewModel (name of the obfuscated build). */
public abstract class U_2 extends ViewModel {
}
