// Stand-in for RelativePopupWindow (not served by any registry here): a PopupWindow shown
// relative to an anchor view.
package com.labo.kaji.relativepopupwindow

import android.content.Context
import android.view.View
import android.widget.PopupWindow

class RelativePopupWindow(context: Context) : PopupWindow(context) {

    /** vertical: 0 center, 1 above, 2 below; horizontal: 0 center, 1 left of, 2 right of the anchor. */
    fun showOnAnchor(anchor: View, vertical: Int, horizontal: Int) {
        val content = contentView
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val w = content.measuredWidth
        val h = content.measuredHeight
        val x = when (horizontal) {
            1 -> -w
            2 -> anchor.width
            else -> (anchor.width - w) / 2
        }
        val y = when (vertical) {
            1 -> -(anchor.height + h)
            2 -> 0
            else -> -(anchor.height + h) / 2
        }
        showAsDropDown(anchor, x, y)
    }
}
