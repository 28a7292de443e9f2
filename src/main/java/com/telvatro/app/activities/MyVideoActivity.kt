package com.telvatro.app.activities

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

/** The splash layout's video view. */
class MyVideoActivity(context: Context, attrs: AttributeSet?) : VideoView(context, attrs)
