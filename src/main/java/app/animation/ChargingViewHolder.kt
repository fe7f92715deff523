/*
 * Holds one charging row's views for an AnimationAdapter with type code 1; they are looked up once
 * when the holder is built. A thumbnail tap is handled by AnimationClickListener, ProgressHandler
 * receives the messages sent to handler, and onBindViewHolder assigns item and position on each
 * bind.
 */
package app.animation

import com.example.charginganimationapplication.R
import model.AnimationItem
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class ChargingViewHolder(
    val adapter: AnimationAdapter,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    val thumbnail: ImageView = itemView.findViewById(R.id.thumbnail)!!
    @JvmField val loadingBar: ProgressBar = itemView.findViewById(R.id.loadingBar)!!
    @JvmField val downloadIcon: ImageView = itemView.findViewById(R.id.downloadIcon)!!
    @JvmField val titleText: TextView = itemView.findViewById(R.id.titleText)!!
    @JvmField val progressBar = itemView.findViewById<ProgressBar>(R.id.progressBar)
    val preferences: SharedPreferences = itemView.context.getSharedPreferences("com.example.user", Context.MODE_PRIVATE)

    /**
     * Built on the main looper, so ProgressHandler runs on the UI thread even for messages sent
     * from a background thread.
     */
    val handler: Handler = Handler(Looper.getMainLooper(), ProgressHandler(this, adapter, 1))


    var item: AnimationItem? = null
    @JvmField var position: Int = 0
    init {
        thumbnail.setOnClickListener(AnimationClickListener(adapter, this, itemView, 1))
    }
}
