/*
 * Builds two implementations of the same API once, the first time the object is accessed. Both use
 * the base URL passed through ServerSetting.url, 120-second read and connect timeouts, and verbose
 * logging of full requests and responses under tag "HTTP". They differ only in JSON parsing:
 * request uses a lenient Gson and promoRequest the default strict one.
 */
package com.telvatro.app.Remote

import android.util.Log

import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitSingleton {

    val request: RetrofitRequest
    val promoRequest: RetrofitRequest

    init {
        // Lenient Gson accepts malformed JSON such as unquoted names or single-quoted strings
        // instead of failing.
        val retrofit: Retrofit.Builder = Retrofit.Builder()
            .baseUrl(ServerSetting.url("https://api.example/panelradiotv/server/public/api/"))
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))

        request = retrofit.client(
            OkHttpClient.Builder()
                .readTimeout(120, TimeUnit.SECONDS)
                .connectTimeout(120, TimeUnit.SECONDS)
                .addInterceptor(
                    HttpLoggingInterceptor() { msg -> Log.v("HTTP", msg) }.apply {
                        // BODY level logs headers and complete bodies of every call, including
                        // multipart uploads.
                        level = HttpLoggingInterceptor.Level.BODY
                    }).build()
        ).build().create(RetrofitRequest::class.java)

        // A second builder is used so this instance gets the default, non-lenient converter.
        val retrofitPromo: Retrofit.Builder = Retrofit.Builder()
            .baseUrl(ServerSetting.url("https://api.example/panelradiotv/server/public/api/"))
            .addConverterFactory(GsonConverterFactory.create())


        promoRequest = retrofitPromo.client(
            OkHttpClient.Builder()
                .readTimeout(120, TimeUnit.SECONDS)
                .connectTimeout(120, TimeUnit.SECONDS)
                .addInterceptor(
                    HttpLoggingInterceptor() { msg -> Log.v("HTTP", msg) }.apply {
                        level = HttpLoggingInterceptor.Level.BODY
                    }).build()
        ).build().create(RetrofitRequest::class.java)

    }
}
