package viewhelpers;

/** The view-binding helpers under this package's name: the members are views.ViewBindings'. */
public final class ViewBindings extends views.ViewBindings
{
}
