/*
 * Draws its text with a horizontal gradient from start_color to end_color; the shader is built in
 * onSizeChanged, so none is set before the first layout, and each resize stretches it to the new
 * width.
 */
package com.elnovik.fakecall.fakechat.prankcall.classes

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.elnovik.fakecall.fakechat.prankcall.R

class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Runs from x=0 to x=w at fixed y, so the color changes only across the width; CLAMP keeps
        // the edge colors outside that span.
        paint.shader = LinearGradient(
            0f, 0f, w.toFloat(), 0f,
            ContextCompat.getColor(context, R.color.start_color),
            ContextCompat.getColor(context, R.color.end_color),
            Shader.TileMode.CLAMP
        )
    }
}
