/*
 * Shows video thumbnails in a RecyclerView. onCreateViewHolder inflates the list item layout.
 * onBindViewHolder picks the video at that position in arrayVideo and hands it to bind. bind loads
 * the video's thumbnail_url into the image with Coil and sends taps to onClick with that video.
 */
package com.telvatro.app.new_m.init

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.telvatro.app.databinding.ItemVideoListBinding
import com.telvatro.app.videos.VideoModel

class VideoInitAdapter(
    var arrayVideo: ArrayList<VideoModel> = ArrayList(),
    private val onClick: (VideoModel) -> Unit
) :
    RecyclerView.Adapter<VideoInitAdapter.VideoInitViewHolder>() {

    inner class VideoInitViewHolder(private val binding: ItemVideoListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(video: VideoModel) {

            val urlVideo = video.thumbnail_url
            val imageView: ImageView = binding.imageItemImage
            // Loading is asynchronous, and each bind of a recycled view enqueues a fresh request.
            Coil.imageLoader(imageView.context).enqueue(
                ImageRequest.Builder(imageView.context).data(urlVideo).target(imageView).build()
            )

            // The listener is replaced on each bind, so a tap reports the video currently bound,
            // not an earlier one.
            binding.root.setOnClickListener {
                onClick(video)

            }

        }

    }

    //---Crea la vista
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoInitViewHolder {
        val binding = ItemVideoListBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return VideoInitViewHolder(binding)
    }

    //----Proceso
    override fun onBindViewHolder(holder: VideoInitViewHolder, position: Int) {
        val element = arrayVideo[position]
        holder.bind(element)
    }

    /**
     * The item count follows arrayVideo, so an empty list shows no items.
     */
    override fun getItemCount(): Int {
        return arrayVideo.size
    }

}
