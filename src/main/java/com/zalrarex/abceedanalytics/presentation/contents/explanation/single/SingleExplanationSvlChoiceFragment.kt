/*
 * Shows one explanation for a speech-choice item: the content arrives through the fragment
 * arguments, the injected presenter is handed the screen's SpeechChoiceViewModel, and the
 * paragraph items that view model publishes are drawn into the list. Callbacks from the history
 * header are passed on to host listeners picked up in onAttach and dropped in onDetach. In
 * onViewCreated the presenter gets the view model before the observers are registered, and
 * startPresentation runs last.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.single

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import com.zalrarex.abceedanalytics.databinding.FragmentSingleExplanationSvlChoiceBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.presentation.audiobar.audioPlayer.ContentsStudyHistoryHeaderView
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationViewModel
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1.OnExplanationChildViewInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.study.OnStudyContentsBaseChildFragmentInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.study.speechchoice.SpeechChoiceViewModel
import com.zalrarex.abceedanalytics.utils.FileUtils
import com.zalrarex.abceedanalytics.utils.SelectableLabelUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SingleExplanationSvlChoiceFragment : Hilt_SingleExplanationSvlChoiceFragment(),
    ContentsStudyHistoryHeaderView.ContentsStudyHistoryHeaderViewListener{

    companion object {
        private const val CONTENT = "CONTENT"

        /**
         * Stores the content as a Serializable under CONTENT; onViewCreated reads it back and
         * stops early if it is missing or of another type.
         */
        fun newInstance(
            content: ContentsStatusViewModel
        ): SingleExplanationSvlChoiceFragment {
            return SingleExplanationSvlChoiceFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(CONTENT, content)
                }
            }
        }
    }

    // MARK: - Fields
    @Inject
    lateinit var presenter: SingleExplanationSpeechChoicePresenter

    private val vm: SpeechChoiceViewModel by viewModels()
    private val explanationVm: ContentsExplanationViewModel by activityViewModels()
    /**
     * Each of these three listeners is set only when the host context implements that interface,
     * so calls through them do nothing when it does not.
     */
    private var mTextViewListener: SelectableLabelUtils.SelectableLabelUtilsListener? = null
    private var listener: OnStudyContentsBaseChildFragmentInteractionListener? = null
    private var explanationListener: OnExplanationChildViewInteractionListener? = null
    private var content : ContentsStatusViewModel? = null

    /**
     * Inflated in each onCreateView call and cleared in onDestroyView.
     */
    private var _binding: FragmentSingleExplanationSvlChoiceBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null there.
     */
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The three checks are independent, so a host may implement any subset of the interfaces.
        if (context is SelectableLabelUtils.SelectableLabelUtilsListener) {
            mTextViewListener = context
        }
        if (context is OnStudyContentsBaseChildFragmentInteractionListener) {
            listener = context
        }
        if (context is OnExplanationChildViewInteractionListener) {
            explanationListener = context
        }
    }

    override fun onClickHistory(content: ContentsStatusViewModel) {
        listener?.onClickHistory(content)
    }

    /**
     * content is set only in onViewCreated, so a report tap before that point does nothing.
     */
    override fun onClickSendReport() {
        content?.let {
            listener?.showBugReport(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSingleExplanationSvlChoiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to a destroyed view hierarchy.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        mTextViewListener = null
        this.listener = null
        this.explanationListener = null
    }

    override fun onUpdateContent(content: ContentsStatusViewModel, status: AcquiredStatusType) {
        explanationListener?.onUpdateContent(content, status)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning here leaves the inflated views unfilled and the presenter not started.
        val context = context ?: return
        val content = ((arguments?.getSerializable(CONTENT)) as? ContentsStatusViewModel) ?: return
        this.content = content
        presenter.inject(vm)
        // distinctUntilChanged skips a list equal to the last one, so the list is rebound and its
        // text views made selectable again only on a real change.
        vm.paragraphViewItemList.distinctUntilChanged().observe(viewLifecycleOwner) { displayItems ->
            binding.speechChoiceParagraphList.items = displayItems
            // Text views are made selectable only when the host supplied a
            // SelectableLabelUtilsListener.
            binding.speechChoiceParagraphList.forEachSpellTextView { textView ->
                mTextViewListener?.let { SelectableLabelUtils.setSelectable(textView, it, content, requireContext()) }
            }
        }
        binding.speechChoiceHistoryHeader.setStudyHistoryHeaderContent(
            content,
            false,
            this
        )

        // A blank name, empty or only whitespace, shows the text; any other name shows the image.
        // Only the chosen view is set visible, and the other keeps its layout visibility.
        if(content.detail.image_file_name.isBlank()) {
            binding.speechChoiceExplanationTxt.visibility = View.VISIBLE
            binding.speechChoiceExplanationTxt.text = content.detail.explanation_text

        } else {
            binding.svlChoiceExplanationImage.visibility = View.VISIBLE
            val imageFile = content.getFile(context, content.detail.image_file_name)
            FileUtils.loadInvertMonochromeImage(imageFile, content.detail.image_file_name, context, binding.svlChoiceExplanationImage)
        }
        // Runs in both branches, so the text view is set selectable even when the image is the one
        // shown.
        mTextViewListener?.let { SelectableLabelUtils.setSelectable(binding.speechChoiceExplanationTxt, it, content, requireContext()) }

        // While isTask is true the header's required status is not clickable, and it becomes
        // clickable again when isTask turns false.
        explanationVm.isTask.observe(viewLifecycleOwner) {
            binding.speechChoiceHistoryHeader.isClickableRequiredStatus = !it
        }
        // Runs after the observers exist, so items the presenter posts to vm reach the list.
        presenter.startPresentation(content)
    }
}
