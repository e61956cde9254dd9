/*
 * Hosts the study flow for one book in a single fragment container, starting from
 * StudyTopBaseFragment and then swapping in video assort study, result and after-study review
 * fragments in response to EventBus events posted by those fragments. Every handler reads the book
 * id, name and task id from the extras written by createIntent and returns without doing anything
 * when a required one is missing. The study mode picked on a top page is stored in the view model,
 * so later go-next and try-again events choose the same kind of fragment. Starting study from a
 * top page passes a subscription check first. Events are only received between onStart and onStop.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v4

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityStudyTopBaseBinding
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.NarrowDownUtils
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.AfterStudyReviewBaseFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.VideoAssortFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.result.VideoAssortResultBaseFragment
import com.zalrarex.abceedanalytics.presentation.contents.top.v4.videoAssort.modeFlatList.VideoAssortStudyTopModeFlatListFragment
import com.zalrarex.abceedanalytics.presentation.contents.top.v4.videoAssort.modeLearning.VideoAssortStudyTopModeLearningPageFragment
import com.zalrarex.abceedanalytics.presentation.popup.subscription.SubscriptionUtils
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.Via
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class StudyTopBaseActivity : Hilt_StudyTopBaseActivity() {

    /**
     * Inflated lazily on first access, which happens in onCreate through setContentView; its
     * container id is the single slot every transaction below replaces.
     */
    val binding: ActivityStudyTopBaseBinding by lazy {
        ActivityStudyTopBaseBinding.inflate(layoutInflater)
    }

    /**
     * Supplies the plan, purchase authority and narrow-down conditions read through .value, and
     * keeps currentNarrowDownStudyMode between events so later handlers can reuse the mode.
     */
    private val vm: StudyTopBaseViewModel by viewModels()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickCloseBtn(event: VideoAssortFragment.Event.OnClickCloseBtn) {
        // Routed through the dispatcher rather than calling finish, so the callback registered in
        // onCreate removes tagged fragments and pops the back stack first.
        onBackPressedDispatcher.onBackPressed()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickCloseBtn(event: AfterStudyReviewBaseFragment.Event.OnClickCloseBtn) {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Runs onPermitted at once when the single-purchase extra is true or the plan allows video.
     * Otherwise it shows either the no-permission dialog or the subscription sheet, and runs
     * onPermitted only after a purchase finishes. If either view model value is still null, it
     * returns and the request is dropped silently.
     */
    private fun executeOnProPermitted(onPermitted: () -> Unit) {
        val plan = vm.subscriptionPlan.value ?: return
        val hasPurchaseAuthority = vm.hasPurchaseAuthority.value ?: return

        // The single-purchase flag is checked before the plan, so a book bought on its own opens
        // even when the plan has no video access.
        if (intent.extras?.getBoolean(INTENT_IS_SINGLE_PURCHASED, false) == true) {
            onPermitted()
        } else if (!plan.isVideoContentAvailable()) {
            if (!hasPurchaseAuthority) {
                SubscriptionUtils.getNoPurchasePermissionDialog(this).show()
            } else {
                val fragment = SubscriptionFragment.newInstanceForVideo(Via(StudyTopBaseActivity::class.java, null))
                // onPermitted runs only from onFinishPurchase, so closing the sheet without buying
                // leaves the current screen unchanged.
                fragment.listener = (object : SubscriptionFragment.Listener {
                    override fun onFinishPurchase() {
                        onPermitted()
                    }
                })
                fragment.show(supportFragmentManager, "SubscriptionFragment")
            }
        } else {
            onPermitted()
        }
    }

    /**
     * Falls back to true while the condition list is null, so the video assort path is the default
     * until conditions load; otherwise NarrowDownUtils decides from the mode and the list.
     */
    private fun isVideoAssortStudy(narrowDownStudyMode: NarrowDownUtils.StudyMode): Boolean {
        val narrowDownCondList = vm.narrowDownConditionList.value
        return if (narrowDownCondList == null) {
            true
        } else {
            NarrowDownUtils.isVideoAssort(narrowDownStudyMode, narrowDownCondList)
        }
    }

    /**
     * Records a back stack entry, so pressing back from a study started here pops to the top page;
     * only the two start-study handlers use it.
     */
    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            // enter, exit, popEnter, popExit animation resources
            .setCustomAnimations(
                R.anim.fragment_slide_push_enter,
                R.anim.fragment_slide_push_exit,
                R.anim.fragment_slide_pop_enter,
                R.anim.fragment_slide_pop_exit
            )
            .replace(binding.studyTopBaseContainer.id, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Tags the fragment with its qualified class name instead of recording a back stack entry, so
     * the back callback and the review handler can find and remove it with findFragmentByTag.
     */
    private fun replaceFragmentWithoutBackStack(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            // enter, exit, popEnter, popExit animation resources
            .setCustomAnimations(
                R.anim.fragment_slide_push_enter,
                R.anim.fragment_slide_push_exit,
                R.anim.fragment_slide_pop_enter,
                R.anim.fragment_slide_pop_exit
            )
            .replace(binding.studyTopBaseContainer.id, fragment, fragment::class.qualifiedName)
            .commit()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickAfterStudyReviewBtn(
        event: VideoAssortResultBaseFragment.Event.RequestAfterStudyReview
    ) {
        // The book id and name are required, while the task id is optional and may be passed on as
        // null.
        val idBook = intent.extras?.getString(INTENT_ID_BOOK) ?: return
        val nameBook = intent.extras?.getString(INTENT_NAME_BOOK) ?: return
        val idTask = intent.extras?.getString(INTENT_ID_TASK)

        // A result fragment still attached under its tag is removed in its own transaction before
        // the review replaces the container.
        supportFragmentManager.findFragmentByTag(VideoAssortResultBaseFragment::class.qualifiedName)?.also {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }

        replaceFragmentWithoutBackStack(
            AfterStudyReviewBaseFragment.newInstance(
                idBook,
                idTask,
                nameBook,
                event.learnedContentUniqueKeyList,
                event.remainingContentUniqueKeyList,
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickStartModeLearningStudy(
        event: VideoAssortStudyTopModeLearningPageFragment.Event.OnClickStartModeLearningStudy
    ) {
        val idBook = intent.extras?.getString(INTENT_ID_BOOK) ?: return
        val nameBook = intent.extras?.getString(INTENT_NAME_BOOK) ?: return
        val idTask = intent.extras?.getString(INTENT_ID_TASK)

        // Stored before the permission check, so the mode is kept even when the user is then
        // refused or closes the subscription sheet.
        vm.currentNarrowDownStudyMode = event.narrowDownStudyMode

        // The next fragment is built here, but it is attached only inside the permission callback.
        val nextFragment = if (isVideoAssortStudy(event.narrowDownStudyMode)) {
            VideoAssortFragment.newInstance(
                idBook,
                idTask,
                nameBook,
                event.studyContentUniqueKeyList,
            )
        } else {
            AfterStudyReviewBaseFragment.newInstance(
                idBook,
                idTask,
                nameBook,
                event.studyContentUniqueKeyList,
            )
        }

        executeOnProPermitted {
            replaceFragment(nextFragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Bundle.getBoolean returns false for an absent key, so the second return fires only when
        // the intent has no extras at all. On either return, the top fragment, edge-to-edge setup
        // and back callback are all skipped.
        val idBook = intent.extras?.getString(INTENT_ID_BOOK) ?: return
        val isFourSkills = intent.extras?.getBoolean(INTENT_IS_FOUR_SKILLS) ?: return

        // Only on first creation; after recreation the fragment manager restores the container
        // itself, and adding again would stack a duplicate top fragment.
        if (savedInstanceState == null) supportFragmentManager
            .beginTransaction()
            .replace(
                binding.studyTopBaseContainer.id,
                StudyTopBaseFragment.newInstance(idBook, isFourSkills)
            )
            .commit()

        with(EdgeToEdgeUtils) {
            this@StudyTopBaseActivity.quickEdgeToEdge(binding.studyTopBaseContainer)
        }

        // The callback is tied to this activity's lifecycle.
        onBackPressedDispatcher.addCallback(this /* lifecycle owner */) {

            // Result and review fragments are committed without back stack entries, so
            // popBackStack does not take them out; they are removed here first.
            supportFragmentManager.findFragmentByTag(VideoAssortResultBaseFragment::class.qualifiedName)?.also {
                supportFragmentManager.beginTransaction().remove(it).commit()
            }
            supportFragmentManager.findFragmentByTag(AfterStudyReviewBaseFragment::class.qualifiedName)?.also {
                supportFragmentManager.beginTransaction().remove(it).commit()
            }

            // A count of zero means only the initial top fragment, added without a back stack
            // entry, remains, so back closes the activity.
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
    }

    /**
     * Swaps the finished study for its result without a back stack entry; the test id comes from
     * the event rather than the intent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishStudyVideoAssort(event: VideoAssortFragment.Event.OnFinishStudy) {
        val idBook = intent.extras?.getString(INTENT_ID_BOOK) ?: return
        val idTask = intent.extras?.getString(INTENT_ID_TASK)

        replaceFragmentWithoutBackStack(
            VideoAssortResultBaseFragment.newInstance(
                idBook,
                event.idTest,
                idTask,
                event.learnedContentUniqueKeyList,
                event.remainingContentUniqueKeyList,
            )
        )
    }

    /**
     * Replaces the review with a result fragment directly, with no animation and with the tag set
     * by hand, so the back callback and the review handler can still find it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRequestFinish(event: AfterStudyReviewBaseFragment.Event.RequestFinish) {
        val idBook = intent.extras?.getString(INTENT_ID_BOOK) ?: return

        supportFragmentManager
            .beginTransaction()
            .replace(
                binding.studyTopBaseContainer.id,
                VideoAssortResultBaseFragment.newInstance(
                    event.idRecord,
                    idBook,
                    event.idTest,
                    remainingContentUniqueKeyList = event.remainingContentUniqueKeyList,
                ),
                VideoAssortResultBaseFragment::class.qualifiedName,
            )
            .commit()
    }

    /**
     * Returns without change when no study mode has been stored yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRequestGoNext(event: VideoAssortResultBaseFragment.Event.RequestGoNext) {
        val idBook = intent.extras?.getString(INTENT_ID_BOOK) ?: return
        val nameBook = intent.extras?.getString(INTENT_NAME_BOOK) ?: return
        val idTask = intent.extras?.getString(INTENT_ID_TASK)
        val currentNarrowDownStudyMode = vm.currentNarrowDownStudyMode ?: return

        replaceFragmentWithoutBackStack(
            if (isVideoAssortStudy(currentNarrowDownStudyMode)) {
                VideoAssortFragment.newInstance(
                    idBook,
                    idTask,
                    nameBook,
                    event.remainingContentUniqueKeyList,
                )
            } else {
                AfterStudyReviewBaseFragment.newInstance(
                    idBook,
                    idTask,
                    nameBook,
                    event.remainingContentUniqueKeyList,
                )
            }
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRequestStartStudy(
        event: VideoAssortStudyTopModeFlatListFragment.Event.RequestStartStudy
    ) {
        val idBook = intent.extras?.getString(INTENT_ID_BOOK) ?: return
        val nameBook = intent.extras?.getString(INTENT_NAME_BOOK) ?: return
        val idTask = intent.extras?.getString(INTENT_ID_TASK)

        // Recorded for the same reason as in onClickStartModeLearningStudy, so that go-next and
        // try-again can reuse the mode.
        vm.currentNarrowDownStudyMode = event.narrowDownStudyMode

        val nextFragment = if (isVideoAssortStudy(event.narrowDownStudyMode)) {
            VideoAssortFragment.newInstance(
                idBook,
                idTask,
                nameBook,
                event.contentUniqueKeyList,
            )
        } else {
            AfterStudyReviewBaseFragment.newInstance(
                idBook,
                idTask,
                nameBook,
                event.contentUniqueKeyList,
            )
        }

        executeOnProPermitted {
            replaceFragment(nextFragment)
        }
    }

    /**
     * Passes both learned and remaining keys; the video path uses newInstanceForTryAgain, while
     * the review path reuses the two-list newInstance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRequestTryAgain(event: VideoAssortResultBaseFragment.Event.RequestTryAgain) {
        val idBook = intent.extras?.getString(INTENT_ID_BOOK) ?: return
        val nameBook = intent.extras?.getString(INTENT_NAME_BOOK) ?: return
        val idTask = intent.extras?.getString(INTENT_ID_TASK)
        val currentNarrowDownStudyMode = vm.currentNarrowDownStudyMode ?: return

        replaceFragmentWithoutBackStack(
            if (isVideoAssortStudy(currentNarrowDownStudyMode)) {
                VideoAssortFragment.newInstanceForTryAgain(
                    idBook,
                    idTask,
                    nameBook,
                    event.learnedContentUniqueKeyList,
                    event.remainingContentUniqueKeyList,
                )
            } else {
                AfterStudyReviewBaseFragment.newInstance(
                    idBook,
                    idTask,
                    nameBook,
                    event.learnedContentUniqueKeyList,
                    event.remainingContentUniqueKeyList,
                )
            }
        )
    }

    override fun onStart() {
        super.onStart()
        // Subscribers use ThreadMode.MAIN, so fragment transactions run on the main thread. Events
        // posted while the activity is stopped are not delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Keys shared by createIntent and every extras read below, so renaming one must change both
     * sides.
     */
    companion object {
        private const val INTENT_ID_BOOK = "INTENT_ID_BOOK"
        private const val INTENT_ID_TASK = "INTENT_ID_TASK"
        private const val INTENT_IS_FOUR_SKILLS = "INTENT_IS_FOUR_SKILLS"
        private const val INTENT_NAME_BOOK = "INTENT_NAME_BOOK"
        private const val INTENT_IS_SINGLE_PURCHASED = "INTENT_IS_SINGLE_PURCHASED"

        /**
         * idTask defaults to null and isSinglePurchased to false. For example, createIntent(ctx,
         * "b1", isFourSkills = false, nameBook = "n") stores a null task extra, so the handlers
         * pass a null task id, and executeOnProPermitted falls through to the plan check.
         */
        fun createIntent(
            context: Context,
            idBook: String,
            idTask: String? = null,
            isFourSkills: Boolean,
            nameBook: String,
            isSinglePurchased: Boolean = false,
        ): Intent {
            return Intent(context, StudyTopBaseActivity::class.java).also {
                it.putExtra(INTENT_ID_BOOK, idBook)
                it.putExtra(INTENT_ID_TASK, idTask)
                it.putExtra(INTENT_IS_FOUR_SKILLS, isFourSkills)
                it.putExtra(INTENT_NAME_BOOK, nameBook)
                it.putExtra(INTENT_IS_SINGLE_PURCHASED, isSinglePurchased)
            }
        }
    }
}
