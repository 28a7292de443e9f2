package com.telvatro.app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.telvatro.app.R
import com.telvatro.app.Remote.RetrofitSingleton
import com.telvatro.app.utilities.PreferencesTelvaTro
import kotlinx.coroutines.launch

/** The start-up popup: the selected station's first popupinit-app image, which opens its link. */
class DialogMain : DialogFragment() {

    var progressBar: ProgressBar? = null
    var ivPopup: ImageView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_main, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = view.findViewById(R.id.progressbar_dialog_main)
        ivPopup = view.findViewById(R.id.ivPopup)
        view.findViewById<Button>(R.id.button_cerrar_dialog_main).setOnClickListener { dismiss() }

        val id = PreferencesTelvaTro.getIdSelect(requireContext())
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                DialogMainLoadPopup(RetrofitSingleton.request.getPopupInit(id), this@DialogMain).load()
            } catch (e: Exception) {
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        progressBar = null
        ivPopup = null
    }

    companion object {
        const val TAG = "DialogMain"
        private const val ARG_URL = "url"

        fun newInstance(url: String): DialogMain = DialogMain().apply {
            arguments = Bundle().apply { putString(ARG_URL, url) }
        }
    }
}
