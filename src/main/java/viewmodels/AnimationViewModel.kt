package viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * View model of ApplyAnimationActivity. The click listener reaches the application through it to
 * check the overlay permission and the battery-optimisation state.
 */
open class AnimationViewModel(application: Application) : AndroidViewModel(application)
