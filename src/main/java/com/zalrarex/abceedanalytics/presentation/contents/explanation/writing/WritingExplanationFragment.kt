/*
 * Shows the explanation for a writing task. The content passed in through the arguments goes to
 * the injected presenter, and the fragment then fills the view from LiveData. The fragment's own
 * view model supplies the title, the recognized sentences with their word edits, and errors. The
 * activity-scoped view model supplies the font size and the focused word. The presenter receives
 * the view model before startPresentation is called, and the observers are registered only after a
 * valid content argument has been read.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.writing

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.zalrarex.abceedanalytics.databinding.FragmentWritingExplanationBinding
import com.zalrarex.abceedanalytics.domain.entity.api.audio.WordEdit
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.WordTextWithTime
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.reading.ReadingContainerView
import com.zalrarex.abceedanalytics.utils.SelectableLabelUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WritingExplanationFragment : Hilt_WritingExplanationFragment() {
    companion object {
        private const val CONTENT = "CONTENT"
        /**
         * Stores the content as a Serializable under CONTENT, so it comes back with the fragment's
         * arguments when the fragment is recreated.
         */
        fun newInstance(content: ContentsStatusViewModel): WritingExplanationFragment {
            return WritingExplanationFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(CONTENT, content)
                }
            }
        }
    }

    @Inject
    lateinit var presenter: WritingExplanationFragmentPresenter
    private val vm: WritingExplanationViewModel by viewModels()
    /**
     * Scoped to the host activity, so the font size and focused word are shared state and not
     * owned by this fragment.
     */
    private val explanationVm: ContentsExplanationViewModel by activityViewModels()

    /**
     * Lazy, so one binding is inflated per fragment instance and onCreateView returns that same
     * root each time it is called.
     */
    private val binding by lazy { FragmentWritingExplanationBinding.inflate(layoutInflater) }

    /**
     * Set from outside the fragment. While it is null, taps on teacher comments are silently
     * dropped.
     */
    var mReadingInteractionListener: ReadingContainerView.OnReadingContainerViewInteractionListener? = null
    private var mTextViewListener: SelectableLabelUtils.SelectableLabelUtilsListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SelectableLabelUtils.SelectableLabelUtilsListener) {
            mTextViewListener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.inject(vm)

        // If the argument is missing or of another type, nothing is presented and no observers are
        // registered.
        val model = (arguments?.getSerializable(CONTENT) as? ContentsStatusViewModel) ?: return

        presenter.startPresentation(model)

        binding.writingText.listener = (object: WritingResultTextView.Listener {
            override fun onClickTeacherComment(comment: WordEdit) {
                mReadingInteractionListener?.onClickTeacherComment(comment)
            }

            // Taps on words in a sentence are ignored on this screen.
            override fun onClickWordInSentence(word: WordTextWithTime) {
            }
        })

        // Applies font size changes live to the text that is already shown.
        explanationVm.fontSize.observe(viewLifecycleOwner) {
            binding.writingText.setFontSize(it.sp)
        }

        vm.title.observe(viewLifecycleOwner) {
            binding.writingExplanationTitle.text = it
        }

        // Hides the progress indicator and rebuilds the text on every emission of answered data.
        vm.answeredData.observe(viewLifecycleOwner) {
            binding.writingExplanationProgress.isGone = true

            // If the activity has no font size yet, FontSizeClass.default is used.
            val fsc = explanationVm.fontSize.value ?: FontSizeClass.default

            binding.writingText.setup(
                sentences = it.recognizedSentenceList,
                editList = it.wordEditList,
                originalText = null,
                focusedWord = explanationVm.focusedWord.value

            ).apply {
                // Re-applies the current size after setup, so the newly built content matches the
                // size already set by the fontSize observer.
                setFontSize(fsc.sp)
            }
        }

        vm.error.observe(viewLifecycleOwner) {
            // The emitted value is ignored, and each emission opens another default error dialog.
            AlertDialogFragment.Builder(this).defaultError().show()
        }

    }
}
