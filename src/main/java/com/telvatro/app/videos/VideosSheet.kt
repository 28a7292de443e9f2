/*
 * Shows VideosFragment inside a bottom sheet dialog. It is nested through the child fragment
 * manager, so it goes away with the sheet.
 */
package com.telvatro.app.videos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telvatro.app.R
import com.telvatro.app.databinding.SheetVideosBinding

/** The videos screen as a bottom sheet. */
class VideosSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SheetVideosBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored sheet gets its fragment back from the child fragment manager, so the fragment
        // is added only on first creation.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(R.id.containerVideos, VideosFragment()).commit()
        }
    }
}
