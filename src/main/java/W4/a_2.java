package W4;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0 under its shrunk name. */
public interface a_2 extends Function0<Object>
{
}
