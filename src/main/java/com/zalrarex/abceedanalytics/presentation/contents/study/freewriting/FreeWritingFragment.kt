/*
 * Runs a free-writing study screen where the user types an answer, sees a live word count and
 * sends it for grading. Activity-scoped view models feed the presenter: each new combination of
 * contents, focused index, class id and task id restarts the presentation. The fragment observes
 * vm's history, timer and error LiveData to drive the view. The presenter must be injected in
 * onViewCreated before any startPresentation call, and is resumed and suspended alongside EventBus
 * registration, through which child pages report selected words.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentFreeWritingBinding
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsTestSetting
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.presentation.common.FontScaleStepper
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.dialog.LoadingIndicatorDialogHelper
import com.zalrarex.abceedanalytics.presentation.contents.study.IContentsStudyChildView
import com.zalrarex.abceedanalytics.presentation.contents.study.OnStudyContentsBaseChildFragmentInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsViewModel
import com.zalrarex.abceedanalytics.ui.view.study.StudyDrawerViewBehaviour
import com.zalrarex.abceedanalytics.utils.SelectableLabelUtils
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The generated Hilt base class injects the presenter during super.onAttach, so it is ready before
 * onViewCreated uses it.
 */
@AndroidEntryPoint
class FreeWritingFragment: Hilt_FreeWritingFragment(), IContentsStudyChildView {
    companion object {

        /**
         * Takes no arguments because every input is read from activity-scoped view models rather
         * than a Bundle.
         */
        @JvmStatic
        fun newInstance() =
                FreeWritingFragment().apply {
                }
    }

    /**
     * Both models are scoped to the activity, so this fragment, its child pages and the host share
     * the same instances.
     */
    private val vm: FreeWritingViewModel by activityViewModels()
    private val studyContentsVm: StudyContentsViewModel by activityViewModels()

    // 学習結果確認画面に遷移させるのに必要
    private var mBaseListener: OnStudyContentsBaseChildFragmentInteractionListener? = null

    // 選択Text操作
    private var mTextViewListener: SelectableLabelUtils.SelectableLabelUtilsListener? = null

    @Inject
    lateinit var presenter: FreeWritingFragmentPresenter

    override fun hideOrShowHeader(): Boolean {
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each listener is kept only if the host activity implements that interface; otherwise it
        // stays null and the ?. calls for close, result navigation and dictionary actions do
        // nothing.
        if (context is OnStudyContentsBaseChildFragmentInteractionListener) {
            mBaseListener = context
        }
        if (context is SelectableLabelUtils.SelectableLabelUtilsListener) {
            mTextViewListener = context
        }
    }

    /**
     * Inflated once on first access from the fragment's own layoutInflater, so every onCreateView
     * call returns this same root view.
     */
    private val binding: FragmentFreeWritingBinding by lazy {
        FragmentFreeWritingBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the inject and startPresentation calls made from onViewCreated.
        presenter.endPresentation()
    }

    override fun onDetach() {
        super.onDetach()
        mBaseListener = null
    }

    override fun onPause() {
        super.onPause()
        presenter.suspend()
        // Selection events from child pages are therefore handled only while this screen is
        // resumed.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
        // ADJUST_RESIZE shrinks the window above the keyboard so the answer field stays reachable;
        // it is set on each resume because the activity window is shared.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        presenter.resume()
    }

    /**
     * Shown at the end of onViewCreated and on grading; hidden when a history list arrives or
     * goResult fires.
     */
    private val loading by lazy { LoadingIndicatorDialogHelper(this)}
    /**
     * Links the answer panel to its knob and movable area; the drawer is opened at the end of
     * onViewCreated.
     */
    private val drawerBehaviour by lazy { StudyDrawerViewBehaviour(binding.freeWritingAnswerPnl, binding.freeWritingAnswerPnlDrawerKnob, binding.freeWritingAnswerPnlMovableArea)}
    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // PagerとTabsセットアップ
        binding.freeWritingWorkPager.adapter = pagerAdapter
        // Titles come from the page position through TabType, so position 0 is the study tab and 1
        // the history tab.
        TabLayoutMediator(binding.freeWritingTab, binding.freeWritingWorkPager) { tab, position ->
            when (TabType.get(position)) {
                TabType.Study -> tab.text = "問題"
                TabType.History -> tab.text = "履歴"
            }
        }.attach()

