package com.telvatro.app.Remote

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** Loads the two radios the splash offers. */
class RadioViewModel : ViewModel() {

    private val _radios = MutableStateFlow<ResultData<Pair<RadioModel, RadioModel>>>(ResultData.None)
    val radios: StateFlow<ResultData<Pair<RadioModel, RadioModel>>> = _radios

    fun getTwoRadio(id1: Int, id2: Int) {
        _radios.value = ResultData.Loading
        viewModelScope.launch {
            _radios.value = try {
                ResultData.Success(Pair(RetrofitSingleton.request.getRadio(id1), RetrofitSingleton.request.getRadio(id2)))
            } catch (e: Exception) {
                ResultData.Error(e)
            }
        }
    }
}
