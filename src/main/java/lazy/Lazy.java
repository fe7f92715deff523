package lazy;

/** kotlin.Lazy under this package's name. */
public interface Lazy<T> extends kotlin.Lazy<T>
{
}
