package ir.taldalia.zibazi.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The new version's download progress, 0 to 100, as a horizontal bar.
 */
class ForceUpdateProgressBar(context: Context, attrs: AttributeSet? = null) :
    android.widget.ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal)
