/*
 * Holds the slides fetched for a station and a shared page index that a coroutine bumps every five
 * seconds while the view model lives. Pagers read both flows and may also set the index
 * themselves.
 */
package com.telvatro.app.slides

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvatro.app.Remote.RetrofitSingleton
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The station's slides, and the page the slide pagers show, advanced by one every few seconds. */
class SlideViewModel : ViewModel() {

    /**
     * A replay of one lets a pager that starts collecting late still get the last list; a failed
     * fetch emits an empty list instead.
     */
    private val _slides = MutableSharedFlow<ArrayList<SlideModel>>(replay = 1)
    val slides: SharedFlow<ArrayList<SlideModel>> = _slides

    /**
     * Starts at -1, so the first tick after 5000 ms makes it 0 and the next makes it 1; the count
     * is not bounded by the number of slides.
     */
    private val _indexSlide = MutableStateFlow(-1)
    val indexSlide: StateFlow<Int> = _indexSlide

    init {
        viewModelScope.launch {
            while (true) {
                delay(SLIDE_INTERVAL)
                _indexSlide.value = _indexSlide.value + 1
            }
        }
    }

    fun getSlides(id: Int) {
        viewModelScope.launch {
            try {
                _slides.emit(RetrofitSingleton.request.getSlides(id))
            } catch (e: Exception) {
                _slides.emit(ArrayList())
            }
        }
    }

    /**
     * The ticker carries on from the value set here. Setting the current value again emits
     * nothing, because StateFlow skips equal values.
     */
    fun changeIndex(index: Int) {
        _indexSlide.value = index
    }

    companion object {
        private const val SLIDE_INTERVAL = 5000L
    }
}
