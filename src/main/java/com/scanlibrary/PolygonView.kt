package com.scanlibrary

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * The crop outline: four draggable corner handles joined by lines. Points are in the pixels of the
 * shown bitmap: the view is the bitmap plus scanPadding on every side (ScannerFragment sizes and
 * centres it), and each handle, 2 × scanPadding wide, sits with its top-left at the point, so its
 * centre lies over that pixel of the image. Keys 0 top-left, 1 top-right, 2 bottom-left,
 * 3 bottom-right.
 */
class PolygonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val handleSize = (2 * resources.getDimension(R.dimen.scanPadding)).toInt()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = VALID_COLOR
        strokeWidth = resources.displayMetrics.density * 2
        style = Paint.Style.STROKE
    }
    private val pointers: List<ImageView> = List(4) { createPointer() }

    init {
        setWillNotDraw(false)
        pointers.forEach { addView(it, LayoutParams(handleSize, handleSize)) }
    }

    /** The handles' points, ordered by position (see getOrderedPoints). */
    val points: Map<Int, PointF>
        get() = getOrderedPoints(pointers.map { PointF(it.x, it.y) })

    /** Places handle i at point i; a map without all four keys leaves the handles where they are. */
    fun setPoints(pointFMap: Map<Int, PointF>) {
        if (pointFMap.size != 4) return
        for (i in 0..3) {
            val point = pointFMap[i] ?: return
            pointers[i].x = point.x
            pointers[i].y = point.y
        }
        paint.color = VALID_COLOR
        invalidate()
    }

    /**
     * Keys the points by their place about the centroid: 0 left-above, 1 right-above, 2 left-below,
     * 3 right-below. Two points in one place share a key, so the map then holds fewer than four.
     */
    fun getOrderedPoints(points: List<PointF>): Map<Int, PointF> {
        val centerX = points.map { it.x }.average().toFloat()
        val centerY = points.map { it.y }.average().toFloat()
        val orderedPoints = HashMap<Int, PointF>()
        for (point in points) {
            val index = when {
                point.x < centerX && point.y < centerY -> 0
                point.x > centerX && point.y < centerY -> 1
                point.x < centerX && point.y > centerY -> 2
                point.x > centerX && point.y > centerY -> 3
                else -> -1
            }
            if (index >= 0) orderedPoints[index] = point
        }
        return orderedPoints
    }

    /** A shape is valid when every corner has its own place (see getOrderedPoints). */
    fun isValidShape(pointFMap: Map<Int, PointF>): Boolean = pointFMap.size == 4

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = handleSize / 2f
        // Outline top-left → top-right → bottom-right → bottom-left → top-left.
        for ((from, to) in listOf(0 to 1, 1 to 3, 3 to 2, 2 to 0)) {
            canvas.drawLine(
                pointers[from].x + half, pointers[from].y + half,
                pointers[to].x + half, pointers[to].y + half, paint
            )
        }
    }

    private fun createPointer(): ImageView {
        val pointer = ImageView(context)
        pointer.setImageDrawable(ShapeDrawable(OvalShape()).apply {
            paint.color = VALID_COLOR
            intrinsicWidth = handleSize
            intrinsicHeight = handleSize
        })
        pointer.setOnTouchListener(DragListener())
        return pointer
    }

    /**
     * Moves a handle with the finger, kept inside the view; the outline turns red while the shape
     * is not valid.
     */
    private inner class DragListener : OnTouchListener {
        private var downX = 0f
        private var downY = 0f
        private var startX = 0f
        private var startY = 0f

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    downY = event.rawY
                    startX = v.x
                    startY = v.y
                }
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                    v.x = (startX + event.rawX - downX).coerceIn(0f, (width - handleSize).toFloat().coerceAtLeast(0f))
                    v.y = (startY + event.rawY - downY).coerceIn(0f, (height - handleSize).toFloat().coerceAtLeast(0f))
                    paint.color = if (isValidShape(points)) VALID_COLOR else INVALID_COLOR
                    invalidate()
                }
            }
            return true
        }
    }

    companion object {
        private val VALID_COLOR = Color.parseColor("#3F51B5")
        private val INVALID_COLOR = Color.RED
    }
}
