// Stand-in for the OutlinedTextView library (not served here): a TextView that draws its text with
// a dark outline under the fill.
package jp.hamcheesedev.outlinedtextview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.TextView

class OutlinedTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    private var outlining = false

    override fun invalidate() {
        if (!outlining) super.invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val fill = textColors
        outlining = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 4f
        setTextColor(Color.BLACK)
        super.onDraw(canvas)
        paint.style = Paint.Style.FILL
        setTextColor(fill)
        outlining = false
        super.onDraw(canvas)
    }
}
