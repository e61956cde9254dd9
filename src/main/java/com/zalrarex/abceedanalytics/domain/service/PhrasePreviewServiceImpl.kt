/*
 * Every show call first binds the service to the activity it is given; moving to another activity
 * unregisters from EventBus, removes the old overlay and forgets the old sheets. The preview sheet
 * is built once per bound activity as a view overlay and is then only switched between expanded
 * and hidden. The dictionary and Add My Word sheets are new fragments on each call, and the
 * preview is hidden before either is shown. isPreviewShown tells a drag-away by the user, which
 * runs the caller's slide callback, apart from hides done in code, which don't.
 */
package com.zalrarex.abceedanalytics.domain.service

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordReferenceViewModel
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.AddMyWordSheetFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.PhrasePreviewSheetFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.PhrasePreviewViewSheetModel
import com.zalrarex.abceedanalytics.presentation.dict.DictionarySheetFragment
import com.zalrarex.abceedanalytics.presentation.dict.detail.DictDetailBaseActivity
import com.zalrarex.abceedanalytics.presentation.dict.detail.DictDetailBaseFragment
import com.zalrarex.abceedanalytics.service.PhrasePreviewService
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Shows the phrase preview sheet at the bottom of the activity, and the dictionary and Add My Word
 * sheets over it. The sheets report through EventBus; while the activity is started, their events
 * are handed to it when it is a [PhrasePreviewService.PhrasePreviewListener]. One instance serves
 * one activity.
 */
