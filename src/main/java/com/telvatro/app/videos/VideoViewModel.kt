/*
 * Offers the same video fetch in two forms: a LiveData pair for the list and the error, and a
 * single StateFlow that moves from None to Loading and then to Success or Error.
 */
package com.telvatro.app.videos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvatro.app.Remote.ResultData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class VideoViewModel(private val repository: VideoRepository = VideoRepository()) : ViewModel() {

    private val _videos = MutableLiveData<ArrayList<VideoModel>>()
    val videos: LiveData<ArrayList<VideoModel>> = _videos

    private val _error = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> = _error

    private val _videosFlow = MutableStateFlow<ResultData<ArrayList<VideoModel>>>(ResultData.None)
    val videosFlow: StateFlow<ResultData<ArrayList<VideoModel>>> = _videosFlow

    /**
     * Each call starts its own fetch; when calls overlap, the one that finishes last sets the
     * value.
     */
    fun getVideos(id: Int) {
        viewModelScope.launch {
            try {
                _videos.value = repository.getVideos(id)
            } catch (e: Exception) {
                _error.value = e
            }
        }
    }

    fun getVideosFlow(id: Int) {
        // Set before the launch, so a collector sees Loading at once, before the request starts.
        _videosFlow.value = ResultData.Loading
        viewModelScope.launch {
            _videosFlow.value = try {
                ResultData.Success(repository.getVideos(id))
            } catch (e: Exception) {
                ResultData.Error(e)
            }
        }
    }
}
