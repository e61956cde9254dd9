/*
 * Shows one speech-choice explanation page from a ContentsStatusViewModel passed in the arguments.
 * It hands the fragment-scoped SpeechChoiceViewModel to the injected presenter. It then renders
 * paragraphs, a study-history header, and either explanation text or an inverted monochrome image.
 * Host callbacks are found in onAttach by type checks on the context, cleared in onDetach, and
 * header events are forwarded to them. presenter.inject runs before the observers are attached,
 * and startPresentation runs last.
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
import com.zalrarex.abceedanalytics.databinding.FragmentSingleExplanationSpeechChoiceBinding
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
class SingleExplanationSpeechChoiceFragment : Hilt_SingleExplanationSpeechChoiceFragment(), ContentsStudyHistoryHeaderView.ContentsStudyHistoryHeaderViewListener {

    private var listener: OnStudyContentsBaseChildFragmentInteractionListener? = null
    private var explanationListener: OnExplanationChildViewInteractionListener? = null

    /**
     * Set only from the host context. While null, no text view is made selectable.
     */
    var mTextViewListener: SelectableLabelUtils.SelectableLabelUtilsListener? = null
    @Inject
    lateinit var presenter: SingleExplanationSpeechChoicePresenter

    /**
     * Scoped to this fragment, while explanationVm is shared across the activity.
     */
    private val vm: SpeechChoiceViewModel by viewModels()
    private val explanationVm: ContentsExplanationViewModel by activityViewModels()
    /**
     * Null until onViewCreated reads the arguments, so a report request before then is ignored.
     */
    private var content: ContentsStatusViewModel? = null


    /**
     * Lazy, so one binding is inflated per fragment instance, and any later onCreateView call
     * returns the same root.
     */
    private val binding: FragmentSingleExplanationSpeechChoiceBinding by lazy {
        FragmentSingleExplanationSpeechChoiceBinding.inflate(layoutInflater)
    }

    companion object {
        private const val CONTENT: String = "CONTENT"

        /**
         * The content is stored under CONTENT and read back by the same key in onViewCreated.
         */
        fun newInstance(content: ContentsStatusViewModel): SingleExplanationSpeechChoiceFragment {
            val fragment = SingleExplanationSpeechChoiceFragment()
            val args = Bundle()
            args.putSerializable(CONTENT, content)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each interface is checked on its own, so the host may implement any subset of them.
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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup stops if the fragment has no context.
        val ctx = context ?: return
        val params = view.layoutParams
        params?.let {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            view.layoutParams = it
        }
        // The safe cast turns a missing or wrongly typed argument into null, and the next line
        // then stops setup.
        val content: ContentsStatusViewModel? = arguments?.getSerializable(CONTENT) as? ContentsStatusViewModel
        val fixedContent = content ?: return
        this.content = fixedContent
        presenter.inject(vm)

        // distinctUntilChanged skips an equal list, so items are rebound and made selectable only
        // when the list changes.
        vm.paragraphViewItemList.distinctUntilChanged().observe(viewLifecycleOwner) { viewList ->
            binding.speechChoiceParagraphList.apply {
                items = viewList
                forEachSpellTextView { textView ->
                    textView.let {
                        // The listener is read on each emission, so after onDetach clears it
                        // nothing is applied.
                        val listener = mTextViewListener
                        listener?.let {
                            SelectableLabelUtils.setSelectable(textView, it, fixedContent, requireContext())
                        }
                    }
                }
            }
        }
        // Passing this routes header events to onUpdateContent, onClickHistory and
        // onClickSendReport.
        this.binding.speechChoiceHistoryHeader.setStudyHistoryHeaderContent(fixedContent, false, this)
     
            // An empty or whitespace-only image name selects the text view. Any other name selects
            // the image. Only the chosen view is set visible here.
            if (fixedContent.detail.image_file_name.isBlank()) {
            this.binding.speechChoiceExplanationTxt.visibility = View.VISIBLE
            binding.speechChoiceExplanationTxt.text = fixedContent.detail.explanation_text 
        } else {
            this.binding.speechChoiceExplanationImage.visibility = View.VISIBLE
            val file = fixedContent.getFile(ctx, fixedContent.detail.image_file_name)
            FileUtils.loadInvertMonochromeImage(
                    file,
                    fixedContent.detail.image_file_name,
                    ctx,
                    binding.speechChoiceExplanationImage
            )
        }
        // Runs in both branches, so the explanation text is made selectable even when the image is
        // shown.
        mTextViewListener?.let { listener ->
            SelectableLabelUtils.setSelectable(binding.speechChoiceExplanationTxt, listener, fixedContent, requireContext())
        }
        // While task mode is on, the header's required status cannot be clicked.
        explanationVm.isTask.observe(viewLifecycleOwner) { isTask ->
            binding.speechChoiceHistoryHeader.isClickableRequiredStatus = !isTask
        }
        presenter.startPresentation(fixedContent)
    }

    /**
     * Dropped if the host does not implement the explanation listener.
     */
    override fun onUpdateContent(content: ContentsStatusViewModel, status: AcquiredStatusType) {
        explanationListener?.onUpdateContent(content, status)
    }

    override fun onClickHistory(content: ContentsStatusViewModel) {
        listener?.onClickHistory(content)
    }

    override fun onClickSendReport() {

        content?.let { c ->
            listener?.showBugReport(c)
        }
    }

    /**
     * Clearing all three listeners stops the fragment from calling back into a host it has left.
     */
    override fun onDetach() {
        super.onDetach()
        mTextViewListener = null
        listener = null
        explanationListener = null
    }
}
