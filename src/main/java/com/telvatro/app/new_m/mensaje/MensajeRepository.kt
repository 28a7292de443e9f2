/*
 * Sends a message to the server as one multipart request and returns the reply as a cold Flow. The
 * name and text become plain-text parts, and the optional photo and audio files become file parts.
 * Nothing is sent until the Flow is collected, and each new collection sends the request again.
 */
package com.telvatro.app.new_m.mensaje

import com.telvatro.app.Remote.RetrofitSingleton

import java.io.File

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class MensajeRepository {


    fun saveMensaje(nombre:String,mensaje:String,uri: File?,uriAudio:File?): Flow<MensajeModel> = flow {

        var foto: MultipartBody.Part? =null
        // With a null file the part stays null and is passed to sendMensaje as null.
        if (uri!=null){
            val requestBody = uri.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            foto = MultipartBody.Part.createFormData("foto_file", uri.name, requestBody)
        }

        var audio: MultipartBody.Part? =null
        if (uriAudio!=null){
            val requestBody = uriAudio.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            audio = MultipartBody.Part.createFormData("audio_file", uriAudio.name, requestBody)
        }




        val nombreRequest = nombre.toRequestBody("text/plain".toMediaTypeOrNull())
        val mensajeRequest = mensaje.toRequestBody("text/plain".toMediaTypeOrNull())
        // The user id part carries the same fixed value on every call, whatever the caller passes.
        val usuarioIdRequest = "571".toRequestBody("text/plain".toMediaTypeOrNull())
        val response = RetrofitSingleton.request.sendMensaje(


            nombreRequest,mensajeRequest,usuarioIdRequest,foto,audio

        )

        // Emits exactly one value; if sendMensaje throws, the exception reaches the collector and
        // nothing is emitted.
        emit(response)
    }


}
