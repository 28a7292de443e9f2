/*
 * Shows a fullscreen splash screen with a progress bar while RadioViewModel fetches a pair of
 * radios, then opens SelectRadioActivity with that pair. Two things must both happen before it
 * navigates: canNavigate is set when the bar's animation ends, and radiosData is set by a
 * successful result. goNext is called from both places, so whichever finishes last opens the next
 * screen. When offline at launch, a dialog offers exit or retry, and the radio flow is not
 * collected, so radiosData stays null. A failed result finishes the activity.
 */
package com.telvatro.app.activities

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.Remote.RadioViewModel
import com.telvatro.app.Remote.ResultData
import com.telvatro.app.select_radio.SelectRadioActivity
import com.telvatro.app.Remote.ServerSetting

class SplashVideo : AppCompatActivity() {

    /**
     * Becomes true only when the progress bar animation ends; goNext checks it so that a fast
     * network result waits for the bar.
     */
    private var canNavigate: Boolean = false

    private var container: ViewGroup? = null
    private var progressBar: ProgressBar? = null
    private var appName: TextView? = null
    private var ivSplashImage: ImageView? = null
    private var tvProgress: TextView? = null

    /**
     * Radio pair from the last successful result; it stays null until then, which keeps goNext
     * from navigating.
     */
    private var radiosData: Pair<RadioModel, RadioModel>? = null
    private var mediaPlayer: MediaPlayer? = null

    private val viewModel by viewModels<RadioViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        window.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(R.layout.splash)

        findView()

        // 🔹 VALIDACIÓN DE INTERNET
        if (!isOnline()) {
            // Si no hay conexión, mostramos el aviso y NO seguimos inicializando servicios
            showNoInternetDialog()
            // IMPORTANTE: No llamar a flowScopes() ni a funciones de red aquí
        } else {
            // Si hay conexión (Wifi o Datos), conéctate a tus servicios
            findView()
            flowScopes()
            playAnim()
        }



