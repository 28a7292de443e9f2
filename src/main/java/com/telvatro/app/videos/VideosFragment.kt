/*
 * Shows a fragment with a list of videos and a slide pager for the station whose id is stored in
 * PreferencesTelvaTro. The view and both adapters are built in onCreateView. onStart attaches
 * observers and then asks both view models to load. onStop detaches the observers and cancels the
 * collectors, so each start registers them again. Tapping a video opens YouTube, and tapping a
 * slide opens its link.
 */
package com.telvatro.app.videos

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.telvatro.app.databinding.FragmentVideosBinding
import com.telvatro.app.slides.SlideAdapter
import com.telvatro.app.slides.SlideViewModel
import com.telvatro.app.utilities.PreferencesTelvaTro
import kotlinx.coroutines.cancelChildren

class VideosFragment : Fragment() {

  /**
   * Valid only between onCreateView and onDestroyView; every use goes through a safe call, so a
   * late callback does nothing.
   */
  private var binding: FragmentVideosBinding? = null
  private var adapter: VideoAdapter? = null

  private val viewModel: VideoViewModel by viewModels()

  // === SLIDE ===
  private val slideVM: SlideViewModel by viewModels()
  private var adapterSlide: SlideAdapter? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentVideosBinding.inflate(inflater, container, false)

    // --- VIDEOS ---
    adapter = VideoAdapter(
      image = { url, imageView ->
        Glide.with(requireActivity()).load(url).into(imageView)
      },
      click = { video, position ->
        openYoutube(video.video_url)
      }
    )

    binding?.recyclerVideos?.apply {
      layoutManager = LinearLayoutManager(requireContext())
      // Qualified because inside apply the bare name `adapter` would mean the RecyclerView's own
      // property.
      adapter = this@VideosFragment.adapter
      addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
    }

    // --- SLIDE ---
    adapterSlide = SlideAdapter(
      onItemClick = { slide ->
        if (!slide.slide_url.isNullOrEmpty()) {
          val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(slide.slide_url))
          startActivity(browserIntent)
        }
      }
    )
    binding?.viewpagerSlideVideos?.adapter = adapterSlide

    return binding?.root
  }

  override fun onStart() {
    super.onStart()
    initObservers()

    // --- CARGAR VIDEOS Y SLIDES ---
    val idStation = PreferencesTelvaTro.getIdSelect(requireContext())
    // An id of zero or below means no station is selected, so nothing is requested and the lists
    // keep their content.
    if (idStation > 0) {
      viewModel.getVideos(idStation)
      slideVM.getSlides(idStation)
    }
  }

  private fun initObservers() {
    // === VIDEOS ===
    viewModel.videos.observe(this) { listVideos -> 
      adapter?.arrayVideos = listVideos
      adapter?.notifyDataSetChanged()
    }

    viewModel.error.observe(this) { error ->
      Toast.makeText(requireContext(), "Error al cargar videos", Toast.LENGTH_SHORT).show()
    }

    // === SLIDES ===
    // Inicializa la lista y coloca en -1
    lifecycleScope.launchWhenStarted {
      slideVM.slides.collect { listSlides ->
        adapterSlide?.setArraySlides(listSlides)
        adapterSlide?.notifyDataSetChanged()
        // Reset to -1 because the index collector ignores negative values, so the pager is not
        // moved until a valid index arrives.
        slideVM.changeIndex(-1)
      }
    }

    // Cada cambio en el índice mueve el ViewPager y actualiza el índice
    lifecycleScope.launchWhenStarted {
      slideVM.indexSlide.collect { index ->
        val size = adapterSlide?.itemCount ?: 0
        // With 3 slides, index 2 moves the pager to the last page and resets the index to -1,
        // while index 1 moves to page 1 and writes 1 back. Nothing happens while the adapter is
        // empty.
        if (size > 0 && index >= 0 && index < size) {
          binding?.viewpagerSlideVideos?.setCurrentItem(index)
          // Al llegar al último slide el índice vuelve a -1
          slideVM.changeIndex(if (index == size - 1) -1 else index)
        }
      }
    }
  }

  private fun openYoutube(videoId: String) {
    try {
      // startActivity throws when no app handles the vnd.youtube scheme, so the catch opens the
      // web page instead.
      val intent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$videoId"))
      startActivity(intent)
    } catch (ex: Exception) {
      val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=$videoId"))
      startActivity(intent)
    }
  }

  override fun onStop() {
    super.onStop()
    removeObservers()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  private fun removeObservers() {
    // The observers use the fragment as owner, so they are removed here to avoid duplicates when
    // onStart calls initObservers again.
    viewModel.videos.removeObservers(this)
    viewModel.error.removeObservers(this)
    // The slide collectors were started in onStart; the next onStart starts them again.
    lifecycleScope.coroutineContext.cancelChildren()
  }
}
