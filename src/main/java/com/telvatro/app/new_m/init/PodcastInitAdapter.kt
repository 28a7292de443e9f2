/*
 * Shows podcasts as ranked cards in a RecyclerView. Each card has a two-digit position, a rotating
 * border, a cover image loaded with Coil, a title and a description. onCreateViewHolder inflates
 * the item layout. onBindViewHolder takes the podcast at that position in arrayPodcast and hands
 * it, with the position, to the holder's bind. A tap on a card passes that podcast to clickItem.
 */
package com.telvatro.app.new_m.init

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.telvatro.app.R
import com.telvatro.app.databinding.ItemImageBinding
import com.telvatro.app.podcast.PodcastModel
import com.telvatro.app.Remote.ServerSetting

class PodcastInitAdapter(
    var arrayPodcast: ArrayList<PodcastModel> = ArrayList(),
    val clickItem: (PodcastModel) -> Unit
) :
    RecyclerView.Adapter<PodcastInitAdapter.PodcastInitViewHolder>() {

    inner class PodcastInitViewHolder(private val binding: ItemImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(p: PodcastModel, position: Int) {
            //--Position con diferenciacion.
            val pos = position + 1
            // Position is zero-based, so one is added and padded to two digits: position 0 shows
            // "01", position 11 shows "12".
            binding.textPosItemRanking.text = String.format("%02d", pos)

            val border = listOf<Int>(
                    R.drawable.border_card_1,
                    R.drawable.border_card_2,
                    R.drawable.border_card_3,
                    R.drawable.border_card_4
                )

            // The border cycles through the four drawables by position: positions 0 to 3 get
            // borders 1 to 4, and position 4 starts again at border 1.
            binding.containerRoot.setBackgroundResource(border[position % border.size])

            // The stored image name is appended to the base path, and the result goes through
            // ServerSetting.url before loading.
            val imagen = ServerSetting.url("https://media-host.example/panelradiotv/server/public/${p.pod_imagen}")
            val imageView: ImageView = binding.imageItemImage
            // The request is only enqueued, so the image arrives asynchronously after bind
            // returns.
            Coil.imageLoader(imageView.context).enqueue(
                ImageRequest.Builder(imageView.context).data(imagen).target(imageView).build()
            )

            binding.textTitItemRanking.text = p.pod_titulo
            binding.textAutorItemRanking.text = p.pod_desc

            // The listener is set again on every bind, so a recycled view reports the podcast it
            // now shows.
            binding.root.setOnClickListener {
                clickItem(p)

            }
        }

    }

    //---Crea la vista
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PodcastInitViewHolder {
        val binding = ItemImageBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return PodcastInitViewHolder(binding)
    }

    //----Proceso
    override fun onBindViewHolder(holder: PodcastInitViewHolder, position: Int) {
        // RecyclerView only asks for positions below getItemCount, which is the size of this same
        // list.
        val element = arrayPodcast[position]
        holder.bind(element, position)
    }

    override fun getItemCount(): Int {
        return arrayPodcast.size
    }

}
