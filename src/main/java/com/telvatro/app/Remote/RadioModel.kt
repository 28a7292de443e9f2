package com.telvatro.app.Remote

import android.os.Parcel
import android.os.Parcelable

/**
 * A radio as the panel serves it (radio-app/{id}). Every field has a default so Gson can leave
 * absent keys alone and RadioModel() builds an empty radio.
 */
data class RadioModel(
    val id: Int = 0,
    val radio_nombre: String? = null,
    val radio_url: String? = null,
    val radio_splash: String? = null,
    val radio_web: String? = null,
    val radio_menu_nicio: String? = null,
    val radio_video: String? = null,
    val radio_menu_noticias: String? = null,
    val radio_menu_programas: String? = null,
    val radio_menu_mensajes: String? = null,
    val radio_whatsapp: String? = null,
    val radio_instagram: String? = null,
    val radio_youtube: String? = null,
    val radio_facebook_id: String? = null,
    val radio_facebook_url: String? = null,
    val activar_popup: Boolean = false,
    val multiradio: List<Multiradio> = emptyList()
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() == 1,
        parcel.createTypedArrayList(Multiradio.CREATOR) ?: emptyList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(radio_nombre)
        parcel.writeString(radio_url)
        parcel.writeString(radio_splash)
        parcel.writeString(radio_web)
        parcel.writeString(radio_menu_nicio)
        parcel.writeString(radio_video)
        parcel.writeString(radio_menu_noticias)
        parcel.writeString(radio_menu_programas)
        parcel.writeString(radio_menu_mensajes)
        parcel.writeString(radio_whatsapp)
        parcel.writeString(radio_instagram)
        parcel.writeString(radio_youtube)
        parcel.writeString(radio_facebook_id)
        parcel.writeString(radio_facebook_url)
        parcel.writeInt(if (activar_popup) 1 else 0)
        parcel.writeTypedList(multiradio)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RadioModel> {
        override fun createFromParcel(parcel: Parcel): RadioModel = RadioModel(parcel)

        override fun newArray(size: Int): Array<RadioModel?> = arrayOfNulls(size)
    }

    /** One station of a radio with several streams. */
    data class Multiradio(
        val multiradio_nombre: String? = null,
        val multiradio_descripcion: String? = null,
        val multiradio_url: String? = null,
        val multiradio_imagen: String? = null
    ) : Parcelable {

        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(multiradio_nombre)
            parcel.writeString(multiradio_descripcion)
            parcel.writeString(multiradio_url)
            parcel.writeString(multiradio_imagen)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Multiradio> {
            override fun createFromParcel(parcel: Parcel): Multiradio = Multiradio(parcel)

            override fun newArray(size: Int): Array<Multiradio?> = arrayOfNulls(size)
        }
    }
}
