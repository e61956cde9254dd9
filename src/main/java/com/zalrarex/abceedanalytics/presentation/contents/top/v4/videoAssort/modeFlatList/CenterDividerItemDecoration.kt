/*
 * Divider decoration, vertical unless told otherwise, that draws the center_divider drawable when
 * a context is given and the drawable resolves; otherwise the default divider of
 * DividerItemDecoration stays.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v4.videoAssort.modeFlatList

import android.content.Context

import androidx.recyclerview.widget.DividerItemDecoration

import com.zalrarex.abceedanalytics.R

import androidx.core.content.ContextCompat

class CenterDividerItemDecoration  @JvmOverloads constructor(
    context: Context?,
    orientation: Int = DividerItemDecoration.VERTICAL
): DividerItemDecoration(context, orientation) {
    init {
        context?.let {
            val drawable = ContextCompat.getDrawable(it, R.drawable.center_divider)
            if (drawable != null) {
                setDrawable(drawable)
            }
        }
    }
}
