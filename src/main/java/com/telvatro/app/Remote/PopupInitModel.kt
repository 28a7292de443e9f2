/*
 * Holds one startup popup entry's id plus a nullable image and link, as decoded from getPopupInit.
 */
package com.telvatro.app.Remote

data class PopupInitModel(
    val id: Int,
    val popupinit_foto: String?,
    val popupinit_url: String?,
)
