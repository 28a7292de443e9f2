/*
 * Shows VideoModel entries in a RecyclerView. Each row shows its number, title and author, and it
 * leaves thumbnail loading to the image callback. A click reports the entry and its position
 * through click. The isPlaying flag decides whether the play icon and the overlay view are shown.
 */
package com.telvatro.app.videos

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.telvatro.app.R
import com.telvatro.app.databinding.ItemVideosBinding

import java.util.Locale

class VideoAdapter (
    var arrayVideos: ArrayList<VideoModel> = ArrayList(),
    val image:(String, ImageView) -> Unit,
    val click: (VideoModel, Int) -> Unit
): RecyclerView.Adapter<VideoAdapter.VideoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoAdapter.VideoViewHolder {
        return VideoViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_videos, parent, false)
        )
    }

    override fun onBindViewHolder(holder: VideoAdapter.VideoViewHolder, position: Int) {
        holder.bind(arrayVideos[position], position)
    }

    override fun getItemCount(): Int = arrayVideos.size

    inner class VideoViewHolder(
        itemView: View): RecyclerView.ViewHolder(itemView) {
        private val binding: ItemVideosBinding = ItemVideosBinding.bind(itemView)

        fun bind(videoModel: VideoModel, position: Int){
            // The number uses the default locale and is 1-based and two digits: position 0 shows
            // "01".
            val number: String = String.format(Locale.getDefault(), "%02d", position + 1)
            binding.textNumberVideo.text = number
            binding.textTitleVideos.text = videoModel.title
            binding.textAutorVideos.text = videoModel.author_name
            // The caller receives the thumbnail URL and the target ImageView and does the loading
            // itself.
            image(videoModel.thumbnail_url, binding.imageItemVideo)
            binding.root.setOnClickListener {
                // The position passed here is the one captured at bind time.
                click(videoModel, position)
            }

            // Both branches set visibility explicitly because recycled holders keep the visibility
            // from their previous entry.
            if (videoModel.isPlaying){
                binding.imagePlayVideo.visibility = View.VISIBLE
                binding.viewItemVideo.visibility = View.VISIBLE
            } else {
                binding.imagePlayVideo.visibility = View.GONE
                binding.viewItemVideo.visibility = View.GONE
            }
        }
    }


}