        presenter.inject(
            object: FreeWritingFragmentPresenter.Output {
                override fun goResult(contentList: List<ContentsStatusViewModel>, idRecord: String) {
                    loading.hide()
                    // The first content is marked ACQUIRED before navigating, so the presenter
                    // must pass a non-empty list or first() throws.
                    mBaseListener?.updateContentsStatusAndHistory(contentList.first(), AcquiredStatusType.ACQUIRED, false, true)
                    mBaseListener?.goResult(contentList, idRecord)
                }
          },
          vm,
          studyContentsVm,
          requireContext()
        )

        // 初めて読み込んできた時、あるいは遷移で戻ってきた時のデータセットアップ
        LiveDataTransformations.combineLatest(
            LiveDataTransformations.combineLatest(studyContentsVm.contents, studyContentsVm.focusedIndex) { contents, index -> contents to index },
            LiveDataTransformations.combineLatest(studyContentsVm.idClass, studyContentsVm.taskInfo) { classId, taskInfo -> classId to taskInfo?.id_task }
        ) { contentInfo, taskInfo -> contentInfo to taskInfo }
            .distinctUntilChanged().observe(viewLifecycleOwner) { (contentInfo, taskInfo) ->
                val (contents, focusedIndex) = contentInfo
                // This pair holds the class id and the task id, not the whole task info.
                val (idClass, taskId) = taskInfo
                // distinctUntilChanged restarts the presentation only on a real change; for
                // example, moving focusedIndex from 2 to 3 calls startPresentation once with index
                // 3.
                presenter.startPresentation(contents, focusedIndex, idClass, taskId)

        }

        vm.answerHistoryList.observe(viewLifecycleOwner) {
            // 履歴が有る状態のみ2つ用意するように
            binding.freeWritingWorkPager.visibility = View.VISIBLE
            // A null or empty list hides the tab strip and keeps one page; a list with three
            // entries shows the tabs and a second, history page.
            binding.freeWritingTab.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            pagerAdapter.setHistoryVisibility(!it.isNullOrEmpty())

            loading.hide()
        }

        vm.timerValue.observe(viewLifecycleOwner) {state ->
            binding.studyTimer.timeLimitSec = state.timeLimitSec
            binding.studyTimer.timerConsumedSec = state.consumedSec
        }

        // Yes re-runs startPresentation with the current shared values; if contents or
        // focusedIndex is null the click returns without doing anything.
        vm.error.observe(viewLifecycleOwner) {
            context?.let { ctx ->
                AlertDialog.Builder(ctx)
                    .setTitle(R.string.title_message_warning)
                    .setMessage(R.string.can_not_connect_server_retry)
                    .setPositiveButton(R.string.yes) { _, _ ->
                        presenter.startPresentation(
                            studyContentsVm.contents.value ?: return@setPositiveButton,
                            studyContentsVm.focusedIndex.value ?: return@setPositiveButton,
                            studyContentsVm.idClass.value,
                            studyContentsVm.taskInfo.value?.id_task,
                        )
                    }
                    .setNegativeButton(R.string.no) { dialog, _ -> dialog.cancel() }
                    .show()
            }
        }

        binding.studyCloseBtn.setOnClickListener {
            mBaseListener?.onClickClose()
        }

        studyContentsVm.fontSizeClass.observe(viewLifecycleOwner) {fsc ->
            binding.fontStepper.setCurrentIndex(fsc.ordinal)
            binding.freeWritingAnswerEditTxt.textSize = fsc.sp
        }
        val fsc = FontSizeClass.values().toList()
        binding.fontStepper.adapter = FontScaleStepper.Adapter(fsc)
        // The choice is posted to the shared model, whose fontSizeClass observer above then
        // updates the stepper and the text size.
        binding.fontStepper.setOnItemSelectedListener { _, index ->
            studyContentsVm.postFontSizeClass(fsc[index])
        }

