package com.telvatro.app.programa

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvatro.app.Remote.RetrofitSingleton
import kotlinx.coroutines.launch

/** The selected station's programmes, shared by the activity's screens. */
class ProgramaViewModel : ViewModel() {

    private val _progs = MutableLiveData<List<ProgramaModel>>()
    val progs: LiveData<List<ProgramaModel>> = _progs

    private val _errorP = MutableLiveData<Throwable>()
    val errorP: LiveData<Throwable> = _errorP

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    fun getProgramas(id: Int) {
        _loading.value = true
        viewModelScope.launch {
            try {
                _progs.value = RetrofitSingleton.request.getProgramas(id)
            } catch (e: Exception) {
                _errorP.value = e
            } finally {
                _loading.value = false
            }
        }
    }
}
