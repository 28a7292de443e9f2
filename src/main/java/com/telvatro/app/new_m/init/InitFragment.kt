/*
 * Builds a radio station's home screen from the station model passed in its arguments. It sets up
 * a slide pager, a video list and a podcast list, whose clicks hand off to MainActivity, and shows
 * or hides social-link icons depending on which fields of that model are filled. Content comes
 * from view-model flows that are collected while the view is started, and is requested only when
 * the station id stored in preferences is positive. While resumed, the fragment observes the
 * activity-scoped program list and shows the program airing now, judged by today's start times.
 * Firestore helpers read and adjust a shared counter document through transactions.
 */
package com.telvatro.app.new_m.init

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import coil.Coil
import coil.request.ImageRequest
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.Remote.ResultData
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.databinding.FragmentInitNewBinding
import com.telvatro.app.podcast.PodcastModel
import com.telvatro.app.podcast.PodcastViewModel
import com.telvatro.app.programa.ProgramaModel
import com.telvatro.app.programa.ProgramaViewModel
import com.telvatro.app.slides.SlideAdapter
import com.telvatro.app.slides.SlideViewModel
import com.telvatro.app.utilities.CountVisible
import com.telvatro.app.utilities.PreferencesTelvaTro
import com.telvatro.app.utilities.Tools
import com.telvatro.app.videos.VideoViewModel
import com.prof.rssparser.Parser
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import com.telvatro.app.Remote.ServerSetting

/**
 * Every non-safe `MainActivity` cast below throws ClassCastException if the host is another
 * activity; only the audio popup uses a safe cast.
 */
class InitFragment : Fragment() {
    /**
     * A new player is created in each onCreateView and released and nulled in onDestroyView, so
     * one exists only while a view exists.
     */
    private var simpleExoPlayer: SimpleExoPlayer? = null

    private val videoVM: VideoViewModel by viewModels()
    internal val slideVM: SlideViewModel by viewModels()
    /**
     * Scoped to the activity, so this program list is shared with any other fragment of the same
     * activity, unlike the three fragment-scoped models above.
     */
    private val viewModel: ProgramaViewModel by activityViewModels()
    private val podcastVM: PodcastViewModel by viewModels()

    private val countClass = CountVisible()

    /**
     * Stays null when the fragment has no arguments; every visibility check below then treats the
     * fields as empty and hides its view.
     */
    private var radioModel: RadioModel? = null
    /**
     * Declared `internal` rather than private, so module code that receives this fragment, such as
     * the collectors passed `this@InitFragment`, can reach these adapters.
     */
    internal var adapterSlide: SlideAdapter? = null
    internal var adapterVideo: VideoInitAdapter? = null
    internal var adapterPodcast: PodcastInitAdapter? = null
    /**
     * Null before onCreateView; the later helpers use safe calls on it and so do nothing while it
     * is null.
     */
    private var binding: FragmentInitNewBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentInitNewBinding.inflate(inflater, container, false)

        arguments?.let {
            // Only the RADIO entry is kept; it drives every visibility check in this method.
            radioModel = it.getParcelable(RADIO)
            it.getParcelable<RadioModel>(RADIO1)
            it.getParcelable<RadioModel>(RADIO2)
        }
        adapterSlide = SlideAdapter { slide ->
            if (!slide.slide_url.isNullOrEmpty()) {
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(slide.slide_url)
                startActivity(i)
            }
        }
        // Any video click stops MainActivity's service and then finishes the activity; the clicked
        // item is not used.
        adapterVideo = VideoInitAdapter {_ ->
            (requireActivity() as MainActivity).stopService()
            requireActivity().finish()}

        adapterPodcast = PodcastInitAdapter { podcast ->
            (requireActivity() as MainActivity).playPodcast(podcast)
        }

