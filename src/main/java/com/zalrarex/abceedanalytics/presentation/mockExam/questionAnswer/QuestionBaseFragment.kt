/*
 * Runs the mock-exam question screen: a ViewPager2 of question pages, a header and an audio bar,
 * all driven by an injected presenter that calls back through the Output methods below.
 * onViewCreated reads the launch arguments, hands the fragment and the activity-scoped view model
 * to the presenter, then starts it. From then on the presenter pushes content, page limits, swipe
 * state and alerts. When the pager comes to rest after a user swipe, the new page is reported back
 * to the presenter. Dialog results arrive by integer request code and action-sheet taps by string
 * code, and each is mapped to a presenter call.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer

import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target

import org.greenrobot.eventbus.EventBus

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.data.repository.PlayerState
import com.zalrarex.abceedanalytics.databinding.QuestionBaseFragmentBinding
import com.zalrarex.abceedanalytics.databinding.QuestionWhatIsPrereadingBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Content
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Section
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.ShowQuestion
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamQuestionUseCaseImpl
import com.zalrarex.abceedanalytics.presentation.common.dialog.ActionSheetRow
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.common.dialog.BottomActionSheetFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.setting.FontSizeSettingSheetFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.setting.FontSizeSettingSheetViewModel
import com.zalrarex.abceedanalytics.presentation.mockExam.result.onboarding.OnBoardingResultActivity
import com.zalrarex.abceedanalytics.presentation.mockExam.result.v2.MockExamResultActivity2
import com.zalrarex.abceedanalytics.service.notification.HeadsetPlugReceiver
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.PopupUtils
import com.zalrarex.abceedanalytics.utils.RxProperty
import com.zalrarex.abceedanalytics.utils.extension.getSerializableCompat
import com.zalrarex.abceedanalytics.utils.extension.satelliteFor
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet

import io.reactivex.rxjava3.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * Implements the presenter's Output plus the alert and action-sheet callbacks, so every dialog
 * result is routed back through this fragment.
 */
