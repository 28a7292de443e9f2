/*
 * Lists the selected station's music types in one RecyclerView, and on a tap reuses that
 * RecyclerView for the type's songs by swapping its adapter. Both fetches run in the view's
 * lifecycle scope, so they stop when the view is destroyed. A failure only prints a stack trace
 * and leaves the previous list in place. A song tap is handed to the hosting MainActivity to play.
 */
package com.telvatro.app.tipo_musica

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.telvatro.app.R
import com.telvatro.app.Remote.RetrofitSingleton
import com.telvatro.app.Remote.ServerSetting
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.databinding.ItemTipoMusicaBinding
import com.telvatro.app.tipo_musica.musica.MusicaAdapter
import com.telvatro.app.utilities.PreferencesTelvaTro
import kotlinx.coroutines.launch

/** The station's music types; a tap lists that type's songs, and a song tap plays it. */
class TipoMusicaFragment : Fragment() {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so the fragment does not keep the
     * destroyed view.
     */
    private var recycler: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recycler = view.findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(requireContext())
        }
        val id = PreferencesTelvaTro.getIdSelect(requireContext())
        // An id of 0 means no station has been chosen; nothing is fetched and the list stays
        // empty.
        if (id <= 0) return
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                recycler?.adapter = TipoMusicaAdapter(RetrofitSingleton.request.getTipoMusica(id)) { showMusica(it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun showMusica(tipo: TipoMusicaModel) {
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // Replacing the adapter turns the type list into the song list. The host activity
                // must be MainActivity, or the cast throws when a song is tapped.
                recycler?.adapter = MusicaAdapter(RetrofitSingleton.request.getMusica(tipo.id)) {
                    (requireActivity() as MainActivity).playMusica(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        recycler = null
    }

    /**
     * Holds a fixed list; a new list comes with a new adapter.
     */
    private class TipoMusicaAdapter(
        private val tipos: List<TipoMusicaModel>,
        private val onClick: (TipoMusicaModel) -> Unit
    ) : RecyclerView.Adapter<TipoMusicaAdapter.ViewHolder>() {

        class ViewHolder(val binding: ItemTipoMusicaBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ItemTipoMusicaBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val tipo = tipos[position]
            /**
             * The rank is the one-based position padded to two digits: position 0 shows "01", 9
             * shows "10" and 99 shows "100".
             */
            holder.binding.textPosItemRanking.text = String.format("%02d", position + 1)
            holder.binding.textTitItemTipoMusica.text = tipo.tipomusica_nombre
            holder.binding.textDesItemTipoMusica.text = tipo.tipomusica_desc
            val image = holder.binding.imageItemTipoMusica
            /**
             * Coil's shared image loader for this context fills the view directly, as the
             * request's target.
             */
            Coil.imageLoader(image.context).enqueue(
                ImageRequest.Builder(image.context)
                    .data(ServerSetting.url("https://media.example/server/public/" + tipo.tipomusica_imagen))
                    .target(image).build()
            )
            holder.binding.root.setOnClickListener { onClick(tipo) }
        }

        override fun getItemCount(): Int = tipos.size
    }
}
