/*
 * Fills a DialogMain's popup image from the first entry of a popup list, and tapping the image
 * opens that entry's URL through ACTION_VIEW.
 */
package com.telvatro.app.dialogs

import android.content.Intent
import android.net.Uri
import com.bumptech.glide.Glide
import com.telvatro.app.Remote.PopupInitModel
import android.view.View
import com.telvatro.app.Remote.ServerSetting

class DialogMainLoadPopup(
    private val popupList: ArrayList<PopupInitModel>,
    private val dialog: DialogMain,
) {
    fun load() {
        // With an empty list nothing changes, so the dialog's progress bar stays as it was.
        if (popupList.isNotEmpty()) {
            dialog.progressBar?.setVisibility(View.GONE)
            val popup = popupList[0]
            Glide.with(dialog.requireActivity())
                .load(ServerSetting.url("https://panel.example/server/public/") + popup.popupinit_foto)
                .into(dialog.ivPopup!!)

            dialog.ivPopup?.setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(v: View?) {
                    dialog.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(popup.popupinit_url)
                        )
                    )
                }
            })
        }
    }
}
