/*
 * Shows a word count and an average level as text and forwards the rest of a Model to two child
 * fragments: the values and the selected level range, as indices, go to the curve graph, and the
 * scale range goes to the slider.
 */
package com.zalrarex.abceedanalytics.presentation.batchAddToMyWord

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentTitledLevelPlotSelectionBinding
import com.zalrarex.abceedanalytics.domain.model.word.ScaleClosedRange
import com.zalrarex.abceedanalytics.domain.model.word.WordLevelClosedRange

class TitledLevelPlotSelectionFragment: Fragment() {

    private val binding by lazy {
        FragmentTitledLevelPlotSelectionBinding.inflate(layoutInflater)
    }

    data class IsBeingTouched(
        val value: Boolean
    )

    data class SelectedScaleRangeChange(
        val scaleRange: ScaleClosedRange
    )

    /**
     * Needs the view created, since both child fragments are looked up by id and the casts throw
     * if either is missing or of another type.
     */
    fun configure(model: Model, animated: Boolean) {
        binding.run {
            tangoNum.text = model.wordCount.toString()
            levelNum.text = model.averageLevelText
        }

        val levelGraphFragment = childFragmentManager.findFragmentById(R.id.graph_of_word_count) as SmoothCurveGraphFragment
        levelGraphFragment.setData(model.data, model.selectedLevelRange.asIndexRange(), animated)
        val selectRangeFragment = childFragmentManager.findFragmentById(R.id.sliding_select_range) as DoubleThumbSliderFragment
        selectRangeFragment.setScaleRange(model.selectedScaleRange)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    data class Model(
        var averageLevelText: String,
        var wordCount: Int,
        var data: List<Float>,
        var selectedLevelRange: WordLevelClosedRange
    ) {
        /**
         * Computed on each read, so it follows later changes to selectedLevelRange.
         */
        val selectedScaleRange: ScaleClosedRange get() = selectedLevelRange.scaleRange()
    }
}