        // This runs on both the online and offline paths, so the bar still animates behind the
        // no-internet dialog, though without data it cannot navigate.
        container?.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))

        ivSplashImage?.visibility = View.INVISIBLE
        appName?.visibility = View.VISIBLE

        iniciarAnimacionBarra()
    }

    private fun findView() {
        container = findViewById(R.id.container)
        appName = findViewById(R.id.appName)
        ivSplashImage = findViewById(R.id.ivSplashImage)
        progressBar = findViewById(R.id.progressBarHorizontal)
        tvProgress = findViewById(R.id.tvProgressPercent)

    }

    private fun iniciarAnimacionBarra() {

        // The bar lasts as long as the media player's duration in milliseconds, or 2000 ms when
        // mediaPlayer is null.
        val duration = mediaPlayer?.duration?.toLong() ?: 2000L

        ObjectAnimator.ofInt(progressBar, "progress", 0, 100).apply {
            this.duration = duration
            addUpdateListener { animation ->
                val progresoActual = animation.animatedValue as Int
                // For example, an animated value of 42 shows the label "42% COMPLETADO".
                tvProgress?.text = "$progresoActual% COMPLETADO"
            }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    // A recreated splash runs its own bar; this one's end must not navigate again.
                    if (isDestroyed) return

                    canNavigate = true
                    goNext()
                }
            })
            start()
        }
    }


    override fun onStart() {
        super.onStart()

        // Calls getTwoRadio with 571 and 15 on every start; the result arrives through
        // viewModel.radios, which flowScopes collects.
        viewModel.getTwoRadio(571, 15)
    }

    private fun flowScopes() {

        // launchWhenStarted suspends collection while the activity is stopped, so results are
        // handled only while it is started.
        lifecycleScope.launchWhenStarted {
            viewModel.radios.collect { result ->
                when (result) {
                    is ResultData.Success -> {

                        radiosData = result.data
                        cargarSplashDesdePanel(result.data.first)
                        goNext()
                    }

                    is ResultData.Error -> {

                        // Any error ends the splash without opening the next screen.
                        finish()
                    }
                    else -> {}
                }
            }
        }
    }



    /**
     * Builds the splash image address from data.radio_splash. A value starting with "http" is used
     * unchanged; any other non-empty value is appended to the panel's public path and passed
     * through ServerSetting.url, so "uploads/s.png" ends up as that path followed by
     * "/uploads/s.png". A null or empty value loads nothing, and the app name stays visible.
     */
    fun cargarSplashDesdePanel(data: RadioModel) {

        // Obtenemos el texto
        val rawUrl = data.radio_splash

        var finalImageUrl: String? = null

        if (!rawUrl.isNullOrEmpty()) {
            if (rawUrl.startsWith("http")) {
                finalImageUrl = rawUrl
            } else {

                finalImageUrl = ServerSetting.url("https://media-panel.example/panelradiotv/server/public/$rawUrl")
            }
        }



        if (!finalImageUrl.isNullOrEmpty()) {
            // Cargar la imagen en la vista
            Glide.with(this)
                .load(finalImageUrl)
                .into(object : com.bumptech.glide.request.target.CustomTarget<android.graphics.drawable.Drawable>() {
                    // Only a successful load swaps the app name for the image; if the load fails,
                    // the name stays visible.
                    override fun onResourceReady(
                        resource: android.graphics.drawable.Drawable,
                        transition: com.bumptech.glide.request.transition.Transition<in android.graphics.drawable.Drawable>?
                    ) {

                        ivSplashImage?.setImageDrawable(resource)
                        ivSplashImage?.visibility = View.VISIBLE
                        appName?.visibility = View.GONE
                    }

                    override fun onLoadCleared(placeholder: android.graphics.drawable.Drawable?) {}
                })
        }
    }

    /**
     * Fades the app name in over 2000 ms, then one reversed repeat fades it out again, for 4000 ms
     * in all.
     */
    private fun playAnim() {
        ObjectAnimator.ofFloat(appName, "alpha", 0.0f, 1.0f).apply {
            duration = 2000
            repeatCount = 1
            repeatMode = ValueAnimator.REVERSE
        }.start()
    }

    /**
     * Called from both the bar's end and a successful result; it returns early until both have
     * happened.
     */
    fun goNext() {
        if (!canNavigate) return

        radiosData?.let { datosReales ->

            openSelectRadio(datosReales)
        }
    }

    private fun openSelectRadio(
        radioModels: Pair<RadioModel, RadioModel>,
    ) {
        SelectRadioActivity.start(this, radioModels)
        // Finishing removes the splash, so pressing back from the next screen does not return
        // here.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player's resources and clears the reference so that the released player is not
        // used again.
        mediaPlayer?.release()
        mediaPlayer = null
    }
    private fun isOnline(): Boolean {
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities reported for it, counts as offline.
        val activeNetwork = cm.activeNetwork ?: return false
        val capabilities = cm.getNetworkCapabilities(activeNetwork) ?: return false

        // Wi-Fi, cellular or any other network that offers internet, such as ethernet, counts.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    private fun showNoInternetDialog() {
        val themeWrapper = ContextThemeWrapper(this, R.style.CustomAlertDialog)

        // The dialog is not cancelable, so back or an outside tap cannot dismiss it. The user must
        // either close every activity in the task or recreate the splash to run the connectivity
        // check again.
        AlertDialog.Builder(themeWrapper)
            .setTitle("Sin conexi\u00f3n")
            .setMessage("No se detect\u00f3 conexi\u00f3n a Internet.")
            .setPositiveButton("Salir") { _, _ ->
                finishAffinity()
            }
            .setNegativeButton("Reintentar") { _, _ ->
                recreate() // vuelve a llamar a onCreate
            }
            .setCancelable(false)
            .create()
            .show()
    }

}
