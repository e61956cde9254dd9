/*
 * Drives a phrase preview panel for selected study text. A TextView extension reports selections
 * over EventBus. The fragment takes the shared selection from the activity-scoped sheet model,
 * sends it to the flux dispatcher as actions and shows the copy and add-word buttons. Store
 * updates come back through the presenter into the child view model, and the fragment forwards
 * them as EventBus events. The fragment listens on the bus only while started, and the tutorial
 * spotlight is created on demand and finished with the view.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import com.zalrarex.abceedanalytics.presentation.common.TextViewActionModeEvent
import com.zalrarex.abceedanalytics.presentation.common.removeAllItemsExceptCopy
import org.greenrobot.eventbus.EventBus
import kotlin.math.max
import kotlin.math.min
import com.takusemba.spotlight.OnSpotlightListener
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import org.greenrobot.eventbus.Subscribe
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

/**
 * Makes the text selectable and keeps only the copy item in its selection menu. Each time the menu
 * is prepared, the current selection is posted as an OnActionModeStarted event; closing the menu
 * posts OnActionModeFinished.
 */
@ExperimentalStdlibApi
fun TextView.setupSelectionActionMode() {
    setTextIsSelectable(true)
    setCustomSelectionActionModeCallback(object : ActionMode.Callback {

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            // Returning false leaves the remaining menu item to the TextView's own handling, so
            // copying still works.
            return false
        }

        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return true
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
            EventBus.getDefault().post(TextViewActionModeEvent.OnActionModeFinished())
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            // This runs each time the action mode is prepared, so the menu is trimmed and an event
            // is posted on every refresh, not just once.
            menu?.removeAllItemsExceptCopy(resources)

            // selectionStart can be greater than selectionEnd after a backward drag; for example,
            // start 7 and end 2 still yield subSequence(2, 7).
            text
                ?.subSequence(
                    min(selectionStart, selectionEnd),
                    max(selectionStart, selectionEnd)
                )
                ?.toString()
                ?.let {
                    EventBus.getDefault().post(
                        TextViewActionModeEvent.OnActionModeStarted(
                            it,
                            if (it == text.toString()) null else text.toString()
                        )
                    )
                }

            return true
        }

    })
}

/**
 * Gets its presenter and dispatcher through Hilt injection. The shared sheet model is read through
 * activityViewModels, so the host activity and this fragment see the same selection state.
 */
@AndroidEntryPoint
class PhrasePreviewSheetFragment : Hilt_PhrasePreviewSheetFragment() {
    companion object {
        fun newInstance(): PhrasePreviewSheetFragment {
            return PhrasePreviewSheetFragment()
        }
    }

    /**
     * Marker type for the events this fragment posts on EventBus.
     */
    interface Event
    class OnClickAddMyWordBtn(val word: String, val sentence: String?) : Event

    @Inject
    lateinit var presenter: PhrasePreviewPresenter

    @Inject
    lateinit var dispatcher: FluxDispatcher

    /**
     * Created once per fragment instance, on first access in onCreateView, and returned again by
     * any later onCreateView call.
     */
    private val binding by lazy { FragmentSheetPhrasePreviewBinding.inflate(layoutInflater) }
    private val vm by viewModels<PhrasePreviewChildViewModel>()
    private val sheetVm by activityViewModels<PhrasePreviewViewSheetModel>()

    /**
     * The most recently built spotlight, if any.
     */
    private var spotlight: Spotlight? = null

    /**
     * Stores the built spotlight in the field so a tap on the text and onDestroyView can call finish()
     * on it. Returns null when not attached to a context.
     */
    private fun makeSpotlight(view: View, decorateText: String, onFinishedSpotlight: () -> Unit = {}): Spotlight? {
        // Returns null when the fragment is detached, so callers using ?.start() show nothing.
        val ctx = context ?: return null
        val decorateView = SpotlightDecorateTextInstructorView(ctx)
        decorateView.decorateText = decorateText
        decorateView.gravity = Gravity.START
        decorateView.needNext = false
        // A tap on the instruction text ends the spotlight, which then runs the onEnded callback
        // below.
        decorateView.setOnClickListener {
            spotlight?.finish()
        }
        val instructor = Target.Builder().setInstructor(view, decorateView).build()
        spotlight =
            Spotlight.Builder(requireActivity())
                .setTargets(listOf(instructor))
                .setBackgroundColorRes(R.color.sp_overlay_color)
                .setDuration(200)
                .setAnimation(DecelerateInterpolator(2f))
                .setOnSpotlightListener(object : OnSpotlightListener {
                    override fun onStarted() {
                    }

                    override fun onEnded() {
                        // The caller's callback runs when the spotlight ends; the tutorial uses it
                        // to send the finish action.
                        onFinishedSpotlight()
                    }
                })
                .build()
        return spotlight
    }

    fun showTutorialIfRequired() {
        // This only asks the store; the tutorial appears only if the store then emits needTutorial
        // as true, which reaches vm.needTutorial through the presenter.
        StartPhrasePreviewTutorialAction().sendTo(dispatcher)
    }

