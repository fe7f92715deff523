/*
 * Supplies a RecyclerView with rows for one of four animation categories, chosen once by the
 * constructor's type code. onCreateViewHolder builds the matching holder class, and
 * onBindViewHolder casts back to it and loads the item's remote image with Glide. It then looks
 * for a saved GIF under the public Downloads folder. When that file exists, it replaces the remote
 * image, and the row's download icon is hidden or shown by comparing the number in the file's name
 * with the row position. context must be assigned before the first row is created, and items is
 * read again on every bind.
 */
package app.animation

import com.example.charginganimationapplication.R
import model.AnimationItem
import android.content.Context
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.io.File
import java.util.ArrayList
import util.AnimationFileName

/**
 * ANIMATION_TYPE picks the holder class in onCreateViewHolder and the branch in onBindViewHolder:
 * 0 cartoon, 1 charging, 2 classic, any other value funny. Both must agree or the cast in
 * onBindViewHolder throws.
 */
class AnimationAdapter(val ANIMATION_TYPE: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Nullable list read by index at bind time. When null, binding skips the item, position and
     * remote image steps but still checks for a saved file. When set, it needs at least
     * getItemCount() entries, since get(position) runs for every position below that count.
     */
    @JvmField var items: ArrayList<AnimationItem>? = null
    /**
     * Must be assigned by the owner before onCreateViewHolder runs; LayoutInflater.from and the
     * saved-file Glide loads read it, and reading an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * Set in onCreateViewHolder to the icon of the most recently created row. onBindViewHolder and
     * the row taps hide or show each
     * holder's own icon instead.
     */
    lateinit var downloadIcon: ImageView

    var downloadStarted = false
    @JvmField var downloadPending = false

    /**
     * The count is fixed per category, 9 for type 0 and 10 otherwise, and does not follow the size
     * of items.
     */
    override fun getItemCount(): Int {
        return when(ANIMATION_TYPE) {
            0-> 9
            1-> 10
            2-> 10
            else-> 10
        }
    }

    /**
     * Each branch repeats the same steps with its own holder class, folder name and type code, so
     * a change to one category usually has to be made in all four.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(ANIMATION_TYPE) {
            0 -> {
                val cartoonViewHolder = holder as CartoonViewHolder
                val currentItem = items?.get(position)

                // With a null list, a recycled holder keeps the item and position of its previous
                // binding.
                if (currentItem != null) {
                    cartoonViewHolder.item = currentItem
                    cartoonViewHolder.position = position
                }

                val thumbnail = cartoonViewHolder.thumbnail
                // The remote image is requested first and is what the row keeps when no saved file
                // exists. The number passed to ImageLoadListener is the same 0 to 3 code as the
                // branch, with 3 used for the else branch.
                items?.let {
                    // holder.adapter is this adapter, so this is the same context that the
                    // saved-file load below uses.
                    Glide.with(cartoonViewHolder.adapter.context)
                        .load(it[position].image)
                        .listener(ImageLoadListener(cartoonViewHolder, 0))
                        .into(thumbnail)
                }

                // The saved copy lives under the public Downloads directory, named by
                // AnimationFileName from this position. Its existence is what switches the row to
                // the local GIF.
                val localRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val localPath = AnimationFileName.build(position, "/TechAnimations/cartoonanimation", ".gif")
                val localLocation = File(localRoot, localPath)

                // A second into() on the same ImageView makes Glide drop the remote request, so
                // the saved GIF is what stays. Without a file, the icon's visibility is not
                // touched here and keeps whatever a recycled holder last had.
                if (localLocation.exists()) {
                    Glide.with(context)
                        .load(localLocation)
                        .listener(ProgressVisibilityListener(cartoonViewHolder.progressBar, 0))
                        .into(thumbnail)

                    // name is only the last path segment, so digits in the folder part of
                    // localPath are never collected.
                    val loadedLocalImageString = localLocation.name
                    val digitsOnly = StringBuilder()

                    // The saved file's position is read back from the digits of its name
                    for (char in loadedLocalImageString) {
                        if (char.isDigit())
                            digitsOnly.append(char)
                    }

                    // Only the file name's digits are collected, so "cartoonanimation12.gif" gives
                    // 12. No digits, or more than fit an Int, throws NumberFormatException.
                    val loadedLocalPosition = digitsOnly.toString().toInt()

                    // At position 3, digits reading "3" or "03" both parse to 3 and hide the icon,
                    // while "30" shows it.
                    if (loadedLocalPosition == position) {
                        cartoonViewHolder.downloadIcon.visibility = View.GONE
                    } else {
                        cartoonViewHolder.downloadIcon.visibility = View.VISIBLE
                    }
                }
            }

            // Same steps as type 0, with the charging folder and type code 1.
            1 -> {
                val chargingViewHolder = holder as ChargingViewHolder
                val currentItem = items?.get(position)

                if (currentItem != null) {
                    chargingViewHolder.item = currentItem
                    chargingViewHolder.position = position
                }

                val thumbnail = chargingViewHolder.thumbnail
                items?.let {
                    Glide.with(chargingViewHolder.adapter.context)
                        .load(it[position].image)
                        .listener(ImageLoadListener(chargingViewHolder, 1))
                        .into(thumbnail)
                }

                val localRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val localPath = AnimationFileName.build(position, "/TechAnimations/charginganimation", ".gif")
                val localLocation = File(localRoot, localPath)

                if (localLocation.exists()) {
                    Glide.with(context)
                        .load(localLocation)
                        .listener(ProgressVisibilityListener(chargingViewHolder.progressBar, 1))
                        .into(thumbnail)

                    val loadedLocalImageString = localLocation.name
                    val digitsOnly = StringBuilder()

                    // The saved file's position is read back from the digits of its name
                    for (char in loadedLocalImageString) {
                        if (char.isDigit())
                            digitsOnly.append(char)
                    }

                    // toInt() drops leading zeros, so a name whose digits are "007" compares equal
                    // to position 7.
                    val loadedLocalPosition = digitsOnly.toString().toInt()

                    if (loadedLocalPosition == position) {
                        chargingViewHolder.downloadIcon.visibility = View.GONE
                    } else {
                        chargingViewHolder.downloadIcon.visibility = View.VISIBLE
                    }
                }
            }

            // Type 2 repeats the steps with the classic folder and type code 2.
            2 -> {
                val classicViewHolder = holder as ClassicViewHolder
                val currentItem = items?.get(position)

                if (currentItem != null) {
                    classicViewHolder.item = currentItem
                    classicViewHolder.position = position
                }

                val thumbnail = classicViewHolder.thumbnail
                items?.let {
                    Glide.with(classicViewHolder.adapter.context)
                        .load(it[position].image)
                        .listener(ImageLoadListener(classicViewHolder, 2))
                        .into(thumbnail)
                }

                val localRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val localPath = AnimationFileName.build(position, "/TechAnimations/classicanimation", ".gif")
                val localLocation = File(localRoot, localPath)

                if (localLocation.exists()) {
                    Glide.with(context)
                        .load(localLocation)
                        .listener(ProgressVisibilityListener(classicViewHolder.progressBar, 2))
                        .into(thumbnail)

                    val loadedLocalImageString = localLocation.name
                    val digitsOnly = StringBuilder()

                    // The saved file's position is read back from the digits of its name
                    for (char in loadedLocalImageString) {
                        if (char.isDigit())
                            digitsOnly.append(char)
                    }

                    // Digits from every part of the name are joined, so "a1b2.gif" reads as 12,
                    // not 1 or 2.
                    val loadedLocalPosition = digitsOnly.toString().toInt()

                    if (loadedLocalPosition == position) {
                        classicViewHolder.downloadIcon.visibility = View.GONE
                    } else {
                        classicViewHolder.downloadIcon.visibility = View.VISIBLE
                    }
                }
            }

            else -> {
                // Every type code other than 0, 1 and 2 lands here, and the listeners get 3
                // whatever the actual ANIMATION_TYPE is.
                val funnyViewHolder = holder as FunnyViewHolder
                val currentItem = items?.get(position)

                if (currentItem != null) {
                    funnyViewHolder.item = currentItem
                    funnyViewHolder.position = position
                }

                val thumbnail = funnyViewHolder.thumbnail
                items?.let {
                    Glide.with(funnyViewHolder.adapter.context)
                        .load(it[position].image)
                        .listener(ImageLoadListener(funnyViewHolder, 3))
                        .into(thumbnail)
                }

                val localRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val localPath = AnimationFileName.build(position, "/TechAnimations/funnyanimation", ".gif")
                val localLocation = File(localRoot, localPath)

                if (localLocation.exists()) {
                    Glide.with(context)
                        .load(localLocation)
                        .listener(ProgressVisibilityListener(funnyViewHolder.progressBar, 3))
                        .into(thumbnail)

                    val loadedLocalImageString = localLocation.name
                    val digitsOnly = StringBuilder()

                    // The saved file's position is read back from the digits of its name
                    for (char in loadedLocalImageString) {
                        if (char.isDigit())
                            digitsOnly.append(char)
                    }

                    val loadedLocalPosition = digitsOnly.toString().toInt()

                    if (loadedLocalPosition == position) {
                        funnyViewHolder.downloadIcon.visibility = View.GONE
                    } else {
                        funnyViewHolder.downloadIcon.visibility = View.VISIBLE
                    }
                }
            }

        }
    }

    /**
     * viewType is ignored and the holder class follows ANIMATION_TYPE only, matching the casts in
     * onBindViewHolder. Each call also repoints downloadIcon at the new row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every branch inflates the same layout without attaching it to parent, as RecyclerView
        // expects; only the holder class differs.
        when (ANIMATION_TYPE) {
            0 -> {
                val animationView = LayoutInflater.from(context).inflate(R.layout.animation_item_image, parent, false)
                // !! throws NullPointerException if the layout has no view with that id; the
                // holder's own lookup of the same id would fail the same way.
                downloadIcon = animationView.findViewById(R.id.downloadIcon)!!
                return CartoonViewHolder(this, animationView)
            }
            1 -> {
                val animationView = LayoutInflater.from(context).inflate(R.layout.animation_item_image, parent, false)
                downloadIcon = animationView.findViewById(R.id.downloadIcon)!!
                return ChargingViewHolder(this, animationView)
            }
            2 -> {
                val animationView = LayoutInflater.from(context).inflate(R.layout.animation_item_image, parent, false)
                downloadIcon = animationView.findViewById(R.id.downloadIcon)!!
                return ClassicViewHolder(this, animationView)
            }
        }
        // Reached for any ANIMATION_TYPE other than 0, 1 and 2, matching the else branch in
        // onBindViewHolder.
        val animationView = LayoutInflater.from(context).inflate(R.layout.animation_item_image, parent, false)
        downloadIcon = animationView.findViewById(R.id.downloadIcon)!!
        return FunnyViewHolder(this, animationView)
    }
}
