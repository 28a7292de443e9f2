/*
 * Glide target for a rounded image view that converts each loaded drawable to a bitmap and passes
 * it to fragmentInit's changeImage instead of setting the view.
 */
package com.telvatro.app.activities

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.request.target.ImageViewTarget
import com.makeramen.roundedimageview.RoundedImageView

class InitImageTarget(
    private val activity: MainActivity,
    view: RoundedImageView
) : ImageViewTarget<Drawable>(view) {

    override fun setResource(resource: Drawable?) {

        // A null resource is skipped.
        if (resource != null) {
            activity.fragmentInit?.changeImage(resource.toBitmap())
        }

    }

}
