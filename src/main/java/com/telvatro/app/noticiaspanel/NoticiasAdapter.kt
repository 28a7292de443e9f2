/*
 * Shows a fixed list of news items in a RecyclerView and reports a tapped item through the click
 * callback. Each row shows a title, a description and a photo loaded by Glide. The adapter has no
 * way to change its list, so new data needs a new adapter.
 */
package com.telvatro.app.noticiaspanel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.telvatro.app.R
import com.telvatro.app.Remote.ServerSetting

class NoticiasAdapter(
    private val lista: List<Noticia>,
    private val click: (Noticia) -> Unit
) : RecyclerView.Adapter<NoticiasAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; parent still supplies
        // the layout params.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_noticia, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val noticia = lista[position]
        holder.titulo.text = noticia.titulo
        holder.descripcion.text = noticia.descripcion

        // The cover drawable shows while the photo loads and when it fails, so no row stays empty.
        // Glide also cancels the earlier request on a recycled view.
        val url = ServerSetting.url("https://news-panel.example/panelradiotv/server/public/${noticia.photo}")
        Glide.with(holder.itemView.context)
            .load(url)
            .placeholder(R.drawable.cover)
            .error(R.drawable.cover)
            .into(holder.imagen)

        // Each bind sets a new listener, replacing the one left from the row's previous item.
        holder.itemView.setOnClickListener { click(noticia) }
    }

    override fun getItemCount(): Int = lista.size

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val titulo: TextView = v.findViewById(R.id.titulo)
        val descripcion: TextView = v.findViewById(R.id.desc)
        val imagen: ImageView = v.findViewById(R.id.img)
    }
}