class QuestionBaseFragment : Hilt_QuestionBaseFragment(), QuestionBasePresenter.Output,
    AlertDialogFragment.Callback, BottomActionSheetFragment.OnClickEvent {
    @Inject
    lateinit var presenter: QuestionBasePresenter
    /**
     * Inflated once on first use and kept for the fragment's whole lifetime; onCreateView returns
     * this same root each time it is called.
     */
    private val binding by lazy { QuestionBaseFragmentBinding.inflate(layoutInflater) }
    /**
     * Shared with the activity's other fragments; its contents list maps pager positions to
     * Content, so it must be replaced before the pager is rebuilt.
     */
    private val viewModel: QuestionViewModel by activityViewModels()
    private val fontSizeSettingVm: FontSizeSettingSheetViewModel by activityViewModels()
    /**
     * Index the fragment last reported or moved to itself; the idle callback reports a page only
     * when the pager differs from it, so moves that set it first are not reported back.
     */
    private var currentPagerItem = 0
    /**
     * Last swipe state requested by the presenter; settling turns input off, and the idle callback
     * restores this value.
     */
    private var isSwipeable = true
    private var indicator: Dialog? = null
    private var spotlight: Spotlight? = null
    private val disposables = CompositeDisposable()
    private val headsetPlugReceiver = HeadsetPlugReceiver()
    /**
     * Set by the cancel and time-limit alerts to stop them from stacking, and cleared on any
     * dialog result, including results of alerts that never set it.
     */
    private var isShowingAlert = false
    /**
     * Pages are child fragments tied to this fragment's lifecycle; showCount caps how many pages
     * the pager shows and is changed only through updatePagerStatus.
     */
    private val contentPagerAdapter by lazy {
        QuestionBasePagerAdapter(childFragmentManager, lifecycle)
    }

    companion object {

        /**
         * Argument keys; each newInstance variant fills a different subset, and onViewCreated
         * reads all of them with false or null fallbacks.
         */
        const val ARG_IS_LEVEL_CHECK = "ARG_IS_LEVEL_CHECK"
        const val ARG_ID_TEST = "ARG_ID_TEST"
        const val ARG_ID_MOCK_EXAM = "ARG_ID_MOCK_EXAM"
        const val ARG_NUM_SOLVE = "ARG_NUM_SOLVE"
        const val ARG_TAB = "ARG_TAB"
        const val ARG_FROM_ONBOARDING = "ARG_FROM_ONBOARDING"
        /**
         * String codes carried by the action-sheet rows and matched in onClickActionSheetRow.
         */
        const val REQ_ACTION_RESET = "REQ_ACTION_RESET"
        const val REQ_ACTION_DROP = "REQ_ACTION_DROP"
        /**
         * Integer request codes for AlertDialogFragment, matched in onMyDialogSucceeded and
         * onMyDialogCancelled.
         */
        private const val REQ_ERROR_ALERT = 10000
        private const val REQ_CLOSE_ALERT = 10001
        private const val REQ_CONFIRM_RESET = 10003
        private const val REQ_FINISH_ALERT = 10002
        private const val REQ_SHOW_INTRO = 10004
        private const val REQ_NEXT_SECTION_ALERT = 10005
        private const val REQ_CANCEL_CONFIRM_ALERT = 10006

        /**
         * Leaves arguments null, so onViewCreated passes false for both flags and null for every
         * id, numSolve and the tab.
         */
        fun newInstance() = QuestionBaseFragment()

        /**
         * Entry for a mock exam or level check; no test id or numSolve is stored, so idTest
         * arrives as null while numSolve reads back as 0 because the bundle exists.
         */
        fun newInstance(
            isLevelCheck: Boolean,
            idMockExam: String?,
            tab: UserTopTab?,
            isFormOnboarding: Boolean = false
        ) =
            QuestionBaseFragment().apply {
                this.arguments = Bundle().apply {
                    putBoolean(ARG_IS_LEVEL_CHECK, isLevelCheck)
                    putString(ARG_ID_MOCK_EXAM, idMockExam)
                    putSerializable(ARG_TAB, tab)
                    putBoolean(ARG_FROM_ONBOARDING, isFormOnboarding)
                }
            }

        /**
         * Entry for a test by id; the level-check and onboarding flags are absent and read as
         * false, and idMockExam arrives as null.
         */
        fun newInstance(idTest: String, numSolve: Int, tab: UserTopTab?) =
            QuestionBaseFragment().apply {

                this.arguments = Bundle().apply {
                    putString(ARG_ID_TEST, idTest)
                    putInt(ARG_NUM_SOLVE, numSolve)
                    putSerializable(ARG_TAB, tab)
                }
            }
    }

    /**
     * Detaching and reattaching the same adapter makes the pager discard its pages and bind them
     * again from the replaced contents; currentPagerItem is set before the jump so the idle
     * callback does not report it.
     */
    private fun onChangeSection(index: Int) {
        binding.viewPager.apply {
            adapter = null
            adapter = contentPagerAdapter
            currentPagerItem = index
            setCurrentItem(index, false)
        }
    }

    fun closeWithoutConfirmation(onClosed: () -> Unit) {
        presenter.closeWithoutConfirmation(onClosed)
    }

    /**
     * Only the positive answer has a branch (tapReset); a negative answer or cancel just clears
     * the alert flag.
     */
    override fun confirmReset() {
        AlertDialogFragment.Builder(this)
            .title("テストをリセットします。")
            .message("本当によろしいですか？")
            .positive("はい")
            .negative("いいえ")
            .requestCode(REQ_CONFIRM_RESET)
            .show()
    }

    override fun connectPlayerState(state: RxProperty<PlayerState>) {
        binding.audioBar.connectPlayerState(state)
    }

    /**
     * Finishes the host activity; the close alert's positive answer also ends here.
     */
    override fun dismiss() {
        activity?.finish()
    }

    /**
     * Does nothing while detached from a context; otherwise picks the result screen by the
     * presenter's onboarding flag, then sets RESULT_OK before finishing so the caller receives it.
     */
    override fun dismissAndShowResult(idTask: String, isLevelCheck: Boolean) {
        context?.also {
            if (presenter.isFromOnboarding) {
                activity?.startActivity(OnBoardingResultActivity.newIntent(it, idTask, null, true))
            } else {
                activity?.startActivity(MockExamResultActivity2.newIntent(it, idTask, null, true))
            }
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }

    /**
     * Advances only while a further page is within showCount, e.g. with showCount 3 and the pager
     * on index 2 nothing happens; currentPagerItem is left as is, so the idle callback reports the
     * new page.
     */
    override fun moveNext() {
        if (binding.viewPager.currentItem + 1 < contentPagerAdapter.showCount)
            binding.viewPager.currentItem = binding.viewPager.currentItem + 1
    }

    /**
     * Locates the page by question_title, so the first content with a matching title wins; an
     * unknown title or the page already shown is ignored.
     */
    override fun moveTo(content: Content) {
        val foundIndex = viewModel.contents.indexOfFirst {
            it.question_title == content.question_title
        }
        if (foundIndex == -1 || foundIndex == binding.viewPager.currentItem) return
        // Animates only when the target is the page right after the current one, e.g. from index 4
        // to 5; a jump from 4 to 9 is instant.
        val isAnimated = run {
            val nextItem = viewModel.contents.getOrNull(binding.viewPager.currentItem + 1)
            content.question_title == nextItem?.question_title
        }
        // Recorded before moving so the idle callback does not report this move back to the
        // presenter.
        currentPagerItem = foundIndex
        binding.viewPager.setCurrentItem(foundIndex, isAnimated)
    }

    /**
     * Back press goes through the presenter's close flow rather than finishing directly.
     */
    fun onBackPressed() = presenter.tapClose()

    override fun onClickActionSheetCancel() {}

    override fun onClickActionSheetRow(requestCode: String) {
        when (requestCode) {
            REQ_ACTION_RESET -> presenter.tapActionSheetReset()
            REQ_ACTION_DROP -> presenter.tapDrop()
        }
    }

    /**
     * Registers the headset receiver while a context is available; each time it fires, the
     * presenter pauses the player.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            headsetPlugReceiver.register(it) {
                presenter.pausePlayer()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * Tears down what onCreate and the presenter set up: the headset receiver, the presenter
     * itself and any Rx subscriptions held here.
     */
    override fun onDestroy() {
        super.onDestroy()
        headsetPlugReceiver.release()
        context?.unregisterReceiver(headsetPlugReceiver)
        presenter.onDestroy()
        disposables.dispose()
    }

    /**
     * Cancelling the intro counts the same as confirming it; cancelling either time-limit alert
     * stops the timer without switching section or grading.
     */
    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {
        isShowingAlert = false
        when (requestCode) {
            REQ_SHOW_INTRO -> presenter.tapIntroOk()

            REQ_NEXT_SECTION_ALERT, REQ_FINISH_ALERT -> {
                presenter.stopLimitTimer()
            }

        }
    }

    /**
     * Error alerts need no action; time-limit answers stop the timer before switching section or
     * grading, and the cancel confirmation closes through the presenter with true.
     */
    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {
        isShowingAlert = false
        when (requestCode) {
            REQ_ERROR_ALERT -> {}
            REQ_CLOSE_ALERT -> dismiss()
            REQ_CONFIRM_RESET -> presenter.tapReset()
            REQ_SHOW_INTRO -> presenter.tapIntroOk()
            REQ_FINISH_ALERT -> {
                presenter.stopLimitTimer()
                presenter.tapFinishGrading()
            }
            REQ_NEXT_SECTION_ALERT -> {
                presenter.stopLimitTimer()
                presenter.tapSwitchNextSection()
            }
            REQ_CANCEL_CONFIRM_ALERT -> {
                presenter.tapClose(true)
            }
        }
    }

    /**
     * The presenter receives EventBus events only between onStart and onStop.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(presenter)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(presenter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isLevel = arguments?.getBoolean(ARG_IS_LEVEL_CHECK, false) ?: false
        val idTest = arguments?.getString(ARG_ID_TEST)
        val numSolve = arguments?.getInt(ARG_NUM_SOLVE)
        val idMockExam = arguments?.getString(ARG_ID_MOCK_EXAM)
        val tab = arguments?.getSerializableCompat(ARG_TAB, UserTopTab::class.java)
        val isFromOnboarding = arguments?.getBoolean(ARG_FROM_ONBOARDING, false) ?: false
        // inject must come before startPresentation so the presenter has its Output and view model
        // when it begins pushing updates.
        presenter.inject(this, viewModel)
        presenter.startPresentation(isLevel, idTest, numSolve, idMockExam, tab, isFromOnboarding)
        with(binding.viewPager) {
            adapter = contentPagerAdapter
            // Keeps two pages built on each side of the visible one.
            offscreenPageLimit = 2
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    when (state) {
                        // When the pager comes to rest, the presenter is told about the page only
                        // if it differs from the last known one and has content. Swiping is
                        // restored to the presenter's last requested state either way.
                        ViewPager2.SCROLL_STATE_IDLE -> {
                            if (currentPagerItem != currentItem) {
                                viewModel.contents.getOrNull(currentItem)?.also {
                                    currentPagerItem = currentItem
                                    presenter.onPageSelected(it)
                                }
                            }
                            isUserInputEnabled = isSwipeable
                        }
                        // Blocks user input while the pager animates to a page; the idle branch
                        // above turns it back on.
                        ViewPager2.SCROLL_STATE_SETTLING -> isUserInputEnabled = false
                    }
                    super.onPageScrollStateChanged(state)
                }
            })
        }
        // The font size sheet writes to the shared view model, and each new size is forwarded to
        // the presenter while the view exists.
        fontSizeSettingVm.fontSize.observe(viewLifecycleOwner) { fsc ->
            presenter.changeFontSize(fsc)
        }
    }

    /**
     * true shows a new centered indicator and keeps it in indicator; false dismisses whichever
     * indicator is currently stored there.
     */
    override fun setIsLoading(isLoading: Boolean) {
        if (isLoading) {
            indicator = PopupUtils.showCenterLoadingIndicator(requireContext())
        } else {
            indicator?.dismiss()
        }
    }

    override fun showAlert(message: String) {
        AlertDialogFragment.Builder(this)
            .title("エラー").message(message)
            .positive("はい")
            .requestCode(REQ_ERROR_ALERT)
            .show()
    }

    /**
     * The two rows return REQ_ACTION_RESET or REQ_ACTION_DROP through onClickActionSheetRow.
     */
    override fun showAlertDropOrReset() {
        val sheet = BottomActionSheetFragment.newInstance(
            listOf(
                ActionSheetRow(true, "リセット", requestCode = REQ_ACTION_RESET),
                ActionSheetRow(title = "中断", requestCode = REQ_ACTION_DROP)
            )
        )
        sheet.showAsBottomSheet(childFragmentManager, this)
    }

    /**
     * Positive answer calls tapClose(true); skipped while another guarded alert is showing.
     */
    override fun showCancelConfirmation() {
        if (isShowingAlert) return
        isShowingAlert = true
        AlertDialogFragment.Builder(this)
            .title(getString(R.string.task_alert_is_enough_verification_title))
            .message(getString(R.string.mock_exam_alert_is_cancel_all_execute))
            .positive(getString(R.string.button_yes))
            .negative(getString(R.string.button_no))
            .requestCode(REQ_CANCEL_CONFIRM_ALERT)
            .show()
    }

    /**
     * Positive answer finishes the activity through dismiss; negative has no branch.
     */
    override fun showCloseAlert() {
        AlertDialogFragment.Builder(this)
            .title("回答送信に失敗しました。")
            .message("このまま閉じるとこの問題の回答が保存されません。よろしいですか？")
            .positive("はい")
            .negative("いいえ")
            .requestCode(REQ_CLOSE_ALERT)
            .show()
    }

    /**
     * Shows nothing while the view model has no font size yet; the chosen size comes back through
     * the fontSizeSettingVm observer.
     */
    override fun showFontSizeSetting() {
        val size = viewModel.fontSize.value ?: return
        FontSizeSettingSheetFragment.newInstance(size).showAsBottomSheet(
            parentFragmentManager,
            this
        )
    }

    /**
     * Both confirming and cancelling call tapIntroOk, so the intro always moves the flow on.
     */
    override fun showIntroMessage(message: String) {
        AlertDialogFragment.Builder(this)
            .message(message)
            .positive(R.string.repeat_confirm_done)
            .requestCode(REQ_SHOW_INTRO)
            .show()
    }

    /**
     * Reading time-limit alert: yes stops the timer and switches section, while no or cancel only
     * stops the timer.
     */
    override fun showTimeLimitExceededAlert() {
        if (isShowingAlert) return
        isShowingAlert = true
        AlertDialogFragment.Builder(this)
            .title("制限時間に達しました。").message("Readingセクションを終了してListeningセクションに移りますか？")
            .positive("はい")
            .negative("いいえ")
            .requestCode(REQ_NEXT_SECTION_ALERT)
            .show()
    }

    /**
     * Final time-limit alert: yes stops the timer and grades, while no or cancel only stops the
     * timer.
     */
    override fun showTimeLimitExceededAlertForGrading() {
        if (isShowingAlert) return
        isShowingAlert = true
        AlertDialogFragment.Builder(this)
            .title("制限時間に達しました。").message("テストを終了して採点しますか？")
            .positive("はい")
            .negative("いいえ")
            .requestCode(REQ_FINISH_ALERT)
            .show()
    }

    /**
     * Needs a host activity and the view with id info, otherwise nothing is shown; the message
     * bubble is placed beside that view by satelliteFor.
     */
    override fun startAbortTutorial() {
        val context = activity ?: return
        val anchorView = view?.findViewById<View>(R.id.info)
        anchorView ?: return
        @Suppress("RemoveRedundantCallsOfConversionMethods")
        val contentView = FrameLayout(context).apply {
            val messageView = AppCompatTextView(context).apply {
                this.setText(R.string.repeat_tutorial_message)
                @Suppress("ResourceType")
                this.setBackgroundResource(R.drawable.background_drop_view)
                // -2 by -2 is WRAP_CONTENT in both directions, centered in the overlay frame.
                this.setLayoutParams(FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
                this.setTextSize(16.0f)
                // 16 dp converted to pixels for equal padding on every side.
                val pad16 = CommonUtils.convertDpToPixel(context, 16.0f).toInt()
                this.setPadding(pad16, pad16, pad16, pad16)
            }
            this.addView(messageView)
            messageView.satelliteFor(anchorView)
        }
        val target = Target.Builder()
            .setAnchor(anchorView)
            .setOverlay(contentView)
            .build()
        // Tapping the overlay ends the spotlight and tells the presenter the tutorial is done; the
        // instance is kept in spotlight.
        spotlight = Spotlight.Builder(context)
            .setTargets(target)
            .setBackgroundColorRes(R.color.black_otg)
            .setDuration(500L)
            .setAnimation(DecelerateInterpolator(2f))
            .build()
            .also { shown ->
                contentView.setOnClickListener {
                    shown.finish()
                    presenter.doneTutorial()
                }
            }
        spotlight?.start()
    }

    /**
     * Built like the abort tutorial but anchored on the header's pre-reading view; a tap only
     * closes the overlay and does not notify the presenter.
     */
    override fun startPreReadingTutorial() {
        val context = activity ?: return
        val anchor = binding.header.preReadingView
        val tutorial = QuestionWhatIsPrereadingBinding.inflate(layoutInflater)
        tutorial.questionWhatIsPrereading.satelliteFor(anchor)
        val target = Target.Builder()
            .setAnchor(anchor)
            .setOverlay(tutorial.root)
            .build()
        spotlight = Spotlight.Builder(context)
            .setTargets(target)
            .setBackgroundColorRes(R.color.black_otg)
            .setDuration(500L)
            .setAnimation(DecelerateInterpolator(2f))
            .build()
            .also { shown ->
                tutorial.root.setOnClickListener {
                    shown.finish()
                }
            }
        spotlight?.start()
    }

    /**
     * The next button is GONE rather than hidden, so it takes no space in the audio bar when
     * absent.
     */
    override fun updateBottomItem(title: String, showNextButton: Boolean) {
        binding.audioBar.getSoundNext().visibility = if (showNextButton) View.VISIBLE else View.GONE
        binding.audioBar.getLeftLabel().text = title
    }

    /**
     * Both lists are flattened from the new sections in order, so foundIndex is the position, in
     * the new list, of the title shown before the update.
     */
    override fun updateContent(contents: List<Section<Content>>) {
        val oldContents = mutableListOf<Content>().also { list ->
            contents.forEach {
                it.question_list.also { adding ->
                    list.addAll(adding)
                }
            }
        }.toList()
        // Read before contents is replaced, so it is the Content still on screen.
        val current =
            viewModel.contents.getOrNull(binding.viewPager.currentItem)
        viewModel.contents = mutableListOf<Content>().also { list ->
            contents.forEach {
                it.question_list.also { adding ->
                    list.addAll(adding)
                }
            }
        }.toList()
        val foundIndex = oldContents.indexOfFirst { it.question_title == current?.question_title }

        // When that title is gone, the pager is rebuilt from the first page.
        if (foundIndex == -1) {
            onChangeSection(0)
            return
        }
        // When it moved, e.g. from index 3 to 0, the pager is rebuilt at its new index; when it is
        // unchanged, the adapter is left alone and no pages are rebuilt.
        if (binding.viewPager.currentItem != foundIndex) {
            onChangeSection(foundIndex)
            return
        }
    }

    /**
     * The FAB state is held in the shared view model rather than drawn here.
     */
    override fun updateFabState(state: StatefulFAB.State) {
        viewModel.commitFabState(state)
    }

    override fun updateNavBarRightItem(item: QuestionHeaderView.NavBarRightItem) {
        binding.header.updateNavBarItem(item)
    }

    override fun updateNavTitle(title: String) {
        binding.header.title = title
    }

    /**
     * Published to the shared view model for whichever page observes it.
     */
    override fun updateNextSuggestQuestion(question: ShowQuestion) {
        viewModel.nextTrySuggestionQuestion.value = question
    }

    /**
     * Accepts only counts from 1 to the number of contents and only when changed, e.g. with 10
     * contents both 0 and 12 are ignored.
     */
    override fun updatePagerStatus(pagerCount: Int) {
        if (pagerCount in (1..viewModel.contents.size) && contentPagerAdapter.showCount != pagerCount)
            contentPagerAdapter.showCount = pagerCount
    }

    /**
     * Stored so the idle callback can restore it after settling turns input off.
     */
    override fun updateSwipeState(swipeable: Boolean) {
        isSwipeable = swipeable
        binding.viewPager.isUserInputEnabled = swipeable
    }

    /**
     * In timed mode the play and next buttons are hidden and the bar shows the time progress
     * instead.
     */
    override fun updateTimeLimit(progress: MockExamQuestionUseCaseImpl.Progress) {
        binding.audioBar.getSoundPlay().visibility = View.GONE
        binding.audioBar.getSoundNext().visibility = View.GONE
        binding.audioBar.updateProgress(progress)
    }
}
