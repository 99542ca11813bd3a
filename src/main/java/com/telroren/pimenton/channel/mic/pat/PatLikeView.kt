package com.telroren.pimenton.channel.mic.pat

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.telroren.pimenton.channel.R

/** The "助力" button beside the couple seat pos (attribute likePos), shown while its user may be helped. */
class PatLikeView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val pos: Int

    init {
        val values = context.obtainStyledAttributes(attrs, R.styleable.PatLikeView)
        pos = values.getInt(R.styleable.PatLikeView_likePos, -1)
        values.recycle()
        addView(TextView(context).apply {
            text = "助力"
            setTextColor(0xFFFFFFFF.toInt())
            setBackgroundColor(0xFFFF4081.toInt())
        })
    }
}
