package com.telvatro.app.podcast

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvatro.app.Remote.ResultData
import com.telvatro.app.Remote.RetrofitSingleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PodcastViewModel : ViewModel() {

    private val _podcast = MutableStateFlow<ResultData<ArrayList<PodcastModel>>>(ResultData.None)
    val podcast: StateFlow<ResultData<ArrayList<PodcastModel>>> = _podcast

    fun getPodcast(id: Int) {
        _podcast.value = ResultData.Loading
        viewModelScope.launch {
            _podcast.value = try {
                ResultData.Success(RetrofitSingleton.request.getPodcast(id))
            } catch (e: Exception) {
                ResultData.Error(e)
            }
        }
    }
}
