// Stand-in for the zhpan viewpager indicator (not served by any registry here): one dot per page
// of a ViewPager2, the current one filled.
package com.zhpan.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

class IndicatorView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var pager: ViewPager2? = null

    fun setupWithViewPager(viewPager: ViewPager2) {
        pager = viewPager
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = invalidate()
        })
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = pager?.adapter?.itemCount ?: 0
        val radius = height / 2f
        val start = (width - count * radius * 3) / 2
        for (i in 0 until count) {
            // Colours are fixed here, white for the current page and gray for the rest, unlike the
            // library's settable slider colours.
            paint.color = if (i == pager?.currentItem) Color.WHITE else Color.GRAY
            canvas.drawCircle(start + radius * (3 * i + 1.5f), radius, radius, paint)
        }
    }
}
