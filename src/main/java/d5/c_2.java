package d5;

import kotlin.reflect.KProperty;

/**
 * Kotlin's KProperty under its shrunk name: the element type of a class's delegated-property
 * references (ChargingAnimationActivity.animationPreferences).
 */
@SuppressWarnings("rawtypes")
public interface c_2 extends KProperty {
}
