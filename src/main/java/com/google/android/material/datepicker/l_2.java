/*
 * Declares one method, g, that takes no input and returns nothing.
 */
package com.google.android.material.datepicker;

/** A Material date-picker type, in its smallest form: the one member the click calls. */
public interface l_2
{
	void g();
}
