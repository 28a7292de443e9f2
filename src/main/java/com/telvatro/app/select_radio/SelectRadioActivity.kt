package com.telvatro.app.select_radio

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.Remote.ServerSetting
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.utilities.PreferencesTelvaTro

/**
 * Offers the two radios loaded by the splash. A tap stores the chosen radio's id and opens the
 * player with it.
 */
class SelectRadioActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_radio)

        val first = intent.getParcelableExtra<RadioModel>(RADIO_1) ?: return finish()
        val second = intent.getParcelableExtra<RadioModel>(RADIO_2) ?: return finish()

        showOption(first, R.id.cardOption1, R.id.imageOption1, first, second)
        showOption(second, R.id.cardOption2, R.id.imageOption2, first, second)
    }

    private fun showOption(radio: RadioModel, cardId: Int, imageId: Int, first: RadioModel, second: RadioModel) {
        val card = findViewById<CardView>(cardId)
        val image = findViewById<ImageView>(imageId)
        image.contentDescription = radio.radio_nombre
        if (!radio.radio_splash.isNullOrEmpty()) {
            Glide.with(this)
                .load(ServerSetting.url("https://media-panel.example/panelradiotv/server/public/" + radio.radio_splash))
                .placeholder(R.drawable.cover)
                .into(image)
        }
        card.setOnClickListener {
            PreferencesTelvaTro.setIdSelect(this, radio.id)
            MainActivity.start(this, radio, first, second, 0)
        }
    }

    companion object {
        private const val RADIO_1 = "RADIO_1"
        private const val RADIO_2 = "RADIO_2"

        fun start(context: Context, radios: Pair<RadioModel, RadioModel>) {
            context.startActivity(
                Intent(context, SelectRadioActivity::class.java)
                    .putExtra(RADIO_1, radios.first)
                    .putExtra(RADIO_2, radios.second)
            )
        }
    }
}
