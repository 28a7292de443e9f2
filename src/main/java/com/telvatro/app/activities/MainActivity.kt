/*
 * Runs a radio player screen. onCreate reads a RadioModel from the launching intent and sets up a
 * bottom-sheet player. The player holds either one stream or a ViewPager2 of multiradio stations,
 * and the bottom navigation swaps fragments into fragment_container. Playback requests go through
 * RadioManager and its service as play, pause or resume calls on urlToPlay. Results come back as
 * EventBus status strings, sticky MetadataEvent objects and Tools listener callbacks, and these
 * all end in updateMediaInfoFromBackground, which sets texts, art and a Palette colour. pos and
 * urlToPlay are the shared playback state: pos indexes multiradio, playMusica and playPodcast
 * point urlToPlay at on-demand items, and regresarLive points it back at the live stream. The
 * system music volume is mirrored into an inline seek bar, a percent label and the wave view
 * level, all of which expect onCreate to have completed with a non-null radioModel.
 */
package com.telvatro.app.activities

import android.app.PictureInPictureParams
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.palette.graphics.Palette
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.ImageViewTarget
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar
import com.labo.kaji.relativepopupwindow.RelativePopupWindow
import com.makeramen.roundedimageview.RoundedImageView
import com.telvatro.app.NexoLiquidWaveView
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.adapters.MultiradioAdapter
import com.telvatro.app.contactos.ContactosFragment
import com.telvatro.app.databinding.ActivityMainBinding
import com.telvatro.app.dialogs.DialogMain
import com.telvatro.app.fragments.FragmentWeb
import com.telvatro.app.historiayletras.HistoryModel
import com.telvatro.app.historiayletras.HistorySheet
import com.telvatro.app.historiayletras.LyricsSheet
import com.telvatro.app.historiayletras.RadioViewModel
import com.telvatro.app.multiradio.MultiradioSheet
import com.telvatro.app.new_m.equipo.EquipoFragment
import com.telvatro.app.new_m.init.InitFragment
import com.telvatro.app.noticiaspanel.NoticiasFragment
import com.telvatro.app.podcast.PodcastModel
import com.telvatro.app.programa.ProgramaAllFragment
import com.telvatro.app.programa.ProgramaViewModel
import com.telvatro.app.promotional.PromotionalFragment
import com.telvatro.app.services.MetadataEvent
import com.telvatro.app.services.RadioManager
import com.telvatro.app.services.RadioService
import com.telvatro.app.services.metadata.Metadata
import com.telvatro.app.tipo_musica.TipoMusicaFragment
import com.telvatro.app.tipo_musica.musica.MusicaModel
import com.telvatro.app.utilities.PreferencesTelvaTro
import com.telvatro.app.utilities.SharedPref
import com.telvatro.app.utilities.Tools
import com.telvatro.app.videos.VideosActivity
import com.telvatro.app.videos.VideosSheet
import eu.gsottbauer.equalizerview.EqualizerView
import java.util.concurrent.TimeUnit
import jp.wasabeef.blurry.Blurry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.telvatro.app.Remote.ServerSetting

/**
 * Implements Tools.EventListener so the service can call onMetaDataReceived, onEvent and
 * onAudioSessionId; the listener is registered in onStart and removed in onStop, so these
 * callbacks only reach a started activity.
 */
class MainActivity : AppCompatActivity(),Tools.EventListener {
    private var onBackClickListener: OnBackClickListener? = null
    /**
     * Started on imageArt when playback begins and cancelled plus reset when it stops, so the art
     * animation follows the play state set by playPauseClick, startResume and updateButtons.
     */
    private lateinit var rotate: RotateAnimation
    /**
     * Last album art bitmap from stream metadata or podcast art; changeInicio hands it to the init
     * fragment, and updateMediaInfoFromBackground uses it as the Palette source for the background
     * colour, falling back to default_bg_color when null.
     */
    private var imageCurrent: Bitmap? = null

    /**
     * Assigned from RadioManager.with() late in onCreate; play, pause, startResume,
     * startStopPlaying and the seek-bar loop all dereference it with !!, so they must not run
     * before that assignment.
     */
    var radioManager: RadioManager? = null

    /**
     * Refreshed in onResume with the stored selection id, but only when that id is greater than
     * zero.
     */
    private val viewModel: ProgramaViewModel by viewModels()
    private lateinit var binding: ActivityMainBinding
    private var audioManager: AudioManager? = null
    private lateinit var volumeSeekBar: SeekBar
    private lateinit var textVolumePercent: TextView

    /**
     * Its wave level follows currentWaveLevel while playing and is forced to 0 when paused, from
     * onPauseRadio, updateWaveByVolume and onMessageEvent.
     */
    private lateinit var NexoliquidWaveView:NexoLiquidWaveView

    /**
     * True when the last metadata update carried an image; set only while no podcast or musica
     * item is active.
     */
    private var existFondo = false
    /**
     * isGif, gifFondo and drawFondo are the fallback background used when a single-station
     * metadata update arrives without art; changeFondo resets all three, so the fallback becomes
     * the BACKGROUND_IMAGE_ID drawable.
     */
    private var isGif = false
    private var gifFondo: GifDrawable? = null
    private var drawFondo: Drawable?=null
    private var isCollapsed = false
    var bottomNavigationView: BottomNavigationView? = null
    var drawer: DrawerLayout? = null

    /**
     * Behaviour of the main player sheet; its callback in onCreate decides which of the mini tools
     * bar, full player coordinator and bottom navigation are visible for each state.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    private var viewPagerMultiradio: ViewPager2? = null

    /**
     * While musica or podcast is non-null, updateMediaInfoFromBackground skips the text and image
     * updates, so live stream metadata cannot overwrite an on-demand item; regresarLive sets both
     * back to null.
     */
    private var musica: MusicaModel? = null

    private lateinit var fragmentWebVideo: FragmentWeb
    private lateinit var fragmentWebNoticias: FragmentWeb

    private lateinit var fragmentNoticias: NoticiasFragment

    private var bottomSheetBehaviorChat: BottomSheetBehavior<*>? = null
    private var constraintChatMain: ConstraintLayout? = null

    private var isChat = false
    /**
     * isFullScreen, isPIP and isTv form the layout state: isPIP comes from
     * onPictureInPictureModeChanged and makes portrait keep the full-screen layout, and isTv is
     * what onUserLeaveHint checks before entering picture-in-picture.
     */
    private var isFullScreen = false
    private var isPIP = false
    private var isTv = false
    private var toolbar: Toolbar? = null
    private var appBarLayout: AppBarLayout? = null
    private var linearLayoutTools: LinearLayout? = null
    private lateinit var fragmentPrograms: ProgramaAllFragment
    private var playPause: ImageView? = null
    private var fabPlayPause: ImageView? = null
    private var imageVolumen: ImageButton? = null
    private var imageTimer: ImageButton? = null
    private var coordinatorNewRadio: CoordinatorLayout? = null
    private var coordinatorSingleRadio: CoordinatorLayout? = null
    private var imageArt: ImageView? = null
    private var equalizerView: EqualizerView? = null

    private var textCancion: TextView? = null
    private var textArtista: TextView? = null
    private var textCancionFull: TextView? = null
    private var textArtistaFull: TextView? = null
    /**
     * True while the user drags the progress seek bar; executeSeekBar skips its updates during
     * that time, and updateSeekBarValues clears the flag one second after release.
     */
    private var seekbarLoading = false
    private var imageBottom: RoundedImageView? = null
    private var imageArrowUp: RoundedImageView? = null
    private var imageFondoBottom: ImageView? = null
    var isRadio = true
    /**
     * The URL that play, pause-or-play and resume calls send to RadioManager; onResume and
     * updateButtons compare it with the service's current stream URL to tell whether this screen's
     * stream is the one playing.
     */
    private var urlToPlay: String? = null
    private var podcast: PodcastModel? = null
    private var adapterMulti: MultiradioAdapter?=null

    private var fondoRadio: ConstraintLayout? = null

    /**
     * Starts as an empty model, but onCreate replaces it with the intent extra and finishes when
     * that extra is absent, so later radioModel!! uses assume a launch through one of the start
     * helpers.
     */
    private var radioModel: RadioModel? =RadioModel()

    var fragmentInit: InitFragment? = null
    private var imageNext: ImageButton?=null
    private var imagePrev: ImageButton?=null
    private var imageNextMini: ImageView?=null
    private var imagePrevMini: ImageView?=null
    private lateinit var fragmentWebInit: FragmentWeb
    private lateinit var fragmentWebProgram: FragmentWeb
    private lateinit var fragmentWebMess: FragmentWeb
    private lateinit var fragmentWeb: FragmentWeb
    private var constraintRegresar: ConstraintLayout?=null
    private var radioNameText: TextView? = null
    /**
     * latestLyrics and latestHistory cache the newest radioViewModel values; a null emission
     * becomes an empty string or an empty list.
     */
    private var latestLyrics: String = ""
    private var latestHistory: List<HistoryModel> = emptyList()

    private val radioViewModel: RadioViewModel by viewModels()




