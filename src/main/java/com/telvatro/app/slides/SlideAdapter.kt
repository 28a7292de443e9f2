/*
 * Binds a list of slides to rows that each load the slide's image with Glide, showing the cover
 * drawable until the image arrives. Tapping a row passes that row's slide to the callback given at
 * construction.
 */
package com.telvatro.app.slides

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telvatro.app.R
import com.telvatro.app.Remote.ServerSetting

/** Slide pages; a tap hands the slide to onItemClick. */
class SlideAdapter(
    private val onItemClick: (SlideModel) -> Unit
) : RecyclerView.Adapter<SlideAdapter.ViewHolder>() {

    private var slides: ArrayList<SlideModel> = ArrayList()

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show on the
     * next bind.
     */
    fun setArraySlides(list: ArrayList<SlideModel>) {
        slides = list
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.imageItemSlide)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_slide, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val slide = slides[position]
        Glide.with(holder.image)
            .load(ServerSetting.url("https://media-host.example/panelradiotv/server/public/" + slide.slide_imagen))
            .placeholder(R.drawable.cover)
            .into(holder.image)
        // The listener captures the slide bound at this position, so a recycled row reports the
        // slide it currently shows.
        holder.itemView.setOnClickListener { onItemClick(slide) }
    }

    override fun getItemCount(): Int = slides.size
}
