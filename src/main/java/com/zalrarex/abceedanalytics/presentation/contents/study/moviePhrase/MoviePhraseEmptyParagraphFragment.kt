/*
 * Fragment shown in place of a paragraph that has no example text. It builds one centred grey text
 * view in code that fills its container, with no layout file.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.zalrarex.abceedanalytics.R

class MoviePhraseEmptyParagraphFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Built directly from the fragment's context rather than inflated, so this view is the
        // entire hierarchy.
        val moviePhraseDetailEmptyTxt = TextView(context)

        moviePhraseDetailEmptyTxt.apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            gravity = Gravity.CENTER
            text = "例文はありません"
            setTextColor(resources.getColor(R.color.primaryGrey, null))
            textSize = 16f
            textAlignment = View.TEXT_ALIGNMENT_CENTER
        }

        return moviePhraseDetailEmptyTxt
    }

    companion object {
        private const val ARG_PARAGRAPH_INDEX = "ARG_PARAGRAPH_INDEX"

        /**
         * Stores the paragraph index in the arguments bundle under ARG_PARAGRAPH_INDEX.
         */
        fun newInstance(index: Int) =
            MoviePhraseEmptyParagraphFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAGRAPH_INDEX, index)
                }
            }
    }
}
