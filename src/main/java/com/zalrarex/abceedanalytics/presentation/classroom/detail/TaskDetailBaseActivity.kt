/*
 * Shows one classroom task: loads its detail through the presenter, hosts a TaskDetailFragment,
 * and routes each study row to the matching study screen. Quiz, mark-sheet and single-album sound
 * starts go through a request-token scheme. Each tap bumps a generation counter. The load callback
 * only arms a request if its token still matches. Only an armed, matching request may navigate,
 * either after the download finishes or through the download-failure continuation. Presenter
 * callbacks arrive asynchronously and first check isUiActive. Dialogs and the loading indicator
 * are owned here and dismissed on destroy.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.detail

import com.zalrarex.abceedanalytics.domain.entity.shared.ConfirmTestBreakPoint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.ActivityTaskDetailBaseBinding
import com.zalrarex.abceedanalytics.domain.entity.api.acquirestatus.ExamAcquireStatus
import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.quiz.BooksContentsQuizResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailAlbum
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailNameAlbum
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailNameAlbumInfo
import com.zalrarex.abceedanalytics.domain.entity.api.book.examdetail.BookExamDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.purchase.BooksContentsDownloadFile
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.detail.TaskInfo
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.extra.ChoicedMarkSheetInfo
import com.zalrarex.abceedanalytics.domain.entity.extra.VerticalGraphTopTrigger
import com.zalrarex.abceedanalytics.domain.value.BookTestType
import com.zalrarex.abceedanalytics.domain.value.TaskType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.presentation.book.album.AlbumActivity
import com.zalrarex.abceedanalytics.presentation.book.albumchoice.AlbumChoiceActivity
import com.zalrarex.abceedanalytics.presentation.book.detail.MyBookDescriptionFragment
import com.zalrarex.abceedanalytics.presentation.book.marksheet.MarkSheetActivity
import com.zalrarex.abceedanalytics.presentation.classroom.detail.task.TaskDetailFragment
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadFailureStudyContinuation
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsBaseActivity
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopBaseActivity
import com.zalrarex.abceedanalytics.presentation.home.verticalgraph.VerticalGraphTopActivity
import com.zalrarex.abceedanalytics.presentation.mockExam.AmountSelectionFragment
import com.zalrarex.abceedanalytics.presentation.mockExam.MockExamAmountSelectionViewModel
import com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer.QuestionBaseActivity
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment
import com.zalrarex.abceedanalytics.presentation.studytimerecord.StudyTimeRecordActivity
import com.zalrarex.abceedanalytics.presentation.web.WebBaseActivity
import com.zalrarex.abceedanalytics.utils.DialogUtils
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.PopupUtils
import com.zalrarex.abceedanalytics.utils.Via
import com.zalrarex.abceedanalytics.utils.extension.getSerializableExtraCompat
import javax.inject.Inject
import kotlin.math.round
import org.greenrobot.eventbus.EventBus

/**
 * Implements the presenter's Output plus the dialog, download and fragment callbacks, so most
 * public methods here are entry points called back by other objects rather than by this class.
 */
