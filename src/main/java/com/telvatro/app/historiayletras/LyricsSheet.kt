/*
 * Shows the lyrics for what a stream is playing in a bottom sheet, read from the "lyrics" field of
 * the proxy response. The URL goes from the arguments set in newInstance into radioUrl in
 * onCreate. onViewCreated shows a loading text and calls fetchLyrics. fetchLyrics requests the
 * data asynchronously with OkHttp and, on the UI thread, writes either the lyrics or a status
 * message into the single text view. onCreateDialog opens the sheet expanded at 70% of the screen
 * height.
 */
package com.telvatro.app.historiayletras

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telvatro.app.R
import okhttp3.OkHttpClient
import okhttp3.Request
import com.telvatro.app.Remote.ServerSetting

/**
 * LyricsSheet - bottom sheet (70%) que muestra la letra de la canción obtenida de la API del proxy.
 * La respuesta se lee del campo "lyrics".
 */
class LyricsSheet : BottomSheetDialogFragment() {

    private var radioUrl: String = ""
    private lateinit var txtLyrics: TextView

    companion object {
        private const val ARG_URL = "radio_url"

        /**
         * Passing the URL through the arguments keeps it available after the system recreates the
         * fragment, and onCreate reads it back.
         */
        fun newInstance(radioUrl: String): LyricsSheet {
            val f = LyricsSheet()
            val b = Bundle()
            b.putString(ARG_URL, radioUrl)
            f.arguments = b
            return f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        radioUrl = arguments?.getString(ARG_URL) ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.bottom_sheet_lyrics, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        txtLyrics = view.findViewById(R.id.txtLyrics)
        txtLyrics.text = "Cargando letra..."
        fetchLyrics()
    }

    private fun fetchLyrics() {
        // Without a URL no request is made, and the sheet shows the unavailable message right
        // away.
        if (radioUrl.isBlank()) {
            txtLyrics.text = "Letra no disponible"
            return
        }

        val endpoint = ServerSetting.url("https://api.stream-proxy.example/api/api?url=$radioUrl")
        val request = Request.Builder()
            .url(endpoint)
            .build()

        val client = OkHttpClient()
        client.newCall(request).enqueue(object : okhttp3.Callback {
            override fun onFailure(call: okhttp3.Call, e: java.io.IOException) {
                activity?.runOnUiThread {
                    txtLyrics.text = "Error de conexión"
                }
            }

            override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                // Read on the OkHttp worker thread because string() blocks. The result is then
                // used on the UI thread.
                val jsonString = response.body?.string()
                // Skipped when the fragment is no longer attached to an activity, since activity
                // is then null.
                activity?.runOnUiThread {
                    if (response.isSuccessful && !jsonString.isNullOrEmpty()) {
                        try {
                            // Parseo simple
                            val jsonObject = org.json.JSONObject(jsonString)
                            val lyrics = jsonObject.optString("lyrics", "")
                            // A missing or whitespace-only "lyrics" field falls back to "Letra no
                            // disponible". Malformed JSON ends up in the catch instead.
                            txtLyrics.text = if (lyrics.isBlank()) "Letra no disponible" else lyrics
                        } catch (e: Exception) {
                            txtLyrics.text = "Error al procesar datos"
                        }
                    } else {
                        txtLyrics.text = "Error al cargar letra"
                    }
                }
            }
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { _ ->
            val sheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (sheet != null) {
                // Aplicamos el fondo del sheet
                sheet.setBackgroundResource(R.drawable.sheet_historial)

                val behavior = BottomSheetBehavior.from(sheet)
                // Same sizing as HistorySheet: on a screen 2000 pixels tall, h is 1400 and is used
                // for both the height and peekHeight.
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
