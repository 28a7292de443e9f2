package com.telvatro.app.new_m.init

import androidx.viewpager2.widget.ViewPager2
import com.telvatro.app.R
import com.telvatro.app.Remote.ResultData
import com.telvatro.app.slides.SlideModel
import com.telvatro.app.videos.VideoModel
import kotlinx.coroutines.flow.FlowCollector

/** The home videos go to the fragment's video adapter. */
fun videoFlowCollector(fragment: InitFragment) = FlowCollector<ResultData<ArrayList<VideoModel>>> { result ->
    if (result is ResultData.Success) {
        fragment.adapterVideo?.arrayVideo = result.data
        fragment.adapterVideo?.notifyDataSetChanged()
    }
}

/** New slides reset the slide index, as on the videos screen. */
fun slideCollector(fragment: InitFragment) = FlowCollector<ArrayList<SlideModel>> { slides ->
    fragment.adapterSlide?.setArraySlides(slides)
    fragment.adapterSlide?.notifyDataSetChanged()
    fragment.slideVM.changeIndex(-1)
}

/** Each index moves the home slide pager; after the last slide it goes back to -1. */
fun slideIndexCollector(fragment: InitFragment) = FlowCollector<Int> { index ->
    val size = fragment.adapterSlide?.itemCount ?: 0
    if (size > 0 && index >= 0 && index < size) {
        fragment.view?.findViewById<ViewPager2>(R.id.viewPager2NewRadio)?.setCurrentItem(index)
        fragment.slideVM.changeIndex(if (index == size - 1) -1 else index)
    }
}
