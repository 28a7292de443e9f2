/*
 * Shows a bottom sheet listing recently played tracks for one stream URL, fetched from a proxy
 * endpoint with OkHttp. The URL goes through the fragment arguments into radioUrl in onCreate.
 * onViewCreated builds the list views, shows a loading message and calls fetchData, and onResume
 * calls it again. fetchData runs the request off the main thread, then on the UI thread refills
 * the shared list, notifies the adapter and switches between the message text and the list.
 * onCreateDialog opens the sheet at 70% of the screen height once it is shown.
 */
package com.telvatro.app.historiayletras

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telvatro.app.R
import okhttp3.OkHttpClient
import okhttp3.Request
import com.telvatro.app.Remote.ServerSetting

class HistorySheet : BottomSheetDialogFragment() {

    /**
     * Filled in onCreate from the arguments. It is empty when no URL was passed, and then
     * fetchData does nothing.
     */
    private var radioUrl: String = ""
    private lateinit var adapter: HistoryAdapter
    private lateinit var recycler: RecyclerView
    private lateinit var txtLyrics: TextView

    // La lista interna de datos
    private val list = ArrayList<HistoryModel>()

    companion object {
        private const val ARG_URL = "radio_url"
        // Keeps the URL in the arguments Bundle rather than in a field, so it is restored if the
        // system recreates the fragment.
        fun newInstance(url: String) = HistorySheet().apply {
            arguments = Bundle().apply { putString(ARG_URL, url) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        radioUrl = arguments?.getString(ARG_URL) ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_history, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        txtLyrics = view.findViewById(R.id.txtLyrics)
        recycler = view.findViewById(R.id.recyclerHistory)
        recycler.layoutManager = LinearLayoutManager(requireContext())

        //Iniciamos el adapter con la lista interna (ahora vacía)
        adapter = HistoryAdapter(list)
        recycler.adapter = adapter

        // Mensaje de actualización
        txtLyrics.visibility = View.VISIBLE
        txtLyrics.text = "Actualizando Historial..."
        recycler.visibility = View.GONE

        // With a blank radioUrl, fetchData returns at once and the loading text stays visible.
        fetchData()
    }

    fun fetchData() {
        if (radioUrl.isBlank()) return

        val endpoint = ServerSetting.url("https://api.stream-proxy.example/api/api?url=$radioUrl")
        val request = Request.Builder().url(endpoint).build()
        val client = OkHttpClient()

        // enqueue runs the call on an OkHttp background thread. Both callbacks post their view
        // changes back with runOnUiThread, and skip them when activity is null because the
        // fragment is detached.
        client.newCall(request).enqueue(object : okhttp3.Callback {
            override fun onFailure(call: okhttp3.Call, e: java.io.IOException) {
                activity?.runOnUiThread {
                    txtLyrics.visibility = View.VISIBLE
                    txtLyrics.text = "Error de conexión"
                    recycler.visibility = View.GONE
                }
            }

            override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                // The body is read here, on the background thread, because string() blocks on the
                // network and the body can be consumed only once.
                val jsonString = response.body?.string()

                // Volvemos al hilo principal para actualizar la vista
                activity?.runOnUiThread {
                    if (response.isSuccessful && !jsonString.isNullOrEmpty()) {
                        try {
                            val jsonObject = org.json.JSONObject(jsonString)
                            // optJSONArray gives null when "history" is missing or is not an
                            // array. The list then stays cleared and the sheet shows "No hay
                            // historial".
                            val historyArray = jsonObject.optJSONArray("history")

                            // Limpiamos la lista y cargamos nuevos datos
                            list.clear()

                            if (historyArray != null) {
                                for (i in 0 until historyArray.length()) {
                                    // getJSONObject throws if an element is not an object, and the
                                    // catch below turns that into "Error al procesar datos".
                                    // optString yields "" for any missing field.
                                    val obj = historyArray.getJSONObject(i)
                                    val item = HistoryModel(
                                        artist = obj.optString("artist"),
                                        song = obj.optString("song"),
                                        timestamp = obj.optString("timestamp"),
                                        time = obj.optString("time"),
                                        artwork = obj.optString("artwork")
                                    )
                                    list.add(item)
                                }
                            }

                            // Forzamos la actualización del adaptador
                            adapter.notifyDataSetChanged()

                            // VERIFICACIÓN CRÍTICA: Si la lista está vacía, mostrar texto
                            if (list.isEmpty()) {
                                txtLyrics.visibility = View.VISIBLE
                                txtLyrics.text = "No hay historial"
                                recycler.visibility = View.GONE
                            } else {
                                txtLyrics.visibility = View.GONE
                                recycler.visibility = View.VISIBLE
                            }

                        } catch (e: Exception) {
                            // Error de parseo
                            txtLyrics.visibility = View.VISIBLE
                            txtLyrics.text = "Error al procesar datos"
                            recycler.visibility = View.GONE
                        }
                    } else {
                        // Respuesta fallida o vacía
                        txtLyrics.visibility = View.VISIBLE
                        txtLyrics.text = "Error al cargar historial"
                        recycler.visibility = View.GONE
                    }
                }
            }
        })
    }

    // --- LÓGICA DE REFRESCO ---
    override fun onResume() {
        super.onResume()
        // Requests the history again each time the fragment resumes, so coming back to the screen
        // shows current data. On first show this follows the call made in onViewCreated.
        fetchData()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { _ ->
            val sheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            // If the Material container view is not found, the default size and background are
            // kept.
            if (sheet != null) {
                // Aplicamos el fondo del sheet
                sheet.setBackgroundResource(R.drawable.sheet_historial)

                val behavior = BottomSheetBehavior.from(sheet)
                // For example, a screen 2400 pixels tall gives h = 1680. Using h as both the sheet
                // height and peekHeight, with STATE_EXPANDED, opens the sheet fully at that
                // height.
                val h = (resources.displayMetrics.heightPixels * 0.70).toInt()
                sheet.layoutParams.height = h
                sheet.requestLayout()
                behavior.peekHeight = h
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }
}
