// Stand-in for the EqualizerView library (not served by any registry here): a row of bars that
// move while animateBars() runs and rest after stopBars().
package eu.gsottbauer.equalizerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.random.Random

/**
 * Draws three white bars at random heights from 20% to 100% of the view, redrawn every 120 ms
 * while animating; stopBars() resets all of them to 20%.
 */
class EqualizerView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val levels = FloatArray(BARS) { 0.2f }
    var isAnimating = false
        private set

    fun animateBars() {
        if (isAnimating) return
        isAnimating = true
        postInvalidateOnAnimation()
    }

    fun stopBars() {
        isAnimating = false
        levels.fill(0.2f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val barWidth = width / (BARS * 2f - 1)
        for (i in 0 until BARS) {
            if (isAnimating) levels[i] = 0.2f + Random.nextFloat() * 0.8f
            val left = i * barWidth * 2
            canvas.drawRect(left, height * (1 - levels[i]), left + barWidth, height.toFloat(), paint)
        }
        if (isAnimating) postInvalidateDelayed(FRAME_MS)
    }

    private companion object {
        const val BARS = 3
        const val FRAME_MS = 120L
    }
}
