/*
 * Sends accuracy slider values to the presenter only when a thumb is released, not while dragging.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.mode_review

import com.zalrarex.abceedanalytics.presentation.common.slider.MultiSlider

class ThumbTrackingListener(private val thumbs: List<MultiSlider.Thumb>, private val fragment: StudyTopModeReviewFragment) : MultiSlider.OnTrackingChangeListener {
    override fun onStartTrackingTouch(slider: MultiSlider, thumb: MultiSlider.Thumb, value: Int) {}

    override fun onStopTrackingTouch(slider: MultiSlider, thumb: MultiSlider.Thumb, value: Int) {
        // Position in thumbs picks the bound: 0 is minimum accuracy, 1 maximum; any other thumb,
        // including one not in the list (-1), is ignored.
        when (thumbs.indexOf(thumb)) {
            0 -> {
                fragment.presenter.changeMinAccuracy(value)
            }
            1 -> {
                fragment.presenter.changeMaxAccuracy(value)
            }
            else -> {

            }
        }
    }
}
