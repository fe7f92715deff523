package X4;

/** Kotlin's Intrinsics under its shrunk class name: the members are X4.Intrinsics'. */
public final class h extends Intrinsics
{
}
