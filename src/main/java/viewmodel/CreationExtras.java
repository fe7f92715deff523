package viewmodel;

import java.util.HashMap;
import java.util.Map;

/** Extra values given when creating a view model. */
public final class CreationExtras {
    public final Map<String, Object> map = new HashMap<>();
}
