/*
 * Image view that shows a download status. For most states it displays that state's icon and tint.
 * In the Downloading state it skips normal image drawing and paints a progress indicator through
 * DownloadProgressDrawer instead. XML attributes seed the progress fraction, the initial state and
 * the two progress colors, and onDraw picks one of the two drawing paths on every frame.
 */
package com.zalrarex.abceedanalytics.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.appcompat.widget.AppCompatImageView
import com.zalrarex.abceedanalytics.R
import androidx.core.content.res.ResourcesCompat

class DownloadStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr: Int=0) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Assigning the same value again does nothing. Downloading leaves the current image and tint
     * untouched, because onDraw does not draw them in that state.
     */
    var downloadState: DownloadViewState? = null
        set(value) {
            if (field != value) {
                field = value
                when (value) {
                    null -> {
                        setImageDrawable(null)
                        imageTintList = null
                    }
                    DownloadViewState.Downloading -> {}
                    else -> {
                        setImageResource(value.resourceId)
                        imageTintList = resources.getColorStateList(value.tintResourceId, null)
                    }
                }
                invalidate()
            }
        }

    @FloatRange(from = 0.0, to = 1.0)
    var percentProgress: Float = 0.0f
        set(value) {
            // Values outside 0..1 are ignored and the previous progress is kept, e.g. assigning
            // 1.2 over 0.5 leaves 0.5.
            if (value < 0.0f || 1.0f < value) {
                return
            }
            field = value
            if (downloadState == DownloadViewState.Downloading) {
                invalidate()
            }
        }

    @ColorInt
    var reachedColor: Int = Color.TRANSPARENT
    @ColorInt
    var unreachedColor: Int = Color.TRANSPARENT
    private val progressDrawer: DownloadProgressDrawer

    init {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.DownloadStateView, defStyleAttr, 0)
        try {
            percentProgress = array.getFloat(R.styleable.DownloadStateView_percentProgress, 0f)
            // The attribute integer is an enum position, with 0 (None) as the default; a value
            // outside the enum's range throws from DownloadViewState.get.
            val stateIndex = array.getInt(R.styleable.DownloadStateView_downloadState, 0)
            downloadState = DownloadViewState[stateIndex]
            reachedColor = array.getColor(R.styleable.DownloadStateView_progressColor, ResourcesCompat.getColor(array.resources, R.color.orange_normal, null))
            unreachedColor = array.getColor(R.styleable.DownloadStateView_progressColorBackground, ResourcesCompat.getColor(array.resources, R.color.white_2, null))
            // This runs after downloadState has been set, so the starting reached color is the
            // state tint's default color; it falls back to reachedColor only when no tint is
            // present.
            progressDrawer = DownloadProgressDrawer(imageTintList?.defaultColor ?: reachedColor, unreachedColor)
        } finally {
            array.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (downloadState == DownloadViewState.Downloading) {
            val width = width.toFloat()
            val height = height.toFloat()
            // The reached color is re-read on every frame from the tint color matching the current
            // drawable state, so state-dependent tint colors carry over to the progress.
            progressDrawer.setReachedColor(imageTintList?.let { it.getColorForState(drawableState, it.defaultColor) } ?: reachedColor)
            progressDrawer.drawProgress(canvas, percentProgress, width, height)
        } else {
            super.onDraw(canvas)
        }
    }
}
