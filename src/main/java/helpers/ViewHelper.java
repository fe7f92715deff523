package helpers;

import views.ViewBindings;

/** The view-binding helpers under this name: the members are views.ViewBindings'. */
public final class ViewHelper extends ViewBindings
{
}