    class OnClickFindMore(val keyword: String?, val idBook: String?, val uniqueKey: String?) : Event {
        /**
         * Copies the fields of the results fragment's event so it can be re-posted as this
         * fragment's own Event type.
         */
        constructor(ev: DictSearchResultsFragment.OnClickFindMore) : this(ev.keyword, ev.idBook, ev.uniqueKey)
    }

    class OpenDictionaryResult(val input: DictDetailBaseActivity.Input) : Event

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends any open tutorial overlay so it does not remain after the view is gone.
        spotlight?.finish()
        // postSelectedText also resets copyAvailable to false. Observers of the old view are
        // already removed, so a recreated view first receives this empty string as the current
        // selection.
        sheetVm.postSelectedText("") // reset current selected text
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so onClickDictResult receives bus events
        // only while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscriptions are made before the observers below; the child view model keeps the latest
        // values, and each observer receives them once attached.
        presenter.inject(vm)
        EdgeToEdgeUtils.setupResidualBottomEdge(binding.root)

        // Stays hidden until needMarkerControlPanel emits true.
        binding.contextMenuFragment.isVisible = false

        sheetVm.needMarkerControlPanel.observe(viewLifecycleOwner) {
            if (it) {
                binding.contextMenuFragment.isVisible = true
            } else {
                binding.contextMenuFragment.isVisible = false
            }
        }
        sheetVm.selectedText.observe(viewLifecycleOwner) {
            // idBook is derived only from a non-blank id_test; a missing or blank id_test gives
            // null.
            val idBook = (sheetVm.content?.id_test)
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    CommonUtils.createIdBookFromIdTest(sheetVm.content?.id_test!!)
                }
            vm.postSelectedText(it)
            // Every selection value, the empty string included, is sent to the store as a
            // SelectionChangeAction.
            SelectionChangeAction(it, idBook, sheetVm.content?.replacedUniqueId).sendTo(dispatcher)
        }
        sheetVm.copyAvailable.observe(viewLifecycleOwner) {
            // The two add-word buttons swap places: when copyAvailable is true, the action row
            // (with its stroke add button) shows and the plain add button hides; when false, it is
            // the other way round.
            binding.contextMenuActionRow.isVisible = it
            binding.contextMenuAddMyWordBtn.isVisible = !it
            vm.postCopyAvailable(it)
        }
        sheetVm.highlightedMarker.observe(viewLifecycleOwner) {
            vm.postHighlightedMarker(it)
        }
        // Dictionary detail input chosen in the store is passed outward as an OpenDictionaryResult
        // bus event.
        vm.selectedDictDetailInput.observe(viewLifecycleOwner) {
            EventBus.getDefault().post(OpenDictionaryResult(it))
        }
        vm.needTutorial.observeOnce(viewLifecycleOwner) {
            if (it) {
                // The spotlight targets whichever add-word button is visible; a null copyAvailable
                // counts as false and picks the plain button.
                val target = if (sheetVm.copyAvailable.value == true) {
                    // action row is visible
                    binding.contextMenuAddMyWordStrokeBtn
                } else {
                    // action row is hidden
                    binding.contextMenuAddMyWordBtn
                }
                // When detached, makeSpotlight returns null, so start() is skipped and the finish
                // action is never sent.
                makeSpotlight(
                    target,
                    "気になった単語や、後で復習したい単語はMY単語帳に追加して後で復習できます。"
                ) {
                    FinishPhrasePreviewTutorialAction().sendTo(dispatcher)
                }?.start()
            }
        }

        val contextMenuAddMyWordBtnOnClickListener = View.OnClickListener {
            // No selection means no event; the sentence may be null.
            val word = sheetVm.selectedText.value ?: return@OnClickListener
            EventBus.getDefault().post(OnClickAddMyWordBtn(word, sheetVm.selectedSentence.value))
        }
        // if action row is hidden
        binding.contextMenuAddMyWordBtn.setOnClickListener(contextMenuAddMyWordBtnOnClickListener)
        // if action row is visible
        binding.contextMenuAddMyWordStrokeBtn.setOnClickListener(contextMenuAddMyWordBtnOnClickListener)

        binding.contextMenuCopyBtn.setOnClickListener {
            val value = sheetVm.selectedText.value
            // A null or blank selection, such as "  ", copies nothing.
            if (value.isNullOrBlank()) return@setOnClickListener

            CopySelectedTextAction(value).sendTo(dispatcher)

            // Below Android 13 (API 33) a toast confirms the copy; from 13 on the system shows its
            // own clipboard confirmation.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                Toast.makeText(requireContext(), R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * MAIN thread mode runs this on the main thread, so dispatcher sends and bus posts happen
     * there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickDictResult(ev: DictSearchResultsFragment.Event) {
        if (ev is DictSearchResultsFragment.OnClickDictResult) {
            SelectDictResultAction(ev.position).sendTo(dispatcher)
        } else if (ev is DictSearchResultsFragment.OnClickFindMore) {
            // Re-posted with the same keyword, book id and unique key under this fragment's Event
            // type.
            EventBus.getDefault().post(OnClickFindMore(ev))
        }
    }

}
