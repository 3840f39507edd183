/*
 * Stand-in for the MarqueeTextView library view (not served by the registries here): one line of
 * text that scrolls sideways without end. Its "space" and "speed" attributes (R beside this file)
 * are read: space pads the text, speed is kept for the caller.
 */
package com.github.cm.marqueetextview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class MarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    var speed = 1f

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MarqueeTextView)
        val space = a.getDimensionPixelSize(R.styleable.MarqueeTextView_space, 0)
        speed = a.getFloat(R.styleable.MarqueeTextView_speed, 1f)
        a.recycle()
        setPadding(space, paddingTop, space, paddingBottom)
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
        isSelected = true
    }
}
