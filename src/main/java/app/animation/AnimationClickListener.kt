/*
 * Handles taps for several lists and one screen through a single View.OnClickListener, with the
 * integer case choosing what a tap does. Cases 0 to 3 serve four animation lists. Each one checks
 * the adapter's downloadPending flag and looks for a cached GIF under Downloads/TechAnimations
 * named after the holder's position. If the GIF is there, it records the choice in the holder's
 * preferences and opens ApplyAnimationActivity; if not, it enqueues a DownloadManager request
 * through the matching private download method. Case 4 handles a wallpaper list item and hands a
 * case-5 listener to its done label, which sets the downloaded wallpaper. Any other case runs
 * inside ApplyAnimationActivity, where it stores the chosen GIF source and finishes the activity.
 */
package app.animation

import android.app.Activity
import android.app.DownloadManager
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.example.charginganimationapplication.ui.activities.applyanimation.ApplyAnimationActivity
import java.io.File
import java.util.concurrent.Executors
import utils.NetworkUtils

// One listener shared by several screens: [case] picks the behaviour,
// host/target/extra hold the objects that behaviour works on.
class AnimationClickListener(
    @JvmField val host: Any?,
    @JvmField val target: Any?,
    @JvmField val extra: Any?,
    @JvmField val case: Int
) : View.OnClickListener {

    /**
     * Builds the case-5 listener that case 4 attaches to the done label. The adapter becomes host,
     * the holder becomes target and the view becomes extra, which matches the casts that case 5
     * makes. For example, AnimationClickListener(v, adapter, holder) is the same as
     * AnimationClickListener(adapter, holder, v, 5).
     */
    constructor(view: View, adapter: WallpaperAdapter, holder: WallpaperViewHolder) : this(adapter, holder, view, 5)

    /**
     * Each branch casts host, target and extra to the types its case expects, so a listener built
     * with a mismatched case number throws ClassCastException on the first tap. Only case 4 reads
     * v, and there it must be non-null.
     */
    override fun onClick(v: View?) {
        when (case) {
            // Cartoon list. While downloadPending is true, every tap on this adapter only shows
            // the wait toast. This branch sets the flag to true before a download, and nothing in
            // this class sets it back to false.
            0 -> {
                val adapter = host as AnimationAdapter
                if (!adapter.downloadPending) {
                    val holder = target as CartoonViewHolder
                    // The cache path is Downloads/TechAnimations/cartoonanimation<position>.gif,
                    // the same destination that downloadCartoonAnimation gives the request, so a
                    // finished download is found here on a later tap. For example, position 12
                    // gives cartoonanimation12.gif.
                    val file = File(
                        Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS
                        ), "/TechAnimations/cartoonanimation" + holder.position + ".gif"
                    )
                    if (file.exists()) {
                        // Every path below sets downloadStarted back to false before onClick
                        // returns. When the flag is already true, the tap only resets it, so the
                        // next tap goes through.
                        if (!adapter.downloadStarted) {
                            adapter.downloadStarted = true
                            // Premium status is read from my_prefs and defaults to false. The cast
                            // requires adapter.context to be an Activity.
                            val isPremium =
                                (adapter.context as Activity).getSharedPreferences(
                                    "my_prefs", Context.MODE_PRIVATE
                                )
                                    .getBoolean("is_premium", false)

                            val sharedPref = holder.preferences
                            // The premium and non-premium branches run the same steps: clear
                            // downloadStarted, store the animation name in the holder's
                            // preferences, and open ApplyAnimationActivity.
                            if (isPremium) {
                                adapter.downloadStarted = false
                                // the digits of the file name give the animation number
                                val animationNumber =
                                    file.name.filter { it.isDigit() }
                                // Example: cartoonanimation12.gif yields "12".
                                // The stored name prefix differs per list: "animationcartoon",
                                // "charginganimation", "animationclassic" and "funnyanimation".
                                // Keep it the same as wherever these names are read.
                                sharedPref.edit().putString("animation", "animationcartoon$animationNumber")
                                    .apply()
                                // The activity gets the cached file path as Gif_image and an empty
                                // Gif. The else case of onClick checks Gif_image first, so the
                                // file path is what it stores.
                                val intent =
                                    Intent(adapter.context, ApplyAnimationActivity::class.java)
                                intent.putExtra("Gif_image", file.toString())
                                intent.putExtra("Gif", "")
                                adapter.context.startActivity(intent)
                            } else {
                                adapter.downloadStarted = false
                                val animationNumber =
                                    file.name.filter { it.isDigit() }
                                sharedPref.edit().putString("animation", "animationcartoon$animationNumber")
                                    .apply()
                                val intent =
                                    Intent(adapter.context, ApplyAnimationActivity::class.java)
                                intent.putExtra("Gif_image", file.toString())
                                intent.putExtra("Gif", "")
                                adapter.context.startActivity(intent)
                            }
                        } else {
                            adapter.downloadStarted = false
                        }
                    } else {
                        // The flag is raised before the download is enqueued, so further taps on
                        // any item of this adapter show the wait toast instead of starting another
                        // download.
                        adapter.downloadPending = true
                        downloadCartoonAnimation(adapter, holder)
                    }
                } else {
                    // Display a Toast message if the download is pending
                    Toast.makeText(
                        adapter.context,
                        "Please wait animation is downloading",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // Charging list. It follows the same flow as case 0, with ChargingViewHolder and the
            // charginganimation file and preference names.
            1 -> {
                val adapter = host as AnimationAdapter
                if (!adapter.downloadPending) {
                    val holder = target as ChargingViewHolder
                    // Example: position 3 checks Downloads/TechAnimations/charginganimation3.gif,
                    // and a hit stores charginganimation3 under the animation key.
                    val file = File(
                        Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS
                        ), "/TechAnimations/charginganimation" + holder.position + ".gif"
                    )
                    if (file.exists()) {
                        // Same reset rule as case 0: an already-true flag is cleared and nothing
                        // else happens.
                        if (!adapter.downloadStarted) {
                            adapter.downloadStarted = true
                            val isPremium =
                                (adapter.context as Activity).getSharedPreferences(
                                    "my_prefs", Context.MODE_PRIVATE
                                )
                                    .getBoolean("is_premium", false)

                            val sharedPref = holder.preferences
                            if (isPremium) {
                                adapter.downloadStarted = false
                                val animationNumber =
                                    file.name.filter { it.isDigit() }
                                // Same digit extraction as the cartoon case.
                                sharedPref.edit().putString("animation", "charginganimation$animationNumber")
                                    .apply()
                                val intent =
                                    Intent(adapter.context, ApplyAnimationActivity::class.java)
                                intent.putExtra("Gif_image", file.toString())
                                intent.putExtra("Gif", "")
                                adapter.context.startActivity(intent)
                            } else {
                                adapter.downloadStarted = false
                                val animationNumber =
                                    file.name.filter { it.isDigit() }
                                sharedPref.edit().putString("animation", "charginganimation$animationNumber")
                                    .apply()
                                val intent =
                                    Intent(adapter.context, ApplyAnimationActivity::class.java)
                                intent.putExtra("Gif_image", file.toString())
                                intent.putExtra("Gif", "")
                                adapter.context.startActivity(intent)
                            }
                        } else {
                            adapter.downloadStarted = false
                        }
                    } else {
                        // Raised before enqueue; downloadChargingAnimation passes case 1 to the
                        // poller.
                        adapter.downloadPending = true
                        downloadChargingAnimation(adapter, holder)
                    }
                } else {
                    // Display a Toast message if the download is pending
                    Toast.makeText(
                        adapter.context,
                        "Please wait animation is downloading",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // Classic list. Unlike cases 0, 1 and 3, it first requires NetworkUtils.isOnline to be
            // true, even when the GIF is already cached.
            2 -> {
                val adapter = host as AnimationAdapter
                if (NetworkUtils.isOnline(adapter.context)) {
                    if (!adapter.downloadPending) {
                        // The holder must be a ClassicViewHolder, or the cast throws.
                        val holder = target as ClassicViewHolder
                        val file = File(
                            Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DOWNLOADS
                            ), "/TechAnimations/classicanimation" + holder.position + ".gif"
                        )
                        if (file.exists()) {
                            // downloadStarted and the context used below come from holder.adapter,
                            // while downloadPending above is read from host.
                            val holderAdapter = holder.adapter
                            if (!holderAdapter.downloadStarted) {
                                holderAdapter.downloadStarted = true
                                val isPremium =
                                    (holderAdapter.context as Activity).getSharedPreferences(
                                        "my_prefs", Context.MODE_PRIVATE
                                    )
                                        .getBoolean("is_premium", false)

                                val sharedPref = holder.preferences
                                if (isPremium) {
                                    holderAdapter.downloadStarted = false
                                    // The stored name uses holder.position directly instead of the
                                    // digits of the file name. For position 7, both ways give
                                    // animationclassic7, because the file is
                                    // classicanimation7.gif.
                                    sharedPref.edit()
                                        .putString("animation", "animationclassic${holder.position}")
                                        .apply()
                                    val intent =
                                        Intent(holderAdapter.context, ApplyAnimationActivity::class.java)
                                    intent.putExtra("Gif_image", file.toString())
                                    intent.putExtra("Gif", "")
                                    holderAdapter.context.startActivity(intent)
                                } else {
                                    holderAdapter.downloadStarted = false
                                    sharedPref.edit()
                                        .putString("animation", "animationclassic${holder.position}")
                                        .apply()
                                    val intent =
                                        Intent(holderAdapter.context, ApplyAnimationActivity::class.java)
                                    intent.putExtra("Gif_image", file.toString())
                                    intent.putExtra("Gif", "")
                                    holderAdapter.context.startActivity(intent)
                                }
                            } else {
                                holderAdapter.downloadStarted = false
                            }
                        } else {
                            // The flag goes on host's adapter, which is the same object case 2
                            // checks on the next tap.
                            adapter.downloadPending = true
                            downloadClassicAnimation(adapter, holder)
                        }
                    } else {
                        // Display a Toast message if the download is pending
                        Toast.makeText(
                            adapter.context,
                            "Please wait animation is downloading",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    // The cast requires adapter.context to be an Activity.
                    NetworkUtils.showNoInternet(adapter.context as Activity)
                }
            }
            // Funny list. It follows the same flow as case 0, with FunnyViewHolder and the
            // funnyanimation file and preference names.
            3 -> {
                val adapter = host as AnimationAdapter
                if (!adapter.downloadPending) {
                    val holder = target as FunnyViewHolder
                    val file = File(
                        Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS
                        ), "/TechAnimations/funnyanimation" + holder.position + ".gif"
                    )
                    if (file.exists()) {
                        if (!adapter.downloadStarted) {
                            adapter.downloadStarted = true
                            val isPremium =
                                (adapter.context as Activity).getSharedPreferences(
                                    "my_prefs", Context.MODE_PRIVATE
                                )
                                    .getBoolean("is_premium", false)

                            val sharedPref = holder.preferences
                            if (isPremium) {
                                adapter.downloadStarted = false
                                // Example: funnyanimation5.gif filters to 5, which is stored as
                                // funnyanimation5.
                                val animationNumber =
                                    file.name.filter { it.isDigit() }
                                sharedPref.edit().putString("animation", "funnyanimation$animationNumber")
                                    .apply()
                                val intent =
                                    Intent(adapter.context, ApplyAnimationActivity::class.java)
                                intent.putExtra("Gif_image", file.toString())
                                intent.putExtra("Gif", "")
                                adapter.context.startActivity(intent)
                            } else {
                                adapter.downloadStarted = false
                                val animationNumber =
                                    file.name.filter { it.isDigit() }
                                sharedPref.edit().putString("animation", "funnyanimation$animationNumber")
                                    .apply()
                                val intent =
                                    Intent(adapter.context, ApplyAnimationActivity::class.java)
                                intent.putExtra("Gif_image", file.toString())
                                intent.putExtra("Gif", "")
                                adapter.context.startActivity(intent)
                            }
                        } else {
                            adapter.downloadStarted = false
                        }
                    } else {
                        adapter.downloadPending = true
                        downloadFunnyAnimation(adapter, holder)
                    }
                } else {
                    // Display a Toast message if the download is pending
                    Toast.makeText(
                        adapter.context,
                        "Please wait animation is downloading",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // Wallpaper list item. Here host is the holder and target is the adapter, the reverse
            // of case 5, and extra is the Handler that is passed on to the progress poller.
            4 -> {
                val holder = host as WallpaperViewHolder
                // A holder without an adapter position ignores the tap entirely.
                if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    val adapter = target as WallpaperAdapter
                    val itemView = holder.itemView
                    // adapter.downloading is raised below when a request is enqueued. While it
                    // stays true, every tap on this list only shows the wait toast.
                    if (!adapter.downloading) {
                        val context = itemView.context
                        val sharedPreferences = context.getSharedPreferences("_Pref_", Context.MODE_PRIVATE)
                        // The theme choice is written to _Pref_ as Unique on every accepted tap.
                        // This happens before the file check and before anything is known about
                        // items.
                        sharedPreferences.edit().putString("KEY_SELECTED_THEME", "Unique").apply()
                        val items = adapter.items
                        // An empty list stops here after the theme is saved. layoutPosition is
                        // used as the index into items.
                        if (items.isNotEmpty()) {
                            // getFileName is applied to the item's url both here and for the
                            // download destination below, so a finished download passes this
                            // check.
                            val fileName = WallpaperViewHolder.getFileName(items[holder.layoutPosition].url)
                            if (File(
                                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                                    "/Wallpapers/$fileName"
                                ).exists()
                            ) {
                                // When the file exists, the done label becomes visible and gets a
                                // case-5 listener built from v, holder.adapter and this holder, so
                                // tapping the label sets the wallpaper.
                                val binding = holder.binding
                                binding.doneLabel.visibility = View.VISIBLE
                                val listener = AnimationClickListener(v!!, holder.adapter, holder)
                                binding.doneLabel.setOnClickListener(listener)
                            } else {
                                // Raised before enqueue so that later taps see the wait toast.
                                adapter.downloading = true
                                val wallpaper = items[holder.layoutPosition]
                                val position = holder.layoutPosition
                                // url stays empty when the item is null.
                                var url = ""
                                if (wallpaper != null) {
                                    url = wallpaper.url
                                }
                                // Every rthumbnail in the url becomes r. For example, a url ending
                                // in rthumbnail/a.jpg is requested as r/a.jpg.
                                val finalurl = url.replace("rthumbnail", "r").replace("jpg", "jpg")
                                // The file name is taken from the original url, not finalurl, so
                                // it matches the name checked above.
                                val downloadName = WallpaperViewHolder.getFileName(url)
                                Log.d("ContentValues", "downloadGif: $finalurl")
                                // DownloadManager saves into Downloads/Wallpapers under the
                                // Wallpaper title and keeps a notification visible during and
                                // after the transfer.
                                val request = DownloadManager.Request(Uri.parse(finalurl))
                                request.setDestinationInExternalPublicDir(
                                    Environment.DIRECTORY_DOWNLOADS,
                                    "/Wallpapers/$downloadName"
                                )
                                request.setTitle("Wallpaper")
                                request.setNotificationVisibility(
                                    DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                                )
                                val downloadManager =
                                    itemView.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                                // enqueue returns an id at once, and the transfer then runs in the
                                // system download service.
                                val downloadId = downloadManager.enqueue(request)
                                // Each download gets its own pool sized position + 1; position 3
                                // gives 4 threads. Only one task is submitted, and the pool itself
                                // is handed to that task.
                                val executorService = Executors.newFixedThreadPool(position + 1)
                                // The poller receives the manager, the download id, the pool,
                                // extra cast to a nullable Handler, holder.adapter and the case
                                // number 4.
                                executorService.execute(
                                    DownloadProgressPoller(
                                        downloadManager, downloadId, executorService,
                                        extra as Handler?, holder.adapter, 4
                                    )
                                )
                            }
                        }
                    } else {
                        Toast.makeText(
                            itemView.context,
                            "Please wait wallpaper is downloading",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            5 -> {
                // Reached through the secondary constructor, so extra is the view that was tapped
                // in case 4.
                val view = extra as View
                val wallpaperManager = WallpaperManager.getInstance(view.context)
                val items = (host as WallpaperAdapter).items
                val holder = target as WallpaperViewHolder
                // The holder's adapter position indexes the items. A holder with no adapter
                // position (e.g. mid-removal or rebinding) ignores the tap, as in case 4.
                if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return
                // The item is looked up by absoluteAdapterPosition, whereas case 4 uses
                // layoutPosition to pick the item it downloads.
                val wallpaper = items[holder.absoluteAdapterPosition]
                // The name comes from the same getFileName call that case 4 uses for the download
                // destination.
                val fileName = WallpaperViewHolder.getFileName(wallpaper.url)
                val file = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    "/Wallpapers/$fileName"
                )
                if (file.exists()) {
                    try {
                        // Any Exception from decoding or setting the bitmap ends in the failure
                        // toast and a printed stack trace instead of propagating out of onClick.
                        wallpaperManager.setBitmap(BitmapFactory.decodeFile(file.absolutePath))
                        Toast.makeText(view.context, "Wallpaper set successfully", Toast.LENGTH_SHORT).show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(view.context, "Failed to set wallpaper", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // Shown when the file named from the item's url is not in
                    // Downloads/Wallpapers.
                    Toast.makeText(view.context, "Wallpaper file not found", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                // Any case other than 0 to 5 runs inside ApplyAnimationActivity. target is a
                // SharedPreferences that holds preview, extra is the Editor that receives the
                // chosen source, and the activity's intent extras decide which source is stored.
                val activity = host as ApplyAnimationActivity
                val isPremium = activity.getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
                    .getBoolean("is_premium", false)
                val preferences = target as SharedPreferences
                val editor = extra as SharedPreferences.Editor
                // The two branches store the same values. The non-premium branch opens _Pref_
                // through the application context, while the premium branch uses the activity.
                if (isPremium) {
                    val sharedPreferences = activity.getSharedPreferences("_Pref_", Context.MODE_PRIVATE)
                    // commit writes synchronously, so KEY_IS_THEME_SELECTED is false on disk
                    // before the activity finishes.
                    sharedPreferences.edit().putBoolean("KEY_IS_THEME_SELECTED", false).commit()
                    val extras = activity.intent.extras
                    val gifImage = extras?.getString("Gif_image")
                    val gif = extras?.getString("Gif")
                    val gifFromGallery = extras?.getString("Gif_image_from_gallery")
                    // The sources are checked in the order Gif_image, Gif, Gif_image_from_gallery,
                    // each compared with the empty string, so a missing extra counts as not empty.
                    // From the list cases, Gif_image holds the file path, which lands under image
                    // while the other two keys are cleared.
                    if (gifImage != "") {
                        // preview (default 0) is copied into layout for the first two sources
                        // only; the gallery source leaves layout unchanged.
                        val layout = preferences.getInt("preview", 0)
                        preferences.edit().putInt("layout", layout).apply()
                        editor.putString("image", gifImage)
                        editor.putString("offlineImage", "")
                        editor.putString("gifImageFromGallery", "")
                    } else if (gif != "") {
                        val layout = preferences.getInt("preview", 0)
                        preferences.edit().putInt("layout", layout).apply()
                        editor.putString("image", "")
                        editor.putString("offlineImage", gif.toString())
                        editor.putString("gifImageFromGallery", "")
                    } else if (gifFromGallery != null) {
                        editor.putString("image", "")
                        editor.putString("offlineImage", "")
                        editor.putString("gifImageFromGallery", gifFromGallery)
                    }
                    // apply runs after whichever branch matched, or with only what the caller
                    // already put into the editor if none did; the activity then closes.
                    editor.apply()
                    activity.finish()
                } else {
                    val applicationContext = activity.applicationContext
                    val sharedPreferences = applicationContext.getSharedPreferences("_Pref_", Context.MODE_PRIVATE)
                    sharedPreferences.edit().putBoolean("KEY_IS_THEME_SELECTED", false).commit()
                    // Same extras and the same order of checks as the premium branch.
                    val extras = activity.intent.extras
                    val gifImage = extras?.getString("Gif_image")
                    val gif = extras?.getString("Gif")
                    val gifFromGallery = extras?.getString("Gif_image_from_gallery")
                    if (gifImage != "") {
                        val layout = preferences.getInt("preview", 0)
                        preferences.edit().putInt("layout", layout).apply()
                        editor.putString("image", gifImage)
                        editor.putString("offlineImage", "")
                        editor.putString("gifImageFromGallery", "")
                    } else if (gif != "") {
                        val layout = preferences.getInt("preview", 0)
                        preferences.edit().putInt("layout", layout).apply()
                        editor.putString("image", "")
                        editor.putString("offlineImage", gif.toString())
                        editor.putString("gifImageFromGallery", "")
                    } else if (gifFromGallery != null) {
                        editor.putString("image", "")
                        editor.putString("offlineImage", "")
                        editor.putString("gifImageFromGallery", gifFromGallery)
                    }
                    // Applied once, then the activity is finished, exactly as in the premium
                    // branch.
                    editor.apply()
                    activity.finish()
                }
            }
        }
    }

    /**
     * Starts the download for case 0 into the exact path that case 0 checks. If holder.item is
     * null, it shows a toast instead and leaves downloadPending as case 0 set it.
     */
    private fun downloadCartoonAnimation(adapter: AnimationAdapter, holder: CartoonViewHolder) {
        val animation = holder.item
        val position = holder.position
        val handler = holder.handler
        // The download icon is hidden before the null check, so it stays hidden even when the
        // toast is shown.
        holder.downloadIcon.visibility = View.GONE
        // toString on a null item gives the text null, but that value is only used once animation
        // is known to be non-null.
        val url = animation?.url.toString()
        if (animation != null) {
            val finalurl = url.replace("thumbnails", "").replace("png", "gif")
            val request = DownloadManager.Request(Uri.parse(finalurl))
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                "/TechAnimations/cartoonanimation" + position + ".gif"
            )
            request.setTitle("Animation")
            request.setNotificationVisibility(
                DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
            )
            // The system service is looked up from the adapter's context and needs no Activity
            // cast.
            val downloadManager =
                adapter.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val downloadId = downloadManager.enqueue(request)
            // One pool per download, sized position + 1; position 0 gives a single thread.
            val executorService = Executors.newFixedThreadPool(position + 1)
            // case is 0 here, because this method is only called from case 0, and the poller
            // receives it along with the holder's handler.
            executorService.execute(DownloadProgressPoller(downloadManager, downloadId, executorService, handler, adapter, case))
        } else {
            Toast.makeText(adapter.context, "animation can't download", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Same as downloadCartoonAnimation, for the charging list and its file names.
     */
    private fun downloadChargingAnimation(adapter: AnimationAdapter, holder: ChargingViewHolder) {
        val animation = holder.item
        val position = holder.position
        val handler = holder.handler
        // Hidden before the null check, as in the cartoon download.
        holder.downloadIcon.visibility = View.GONE
        val url = animation?.url.toString()
        if (animation != null) {
            // Same url rewrite as the cartoon download: thumbnails is removed and png becomes gif.
            val finalurl = url.replace("thumbnails", "").replace("png", "gif")
            val request = DownloadManager.Request(Uri.parse(finalurl))
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                "/TechAnimations/charginganimation" + position + ".gif"
            )
            request.setTitle("Animation")
            request.setNotificationVisibility(
                DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
            )
            val downloadManager =
                adapter.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // The destination matches the charginganimation path that case 1 checks.
            val downloadId = downloadManager.enqueue(request)
            val executorService = Executors.newFixedThreadPool(position + 1)
            // case is 1 here, because only case 1 calls this method.
            executorService.execute(DownloadProgressPoller(downloadManager, downloadId, executorService, handler, adapter, case))
        } else {
            Toast.makeText(adapter.context, "animation can't download", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Same as downloadCartoonAnimation, for the classic list.
     */
    private fun downloadClassicAnimation(adapter: AnimationAdapter, holder: ClassicViewHolder) {
        val animation = holder.item
        val position = holder.position
        val handler = holder.handler
        // A null item yields the text null here, which is never used because of the check below.
        val url = animation?.url.toString()
        if (animation != null) {
            val finalurl = url.replace("thumbnails", "").replace("png", "gif")
            val request = DownloadManager.Request(Uri.parse(finalurl))
            // The destination matches the classicanimation path that case 2 checks.
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                "/TechAnimations/classicanimation" + position + ".gif"
            )
            request.setTitle("Animation")
            request.setNotificationVisibility(
                DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
            )
            val downloadManager =
                adapter.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // Unlike the other three download methods, the icon is hidden only once the item is
            // known to be non-null, so the toast path leaves it visible.
            holder.downloadIcon.visibility = View.GONE
            val downloadId = downloadManager.enqueue(request)
            val executorService = Executors.newFixedThreadPool(position + 1)
            // case is 2 here, because only case 2 calls this method.
            executorService.execute(DownloadProgressPoller(downloadManager, downloadId, executorService, handler, adapter, case))
        } else {
            Toast.makeText(adapter.context, "animation can't download", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Same as downloadCartoonAnimation, for the funny list and its file names.
     */
    private fun downloadFunnyAnimation(adapter: AnimationAdapter, holder: FunnyViewHolder) {
        val animation = holder.item
        val position = holder.position
        val handler = holder.handler
        // Hidden before the null check, as in the cartoon download.
        holder.downloadIcon.visibility = View.GONE
        val url = animation?.url.toString()
        if (animation != null) {
            val finalurl = url.replace("thumbnails", "").replace("png", "gif")
            val request = DownloadManager.Request(Uri.parse(finalurl))
            // The destination matches the funnyanimation path that case 3 checks.
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                "/TechAnimations/funnyanimation" + position + ".gif"
            )
            request.setTitle("Animation")
            request.setNotificationVisibility(
                DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
            )

            val downloadManager =
                adapter.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val downloadId = downloadManager.enqueue(request)
            val executorService = Executors.newFixedThreadPool(position + 1)
            // case is 3 here, because only case 3 calls this method.
            executorService.execute(DownloadProgressPoller(downloadManager, downloadId, executorService, handler, adapter, case))
        } else {
            // On this path no request is enqueued and nothing here resets downloadPending.
            Toast.makeText(adapter.context, "animation can't download", Toast.LENGTH_SHORT).show()
        }
    }
}
