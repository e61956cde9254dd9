/*
 * A function object that inflates the reading container layout into the given ReadingContainerView
 * and returns its binding. attachToParent is true, so every call adds another copy of the layout
 * to the view.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.reading

import android.content.Context
import android.view.LayoutInflater
import com.zalrarex.abceedanalytics.databinding.LayoutReadingContainerBinding

private class ReadingContainerBindingInflater(
    private val context: Context,
    private val view: ReadingContainerView
) : () -> LayoutReadingContainerBinding {
    override fun invoke(): LayoutReadingContainerBinding {
        val inflater = LayoutInflater.from(context)
        return LayoutReadingContainerBinding.inflate(inflater, view, true)
    }
}
