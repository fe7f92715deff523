package app.checks;

/** Kotlin's Intrinsics under this package's name: the members are runtime.Checks'. */
public final class Checks extends runtime.Checks
{
}
