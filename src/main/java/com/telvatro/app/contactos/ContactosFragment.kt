/*
 * Shows a radio's contact channels. newInstance stores a RadioModel in the fragment arguments, and
 * onViewCreated reads it back. Each channel control is hidden when its matching model field is
 * null or empty; otherwise it is shown and given a click handler. Clicks call link methods on the
 * host MainActivity, so the fragment only works inside that activity.
 */
package com.telvatro.app.contactos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.activities.MainActivity

class ContactosFragment : Fragment() {

    companion object {
        /**
         * Bundle key shared by newInstance, which writes the model, and onViewCreated, which reads
         * it; both must use the same key for the model to come back.
         */
        private const val RADIO = "RADIO"
        fun newInstance(radio: RadioModel): ContactosFragment {
            val fragment = ContactosFragment()
            val bundle = Bundle()
            bundle.putParcelable(RADIO, radio)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays null when no arguments were set. That hides every channel control below, because a
     * null model makes each isNullOrEmpty check true.
     */
    private var radioModel: RadioModel? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return inflater.inflate(R.layout.fragment_contactos, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            radioModel = bundle.getParcelable(RADIO)
        }
        // The cast throws if any other activity hosts the fragment, and the click handlers below
        // capture this reference.
        val mainActivity = requireActivity() as MainActivity
        val btnEnviarWhatsApp = view.findViewById<Button>(R.id.btnEnviarWhatsapp)
        // Example: a radio_whatsapp of "" or null gives GONE and no listener, while any non-empty
        // text gives VISIBLE and a click that calls whatsapp_link.
        if (radioModel?.radio_whatsapp.isNullOrEmpty()) {
            btnEnviarWhatsApp.setVisibility(View.GONE)
        } else {
            btnEnviarWhatsApp.setVisibility(View.VISIBLE)
            btnEnviarWhatsApp.setOnClickListener { v: View? ->
                mainActivity.whatsapp_link()
            }
        }
        val cardFacebook = view.findViewById<CardView>(R.id.cardFacebook)
        if (radioModel?.radio_facebook_url.isNullOrEmpty()) {
            cardFacebook.setVisibility(View.GONE)
        } else {
            cardFacebook.setVisibility(View.VISIBLE)
            cardFacebook.setOnClickListener { v: View? ->
                mainActivity.facebook_link()
            }
        }
        val cardInstagram = view.findViewById<CardView>(R.id.cardInstagram)
        if (radioModel?.radio_menu_noticias.isNullOrEmpty()) {
            cardInstagram.setVisibility(View.GONE)
        } else {
            cardInstagram.setVisibility(View.VISIBLE)
            cardInstagram.setOnClickListener { v: View? ->
                mainActivity.tiktok_link()
            }
        }
        val cardSitioweb = view.findViewById<CardView>(R.id.cardSitioweb)
        if (radioModel?.radio_web.isNullOrEmpty()) {
            cardSitioweb.setVisibility(View.GONE)
        } else {
            cardSitioweb.setVisibility(View.VISIBLE)
            cardSitioweb.setOnClickListener { v: View? ->
                mainActivity.website_link()
            }
        }
    }


}
