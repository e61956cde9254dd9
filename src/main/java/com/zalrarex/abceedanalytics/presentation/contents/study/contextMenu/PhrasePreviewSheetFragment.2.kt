package com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu

import E7.a_2
import E7.d_2
import E7.f_2
import Sb.c_2
import Sb.m_2
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentSheetPhrasePreviewBinding
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.phrasePreview.CopySelectedTextAction
import com.zalrarex.abceedanalytics.domain.usecase.phrasePreview.FinishPhrasePreviewTutorialAction
import com.zalrarex.abceedanalytics.domain.usecase.phrasePreview.SelectDictResultAction
import com.zalrarex.abceedanalytics.domain.usecase.phrasePreview.SelectionChangeAction
import com.zalrarex.abceedanalytics.domain.usecase.phrasePreview.StartPhrasePreviewTutorialAction
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.dict.detail.DictDetailBaseActivity
import com.zalrarex.abceedanalytics.ui.view.SpotlightDecorateTextInstructorView
import com.zalrarex.abceedanalytics.ui.view.setInstructor
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class PhrasePreviewSheetFragment : Hilt_PhrasePreviewSheetFragment() {
    companion object {
        fun newInstance(): PhrasePreviewSheetFragment {
            return PhrasePreviewSheetFragment()
        }
    }

    interface Event
    class OnClickAddMyWordBtn(val word: String, val sentence: String?) : Event

    @Inject
    lateinit var presenter: PhrasePreviewPresenter

    @Inject
    lateinit var dispatcher: FluxDispatcher

    /**
     * Inflated once per fragment instance, so onCreateView returns the same root each time the
     * view is recreated.
     */
    private val binding by lazy { FragmentSheetPhrasePreviewBinding.inflate(layoutInflater) }
    private val vm by viewModels<PhrasePreviewChildViewModel>()
    private val sheetVm by activityViewModels<PhrasePreviewViewSheetModel>()

    private var spotlight: d_2? = null

    /**
     * Stores the built spotlight in the field so a tap on the text and onDestroyView can call i()
     * on it. Returns null when not attached to a context.
     */
    private fun makeSpotlight(view: View, decorateText: String, onFinishedSpotlight: () -> Unit = {}): d_2? {
        val ctx = context ?: return null
        val decorateView = SpotlightDecorateTextInstructorView(ctx)
        decorateView.setDecorateText(decorateText)
        decorateView.setGravity(Gravity.START)
        decorateView.setNeedNext(false)
        decorateView.setOnClickListener {
            spotlight?.i()
        }
        val instructor = setInstructor(f_2.a_2(), view, decorateView).a()
        spotlight =
            d_2.a_2(requireActivity())
                .f(listOf(instructor))
                .c(R.color.sp_overlay_color)
                .d(200)
                .b(DecelerateInterpolator(2f))
                .e(object : a_2 {
                    override fun onStarted() {
                    }

                    override fun onEnded() {
                        onFinishedSpotlight()
                    }
                })
                .a()
        return spotlight
    }

    fun showTutorialIfRequired() {
        StartPhrasePreviewTutorialAction().sendTo(dispatcher)
    }

    class OnClickFindMore(val keyword: String?, val idBook: String?, val uniqueKey: String?) : Event {
        /**
         * Copies the search-results event's fields so it is re-posted under this fragment's own
         * Event type.
         */
        constructor(ev: DictSearchResultsFragment.OnClickFindMore) : this(ev.keyword, ev.idBook, ev.uniqueKey)
    }

    class OpenDictionaryResult(val input: DictDetailBaseActivity.Input) : Event

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears any spotlight still on screen before the view goes away.
        spotlight?.i()
        // sheetVm is activity-scoped and outlives this view, so a stale selection would otherwise
        // reach the next sheet.
        sheetVm.postSelectedText("") // reset current selected text
    }

    override fun onStart() {
        super.onStart()
        // Paired with the call in onStop, so each start and stop cycle registers and unregisters
        // once.
        c_2.c().p(this)
    }

    override fun onStop() {
        super.onStop()
        c_2.c().r(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands vm to the presenter before any observer below can post into it.
        presenter.inject(vm)
        EdgeToEdgeUtils.setupResidualBottomEdge(binding.root)

        // Hidden until needMarkerControlPanel emits true.
        binding.contextMenuFragment.isVisible = false

        sheetVm.needMarkerControlPanel.observe(viewLifecycleOwner) {
            if (it) {
                binding.contextMenuFragment.isVisible = true
            } else {
                binding.contextMenuFragment.isVisible = false
            }
        }
        sheetVm.selectedText.observe(viewLifecycleOwner) {
            // idBook stays null when id_test is null or blank.
            val idBook = (sheetVm.content?.id_test)
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    CommonUtils.createIdBookFromIdTest(sheetVm.content?.id_test!!)
                }
            vm.postSelectedText(it)
            SelectionChangeAction(it, idBook, sheetVm.content?.replacedUniqueId).sendTo(dispatcher)
        }
        sheetVm.copyAvailable.observe(viewLifecycleOwner) {
            // Exactly one of the action row and the standalone add button is visible.
            binding.contextMenuActionRow.isVisible = it
            binding.contextMenuAddMyWordBtn.isVisible = !it
            vm.postCopyAvailable(it)
        }
        sheetVm.highlightedMarker.observe(viewLifecycleOwner) {
            vm.postHighlightedMarker(it)
        }
        vm.selectedDictDetailInput.observe(viewLifecycleOwner) {
            c_2.c().l(OpenDictionaryResult(it))
        }
        vm.needTutorial.observeOnce(viewLifecycleOwner) {
            if (it) {
                // Targets whichever add button the copyAvailable observer left visible. A null
                // value counts as the hidden-row case.
                val target = if (sheetVm.copyAvailable.value == true) {
                    // action row is visible
                    binding.contextMenuAddMyWordStrokeBtn
                } else {
                    // action row is hidden
                    binding.contextMenuAddMyWordBtn
                }
                // When detached, makeSpotlight returns null, so m() is skipped and the finish
                // action is never sent.
                makeSpotlight(
                    target,
                    "気になった単語や、後で復習したい単語はMY単語帳に追加して後で復習できます。"
                ) {
                    FinishPhrasePreviewTutorialAction().sendTo(dispatcher)
                }?.m()
            }
        }

        val contextMenuAddMyWordBtnOnClickListener = View.OnClickListener {
            // Nothing is posted without a selection. The sentence may be null.
            val word = sheetVm.selectedText.value ?: return@OnClickListener
            c_2.c().l(OnClickAddMyWordBtn(word, sheetVm.selectedSentence.value))
        }
        // if action row is hidden
        binding.contextMenuAddMyWordBtn.setOnClickListener(contextMenuAddMyWordBtnOnClickListener)
        // if action row is visible
        binding.contextMenuAddMyWordStrokeBtn.setOnClickListener(contextMenuAddMyWordBtnOnClickListener)

        binding.contextMenuCopyBtn.setOnClickListener {
            val value = sheetVm.selectedText.value
            // Null or blank selections are not copied.
            if (value.isNullOrBlank()) return@setOnClickListener

            CopySelectedTextAction(value).sendTo(dispatcher)

            // From Android 13 (TIRAMISU) the system shows its own clipboard confirmation, so the
            // toast would duplicate it.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                Toast.makeText(requireContext(), R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
            }
        }
    }

    @m_2(threadMode = ThreadMode.MAIN)
    fun onClickDictResult(ev: DictSearchResultsFragment.Event) {
        // Any other DictSearchResultsFragment event type is ignored.
        if (ev is DictSearchResultsFragment.OnClickDictResult) {
            SelectDictResultAction(ev.position).sendTo(dispatcher)
        } else if (ev is DictSearchResultsFragment.OnClickFindMore) {
            c_2.c().l(OnClickFindMore(ev))
        }
    }

}
