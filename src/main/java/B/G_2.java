package B;

import java.util.Set;

/** Firebase ComponentContainer (name of the obfuscated build): c gives all components of a type. */
public interface G_2 {
    Set c(o3.p qualified);
}
