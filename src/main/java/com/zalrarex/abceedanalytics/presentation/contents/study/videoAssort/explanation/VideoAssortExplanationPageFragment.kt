/*
 * Shows one page of a video-assort explanation pager. The page reads its content index from its
 * arguments and looks up that item in the parent fragment's shared content list. It renders the
 * phrase (or a pronunciation-colored version), the Japanese text, an optional supplement and the
 * item's memo. Content views follow the parent's list, while memo views follow this page's own
 * view model, which is handed to the injected presenter in onViewCreated before onResume's
 * reloadMemo call. Both resuming and returning from the memo editor reload the memo, and the
 * activity-scoped explanation view model supplies the focused word to highlight.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.explanation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentVideoAssortExplanationPageBinding
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.contents.common.MemoExplanationView
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationViewModel
import com.zalrarex.abceedanalytics.presentation.contents.memo.NewAddMemoActivity
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.PronounceUtils
import com.zalrarex.abceedanalytics.utils.HighlightUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class VideoAssortExplanationPageFragment : Hilt_VideoAssortExplanationPageFragment() {
    class Event {
        /**
         * Posted on the default EventBus each time this page resumes with a valid content item,
         * carrying the page's position.
         */
        class OnResumePage(val position: Int)
    }

    private val vm by viewModels<VideoAssortExplanationPageViewModel>()
    /**
     * Scoped to the parent fragment, so every page shares one contentList. requireParentFragment
     * throws if this fragment is not hosted inside another fragment.
     */
    internal val baseVm by viewModels<VideoAssortExplanationViewModel>(
            ownerProducer = { requireParentFragment() }
    )
    internal val explanationVm by activityViewModels<ContentsExplanationViewModel>()

    @Inject
    lateinit var presenter: VideoAssortExplanationPagePresenter
    /**
     * Inflated on first access and returned from onCreateView. The same binding object serves this
     * fragment instance from then on.
     */
    val binding by lazy {
        FragmentVideoAssortExplanationPageBinding.inflate(layoutInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * Registered as a field initializer so the launcher exists before the fragment is created. The
     * result data is ignored: any return from the editor reloads the memo for this page's item.
     */
    internal val editMemoActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        arguments?.let {
            val pos = it.getInt(ARG_CONTENT_POSITION)
            baseVm.contentList.value?.getOrNull(pos)?.let { content ->
                presenter.reloadMemo(content)
            }
        }
    }

    /**
     * Replaces the field's text with a builder that marks markerText inside fullText using the
     * orange marker color.
     */
    internal fun EditText.setTextWithMarker(fullText: String, markerText: String) {
        setText(HighlightUtils.makeMarkerSpannableStringBuilder(context, fullText, markerText, R.color.marker_orange), TextView.BufferType.NORMAL)
    }

    override fun onResume() {
        super.onResume()
        arguments?.let {
            val pos = it.getInt(ARG_CONTENT_POSITION)
            // Does nothing if the list has not loaded yet or pos is past its end, so neither the
            // event nor the reload happens.
            baseVm.contentList.value?.getOrNull(pos)?.let { content ->
                EventBus.getDefault().post(Event.OnResumePage(pos))
                presenter.reloadMemo(content)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stops here if the fragment is not attached to a context.
        val context = context ?: return
        presenter.inject(vm)
        arguments?.let {
            val pos = it.getInt(ARG_CONTENT_POSITION)
            // distinctUntilChanged skips re-rendering when an equal list is emitted again.
            baseVm.contentList.distinctUntilChanged().observe(viewLifecycleOwner) {
                // Assumes the list value is non-null. An out-of-range position leaves the page
                // unrendered.
                val content = it!!.getOrNull(pos) ?: return@observe
                val pronounceColorText = PronounceUtils.makePronounceColorText(context, content)
                // Shows exactly one of the two phrase views. INVISIBLE rather than GONE keeps the
                // hidden one's layout space.
                if (pronounceColorText != null) {
                    binding.videoAssortExplanationPagePhraseForPronounce.visibility = View.VISIBLE
                    binding.videoAssortExplanationPagePhrase.visibility = View.INVISIBLE
                    binding.videoAssortExplanationPagePhraseForPronounce.text = pronounceColorText
                } else {
                    binding.videoAssortExplanationPagePhraseForPronounce.visibility = View.INVISIBLE
                    binding.videoAssortExplanationPagePhrase.visibility = View.VISIBLE
                }
                binding.videoAssortExplanationPagePhrase.setText(content.detail.paragraph, TextView.BufferType.NORMAL)
                binding.videoAssortExplanationPagePhraseJa.setText(content.detail.paragraph_ja, TextView.BufferType.NORMAL)
                // The supplement label and text are only made visible when the supplement is
                // non-null and not blank.
                content.detail.supplement?.let { supplement ->
                    if (supplement.isNotBlank()) {
                        binding.videoAssortExplanationPageSupplementLbl.visibility = View.VISIBLE
                        binding.videoAssortExplanationPageSupplement.visibility = View.VISIBLE
                        binding.videoAssortExplanationPageSupplement.setText(content.detail.supplement, TextView.BufferType.NORMAL)
                    }
                }
                // Takes a single focused-word value for each list emission and re-sets the phrase
                // and supplement with that word marked. word!! requires the focused word to be
                // non-null.
                explanationVm.focusedWord.observeOnce(viewLifecycleOwner) { word ->
                    binding.videoAssortExplanationPagePhrase.setTextWithMarker(content.detail.paragraph, word!!)
                    content.detail.supplement?.let { supplement ->
                        binding.videoAssortExplanationPageSupplement.setTextWithMarker(supplement, word)
                    }
                }
            }
            // A memo counts as present only when it is non-null and its text is not blank. A
            // present memo replaces the add button, and otherwise the memo view is cleared and
            // hidden.
            vm.memo.observe(viewLifecycleOwner) { memo ->
                if (memo != null && memo.text.isNotBlank()) {
                    binding.videoAssortExplanationPageAddMemoBtn.visibility = View.GONE
                    binding.videoAssortExplanationPageMemoView.visibility = View.VISIBLE
                    // The current focused word is passed so the memo view can highlight it too. It
                    // may be null here.
                    binding.videoAssortExplanationPageMemoView.drawMemo(memo, explanationVm.focusedWord.value, object : MemoExplanationView.Listener {
                        override fun onClickEdit() {
                            baseVm.contentList.value?.getOrNull(pos)?.let {
                                editMemoActivityLauncher.launch(NewAddMemoActivity.newIntent(context, it, memo))
                            }
                        }
                    })
                } else {
                    binding.videoAssortExplanationPageAddMemoBtn.visibility = View.VISIBLE
                    binding.videoAssortExplanationPageMemoView.visibility = View.GONE
                    binding.videoAssortExplanationPageMemoView.clearMemo()
                }
            }
            // Keeps the soft keyboard from opening when these text fields take focus.
            binding.videoAssortExplanationPagePhrase.showSoftInputOnFocus = false
            binding.videoAssortExplanationPagePhraseJa.showSoftInputOnFocus = false
            binding.videoAssortExplanationPageSupplement.showSoftInputOnFocus = false
            binding.videoAssortExplanationPageAddMemoBtn.setOnClickListener {
                // May be null when no memo exists, and is passed to the editor as is.
                val memo = vm.memo.value
                baseVm.contentList.value?.getOrNull(pos)?.let {
                    editMemoActivityLauncher.launch(NewAddMemoActivity.newIntent(context, it, memo))
                }
            }
        }
    }

    companion object {
        private const val ARG_CONTENT_POSITION = "ARG_CONTENT_POSITION"

        /**
         * The position is stored in the arguments bundle so it is still available when the
         * fragment is recreated.
         */
        fun newInstance(position: Int) =
            VideoAssortExplanationPageFragment().also {
                val bundle = Bundle()
                bundle.putInt(ARG_CONTENT_POSITION, position)
                it.arguments = bundle
            }
    }
}
