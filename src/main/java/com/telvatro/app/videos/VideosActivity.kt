/*
 * Hosts VideosFragment full screen under a toolbar whose title comes from the video menu string.
 */
package com.telvatro.app.videos

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.telvatro.app.R

/** The videos screen on its own, for the radio passed in RADIO_REMOTE. */
class VideosActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_videos)
        findViewById<Toolbar>(R.id.toolbarVideo).title = getString(R.string.video_menu_bottom)
        // On recreation the fragment manager restores the existing fragment, so adding it only on
        // a first start avoids stacking a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.containerVideos, VideosFragment()).commit()
        }
    }

    companion object {
        const val RADIO_REMOTE = "RADIO_REMOTE"
    }
}
