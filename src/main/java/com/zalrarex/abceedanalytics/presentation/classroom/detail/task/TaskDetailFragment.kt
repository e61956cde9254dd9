/*
 * Shows one classroom task: its description and deadline, the user's progress or submission
 * status, the study entry rows for its type, and a history list of past records. onViewCreated
 * reads the task from the arguments, hands the fragment to the injected presenter and starts
 * presenter loads; their results come back through the public onSuccess/onLoad/onError callbacks,
 * which fill the views. For FreeWriting, Speaking and FreeSpeaking tasks the history comes instead
 * from a fragment-scoped view model observed as LiveData, and every reload request goes through
 * fwRecordsReloadActionFor, which decides whether to send now and whether to schedule one delayed
 * follow-up. Study-row taps go to the host activity unless the single-attempt rule blocks them,
 * and record taps open result screens, throttled by one shared timestamp. mTaskDetail and
 * mTaskType must be set in onViewCreated before any draw method or callback reads them.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.detail.task

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentTaskDetailBinding
import com.zalrarex.abceedanalytics.domain.entity.api.acquirestatus.ExamAcquireStatus
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.SubmittedTask
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.common.SendTaskResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.extra.MyBookDescriptionInfo
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResult
import com.zalrarex.abceedanalytics.domain.usecase.record.FreeWritingTaskRecordsStore
import com.zalrarex.abceedanalytics.domain.value.BookTestType
import com.zalrarex.abceedanalytics.domain.value.DateRangeType
import com.zalrarex.abceedanalytics.domain.value.TaskType
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailRecyclerViewAdapter
import com.zalrarex.abceedanalytics.presentation.book.detail.MyBookDescriptionFragment
import com.zalrarex.abceedanalytics.presentation.book.detail.OnBookStudyRowViewIntaractionListener
import com.zalrarex.abceedanalytics.presentation.classroom.detail.TaskDetailViewModel
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsBaseActivity
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseListStudyActivity
import com.zalrarex.abceedanalytics.presentation.contents.top.video.StudyTopVideoBaseActivity
import com.zalrarex.abceedanalytics.presentation.mockExam.result.v1.MockExamResultActivity
import com.zalrarex.abceedanalytics.presentation.record.result.TestResultActivity
import com.zalrarex.abceedanalytics.presentation.studytimerecord.StudyTimeRecordActivity
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.PopupUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.facebook.shimmer.Shimmer

@AndroidEntryPoint
class TaskDetailFragment() : Hilt_TaskDetailFragment(), AlertDialogFragment.Callback,
    OnBookStudyRowViewIntaractionListener {

    /**
     * The host activity implements this. onAttach stores it, and onClickBookStudyRowView forwards
     * the tapped row's test type once the single-attempt check passes.
     */
    interface OnTaskDetailFragmentInteractionListener {
        fun onClickTaskDetailStudyRow(testType: BookTestType)
    }

    /**
     * Created once, on first access, and kept for the fragment's lifetime. onCreateView hands back
     * this same root each time.
     */
    internal val binding by lazy { FragmentTaskDetailBinding.inflate(layoutInflater) }
    /**
     * Scoped to this fragment. Its store is set in onCreate, and its LiveData is observed only for
     * the speaking/writing task types.
     */
    private val fwTaskRecordVM: FreeWritingTaskRecordViewModel by viewModels()
    /**
     * Holds the delayed follow-up reload. While it is active, an empty records result is treated
     * as provisional, and the no-history view is not shown yet.
     */
    private var fwRecordsFollowUpReloadJob: Job? = null
    /**
     * True only when the pronounce test type is FreeWriting, Speaking or FreeSpeaking. onPause
     * uses it to decide whether a reload is due on return.
     */
    private var isFwRecordsHistoryTask = false
    /**
     * Set when a free-writing request is sent. Cleared when either the records or the error
     * LiveData emits. While it is set, entry, return and follow-up triggers send no duplicate
     * request.
     */
    private var isFwRecordsRequestInFlight = false
    /**
     * Set in onPause and consumed in onResume, so that returning from another screen fires one
     * ReturnedToScreen reload.
     */
    private var isFwRecordsReturnReloadPending = false

    /**
     * Shared with the host activity. When its taskDetail holds a value, that value takes
     * precedence over mTaskDetail for the single-attempt check and for starting a video.
     */
    internal val vm: TaskDetailViewModel by activityViewModels()

    /**
     * Stays empty until onViewCreated reads the account. It is compared against id_user in
     * submitted_list to find this user's submission.
     */
    private var mIdUser: String = ""
    private var mIdClass: String = ""
    /**
     * Assigned from the arguments in onViewCreated and replaced by onSuccessLoadTaskDetail.
     * Reading it before onViewCreated throws.
     */
    internal lateinit var mTaskDetail: TaskDetailResponse
    /**
     * When this list is non-empty, the error observer leaves the history area alone rather than
     * showing the error frame.
     */
    internal var mAcquireRecords: List<TestRecordEntity> = mutableListOf()
    /**
     * The first element is what a confirmed non-quiz resubmit sends. Non-quiz record taps index
     * into this list by adapter position.
     */
    private var mRecords: List<TestResult> = mutableListOf()
    /**
     * Used like mRecords, but for QUIZ tasks: the first element is resent on resubmit, and taps
     * index into it.
     */
    private var mQuizRecords: List<TestRecordEntity> = mutableListOf()
    /**
     * Also the fallback when task_type matches no TaskType rawValue.
     */
    private var mTaskType: TaskType = TaskType.MARKSHEET_TEST
    var mStatus: ExamAcquireStatus? = null
    /**
     * Replaced with a new adapter each time a records callback arrives. The old listener and its
     * captured list go with it.
     */
    internal lateinit var mAcquireRecordListAdapter: BookDetailRecyclerViewAdapter
    private var mListener: OnTaskDetailFragmentInteractionListener? = null
    private var mMyBookDescriptionFragment: MyBookDescriptionFragment? = null
    private var loadingIndicator: Dialog? = null
    /**
     * Elapsed-realtime of the last accepted record tap. Both record-list listeners share it, so a
     * tap in either list counts against the same 500 ms window.
     */
    internal var lastRecordClickTime = 0L

    /**
     * Receives this fragment through inject(this) in onViewCreated. After that, its loads report
     * back through this fragment's public callbacks.
     */
    @Inject
    lateinit var mPresenter: TaskDetailFragmentPresenter

    @Inject
    lateinit var fwStore: FreeWritingTaskRecordsStore

    /**
     * Registers the two free-writing observers on viewLifecycleOwner, so they stop when the view
     * is destroyed. onViewCreated calls it only for speaking/writing tasks, right after the first
     * request is fired.
     */
    private fun checkFwTaskRecordResponse(){
        fwTaskRecordVM.fwTaskRecords.observe(viewLifecycleOwner){
            // Any emission ends the in-flight state, so the next trigger may send a fresh request.
            isFwRecordsRequestInFlight = false
            // Without a context the fragment is detached, so nothing is drawn.
            val context = context ?: return@observe
            if(it.isNotEmpty()){
                lifecycleScope.launch { showFwTaskRecords(it, context) }
            }else if (fwRecordsFollowUpReloadJob?.isActive != true) {
                // This branch runs only for an empty list with no follow-up pending. It stops the
                // shimmer and shows the no-history view. If a follow-up is still pending, the
                // shimmer stays until that later response arrives.
                binding.taskDetailHistoryShimmer.visibility = View.GONE
                binding.taskDetailHistoryShimmer.stopShimmer()
                binding.lvRecord.visibility = View.GONE
                binding.taskDetailHistoryErrorFrame.visibility = View.GONE
                binding.taskDetailHistoryNoHistory.visibility = View.VISIBLE
            }
        }

        // distinctUntilChanged keeps an identical repeated error from re-running this block. The
        // error frame appears only when no acquire records are on screen.
        fwTaskRecordVM.fwTaskRecordsError.distinctUntilChanged().observe(viewLifecycleOwner){
            isFwRecordsRequestInFlight = false
            if(mAcquireRecords.isNotEmpty()) return@observe
            binding.taskDetailHistoryShimmer.visibility = View.GONE
            binding.taskDetailHistoryShimmer.stopShimmer()
            binding.taskDetailHistoryErrorFrame.visibility = View.VISIBLE
            // Retry sends RetryClicked, which always fires a request, even if one is in flight,
            // and schedules no follow-up. The error frame is then swapped for the running shimmer.
            binding.taskDetailHistoryErrorRetryBtn.setOnClickListener {
                handleFwRecordsReloadTrigger(FwRecordsReloadTrigger.RetryClicked)
                binding.taskDetailHistoryShimmer.visibility = View.VISIBLE
                binding.taskDetailHistoryShimmer.startShimmer()
                binding.taskDetailHistoryErrorFrame.visibility = View.GONE
            }

        }
    }

    /**
     * The store is handed to the view model here, before onViewCreated fires the first
     * free-writing request through the presenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtils.TAG(this)
        fwTaskRecordVM.setStore(fwStore)
        super.onCreate(savedInstanceState)

    }

    /**
     * Returns the root of the lazily created binding, not a fresh inflation.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * Order matters here. The task, the presenter link, the user id and the type are all set
     * before drawDescription and drawProgress read them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LogUtils.TAG(this)
        arguments?.let {
            // The arguments must carry TASK_PARAM as built by newInstance; later lines read
            // mTaskDetail unconditionally.
            mTaskDetail = it.getSerializable(TASK_PARAM) as TaskDetailResponse
            mIdClass = it.getString(ID_CLASS_PARAM, "")
        }
        // Must run before any presenter call below, because the presenter reports its results back
        // to this fragment.
        mPresenter.inject(this)
        // With no account the id is empty, so no submitted entry will match it.
        mIdUser = mPresenter.getAccountInfo()?.id_user ?: ""
        // Picks the TaskType whose rawValue equals task_type. If task_type is "x" and no enum
        // value has that rawValue, the result is MARKSHEET_TEST.
        mTaskType =
            TaskType.values().toList()
                .filter { it.rawValue == mTaskDetail.task_info.task_type }
                .firstOrNull() ?: TaskType.MARKSHEET_TEST

        drawDescription(mTaskType)
        // For ACQUIRE and VIDEO this starts the presenter's status load, which later arrives in
        // onLoadAcquireStatus.
        drawProgress(mTaskType)

        // The description fragment goes into the progress graph container. onLoadAcquireStatus
        // fills it through setData once the status arrives.
        mMyBookDescriptionFragment = MyBookDescriptionFragment.newInstance()
        mMyBookDescriptionFragment?.let {
            childFragmentManager.beginTransaction()
                .replace(R.id.task_detail_progress_graph, it)
                .commit()
        }


        // The same three types that isSingleAttemptBlocked treats as speaking. These tasks take
        // their history from the free-writing view model, not from the presenter's record load.
        if (mTaskDetail.task_info.pronounce_test_type == "FreeWriting" || mTaskDetail.task_info.pronounce_test_type == "Speaking" || mTaskDetail.task_info.pronounce_test_type == "FreeSpeaking")  {
            binding.historyHeaderText.text = getString(R.string.message_text_change_to_speaking)
            isFwRecordsHistoryTask = true
            // ScreenEntered with nothing in flight sends the request now and schedules one
            // follow-up 2 s later. The observers are attached on the next line.
            handleFwRecordsReloadTrigger(FwRecordsReloadTrigger.ScreenEntered)
            checkFwTaskRecordResponse()
            binding.lvRecord.visibility = View.GONE
            // The shimmer stands in for the history list. It is stopped by a records result, an
            // empty final result, an error, or a FreeWriting acquire-records callback.
            val shimmer = Shimmer.AlphaHighlightBuilder().apply {
                setDirection(1)
            }
            binding.taskDetailHistoryShimmer.setShimmer(shimmer.build())
            binding.taskDetailHistoryShimmer.startShimmer()

        } else {
            // All other tasks load their history through the presenter, and the records come back
            // through its callbacks.
            mPresenter.loadTaskRecords(
                mTaskDetail.task_info.id_book,
                mTaskDetail.task_info.id_task,
                mTaskDetail.task_info.img_url ?: "",
                mTaskDetail.task_info.task_type,
                mTaskDetail.task_info.pronounce_test_type
            )
            // These tasks have no shimmer phase.
            binding.taskDetailHistoryShimmer.visibility = View.GONE
        }


        // Opens the resubmit confirmation dialog. A confirmed answer is handled in
        // onMyDialogSucceeded under REQUESTCODE_RESUBMIT_CONFIRM.
        binding.taskSubmitView.let {
            it.setOnClickListener { _ ->
                onClickReSubmit()
            }

        }

        // Every row is drawn with this fragment as its tap listener. All of them are then hidden,
        // and only the rows that fit mTaskType are shown.
        binding.studyRowLiveChat.draw(BookTestType.LIVE_CHAT, this)
        binding.studyRowMarkSheet.draw(BookTestType.MARKSHEET, this)
        binding.studyRowSound.draw(BookTestType.SOUND, this)
        binding.studyRowContents.draw(
            BookTestType.CONTENTS,
            this,
            false,
            0,
            mTaskDetail.task_info
        )
        binding.studyRowHandRecord.draw(BookTestType.HANDRECORD, this)
        binding.studyRowQuiz.draw(BookTestType.QUIZ, this, false, 0, mTaskDetail.task_info)
        binding.studyRowMockExam.draw(
            BookTestType.MOCK_EXAM_TEST,
            this,
            false,
            0,
            mTaskDetail.task_info
        )
        binding.studyRowRepetitiveDrill.draw(
            BookTestType.REPETITIVE_DRILL,
            this,
            false,
            0,
            mTaskDetail.task_info
        )

        // Hiding every row first means each when branch below only has to turn on the rows it
        // needs.
        binding.studyRowMockExam.visibility = View.GONE
        binding.studyRowLiveChat.visibility = View.GONE
        binding.studyRowHandRecord.visibility = View.GONE
        binding.studyRowContents.visibility = View.GONE
        binding.studyRowMarkSheet.visibility = View.GONE
        binding.studyRowSound.visibility = View.GONE
        binding.studyRowQuiz.visibility = View.GONE
        binding.studyRowRepetitiveDrill.visibility = View.GONE
        // QUESTIONNAIRE and VIDEO use separate row views with their own click handlers, so their
        // taps skip onClickBookStudyRowView and the single-attempt check.
        when (mTaskType) {
            TaskType.MOCK_EXAM -> binding.studyRowMockExam.visibility = View.VISIBLE
            TaskType.QUIZ -> binding.studyRowQuiz.visibility = View.VISIBLE
            TaskType.MARKSHEET_TEST -> binding.studyRowMarkSheet.visibility = View.VISIBLE
            TaskType.ACQUIRE -> {
                // 反復ドリル実施コースの場合
                if (mTaskDetail.task_info.is_repetitive_drill == true) {
                    // A repetitive-drill course shows only the drill row. The return leaves
                    // onViewCreated before the hand-record and marksheet rules run.
                    binding.studyRowRepetitiveDrill.visibility = View.VISIBLE
                    return
                }

                // ハンドレコード
                if (mTaskDetail.task_info.is_recommend_task != true) {
                    // Shown unless is_recommend_task is true; a null value counts as not
                    // recommended.
                    binding.studyRowHandRecord.visibility = View.VISIBLE
                }

                // マークシート・コンテンツ
                val ignore_marksheet = mTaskDetail.task_info.ignore_marksheet
                // A null ignore_marksheet counts as 0, which allows the marksheet row.
                val isIgnoreMarksheet = if (ignore_marksheet == null) { 0 } else { ignore_marksheet }
                val isContentAvailable = mPresenter.isContentsAvailable(mTaskDetail)

                // No album with contents: marksheet (unless ignored) plus contents. No album and
                // no contents: marksheet, even when ignore_marksheet is set. With an album: sound,
                // plus marksheet if not vocab and not ignored, plus contents if available.
                // Example: album present, is_vocab 1, contents available gives sound and contents.
                if (mTaskDetail.task_info.album_list.size == 0) {
                    if (isContentAvailable) {
                        // アルバムもなく、コンテンツ表示あり
                        if (isIgnoreMarksheet == 0) {
                            binding.studyRowMarkSheet.visibility = View.VISIBLE
                        }
                        binding.studyRowContents.visibility = View.VISIBLE
                    } else {
                        // アルバムもなく、コンテンツ表示なし
                        binding.studyRowMarkSheet.visibility = View.VISIBLE
                    }
                } else {
                    // アルバムが存在する場合
                    binding.studyRowSound.visibility = View.VISIBLE
                    // Only is_vocab == 1 hides the marksheet; null or 0 do not.
                    if (mTaskDetail.task_info.is_vocab != 1) {
                        if (isIgnoreMarksheet == 0) {
                            binding.studyRowMarkSheet.visibility = View.VISIBLE
                        }
                    }

                    if (isContentAvailable) {
                        binding.studyRowContents.visibility = View.VISIBLE
                    }
                }

            }
            TaskType.QUESTIONNAIRE -> {
                // The questionnaire row is made tappable and opens the questionnaire. The resubmit
                // view is hidden because there is nothing to resubmit here.
                with(binding.studyRowTaskQuestionnaire.root) {
                    isClickable = true
                    isFocusable = true
                    visibility = View.VISIBLE
                    setOnClickListener { startQuestionnaire() }
                }
                binding.taskSubmitView.visibility = View.GONE
            }
            TaskType.VIDEO -> {
                // The video row is made tappable and opens startVideo. The resubmit view keeps
                // whatever drawProgress set.
                with(binding.studyRowTaskVideo.root) {
                    isClickable = true
                    isFocusable = true
                    visibility = View.VISIBLE
                    setOnClickListener { startVideo() }
                }
            }
        }
    }

    /**
     * The listener is stored only when the host implements the interface; otherwise study-row taps
     * do nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnTaskDetailFragmentInteractionListener) {
            mListener = context
        }
    }

    /**
     * The pending flag is false on the first resume after creation, so only a return after onPause
     * triggers a reload.
     */
    override fun onResume() {
        super.onResume()
        if (isFwRecordsReturnReloadPending) {
            isFwRecordsReturnReloadPending = false
            handleFwRecordsReloadTrigger(FwRecordsReloadTrigger.ReturnedToScreen)
        }
    }

    /**
     * Non-speaking tasks never set the flag, so their return causes no reload.
     */
    override fun onPause() {
        super.onPause()
        if (isFwRecordsHistoryTask) {
            isFwRecordsReturnReloadPending = true
        }
    }

    /**
     * The tap is blocked when the task is a speaking type, allow_multiple_try is 0, and either
     * free-writing records exist or this user appears in submitted_list. Example: Speaking,
     * allow_multiple_try 0, one record present means the dialog is shown and the tap is not
     * forwarded.
     */
    override fun onClickBookStudyRowView(testType: BookTestType) {
        LogUtils.TAG(this)
        val latestTaskDetail = vm.taskDetail.value ?: mTaskDetail
        latestTaskDetail.task_info.let { taskInfo ->
            val hasFwTaskRecords = fwTaskRecordVM.fwTaskRecords.value?.isNotEmpty() == true
            if (isSingleAttemptBlocked(
                    taskInfo.pronounce_test_type,
                    taskInfo.allow_multiple_try,
                    hasFwTaskRecords,
                    submittedByUser(latestTaskDetail.submitted_list, mIdUser)
                )
            ) {
                showBlockMultipleTryMsg()
                return
            }
        }

        // With no listener stored, the tap is dropped.
        mListener?.onClickTaskDetailStudyRow(testType)
    }

    private fun startQuestionnaire() {
        val ctx = context ?: return
        val intent = Intent(ctx, TaskQuestionnaireActivity::class.java).apply {
            // The questionnaire base URL comes from the activity-scoped view model.
            putExtra("INTENT_ARG_BASE_URL", vm.questionnaireUrlBase)
        }
        startActivity(intent)
    }

    private fun startVideo() {
        val ctx = context ?: return
        // Does nothing until the activity view model holds a task detail. is_movieplusphrase picks
        // the phrase-list screen over the plain video screen.
        vm.taskDetail.value?.run {
            val intent = if (is_movieplusphrase) MoviePhraseListStudyActivity.createIntent(ctx, task_info.id_book, this)
            else StudyTopVideoBaseActivity.newIntent(ctx, this, null)
            startActivity(intent)
        }
    }

    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {
        // Only the resubmit confirmation is acted on. The other request codes close without
        // effect. An empty record list sends nothing and shows no loading indicator.
        if (requestCode == REQUESTCODE_RESUBMIT_CONFIRM) {
            if (mTaskType == TaskType.QUIZ) {
                val record = mQuizRecords.firstOrNull()
                if (record != null) {
                    val testRecord: TestRecordEntity = record
                    showLoading()
                    // QUIZ tasks resend the first quiz record by id_record.
                    mPresenter.sendQuizRecord(testRecord.id_record)
                }
            } else {
                val record = mRecords.firstOrNull()
                if (record != null) {
                    val testResult: TestResult = record
                    showLoading()
                    // Other tasks resubmit the first TestResult together with the current task
                    // detail. The result arrives in onSuccessReSubmitTask or onErrorReSubmitTask.
                    mPresenter.reSubmitTask(testResult.idTestResult, mTaskDetail)
                }
            }
        }
    }

    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) { }

    /**
     * 問題復元完了後
     */
    fun onSuccessGetContentsQuestions(record: TestRecordEntity, response: UserRecommendedQuestionResponse){
        dismissLoading()
        response.let {
            // A null contents_type becomes an empty string. The stored content record with the
            // same id_record is preferred over the passed record. The extras ask the study screen
            // to open in result-only, from-history mode.
            val contentsFactory = mPresenter.createContentsFactoryFromRecommendResponse(
                it,
                record.contents_type?.rawValue ?: "",
                true,
                record.is_confirm_test_result
            )
            val intent = Intent(activity, StudyContentsBaseActivity::class.java)
            intent.putExtra("intent_factory", contentsFactory)
            val quizRecord = mPresenter.findContentRecordById(record.id_record)
            intent.putExtra("intent_quiz_record", quizRecord ?: record)
            intent.putExtra("intent_result_only", true)
            intent.putExtra("intent_is_from_history", true)
            intent.putExtra("intent_task_detail", mTaskDetail)
            startActivity(intent)
        }
    }

    /**
     * Shows the default error dialog after the content-question load fails.
     */
    fun onErrorGetContentsQuestions(){
        dismissLoading()
        AlertDialogFragment.Builder(this)
            .defaultError()
            .show()
    }

    /**
     * REQUESTCODE_ERROR is not acted on in onMyDialogSucceeded, so closing this dialog does
     * nothing further.
     */
    fun onErrorReSubmitTask() {
        dismissLoading()
        AlertDialogFragment.Builder(this)
            .defaultError()
            .requestCode(REQUESTCODE_ERROR)
            .show()
    }

    /**
     * The status is kept in mStatus and fed into the description fragment together with a
     * remaining-count label.
     */
    fun onLoadAcquireStatus(status: ExamAcquireStatus) {
        LogUtils.TAG(this)
        mStatus = status

        // remaining = max(0, ceil(amount_question × acquire_goal / 100) − acquired). Example: 45
        // questions at goal 80 gives ceil(36.0) = 36; acquired 30 leaves 6, and acquired 40 leaves
        // 0.
        val remainsCount = Math.max(
            0,
            Math.ceil((mTaskDetail.task_info.amount_question * (mTaskDetail.task_info.acquire_goal.toDouble() / 100).toDouble())).toInt() - status.acquired
        )
        // Elvis binds tighter than ==, so a null is_vocab counts as 0 and selects the
        // question-count format. Any other value selects the word-count format.
        val taskTextNumFormat = ( if (mTaskDetail.task_info.is_vocab ?: 0 == 0) {
            context?.getString(R.string.task_text_num) ?: ""}else{
            context?.getString(R.string.task_text_num_word) ?: ""}
            )
        val remainMessage = String.format(taskTextNumFormat, remainsCount)
        // This local named context shadows the fragment's context. It holds the label placed
        // before remainMessage.
        val context = context?.getString(R.string.acquire_training_term)

        // An empty date array is passed, and only over_pre is used from the 7-day result.
        val date = arrayOf<String>()
        val overPre = mPresenter.createDailyAcquireDatas(
            DateRangeType.RANGE_7D,
            date,
            mTaskDetail.task_info.amount_question,
            status.acquired,
            mTaskDetail.task_info.id_task
        ).over_pre

        mMyBookDescriptionFragment?.setData(
            MyBookDescriptionInfo(null, null, "", overPre, false, false, mTaskDetail.task_info.id_task),
            status,
            context + remainMessage
        )
    }

    /**
     * Runs on lifecycleScope and needs a context. Taps index the records list captured in this
     * call and pass through throttleClick. For FreeWriting this also ends the history shimmer.
     */
    fun onSuccessLoadAcquireRecords(records: List<TestRecordEntity>, testType: String?) {
        lifecycleScope.launch {
            context?.let {
                binding.lvRecord.visibility = View.VISIBLE
                mAcquireRecords = records
                mAcquireRecordListAdapter = BookDetailRecyclerViewAdapter(it).apply {
                    listener = (object : BookDetailRecyclerViewAdapter.Listener {
                        override fun onClickRecordItem(pos: Int) {
                            throttleClick { onClickAcquireRecord(records[pos]) }
                        }
                    })
                }
                binding.lvRecord.adapter = mAcquireRecordListAdapter
                binding.lvRecord.layoutManager = LinearLayoutManager(it)
                mAcquireRecordListAdapter.setRecords(records, null, testType, false)

                if (testType == "FreeWriting") {
                    binding.taskDetailHistoryShimmer.visibility = View.GONE
                    binding.taskDetailHistoryShimmer.stopShimmer()
                }
            }
        }
    }

    /**
     * The tap throttle is inlined here with the same shared timestamp as throttleClick. The
     * adapter displays records, while non-quiz taps index mRecords at the same position, so both
     * lists are expected to line up.
     */
    fun onSuccessLoadTaskRecords(res: List<TestResult>, records: List<TestRecordEntity>, testType: String?) {
        mQuizRecords = records
        mRecords = res
        context?.let {
            binding.lvRecord.visibility = View.VISIBLE
            mAcquireRecordListAdapter = BookDetailRecyclerViewAdapter(it)
            mAcquireRecordListAdapter.listener = (object : BookDetailRecyclerViewAdapter.Listener {
                override fun onClickRecordItem(pos: Int) {
                    val now = SystemClock.elapsedRealtime()
                    if (now - lastRecordClickTime < RECORD_CLICK_THROTTLE_MS) return
                    lastRecordClickTime = now
                    if (mTaskType == TaskType.QUIZ) {
                        onClickQuizRecord(mQuizRecords[pos])
                        return
                    } else {
                        onClickRecord(mRecords[pos])
                    }
                }
            })
            binding.lvRecord.layoutManager = LinearLayoutManager(it)
            binding.lvRecord.adapter = this.mAcquireRecordListAdapter
            mAcquireRecordListAdapter.setRecords(records, null, testType, false)
            binding.lvRecord.isFocusable = false
        }


    }

    /**
     * Replaces the stored task only. Nothing is redrawn here.
     */
    fun onSuccessLoadTaskDetail(res: TaskDetailResponse) {
        mTaskDetail = res
    }

    /**
     * REQUESTCODE_RESUBMIT is not acted on in onMyDialogSucceeded, so this dialog only informs.
     */
    fun onSuccessReSubmitTask(res: SendTaskResponse) {
        dismissLoading()
        AlertDialogFragment.Builder(this)
            .message(R.string.task_result_resubmit_success)
            .positive(R.string.Ok)
            .requestCode(REQUESTCODE_RESUBMIT)
            .show()
    }

    /**
     * Shown by onClickBookStudyRowView when the single-attempt rule applies.
     */
    private fun showBlockMultipleTryMsg() {
        AlertDialogFragment.Builder(this)
            .message(R.string.task_detail_dialog_multiple_try_block_message)
            .positive(R.string.Ok)
            .requestCode(REQUESTCODE_NOT_MULTIPLE_TRY)
            .show()
    }

    /**
     * Routes by record kind. Mock exam opens its result by id_test and task id. is_contents 0
     * opens the marksheet result by mark_id. hand_record opens the study-time screen. Anything
     * else loads content questions, answered by onSuccessGetContentsQuestions or
     * onErrorGetContentsQuestions.
     */
    internal fun onClickAcquireRecord(record: TestRecordEntity) {

        if (mTaskType == TaskType.MOCK_EXAM) {
            val intent = Intent(activity, MockExamResultActivity::class.java)
            intent.putExtra("INTENT_MOCK_EXAM_ID_RECORD", record.id_test)
            intent.putExtra("INTENT_MOCK_EXAM_ID_TASK", mTaskDetail.task_info.id_task)
            startActivity(intent)
            return
        }

        if (record.is_contents == 0) {
            // マークシート
            Bundle().let { b ->
                b.putInt("intent_idrecord", record.mark_id)
                val intent = Intent(activity, TestResultActivity::class.java)
                intent.putExtras(b)
                startActivity(intent)
            }
        } else if (record.contents_type_string == "hand_record") {
            // ハンドレコード
            val intent = Intent(activity, StudyTimeRecordActivity::class.java)
            val b = Bundle()
            b.putSerializable("intent_record", record)
            intent.putExtras(b)
            startActivity(intent)
        } else {
            // コンテンツ
            showLoading()
            mPresenter.getContentsQuestionsByRecord(record)
        }
    }

    private fun onClickQuizRecord(record: TestRecordEntity){
        // The loading indicator stays until a presenter callback dismisses it.
        showLoading()
        mPresenter.getTaskAndContentsQuestionsByRecord(mIdClass, mTaskDetail.task_info.id_task, record)
    }

    /**
     * Positive closes into onMyDialogSucceeded with REQUESTCODE_RESUBMIT_CONFIRM. Cancel goes to
     * the empty onMyDialogCancelled.
     */
    private fun onClickReSubmit() {
        AlertDialogFragment.Builder(this)
            .message(R.string.task_result_resubmit_message)
            .positive(R.string.Ok)
            .negative(R.string.Cancel)
            .requestCode(REQUESTCODE_RESUBMIT_CONFIRM)
            .show()
    }

    private fun onClickRecord(record: TestResult) {
        LogUtils.TAG(this)
        Bundle().let { b ->
            b.putInt("intent_idrecord", record.idTestResult)
            val intent = Intent(activity, TestResultActivity::class.java)
            intent.putExtras(b)
            startActivity(intent)
        }
    }

    /**
     * Skips when the fragment is detached or its view is gone. Otherwise it redraws progress,
     * which also restarts the status load for ACQUIRE and VIDEO.
     */
    fun reloadAcquireStatus() {
        if (!isAdded || view == null) return
        drawProgress(mTaskType)
    }

    /**
     * Example: ReturnedToScreen while a request is in flight sends nothing now but still schedules
     * the follow-up. When the follow-up fires and the flag has cleared, it sends one request.
     */
    private fun handleFwRecordsReloadTrigger(trigger: FwRecordsReloadTrigger) {
        val action = fwRecordsReloadActionFor(trigger, isFwRecordsRequestInFlight)
        if (action.fireRequestNow) {
            isFwRecordsRequestInFlight = true
            mPresenter.getFreeWritingTaskRecords(mTaskDetail.task_info.id_task)
        }
        if (action.scheduleFollowUp) {
            fwRecordsFollowUpReloadJob?.cancel()
            // Bound to the view lifecycle, so destroying the view cancels it. It re-enters with
            // FollowUpElapsed, which never schedules again, so each entry or return yields at most
            // one follow-up.
            fwRecordsFollowUpReloadJob = viewLifecycleOwner.lifecycleScope.launch {
                delay(FW_RECORDS_FOLLOW_UP_RELOAD_DELAY_MILLIS)
                handleFwRecordsReloadTrigger(FwRecordsReloadTrigger.FollowUpElapsed)
            }
        }
    }

    private fun throttleClick(action: () -> Unit) {
        // Example: accepted taps at 1000 ms; a tap at 1300 ms is dropped; a tap at 1600 ms is
        // accepted and becomes the new reference time.
        val now = android.os.SystemClock.elapsedRealtime()
        if (now - lastRecordClickTime < RECORD_CLICK_THROTTLE_MS) return
        lastRecordClickTime = now
        action()
    }

    /**
     * ローディング（loadingIndicator）を消す。
     */
    private fun dismissLoading() {
        loadingIndicator?.dismiss()
        // Cleared so that the next showLoading starts from no indicator.
        loadingIndicator = null
    }

    private fun showLoading() {
        // Any earlier indicator is closed first, so at most one is open.
        loadingIndicator?.dismiss()
        val ctx = context ?: return
        loadingIndicator = PopupUtils.showCenterLoadingIndicator(ctx)
    }

    /**
     * Fills the type label, range and deadline. If convertStringToDate yields null, the deadline
     * text is left untouched.
     */
    private fun drawDescription(type: TaskType) {
        binding.taskNameRight.text = type.getDisplayDetailString(mTaskDetail.task_info, requireContext())
        CommonUtils.convertStringToDate(mTaskDetail.task_info.dead_line ?: "")?.let {
            val deadLineDate = DateFormat.format("yyyy年MM月dd日 HH:mm", it).toString()
            val now = System.currentTimeMillis() / 1000
            // Seconds until the deadline, clamped at 0 once it has passed.
            val timeUntilDeadline = Math.max(0, (it.time / 1000) - now)
            val leftTime: String
            // Under 24 h the hours are shown, floored: 3700 s shows 1 hour. From 24 h on, whole
            // days are shown: 90000 s shows 1 day. A past deadline shows 0 hours.
            if (timeUntilDeadline < 60 * 60 * 24) {
                // 24時間以内
                val timeUntilDeadlineHour: Long = timeUntilDeadline / (60 * 60)
                leftTime = context?.getString(R.string.date_left_hour)?.let { left ->
                    String.format(left, timeUntilDeadlineHour)
                } ?: ""
            } else {
                // 24時間より上
                val timeUntilDeadlineDay: Long = timeUntilDeadline / (60 * 60 * 24)
                leftTime = context?.getString(R.string.date_left_day)?.let { left ->
                    String.format(left, timeUntilDeadlineDay)
                } ?: ""
            }

            binding.taskDeadLineRight.text = "$deadLineDate($leftTime)"
        }
        binding.rangeRight.text = mTaskDetail.task_info.name_range
    }

    /**
     * Draws the status area for the task type. ACQUIRE and VIDEO start the presenter status load.
     * Test-like types and questionnaires read this user's entry in submitted_list.
     */
    private fun drawProgress(style: TaskType) {
        when (style) {
            TaskType.ACQUIRE -> {
                binding.acquireStatusArea.visibility = View.VISIBLE
                binding.marksheetStatusArea.visibility = View.GONE
                mPresenter.loadTaskAcquireStatus(
                    mTaskDetail.task_info.id_test,
                    mTaskDetail.task_info.num_part_list,
                    mTaskDetail.task_info.start_num_question,
                    mTaskDetail.task_info.end_num_question,
                    mTaskDetail.task_info.amount_question,
                    mTaskDetail.task_info
                )
            }
            TaskType.MARKSHEET_TEST, TaskType.QUIZ, TaskType.MOCK_EXAM -> {
                binding.acquireStatusArea.visibility = View.GONE
                binding.teacherHeaderView.visibility = View.VISIBLE
                binding.marksheetStatusArea.visibility = View.VISIBLE
                var skip = false
                // A matching entry means this user has submitted. Mock exams hide the resubmit
                // view; other test types show it.
                mTaskDetail.submitted_list?.find { it.id_user == mIdUser }?.let {
                    skip = true
                    val score = it.score
                    val isMultipleTry = mTaskDetail.task_info.allow_multiple_try == 1
                    val isShowAnswer = mTaskDetail.task_info.allow_show_answer
                    if (style == TaskType.MOCK_EXAM) {
                        binding.taskSubmitView.visibility = View.GONE
                    } else {
                        binding.taskSubmitView.visibility = View.VISIBLE
                    }

                    if (isShowAnswer) {
                        val isQuiz = style == TaskType.QUIZ
                        // For a multi-try quiz the status is not achieved when quiz_goal > score.
                        // Example: goal 80, score 75 is not achieved; score 80 is achieved. Other
                        // cases show plain submitted.
                        binding.taskStatusLeft.text = if (isQuiz && isMultipleTry) {
                            if (mTaskDetail.task_info.quiz_goal > score) "未達成" else "達成"
                        } else {
                            "提出済"
                        }
                        binding.taskTotalScore.text = "Total Score : ${it.score} / ${it.full_score}"
                        binding.taskSubmitDate.text = it.submitted_at
                    } else {
                        binding.taskStatusLeft.text = "提出済"
                        binding.taskTotalScore.text = it.submitted_at
                        binding.taskSubmitDate.text = null
                    }
                }

                // With no submission, the status reads not submitted and resubmit is hidden.
                if (!skip) {
                    binding.taskStatusLeft.text = "未提出"
                    binding.taskSubmitView.visibility = View.GONE
                }
            }
            // Questionnaires hide the history list and headers and show only the submitted or
            // not-submitted status.
            TaskType.QUESTIONNAIRE -> {
                binding.acquireStatusArea.visibility = View.GONE
                binding.teacherHeaderView.visibility = View.GONE
                binding.historyHeaderView.visibility = View.GONE
                binding.marksheetStatusArea.visibility = View.VISIBLE
                binding.lvRecord.visibility = View.GONE

                var skip = false
                mTaskDetail.submitted_list?.find { it.id_user == mIdUser }?.let {
                    skip = true
                    binding.taskStatusLeft.text = "提出済"
                    binding.taskSubmitView.visibility = View.GONE
                }

                if (!skip) {
                    binding.taskStatusLeft.text = "未提出"
                    return
                }
            }
            // Video tasks hide the marksheet status and history and load acquire status like
            // ACQUIRE.
            TaskType.VIDEO -> {
                binding.marksheetStatusArea.visibility = View.GONE
                binding.historyHeaderView.visibility = View.GONE
                binding.lvRecord.visibility = View.GONE

                mPresenter.loadTaskAcquireStatus(
                    mTaskDetail.task_info.id_test,
                    mTaskDetail.task_info.num_part_list,
                    mTaskDetail.task_info.start_num_question,
                    mTaskDetail.task_info.end_num_question,
                    mTaskDetail.task_info.amount_question,
                    mTaskDetail.task_info
                )
            }
            else -> {}
        }
    }

    /**
     * Holds the argument keys, dialog request codes, timing constants and the pure decision
     * helpers used by the fragment.
     */
    companion object {
        val ID_CLASS_PARAM = "idClass"
        val TASK_PARAM = "taskDetail"
        val REQUESTCODE_RESUBMIT = 101
        val REQUESTCODE_ERROR = 102
        val REQUESTCODE_RESUBMIT_CONFIRM = 103
        val REQUESTCODE_NOT_MULTIPLE_TRY = 104
        // 誤タップ連打ガード（ms）
        private const val RECORD_CLICK_THROTTLE_MS = 500L
        /**
         * The wait before the single follow-up free-writing reload.
         */
        private const val FW_RECORDS_FOLLOW_UP_RELOAD_DELAY_MILLIS = 2_000L

        /**
         * fireRequestNow sends a request immediately; scheduleFollowUp arms the delayed reload.
         */
        data class FwRecordsReloadAction(
            val fireRequestNow: Boolean,
            val scheduleFollowUp: Boolean
        )

        /**
         * The events that can ask for a free-writing records reload.
         */
        enum class FwRecordsReloadTrigger {
            ScreenEntered,
            ReturnedToScreen,
            RetryClicked,
            FollowUpElapsed
        }

        /**
         * Entry and return send a request unless one is in flight, and they always schedule a
         * follow-up. Retry always sends and never schedules. The follow-up sends only if nothing
         * is in flight and never schedules.
         */
        internal fun fwRecordsReloadActionFor(
            trigger: FwRecordsReloadTrigger,
            isRequestInFlight: Boolean
        ): FwRecordsReloadAction {
            return when (trigger) {
                FwRecordsReloadTrigger.ScreenEntered,
                FwRecordsReloadTrigger.ReturnedToScreen -> FwRecordsReloadAction(
                    fireRequestNow = !isRequestInFlight,
                    scheduleFollowUp = true
                )
                FwRecordsReloadTrigger.RetryClicked -> FwRecordsReloadAction(
                    fireRequestNow = true,
                    scheduleFollowUp = false
                )
                FwRecordsReloadTrigger.FollowUpElapsed -> FwRecordsReloadAction(
                    fireRequestNow = !isRequestInFlight,
                    scheduleFollowUp = false
                )
            }
        }

        internal fun submittedByUser(submittedList: List<SubmittedTask>?, idUser: String): Boolean {
            // A null list counts as not submitted.
            return submittedList?.any { it.id_user == idUser } == true
        }

        internal fun isSingleAttemptBlocked(
            pronounceTestType: String?,
            allowMultipleTry: Int?,
            hasFwTaskRecords: Boolean,
            hasSubmittedByUser: Boolean
        ): Boolean {
            // The same three pronounce types as onViewCreated. A null allowMultipleTry never
            // blocks; only exactly 0 does.
            val isSpeaking = pronounceTestType == "FreeWriting" || pronounceTestType == "Speaking" || pronounceTestType == "FreeSpeaking"
            return isSpeaking && allowMultipleTry == 0 && (hasFwTaskRecords || hasSubmittedByUser)
        }

        /**
         * create new instance with parameter
         * @return A new instance of fragment TaskDetailFragment.
         */
        fun newInstance(task: TaskDetailResponse, id_class: String): TaskDetailFragment {
            // Both keys are read back in onViewCreated.
            val fragment = TaskDetailFragment()
            val args = Bundle()
            args.putString(ID_CLASS_PARAM, id_class)
            args.putSerializable(TASK_PARAM, task)
            fragment.arguments = args
            return fragment
        }

    }

}
