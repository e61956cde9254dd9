/*
 * Hosts the result screens shown after a video assortment session, swapping child fragments in one
 * container and relaying their button events over the default EventBus. On view creation it gives
 * the view model to the presenter and starts loading results, either by record id or by the
 * learned keys in its arguments. It then shows the result list or the confetti screen. From
 * confetti, the flow reaches the phrase list, either directly or after the learning record
 * activity returns, and then posts RequestGoNext or leaves when no keys remain. Child button
 * events become Request events carrying the view model's current key lists.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.result

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.databinding.FragmentVideoAssortResultBaseBinding
import com.zalrarex.abceedanalytics.presentation.achievement.learningRecord.LearningRecordActivity
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.explanation.VideoAssortExplanationFragment
import com.zalrarex.abceedanalytics.presentation.popup.subscription.SubscriptionUtils
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment
import com.zalrarex.abceedanalytics.utils.Via
import com.zalrarex.abceedanalytics.utils.extension.setSlideInOutAnimation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class VideoAssortResultBaseFragment : Hilt_VideoAssortResultBaseFragment() {
    /**
     * Handed to the presenter in onViewCreated; the handlers below read its key lists and purchase
     * state.
     */
    private val vm: VideoAssortResultBaseViewModel by viewModels()

    @Inject
    lateinit var presenter: VideoAssortResultBasePresenter

    companion object {
        private const val ARG_ID_RECORD: String = "ARG_ID_RECORD"
        private const val ARG_ID_BOOK: String = "ARG_ID_BOOK"
        private const val ARG_ID_TEST: String = "ARG_ID_TEST"
        private const val ARG_FROM_HISTORY: String = "ARG_FROM_HISTORY"
        private const val ARG_LEARNED_CONTENT_UNIQUE_KEY_LIST = "ARG_LEARNED_CONTENT_UNIQUE_KEY_LIST"
        private const val ARG_REMAINING_CONTENT_UNIQUE_KEY_LIST = "ARG_REMAINING_CONTENT_UNIQUE_KEY_LIST"
        private const val ARG_ID_TASK = "ARG_ID_TASK"

        /**
         * Used for a session just finished: no record id is stored, so onViewCreated takes the
         * learned-key branch. The task id may be null and is later passed to the explanation
         * screen.
         */
        fun newInstance(idBook: String, idTest: String, idTask: String? = null, learnedContentUniqueKeyList: List<String>, remainingContentUniqueKeyList: List<String>): VideoAssortResultBaseFragment {
            return VideoAssortResultBaseFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ID_BOOK, idBook)
                    putString(ARG_ID_TEST, idTest)
                    putString(ARG_ID_TASK, idTask)
                    putStringArray(ARG_LEARNED_CONTENT_UNIQUE_KEY_LIST, learnedContentUniqueKeyList.toTypedArray())
                    putStringArray(ARG_REMAINING_CONTENT_UNIQUE_KEY_LIST, remainingContentUniqueKeyList.toTypedArray())
                }
            }
        }

        /**
         * Used for an existing record. No learned list is stored, so a blank record id makes
         * onViewCreated return before any child screen is shown.
         */
        fun newInstance(idRecord: String, idBook: String, idTest: String, isFromHistory: Boolean = false, remainingContentUniqueKeyList: List<String> = emptyList()): VideoAssortResultBaseFragment {
            return VideoAssortResultBaseFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ID_RECORD, idRecord)
                    putString(ARG_ID_BOOK, idBook)
                    putString(ARG_ID_TEST, idTest)
                    putBoolean(ARG_FROM_HISTORY, isFromHistory)
                    putStringArray(ARG_REMAINING_CONTENT_UNIQUE_KEY_LIST, remainingContentUniqueKeyList.toTypedArray())
                }
            }
        }
    }
    /**
     * Inflated on first access and reused both as the view root and as the container for every
     * child transaction.
     */
    val binding by lazy { FragmentVideoAssortResultBaseBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Only showPhraseDetail adds back stack entries, so back first leaves an
                // explanation screen.
                if (childFragmentManager.backStackEntryCount > 0) {
                    childFragmentManager.popBackStack()
                } else {
                    // Disabling before re-dispatching lets the next callback or the activity take
                    // the press instead of re-entering this one; it stays disabled afterwards.
                    isEnabled = false
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        })
    }
    override fun onStart() {
        super.onStart()
        // The subscriber methods below receive events only between onStart and onStop.
        EventBus.getDefault().register(this)
    }
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Done before either begin call below.
        presenter.inject(vm)

        val idRecord = arguments?.getString(ARG_ID_RECORD)
        // A missing book or test id ends setup with no child screen shown.
        val idBook = arguments?.getString(ARG_ID_BOOK)
            ?: return
        val idTest = arguments?.getString(ARG_ID_TEST)
            ?: return
        val isFromHistory = arguments?.getBoolean(ARG_FROM_HISTORY, false) ?: false
        val remainingContentUniqueKeyList = arguments?.getStringArray(ARG_REMAINING_CONTENT_UNIQUE_KEY_LIST)?.toList() ?: emptyList()

        when {
            // Example: the second factory with a record id such as r1 takes this branch, while the
            // first factory leaves the id null and falls to the else branch.
            idRecord != null && idRecord.isNotBlank() && idBook.isNotBlank() && idTest.isNotBlank() -> {
                presenter.beginVideoAssortResultByIdRecord(idRecord, idBook, idTest, remainingContentUniqueKeyList)
            }
            else -> {
                // Only the first factory stores this array; without it setup returns and no child
                // is added.
                val learnedContentUniqueKeyList = arguments?.getStringArray(ARG_LEARNED_CONTENT_UNIQUE_KEY_LIST)?.toList() ?: return
                presenter.beginVideoAssortResult(idBook, idTest, learnedContentUniqueKeyList, remainingContentUniqueKeyList)
            }
        }

        // A history entry starts at the result list; a fresh session starts at confetti, whose
        // next button drives onClickGoNextBtn.
        val fragment = if (isFromHistory) {
            VideoAssortResultFragment.newInstance()
        } else {
            VideoAssortConfettiFragment.newInstance()
        }

        childFragmentManager
            .beginTransaction()
            .replace(binding.fragmentVideoAssortResultBase.id, fragment)
            .commit()
    }
    /**
     * The Request events are posted by this fragment for other subscribers; OnClickGoNextBtn is
     * both received here and posted here to advance the flow.
     */
    class Event {
        class RequestGoNext(
            val remainingContentUniqueKeyList: List<String>
        )

        class RequestAfterStudyReview(
            val learnedContentUniqueKeyList: List<String>,
            val remainingContentUniqueKeyList: List<String>
        )

        class RequestTryAgain(
            val learnedContentUniqueKeyList: List<String>,
            val remainingContentUniqueKeyList: List<String>
        )

        data class OnClickGoNextBtn(
            val screenType: ScreenType
        )
    }
    /**
     * Names the screen whose next button was pressed; onClickGoNextBtn maps each one to the step
     * after it.
     */
    enum class ScreenType {
        Confetti,
        LearningRecord,
        PhraseList,
    }

    /**
     * Registered as a property so it exists before the fragment is created, as the activity result
     * API requires. The result itself is ignored. launchWhenStarted waits until onStart has
     * registered with EventBus again, so this fragment receives its own LearningRecord event and
     * moves on to the phrase list.
     */
    private val achievementActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        lifecycleScope.launchWhenStarted {
            EventBus.getDefault().post(Event.OnClickGoNextBtn(ScreenType.LearningRecord))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickGoNextBtn(
        e: Event.OnClickGoNextBtn
    ) {
        when(e.screenType) {
            ScreenType.Confetti -> {
                lifecycleScope.launch {
                    // Either way the flow ends in the LearningRecord case: at once if the
                    // presenter reports an update today, otherwise after the activity returns.
                    if (presenter.isUpdatedToday()) {
                        EventBus.getDefault().post(Event.OnClickGoNextBtn(ScreenType.LearningRecord))
                    } else {
                        context?.let {
                            val intent = LearningRecordActivity.createIntent(it)
                            achievementActivityLauncher.launch(intent)
                        }
                    }
                }
            }
            ScreenType.LearningRecord -> {
                // Replaced without a back stack entry, so back does not restore the confetti or
                // result screen.
                childFragmentManager
                    .beginTransaction()
                    .replace(binding.fragmentVideoAssortResultBase.id, VideoAssortResultPhraseListFragment.newInstance())
                    .commit()
            }
            ScreenType.PhraseList -> {
                // An unset value counts as empty, so the screen closes instead of posting an empty
                // RequestGoNext.
                val remainingContentUniqueKeyList = vm.remainingContentUniqueKeyList.value ?: emptyList()
                if (remainingContentUniqueKeyList.isEmpty()) {
                    // Goes through the callback from onAttach, which pops a stacked child first if
                    // there is one.
                    activity?.onBackPressedDispatcher?.onBackPressed()
                } else {
                    EventBus.getDefault().post(Event.RequestGoNext(remainingContentUniqueKeyList))
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickAfterStudyReviewBtn(e: VideoAssortResultPhraseListFragment.Event.OnCLickAfterStudyReviewBtn) {
        // Takes a snapshot of the view model's current lists; unset values are sent as empty
        // lists.
        val learnedContentUniqueKeyList = vm.learnedContentUniqueKeyList.value ?: emptyList()
        val remainingContentUniqueKeyList = vm.remainingContentUniqueKeyList.value ?: emptyList()
        EventBus.getDefault().post(Event.RequestAfterStudyReview(learnedContentUniqueKeyList, remainingContentUniqueKeyList))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickResultItemBtn(e: VideoAssortResultFragment.Event.OnClickResultItem) = showPhraseDetail(e.index)

    /**
     * Both result list screens send item taps by index to the same detail path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickResultItemBtn(e: VideoAssortResultPhraseListFragment.Event.OnClickResultItem) = showPhraseDetail(e.index)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickTryAgainBtn(e: VideoAssortResultPhraseListFragment.Event.OnClickTryAgainBtn) {
        val learnedContentUniqueKeyList = vm.learnedContentUniqueKeyList.value ?: emptyList()
        val remainingContentUniqueKeyList = vm.remainingContentUniqueKeyList.value ?: emptyList()
        EventBus.getDefault().post(Event.RequestTryAgain(learnedContentUniqueKeyList, remainingContentUniqueKeyList))
    }

    /**
     * This button also posts RequestAfterStudyReview, the same event as the study review button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickTryAgainBtn(e: VideoAssortResultPhraseListFragment.Event.OnClickTryAgainAfterStudyReviewBtn) {
        val learnedContentUniqueKeyList = vm.learnedContentUniqueKeyList.value ?: emptyList()
        val remainingContentUniqueKeyList = vm.remainingContentUniqueKeyList.value ?: emptyList()
        EventBus.getDefault().post(Event.RequestAfterStudyReview(learnedContentUniqueKeyList, remainingContentUniqueKeyList))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdatedAcquiredStatus(e: VideoAssortExplanationFragment.Event.OnUpdatedAcquireStatus) {
        // Repeats the begin call from onViewCreated after the status changes; the current child
        // screen is left in place.
        val idRecord = arguments?.getString(ARG_ID_RECORD)
        val idBook = arguments?.getString(ARG_ID_BOOK) ?: return
        val idTest = arguments?.getString(ARG_ID_TEST) ?: return
        val remainingContentUniqueKeyList = vm.remainingContentUniqueKeyList.value ?: emptyList()
        if (idRecord != null && idRecord.isNotBlank() && idBook.isNotBlank() && idTest.isNotBlank()) {
            presenter.beginVideoAssortResultByIdRecord(idRecord, idBook, idTest, remainingContentUniqueKeyList)
        } else {
            // Learned keys come from the view model here, not from the arguments, so an unset
            // value gives an empty list rather than a return.
            val learnedContentUniqueKeyList = vm.learnedContentUniqueKeyList.value ?: emptyList()
            presenter.beginVideoAssortResult(idBook, idTest, learnedContentUniqueKeyList, remainingContentUniqueKeyList)
        }
    }
    // Runs onPermitted only when the video content is available to the user; otherwise shows the purchase flow
    private fun executeOnProPermitted(
        onPermitted: () -> Unit
    ) {
        val context = context ?: return
        // If any purchase state is still unset, nothing happens, so a tap before loading finishes
        // is ignored.
        val isContentProMember = vm.isProContent.value ?: return
        val subscriptionPlan = vm.subscriptionPlan.value ?: return
        val isSinglePurchased = vm.isSinglePurchased.value ?: return
        val hasPurchaseAuthority = vm.hasPurchaseAuthority.value ?: return
        // Checked in order: pro content on a plan with video, or a single purchase, runs the
        // action; missing purchase authority shows a dialog; pro content on a plan without video
        // opens the subscription sheet. Content that is not pro and not purchased, where the user
        // has purchase authority, matches no branch.
        when {
            (isContentProMember && subscriptionPlan.isVideoContentAvailable()) -> {
                onPermitted()
            }
            isSinglePurchased -> {
                onPermitted()
            }
            !hasPurchaseAuthority -> {
                val dialog = SubscriptionUtils.getNoPurchasePermissionDialog(context)
                dialog.show()
            }
            (isContentProMember && !subscriptionPlan.isVideoContentAvailable()) -> {
                val f = SubscriptionFragment.newInstanceForVideo(Via(VideoAssortResultBaseFragment::class.java, null))
                // The action is deferred until the sheet reports a finished purchase.
                f.listener = (object : SubscriptionFragment.Listener {
                    override fun onFinishPurchase() {
                        onPermitted()
                    }
                })
                f.show(
                    childFragmentManager,
                    "SubscriptionFragment"
                )
            }
        }
    }
    private fun showPhraseDetail(itemIndex: Int) {
        // Read outside the check; either one may be null and is passed on unchanged.
        val idBook = arguments?.getString(ARG_ID_BOOK)
        val idTask = arguments?.getString(ARG_ID_TASK)
        executeOnProPermitted {
            // Added to the back stack so the back callback returns to the list beneath it.
            childFragmentManager
                .beginTransaction()
                .setSlideInOutAnimation()
                .replace(binding.fragmentVideoAssortResultBase.id, VideoAssortExplanationFragment.newInstance(idBook, idTask, itemIndex))
                .addToBackStack(null)
                .commit()
        }
    }
}
