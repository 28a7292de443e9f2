/*
 * Fetches radio data for a stream URL and publishes it through LiveData for the UI. loadRadioData
 * raises loading, then collects the repository stream inside viewModelScope, so collection stops
 * when the ViewModel is cleared; each emitted response clears loading and replaces lyrics and
 * history.
 */
package com.telvatro.app.historiayletras

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class RadioViewModel(
    private val repository: RadioRepository = RadioRepository()
) : ViewModel() {

    val lyrics = MutableLiveData<String>()
    val history = MutableLiveData<List<HistoryModel>>()
    val loading = MutableLiveData<Boolean>()

    fun loadRadioData(streamUrl: String) {

        Log.e("RADIO_VM", "loadRadioData llamado con: $streamUrl")

        loading.value = true

        viewModelScope.launch {

            repository.getRadioData(streamUrl).collect { response ->

                Log.e("RADIO_VM", "RESPUESTA COMPLETA: $response")
                Log.e("RADIO_VM", "LETRA: ${response.lyrics}")
                Log.e("RADIO_VM", "HISTORY SIZE: ${response.history?.size}")

                loading.value = false

                // Null lyrics become an empty string and null history an empty list, so observers
                // never get null from this path.
                lyrics.value = response.lyrics ?: ""

                history.value = response.history ?: emptyList()
            }
        }
    }
}
