package callbacks;

/**
 * The consent manager's companion object; the splash locks on it while it creates the shared
 * manager.
 */
public final class ConsentLock
{
}
