/*
 * Handles clicks for the apply-animation screen, choosing the action from the id fixed at
 * construction, so one class serves every button. The id 3 path is a gate: it shows an
 * overlay-permission dialog, then a battery-optimization dialog, and shows the activity's
 * animation dialog only when both permissions hold. Those dialogs wire their buttons to new
 * instances of this class with ids 6 and 7, or 8 and 0, which act on the dialog stored in
 * `activity.loadingDialog` or `activity.dialog`, so those fields must be set before these ids run.
 * Ids 4 and 5 switch the screen between two view sets.
 */
package app.ui.apply

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import app.animation.AnimationClickListener
import com.example.charginganimationapplication.R
import com.example.charginganimationapplication.ui.activities.applyanimation.ApplyAnimationActivity
import com.example.charginganimationapplication.ui.activities.setting.SettingAnimationActivity

/**
 * Any id outside 0–8 reaches the else branch, which behaves like id 8.
 */
class ApplyAnimationClickListener(val activity: ApplyAnimationActivity, val id: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when (id) {

             0 -> {

                // Opens the battery optimization settings, or asks to be excluded from them
                val intent = Intent()
                val packageName = activity.packageName
                val powerManager = activity.getSystemService("power") as PowerManager
                // When the app is already exempt there is nothing to request, so the general
                // settings list opens; otherwise the request action needs a package URI naming
                // this app.
                if (powerManager.isIgnoringBatteryOptimizations(packageName)) {
                    intent.action = "android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"
                } else {
                    intent.action = "android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"
                    intent.data = Uri.parse("package:$packageName")
                }
                activity.startActivity(intent)
                // `activity.dialog` must already hold a dialog, as set by the battery branch of id
                // 3; otherwise `!!` throws.
                activity.dialog!!.dismiss()

            }

            1 -> {

                activity.onBackPressed()

            }

            2 -> {

                 activity.startActivity(
                     Intent(
                     activity,
                     SettingAnimationActivity::class.java
                 ))



            }

            3 -> {


                // This is null when `viewModel` is null, and the `!!` on the next line then throws
                // a NullPointerException.
                val overlayPermission = activity.viewModel?.let {
                    Settings.canDrawOverlays(it.getApplication<Application>())
                }
                // Permission order is overlay first and battery exemption second; a click that
                // finds the overlay permission missing never reaches the battery check.
                if (!overlayPermission!!) {

                     // A new Dialog is built on every such click and replaces whatever
                     // `loadingDialog` held; ids 6 and 7 later cancel the one stored here.
                     activity.loadingDialog= Dialog(activity, android.R.style.Theme_DeviceDefault_Dialog_Alert)

                     // A transparent window background and no title leave only the custom layout
                     // visible; `requestWindowFeature` has to run before `setContentView`, which
                     // Android otherwise rejects.
                     activity.loadingDialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                     activity.loadingDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                     // Back presses and outside taps do not close it, so the user must pick one of
                     // the two buttons.
                     activity.loadingDialog!!.setCancelable(false)

                     activity.loadingDialog!!.setContentView(R.layout.just_overlay_dialog)
                    val allowBtn = activity.loadingDialog!!.findViewById<View>(R.id.allowBtn) as ImageView


                    val declineBtn = activity.loadingDialog!!.findViewById<View>(R.id.denyBtn) as ImageView
                    declineBtn.setOnClickListener(
                        ApplyAnimationClickListener(
                            activity,
                            id = 6
                        )
                    )
                    allowBtn.setOnClickListener(
                        ApplyAnimationClickListener(
                            activity,
                            id = 7
                        )
                    )

                    activity.loadingDialog!!.show()
                } else {


                    // This evaluates to null when `viewModel` is null, and the `!!` below then
                    // throws.
                    val batteryOptimization = activity.viewModel?.let {
                        val context = it.getApplication<Application>()
                        Intent()
                        val packageName = context.packageName
                        val powerManager = context.getSystemService("power") as PowerManager
                        powerManager.isIgnoringBatteryOptimizations(packageName)
                    }
                    if (!batteryOptimization!!) {

                         // Same construction as the overlay dialog, but stored in
                         // `activity.dialog`; decline maps to id 8, and allow maps to id 0, which
                         // opens the battery settings.
                         activity.dialog= Dialog(activity, android.R.style.Theme_DeviceDefault_Dialog_Alert)

                         activity.dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                         activity.dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                         activity.dialog!!.setCancelable(false)

                         activity.dialog!!.setContentView(R.layout.battery_opt_permission_dialog)
                        val allowBtn = activity.dialog!!.findViewById<View>(R.id.batteryAllowBtn) as ImageView


                        val declineBtn = activity.dialog!!.findViewById<View>(R.id.batteryDenyBtn) as ImageView
                        declineBtn.setOnClickListener(
                            ApplyAnimationClickListener(
                                activity,
                                id = 8
                            )
                        )
                        allowBtn.setOnClickListener(
                            ApplyAnimationClickListener(
                                activity,
                                id = 0
                            )
                        )

                        activity.dialog!!.show()
                    } else {

                        // The safe cast yields null if `imageView8` is absent or not an ImageView,
                        // and then no listener is attached.
                        val imageView =
                            activity.animationDialog.findViewById<View>(R.id.imageView8) as? ImageView
                        val sharedPreferences =
                            activity.getSharedPreferences("com.example.settings", Context.MODE_PRIVATE)
                        // The editor is created here and handed to the listener together with its
                        // preferences.
                        val editor = sharedPreferences.edit()
                        imageView?.setOnClickListener(
                                AnimationClickListener(
                                    activity,
                                    sharedPreferences,
                                    editor,
                                    6
                                )
                            )


                         // The window is made non-focusable before `show()` so that adding it does
                         // not take focus and reveal the system bars. The immersive flags are
                         // applied after `show()`, because the decor view exists only then, and
                         // the flag is cleared last so the dialog can receive input.
                         activity.animationDialog.window!!.setFlags(
                             WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                             WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                         )
                        // Unlike the two permission dialogs, this one can be dismissed with back
                        // or an outside tap.
                        activity.animationDialog.setCancelable(true)


                         activity.animationDialog.show()


                         // Shows the dialog immersive without letting it take focus from the system bars
                         activity.animationDialog.window!!.decorView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                         activity.animationDialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)

                    }
                }


            }

            // Ids 4 and 5 touch the same nine views with opposite visibility. Id 4 shows the
            // clock, date, status, percent and lightning views and hides the battery, charging and
            // plug ones; id 5 reverses this.
            4 -> {
                 activity.binding.batteryIcon.visibility = View.GONE
                 activity.binding.batteryText.visibility = View.GONE
                 activity.binding.chargingIcon.visibility = View.GONE
                 activity.binding.timeClock.visibility = View.VISIBLE
                 activity.binding.dateClock.visibility = View.VISIBLE
                 activity.binding.statusText.visibility = View.VISIBLE
                 activity.binding.percentText.visibility = View.VISIBLE
                 activity.binding.lightningIcon.visibility = View.VISIBLE
                 activity.binding.plugIcon.visibility = View.GONE
            }

            5 -> {
                 activity.binding.batteryIcon.visibility = View.VISIBLE
                 activity.binding.batteryText.visibility = View.VISIBLE
                 activity.binding.chargingIcon.visibility = View.VISIBLE
                 activity.binding.plugIcon.visibility = View.VISIBLE
                 activity.binding.timeClock.visibility = View.GONE
                 activity.binding.dateClock.visibility = View.GONE
                 activity.binding.statusText.visibility = View.GONE
                 activity.binding.percentText.visibility = View.GONE
                 activity.binding.lightningIcon.visibility = View.GONE
            }

            // Closes the overlay dialog without opening the permission settings.
            6 -> {

                Settings.canDrawOverlays(activity.viewModel!!.getApplication<Application>())
                 activity.loadingDialog!!.cancel()
            }
            7 -> {

                // The settings screen opens only if permission is still missing. The result comes
                // back to the activity under its requestCode.
                if (!Settings.canDrawOverlays(activity)) {
                    val uri = "package:" + activity.packageName
                    activity.startActivityForResult(
                        Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse(uri)),
                        activity.requestCode
                    )
                }
                 // The dialog is cancelled whether or not the settings screen was launched.
                 activity.loadingDialog!!.cancel()
            }
            // Decline on the battery dialog closes it without opening settings, so this click does
            // not show the animation.
            8 -> {

                val context = activity.viewModel!!.getApplication<Application>()
                Intent()
                val packageName = context.packageName
                (context.getSystemService("power") as PowerManager).isIgnoringBatteryOptimizations(packageName)
                 activity.dialog!!.dismiss()

            }

            else -> {
                // Like id 8, this needs both `viewModel` and `dialog` to be non-null.
                val context = activity.viewModel!!.getApplication<Application>()
                Intent()
                val packageName = context.packageName
                (context.getSystemService("power") as PowerManager).isIgnoringBatteryOptimizations(packageName)
                 activity.dialog!!.dismiss()

            }

        }
    }
}
