/*
 * Memberless marker annotation retained at runtime, so reflection can detect it.
 */
package ui.pager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.RUNTIME)
public @interface RuntimeMarker {
}
