package o3;

import B.G_2;

/** Firebase ComponentFactory (name of the obfuscated build). */
public interface c_2 {
    Object e(G_2 container);
}
