package androidx.lifecycle;

import viewmodel.CreationExtras;

/** ViewModelProvider.Factory (name of the obfuscated build): c creates a view model. */
public interface X_2 {
    U_2 c(Class modelClass, CreationExtras extras);
}