class TaskDetailBaseActivity : Hilt_TaskDetailBaseActivity(), AlertDialogFragment.Callback,
    DownloadablePresenter.CallBack, TaskDetailFragment.OnTaskDetailFragmentInteractionListener,
    MyBookDescriptionFragment.OnMyBookDescriptionFragmentInteractionListener,
    TaskDetailBasePresenter.Output {

    /**
     * Receives this activity, both view models and the Output callback in onCreate before any load
     * is started.
     */
    @Inject
    lateinit var mPresenter: TaskDetailBasePresenter
    /**
     * Reports download progress, completion and failure back through the CallBack overrides below.
     */
    @Inject
    lateinit var mDownloadablePresenter: DownloadablePresenter

    /**
     * Replaced with a new instance on every successful task-detail load, so it is null until the
     * first load succeeds.
     */
    private var childFr: TaskDetailFragment? = null
    private var mIsFirstLoad : Boolean = false
    /**
     * Comes from the launching intent; onCreate stops its setup if it is missing.
     */
    private lateinit var mIdClass: String
    /**
     * Read from the launching intent; its id_task and id_task_parent key every presenter request.
     */
    private lateinit var mTaskInfo: TaskInfo

    /**
     * Lazy so the layout is only inflated when onCreate first touches binding.
     */
    val binding by lazy {
        ActivityTaskDetailBaseBinding.inflate(layoutInflater)
    }

    /**
     * Activity-scoped via viewModels(), so it survives configuration changes; its taskDetail
     * LiveData drives onSuccessLoadTaskDetail.
     */
    private val vm: TaskDetailViewModel by viewModels()
    private val amountViewModel: MockExamAmountSelectionViewModel by viewModels()

    /**
     * Only one indicator is shown at a time: every start path dismisses the previous one before
     * assigning a new one.
     */
    private var loadingIndicator : Dialog? = null

    /**
     * Latest task detail; most click handlers do nothing while it is null.
     */
    private var mTaskDetail : TaskDetailResponse? = null
    /**
     * Set only once quiz content passes the permission check; QUIZ navigation requires it.
     */
    private var mQuizDetail: BooksContentsQuizResponse? = null
    /**
     * Set by the mark-sheet load and required for MARKSHEET navigation.
     */
    private var mExamDetail : BookExamDetailResponse? = null
    private var mIdUser: String = ""

    /**
     * True between onPause and onResume; showDownloadErrorDialog defers its dialog while this is
     * set.
     */
    private var mPausing = false
    /**
     * Error held back while paused and replayed in onResume.
     */
    private var mNeedShowErrorType : UseCaseErrorType? = null
    /**
     * Lazy because it needs the lifecycle; it is handed callbacks that hide the indicator, try to
     * start study despite the failure, and show an UNKNOWN download error.
     */
    private val downloadFailureContinuation by lazy {
        DownloadFailureStudyContinuation(
            lifecycle,
            { loadingIndicator?.dismiss() },
            { startStudyOnDownloadFailureIfStillValid() },
            { showDownloadErrorDialog(UseCaseErrorType.UNKNOWN) }
        )
    }

    /**
     * The three study starts that must wait for an asynchronous load and a download before
     * navigating.
     */
    private enum class StudyStartRoute {
        QUIZ,
        MARKSHEET,
        SOUND
    }

    /**
     * Pairs a route with the generation number current when it was tapped, so a stale callback
     * cannot act for a later tap.
     */
    private data class StudyStartRequest(
        val route: StudyStartRoute,
        val generation: Long
    )

    /**
     * Bumped on every route selection or clear; a request is valid only while its generation
     * equals this value.
     */
    private var studyStartSelectionGeneration: Long = 0
    /**
     * Null after clearStudyStartRequest, which makes every pending token fail
     * markStudyStartRequest.
     */
    private var selectedStudyStartRoute: StudyStartRoute? = null
    /**
     * Armed by markStudyStartRequest once the load for the current tap succeeds; cleared when
     * navigation starts or when the tap is superseded.
     */
    private var activeStudyStartRequest: StudyStartRequest? = null
    /**
     * Held only between continueStudyOnDownloadFailure and
     * startStudyOnDownloadFailureIfStillValid.
     */
    private var pendingContinuationRequest: StudyStartRequest? = null
    /**
     * Kept so a newer purchase-stopped dialog replaces the older one and onDestroy can dismiss it.
     */
    private var purchaseStoppedDialog: AlertDialog? = null

    /**
     * Intent keys and dialog request codes shared with callers and AlertDialogFragment callbacks.
     */
    companion object {
        //dialog ID
        const val REQUESTCODE_DOWNLOAD = 101
        private const val REQUESTCODE_ERROR = 102
        /**
         * Passed as the index in ChoicedMarkSheetInfo when a mark sheet is opened from a task.
         */
        private const val TASK_MARKSHEET_INDEX = -101

        //bundle key
        const val INTENT_ID_CLASS = "intent_id_class"
        const val INTENT_TASK = "intent_task"

        //intent
        fun getIntent(context: Context, idClass: String, taskInfo: TaskInfo): Intent {
            // The task is put in the intent as a Serializable extra and read back with
            // getSerializableExtraCompat in onCreate.
            val intent = Intent(context, TaskDetailBaseActivity::class.java)
            intent.putExtra(INTENT_ID_CLASS, idClass)
            intent.putExtra(INTENT_TASK, taskInfo)
            return intent
        }
    }

    /**
     * Wires the presenters, sets up the toolbar, reads the extras, then starts the first
     * task-detail load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before setup and loading because the presenter reports back through the Output
        // and view models it gets here.
        mPresenter.inject(this, vm, amountViewModel, this)
        mDownloadablePresenter.inject(this)

        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)
        setSupportActionBar(binding.classroomVCToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        //get arguments
        intent.getStringExtra(INTENT_ID_CLASS)?.let {
            // If either extra is missing, onCreate returns here and no presenter setup, load or
            // observer is registered.
            mIdClass = it
        } ?: return

        intent.getSerializableExtraCompat(INTENT_TASK, TaskInfo::class.java)?.let {
            mTaskInfo = it
        } ?: return

        //set presenter
        mPresenter.setup(mTaskInfo.id_task, mIdClass)

        // The user id is compared against submitted_list entries in onClickQuiz.
        mIdUser = mPresenter.accountInfo?.id_user ?: ""

        // init toolbar
        binding.tvTitleBarClassroomVc.text = mTaskInfo.name_task
        // Stays visible until a task-detail success or error callback hides it.
        binding.progressBarLoading.visibility = View.VISIBLE

        //タスク詳細を取得しにいく
        loadTaskDetail()

        // タスクが取得できたら、子フラグメントを表示
        vm.taskDetail.observe(this) {
            // Registered after the load starts; LiveData still delivers the latest value to a
            // newly active observer, so a quick result is not lost.
            onSuccessLoadTaskDetail(it)
        }
    }

    /**
     * Register in onStart and unregister in onStop so the presenter gets EventBus events only
     * while visible; EventBus throws if the same subscriber registers twice, and this pairing
     * keeps registrations balanced.
     */
    override fun onStart() {
        super.onStart()

        // eventbus
        EventBus.getDefault().register(mPresenter)

    }
    override fun onStop() {

        // eventbus
        EventBus.getDefault().unregister(mPresenter)

        super.onStop()
    }


    /**
     * Cancels the presenter's status retry and subscriptions, then dismisses both owned dialogs so
     * no window outlives the activity.
     */
    override fun onDestroy() {
        mPresenter.cancelTaskUpdatedStatusRetry()
        mPresenter.clearDisposable()
        loadingIndicator?.dismiss()
        loadingIndicator = null
        purchaseStoppedDialog?.dismiss()
        purchaseStoppedDialog = null

        super.onDestroy()
    }

    /**
     * The first resume follows onCreate's own load, so it is skipped; later resumes, for example
     * on return from a study screen, reload the task.
     */
    private var isNewLoad : Boolean = true
    override fun onResume() {
        super.onResume()
        // Cleared before the replay below so showDownloadErrorDialog shows the held error instead
        // of storing it again.
        mPausing = false
        //ダウンロードエラーならポップアップを表示
        mNeedShowErrorType?.let {
            showDownloadErrorDialog(it)
        }

        // resume時にタスクステータスの更新を試みる
        mPresenter.sendTaskAcquire()

        if (!isNewLoad) {
            loadTaskDetail()
        }
        isNewLoad = false
    }
    override fun onPause() {
        super.onPause()
        mPausing = true
    }

    /**
     * Forwarded so the continuation can react to a new download starting.
     */
    override fun onNewDownloadRequest() {
        downloadFailureContinuation.onNewDownloadRequest()
    }

    /**
     * The toolbar up arrow simply finishes this screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    //---------------------------------------------------------------------------------------
    // タスク詳細の取得
    //---------------------------------------------------------------------------------------
    private fun loadTaskDetail(){
        // Loads through the presenter; the result arrives on vm.taskDetail or
        // onErrorLoadClassTaskDetail.
        LogUtils.TAG(this)
        mPresenter.loadTaskDetail(mIdClass, mTaskInfo.id_task)
    }

    /**
     * Stores the detail, rebuilds the child fragment from it, and then asks for the task's updated
     * status, whose success refreshes the fragment.
     */
    fun onSuccessLoadTaskDetail(res: TaskDetailResponse){
        if (!isUiActive()) return
        vm.questionnaireUrlBase = res.answer_url_base

        mTaskDetail = res

        mPresenter.setUsersTask(res.task_info)

        //ローディングを消す
        binding.progressBarLoading.visibility = View.GONE

        // replace drops the previous fragment, so each reload shows a fresh fragment built from
        // the new response.
        childFr = TaskDetailFragment.newInstance(res, mIdClass)
        childFr?.let {
            supportFragmentManager.beginTransaction()
                .replace(binding.taskDetailChildContainer.id,
                    it
                )
                .commit()

        }

        // タスクの更新状況を取得
        mIsFirstLoad = true
        val idTask = mTaskInfo.id_task
        // A subtask reports its status under its parent id; a top-level task uses its own id for
        // both arguments.
        mPresenter.getTaskUpdatedStatus(mTaskInfo.id_task_parent ?: idTask, idTask)
    }
    /**
     * Load failures only show a retry message under REQUESTCODE_ERROR; the dialog callbacks below
     * take no action for it.
     */
    fun onErrorLoadClassTaskDetail(errorType: UseCaseErrorType){
        if (!isUiActive()) return
        binding.progressBarLoading.visibility = View.GONE
        AlertDialogFragment.Builder(this)
            .message(R.string.toast_server_error_retry)
            .positive(R.string.lbl_ok)
            .requestCode(REQUESTCODE_ERROR)
            .show()
    }

    // 更新状況を取得成功
    fun onSuccessGetUpdatedStatus() {
        // Lets the child fragment re-read acquire status once the presenter has the update.
        if (!isUiActive()) return
        childFr?.reloadAcquireStatus()
    }

    //=======================================================================================
    // クリックイベント
    //=======================================================================================

    // 習得状況
    override fun onClickStudyAcquire(latest_acquired_question: Int) {
        // Taken from the child fragment's status; stays 0 while there is no fragment or no status.
        var acquiredCount = 0
        childFr?.let { fragment ->
            val status: ExamAcquireStatus? = fragment.mStatus
            acquiredCount = status?.acquired ?: 0
            val total = (status?.acquired ?: 0) + (status?.needReview ?: 0) + (status?.unAnswered ?: 0)
            round((status?.acquired ?: 0).toDouble() / total)
        }
        // Falls back to defaults while the task detail has not loaded yet.
        val idBook = mTaskDetail?.task_info?.id_book ?: ""
        val amountQuestion = mTaskDetail?.task_info?.amount_question ?: 0
        // Opens the vertical graph for this task with its book id, question count and acquired
        // count.
        val trigger = VerticalGraphTopTrigger(
            0,
            idBook,
            emptyList(),
            amountQuestion,
            null,
            false,
            true,
            acquiredCount,
            mTaskInfo.id_task
        )
        val intent = Intent(this, VerticalGraphTopActivity::class.java)
        intent.putExtra("intent_trigger", trigger)
        startActivity(intent)
    }

    // 「学習時間記録」
    override fun onClickStudyTime() {
        // Opens the same graph screen as study acquire, but with no book and zeroed counts, keyed
        // only by the task id from the loaded detail.
        val trigger = VerticalGraphTopTrigger(
            0,
            null,
            emptyList(),
            0,
            null,
            false,
            false,
            0,
            mTaskDetail?.task_info?.id_task
        )
        val intent = Intent(this, VerticalGraphTopActivity::class.java)
        intent.putExtra("intent_trigger", trigger)
        startActivity(intent)
    }

    //---------------------------------------------------------------------------------------
    // タスク詳細の各項目クリックイベント
    //---------------------------------------------------------------------------------------
    override fun onClickTaskDetailStudyRow(testType: BookTestType){

        // Maps a tapped row's test type to its start path; QUIZ and REPETITIVE_DRILL share the
        // quiz path, and unlisted types do nothing.
        when (testType) {
            BookTestType.CONTENTS -> {
                onClickContents()
            }
            BookTestType.QUIZ,
            BookTestType.REPETITIVE_DRILL -> {
                onClickQuiz()
            }
            BookTestType.SOUND -> {
                onClickSound()
            }
            BookTestType.MARKSHEET -> {
                onClickMarkSheet()
            }
            BookTestType.HANDRECORD -> {
                // Passes the whole task detail as a Serializable extra under task_detail.
                val intent = Intent(this,StudyTimeRecordActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("task_detail", mTaskDetail)
                intent.putExtras(bundle)
                startActivity(intent)
            }

            // The presenter decides the follow-up and reports back through showSubscription,
            // showBookMockExamList, startMockExam or showAlert.
            BookTestType.MOCK_EXAM_TEST -> {
                mPresenter.tapMockExamTask()
            }
            // Opens the task's live_url in the web screen titled with the task name.
            BookTestType.LIVE_CHAT -> {
                val bundle = Bundle()
                bundle.putString(WebBaseActivity.INTENT_SHOW_URL, mTaskDetail?.task_info?.live_url)
                bundle.putString(WebBaseActivity.INTENT_NAV_TITLE, mTaskInfo.name_task)
                startActivity(
                    Intent(this, WebBaseActivity::class.java)
                        .putExtras(bundle)
                )
            }

            else -> {}
        }

    }

    //---------------------------------------------------------------------------------------
    // クイズ
    //---------------------------------------------------------------------------------------
    private fun onClickQuiz(){

        // 既に解いてたらアラートを出す or クイズタイプのタスクに複数回答可能パラメータが都合良ければ処理を続行
        val multipleTry = mTaskDetail?.task_info?.allow_multiple_try ?: 0
        // Missing or 0 allow_multiple_try means one try only; any other value skips the
        // already-submitted check.
        if (multipleTry == 0) {

            // If the user has already submitted this task, display an alert dialog.
            mTaskDetail?.submitted_list?.firstOrNull { it.id_user == mIdUser }?.let {
                // Returns before selectStudyStartRoute, so a blocked retry leaves any earlier
                // request state as it was.
                AlertDialogFragment.Builder(this)
                    .message(R.string.app_task_submited)
                    .show()
                return
            }
        }

        mTaskDetail?.let { ma ->
            val requestToken = selectStudyStartRoute(StudyStartRoute.QUIZ)
            // Selecting the route first gives this tap a fresh token; the quiz load is keyed by it
            // and answers through onSuccessLoadQuiz or onErrorLoadQuiz.
            loadingIndicator?.dismiss()
            loadingIndicator =
                PopupUtils.showCenterLoadingIndicator(this)//カスタムダイアログを表示

            //問題を取得
            mPresenter.loadQuizData(ma.task_info.id_task, requestToken)
        }
    }

    //---------------------------------------------------------------------------------------
    // 音声問題
    //---------------------------------------------------------------------------------------
    private fun onClickSound(){

        // Only a single album can start directly; any other count, zero included, goes to album
        // choice.
        mTaskDetail?.let { task ->
            when (task.task_info.album_list.size) {
                1 -> {
                    // A single album loads its detail first, so the audio can be downloaded before
                    // AlbumActivity opens.
                    val requestToken = selectStudyStartRoute(StudyStartRoute.SOUND)
                    loadingIndicator?.dismiss()
                    loadingIndicator =
                        PopupUtils.showCenterLoadingIndicator(this)//カスタムダイアログを表示
                    val album = task.task_info.album_list.first()
                    mPresenter.loadAlbumDetail(album, mIdClass, task.task_info.id_task, requestToken)
                }
                else -> {
                    // Navigates at once, so the generation is bumped to cancel any quiz,
                    // mark-sheet or sound load still in flight.
                    clearStudyStartRequest()
                    val intent = Intent(this, AlbumChoiceActivity::class.java)
                    intent.run {
                        putExtra("idbook", task.task_info.id_book)
                        putExtra("namebook", task.task_info.name_book)
                        putExtra("intent_task", mTaskDetail?.task_info?.id_task)
                        putExtra("intent_idclass", mIdClass)
                        putExtra("intent_task_detail", task)
                    }
                    startActivity(intent)
                }
            }
        }
    }

    //---------------------------------------------------------------------------------------
    // マークシート問題
    //---------------------------------------------------------------------------------------
    private fun onClickMarkSheet(){
        // Unlike quiz and sound, this path does not need mTaskDetail to start; the exam detail
        // load answers through onSuccessLoadTaskExamDetail.
        val requestToken = selectStudyStartRoute(StudyStartRoute.MARKSHEET)
        loadingIndicator?.dismiss()
        loadingIndicator =
            PopupUtils.showCenterLoadingIndicator(this)//カスタムダイアログを表示

        //問題を取得
        mPresenter.loadTaskExamDetail(mTaskInfo.id_task, requestToken)
    }

    //---------------------------------------------------------------------------------------
    // コンテンツ問題
    //---------------------------------------------------------------------------------------
    private fun onClickContents(){
        // Contents open directly with no load or download, so any in-flight study start is
        // invalidated first.
        mTaskDetail?.let { task ->
            clearStudyStartRequest()
            startActivity(ContentsStudyTopBaseActivity.newTaskIntent(this, task.task_info.id_book, task.task_info.name_book, task.task_info.id_test, mIdClass, task.task_info.id_task,
                    task))
        }
    }

    //=======================================================================================
    // 完了
    //=======================================================================================
    // クイズ読み込み復帰後にコンテンツダウンロード開始

    fun onSuccessLoadQuiz(res: BooksContentsQuizResponse, requestToken: Long) {
        // Drops a result whose token no longer matches the current quiz tap; a match arms
        // activeStudyStartRequest for the download callbacks.
        if (!isUiActive() || !markStudyStartRequest(StudyStartRoute.QUIZ, requestToken)) {
            return
        }
        // Without a user record nothing happens, and the request stays armed but never navigates
        // because mQuizDetail stays unset.
        val usersBooks = ToeicApplication.getsInstance()?.userBasic ?: return
        // Content is usable only if the overview allows it under the user's unlimited-content
        // permission; a missing overview counts as not usable.
        val isCanUse = res.overview?.canUseContent(usersBooks.featurePermission.hasBookUnlimitedContent()) ?: false
        if (!isCanUse) {
            // Disarms the request so no later download callback can open the quiz.
            activeStudyStartRequest = null
            showPurchaseStoppedDialog()
            loadingIndicator?.dismiss()
            return
        }

        // Stored only after the permission check; currentValidStudyStartRequest needs it for QUIZ.
        mQuizDetail = res

        // 該当コンテンツの進捗を取得
        val pos = mPresenter.syncGetWorldPracticeBreakPoint(res.id_task ?: "")

        // Worldpracticeタイプに変換
        val worldPracticeTestType = res.test_type_list.map {
            // Converts each server test type so the presenter can compute level info and the next
            // content from the saved break point.
            mPresenter.createWorldPracticeTestTypeViewModel(it)
        }

        // テストタイプとdownload対象リストを取得
        val levelInfo = mPresenter.loadWorldPractice(worldPracticeTestType, pos ?: ConfirmTestBreakPoint())

        // 現在の設定値に該当するテストタイプを取得
        val currentTestType = mPresenter.getLocalNextConfirmContent(0, levelInfo.second, worldPracticeTestType)

        // ダウンロードするリストを保持
        val tempList = ArrayList<BooksContentsDownloadFile>()
        // Of all files in the level info, only those for the test type the user would study next
        // are downloaded.
        levelInfo.first.forEach {
            // 現在のテストタイプに該当するファイルのみ
            if (it.uniqueId == (currentTestType?.uniqueId ?: "")) {
                // These files go to downloadContentsFileIfRequired with this tap's token, which
                // comes back to finishDownload or continueStudyOnDownloadFailure.
                tempList.add(it)
            }
        }

        // ダウンロード開始
        mDownloadablePresenter.downloadContentsFileIfRequired(
            tempList,
            studyStartRequestToken = requestToken
        )
    }

    /**
     * Arms the SOUND request for a matching token, then downloads the task's first album audio;
     * paid_sound defaults to 0.
     */
    fun onSuccessLoadAlbumDetail(album: BookDetailAlbum, detail: AlbumDetailResponse, requestToken: Long) {
        LogUtils.TAG(this)
        // A stale token leaves the loading indicator to be dismissed by whichever path is current.
        if (!isUiActive() || !markStudyStartRequest(StudyStartRoute.SOUND, requestToken)) return
        // With no task detail the request stays armed but no download starts.
        mTaskDetail?.let {
            //音声のダウンロード処理開始
            mDownloadablePresenter.downloadAudioIfRequired(
                this,
                it.task_info.id_book,
                it.task_info.id_test,
                it.task_info.paid_sound ?: 0,
                it.task_info.album_list.first(),
                detail,
                requestToken
            )
        }
    }

    /**
     * Hides the indicator and shows a retry dialog with request code 103; the request state is
     * left as it was.
     */
    fun onErrorLoadAlbumDetail() {
        LogUtils.TAG(this)
        if (!isUiActive()) return
        loadingIndicator?.dismiss()
        AlertDialogFragment.Builder(this)
            .defaultRetry()
            .requestCode(103)
            .show()
    }

    /**
     * Arms the MARKSHEET request, stores the exam detail, and starts the mark-sheet audio download
     * for its sections.
     */
    fun onSuccessLoadTaskExamDetail(res: BookExamDetailResponse, requestToken: Long){
        if (!isUiActive() || !markStudyStartRequest(StudyStartRoute.MARKSHEET, requestToken)) {
            return
        }
        // Stored before the download so the download callbacks can see the payload when they check
        // it.
        mExamDetail = res

        //音声のダウンロード処理開始
        mTaskDetail?.let {
            // solve_type defaults to 0 when missing.
            mDownloadablePresenter.downloadMarkSheetAudioIfRequired(
                this,
                it.task_info.id_book,
                it.task_info.id_test,
                it.task_info.solve_type ?: 0,
                res.section_list,
                requestToken
            )
        }
    }

    /**
     * Dismisses the indicator and shows a generic error under REQUESTCODE_ERROR.
     */
    fun onErrorLoadTaskExamDetail(errorType: UseCaseErrorType){
        if (!isUiActive()) return
        loadingIndicator?.dismiss()
        AlertDialogFragment.Builder(this)
            .defaultError()
            .requestCode(REQUESTCODE_ERROR)
            .show()
    }

    /**
     * Shows a generic error with no request code; the indicator is dismissed so the screen can be
     * tapped again.
     */
    fun onErrorLoadQuiz(){
        if (!isUiActive()) return
        loadingIndicator?.dismiss()
        AlertDialogFragment.Builder(this)
            .defaultError()
            .show()
    }

    //=======================================================================================
    // FINISH DOWNLOAD
    //=======================================================================================
    override fun progressDownload(progress: Float) {
    }

    /**
     * Token-less completion only logs; navigation happens only in the overload that carries a
     * token.
     */
    override fun finishDownload(soundExists: Boolean) {
        LogUtils.TAG(this)
    }

    /**
     * Navigates once per armed request: the request is disarmed before navigating, so a repeated
     * completion with the same token finds nothing.
     */
    override fun finishDownload(
        soundExists: Boolean,
        studyStartRequestToken: Long?
    ) {
        LogUtils.TAG(this)
        // isUiActive, defined below, is false once the activity is finishing or destroyed; each
        // async callback checks it before touching views.
        if (!isUiActive()) {
            return
        }

        // A null, old or mismatched token, or a payload that is not ready, ends here without
        // dismissing the indicator.
        val request = currentValidStudyStartRequest(studyStartRequestToken) ?: return
        loadingIndicator?.dismiss()
        // Disarming before navigating keeps a later continuation with the same token from opening
        // a second screen.
        activeStudyStartRequest = null
        navigateToStudyStart(request.route, soundExists)
    }

    /**
     * Called by the download presenter on a download failure; stores the valid request and lets
     * the continuation decide whether study may still start.
     */
    override fun continueStudyOnDownloadFailure(studyStartRequestToken: Long?): Boolean {
        if (!isUiActive()) {
            return false
        }

        // Returns false, so the caller handles the failure itself, when this token no longer
        // matches the current armed request.
        val request = currentValidStudyStartRequest(studyStartRequestToken) ?: return false
        // Read back by startStudyOnDownloadFailureIfStillValid when the continuation calls it.
        pendingContinuationRequest = request
        // claim's result is returned unchanged to the download presenter.
        return downloadFailureContinuation.claim()
    }

    /**
     * Consumes the pending request once, checks it again against the current selection, and
     * navigates without the download.
     */
    internal fun startStudyOnDownloadFailureIfStillValid(): Boolean {
        if (!isUiActive()) {
            return false
        }

        // The pending request is cleared before checking, so a second call always returns false.
        val terminalRequestToken = pendingContinuationRequest?.generation
        pendingContinuationRequest = null
        val request = currentValidStudyStartRequest(terminalRequestToken) ?: return false
        activeStudyStartRequest = null
        // Marks the sheet as having sound here; QUIZ and SOUND ignore this flag in
        // navigateToStudyStart.
        navigateToStudyStart(request.route, request.route == StudyStartRoute.MARKSHEET)
        return true
    }

    /**
     * Starts a new tap: e.g. with the generation at 3, a quiz tap sets route QUIZ and returns 4; a
     * load that later reports 3 is dropped.
     */
    private fun selectStudyStartRoute(route: StudyStartRoute): Long {
        selectedStudyStartRoute = route
        // Old active and pending requests are dropped so they cannot finish for the new tap.
        studyStartSelectionGeneration += 1
        activeStudyStartRequest = null
        pendingContinuationRequest = null
        return studyStartSelectionGeneration
    }

    /**
     * Bumps the generation with no route selected, so every outstanding token fails
     * markStudyStartRequest.
     */
    private fun clearStudyStartRequest() {
        selectedStudyStartRoute = null
        studyStartSelectionGeneration += 1
        activeStudyStartRequest = null
        pendingContinuationRequest = null
    }

    /**
     * Enables both direct completion and terminal download-failure continuation for one source.
     *
     * A present matching route/token pair is that source's one-time authority; its payload
     * availability only affects whether the destination may begin startup. Old tokens, cleared
     * selections, failed-startup leftovers, and stale/missing payloads never select another tap.
     */
    private fun markStudyStartRequest(
        route: StudyStartRoute,
        requestToken: Long
    ): Boolean {
        // Both must match: a token from an earlier tap, or from another route after the user
        // switched, is refused.
        if (selectedStudyStartRoute != route ||
            requestToken != studyStartSelectionGeneration
        ) {
            return false
        }
        // Arming here is what currentValidStudyStartRequest later requires.
        activeStudyStartRequest = StudyStartRequest(route = route, generation = requestToken)
        return true
    }

    /**
     * Returns the armed request only if it still belongs to the latest tap and its payload is
     * ready; otherwise null.
     */
    private fun currentValidStudyStartRequest(
        terminalRequestToken: Long?
    ): StudyStartRequest? {
        // Nothing armed, for example before a load success or after navigation, means no study
        // start.
        val request = activeStudyStartRequest ?: return null
        // A null terminal token never matches; generation and route must equal both the armed
        // request and the current selection.
        if (terminalRequestToken == null ||
            request.generation != terminalRequestToken ||
            request.generation != studyStartSelectionGeneration ||
            request.route != selectedStudyStartRoute
        ) {
            return null
        }

        // Without a task detail no route can be checked, so null is returned.
        val taskDetail = mTaskDetail ?: return null
        // Each route also checks the task kind: a quiz-type task only allows QUIZ, and other tasks
        // allow MARKSHEET or SOUND.
        val payloadReady = when (request.route) {
            // QUIZ needs mQuizDetail, set only after the permission check passed.
            StudyStartRoute.QUIZ -> isQuizTask(taskDetail) && mQuizDetail != null
            // MARKSHEET needs the exam detail stored by onSuccessLoadTaskExamDetail.
            StudyStartRoute.MARKSHEET -> !isQuizTask(taskDetail) && mExamDetail != null
            StudyStartRoute.SOUND -> {
                // SOUND needs no stored payload, only the same one-album condition as in
                // onClickSound.
                !isQuizTask(taskDetail) && taskDetail.task_info.album_list.size == 1
            }
        }
        // An unready payload gives null, so no navigation happens.
        return request.takeIf { payloadReady }
    }

    /**
     * A task is quiz-type when its raw task_type maps to TaskType.QUIZ or it is flagged as a
     * repetitive drill.
     */
    private fun isQuizTask(taskDetail: TaskDetailResponse): Boolean {
        return TaskType.fromRawValue(taskDetail.task_info.task_type) == TaskType.QUIZ ||
            taskDetail.task_info.is_repetitive_drill == true
    }

    /**
     * Used by every async callback to avoid touching views or starting screens after the activity
     * ends.
     */
    private fun isUiActive(): Boolean = !isFinishing && !isDestroyed

    /**
     * Opens the study screen for a validated route; callers have already disarmed the request.
     */
    private fun navigateToStudyStart(route: StudyStartRoute, soundExists: Boolean) {
        if (!isUiActive()) {
            return
        }

        // Dismissed for every route, even when a missing payload stops navigation below.
        loadingIndicator?.dismiss()
        // Each route reads its data from the stored fields, not from the callback.
        val taskDetail = mTaskDetail ?: return

        // soundExists is read only by the MARKSHEET branch.
        when (route) {
            StudyStartRoute.QUIZ -> {
                // A missing quiz detail ends the call without opening anything.
                val quizDetail = mQuizDetail ?: return
                val overview = quizDetail.overview
                startActivity(
                    StudyContentsBaseActivity.newTaskIntent(
                        this,
                        quizDetail,
                        overview,
                        taskDetail,
                        mIdClass
                    )
                )
            }
            // Builds the task's albums into the same form the book album screens take.
            StudyStartRoute.SOUND -> {
                //ダウンロードの完了通知から呼び出し
                val lAlbum = taskDetail.task_info.album_list
                // Each album becomes one named entry holding a single pair of test id and album
                // id.
                val list = lAlbum.map {
                    BookDetailNameAlbum(
                        it.name,
                        listOf(
                            BookDetailNameAlbumInfo(taskDetail.task_info.id_test , it.id_album)
                        )
                    )
                }
                // More than one entry opens album choice; one entry opens the album screen with
                // that entry's album_list.
                when (list.size > 1) {
                    true -> { // move to "音声選択画面"
                        startActivity(AlbumChoiceActivity.newTaskIntent(
                            this,
                            taskDetail.task_info.id_book,
                            taskDetail.task_info.name_book,
                            list,
                            mIdClass,
                            taskDetail
                        ))
                    }
                    else -> {
                        // An empty list opens the album screen with an empty album list.
                        startActivity(AlbumActivity.newTaskIntent(
                            this,
                            taskDetail.task_info.id_book,
                            taskDetail.task_info.name_book,
                            list.firstOrNull()?.album_list ?: listOf(),
                            mIdClass,
                            taskDetail
                        ))
                    }
                }
            }
            // Packs the book, test and solve type with soundExists and TASK_MARKSHEET_INDEX;
            // missing solve type values default to 0 and an empty name.
            StudyStartRoute.MARKSHEET -> {
                val info = ChoicedMarkSheetInfo(
                    taskDetail.task_info.id_book,
                    taskDetail.task_info.name_book,
                    taskDetail.task_info.id_test,
                    taskDetail.task_info.name_test,
                    taskDetail.task_info.solve_type ?: 0,
                    taskDetail.task_info.name_solve_type ?: "",
                    soundExists,
                    TASK_MARKSHEET_INDEX,
                )
                // mExamDetail is passed as is; the currentValidStudyStartRequest check made sure
                // it was set.
                startActivity(
                    MarkSheetActivity.newTaskIntent(
                        this,
                        mExamDetail,
                        info,
                        taskDetail
                    )
                )
            }
        }
    }


    /**
     * Dialog results are not acted on here, including the retry and download request codes.
     */
    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {
    }

    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {
    }

    /**
     * Progress and unzip dialogs are not shown; the center loading indicator stays up until the
     * download callbacks dismiss it.
     */
    override fun showDownloadingDialog() {
    }

    override fun showUnZippingDialog() {
    }

    /**
     * Dismisses the indicator, then shows the dialog for the error type, or stores it while paused
     * for onResume to replay.
     */
    override fun showDownloadErrorDialog(errorType: UseCaseErrorType) {

        LogUtils.TAG(this)
        if (!isUiActive()) return

        // Dismissed before the pause check, so even a deferred error clears the indicator.
        loadingIndicator?.dismiss()

        //ポーズ中の場合はその旨のフラグを立てる
        if (mPausing) {
            // Only the latest error is kept; a later error while paused replaces it.
            mNeedShowErrorType = errorType
            return
        }else{
            mNeedShowErrorType = null
        }

        // UNKNOWN and NEED_SUBSCRIPTION share the generic download error; storage and unzip errors
        // share the storage dialog; other types show nothing.
        when(errorType) {
            UseCaseErrorType.UNKNOWN,
            UseCaseErrorType.NEED_SUBSCRIPTION -> {

                AlertDialogFragment.Builder(this)
                    .downloadError()
                    .requestCode(REQUESTCODE_DOWNLOAD)
                    .show()
            }
            // Both use the storage-error dialog under the same REQUESTCODE_DOWNLOAD.
            UseCaseErrorType.INSUFFICIENT_STORAGE,
            UseCaseErrorType.UNZIP -> {
                //ダウンロード容量エラー（端末限界)
                AlertDialogFragment.Builder(this)
                    .downloadStorargeError()
                    .requestCode(REQUESTCODE_DOWNLOAD)
                    .show()
            }
            else -> {
            }
        }
    }

    /**
     * Shows a plain OK alert with the presenter's message.
     */
    override fun showAlert(message: String) {
        if (!isUiActive()) return
        AlertDialogFragment.Builder(this)
            .message(message)
            .positive(R.string.Ok)
            .show()
    }

    /**
     * The status argument is not read; the subscription sheet is tagged with this activity as its
     * source.
     */
    override fun showSubscription(status: SubscriptionStatusResponse) {
        if (!isUiActive()) return
        SubscriptionFragment
            .newInstance(Via(TaskDetailBaseActivity::class.java, null))
            .show(supportFragmentManager, "SubscriptionFragment")
    }

    /**
     * Lets the user choose an amount for the given mock exam in a bottom sheet tagged
     * AmountSelection.
     */
    override fun showBookMockExamList(idMockExam: String) {
        if (!isUiActive()) return
        AmountSelectionFragment
            .newInstance(idMockExam)
            .show(supportFragmentManager, "AmountSelection")
    }

    /**
     * Passes the mock exam id under the INTENT_ID_MOCK_EXAM extra key.
     */
    override fun startMockExam(idMockExam: String) {
        if (!isUiActive()) return
        val intent = Intent(this, QuestionBaseActivity::class.java)
        intent.putExtra("INTENT_ID_MOCK_EXAM", idMockExam)
        startActivity(intent)
    }

    /**
     * Lets the presenter toggle the center progress bar, for example around mock exam checks.
     */
    override fun setLoadingHidden(isHidden: Boolean) {
        if (!isUiActive()) return
        when(isHidden) {
            true -> {
                binding.progressBarLoading.visibility = View.GONE
            }
            false -> {
                binding.progressBarLoading.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Keeps one purchase-stopped dialog at a time and tracks it so onDestroy can dismiss it.
     */
    private fun showPurchaseStoppedDialog() {
        // Dismissing the old dialog runs its listener, but the identity check below keeps it from
        // clearing the new reference.
        purchaseStoppedDialog?.dismiss()
        DialogUtils.purchaseStoppedDialog(this).also { dialog ->
            dialog.setOnDismissListener {
                // Clears the field only if this dialog is still the tracked one, not one that a
                // newer call already replaced.
                if (purchaseStoppedDialog == dialog) {
                    purchaseStoppedDialog = null
                }
            }
            // Assigned before show so the reference is in place before any dismiss callback runs.
            purchaseStoppedDialog = dialog
            dialog.show()
        }
    }


}
