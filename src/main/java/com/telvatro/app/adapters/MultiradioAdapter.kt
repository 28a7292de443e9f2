package com.telvatro.app.adapters

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel

/**
 * Pages of the station pager. A page shows the art received for its station, else the image that
 * loadImage fetches for multiradio_imagen.
 */
class MultiradioAdapter(
    private val items: List<RadioModel.Multiradio>,
    private val loadImage: (String?, ImageView) -> Unit
) : RecyclerView.Adapter<MultiradioAdapter.ViewHolder>() {

    val arrayBitmap = arrayOfNulls<Bitmap>(items.size)

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.imgRadio)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_multiradio, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bitmap = arrayBitmap[position]
        if (bitmap != null) holder.image.setImageBitmap(bitmap)
        else loadImage(items[position].multiradio_imagen, holder.image)
    }

    override fun getItemCount(): Int = items.size
}
