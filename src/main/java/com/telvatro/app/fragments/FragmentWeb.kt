package com.telvatro.app.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.telvatro.app.R

/** Shows one page of the radio's site in a WebView. */
class FragmentWeb : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_web, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val progress = view.findViewById<ProgressBar>(R.id.progress_menu)
        view.findViewById<WebView>(R.id.webview_menu).apply {
            settings.javaScriptEnabled = arguments?.getBoolean(ARG_JAVASCRIPT) ?: false
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    progress.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    progress.visibility = View.GONE
                }
            }
            arguments?.getString(ARG_URL)?.let { loadUrl(it) }
        }
    }

    companion object {
        private const val ARG_URL = "url"
        private const val ARG_JAVASCRIPT = "javascript"

        fun newInstance(url: String?, javascript: Boolean): FragmentWeb = FragmentWeb().apply {
            arguments = Bundle().apply {
                putString(ARG_URL, url)
                putBoolean(ARG_JAVASCRIPT, javascript)
            }
        }
    }
}
