// Stand-in for com.marcinmoskala.arcseekbar.ArcSeekBar, which no package registry serves: a small View that draws
// the progress as an arc over a half circle. Only what the app uses: setProgress, getProgress and max (set in code).
package com.marcinmoskala.arcseekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class ArcSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var max: Int = 100
        set(value) { field = value; invalidate() }

    private var progress = 0

    fun getProgress(): Int = progress

    fun setProgress(value: Int) {
        progress = value.coerceIn(0, max)
        invalidate()
    }

    private val stroke = 12f * resources.displayMetrics.density
    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = stroke; strokeCap = Paint.Cap.ROUND; color = Color.LTGRAY
    }
    private val bar = Paint(track).apply { color = Color.rgb(0xC8, 0x10, 0x2E) }
    private val oval = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = minOf(width / 2f, height.toFloat()) - stroke
        oval.set(width / 2f - radius, height - radius, width / 2f + radius, height + radius)
        canvas.drawArc(oval, 180f, 180f, false, track)
        if (max > 0) canvas.drawArc(oval, 180f, 180f * progress / max, false, bar)
    }
}
