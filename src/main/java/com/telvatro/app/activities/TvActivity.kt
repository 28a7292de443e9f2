package com.telvatro.app.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.Remote.ServerSetting

/** The radio's live TV (radio_video) in a VideoView, with a play/pause control. */
class TvActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv)

        val radio = intent.getParcelableExtra<RadioModel>(MainActivity.RADIO_REMOTE)
        val player = findViewById<VideoView>(R.id.player_tv)
        val playPause = findViewById<ImageView>(R.id.image_play_tv)

        radio?.radio_video?.let { player.setVideoURI(Uri.parse(ServerSetting.url(it))) }
        player.start()

        playPause.setOnClickListener {
            if (player.isPlaying) {
                player.pause()
                playPause.setImageResource(R.drawable.boton_play)
            } else {
                player.start()
                playPause.setImageResource(R.drawable.boton_pausa)
            }
        }
    }

    companion object {
        fun start(context: Context, modelRemote: RadioModel, modelRemote1: RadioModel?, modelRemote2: RadioModel?, page: Int) {
            context.startActivity(
                Intent(context, TvActivity::class.java)
                    .putExtra(MainActivity.RADIO_REMOTE, modelRemote)
                    .putExtra(MainActivity.RADIO_REMOTE_1, modelRemote1)
                    .putExtra(MainActivity.RADIO_REMOTE_2, modelRemote2)
                    .putExtra("PAGE", page)
            )
        }
    }
}
