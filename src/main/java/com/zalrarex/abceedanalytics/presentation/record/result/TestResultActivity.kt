/*
 * Shows the outcome of one saved test record, identified by an integer passed in the launching
 * intent. onCreate connects both presenters to this activity and asks TestResultPresenter for the
 * record. The presenter answers through the public on… callbacks. A successful load stores the
 * record, totals the listening and reading scores, requests the average score and the task detail,
 * and places the score and time fragments. The detail button opens TestResultDetailActivity, but
 * it first fetches exam detail whenever the cached exam is missing or any part zip still needs
 * downloading. mResult, need_download, mAvgScore and urlRes are filled by these callbacks and read
 * when navigating.
 */
package com.zalrarex.abceedanalytics.presentation.record.result

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityTestResultV3Binding
import com.zalrarex.abceedanalytics.domain.entity.api.book.avgscore.BookDetailAvgScoreResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.examdetail.BookExamDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.sqlite.DetailPartResultDB
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResultDB
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResultDetailDB
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter
import com.zalrarex.abceedanalytics.presentation.record.result.detail.TestResultDetailActivity
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.PopupUtils
import com.zalrarex.abceedanalytics.utils.SelectableLabelUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TestResultActivity : Hilt_TestResultActivity(), AlertDialogFragment.Callback,
    DownloadablePresenter.CallBack, SelectableLabelUtils.SelectableLabelUtilsListener {

    /**
     * Inflated on first access, which happens in onCreate's setContentView before any other use of
     * the views.
     */
    private val binding: ActivityTestResultV3Binding by lazy { ActivityTestResultV3Binding.inflate(layoutInflater) }

    companion object {
        /**
         * Extras key for the record id; onCreate reads it back with getInt.
         */
        const val INTENT_IDRECORD = "intent_idrecord"

        /**
         * Request codes given to AlertDialogFragment and matched in onMyDialogSucceeded and
         * onMyDialogCancelled.
         */
        const val CODE_CONFIRMDOWNLOAD = 1
        const val CODE_NETWORK_ERROR = 2

        fun newIntent(context: Context, idRecord: Int): Intent {
            val intent = Intent(context, TestResultActivity::class.java)
            intent.putExtra(INTENT_IDRECORD, idRecord)
            return intent
        }
    }

    /**
     * Stays -1 when the activity starts without extras, in which case onCreate skips all toolbar
     * setup, presenter wiring and loading.
     */
    private var mIdRecord: Int = -1
    private var mDetailList: List<TestResultDetailDB> = ArrayList()
    private var mAvgScore: BookDetailAvgScoreResponse = BookDetailAvgScoreResponse()
    private var mListeningScore: Int = 0
    private var mReadingScore: Int = 0
    private var mResult: TestResultDB? = null
    private var mTaskDetail: TaskDetailResponse? = null
    private var urlRes: BookExamDetailResponse? = null
    /**
     * Set to true in onSuccessLoadRecordDetail when the exam is not cached or some part zip needs
     * downloading. moveToDetail then fetches exam detail before navigating.
     */
    private var need_download = false
    /**
     * Set when a record arrives after state was saved; onResume clears it and loads the record
     * once more.
     */
    private var mReloadOnResume = false

    @Inject
    lateinit var mPresenter: TestResultPresenter

    @Inject
    lateinit var mDownloadablePresenter: DownloadablePresenter

    private var loadingIndicator: Dialog? = null
    /**
     * Laid-out width of tvTitle, captured on the first global layout and compared with the text's
     * natural width.
     */
    private var maxWidthNoText: Int = 0
    private var scoreFragment: TestResultScoreFragment? = null
    private var timeFragment: TestResultTimeFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtils.TAG(this)

        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)

        val intent = intent
        val extras = intent.extras
        if (extras != null) {
            mIdRecord = extras.getInt(INTENT_IDRECORD)

            setSupportActionBar(binding.toolbarTR)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.title = ""
            mPresenter.inject(this)
            mDownloadablePresenter.inject(this)

            // 操作不可能なラベルの処理
            val vto: ViewTreeObserver = binding.tvTitle.getViewTreeObserver()
            // The title width is only known after layout, so the check runs in a one-shot global
            // layout listener.
            vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // 最大textWidthは横方向文字列が収まる文字列幅
                    maxWidthNoText = binding.tvTitle.width
                    // 実際に書き込む文字列
                    val text = resources.getText(R.string.testresult_tv_title)
                    // 文字列をセット
                    binding.tvTitle.text = text
                    // Measuring with UNSPECIFIED gives the full single-line width of the text. For
                    // example, with a 300px view and 450px of text, the title keeps scrolling for
                    // 10 seconds and is then ellipsized at the end.
                    binding.tvTitle.measure(
                        View.MeasureSpec.UNSPECIFIED,
                        View.MeasureSpec.UNSPECIFIED
                    )
                    binding.tvTitle.startScroll()

                    if (binding.tvTitle.measuredWidth <= maxWidthNoText) {
                        // 文字列とTextView要素の幅が同じなら処理不要
                        binding.tvTitle.pauseScroll()
                    } else {
                        // Uses the main thread's looper, so the delayed ellipsize runs on the UI
                        // thread.
                        val handler = Handler()
                        handler.postDelayed({
                            binding.tvTitle.ellipsize = TextUtils.TruncateAt.END
                            binding.tvTitle.pauseScroll()
                        }, 10000)
                    }

                    // onGlobalLayoutの重複処理を避けるため明示的に削除する
                    binding.tvTitle.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })

            // The spinner stays visible until onSuccessLoadRecordDetail hides it; the error path
            // leaves it shown.
            binding.progressBarLoading.visibility = View.VISIBLE
            mPresenter.getRecordDetail(mIdRecord)

            binding.moveDetailButton.setOnClickListener { moveToDetail() }
        }
    }

    /**
     * Does nothing until a record has loaded. The loading indicator shown here is dismissed by
     * onLoadMarkSheetDetail or onErrorMarkSheetDetail.
     */
    private fun moveToDetail() {
        if (mResult != null){
            if (need_download) {
                loadingIndicator = PopupUtils.showCenterLoadingIndicator(this)
                mPresenter.getExamDetail(mResult?.idTest?:"", mResult?.sloveType?:0, 1)
                return
            }
            moveToDetailActivity()
        }
    }

    override fun onDestroy() {
        LogUtils.TAG(this)
        super.onDestroy()
    }

    override fun onPause() {
        LogUtils.TAG(this)
        super.onPause()
        // Runs on every pause, including when the detail screen is opened on top of this one.
        mPresenter.sendAcquire()
    }

    override fun onResume() {
        LogUtils.TAG(this)
        super.onResume()
        if (mReloadOnResume) {
            mReloadOnResume = false
            mPresenter.getRecordDetail(mIdRecord)
        }
    }

    override fun onStart() {
        LogUtils.TAG(this)
        super.onStart()
    }

    /**
     * mAvgScore is still the empty default if the average score has not arrived yet; urlRes is
     * attached only after the exam detail has been fetched.
     */
    fun moveToDetailActivity() {
        val intent: Intent = Intent(this, TestResultDetailActivity::class.java).apply {
            putExtra(TestResultDetailActivity.INTENT_RECORD, mResult)
            putExtra(TestResultDetailActivity.INTENT_AVGSCORE, mAvgScore)
            if (urlRes != null) {
                putExtra(TestResultDetailActivity.INTENT_URL_RES,urlRes)
            }
        }
        startActivity(intent)
    }

    private fun startMyWordEdit(selectedWord: String, phrase: String, content: ContentsStatusViewModel?) {
        val vm = mPresenter.createWordViewModel(selectedWord, phrase, content, null, false)
        PopupUtils.showMyWord(this, vm)
    }

    /**
     * 単語辞書の表示
     */
    override fun onClickMyDict(selectedWord: String?, content: ContentsStatusViewModel?) {
        // The !! throws if the word arrives null.
        PopupUtils.showMyDict(this, selectedWord!!, content)
    }

    /**
     * 単語を取り込む
     */
    override fun onClickAddMyWord(selectedWord: String?, phrase: String?, content: ContentsStatusViewModel?) {
        startMyWordEdit(selectedWord!!, phrase!!, content)
    }

    /**
     * - MyDialogCancelledメッセージのハンドラ
     *
     * ポップアップ表示のキャンセルボタンのイベントを受け取る
     */
    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {
        when (requestCode) {
            CODE_CONFIRMDOWNLOAD -> {
                // Declining the download still opens the detail screen, just without the download.
                moveToDetailActivity()
            }
        }
    }


    /**
     * - MyDialogNeutralledメッセージのハンドラ
     *
     * ポップアップ表示中立ボタンのイベントを受け取る
     */
    override fun onMyDialogNeutralled(requestCode: Int?, params: Bundle?) {
        super.onMyDialogNeutralled(requestCode, params)
    }

    /**
     * - MyDialogSucceededメッセージのハンドラ
     *
     * ポップアップ表示の決定ボタンのイベントを受け取る
     */
    override fun onMyDialogSucceeded(
        requestCode: Int?,
        resultCode: Int,
        params: Bundle?
    ) {
        when (requestCode) {
            CODE_CONFIRMDOWNLOAD -> {
                // Copied to a local val so the null check holds for the call, because mResult is a
                // mutable property.
                val result = mResult
                if (result != null) mDownloadablePresenter.downloadResultAudioIfRequired(this, result)
            }
            CODE_NETWORK_ERROR -> {
                // Shows the spinner again and reloads the record after the user accepts the
                // network-error retry dialog.
                binding.progressBarLoading.visibility = View.VISIBLE
                mPresenter.getRecordDetail(mIdRecord)
            }
        }
    }

    override fun onSetSingleChoice(
        requestCode: Int?,
        which: Int,
        params: Bundle?
    ) {
        super.onSetSingleChoice(requestCode, which, params)
    }

    override fun onChangeText(
        requestCode: Int?,
        text: String
    ) {
        super.onChangeText(requestCode, text)
    }

    // アクションバー「戻る」ボタンイベント処理
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Makes the toolbar's up arrow act like the system back action.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun onSuccessLoadRecordDetail(detail: TestResultDB, detailList: List<TestResultDetailDB>) {
        // Committing a fragment transaction after the state is saved throws IllegalStateException,
        // so late results are dropped. The spinner stays visible and the record is requested
        // again when the activity resumes.
        if (supportFragmentManager.isStateSaved) {
            mReloadOnResume = true
            return
        }

        binding.progressBarLoading.visibility = View.GONE

        mResult = detail
        mDetailList = detailList

        // A null cache lookup makes this a download case. Missing id fields become an empty
        // string.
        val exam = mPresenter.findDetailExamFromCache(detail?.idTest?:"", detail.sloveType)

        if (exam == null) {
            need_download = true
        } else {
            // The loop does not stop at the first hit, so isPartZipDownloadNeeded is called for
            // every part of every section.
            for (sec in exam.section_list) {
                for (part in sec.part_list) {
                    if (mDownloadablePresenter.isPartZipDownloadNeeded(CommonUtils.createIdBookFromIdTest(detail.idTest?:""), detail.idTest?:"", part, this)) {
                        need_download = true
                    }
                }
            }
        }


        var exist_part5_to_7: Boolean = false
        var tmpListening: Int = 0
        var tmpReading: Int = 0

        // Parts typed READ add to reading and every other type adds to listening. Scores are
        // parsed with toInt, and a null score counts as 0. For example, READ "200", READ "150" and
        // one other part "300" give reading 350 and listening 300.
        val list = detail.list ?: ArrayList()
        for (i in list) {
            if (i.type == "READ") {
                tmpReading += (i.score ?: "0").toInt()
            } else {
                tmpListening += (i.score ?: "0").toInt()
            }
        }
        mListeningScore = tmpListening
        mReadingScore = tmpReading

        // The result arrives in onSuccessLoadAvgScore and is stored for the detail screen.
        mPresenter.getExamAvgScore(detail.idTest?:"")


        // Task detail is requested only when the record has a non-empty task id.
        if ((mResult?.id_task ?: "").isNotEmpty()) {
            mPresenter.getTaskDetail("", mResult?.id_task ?: "")
        }

        // score fragment
        Bundle()

        if (mResult != null) {
            // replace is used so that a reload swaps out an earlier fragment instead of stacking a
            // second one.
            scoreFragment = TestResultScoreFragment.newInstance(mResult!!)

            supportFragmentManager
                .beginTransaction()
                .replace(R.id.detail1Container, scoreFragment!!)
                .commit()
        }


        if (mResult != null) {
            for (d: DetailPartResultDB in mResult?.list ?: listOf()) {
                // Spaces are removed and the comparison ignores case, so "Part 5" and "part5" both
                // match.
                val titlePart = d?.titlePart?.replace(" ", "")
                if (titlePart.equals("Part5", true)        // 必要値(タイム等Fragment)を表示するか（Part5pr6or7がある場合trueとする)
                    || titlePart.equals("Part6", true)
                    || titlePart.equals("Part7", true)){
                    exist_part5_to_7 = true
                    break
                }
            }
        }

        // time fragment
        if (exist_part5_to_7 && (mResult != null)) {
            // The time fragment appears only when the record has at least one of Part5, Part6 or
            // Part7.
            timeFragment = TestResultTimeFragment.newInstance(mResult!!)

            supportFragmentManager
                .beginTransaction()
                .replace(R.id.detail2Container, timeFragment!!)
                .commit()
        }
    }

    fun onErrorLoadAvgScore() {
    }

    fun onSuccessLoadAvgScore(res: BookDetailAvgScoreResponse) {
        mAvgScore = res
    }

    fun onErrorLoadTaskDetail(){

    }

    /**
     * Closes the loading indicator and shows a generic error; the user stays on this screen.
     */
    fun onErrorMarkSheetDetail(solve_type: Int){

        loadingIndicator?.dismiss()

        AlertDialogFragment.Builder(this)
            .defaultError()
            .show()
    }

    /**
     * Stores the fetched exam detail so moveToDetailActivity can pass it along.
     */
    fun onLoadMarkSheetDetail(res: BookExamDetailResponse, solve_type: Int) {

        loadingIndicator?.dismiss()

        urlRes = res

        moveToDetailActivity()
    }

    fun onSuccessLoadTaskDetail(res: TaskDetailResponse) {

        mTaskDetail = res
    }

    /**
     * Accepting this dialog goes to the CODE_NETWORK_ERROR branch of onMyDialogSucceeded, which
     * loads the record again.
     */
    fun onErrorLoadRecordDetail() {
        AlertDialogFragment.Builder(this)
            .defaultRetry()
            .requestCode(CODE_NETWORK_ERROR)
            .show()
    }

    /**
     * Each download callback either defers to the interface's default or ignores the event, so
     * this screen shows no download progress.
     */
    override fun onNewDownloadRequest() {
        super.onNewDownloadRequest()
    }

    override fun finishDownload(soundExists: Boolean) {
    }

    override fun finishDownload(soundExists: Boolean, id: Long?) {
        super.finishDownload(soundExists, id)
    }

    override fun progressDownload(progress: Float) {
    }

    override fun continueStudyOnDownloadFailure(): Boolean {
        return super.continueStudyOnDownloadFailure()
    }

    override fun showUnZippingDialog() {

    }

    override fun continueStudyOnDownloadFailure(id: Long?): Boolean {
        return super.continueStudyOnDownloadFailure(id)
    }

    override fun showDownloadingDialog() {
    }

    override fun showDownloadErrorDialog(errorType: UseCaseErrorType) {
    }
}
