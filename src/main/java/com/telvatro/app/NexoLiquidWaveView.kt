/*
 * A custom view that draws translucent bubbles rising through a liquid whose fill fraction is set
 * by setWaveLevel. Each onDraw eases the current level toward the target and removes all bubbles
 * when the level is near zero. Otherwise it spawns and moves bubbles below the liquid surface and
 * paints them. While isAnimating is set, every frame calls postInvalidateOnAnimation, so
 * startAnimation begins a self-repeating draw loop and stopAnimation ends it after the next frame.
 */
package com.telvatro.app

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import kotlin.random.Random

class NexoLiquidWaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val bubblePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.argb(180, 255, 255, 255)
        style = Paint.Style.FILL
    }

    private var waveLevel = 0f
    private var isAnimating = false

    private val bubbles = mutableListOf<Bubble>()
    /**
     * Caps the list, so spawning stops once 60 bubbles are alive and resumes as they pop.
     */
    private val maxBubbles = 60

    private data class Bubble(
        var x: Float, var y: Float,
        var radius: Float, var speed: Float,
        var alpha: Int, var drift: Float
    )

    fun startAnimation() {
        if (isAnimating) return
        isAnimating = true
        invalidate()
    }

    fun stopAnimation() {
        isAnimating = false
        invalidate()
    }

    private var targetWaveLevel = 0f

    /**
     * Clamps to 0..1. When not animating, the level snaps straight to the target, because no
     * further frames would ease it there.
     */
    fun setWaveLevel(level: Float) {
        targetWaveLevel = level.coerceIn(0f, 1f)
        if (!isAnimating) waveLevel = targetWaveLevel
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val w = width.toFloat()
        val h = height.toFloat()
        if (w <= 0f || h <= 0f) return

        // suavizado
        val k = 0.08f
        // Each frame closes 8% of the remaining gap, so rising from 0 toward 1 gives 0.08 after
        // one frame and about 0.9 after 28 frames.
        waveLevel += (targetWaveLevel - waveLevel) * k

        // A near-empty level discards all bubbles but keeps the frame loop alive, so a later rise
        // still animates.
        if (waveLevel <= 0.01f) {
            bubbles.clear()
            if (isAnimating) postInvalidateOnAnimation()
            return
        }

        // Screen y of the surface; with h = 1000 and level 0.25 it is 750.
        val liquidTop = h * (1f - waveLevel)

        updateBubbles(w, h, liquidTop)
        drawBubbles(canvas)

        if (isAnimating) postInvalidateOnAnimation()
    }

    private fun updateBubbles(w: Float, h: Float, liquidTop: Float) {
        // At most one bubble is born per frame, with probability half the level (level 0.6 gives
        // 30%). It starts anywhere between the surface and the bottom edge.
        if (bubbles.size < maxBubbles && Random.nextFloat() < waveLevel * 0.5f) {
            bubbles.add(
                Bubble(
                    x = Random.nextFloat() * w,
                    y = h - Random.nextFloat() * (h - liquidTop),
                    radius = 3f + Random.nextFloat() * 10f,
                    speed = 0.5f + Random.nextFloat() * 2.5f,
                    alpha = (120 + Random.nextInt(120)).coerceAtMost(255),
                    drift = -0.5f + Random.nextFloat() * 1f
                )
            )
        }

        val it = bubbles.iterator()
        while (it.hasNext()) {
            val b = it.next()
            b.y -= b.speed
            b.x += b.drift
            b.x += (Random.nextFloat() - 0.5f) * 0.3f
            // A bubble is discarded only once its centre is 30 px above the surface, so it visibly
            // pops out of the liquid first.
            if (b.y < liquidTop - 30f) it.remove()
        }
    }



    private fun drawBubbles(canvas: Canvas) {
        for (b in bubbles) {
            // One shared Paint is reused, so its alpha is overwritten for each bubble.
            bubblePaint.alpha = b.alpha
            canvas.drawCircle(b.x, b.y, b.radius, bubblePaint)
        }
    }
}
