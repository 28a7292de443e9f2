/*
 * Shows the radio list in a bottom sheet half the screen tall. onCreateView builds a
 * MultiradioSheetAdapter whose tap lambda calls onSelect and then dismisses, plus an
 * ItemTouchHelper whose swipe calls onSelect and rebinds the row. onCreateDialog waits for the
 * dialog to show before styling, sizing and expanding the sheet view. The adapter and RecyclerView
 * exist only between onCreateView and onDestroyView.
 */
package com.telvatro.app.multiradio

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel

/**
 * Bottom sheet listing the radios. A tap selects the radio and closes the sheet; a swipe selects
 * it and leaves the sheet open. The system re-creates it without its list and callback, so such a
 * copy closes; the station name opens it again.
 */
class MultiradioSheet(
    private val data: List<RadioModel.Multiradio> = emptyList(),
    private val playingIndex: Int = -1,
    private val onSelect: (RadioModel.Multiradio) -> Unit = {}
) : BottomSheetDialogFragment() {

    // Nullable because they belong to the view, not the fragment, and are cleared when the view
    // goes.
    private var adapter: MultiradioSheetAdapter? = null
    private var recyclerView: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the system re-created this instance, so data and onSelect hold
        // their empty defaults.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(
            R.layout.sheet_multiradio,
            container,
            false
        )

        recyclerView = view.findViewById(R.id.recyclerMultiradio)

        recyclerView?.layoutManager =
            LinearLayoutManager(requireContext())

        // The adapter gets a lambda that chains onSelect with dismiss, so a tap both selects and
        // closes.
        adapter = MultiradioSheetAdapter(
            data,
            playingIndex
        ) {
            onSelect(it)
            dismiss()
        }

        recyclerView?.adapter = adapter

        // Zero drag directions and left or right swipe directions: rows can be swiped but not
        // dragged.
        val swipeToPlay = object :
            ItemTouchHelper.SimpleCallback(
                0,
                ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            ) {

            // Returning false refuses every move, so the list order never changes.
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ) = false

            override fun onSwiped(
                viewHolder: RecyclerView.ViewHolder,
                direction: Int
            ) {

                val pos = viewHolder.adapterPosition

                val item = data[pos]

                onSelect(item)
                // Rebinding the swiped row brings its view back into place instead of leaving the
                // gap ItemTouchHelper makes after a swipe.
                adapter?.notifyItemChanged(pos)
            }
        }

        ItemTouchHelper(swipeToPlay)
            .attachToRecyclerView(recyclerView)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping these references keeps the fragment from holding views that were destroyed.
        recyclerView = null
        adapter = null
    }

    override fun onCreateDialog(
        savedInstanceState: Bundle?
    ): Dialog {

        // BottomSheetDialogFragment creates a BottomSheetDialog, which the cast relies on to reach
        // findViewById and the sheet behavior.
        val dialog = super.onCreateDialog(savedInstanceState)
                as BottomSheetDialog

        // A transparent window background lets the drawable set on the sheet below show its own
        // shape.
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )

        // The sheet container view is only found once the dialog is showing, so the layout work
        // waits for this listener.
        dialog.setOnShowListener {

            val sheet =
                dialog.findViewById<View>(
                    com.google.android.material.R.id.design_bottom_sheet
                )

            sheet?.let { bottom ->

                bottom.setBackgroundResource(
                    R.drawable.bg_bottom_sheet
                )

                val behavior =
                    BottomSheetBehavior.from(bottom)

                val screenHeight =
                    resources.displayMetrics.heightPixels

                // On a screen 2400 pixels tall this gives 1200.
                val height =
                    (screenHeight * 0.50).toInt()

                bottom.layoutParams.height = height

                // Peek height equal to the full height, plus the expanded state, opens the sheet
                // at exactly that height with no partly collapsed step.
                behavior.peekHeight = height
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return dialog
    }
}
