package com.telvatro.app.slides

/** A slide (slide-app/{id}): an image, and the page a tap opens. */
data class SlideModel(
    val id: Int = 0,
    val slide_imagen: String? = null,
    val slide_url: String? = null
)
