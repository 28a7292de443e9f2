/*
 * Shows one news item passed in through Intent extras: the title as text, the cover image loaded
 * by Glide, and the HTML body in a WebView. The body is wrapped in a page with a viewport tag and
 * CSS that fit images and iframes to the screen width. Before wrapping, "ql-video" and the fixed
 * 560 by 315 size attributes are removed, and every iframe gets fullscreen and referrer
 * attributes. For example, <iframe class="ql-video" width="560" height="315" src=…> becomes
 * <iframe allowfullscreen referrerpolicy="strict-origin-when-cross-origin" class="" src=…>. The
 * image and the page base both sit under the same server path, passed through ServerSetting.url.
 */
package com.telvatro.app.noticiaspanel

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.telvatro.app.R
import com.telvatro.app.Remote.ServerSetting

class NoticiaDetalleActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detalle)

        val img = findViewById<ImageView>(R.id.imgDetalle)
        val tvTitulo = findViewById<TextView>(R.id.tituloDetalle)
        val webContenido = findViewById<WebView>(R.id.webContenido)
        val btnBack = findViewById<ImageView>(R.id.btnBack)

        // Missing extras fall back to empty strings, so the title, body or image path is blank
        // instead of null.
        val titulo = intent.getStringExtra("titulo") ?: ""
        val contenidoHtml = intent.getStringExtra("contenido") ?: ""
        val imagen = intent.getStringExtra("imagen") ?: ""

        tvTitulo.text = titulo

        // The imagen extra is appended after the server's public folder, so it must be a path
        // relative to that folder.
        Glide.with(this)
            .load(ServerSetting.url("https://news-panel.example/panelradiotv/server/public/$imagen"))
            .into(img)

        // Closing the activity returns to whichever screen started it.
        btnBack.setOnClickListener {
            finish()
        }

        // ⚙️ Configuración del WebView
        webContenido.settings.apply {
            // JavaScript and DOM storage let scripts in the loaded HTML, such as embedded players,
            // run and keep state.
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true          // Ajusta el contenido al ancho
            useWideViewPort = true               // Fuerza el ancho al dispositivo
            setSupportZoom(false)               // Desactiva zoom manual
            builtInZoomControls = false         // Sin controles de zoom
            displayZoomControls = false         // Oculta los botones +/-

            textZoom = 110                       // 🔧 Aumenta el texto un 10% (100 = normal)
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW // Para cargar imágenes y videos sin restricciones
        }

        // Javascript opcional para alertas, iframes, videos, etc.
        webContenido.webChromeClient = WebChromeClient()

        // Inserta el contenido HTML + estilos globales para mejorar legibilidad y responsive
        val htmlFinal = """
            <html>
            <head>
                <meta name="viewport" content="width=device-width, initial-scale=1.0">
                <style>
                    body {
                        font-family: sans-serif;
                        padding: 0;
                        margin: 0;
                        color: #444;
                        font-size: 16px;
                        line-height: 1.6;
                    }

                    h1 { font-size: 24px; }
                    h2 { font-size: 22px; }
                    h3 { font-size: 20px; }

                    iframe {
                        width: 100% !important;
                        height: 220px !important;
                        border: none;
                    }

                    img {
                        max-width: 100%;
                        height: auto;
                    }
                </style>
            </head>
            <body>
                ${contenidoHtml.replace("ql-video", "").replace("width=\"560\"", "").replace("height=\"315\"", "").replace("<iframe", "<iframe allowfullscreen referrerpolicy=\"strict-origin-when-cross-origin\"")}
            </body>
            </html>
        """.trimIndent()

        // The base URL makes relative src and href values in the body resolve against the server's
        // public folder. The null history URL means no real address is recorded for this page.
        webContenido.loadDataWithBaseURL(
            ServerSetting.url("https://news-panel.example/panelradiotv/server/public/"),
            htmlFinal,
            "text/html",
            "UTF-8",
            null
        )

    }
}