    /**
     * Setup order matters: the radioModel check comes before any view lookup, the managers and
     * listeners are wired before RadioManager is created, and a non-null savedInstanceState
     * returns early. That early return means the seek listener, first fragment, stream start,
     * polling loop, initial tab and popup are set up only on a first launch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.apply {
            statusBarColor = Color.TRANSPARENT

            navigationBarColor = ContextCompat.getColor(
                this@MainActivity,
                R.color.colorgestor
            )

            // APIs nuevas (Android 10+)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The property exists only from API 29; turning it off keeps the system from
                // adding a contrast scrim over the colorgestor navigation bar colour set just
                // above.
                isNavigationBarContrastEnforced = false
            }
        }

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

// 1) Observa los cambios de lyrics
        radioViewModel.lyrics.observe(this) { newLyrics ->
            latestLyrics = newLyrics ?: ""
            Log.d("LYRICS_OBSERVER", latestLyrics)
        }

// 2) Observa los cambios de historial
        radioViewModel.history.observe(this) { list ->
            latestHistory = list ?: emptyList()
            Log.d("HISTORY_OBSERVER", "size = ${latestHistory.size}")
        }

        // Both companion start helpers put this extra. When it is missing the activity shows a
        // toast and finishes before touching any view, which every later radioModel!! in this
        // class relies on.
        radioModel = intent.getParcelableExtra(RADIO_REMOTE)

        if (radioModel == null) {
            Toast.makeText(this, "Error en la radio", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        // Each back press performs at most one step: close an open start drawer, else collapse an
        // expanded player sheet, else show exitDialog. Each step returns as soon as it acts, so
        // later steps are not reached.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Log.d("MainActivity", "Back pressed (callback)")

                if (drawer?.isDrawerOpen(GravityCompat.START) == true) {
                    Log.d("MainActivity", "Drawer abierto → cerrando")
                    drawer?.closeDrawer(GravityCompat.START)
                    return
                }

                bottomSheetBehavior?.let { b ->
                    if (b.state == BottomSheetBehavior.STATE_EXPANDED) {
                        Log.d("MainActivity", "BottomSheet expandido → colapsando")
                        b.state = BottomSheetBehavior.STATE_COLLAPSED
                        return
                    }
                }

                Log.d("MainActivity", "Mostrando exit dialog desde callback")
                exitDialog()
            }
        })
        // sharedPref must be set before changeVolume runs, because the popup reads firstColor and
        // secondColor through sharedPref!!.
        sharedPref = SharedPref(this)
        sharedPref!!.setCheckSleepTime()
        tools = Tools(this)

        coordinatorNewRadio = findViewById(R.id.containerRadioMain)
        constraintChatMain = findViewById(R.id.constraintChatMain)


        // The chat panel starts hidden, and every change* navigation method hides it again.
        constraintChatMain?.visibility = View.GONE

        coordinatorSingleRadio = findViewById(R.id.coordinatoSingleRadio)

        viewPagerMultiradio = findViewById(R.id.viewpagerMultiradio)
        // Building the adapter reads radioModel!!.multiradio. Any exception is swallowed and
        // leaves adapterMulti null, so the pager gets no adapter and later adapterMulti?.let
        // updates do nothing. The lambda loads each station's image by appending its path to the
        // server base URL.
        try {
            adapterMulti =
                MultiradioAdapter(radioModel!!.multiradio) { url, img ->
                    Glide.with(this)
                        .load(ServerSetting.url("https://media.example/server/public/$url"))
                        .into(img)
                }
        }catch (e:Exception){

        }

        viewPagerMultiradio?.adapter = adapterMulti

        // pos follows the visible page, and every page change restarts playback through
        // resetRadio. setCurrentItem calls from nextRadio, prevRadio and selectMultiradio also
        // arrive here when the page actually changes.
        viewPagerMultiradio?.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pos = position
                resetRadio(pos)
            }
        })

        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

        volumeSeekBar = findViewById(R.id.volumeSeekBar)
        textVolumePercent = findViewById(R.id.textVolumePercent)

        // The seek bar range is the stream's own step count, so progress is a raw volume index,
        // not a percent. For example, with a maximum of 15 and a current value of 9, the bar sits
        // at 9 and the label reads 60%.
        val maxVolume = audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val currentVolume = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)

        volumeSeekBar.max = maxVolume
        volumeSeekBar.progress = currentVolume

        updateVolumePercent(currentVolume, maxVolume)

        volumeSeekBar.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // Only drags write the system volume; onKeyDown sets progress from code with
                // fromUser false, so a key press does not write the volume a second time.
                if (fromUser) {
                    audioManager!!.setStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        progress,
                        0
                    )
                    val maxVol = audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                    updateVolumePercent(progress, maxVol)
                }
            }


            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}

        })



        imageNextMini = findViewById(R.id.image_next_mini)
        imagePrevMini = findViewById(R.id.image_prev_mini)



        // The mini next and previous buttons wrap around the multiradio list; changeSingleRadio
        // hides them when there is no list.
        imageNextMini?.setOnClickListener{
            nextRadio()
        }
        imagePrevMini?.setOnClickListener{
            prevRadio()
        }




        constraintRegresar?.setOnClickListener { regresarLive() }

        // Pivots at the centre of the view (half its own width and height) and repeats one cycle
        // every 3200 ms until cancel() is called.
        rotate = RotateAnimation(
            0f, 0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotate.duration = 3200
        rotate.repeatCount = Animation.INFINITE

        drawer = findViewById(R.id.drawer_layout)
        appBarLayout = findViewById(R.id.appBarMain)
        toolbar = findViewById(R.id.toolbar)
        toolbar?.title = getString(R.string.app_name)
        toolbar?.setTitleTextColor(getColor(R.color.white))
        setSupportActionBar(toolbar)
        fondoRadio = findViewById(R.id.constraintRadioBottomMain)

        NexoliquidWaveView = findViewById(R.id.NexoliquidWaveView)

        NexoliquidWaveView.startAnimation()
        NexoliquidWaveView.setWaveLevel(currentWaveLevel)
        NexoliquidWaveView.startAnimation()

        // Syncs the wave with the system volume fraction. updateWaveByVolume keeps the level at 0
        // unless isPlaying() is true, which here depends on whether a service is already running.
        updateWaveByVolume(getCurrentSystemVolumePercent())

        // onResume calls this again; the null check inside registerVolumeReceiver prevents a
        // second receiver from being added while this one is still registered.
        registerVolumeReceiver()



        fabPlayPause = findViewById(R.id.btn_play_pause)
        imageVolumen = findViewById(R.id.img_volume)
        equalizerView= findViewById(R.id.equalizer)
        imageArt = findViewById(R.id.albumArt)
        imageFondoBottom = findViewById(R.id.imageBottomFondoMain)
        playPause = findViewById(R.id.image_play_radio)

        linearLayoutTools = findViewById(R.id.linear_bottom_radio)

// Esperar a que la vista termine de renderizarse
        linearLayoutTools?.post {

            linearLayoutTools?.apply {
                // Mostrar la vista (por si estaba GONE)
                visibility = View.VISIBLE

                // Estado inicial (oculta hacia abajo)
                alpha = 0f
                translationY = height.toFloat()

                // Animación de entrada
                animate()
                    .translationY(0f)
                    .alpha(1f)
                    .setDuration(400)
                    .setInterpolator(DecelerateInterpolator())
                    .start()
            }
        }



        imageArrowUp = findViewById(R.id.image_arrowtop_radio)
        imageBottom = findViewById(R.id.image_bottom_radio)
        textArtista = findViewById(R.id.text_cancion_radio)
        textCancion = findViewById(R.id.text_artista_radio)

        radioNameText=findViewById(R.id.radioname)
        // Opens the station picker only when there are at least two stations; the chosen item is
        // mapped back to its index with indexOf before selectMultiradio is called.
        radioNameText?.setOnClickListener {
            if (getMultiradioList().size > 1) {
                MultiradioSheet(getMultiradioList(), currentIndex) { selectMultiradio(getMultiradioList().indexOf(it)) }
                    .show(supportFragmentManager, "MultiradioSheet")
            }
        }


        textArtistaFull = findViewById(R.id.now_playing)
        textCancionFull = findViewById(R.id.now_playing_title)
        bottomSheetBehavior = BottomSheetBehavior.from(binding.layoutBorromRadio.relativeRadioMain)


        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED

        // Runs synchronously, before the posted block above, which later makes the bar VISIBLE
        // again for its entry animation.
        linearLayoutTools?.visibility = View.INVISIBLE

        // Dragging hides the tools bar and shows the full player coordinator, collapsing does the
        // reverse and brings back the bottom navigation, and expanding hides both the navigation
        // and the tools bar. Settling and half-expanded states change nothing.
        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                Log.e("STATUS", newState.toString())

                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    linearLayoutTools?.visibility = View.GONE
                    binding.layoutBorromRadio.coordinatorRadioMain.visibility = View.VISIBLE
                }

                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.layoutBorromRadio.coordinatorRadioMain.visibility = View.GONE
                    linearLayoutTools?.visibility = View.VISIBLE
                    bottomNavigationView?.visibility = View.VISIBLE
                    Log.e("TAG", "MONITOR STATE_COLLAPSED")
                }

                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomNavigationView?.visibility = View.VISIBLE
                }

                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomNavigationView?.visibility = View.GONE
                    linearLayoutTools?.visibility = View.GONE
                    if (imageCurrent != null) {
                        Log.e("TAG", "MONITOR STATE_EXPANDED CHANGE IMAGE")
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        // Each check runs in its own Dispatchers.IO coroutine and is handed this activity together
        // with the menu item id it concerns.
        checkContentAvailability(571, "programa", R.id.menu_programas)

        checkContentAvailability(571, "video", R.id.menu_video)

        val radio = radioModel!!

        // Created once here, so later transactions reuse the same fragment instances; each one
        // takes a different URL field of the radio model.
        fragmentWeb = FragmentWeb.newInstance(radio.radio_web, false)
        fragmentWebInit = FragmentWeb.newInstance(radio.radio_menu_nicio, false)
        fragmentWebVideo = FragmentWeb.newInstance(radio.radio_video, false)
        fragmentWebNoticias = FragmentWeb.newInstance(radio.radio_menu_noticias, false)
        fragmentWebProgram = FragmentWeb.newInstance(radio.radio_menu_programas, false)
        fragmentWebMess = FragmentWeb.newInstance(radio.radio_menu_mensajes, false)

        playPause?.setOnClickListener { playPauseClick() }

        fabPlayPause?.setOnClickListener { playPauseClick() }

        imageVolumen?.setOnClickListener {
            changeVolume()
        }

        // Normalises the radio URL to end in /stream before opening the lyrics sheet. For example,
        // both host/radio and host/radio/ become host/radio/stream, and host/radio/stream is kept
        // as it is.
        binding.layoutBorromRadio.btnLetra.setOnClickListener {

            var radioUrl = radioModel?.radio_url ?: ""

            radioUrl = if (radioUrl.endsWith("/stream")) {
                radioUrl
            } else {
                if (radioUrl.endsWith("/")) {
                    radioUrl.removeSuffix("/") + "/stream"
                } else {
                    "$radioUrl/stream"
                }
            }

            LyricsSheet.newInstance(radioUrl)
                .show(supportFragmentManager, "LyricsSheet")
        }


        // Applies the same /stream normalisation as the lyrics button, so both sheets receive the
        // same stream URL.
        binding.layoutBorromRadio.btnHistory.setOnClickListener {

            var radioUrl = radioModel?.radio_url ?: ""

            radioUrl = if (radioUrl.endsWith("/stream")) {
                radioUrl
            } else {
                if (radioUrl.endsWith("/")) {
                    radioUrl.removeSuffix("/") + "/stream"
                } else {
                    "$radioUrl/stream"
                }
            }

            HistorySheet.newInstance(radioUrl)
                .show(supportFragmentManager, "HistorySheet")
        }


        // Every selection first shows the loader for 400 ms. menu_noticias opens the contacts
        // fragment and menu_playlist opens the equipo fragment, while menu_video shows VideosSheet
        // over the current content without replacing it. Returning true marks the item as
        // selected.
        bottomNavigationView = findViewById(R.id.bottomNavMain)
        bottomNavigationView?.setOnNavigationItemSelectedListener {
            mostrarCargaTemporal()
            when (it.itemId) {
                R.id.menu_init -> {
                    changeInicio()

                }

                R.id.menu_programas -> {
                    changeWebProg()
                }


                R.id.menu_noticias -> {
                    changeContactos()
                }

                R.id.menu_playlist->{
                    changeEquipo()
                }


                R.id.menu_video->{

                    VideosSheet().show(supportFragmentManager, "VideosSheet")
                }
            }
            true
        }

        radioManager = RadioManager.with()

        imageArt?.startAnimation(rotate)

        Handler().postDelayed({
        }, 2000)

        // A recreated activity stops here, so only a first launch wires the seek listener, loads
        // the first fragment, starts the stream, starts the polling loop, picks the initial tab
        // and shows the popup.
        if (savedInstanceState != null) {
            return
        }

        binding.layoutBorromRadio.simpleSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                seekbarLoading = true
            }

            // Seeks to the thumb position in milliseconds; seekbarLoading is cleared only one
            // second later, so the polling loop does not pull the thumb back before the player
            // reports the new position.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {

                radioManager!!.seekTo(binding.layoutBorromRadio.simpleSeekBar.progress.toLong())
                updateSeekBarValues()

            }

        })

        // selectedIndex lives in the companion, so this reset affects the whole process;
        // onSaveInstanceState writes it out.
        selectedIndex = 0

        // changeInicio places InitFragment and changeFondo clears the background drawables, so any
        // art arrives later from metadata or from changeImagesMulti.
        changeInicio()
        changeFondo()

        // ===============================
// AUTO STREAM PRINCIPAL
// ===============================

        val hasMulti = radioModel!!.multiradio.isNotEmpty()

        // In multiradio mode the first station's URL and name are used; this branch does not call
        // play itself, and onResume's delayed play() starts urlToPlay when the service is not
        // playing.
        if (hasMulti) {

            val firstRadio = radioModel!!.multiradio.first()

            urlToPlay = firstRadio.multiradio_url

            val nombreRadio = firstRadio.multiradio_nombre

            radioNameText?.text = nombreRadio

            changeMultiradio()

            // Loads the first station's image into the sheet's album art through a custom target
            // that only sets the drawable.
            Glide.with(this)
                .load(
                    ServerSetting.url("https://media.example/server/public/") +
                            firstRadio.multiradio_imagen
                )
                .into(object : ImageViewTarget<Drawable>(binding.layoutBorromRadio.albumArt) {
                    override fun setResource(resource: Drawable?) {
                        binding.layoutBorromRadio.albumArt.setImageDrawable(resource)
                    }
                })

        } else {

            changeSingleRadio()

            val radioName = radioModel!!.radio_nombre
            radioNameText?.text =  radioName

            // radio_url must be non-null here. "host/radio", "host/radio/" and "host/radio/stream"
            // all become "host/radio/stream".
            if (radioModel!!.radio_url!!.isNotEmpty()) {

                var streamUrl = radioModel!!.radio_url!!.removeSuffix("/stream").removeSuffix("/") + "/stream"

                urlToPlay = streamUrl

                // Solo reproducir si no está ya reproduciendo
                val service = RadioManager.getService()
                // Skips starting the stream when the service already plays, so reopening the
                // activity does not restart audio that is already running.
                if (service == null || !service.isPlaying()) {
                    radioManager?.play(streamUrl)
                }

                // =========================
                // CARGAR DATA AUTOMÁTICA
                // =========================
                radioViewModel.loadRadioData(
                    radioModel!!.radio_url!!
                )
            }
        }

        // Starts the self-rescheduling one-second loop that refreshes the mini player times and
        // the seek bar.
        executeSeekBar()

        flowScopes()



        // 1) Intentamos leer el extra
        val pagerFrom = intent?.getIntExtra(PAGE, 0) ?: 0

// 2) Mapeamos la página recibida al item del menú
        val selectedMenuId = when (pagerFrom) {
            1 -> R.id.menu_video
            0 -> R.id.menu_init
            else -> R.id.menu_init
        }

// 3) Seleccionamos el item inicial
        bottomNavigationView?.selectedItemId = selectedMenuId

        // The popup timer is set up only on a first launch, because of the early return above.
        showAds()


    }

    /**
     * Handles the hardware volume keys one step at a time, clamped to 0..max; for example, at 15
     * of 15 volume-up stays at 15. The new value is mirrored into the seek bar, the label and the
     * wave, and returning true consumes the key so the system does not change the volume a second
     * time.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                val currentVolume = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
                val maxVolume = audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                val newVolume = (currentVolume + 1).coerceAtMost(maxVolume)
                audioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, 0)
                volumeSeekBar.progress = newVolume
                updateVolumePercent(newVolume, maxVolume)
                updateWaveByVolume(newVolume.toFloat() / audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC))
                true
            }

            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                val currentVolume = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
                val newVolume = (currentVolume - 1).coerceAtLeast(0)
                audioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, 0)
                volumeSeekBar.progress = newVolume
                updateVolumePercent(newVolume, audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC))
                updateWaveByVolume(newVolume.toFloat() / audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC))
                true
            }

            else -> super.onKeyDown(keyCode, event)
        }
    }


    /**
     * Posts changeSeekRadio one second later on the main looper, forming a loop together with it.
     */
    private fun changeSeekRadioLoop() {
        Handler(Looper.getMainLooper()).postDelayed({
            runOnUiThread {
                changeSeekRadio()
            }
        }, 1000)
    }

