package I;

import compat.ContextCompat;

/** androidx.core's ContextCompat under its shrunk name. */
public final class d_2 extends ContextCompat
{
}
