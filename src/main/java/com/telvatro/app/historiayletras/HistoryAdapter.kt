/*
 * Binds a fixed list of HistoryModel entries into item_history rows of a RecyclerView, numbering
 * the rows from 1 and loading cover art with Glide. Each ViewHolder looks up its five views once,
 * when it is created, so binding only sets text and images.
 */
package com.telvatro.app.historiayletras

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.telvatro.app.R

class HistoryAdapter(private val list: List<HistoryModel>) :
    RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_history, parent, false)
        return HistoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val item = list[position]
        // Position is zero-based, so the first row shows "1".
        holder.num.text = (position + 1).toString()
        holder.title.text = item.song ?: "Sin título"
        holder.artist.text = item.artist ?: "Desconocido"
        // Null fields get fallback text, so a recycled row never keeps the previous item's values.
        holder.time.text = item.time ?: ""

        if (item.artwork.isNullOrEmpty()) {
            // The default cover is set explicitly because a recycled holder may still show another
            // entry's artwork.
            holder.image.setImageResource(R.drawable.cover)
        } else {
            Glide.with(holder.image.context)
                .load(item.artwork)
                .placeholder(R.drawable.cover)
                .into(holder.image)
        }
    }

    override fun getItemCount(): Int = list.size

    class HistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val num: TextView = view.findViewById(R.id.txtNumeracion)
        val title: TextView = view.findViewById(R.id.txtTitletHistory)
        val artist: TextView = view.findViewById(R.id.txtArtistHistory)
        val image: RoundedImageView = view.findViewById(R.id.artWorkHistory)
        val time: TextView = view.findViewById(R.id.txtTimeHistory)
    }
}
