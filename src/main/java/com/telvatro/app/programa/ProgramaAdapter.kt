/*
 * Binds ProgramaModel rows for one weekday's schedule into item_programa views and draws the row
 * at index as the live one. Each bind loads the row's image, sets the hours for the weekday chosen
 * by tipo and fully restyles the row, because views are recycled and would otherwise keep another
 * row's colours or running pulse. The active style starts an endless ObjectAnimator and stores it
 * on the ViewHolder. The normal style cancels that animator and restores scale and alpha, and the
 * active style cancels any earlier one before starting, so a holder runs at most one pulse.
 */
package com.telvatro.app.programa

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telvatro.app.R
import com.telvatro.app.databinding.ItemProgramaBinding
import com.telvatro.app.utilities.Log
import com.telvatro.app.Remote.ServerSetting

class ProgramaAdapter(
    var progs: ArrayList<ProgramaModel>,
    val fragmentActivity: FragmentActivity,
    val tipo: Int
) : RecyclerView.Adapter<ProgramaAdapter.ProgramaViewHolder>() {

    /**
     * Position of the highlighted row; -1 matches no position, so every row gets the normal style.
     */
    var index = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramaViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_programa, parent, false)
        return ProgramaViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProgramaViewHolder, position: Int) {
        val prog = progs[position]

        // ===== IMAGEN =====
        if (!prog.prog_foto.isNullOrEmpty()) {
            // The stored photo field is appended to the ServerSetting.url result to form the
            // address Glide loads.
            Glide.with(fragmentActivity)
                .load(ServerSetting.url("https://media-host.example/panelradiotv/server/public/") + prog.prog_foto)
                .into(holder.binding.imageItemTimeProg)
        } else {
            // Clearing first cancels any load still pending for this recycled ImageView, so a late
            // image cannot replace the cover placeholder.
            Glide.with(fragmentActivity).clear(holder.binding.imageItemTimeProg)
            holder.binding.imageItemTimeProg.setImageResource(R.drawable.cover)
        }

        // ===== MARQUEE =====
        holder.binding.textTitItemProg.isSelected = true
        // Marquee text only scrolls while its TextView is selected, so both the title and the
        // description are selected on every bind.
        holder.binding.textDescItemProg.isSelected = true

        // ===== ESTILO BASE (limpio por si está reciclado) =====
        fun aplicarEstiloNormal() {
            // Three animation sources are stopped here: the ViewPropertyAnimator, any view
            // Animation, and the pulse stored on the holder.
            holder.binding.cardBorder.animate().cancel()
            holder.binding.cardBorder.clearAnimation()
            holder.pulse?.cancel()
            holder.pulse = null

            // Cancelling an ObjectAnimator leaves properties at their last values, so scale and
            // alpha are reset or a recycled row could stay enlarged or faded.
            holder.binding.cardBorder.alpha = 1f
            holder.binding.cardBorder.scaleX = 1f
            holder.binding.cardBorder.scaleY = 1f
            holder.binding.cardBorder.setCardBackgroundColor(Color.TRANSPARENT)

            holder.binding.root.setBackgroundColor(Color.WHITE)
            holder.binding.textTitItemProg.setTextColor(Color.BLACK)
            holder.binding.textDescItemProg.setTextColor(Color.BLACK)
            holder.binding.textHoraItemProg.setTextColor(Color.BLACK)

            holder.binding.constraintOnliveItemProg.visibility = View.GONE
            holder.binding.textOnLiveItemProg.visibility = View.GONE
        }

        // ===== ESTILO ACTIVO (animación tipo pulso) =====
        fun aplicarEstiloActivo() {
            // Borde blanco
            holder.binding.cardBorder.setCardBackgroundColor(Color.WHITE)

            // Cancelar animación previa (evita dobles)
            holder.binding.cardBorder.animate().cancel()
            holder.binding.cardBorder.clearAnimation()
            holder.pulse?.cancel()

            // Animación: pulso suave (escala + alpha)
            val pulseAnim = ObjectAnimator.ofPropertyValuesHolder(
                holder.binding.cardBorder,
                PropertyValuesHolder.ofFloat("scaleX", 1f, 1.08f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 1.08f, 1f),
                PropertyValuesHolder.ofFloat("alpha", 1f, 0.6f, 1f)
            ).apply {
                // One cycle takes 900 ms: scale goes 1 to 1.08 and back while alpha goes 1 to 0.6
                // and back. It repeats until a later bind on this holder cancels it.
                duration = 900
                repeatCount = ObjectAnimator.INFINITE
            }
            pulseAnim.start()
            holder.pulse = pulseAnim

            // Fondo del item con el color primario
            holder.binding.root.setBackgroundColor(
                ContextCompat.getColor(holder.binding.root.context, R.color.colorPrimary)
            )

            holder.binding.textTitItemProg.setTextColor(Color.WHITE)
            holder.binding.textDescItemProg.setTextColor(Color.WHITE)
            holder.binding.textHoraItemProg.setTextColor(Color.WHITE)

            holder.binding.constraintOnliveItemProg.visibility = View.VISIBLE
            holder.binding.textOnLiveItemProg.visibility = View.VISIBLE
        }

        // Aplicar estilo según si es el activo o no
        if (index == position) aplicarEstiloActivo() else aplicarEstiloNormal()

        // ===== HORARIOS =====
        holder.binding.textHoraItemProg.text = ""
        // The text is blanked just above so a recycled row never shows the previous program's
        // hours; tipo 0 to 6 reads the lu, ma, mi, ju, vi, sa and do fields in that order.
        when (tipo) {
            // A tipo outside 0..6, or no schedule that day, leaves the text empty.
            0 -> prog.prog_horario_lu?.let { holder.binding.textHoraItemProg.text = it }
            1 -> prog.prog_horario_ma?.let { holder.binding.textHoraItemProg.text = it }
            2 -> prog.prog_horario_mi?.let { holder.binding.textHoraItemProg.text = it }
            3 -> prog.prog_horario_ju?.let { holder.binding.textHoraItemProg.text = it }
            4 -> prog.prog_horario_vi?.let { holder.binding.textHoraItemProg.text = it }
            5 -> prog.prog_horario_sa?.let { holder.binding.textHoraItemProg.text = it }
            6 -> prog.prog_horario_do?.let { holder.binding.textHoraItemProg.text = it }
        }

        // ===== TITULO / DESC =====
        holder.binding.textTitItemProg.text = prog.prog_titulo
        holder.binding.textDescItemProg.text = prog.prog_descripcion

        Log.e("POS", "llego $index _ $position")
    }

    override fun getItemCount(): Int = progs.size

    inner class ProgramaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is made once per holder and reused on every rebind.
         */
        val binding = ItemProgramaBinding.bind(itemView)
        // The pulse of a highlighted row, kept so a rebind can stop it.
        var pulse: ObjectAnimator? = null
    }
}