        simpleExoPlayer = ExoPlayerFactory.newSimpleInstance(requireContext())
        binding!!.apply {
            LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            // The video card is shown only when radio_video has text; a null radioModel also
            // counts as empty, so the card is hidden.
            if (radioModel?.radio_video.isNullOrEmpty()) {
                this.cardTvNewRadio.visibility = View.GONE
                this.cardTvNewRadio.setOnClickListener {
                }
            } else {
                this.cardTvNewRadio.visibility = View.VISIBLE
                this.cardTvNewRadio.setOnClickListener {
                    (requireActivity() as MainActivity).changeVideo()
                }
            }
            // The adapter is set before setupWithViewPager so that the indicator binds to a pager
            // that already has its pages.
            viewPager2NewRadio.adapter = adapterSlide
            indicatorView.setupWithViewPager(viewPager2NewRadio)
            // Collectors are launched before the loads below are requested; they start collecting
            // once the view lifecycle reaches STARTED.
            flowScopes()
            val idSelect = PreferencesTelvaTro.getIdSelect(requireContext())
            // An id of 0 or less requests nothing, so the three lists keep whatever their view
            // models already hold.
            if (idSelect > 0){
                videoVM.getVideosFlow(idSelect)
                slideVM.getSlides(idSelect)
                podcastVM.getPodcast(idSelect)
            }
            Parser.Builder()
                    .context(requireContext())
                    .charset(Charsets.UTF_8)
                    .cacheExpirationMillis(24L * 60L * 60L * 100L)
                    .build()

            // These five handlers only delegate to MainActivity; whether each icon can be seen at
            // all is decided just below.
            this.imageFacebookNewRadio.setOnClickListener {
                (requireActivity() as MainActivity).facebook_link()
            }

            this.imageWhatsappNewRadio.setOnClickListener {
                (requireActivity() as MainActivity).whatsapp_link()
            }

            this.imageInstagramNewRadio.setOnClickListener {
                (requireActivity() as MainActivity).instagram_link()
            }

            this.imageWebNewRadio.setOnClickListener {
                (requireActivity() as MainActivity).website_link()
            }

            this.imageYoutubeNewRadio.setOnClickListener {
                (requireActivity() as MainActivity).youtube_link()
            }

            // Validación Facebook
            if (!radioModel?.radio_facebook_id.isNullOrEmpty() && !(radioModel?.radio_facebook_url.isNullOrEmpty())) {
                // Facebook needs both radio_facebook_id and radio_facebook_url to be non-empty;
                // each of the other icons depends on a single field.
                this.imageFacebookNewRadio.visibility = View.VISIBLE
            } else {
                this.imageFacebookNewRadio.visibility = View.GONE
            }
            // Validación WhatsApp
            if (!radioModel?.radio_whatsapp.isNullOrEmpty()) {
                this.imageWhatsappNewRadio.visibility = View.VISIBLE
            } else {
                this.imageWhatsappNewRadio.visibility = View.GONE
            }
            // Validación Instagram
            if (!radioModel?.radio_instagram.isNullOrEmpty()) {
                this.imageInstagramNewRadio.visibility = View.VISIBLE
            } else {
                this.imageInstagramNewRadio.visibility = View.GONE
            }
            // Validación Web
            if (!radioModel?.radio_web.isNullOrEmpty()) {
                this.imageWebNewRadio.visibility = View.VISIBLE
            } else {
                this.imageWebNewRadio.visibility = View.GONE
            }
            // Validación YouTube
            if (!radioModel?.radio_youtube.isNullOrEmpty()) {
                this.imageYoutubeNewRadio.visibility = View.VISIBLE
            } else {
                this.imageYoutubeNewRadio.visibility = View.GONE
            }

            // A new popup is inflated on every tap, so no popup state carries over between taps.
            this.imageAudioSetting.setOnClickListener {
                val view: View =
                        LayoutInflater.from(requireContext()).inflate(R.layout.layout_audio_popup, null)
                // 190 dp is converted to pixels; on a density-2.0 screen the popup is 380 px wide.
                val width = (190 * (resources.displayMetrics.density)).toInt()
                // With focusable set to true, a touch outside the popup or the back key dismisses
                // it.
                val popup = PopupWindow(view, width, WindowManager.LayoutParams.WRAP_CONTENT, true)
                popup.elevation = 20f
                // The safe cast means that on another host an item only closes the popup and
                // leaves the quality unchanged.
                val activity = requireActivity() as? MainActivity

                // Each item passes a path suffix and a display label to cambiarCalidadRadio and
                // then closes the popup.
                view.findViewById<LinearLayout>(R.id.itemInicio).setOnClickListener {
                    activity?.cambiarCalidadRadio("/hight", "Alta (HD)")
                    popup.dismiss()
                }
                view.findViewById<LinearLayout>(R.id.itemHorario).setOnClickListener {
                    activity?.cambiarCalidadRadio("/medium", "Calidad Media")
                    popup.dismiss()
                }
                view.findViewById<LinearLayout>(R.id.itemPromos).setOnClickListener {
                    activity?.cambiarCalidadRadio("/low", "Calidad Baja")
                    popup.dismiss()
                }
                // The popup is anchored below the tapped settings icon and shifted 10 px down.
                popup.showAsDropDown(it, 0, 10)
            }

        }
        // The bundled background is drawn first; changeProg later replaces it with the current
        // program's photo. If the drawable is null, a null bitmap clears the image.
        val drawableImage = ContextCompat.getDrawable(requireContext(), Tools.BACKGROUND_IMAGE_BG)
        changeImage(drawableImage?.toBitmap())
        return binding?.root
    }

    /**
     * A player is created with each view, so it is paused and released when that view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        simpleExoPlayer?.playWhenReady = false
        simpleExoPlayer?.release()
        simpleExoPlayer = null
    }

    /**
     * Requires a non-null radioModel; radio_whatsapp is appended as-is to the wa.me base before
     * the link is opened.
     */
    fun whatsapp_link() {
        val url = "https://wa.me/" + radioModel!!.radio_whatsapp
        openUrl(url)
    }

    /**
     * Starts an ACTION_VIEW intent for the given URL, so the system chooses which app handles it.
     */
    fun openUrl(url: String) {
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        startActivity(i)
    }

    private fun flowScopes() {
        // launchWhenStarted suspends collection while the fragment is below STARTED, so UI updates
        // stop while it is not visible. The collectors end with the view they were started for.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            videoVM.videosFlow.collect(videoFlowCollector(this@InitFragment))
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            slideVM.indexSlide.collect(slideIndexCollector(this@InitFragment))
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            slideVM.slides.collect(slideCollector(this@InitFragment))
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Only Success changes the podcast list; Error, Loading and None leave whatever the
            // adapter already shows.
            podcastVM.podcast.collect(object : FlowCollector<ResultData<ArrayList<PodcastModel>>> {

                override suspend fun emit(data: ResultData<ArrayList<PodcastModel>>) {
                    when(data){
                        is ResultData.Error -> {
                        }
                        ResultData.Loading -> {
                        }
                        ResultData.None -> {
                        }
                        is ResultData.Success -> {
                            data.apply {
                                // reverse() reorders the emitted list in place, so the same list
                                // object that the adapter receives is reversed as well; for
                                // example [a, b, c] becomes [c, b, a].
                                this.data.reverse()
                                adapterPodcast?.arrayPodcast = this.data
                                // The whole list is redrawn because it is replaced wholesale
                                // rather than item by item.
                                adapterPodcast?.notifyDataSetChanged()
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Shows the chosen program's title and description, and draws its photo when it has one;
     * otherwise it restores the bundled background.
     */
    private fun changeProg(prog: ProgramaModel, horario: String) {
        binding?.textTitNewRadio?.text = prog.prog_titulo
        binding?.textDescNewRadio?.text = prog.prog_descripcion
        if (prog.prog_foto != null) {
            binding?.ivBackInit?.apply {
                // prog_foto is a relative path appended to the base URL that ServerSetting.url
                // returns.
                val url = ServerSetting.url("https://radio-panel.example/panelradiotv/server/public/") + prog.prog_foto
                val imageLoader = Coil.imageLoader(this.context)
                val request =
                        ImageRequest.Builder(this.context)
                                .data(url)
                                .target(this)
                                .build()
                // Coil loads the image asynchronously into ivBackInit, so the previous image stays
                // visible until the request completes.
                imageLoader.enqueue(request)
            }
        } else {
            binding?.ivBackInit?.apply {
                setImageResource(Tools.BACKGROUND_IMAGE_BG)
            }
        }
    }

    /**
     * Does nothing when no view exists, because binding is then null.
     */
    fun changeImage(image: Bitmap?) {
        binding?.ivBackInit?.setImageBitmap(image)
    }

    override fun onResume() {
        super.onResume()
        // The observer is added on resume and removed on pause, so the displayed program is
        // refreshed only while the fragment is resumed. LiveData delivers its latest value again
        // on each resume.
        initObservers()
    }

    override fun onPause() {
        super.onPause()
        removeObservers()
    }

    /**
     * Chooses today's weekday column, keeps programs with a non-blank start time in that column,
     * sorts them by it, and lets getHorario pick the one airing now.
     */
    private fun changeProg(progs: List<ProgramaModel>) {
        val fecha = Calendar.getInstance()
        // Maps Calendar's Sunday-first numbering to Monday = 0 through Sunday = 6; for example, a
        // Wednesday gives 2, which selects prog_horario_mi.
        val horario = when (fecha.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> 6
            Calendar.MONDAY -> 0
            Calendar.TUESDAY -> 1
            Calendar.WEDNESDAY -> 2
            Calendar.THURSDAY -> 3
            Calendar.FRIDAY -> 4
            Calendar.SATURDAY -> 5
            else -> 0
        }
        val listRes = progs.filter {
            when (horario) {
                0 -> it.prog_horario_lu
                1 -> it.prog_horario_ma
                2 -> it.prog_horario_mi
                3 -> it.prog_horario_ju
                4 -> it.prog_horario_vi
                5 -> it.prog_horario_sa
                6 -> it.prog_horario_do
                else -> it.prog_horario_lu
            }.isNullOrBlank().not()
        }.sortedBy {
            when (horario) {
                0 -> it.prog_horario_lu
                1 -> it.prog_horario_ma
                2 -> it.prog_horario_mi
                3 -> it.prog_horario_ju
                4 -> it.prog_horario_vi
                5 -> it.prog_horario_sa
                6 -> it.prog_horario_do
                else -> it.prog_horario_lu
            }
        }
        val programa = getHorario(ArrayList(listRes), horario)
        // For an empty list getHorario returns size − 1, which is −1, so the guard skips the
        // update and the current image stays.
        if (programa > -1 && listRes.isNotEmpty())
            changeProg(listRes[programa], when (horario) {
                0 -> listRes[programa].prog_horario_lu
                1 -> listRes[programa].prog_horario_ma
                2 -> listRes[programa].prog_horario_mi
                3 -> listRes[programa].prog_horario_ju
                4 -> listRes[programa].prog_horario_vi
                5 -> listRes[programa].prog_horario_sa
                6 -> listRes[programa].prog_horario_do
                else -> listRes[programa].prog_horario_lu
            } ?: "00:00")
    }

    private fun initObservers() {
        // The fragment itself is the lifecycle owner here, which matches the owner that
        // removeObservers uses on pause.
        viewModel.progs.observe(this, {
            changeProg(it)
        })
    }

    private fun removeObservers() {
        viewModel.progs.removeObservers(this)
    }

    /**
     * Holds the snapshot registration so that removeLis can detach the listener.
     */
    private var lisContador: ListenerRegistration? = null
    /**
     * Listens to the vistas field of the shared counter document. On an error the snapshot is
     * skipped silently. The unit label is singular only for exactly 1: a value of 1 gives "1
     * Conectado" and 5 gives "5 Conectados".
     */
    private fun listenerContador(){
        val postRef = FirebaseFirestore.getInstance().collection("Contador").document("contador")
        lisContador =  postRef.addSnapshotListener { snapshot, e ->
            if (e != null) {
                return@addSnapshotListener
            }

            if (snapshot != null) {
                val vistas: Long? = snapshot.getLong("vistas")
                var unidad = "Conectados"
                if ((vistas ?: 0L) == 1L){
                    unidad = "Conectado"
                }
                val text = "$vistas $unidad"

            }
        }

    }
    /**
     * Detaches the listener if one was registered; with no registration this does nothing.
     */
    private fun removeLis(){
        if (lisContador != null){
            lisContador?.remove()
        }
    }

    /**
     * Increments vistas inside a transaction, which Firestore reruns if the document changes
     * concurrently. A missing field or document is set to 1; otherwise, for example, 7 becomes 8.
     */
    private fun setSumContador(){
        val db = FirebaseFirestore.getInstance()
        val contRef = db.collection("Contador").document("contador")
        FirebaseFirestore.getInstance().runTransaction { transaction ->
            val snapshot = transaction.get(contRef)
            val vistas = snapshot.getLong("vistas")
            if (vistas == null) {
                val data = HashMap<String, Any>()
                data["vistas"] = 1L
                transaction.set(contRef, data)
            } else {
                transaction.update(contRef, "vistas", vistas + 1)
            }

            // The transaction function must return a value, and null is returned because the
            // result is unused.
            null
        }

    }
    /**
     * Decrements vistas inside a transaction only while it is above 0, so the counter never goes
     * negative; a value of 0, or a missing field, is left as it is.
     */
    private fun setResContador(){
        val db = FirebaseFirestore.getInstance()
        val contRef = db.collection("Contador").document("contador")
        FirebaseFirestore.getInstance().runTransaction { transaction ->
            val snapshot = transaction.get(contRef)
            val vistas = snapshot.getLong("vistas")
            if (vistas == null) {

            } else  if (vistas > 0) {
                transaction.update(contRef, "vistas", vistas - 1)
            }

            null
        }
    }

    companion object {
        /**
         * Returns the index of the program airing now. The list must already be sorted by the tipo
         * column. Each entry except the last matches when its start time ≤ now < the next entry's
         * start time; the last entry matches when now ≥ its start time. When nothing matches, the
         * last index is returned. For example, with starts 06:00, 12:00 and 20:00, 13:15 gives 1,
         * while 21:00 and 05:00 both give 2.
         */
        internal fun getHorario(progs: ArrayList<ProgramaModel>, tipo: Int): Int {
            // The current time is formatted as HH:mm so that it can be compared with the stored
            // times as a string.
            val horario = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
            var res = -1
            progs.forEachIndexed { index, programaModel ->
                val iniJornada = when (tipo) {
                    0 -> programaModel.prog_horario_lu
                    1 -> programaModel.prog_horario_ma
                    2 -> programaModel.prog_horario_mi
                    3 -> programaModel.prog_horario_ju
                    4 -> programaModel.prog_horario_vi
                    5 -> programaModel.prog_horario_sa
                    6 -> programaModel.prog_horario_do
                    else -> programaModel.prog_horario_lu
                }
                if (index == progs.size - 1) {
                    iniJornada?.let { ij ->
                        if (horario >= ij) res = index
                    }
                } else {
                    iniJornada?.let { ij ->
                        val finJornada = when (tipo) {
                            0 -> progs[index + 1].prog_horario_lu
                            1 -> progs[index + 1].prog_horario_ma
                            2 -> progs[index + 1].prog_horario_mi
                            3 -> progs[index + 1].prog_horario_ju
                            4 -> progs[index + 1].prog_horario_vi
                            5 -> progs[index + 1].prog_horario_sa
                            6 -> progs[index + 1].prog_horario_do
                            else -> programaModel.prog_horario_lu
                        }
                        finJornada?.let { fj ->
                            if (ij <= horario && horario < fj) res = index
                        }
                    }
                }
            }
            // An empty list gives −1 here, which callers must check before indexing.
            if (res == -1) res = progs.size - 1
            return res
        }

        val TAG = "InitFragment"
        /**
         * Bundle keys that newInstance writes and onCreateView reads.
         */
        private const val RADIO = "RADIO"
        private const val RADIO1 = "RADIO1"
        private const val RADIO2 = "RADIO2"

        /**
         * Only the first radio is required; putParcelable also stores null for radio1 and radio2.
         */
        fun newInstance(
                radio: RadioModel,
                radio1: RadioModel?,
                radio2: RadioModel?
        ): InitFragment {
            return InitFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(RADIO, radio)
                    putParcelable(RADIO1, radio1)
                    putParcelable(RADIO2, radio2)
                }
            }
        }
    }
}
