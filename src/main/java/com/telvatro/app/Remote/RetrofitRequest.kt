/*
 * Declares the HTTP API as Retrofit suspend functions, whose implementation is generated by
 * RetrofitSingleton. Each call must run in a coroutine and returns the Gson-decoded body. It
 * throws when the network or the HTTP status fails. Most GETs put an integer id into the path
 * relative to the base URL. The two POSTs send either form fields or multipart parts, and
 * getRadioData alone bypasses the base URL.
 */
package com.telvatro.app.Remote

import com.telvatro.app.historiayletras.RadioResponse
import com.telvatro.app.new_m.equipo.EquipoModel
import com.telvatro.app.new_m.mensaje.MensajeModel
import com.telvatro.app.podcast.PodcastModel
import com.telvatro.app.programa.ProgramaModel
import com.telvatro.app.promotional.ContactResponse
import com.telvatro.app.promotional.PromotionalResponse
import com.telvatro.app.slides.SlideModel
import com.telvatro.app.tipo_musica.TipoMusicaModel
import com.telvatro.app.tipo_musica.musica.MusicaModel
import com.telvatro.app.videos.VideoModel

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Url

interface RetrofitRequest {

    /**
     * Returns one object, while the list endpoints below decode JSON arrays.
     */
    @GET("radio-app/{id}")
    suspend fun getRadio(@Path("id") id: Int): RadioModel

    @GET("radio")
    suspend fun getAllRadio(): List<RadioModel>

    @FormUrlEncoded
    @POST("promotional-contact")
    suspend fun promotionalContact(
        @Field("name") name: String,
        @Field("email") email: String,
        @Field("contact") contactNumber: String,
        @Field("message") message: String,
        @Field("promo") promo: String
    ): ContactResponse

    @GET("tipomusica-app/{id}")
    suspend fun getTipoMusica(@Path("id") id: Int): ArrayList<TipoMusicaModel>

    @GET("musica-app/{id}")
    suspend fun getMusica(@Path("id") id: Int): ArrayList<MusicaModel>

    @GET("geovalla")
    suspend fun getLocations(): List<GeovallaModel>

    @GET("equipo-app/{id}")
    suspend fun getEquipo(@Path("id") id: Int): ArrayList<EquipoModel>

    @GET("slide-app/{id}")
    suspend fun getSlides(@Path("id") id: Int): ArrayList<SlideModel>

    @GET("popupinit-app/{id}")
    suspend fun getPopupInit(@Path("id") id: Int): ArrayList<PopupInitModel>

    /**
     * The text parts are named by their annotations. foto and audio carry their own part names and
     * file bodies, and Retrofit leaves out a part whose value is null, so either attachment is
     * optional.
     */
    @Multipart
    @POST("mensaje")
    suspend fun sendMensaje(
        @Part("mensaje_nombre") nom: RequestBody,
        @Part("mensaje_mensaje") mess: RequestBody,
        @Part("usuario_id") usuarioId: RequestBody,
        @Part foto: MultipartBody.Part?,
        @Part audio: MultipartBody.Part?
    ): MensajeModel

    /**
     * An absolute url is used as is, while a relative one is resolved against the base URL.
     */
    @GET
    suspend fun getRadioData(@Url url: String): RadioResponse

    @GET("programa-app/{id}")
    suspend fun getProgramas(@Path("id") id: Int): ArrayList<ProgramaModel>

    @GET("video-app/{id}")
    suspend fun getVideos(@Path("id") id: Int): ArrayList<VideoModel>

    @GET("podcast-app/{id}")
    suspend fun getPodcast(@Path("id") id: Int): ArrayList<PodcastModel>

    /**
     * Decodes one response object rather than a list, unlike the other id-based getters.
     */
    @GET("getPromotionalDataApi/{id}")
    suspend fun getPromotionalList(@Path("id") id: Int): PromotionalResponse
}
