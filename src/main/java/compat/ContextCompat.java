package compat;

/** androidx.core's ContextCompat under this package's name (checkSelfPermission, getColor...). */
public class ContextCompat extends androidx.core.content.ContextCompat
{
}