    /**
     * Reads the position from the service instance held by RadioManager; when no service exists it
     * returns before rescheduling, which ends the loop.
     */
    private fun changeSeekRadio() {
        // usa la instancia sticky del servicio:
        val service = RadioManager.getService() ?: return

        val duration = service.duration
        val current  = service.currentPosition

        if (duration >= current) {
            val pct = 100 * current / duration
            val mins = TimeUnit.MILLISECONDS.toMinutes(current)
            val secs = TimeUnit.MILLISECONDS.toSeconds(current) -
                    TimeUnit.MINUTES.toSeconds(mins)
            val timeStr = String.format("%02d:%02d", mins, secs)
        }

        changeSeekRadioLoop()
    }


    /**
     * Shows the home tab with the toolbar hidden. InitFragment receives the main model and the two
     * optional extra models from the intent. commit() is asynchronous, so imageCurrent reaches the
     * fragment through a 500 ms delayed call rather than immediately.
     */
    private fun changeInicio() {

        isChat = false
        isTv = false
        hideNewRadio()
        this.bottomSheetBehaviorChat?.isDraggable = false
        binding.toolbar.visibility = View.GONE
        this.bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN

        this.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED

        constraintChatMain?.visibility = View.GONE
        val modelRemote1 =intent?.getParcelableExtra<RadioModel>(RADIO_REMOTE_1)
        val modelRemote2 =intent?.getParcelableExtra<RadioModel>(RADIO_REMOTE_2)

        fragmentInit = InitFragment.newInstance(radioModel!!,modelRemote1,modelRemote2)

        this.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragmentInit!!).commit()

