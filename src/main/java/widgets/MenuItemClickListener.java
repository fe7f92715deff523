package widgets;

/** Click listener of a menu view's items. */
public interface MenuItemClickListener {
}
