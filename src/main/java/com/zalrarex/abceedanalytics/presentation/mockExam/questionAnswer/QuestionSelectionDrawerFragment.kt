/*
 * Shows the answer choices and their description for one question inside a selection drawer page.
 * The content index and the question index come in through arguments set by newInstance. The
 * fragment uses them to find the question in the activity-scoped QuestionViewModel and binds it to
 * both views. It keeps the description's font size in step with the view model and writes the
 * combined height of the two views back to the view model on each resume.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import com.zalrarex.abceedanalytics.databinding.FragmentSelectionDrawerContentBinding

class QuestionSelectionDrawerFragment : Fragment() {

    private val viewModel by activityViewModels<QuestionViewModel>()

    /**
     * The lazy binding lives as long as the fragment, so every call to onCreateView returns the
     * same root view.
     */
    private val binding by lazy {
        FragmentSelectionDrawerContentBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // view is null outside the span from onCreateView to onDestroyView, and then nothing is
        // written. Before the first layout pass both heights read as 0, which is why the listener
        // below is needed.
        view?.let { layout ->
            viewModel.drawerSelectionHeight.value = binding.selectionDrawerSelectionDescription.height + binding.selectionDrawerSelector.height
            // Measure again once the layout pass has finished, then stop listening
            layout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewModel.drawerSelectionHeight.value = binding.selectionDrawerSelectionDescription.height + binding.selectionDrawerSelector.height
                    layout.viewTreeObserver.removeOnGlobalLayoutListener(this);
                }
            })
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key makes getInt return 0, so a missing index falls back to the first item. An
        // index out of range or a null from asQuestion leaves the views unbound.
        arguments?.getInt(ARG_INDEX)?.let { contentIndex ->
            viewModel.contents.getOrNull(contentIndex)?.let { content ->
                arguments?.getInt(ARG_QUESTION_INDEX)?.let { questionIndex ->
                    content.show_question_list.getOrNull(questionIndex)?.let { baseQuestion ->
                        baseQuestion.asQuestion()?.let { question ->

                            binding.selectionDrawerSelector.setQuestion(
                                question,
                                viewModel.isNumberStyle
                            )
                            binding.selectionDrawerSelectionDescription.setupView(question, viewModel.isNumberStyle)

                            // Equal font sizes in a row are skipped, and the observer stops when
                            // the view is destroyed.
                            viewModel.fontSize
                                .distinctUntilChanged()
                                .observe(viewLifecycleOwner) { fontSize ->
                                    binding.selectionDrawerSelectionDescription.fontSize = fontSize
                                }

                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val ARG_INDEX = "ARG_INDEX"
        private const val ARG_QUESTION_INDEX = "ARG_QUESTION_INDEX"
        /**
         * Storing the indexes in arguments lets them survive when the system recreates the
         * fragment.
         */
        fun newInstance(index: Int, questionIndex: Int): QuestionSelectionDrawerFragment {
            return QuestionSelectionDrawerFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_INDEX, index)
                    putInt(ARG_QUESTION_INDEX, questionIndex)
                }
            }
        }
    }
}