        fun showResetConfirmDialog(positiveListener: () -> Unit) {
            // Without an attached context no dialog is shown and the listener never runs.
            val ctx = context ?: return
            AlertDialog.Builder(ctx)
                .setTitle("確認")
                .setMessage("入力した解答を破棄します。この操作は取り消せません。\nよろしいですか？")
                .setPositiveButton("OK") { _, _ ->
                    positiveListener()
                }
                .setNegativeButton("キャンセル") { _, _ -> }
                .create()
                .show()
        }
        binding.inputResetBtn.setOnClickListener {
            showResetConfirmDialog {
                // Clearing the text fires the TextWatcher, which disables both buttons and sets
                // the count to 0.
                binding.freeWritingAnswerEditTxt.setText("")
            }
        }
        binding.studyGradeBtn.setOnClickListener { 
            // The indicator stays up until goResult hides it.
            loading.show()
            val answer = binding.freeWritingAnswerEditTxt.text?.toString() ?: ""
            // Study outside a task has no task id; it is graded with an empty one, as the grade
            // use case sends a missing id.
            val taskId = studyContentsVm.taskInfo.value?.id_task ?: ""
            presenter.gradeQuestion(taskId, answer)
        }
        val matchBlankRegex = """\s+""".toRegex()

        fun updateWordCount(v: CharSequence?) {
            val a = v?.let { matchBlankRegex.split(it) } ?: emptyList()
            binding.freeWritingWordCount.text = "${a.filter { it.isNotBlank() }.size}"
        }

        // Both buttons start disabled and are enabled only once the field holds text.
        binding.inputResetBtn.isEnabled = false
        binding.studyGradeBtn.isEnabled = false

        binding.freeWritingAnswerEditTxt.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only text counts as present, so "   " enables grading while the word
                // count shows 0.
                val dataExist = s != null && s.isNotEmpty()
                binding.inputResetBtn.isEnabled = dataExist
                binding.studyGradeBtn.isEnabled = dataExist
                updateWordCount(s)
            }
        })
        drawerBehaviour.openDrawer()
        loading.show()
    }

    // 最初の状態では学習作業画面だけ表示し、履歴がある場合は履歴のタブも表示する
    private val pagerAdapter by lazy { FreeWritingStudyPagerAdapter(this)}
    /**
     * Starts with only the study page; the history page is appended at position 1 when history
     * appears and removed when it is gone.
     */
    class FreeWritingStudyPagerAdapter(fragment: Fragment): FragmentStateAdapter(fragment) {
        private var isHistoryVisible = false

        override fun createFragment(position: Int): Fragment {
            return when (TabType.get(position)) {
                TabType.Study -> FreeWritingStudyFragment.newInstance()
                TabType.History -> FreeWritingHistoryFragment.newInstance()
            }
        }

        /**
         * Returns 2 when history is visible and 1 otherwise.
         */
        override fun getItemCount() = if (isHistoryVisible) TabType.values().size else 1

        fun setHistoryVisibility(visibility: Boolean) {
            // The early return avoids a second insert or remove notification for the same state.
            if (isHistoryVisible == visibility) return

            isHistoryVisible = visibility

            if (visibility) {
                notifyItemInserted(1)
            } else {
                notifyItemRemoved(1)
            }
        }
    }

    override fun reloadMemo() {

    }

    override fun reloadSetting(testSetting: ContentsTestSetting) {

    }

    /**
     * Ordinals are page positions: Study is 0 and History is 1.
     */
    private enum class TabType {
        Study, History;

        companion object {
            /**
             * Any index other than 0 or 1 throws ArrayIndexOutOfBoundsException.
             */
            fun get(idx: Int) = TabType.values()[idx]
        }
    }

    /**
     * The study and history pages each post their own event types; these four overloads run on the
     * main thread and funnel into the two private helpers below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickMyDict(e: FreeWritingStudyFragment.Event.OnClickMyDict) = onClickMyDict(e.text)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickMyWord(e: FreeWritingStudyFragment.Event.OnClickMyWord) = onClickMyWord(e.text)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickMyDict(e: FreeWritingHistoryFragment.Event.OnClickMyDict) = onClickMyDict(e.text)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickMyWord(e: FreeWritingHistoryFragment.Event.OnClickMyWord) = onClickMyWord(e.text)

    /**
     * The focused content is passed as currently held and may be null.
     */
    private fun onClickMyDict(selectedWord: String) = mTextViewListener?.onClickMyDict(selectedWord, vm.focusedContent.value)

    /**
     * The selected word is passed as both of the first two arguments.
     */
    private fun onClickMyWord(selectedWord: String) = mTextViewListener?.onClickAddMyWord(selectedWord, selectedWord, vm.focusedContent.value)
}
