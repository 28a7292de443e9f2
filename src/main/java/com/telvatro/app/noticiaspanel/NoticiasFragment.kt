/*
 * Shows news as one featured story on top and the rest in a vertical list, each opening a detail
 * activity when tapped. After the views are looked up, one asynchronous request for the news list
 * is queued. Its callback reverses the list, fills the featured card from the first item and gives
 * the remaining items to a NoticiasAdapter. Every tap, on the card or in the list, goes through
 * abrirDetalle.
 */
package com.telvatro.app.noticiaspanel

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telvatro.app.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.telvatro.app.Remote.ServerSetting

class NoticiasFragment : Fragment() {

    private lateinit var recycler: RecyclerView
    private lateinit var adapter: NoticiasAdapter

    private lateinit var featuredCard: View
    private lateinit var featuredImage: ImageView
    private lateinit var featuredTitle: TextView
    private lateinit var featuredDesc: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_noticias, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lookups come before cargarNoticias so the lateinit fields are set by the time its
        // callback writes to them.
        recycler = view.findViewById(R.id.recycler)

        // DESTACADA
        featuredCard = view.findViewById(R.id.featuredCard)
        featuredImage = view.findViewById(R.id.featuredImage)
        featuredTitle = view.findViewById(R.id.featuredTitle)
        featuredDesc = view.findViewById(R.id.featuredDesc)

        recycler.layoutManager = LinearLayoutManager(requireContext())

        cargarNoticias()
    }

    private fun cargarNoticias() {

        val idPanel = "noticia-app/571"

        ApiClient.service.getNoticias(idPanel)
            .enqueue(object : Callback<List<Noticia>> {
                override fun onResponse(
                    call: Call<List<Noticia>>,
                    response: Response<List<Noticia>>
                ) {
                    // The user may have left the screen before the answer came.
                    if (!isAdded) return

                    // A failed status, a null body or an empty list leaves the card and the list
                    // as laid out, with no adapter set.
                    if (response.isSuccessful && response.body() != null) {

                        // The body is reversed before use, so the server's last item becomes the
                        // featured one: for [A, B, C] the list is [C, B, A], C fills the card and
                        // B, A go to the adapter.
                        val lista = response.body()!!.reversed()

                        if (lista.isNotEmpty()) {

                            // PRIMERA NOTICIA
                            val destacada = lista[0]

                            featuredTitle.text = destacada.titulo
                            featuredDesc.text = destacada.descripcion

                            Glide.with(requireContext())
                                .load(ServerSetting.url("https://media-host.example/panelradiotv/server/public/") + destacada.photo)
                                .into(featuredImage)

                            // Click en destacada
                            featuredCard.setOnClickListener {
                                abrirDetalle(destacada)
                            }
                            // The image gets its own listener as well, so a tap on it opens the
                            // same story as a tap on the rest of the card.
                            featuredImage.setOnClickListener {
                                abrirDetalle(destacada)
                            }

                            // RESTO SON LISTA
                            adapter = NoticiasAdapter(lista.drop(1)) { noticia ->
                                abrirDetalle(noticia)
                            }

                            // A new adapter is built on each successful load; drop(1) keeps the
                            // featured story out of the list, so a one-item response gives an
                            // empty list.
                            recycler.adapter = adapter
                        }
                    }
                }

                override fun onFailure(call: Call<List<Noticia>>, t: Throwable) {
                    // Failures are only printed; the screen stays empty and no retry is made.
                    t.printStackTrace()
                }
            })
    }

    /**
     * The photo goes as the raw field, without the prefix that the Glide loads in this class add.
     */
    fun abrirDetalle(noticia: Noticia) {
        val intent = Intent(requireContext(), NoticiaDetalleActivity::class.java)
        intent.putExtra("titulo", noticia.titulo)
        intent.putExtra("contenido", noticia.contenido)
        intent.putExtra("imagen", noticia.photo)
        startActivity(intent)
    }
}
