// Stand-in for ExoPlayer 2.11 (not served by any registry here): a player object whose
// playWhenReady the home screen clears before it releases it. It plays nothing.
package com.google.android.exoplayer2

import android.content.Context

object ExoPlayerFactory {
    @JvmStatic
    fun newSimpleInstance(context: Context): SimpleExoPlayer = SimpleExoPlayer()
}

class SimpleExoPlayer {
    var playWhenReady: Boolean = false

    /**
     * Does nothing here, while ExoPlayer's release() frees the player's resources.
     */
    fun release() {}
}