        Handler(Looper.getMainLooper()).postDelayed({

            runOnUiThread {

                fragmentInit?.changeImage(imageCurrent)

            }
        },500)

    }

    private fun flowScopes() {

        lifecycleScope.launchWhenStarted {
        }

    }

    /**
     * Shows the loader overlay for 400 ms on each navigation selection; the view is looked up
     * again on every call.
     */
    private fun mostrarCargaTemporal() {
        val layout = findViewById<FrameLayout>(R.id.layoutLoader)
        layout?.visibility = View.VISIBLE

        Handler(Looper.getMainLooper()).postDelayed({
            layout?.visibility = View.GONE
        }, 400)
    }

    /**
     * Switches to station pos by pausing, pointing urlToPlay at that station, playing again and
     * writing its name and description into all four texts; pos must be a valid multiradio index.
     */
    private fun resetRadio(pos: Int){

        pause()

        radioModel!!.apply {

            // 1) Actualiza la URL y arranca la reproducción
            urlToPlay = multiradio[pos].multiradio_url
            play()

            // 2) Datos estáticos de la radio seleccionada
            val multiradio_nombre = multiradio[pos].multiradio_nombre
            val multiradio_descripcion = multiradio[pos].multiradio_descripcion

            radioNameText?.text = multiradio_nombre
            textCancion?.text = multiradio_nombre
            textArtista?.text = multiradio_descripcion
            textCancionFull?.text = multiradio_nombre
            textArtistaFull?.text = multiradio_descripcion

            // 3) Refresca imágenes
            changeImagesMulti()

        }

    }


    /**
     * Polls the player once a second on the main looper and reschedules itself until the activity
     * is destroyed. Updates are skipped while the user drags (seekbarLoading).
     */
    private fun executeSeekBar() {
        val interval = 1000L
        Handler(Looper.getMainLooper()).postDelayed({
            if (isDestroyed) return@postDelayed
            if (!seekbarLoading) {
                var duration = radioManager!!.durationSongTime
                val minutes = TimeUnit.MILLISECONDS.toMinutes(duration)
                var seconds = TimeUnit.MILLISECONDS.toSeconds(duration)

                duration = radioManager!!.currentSongTime
                val minutes_current = TimeUnit.MILLISECONDS.toMinutes(duration)
                var seconds_current = TimeUnit.MILLISECONDS.toSeconds(duration)

                // <<<<<<<<<<<<<<<<     Mini player current time     >>>>>>>>>>>>>>>>

                with(binding) {

                    with(layoutBorromRadio) {
                        // seconds_current holds the total elapsed seconds, and the loop subtracts
                        // 60 once per whole minute to leave the remainder. For example, 125000 ms
                        // gives 2 minutes and 125 seconds, the loop runs twice to leave 5, and
                        // txt_time_with_zero shows it as "05".
                        if (seconds_current >= 60) {
                            var i=0L
                            while (i < minutes_current) {
                                seconds_current -= 60
                                i++
                            }
                            if (seconds_current < 10) {
                                layoutBorromRadio.txtCurrentTime.text = getString(
                                    R.string.txt_time_with_zero,
                                    minutes_current,
                                    "0$seconds_current"
                                )
                            } else {
                                layoutBorromRadio.txtCurrentTime.text = getString(
                                    R.string.txt_time,
                                    minutes_current,
                                    seconds_current
                                )
                            }
                        } else {
                            if (seconds_current < 10) {
                                layoutBorromRadio.txtCurrentTime.text = getString(
                                    R.string.txt_time_with_zero,
                                    minutes_current,
                                    "0$seconds_current"
                                )
                            } else {
                                layoutBorromRadio.txtCurrentTime.text = getString(
                                    R.string.txt_time,
                                    minutes_current,
                                    seconds_current
                                )
                            }
                        }

                        // <<<<<<<<<<<<<<<<     Mini player max time     >>>>>>>>>>>>>>>>

                        if (seconds < 0) {
                            layoutBorromRadio.txtMaxTime.visibility = View.INVISIBLE
                        } else {
                            layoutBorromRadio.txtMaxTime.visibility = View.VISIBLE
                            if (seconds >= 60) {
                                var i=0L
                                while (i < minutes) {
                                    seconds -= 60
                                    i++
                                }
                                if (seconds < 10) {
                                    layoutBorromRadio.txtMaxTime.text =
                                        getString(R.string.txt_time_with_zero, minutes, "0$seconds")
                                } else {
                                    layoutBorromRadio.txtMaxTime.text =
                                        getString(R.string.txt_time, minutes, seconds)
                                }
                            } else {
                                if (seconds < 10) {
                                    layoutBorromRadio.txtMaxTime.text =
                                        getString(R.string.txt_time_with_zero, minutes, "0$seconds")
                                } else {
                                    layoutBorromRadio.txtMaxTime.text =
                                        getString(R.string.txt_time, minutes, seconds)
                                }
                            }
                        }

                    }
                }

                // Both the range and the position are in milliseconds, converted to Int.
                binding.layoutBorromRadio.simpleSeekBar.max =
                    radioManager!!.durationSongTime.toInt()
                binding.layoutBorromRadio.simpleSeekBar.progress =
                    radioManager!!.currentSongTime.toInt()
            }
            executeSeekBar()
        }, interval)
    }




    /**
     * Single-station mode hides the pager and the mini next/previous buttons and shows the
     * single-radio coordinator, the volume button and the timer button; changeMultiradio below is
     * its mirror.
     */
    private fun changeSingleRadio() {

        viewPagerMultiradio?.visibility=View.GONE
        imagePrev?.isEnabled = false
        imageNext?.isEnabled = false
        imagePrevMini?.visibility = View.GONE
        imageNextMini?.visibility = View.GONE
        coordinatorSingleRadio?.visibility = View.VISIBLE
        imageVolumen?.visibility = View.VISIBLE
        imageTimer?.visibility = View.VISIBLE
    }

    private fun changeMultiradio() {

        viewPagerMultiradio?.visibility=View.VISIBLE
        imagePrev?.visibility = View.VISIBLE
        imagePrevMini?.visibility = View.VISIBLE
        imageNextMini?.visibility = View.VISIBLE
        imageNext?.visibility = View.VISIBLE
        imagePrev?.isEnabled = true
        imageNext?.isEnabled = true
        imageArrowUp?.visibility = View.GONE
        coordinatorSingleRadio?.visibility = View.GONE
        imageVolumen?.visibility = View.GONE
        imageTimer?.visibility = View.GONE
    }

    /**
     * Delays clearing seekbarLoading by one second after a seek.
     */
    private fun updateSeekBarValues() {
        Handler(Looper.getMainLooper()).postDelayed({ seekbarLoading = false }, 1000)
    }


    /**
     * Advances with wrap-around: with 3 stations, pos 2 goes to 0, and prevRadio below sends pos 0
     * to 2. Both expect a non-empty multiradio list, and their buttons are shown only in
     * multiradio mode.
     */
    fun nextRadio(){
        if (pos < radioModel!!.multiradio.size - 1) {
            pos++
        } else {
            pos = 0
        }
        viewPagerMultiradio?.setCurrentItem(pos, true)
        resetRadio(pos)
    }

    fun prevRadio(){
        if (pos > 0) {
            pos--
        } else {
            pos = radioModel!!.multiradio.size - 1
        }
        viewPagerMultiradio?.setCurrentItem(pos, true)
        resetRadio(pos)
    }


    /**
     * Returns an empty list when radioModel is null, so the station picker's size check is false.
     */
    fun getMultiradioList(): List<RadioModel.Multiradio> = radioModel?.multiradio ?: emptyList()

    /** Índice actualmente seleccionado */
    val currentIndex: Int
        get() = pos

    /** Selecciona la radio index en el ViewPager y en el servicio */
    fun selectMultiradio(index: Int) {
        pos = index
        viewPagerMultiradio?.setCurrentItem(index, true)
        resetRadio(index)
    }

    /**
     * Chooses pause or play from the service's current playing state.
     */
    fun playOrPause() {
        if (isPlaying()) {
            onPauseRadio()
        } else {
            onPlayRadio()
        }
    }

    /**
     * With a running service the play request goes through its media session transport controls;
     * only without a service does it fall back to play(), which starts urlToPlay through
     * RadioManager.
     */
    fun onPlayRadio() {

        playPause?.setImageResource(R.drawable.boton_pausa)
        fabPlayPause?.setImageResource(R.drawable.boton_pausa)

        NexoliquidWaveView.setWaveLevel(currentWaveLevel)
        NexoliquidWaveView.startAnimation()
        val service = RadioManager.getService()
        if (service != null) {
            service.mediaSession?.controller?.transportControls?.play()
        } else {
            play()
        }
    }

    /**
     * Sets the icons and drops the wave to 0 before sending the pause request; the service's
     * status event later confirms the state through onMessageEvent.
     */
    fun onPauseRadio() {
        playPause?.setImageResource(R.drawable.boton_play)
        fabPlayPause?.setImageResource(R.drawable.boton_play)

        NexoliquidWaveView.setWaveLevel(0.0f)

        val service = RadioManager.getService()
        if (service != null) {
            service.mediaSession?.controller?.transportControls?.pause()
        } else {
            pause()
        }

    }


    /**
     * Decides from isPlaying() at click time and also starts or stops the art rotation and the
     * equalizer bars; isRadio is set to true on every click.
     */
    private fun playPauseClick() {

        isRadio = true
        if (!isPlaying()) {
            onPlayRadio()
            imageArt?.startAnimation(rotate)
            equalizerView?.animateBars()

        } else {

            onPauseRadio()
            rotate.cancel()
            rotate.reset()
            equalizerView?.stopBars()

        }
    }

    /**
     * Opens a vertical volume popup anchored to the volume button and tinted with the sharedPref
     * colours. Every progress change, including ones set from code, is written to the music
     * stream, and the resulting system volume broadcast then updates the wave.
     */
    private fun changeVolume() {
        val popupWindow = RelativePopupWindow(this)
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.lyt_volume, null)
        val imgMax = view.findViewById<ImageView>(R.id.img_volume_max)
        val imgMin = view.findViewById<ImageView>(R.id.img_volume_min)
        imgMax.setColorFilter(Color.BLACK)
        imgMin.setColorFilter(Color.BLACK)

        val seekBar = view.findViewById<VerticalSeekBar>(R.id.seek_bar_volume)
        seekBar.thumb.setColorFilter(sharedPref!!.firstColor, PorterDuff.Mode.SRC_IN)
        seekBar.progressDrawable.setColorFilter(sharedPref!!.secondColor, PorterDuff.Mode.SRC_IN)
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        seekBar.max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        seekBar.progress = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        popupWindow.isFocusable = true
        popupWindow.width = WindowManager.LayoutParams.WRAP_CONTENT
        popupWindow.height = WindowManager.LayoutParams.WRAP_CONTENT
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.contentView = view
        popupWindow.showOnAnchor(imageVolumen!!, 1, 0)
    }

    /**
     * False until radioManager is set, and false whenever RadioManager holds no service.
     */
    fun isPlaying(): Boolean {
        return radioManager != null && RadioManager.getService() != null &&
                RadioManager.getService().isPlaying()
    }

    /**
     * Shows the news fragment with the toolbar visible and the player sheet collapsed.
     */
    private fun changeNoticias() {

        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN

        constraintChatMain?.visibility = View.GONE

        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED

        binding.toolbar.visibility = View.VISIBLE

        this.isChat = false
        this.hideNewRadio()
        this.bottomSheetBehaviorChat?.isDraggable = false

        onNoticias()

    }

    /**
     * Hides the toolbar title area's chat state and places fragmentWebMess, the instance created
     * in onCreate, into the container.
     */
    private fun changeWebMess() {


        this.isChat = false
        this.isTv = false
        hideNewRadio()

        this.bottomSheetBehaviorChat?.isDraggable = false
        this.toolbar?.title = "NOTICIAS"
        this.bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN

        this.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        constraintChatMain?.visibility = View.GONE
        this.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragmentWebMess).commit()

    }



    /**
     * true shows promotions and false shows programmes; unlike the other change* methods, this one
     * hides the main player sheet instead of collapsing it.
     */
    private fun changeWebPromotional(status: Boolean) {

        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
        constraintChatMain?.visibility = View.GONE
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN

        if (status) {
            onPromotional()

        } else {
            onProgramas()
        }

        this.isChat = false
        this.hideNewRadio()
        this.bottomSheetBehaviorChat?.isDraggable = false

    }

    private fun onPromotional() {
        this.toolbar?.title = "PROMOCIONES"
        isCollapsed=true

        hideNewRadio()
        this.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, PromotionalFragment()).commit()

    }

    /**
     * Stores the listener for later use.
     */
    fun setOnBackClickListener(listener: OnBackClickListener?) {
        onBackClickListener = listener
    }



    /**
     * Stops the radio service and the Tools listener, opens VideosActivity with the current model,
     * then finishes this activity.
     */
    private fun changeWebVideoClips() {

        this.isChat = false
        this.isTv = false
        this.stopService()

        this.startActivity(Intent(this, VideosActivity::class.java).putExtra(VideosActivity.RADIO_REMOTE, this.radioModel))

        this.finish()
    }

    /**
     * Programmes tab: toolbar visible, sheet collapsed, and a new ProgramaAllFragment created on
     * each call.
     */
    private fun changeWebProg() {

        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
        constraintChatMain?.visibility = View.GONE
        this.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        binding.toolbar.visibility = View.VISIBLE
        onProgramas()
        this.isChat = false
        this.hideNewRadio()
        this.bottomSheetBehaviorChat?.isDraggable = false

    }

    /**
     * Contacts tab: toolbar hidden, and ContactosFragment built from the current radio model.
     */
    fun changeContactos(){
        isChat = false
        this.hideNewRadio()
        binding.toolbar.visibility = View.GONE
        this.bottomSheetBehaviorChat?.isDraggable = false

        this.isTv = false

        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
        constraintChatMain?.visibility = View.GONE

        this.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED



        val frag = ContactosFragment.newInstance(radioModel!!)

        this.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, frag).commit()

    }

    /**
     * Shows the music type list under the title ALBUM PLAYLIST, with the toolbar visible.
     */
    fun changePodcast() {
        this.isChat = false
        this.hideNewRadio()

        binding.toolbar.visibility = View.VISIBLE
        this.bottomSheetBehaviorChat?.isDraggable = false
        this.toolbar?.title = "ALBUM PLAYLIST"
        this.isTv = false

        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
        constraintChatMain?.visibility = View.GONE

        this.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED

        this.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, TipoMusicaFragment()).commit()

    }

    /**
     * Equipo tab, with the toolbar hidden and the player sheet collapsed.
     */
    fun changeEquipo() {
        this.isChat = false
        this.hideNewRadio()

        binding.toolbar.visibility = View.GONE
        this.bottomSheetBehaviorChat?.isDraggable = false
        this.isTv = false

        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
        constraintChatMain?.visibility = View.GONE

        this.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED

        this.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, EquipoFragment()).commit()

    }



    /**
     * Runs ContentAvailabilityCheck on Dispatchers.IO, passing the content type, the radio id,
     * this activity and the menu item id.
     */
    private fun checkContentAvailability(radioId: Int,type: String ,itemId: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            ContentAvailabilityCheck(type, radioId, this@MainActivity, itemId).run()
        }
    }




    /**
     * Pauses the radio before starting TvActivity with the same three models and page 0; this
     * activity stays in the back stack.
     */
    fun changeVideo(){
        isTv = false

        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
        constraintChatMain?.visibility = View.GONE
        pause()
        val modelRemote1 = intent?.getParcelableExtra<RadioModel>(RADIO_REMOTE_1)
        val modelRemote2 = intent?.getParcelableExtra<RadioModel>(RADIO_REMOTE_2)

        TvActivity.start(this, radioModel!!, modelRemote1, modelRemote2, 0)
    }

    /**
     * Each call creates a new ProgramaAllFragment and stores it in fragmentPrograms before the
     * replace.
     */
    private fun onProgramas() {
        this.toolbar?.title = "PROGRAMACIÓN"
        isCollapsed=true

        hideNewRadio()
        fragmentPrograms = ProgramaAllFragment()
        this.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragmentPrograms).commit()
    }

    private fun onNoticias() {
        this.toolbar?.title = "NOTICIAS"
        isCollapsed=true

        hideNewRadio()
        fragmentNoticias = NoticiasFragment()
        this.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragmentNoticias).commit()
    }

    private fun openFragment() {

    }

    /**
     * Writes the companion's selectedIndex into the saved state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(SELECTED_TAG, selectedIndex)
        super.onSaveInstanceState(outState)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    /**
     * The share item sends the app name as the subject and the share text followed by the store
     * listing link as plain text, through a chooser.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.share) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            intent.putExtra(
                    Intent.EXTRA_TEXT, """
                     ${getString(R.string.share_text)}
                     https://play.google.com/store/apps/details?id=$packageName
                     """.trimIndent())
            intent.type = "text/plain"
            startActivity(Intent.createChooser(intent, "Share"))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // openFragment runs only when the request code matches and the first two results are both
        // granted.
        if (requestCode == REQUEST_CODE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            openFragment()
        }
    }

    /**
     * Artist and song are read only when the artist is non-null; a song without an artist is
     * dropped and the update is treated as having no metadata.
     */
    override fun onMetaDataReceived(meta: Metadata?, image: Bitmap?) {
        var artist: String? = null
        var song: String? = null
        if (meta != null && meta.artist != null) {
            artist = meta.artist
            song = meta.song
        }
        updateMediaInfoFromBackground(artist, song, image)
        Log.e("TAG", "METADATA RECEIVED MAIN: $artist")
    }

    /**
     * Central UI update for stream metadata. It skips texts and art while a podcast or musica item
     * is active, and it always stores image into imageCurrent and sets the marquee selection.
     */
    fun updateMediaInfoFromBackground(art: String?, song: String?, image: Bitmap?) {
        imageCurrent = image
        if (podcast == null && musica == null) {
            existFondo = image != null
            Log.e("ART", if (existFondo) "no nulo" else "nulo")

            // A null artist shows the app name and a null song shows the now_playing string, in
            // both the mini and the full views.
            if (art != null) {
                textArtista!!.text = art
                textArtistaFull!!.text = art
            } else {
                textArtista!!.text = getString(R.string.app_name)
                textArtistaFull!!.text = getString(R.string.app_name)
            }

            if (song != null) {
                textCancion!!.text = song
                textCancionFull!!.text = song
            } else {
                textCancion!!.text = getString(R.string.now_playing)
                textCancionFull!!.text = getString(R.string.now_playing)
            }

            textCancion!!.visibility = View.VISIBLE
            textArtista!!.visibility = View.VISIBLE
            textCancionFull!!.visibility = View.VISIBLE
            textArtistaFull!!.visibility = View.VISIBLE

            // Sin metadata completa se muestran los datos de la radio seleccionada
            if (art == null || song == null) {
                if (radioModel!!.multiradio.isNotEmpty()) {
                    val multiradio_nombre = radioModel!!.multiradio[pos].multiradio_nombre
                    val multiradio_descripcion = radioModel!!.multiradio[pos].multiradio_descripcion
                    textCancion?.text = multiradio_nombre
                    textArtista?.text = multiradio_descripcion
                    textCancionFull?.text = multiradio_nombre
                    textArtistaFull?.text = multiradio_descripcion
                }
            }

            // With art: the home fragment always gets it. A single station puts it on imageArt,
            // while in multiradio mode it replaces the bitmap slot at pos in the adapter, which
            // then refreshes only that item.
            if (image != null) {
                fragmentInit?.changeImage(image)
                if (radioModel!!.multiradio.isEmpty()) {
                    imageArt?.setImageBitmap(image)
                } else {
                    adapterMulti?.let { adapter ->
                        adapter.arrayBitmap[pos] = image
                        adapter.notifyItemChanged(pos)
                    }
                }
                imageBottom?.setImageBitmap(image)
            } else {
                // Without art: a single station falls back to the default images and to the GIF or
                // drawable background, and multiradio mode reloads the station's own image from
                // the server.
                if (radioModel!!.multiradio.isEmpty()) {
                    imageBottom!!.setImageResource(Tools.BACKGROUND_IMAGE_BG)
                    imageArt!!.setImageResource(Tools.BACKGROUND_IMAGE_BG)
                    if (isGif && gifFondo != null) {
                        binding.layoutBorromRadio.imageFondoRadioMain.setImageDrawable(gifFondo)
                        fragmentInit?.changeImage(gifFondo!!.toBitmap())
                    } else {
                        val drawable = drawFondo ?: ContextCompat.getDrawable(this, Tools.BACKGROUND_IMAGE_ID)
                        if (drawable != null) {
                            binding.layoutBorromRadio.imageFondoRadioMain.setImageDrawable(drawable)
                            fragmentInit?.changeImage(drawable.toBitmap())
                        }
                    }
                } else {
                    changeImagesMulti()
                }
            }

            // Uses the dominant Palette colour of imageCurrent, or default_bg_color when there is
            // no image or no dominant swatch.
            val current = imageCurrent
            val dominantColor = if (current != null) {
                Palette.from(current).generate()
                    .getDominantColor(ContextCompat.getColor(this, R.color.default_bg_color))
            } else {
                ContextCompat.getColor(this, R.color.default_bg_color)
            }

            // Runs last, so the sheet background ends up as this flat colour even after a fallback
            // drawable was set above; the home fragment still received that drawable's bitmap.
            imageFondoBottom?.setImageDrawable(ColorDrawable(dominantColor))
            binding.layoutBorromRadio.imageFondoRadioMain.setImageDrawable(ColorDrawable(dominantColor))
        }

        // Applied on every call, including when an active podcast or musica item caused the block
        // above to be skipped.
        textCancion?.isSelected = true
        textArtista?.isSelected = true
        textCancionFull?.isSelected = true
        textArtistaFull?.isSelected = true
    }

     /**
      * Clears any pending Glide load on imageArt, then loads the bitmap into the sheet's albumArt
      * with both the disk and memory caches bypassed.
      */
     fun loadBitmapIntoImageView(bitmap: Bitmap) {
        // via Glide
        Glide.with(imageArt!!.context).clear(imageArt!!)


        Glide.with(binding.layoutBorromRadio.albumArt.context)
            .load(bitmap)
            .diskCacheStrategy(DiskCacheStrategy.NONE) // sin cache en disco
            .skipMemoryCache(true) // sin cache en RAM
            .into(binding.layoutBorromRadio.albumArt)



    }


    /**
     * Fetches the image of station pos, scaled to 600x600 and centre-cropped. The custom target
     * never places the bitmap on its own view: it sets imageBottom, passes the bitmap to the home
     * fragment and paints both backgrounds with the dominant colour. pos must be a valid
     * multiradio index.
     */
    private fun changeImagesMulti() {

        val imageUrl = ServerSetting.url("https://media.example/server/public/") +
                radioModel!!.multiradio[pos].multiradio_imagen

        Glide.with(this)
            .asBitmap()
            .load(imageUrl)
            .override(600, 600)
            .centerCrop()
            .into(object : ImageViewTarget<Bitmap>(binding.layoutBorromRadio.imageFondoRadioMain) {

                override fun setResource(resource: Bitmap?) {
                    resource?.let { bitmap ->

                        // 🔹 Drawable para BottomSheet
                        val drawable = BitmapDrawable(resources, bitmap)
                        imageBottom?.setImageDrawable(drawable)

                        // 🔹 Pasas SOLO el Bitmap
                        fragmentInit?.changeImage(bitmap)

                        // 🔵 Palette
                        val vibrantColor = Palette.from(bitmap)
                            .generate()
                            .getDominantColor(
                                ContextCompat.getColor(
                                    this@MainActivity,
                                    R.color.default_bg_color
                                )
                            )

                        imageFondoBottom?.setImageDrawable(ColorDrawable(vibrantColor))
                        binding.layoutBorromRadio.imageFondoRadioMain
                            .setImageDrawable(ColorDrawable(vibrantColor))
                    }
                }
            })
    }

    /**
     * Re-registers the volume receiver that onPause removed and resyncs the wave, then binds
     * RadioManager to this activity.
     */
    override fun onResume() {
        super.onResume()
        registerVolumeReceiver()
        updateWaveByVolume(getCurrentSystemVolumePercent())

        val idSelect = PreferencesTelvaTro.getIdSelect(this)
        if (idSelect > 0) {
            viewModel.getProgramas(idSelect)
        }

        radioManager?.bind(this)

        // The stream the user paused stays paused; nothing below starts it again.
        val userPaused = RadioManager.getService()
            ?.let { it.getStatus() == "PlaybackStatus_PAUSED" && it.getStreamUrl() == urlToPlay } == true

        // Checks again after 300 ms, so a stream that started in the meantime is not requested a
        // second time.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!userPaused && !isPlaying()) play()
        }, 300)

        // Evaluated immediately; when nothing is playing, startResume also runs about 10 ms later
        // and sets the playing icons without waiting for the service.
        if (!userPaused && !isPlaying()) {
            Handler(Looper.getMainLooper()).postDelayed({
                startResume()
                Handler(Looper.getMainLooper()).postDelayed({
                }, 10)
            }, 10)
        }
    }


    /**
     * Toggles urlToPlay through RadioManager and then redraws the icons from the resulting state.
     */
    fun startStopPlaying() {
        radioManager!!.playOrPause(urlToPlay)
        updateButtons()
    }


    fun playOrPausePlaying() {
        radioManager!!.playOrPause(urlToPlay)
    }

    fun play() {
        radioManager!!.play(urlToPlay)
    }

    fun pause() {
        radioManager!!.pause()
    }

    /**
     * Asks RadioManager to resume urlToPlay and shows the playing state at once: pause icons,
     * rotation and equalizer bars.
     */
    private fun startResume() {
        radioManager!!.playResume(urlToPlay)
        updateButtons()
        playPause!!.setImageResource(R.drawable.boton_pausa)
        fabPlayPause!!.setImageResource(R.drawable.boton_pausa)
        imageArt?.startAnimation(rotate)
        equalizerView?.animateBars()
    }

    /**
     * Shows the play icon when nothing plays, or when the service plays a different URL than
     * urlToPlay. Only the not-playing branch also resets the media info to its defaults.
     */
    private fun updateButtons() {
        if (isPlaying()) {
            if (RadioManager.getService() != null && urlToPlay != null && urlToPlay != RadioManager.getService().getStreamUrl()) {
                playPause!!.setImageResource(R.drawable.boton_play)
                fabPlayPause!!.setImageResource(R.drawable.boton_play)
                rotate.cancel()
                rotate.reset()
                equalizerView?.stopBars()
            } else {
                playPause!!.setImageResource(R.drawable.boton_pausa)
                fabPlayPause!!.setImageResource(R.drawable.boton_pausa)

                imageArt?.startAnimation(rotate)
                equalizerView?.animateBars()
            }
        } else {

            playPause!!.setImageResource(R.drawable.boton_play)
            fabPlayPause!!.setImageResource(R.drawable.boton_play)

            rotate.cancel()
            rotate.reset()
            equalizerView?.stopBars()
            updateMediaInfoFromBackground(null, null, null)
        }

    }



    /**
     * Stops the services through RadioManager and removes this activity as a Tools listener.
     */
    fun stopService() {
        radioManager!!.stopServices()
        Tools.unregisterAsListener(this)
    }

    /**
     * Follows the same three-step order as the back callback registered in onCreate.
     */
    override fun onBackPressed() {

        /* 1) Si el panel lateral está abierto, ciérralo */
        if (drawer?.isDrawerOpen(GravityCompat.START) == true) {
            drawer?.closeDrawer(GravityCompat.START)
            return
        }

        /* 2) Si el bottom-sheet de radio está expandido, colapsa */
        bottomSheetBehavior?.let { b ->
            if (b.state == BottomSheetBehavior.STATE_EXPANDED) {
                b.state = BottomSheetBehavior.STATE_COLLAPSED
                return
            }
        }

        /* 3) Por último, mostrar el diálogo de salir */
        exitDialog()
    }



    /**
     * Implementations return true when they consumed the back press.
     */
    interface OnBackClickListener {

        /** @return true si el back fue consumido */
        fun onBackClick(): Boolean
    }


    /**
     * Quit stops RadioService, finishes every activity of the task, removes the task and ends the
     * process, while Minimize only sends the user to the home screen with playback left running.
     * The buttons are coloured after show(), because getButton returns null until the dialog has
     * been shown.
     */
    fun exitDialog() {
        val alertDialog = AlertDialog.Builder(this, R.style.CustomAlertDialog)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle(R.string.message2)
                .setMessage(R.string.message)
                .setPositiveButton(R.string.quit) { dialog, id ->
                    stopService(Intent(this@MainActivity, RadioService::class.java))
                    finishAffinity()
                    finishAndRemoveTask()
                    System.exit(0)
                }
                .setNegativeButton(R.string.minimize) { dialog, id -> minimizeApp() }
                .setNeutralButton(R.string.cancel) { dialog, id -> dialog.dismiss() }
                .setCancelable(true)
                .create()
        alertDialog.show()

        val color1 = ContextCompat.getColor(this, R.color.colorPrimary)
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(color1)
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(color1)
        alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL)?.setTextColor(color1)
    }

    /**
     * Starts the home screen in a new task; this activity stays alive, so the stream keeps
     * playing.
     */
    fun minimizeApp() {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_HOME)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Runs only on devices with the picture-in-picture feature; API 26 and later use the params
     * builder, and older versions use the no-argument call.
     */
    fun enterPIPMode() {
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                enterPictureInPictureMode(PictureInPictureParams.Builder().build())
            } else {
                enterPictureInPictureMode()
            }
        }
    }

    /**
     * Records the picture-in-picture state, which onConfigurationChanged reads to keep the
     * full-screen layout in portrait.
     */
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {

        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)

        isPIP = isInPictureInPictureMode
        Log.e("ConfigP", newConfig.orientation.toString())
        Log.e("PIP", isPIP.toString())

    }

    /**
     * Landscape, and portrait while in picture-in-picture, hide the bars and stop the drawer from
     * fitting system windows. Plain portrait restores the app bar and toolbar, keeps the tools bar
     * hidden and fits system windows again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        Log.e("ConfigC", "" + newConfig.orientation)

        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                isFullScreen = true
                setTheme(R.style.FullscreenTheme)
                hideViews()
                drawer!!.fitsSystemWindows = false
            }
            Configuration.ORIENTATION_PORTRAIT -> {

                if (isPIP) {
                    isFullScreen = true
                    setTheme(R.style.FullscreenTheme)
                    hideViews()
                    drawer!!.fitsSystemWindows = false
                } else {
                    isFullScreen = false

                    setTheme(R.style.tvTheme)
                    showViews()

                    linearLayoutTools!!.visibility = View.GONE

                    drawer!!.fitsSystemWindows = true
                }
            }
        }
    }

    fun hideViews() {
        appBarLayout!!.visibility = View.GONE
        toolbar!!.visibility = View.GONE
        bottomNavigationView!!.visibility = View.GONE
        linearLayoutTools!!.visibility = View.GONE

    }

    /**
     * The bottom navigation stays GONE even here; only the collapsed-sheet callback brings it
     * back.
     */
    fun showViews() {
        appBarLayout!!.visibility = View.VISIBLE
        toolbar!!.visibility = View.VISIBLE
        bottomNavigationView!!.visibility = View.GONE
        linearLayoutTools!!.visibility = View.VISIBLE
    }

    /**
     * Enters picture-in-picture when the user leaves the activity, but only while isTv is true.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        Log.e("isTV", isTv.toString())
        if (isTv) {
            enterPIPMode()
        }
    }


    override fun onEvent(status: String) {
    }


    override fun onAudioSessionId(i: Int) {
    }

    /**
     * register() already delivers any sticky MetadataEvent to onMetadataEvent, which skips a
     * repeated song; the direct call here updates the UI even when the song matches lastSong.
     */
    override fun onStart() {
        super.onStart()
        Tools.registerAsListener(this)
        EventBus.getDefault().register(this)

        // Si el servicio ya emitió metadata antes, la obtenemos
        val stickyEvent = EventBus.getDefault().getStickyEvent(MetadataEvent::class.java)
        stickyEvent?.let {
            handleMetadata(it.metadata, it.albumArt)
        }

    }

    /**
     * Removes both subscriptions, so metadata and status events are not applied to the views while
     * the activity is stopped.
     */
    override fun onStop() {
        Tools.unregisterAsListener(this)
        EventBus.getDefault().unregister(this)
        super.onStop()
    }


    /**
     * Stops RadioService only when the activity is really finishing, not when it is destroyed for
     * recreation.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) {
            stopService(Intent(this, RadioService::class.java))
        }
    }

    /**
     * Builds a wa.me link from radio_whatsapp and opens it with any app that handles the view
     * intent.
     */
    fun whatsapp_link() {
        val url = "https://wa.me/" + radioModel!!.radio_whatsapp
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        startActivity(i)
    }

    /**
     * Tries the Instagram app first and falls back to any handler when that package cannot handle
     * the link.
     */
    fun instagram_link() {

        val uri = Uri.parse(radioModel!!.radio_instagram)
        val likeIng = Intent(Intent.ACTION_VIEW, uri)
        likeIng.setPackage("com.instagram.android")
        try {
            startActivity(likeIng)
        } catch (e: ActivityNotFoundException) {
            val uri = Uri.parse(radioModel!!.radio_instagram)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    /**
     * Uses radio_menu_noticias as the link and follows the same app-first fallback as
     * instagram_link.
     */
    fun tiktok_link(){

        val uri = Uri.parse(radioModel!!.radio_menu_noticias)
        val likeIng = Intent(Intent.ACTION_VIEW, uri)
        likeIng.setPackage("com.zhiliaoapp.musically")
        try {
            startActivity(likeIng)
        } catch (e: ActivityNotFoundException) {
            val uri = Uri.parse(radioModel!!.radio_menu_noticias)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    /**
     * Tries the YouTube app first, then any handler for the same URI.
     */
    fun youtube_link() {

        val youtube = radioModel!!.radio_youtube
        try {
            val YoutubeIntent = Intent(Intent.ACTION_VIEW)
            YoutubeIntent.setPackage("com.google.android.youtube")
            YoutubeIntent.data = Uri.parse(youtube)
            startActivity(YoutubeIntent)
        } catch (e: ActivityNotFoundException) {
            val YoutubeIntent = Intent(Intent.ACTION_VIEW)
            YoutubeIntent.data = Uri.parse(youtube)
            startActivity(YoutubeIntent)
        }

    }

    /**
     * Places the fragmentWeb instance created in onCreate for radio_web into the container.
     */
    fun website_link() {
        this.isChat = false
        this.hideNewRadio()
        this.bottomSheetBehaviorChat?.isDraggable = false
        this.toolbar?.title = "Sitio Web"
        this.bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN

        this.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        constraintChatMain?.visibility = View.GONE
        this.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragmentWeb).commit()
    }

    fun facebook_link() {
        try {
            val uri = Uri.parse("fb://profile/" + radioModel!!.radio_facebook_id)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            val uri = Uri.parse(radioModel!!.radio_facebook_url)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    /**
     * Drops the GIF and drawable fallbacks and empties the sheet background, so a later metadata
     * update without art falls back to BACKGROUND_IMAGE_ID.
     */
    private fun changeFondo() {

        isGif = false
        gifFondo = null
        drawFondo = null
        binding.layoutBorromRadio.imageFondoRadioMain.setImageDrawable(null)

    }

    /**
     * Cambia la calidad del stream añadiendo un sufijo a la URL base de la radio.
     * @param sufijo  Ruta que se añade a la URL base
     * @param nombreCalidad  Para mostrar en un Toast
     */
    fun cambiarCalidadRadio(sufijo: String, nombreCalidad: String) {
        // 1. Obtenemos la URL base del modelo
        val currentModelUrl = radioModel?.radio_url ?: return

        // 2. Limpiamos la URL de "/stream" o de la barra final
        val baseUrl = if (currentModelUrl.endsWith("/stream")) {
            // Only the trailing "/stream", or else a single trailing slash, is removed before the
            // suffix is appended. For example, host/radio/stream with suffix /x becomes
            // host/radio/x.
            currentModelUrl.removeSuffix("/stream")
        } else {
            currentModelUrl.removeSuffix("/")
        }

        // 3. Creamos la nueva URL con el sufijo elegido
        val finalUrl = "$baseUrl$sufijo"

        // 4. Detenemos la reproducción actual
        radioManager?.stop()

        // Actualiza UI visualmente para que el usuario vea que está cambiando
        binding.layoutBorromRadio.apply {
            // The icons and bars show playing before the new stream has started; onMessageEvent
            // replaces them once the service reports its real status.
            playPause?.setImageResource(R.drawable.boton_pausa)
            fabPlayPause?.setImageResource(R.drawable.boton_pausa)
            equalizerView?.animateBars()
        }

        // Ejecutamos la reproducción con la nueva URL
        urlToPlay = finalUrl
        radioManager?.play(finalUrl)

        Toast.makeText(this, "Calidad ajustada: $nombreCalidad", Toast.LENGTH_SHORT).show()
    }


    /**
     * Uses integer division, so for example 7 of 15 shows 46%.
     */
    private fun updateVolumePercent(current: Int, max: Int) {
        val percent = (current * 100) / max
        textVolumePercent.text = "$percent%"
    }

    /**
     * Returns a fraction from 0 to 1, not a percent; it returns 0 when the audio manager is
     * missing or reports a maximum of 0 or less.
     */
    private fun getCurrentSystemVolumePercent(): Float {
        val current = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0
        val max = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC) ?: return 0f
        if (max <= 0) return 0f
        return current.toFloat() / max.toFloat()
    }


    // Nivel actual de la onda, de 0.0f (sin onda) hasta 1.0f (onda máxima)
    private var currentWaveLevel: Float = 0.6f

    /**
     * Ajusta la onda al nivel de volumen (fracción entre 0f y 1f);
     * sin reproducción o con volumen cero la deja en 0.
     */
    private fun updateWaveByVolume(volumeLevel: Float) {
        // Clamps the input, so 1.3 becomes 1.0 and -0.2 becomes 0.0; the stored level is kept even
        // while paused and reapplied by onPlayRadio.
        currentWaveLevel = volumeLevel.coerceIn(0f, 1f)

        if (isPlaying()) {
            if (currentWaveLevel > 0f) {
                NexoliquidWaveView.setWaveLevel(currentWaveLevel)
                NexoliquidWaveView.startAnimation()
            } else {
                NexoliquidWaveView.setWaveLevel(0f)
            }
        } else {
            NexoliquidWaveView.setWaveLevel(0f)
        }
    }


    /**
     * Non-null exactly while a receiver is registered; registerVolumeReceiver checks it first and
     * unregisterVolumeReceiver clears it.
     */
    private var volumeReceiver: BroadcastReceiver? = null

    private fun registerVolumeReceiver() {
        if (volumeReceiver != null) return

        // Reacts only to the system volume-change broadcast and recomputes the fraction from the
        // audio manager instead of reading the intent's extras.
        volumeReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent?.action == "android.media.VOLUME_CHANGED_ACTION") {
                    val volumeLevel = getCurrentSystemVolumePercent()
                    updateWaveByVolume(volumeLevel)
                }
            }
        }

        registerReceiver(volumeReceiver, IntentFilter("android.media.VOLUME_CHANGED_ACTION"))
    }


    /**
     * Exceptions from unregistering are ignored, and the field is cleared either way, so the next
     * registerVolumeReceiver call registers afresh.
     */
    private fun unregisterVolumeReceiver() {
        volumeReceiver?.let {
            try {
                unregisterReceiver(it)
            } catch (e: Exception) { }
        }
        volumeReceiver = null
    }

    /**
     * Pairs with the registration in onResume, so volume broadcasts are handled only while the
     * activity is resumed.
     */
    override fun onPause() {
        super.onPause()
        unregisterVolumeReceiver()
    }





    /**
     * Switches the player to an on-demand track: pauses the live stream, stores the track so
     * metadata updates leave the texts alone, expands the sheet and wires the return button to
     * regresarLive before playing the track URL. The art target blurs the loaded bitmap into the
     * sheet background.
     */
    fun playMusica(musicaModel: MusicaModel) {

        pause()
        constraintRegresar?.visibility = View.VISIBLE
        urlToPlay = musicaModel.musica_url
        musica = musicaModel
        textArtista?.text = musicaModel.musica_desc
        textArtistaFull?.text = musicaModel.musica_desc
        textCancion?.text = musicaModel.musica_titulo
        textCancionFull?.text = musicaModel.musica_titulo

        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        binding.layoutBorromRadio.coordinatorRadioMain.visibility = View.VISIBLE



        Glide.with(this).load(ServerSetting.url("https://media.example/server/public/") + musicaModel.musica_imagen).into(object : ImageViewTarget<Drawable>(imageArt) {
            override fun setResource(resource: Drawable?) {
                if (resource != null) {
                    imageArt?.setImageDrawable(resource)
                    imageBottom?.setImageDrawable(resource)

                    Blurry.with(this@MainActivity).radius(50).from((resource as BitmapDrawable).bitmap).into(binding.layoutBorromRadio.imageFondoRadioMain)
                }
            }
        })
        binding.layoutBorromRadio.textReturnRadio.text = "VOLVER A LA RADIO EN VIVO"
        binding.layoutBorromRadio.llOnliveArt.setOnClickListener {
            regresarLive()
        }
        binding.layoutBorromRadio.viewpagerMultiradio.visibility = View.GONE
        binding.layoutBorromRadio.coordinatoSingleRadio.visibility = View.VISIBLE

        play()

    }

    /**
     * Same flow as playMusica for a podcast, and the art target also stores the bitmap in
     * imageCurrent.
     */
    fun playPodcast(podcastModel: PodcastModel) {

        pause()
        constraintRegresar?.visibility = View.VISIBLE
        urlToPlay = podcastModel.pod_url
        podcast = podcastModel
        textArtista?.text = podcastModel.pod_desc
        textArtistaFull?.text = podcastModel.pod_desc
        textCancion?.text = podcastModel.pod_titulo
        textCancionFull?.text = podcastModel.pod_titulo

        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        binding.layoutBorromRadio.coordinatorRadioMain.visibility = View.VISIBLE


        Glide.with(this).load(ServerSetting.url("https://media.example/server/public/") + podcastModel.pod_imagen).into(object : ImageViewTarget<Drawable>(imageArt) {
            override fun setResource(resource: Drawable?) {
                if (resource != null) {
                    imageArt?.setImageDrawable(resource)
                    imageBottom?.setImageDrawable(resource)
                    Blurry.with(this@MainActivity).radius(50).from((resource as BitmapDrawable).bitmap).into(binding.layoutBorromRadio.imageFondoRadioMain)
                    imageCurrent = resource.toBitmap()
                }
            }
        })
        binding.layoutBorromRadio.textReturnRadio.text = "VOLVER A LA RADIO EN VIVO"
        binding.layoutBorromRadio.llOnliveArt.setOnClickListener {
            regresarLive()
        }
        binding.layoutBorromRadio.viewpagerMultiradio.visibility = View.GONE
        binding.layoutBorromRadio.coordinatoSingleRadio.visibility = View.VISIBLE

        play()

    }

    /**
     * Returns to the live stream. urlToPlay gets the same /stream normalisation as in onCreate for
     * a single station, or station pos in multiradio mode. podcast and musica are cleared so
     * metadata updates apply again, and the return button becomes a no-op.
     */
    fun regresarLive() {
        pause()

        binding.layoutBorromRadio.imageFondoRadioMain.setImageResource(Tools.BACKGROUND_IMAGE_ID)

        constraintRegresar?.visibility = View.GONE
        urlToPlay = if (radioModel!!.multiradio.isEmpty()) radioModel!!.radio_url!!.removeSuffix("/stream").removeSuffix("/") + "/stream"
                    else radioModel!!.multiradio[pos].multiradio_url
        podcast = null
        musica = null
        textCancion?.setText(R.string.now_playing)
        textArtista?.setText(R.string.app_name)
        textCancionFull?.setText(R.string.now_playing)
        textArtistaFull?.setText(R.string.app_name)
        imageArt?.setImageResource(Tools.BACKGROUND_IMAGE_BG)

        if (radioModel!!.multiradio.isEmpty()){

            changeFondo()

            binding.layoutBorromRadio.viewpagerMultiradio.visibility = View.GONE
            binding.layoutBorromRadio.coordinatoSingleRadio.visibility = View.VISIBLE

        }else {

            binding.layoutBorromRadio.viewpagerMultiradio.visibility = View.VISIBLE
            binding.layoutBorromRadio.coordinatoSingleRadio.visibility = View.GONE

            changeImagesMulti()
        }


        binding.layoutBorromRadio.textReturnRadio.text = "EN DIRECTO"
        binding.layoutBorromRadio.llOnliveArt.setOnClickListener {}
        play()

    }

    /**
     * Song title of the last handled MetadataEvent, used to skip repeats.
     */
    private var lastSong: String? = null

    /**
     * Events whose song is null are ignored. A new song updates the UI and asks the ViewModel to
     * reload lyrics and history from the raw radio_url.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMetadataEvent(event: MetadataEvent) {

        val song = event.metadata?.song ?: return

        // Evita reprocesar la misma canción
        if (song == lastSong) return

        lastSong = song

        handleMetadata(event.metadata, event.albumArt)

        // Disparar ViewModel
        radioModel?.let { model ->
            model.radio_url?.let { baseUrl ->
                radioViewModel.loadRadioData(baseUrl)
            }
        }
    }



    /**
     * songArtist is built only for the log line; the UI receives artist and song separately, and
     * both stay null when the artist is missing.
     */
    private fun handleMetadata(metadata: Metadata?, art: Bitmap?) {

        var artist: String? = null
        var song: String? = null
        var songArtist: String? = null

        if (metadata != null && metadata.artist != null) {
            songArtist = metadata.artist + " - " + metadata.song
            artist = metadata.artist
            song = metadata.song
        }

        updateMediaInfoFromBackground(artist, song, art)

        Log.e("TAG", "METADATA RECEIVED onMetadataEvent MAIN: $songArtist")


    }

    /**
     * A single-tick 1-second timer adds the popup dialog when activar_popup is set. The close
     * button collapses the player sheet.
     */
    private fun showAds() {


        object : CountDownTimer(1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {

                if (radioModel != null && radioModel!!.activar_popup) {

                    // The user may have left by now: the popup then shows on return.
                    supportFragmentManager.beginTransaction().add(DialogMain.newInstance(
                        radioModel?.radio_menu_programas ?: ""
                    ), DialogMain.TAG).commitAllowingStateLoss()
                }
            }
        }.start()

        binding.layoutBorromRadio.ivClose.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED

        }

    }

    private fun hideNewRadio() {}



    /**
     * Any status other than the playing string counts as stopped: play icons, stopped bars and a
     * wave of 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(status: String) {
        if (status == "PlaybackStatus_PLAYING") {
            playPause?.setImageResource(R.drawable.boton_pausa)
            fabPlayPause?.setImageResource(R.drawable.boton_pausa)
            equalizerView?.animateBars()

            updateWaveByVolume(getCurrentSystemVolumePercent())

        } else {
            playPause?.setImageResource(R.drawable.boton_play)
            fabPlayPause?.setImageResource(R.drawable.boton_play)
            equalizerView?.stopBars()

            updateWaveByVolume(0f)
        }
    }


    /**
     * Index of the current station in multiradio; shared by the pager callback, next and previous,
     * selectMultiradio, the metadata fallback, changeImagesMulti and regresarLive.
     */
    private var pos = 0

   companion object {
       /**
        * Process-wide value, not per activity instance; onCreate resets it to 0 on a first launch.
        */
       private var selectedIndex = 0
       const val RADIO_REMOTE = "RADIO_RE"
       const val RADIO_REMOTE_1 = "RADIO_1"
       const val RADIO_REMOTE_2 = "RADIO_2"


       private const val PAGE = "PAGE"

       /**
        * Page 1 opens the video sheet at start, and any other value opens the home tab.
        */
       @JvmStatic
       fun start(context: Context, modelRemote: RadioModel, page: Int) {
           val starter = Intent(context, MainActivity::class.java)
               .putExtra(RADIO_REMOTE, modelRemote)
               .putExtra(PAGE, page)
           context.startActivity(starter)
       }
       /**
        * The two optional models are read again from the intent by changeInicio and changeVideo.
        */
       @JvmStatic
       fun start(
           context: Context,
           modelRemote: RadioModel,
           modelRemote1: RadioModel?,
           modelRemote2: RadioModel?,
           page: Int
       ) {
           val starter = Intent(context, MainActivity::class.java)
               .putExtra(RADIO_REMOTE, modelRemote)
               .putExtra(RADIO_REMOTE_1, modelRemote1)
               .putExtra(RADIO_REMOTE_2, modelRemote2)
               .putExtra(PAGE, page)
           context.startActivity(starter)
       }

       private const val SELECTED_TAG = "selected_index"
        private const val COLLAPSING_TOOLBAR = 0
        private const val REQUEST_CODE = 1
    }



    /**
     * Both are created in onCreate before any view lookup.
     */
    var sharedPref: SharedPref? = null
    var tools: Tools? = null

}
