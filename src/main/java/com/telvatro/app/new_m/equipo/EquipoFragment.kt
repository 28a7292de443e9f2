package com.telvatro.app.new_m.equipo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telvatro.app.R
import com.telvatro.app.Remote.RetrofitSingleton
import com.telvatro.app.Remote.ServerSetting
import com.telvatro.app.utilities.PreferencesTelvaTro
import kotlinx.coroutines.launch

/** The selected station's team (equipo-app/{id}). */
class EquipoFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.activity_equipo, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recycler = view.findViewById<RecyclerView>(R.id.recyclerEquipo)
        recycler.layoutManager = LinearLayoutManager(requireContext())
        val id = PreferencesTelvaTro.getIdSelect(requireContext())
        if (id <= 0) return
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                recycler.adapter = EquipoAdapter(RetrofitSingleton.request.getEquipo(id))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private class EquipoAdapter(private val team: List<EquipoModel>) : RecyclerView.Adapter<EquipoAdapter.ViewHolder>() {

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val image: ImageView = view.findViewById(R.id.imageItemEquipo)
            val name: TextView = view.findViewById(R.id.textNomItemEquipo)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_equipo, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val member = team[position]
            holder.name.text = member.equipo_nombre
            Glide.with(holder.image)
                .load(ServerSetting.url("https://media-host.example/panelradiotv/server/public/" + member.equipo_foto))
                .placeholder(R.drawable.cover)
                .into(holder.image)
        }

        override fun getItemCount(): Int = team.size
    }
}