class PhrasePreviewServiceImpl(
    private val syncMyWordManageUseCase: SyncMyWordManageUseCase
) : PhrasePreviewService {

    /**
     * Bound activity; null until the first show call and again after release.
     */
    private var activity: FragmentActivity? = null
    private var previewOverlay: View? = null
    private var previewBehavior: BottomSheetBehavior<FrameLayout>? = null
    private var isPreviewShown = false
    /**
     * Replaced by each showPhrasePreview call and left in place by clearSheets, so it survives a
     * switch of activity.
     */
    private var onSlideCallback: (() -> Unit)? = null
    /**
     * Held so dismissBottomSheets can close the sheet; set to null on dismiss, or on detach
     * without being dismissed.
     */
    private var dictionarySheetFragment: DictionarySheetFragment? = null
    private var addMyWordSheetFragment: AddMyWordSheetFragment? = null

    /**
     * Looked up on each event, so events that arrive with no bound activity, or with one that
     * isn't a listener, are dropped.
     */
    private val listener: PhrasePreviewService.PhrasePreviewListener?
        get() = activity as? PhrasePreviewService.PhrasePreviewListener

    // Sheet events are received only between the activity's onStart and onStop.
    private val eventBusBinding = object : DefaultLifecycleObserver {
        // Also runs at once when the observer is added to an activity that is already started,
        // because lifecycle observers are brought up to the current state.
        override fun onStart(owner: LifecycleOwner) {
            EventBus.getDefault().register(this@PhrasePreviewServiceImpl)
        }

        override fun onStop(owner: LifecycleOwner) {
            EventBus.getDefault().unregister(this@PhrasePreviewServiceImpl)
        }
    }

    override fun showPhrasePreview(
        activity: FragmentActivity,
        selectedText: String,
        sentence: String,
        onSlideCallback: () -> Unit
    ) {
        attach(activity)
        this.onSlideCallback = onSlideCallback
        // The sheet reads the selection from the activity-scoped view model.
        ViewModelProvider(activity)[PhrasePreviewViewSheetModel::class.java].apply {
            postSelectedText(selectedText, true)
            postSelectedSentence(sentence)
        }
        // Reuses the bound activity's sheet; it is built only on the first show after an attach to
        // a new activity or a release.
        val behavior = previewBehavior ?: createPreviewSheet(activity)
        // Set before expanding, so a later drag to hidden counts as the user's and runs
        // onSlideCallback.
        isPreviewShown = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun hidePhrasePreview(activity: FragmentActivity) {
        // Cleared before hiding, so the sheet callback sees false and does not run onSlideCallback
        // for a hide done in code.
        isPreviewShown = false
        previewBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    override fun dismissBottomSheets(activity: FragmentActivity) {
        dictionarySheetFragment?.dismiss()
        dictionarySheetFragment = null
        addMyWordSheetFragment?.dismiss()
        addMyWordSheetFragment = null
        hidePhrasePreview(activity)
    }

    override fun showAddMyWordSheet(
        activity: FragmentActivity,
        word: String,
        refTestId: String,
        refNumPart: Int,
        refNumQuestion: Int,
        refName: String,
        refPhrase: String
    ) {
        attach(activity)
        val reference = MyWordReferenceViewModel(refTestId, refNumPart, refNumQuestion, refName, refPhrase)
        val myWord = syncMyWordManageUseCase.createWordViewModel(word, listOf(reference))
        hidePhrasePreview(activity)
        // Kept so dismissBottomSheets can close it; an earlier instance is replaced here without
        // being dismissed.
        addMyWordSheetFragment = AddMyWordSheetFragment.newInstance(myWord).also {
            it.showAsBottomSheet(activity.supportFragmentManager, activity)
        }
    }

    override fun showDictionarySheet(activity: FragmentActivity, resultData: Any) {
        // Input of any other type returns here before attach, so the binding and every sheet stay
        // as they were.
        val input = resultData as? DictDetailBaseActivity.Input ?: return
        attach(activity)
        hidePhrasePreview(activity)
        dictionarySheetFragment = DictionarySheetFragment.newInstance(input).also {
            it.showAsBottomSheet(activity.supportFragmentManager, activity)
        }
    }

    override fun showDictionarySearchSheet(
        activity: FragmentActivity,
        keyword: String,
        idBook: String,
        uniqueKey: String
    ) {
        attach(activity)
        hidePhrasePreview(activity)
        dictionarySheetFragment = DictionarySheetFragment.newInstance(keyword, idBook, uniqueKey).also {
            it.showAsBottomSheet(activity.supportFragmentManager, activity)
        }
    }

    /**
     * A later show call can bind the instance again, and that call rebuilds the preview sheet.
     */
    override fun release() {
        detach()
    }

    /**
     * Handlers run on the main thread, so listener calls happen there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPhrasePreviewEvent(ev: PhrasePreviewSheetFragment.Event) {
        when (ev) {
            // A missing sentence is passed on as an empty string.
            is PhrasePreviewSheetFragment.OnClickAddMyWordBtn -> listener?.onAddMyWordClick(ev.word, ev.sentence ?: "")
            is PhrasePreviewSheetFragment.OpenDictionaryResult -> listener?.onDictionaryResultClick(ev.input)
            is PhrasePreviewSheetFragment.OnClickFindMore ->
                listener?.onFindMoreClick(ev.keyword ?: "", ev.idBook ?: "", ev.uniqueKey ?: "")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishAddMyWord(ev: AddMyWordSheetFragment.FinishAddMyWord) {
        listener?.onAddMyWordFinished()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickCloseDict(ev: DictDetailBaseFragment.DictDetailEvent.OnClickCloseDict) {
        listener?.onDictionaryClose()
    }

    /** Binds the service to [activity]; a new activity gets new sheets. */
    private fun attach(activity: FragmentActivity) {
        // For the same activity the existing sheet and EventBus registration are kept as they are.
        if (this.activity === activity) return
        detach()
        this.activity = activity
        activity.lifecycle.addObserver(eventBusBinding)
    }

    private fun detach() {
        activity?.lifecycle?.removeObserver(eventBusBinding)
        // onStop may already have unregistered, so unregister only while still registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        activity = null
        // Sheet fragments are forgotten here, not dismissed; only the overlay view is taken out of
        // its parent.
        clearSheets()
    }

    private fun clearSheets() {
        (previewOverlay?.parent as? ViewGroup)?.removeView(previewOverlay)
        previewOverlay = null
        previewBehavior = null
        isPreviewShown = false
        dictionarySheetFragment = null
        addMyWordSheetFragment = null
    }

    /**
     * Lays a bottom sheet over the activity's content and puts the preview fragment in it. The
     * slide callback runs when the user drags the shown sheet away.
     */
    private fun createPreviewSheet(activity: FragmentActivity): BottomSheetBehavior<FrameLayout> {
        // The behavior acts through CoordinatorLayout.LayoutParams, so the sheet container needs a
        // CoordinatorLayout parent.
        val overlay = CoordinatorLayout(activity)
        // A generated id lets the fragment transaction target this container.
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        val behavior = BottomSheetBehavior<FrameLayout>().apply {
            isHideable = true
            // Starts hidden, so nothing shows until showPhrasePreview expands it.
            state = BottomSheetBehavior.STATE_HIDDEN
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // A drag by the user reaches hidden with the flag still true; hides done in
                    // code have already cleared it.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN && isPreviewShown) {
                        isPreviewShown = false
                        onSlideCallback?.invoke()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
        overlay.addView(
            container,
            CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { this.behavior = behavior }
        )
        // Added last to the content view and sized to fill it, so the sheet is drawn over the
        // activity's own views.
        activity.findViewById<ViewGroup>(android.R.id.content).addView(
            overlay,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // commit() runs later, so the fragment may not be attached yet when the sheet first
        // expands.
        activity.supportFragmentManager.beginTransaction()
            .replace(container.id, PhrasePreviewSheetFragment.newInstance(), TAG_PHRASE_PREVIEW)
            .commit()
        // Stored so the next showPhrasePreview reuses this sheet and clearSheets can remove the
        // overlay.
        previewOverlay = overlay
        previewBehavior = behavior
        return behavior
    }

    private companion object {
        const val TAG_PHRASE_PREVIEW = "PhrasePreviewServiceImpl.phrasePreview"
    }
}
