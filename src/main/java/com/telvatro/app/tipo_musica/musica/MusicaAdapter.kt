/*
 * Shows MusicaModel entries in a RecyclerView, one row per entry inflated from item_musica.
 * onBindViewHolder passes the entry and its index to bind, which fills the row and wires its
 * clicks. The adapter reads the public arrayMusica list directly and sends no change notifications
 * itself.
 */
package com.telvatro.app.tipo_musica.musica

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.telvatro.app.R
import com.telvatro.app.databinding.ItemMusicaBinding
import com.telvatro.app.Remote.ServerSetting

class MusicaAdapter (
    var arrayMusica: ArrayList<MusicaModel> = ArrayList(),
    val clickPlay: (MusicaModel) -> Unit
): RecyclerView.Adapter<MusicaAdapter.MusicaViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicaAdapter.MusicaViewHolder {
        return MusicaViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_musica, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MusicaAdapter.MusicaViewHolder, position: Int) {
        holder.bind(arrayMusica[position], position)
    }

    override fun getItemCount(): Int = arrayMusica.size

    inner class MusicaViewHolder(
        itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ItemMusicaBinding = ItemMusicaBinding.bind(itemView)

        fun bind(musica: MusicaModel, position: Int){
            // The number shown is 1-based and padded to two digits: position 0 shows "01", and
            // position 99 shows "100".
            val pos: String = String.format("%02d", position + 1)
            binding.textPosItemMusica.text = pos
            val arrayDrawable: List<Int> = listOf(
                R.drawable.border_card_1,
                R.drawable.border_card_2,
                R.drawable.border_card_3,
                R.drawable.border_card_4
            )

            // The backgrounds cycle every four rows. For example, position 5 gives 5 % 4 = 1,
            // which is border_card_2.
            val resDraw: Int = arrayDrawable[position % arrayDrawable.size]
            binding.containerRoot.setBackgroundResource(resDraw)
            val imageView: ImageView = binding.imageItemMusica
            // The image address is the value returned by ServerSetting.url with musica_imagen
            // appended.
            val urlImage: String = ServerSetting.url("https://media.example/server/public/") + musica.musica_imagen
            // Coil loads the image asynchronously into this view, so it appears after bind
            // returns.
            Coil.imageLoader(imageView.context).enqueue(
                ImageRequest.Builder(imageView.context).data(urlImage).target(imageView).build()
            )
            binding.textTitItemMusica.text = musica.musica_titulo
            binding.textDesItemMusica.text = musica.musica_desc
            // A recycled holder is bound to a new entry, so all three listeners are set again on
            // every bind. The row and both play icons send the current entry to clickPlay.
            binding.root.setOnClickListener {
                clickPlay(musica)
            }

            binding.imagePlayItemMusica.setOnClickListener {
                clickPlay(musica)
            }

            binding.imagePlay2ItemMusica.setOnClickListener {
                clickPlay(musica)
            }
        }
    }
}
