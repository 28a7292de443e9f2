/*
 * Binds each radio to a row showing a 1-based number, its name, its description and an image
 * loaded with Glide from a server base URL plus the item's image path. The row at playingIndex
 * shows a badge and spins its image card without end; every other row hides the badge and stops
 * any spin, because recycled holders may still carry one from another position. A tap on any row
 * passes that row's item to onClick.
 */
package com.telvatro.app.multiradio

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.Remote.ServerSetting

class MultiradioSheetAdapter(

    private val items: List<RadioModel.Multiradio>,

    private val playingIndex: Int,

    private val onClick: (RadioModel.Multiradio) -> Unit

) : RecyclerView.Adapter<
        MultiradioSheetAdapter.VH>() {

    class VH(view: View) :
        RecyclerView.ViewHolder(view) {

        val number: TextView =
            view.findViewById(R.id.txtNumber)

        val cardImage: MaterialCardView =
            view.findViewById(R.id.cardImage)

        val img: ImageView =
            view.findViewById(R.id.imgRadio)

        val name: TextView =
            view.findViewById(R.id.txtName)

        val desc: TextView =
            view.findViewById(R.id.txtDesc)

        val badge: TextView =
            view.findViewById(R.id.txtBadge)

        // The spin of the playing row, kept so a rebind can stop it.
        var spin: ObjectAnimator? = null
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VH {

        val view =
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_multiradio_sheet,
                    parent,
                    false
                )

        return VH(view)
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int
    ) {

        val item = items[position]

        // Positions start at 0, so the first row shows 1.
        holder.number.text =
            (position + 1).toString()

        holder.name.text =
            item.multiradio_nombre ?: ""

        holder.desc.text =
            item.multiradio_descripcion ?: ""

        // A null image path appends nothing, so Glide is given only the base URL.
        Glide.with(holder.itemView)
            .load(
                ServerSetting.url("https://media-host.example/panel/server/public/") +
                        (item.multiradio_imagen ?: "")
            )
            .centerCrop()
            .into(holder.img)

        if (position == playingIndex) {

            // SOLO MOSTRAR ANIMACIÓN, NO SELECCIONAR
            holder.badge.visibility = View.VISIBLE

            // Stopping earlier animations first keeps a rebound holder from running two spins at
            // once.
            holder.cardImage.animate().cancel()
            holder.cardImage.clearAnimation()
            holder.spin?.cancel()

            // One full turn from 0 to 360 degrees every 2500 ms, repeated forever.
            holder.spin = ObjectAnimator.ofFloat(
                holder.cardImage,
                "rotation",
                0f,
                360f
            ).apply {

                duration = 2500
                repeatCount =
                    ObjectAnimator.INFINITE

                // A null interpolator makes the animator linear, so the speed stays even with no
                // easing at each loop.
                interpolator = null

                start()
            }

        } else {

            holder.badge.visibility = View.GONE

            holder.cardImage.animate().cancel()
            holder.cardImage.clearAnimation()
            holder.spin?.cancel()
            // Cancelling leaves the card at whatever angle it had reached, so the rotation is set
            // back to 0.
            holder.spin = null

            holder.cardImage.rotation = 0f
        }

        // CLIC NORMAL CONTINÚA FUNCIONANDO
        holder.itemView.setOnClickListener {
            // The item is captured at bind time, so the click reports the radio this holder last
            // showed.
            onClick(item)
        }
    }

    override fun getItemCount() =
        items.size
}
