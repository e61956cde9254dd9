/*
 * Shows an exam answer sheet where each question's chosen answer, time spent and review flag are
 * recorded, across one or two exam sections. onCreate reads the exam, the chosen test and an
 * optional task from the intent extras, then asks the presenter for the questions. loadMarkSheet
 * receives a breakpoint plus the first- and second-section lists and sets up the screen for the
 * section type: an audio bar for listening and word sheets, a countdown for reading sheets. The
 * shared breakpoint holds the focused row, the remaining reading seconds and whether a second
 * section is still ahead, and it is saved after each answer, on back and on stop. Confirmed
 * dialogs either move to the second section or save the result and open the result screen, while
 * study time is reported every 10 seconds while the screen is resumed.
 */
package com.zalrarex.abceedanalytics.presentation.book.marksheet

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.activity.addCallback
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityMarkSheetBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.examdetail.BookExamDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.examdetail.ExamSection
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.extra.ChoicedMarkSheetInfo
import com.zalrarex.abceedanalytics.domain.entity.shared.MarkSheetBreakPoint
import com.zalrarex.abceedanalytics.domain.entity.shared.MarkSheetQuestion
import com.zalrarex.abceedanalytics.domain.entity.shared.MarkSheetQuestionInfo
import com.zalrarex.abceedanalytics.domain.model.audio.AudioModel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.AudioScreenType
import com.zalrarex.abceedanalytics.domain.value.MarkStatusType
import com.zalrarex.abceedanalytics.domain.value.PlayingStatusType
import com.zalrarex.abceedanalytics.domain.value.SectionSeetType
import com.zalrarex.abceedanalytics.presentation.audiobar.RichAudioBarFragment
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.record.result.TestResultActivity
import com.zalrarex.abceedanalytics.utils.DateTimeUtils
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.PopupUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.json.JSONException

/**
 * Acts as the listener for dialog results, adapter clicks and audio bar events, so each of those
 * callbacks below works on this activity's question lists and breakpoint.
 */
@AndroidEntryPoint
class MarkSheetActivity : Hilt_MarkSheetActivity(), AlertDialogFragment.Callback, MarkSheetAdapter.ICallBackChoiceMarkSheet,
    RichAudioBarFragment.AudioBarInteractionListener {
    companion object {
        /**
         * Read with getInt, which gives 0 when the key is missing; newTaskIntent never sets it, so
         * task launches pass 0 as mIsVocab.
         */
        val INTENT_ISVOCAB = "examIsVocab"
        val INTENT_CHOICEDINFO = "examChoicedInfo"
        val INTENT_EXAMDETAIL = "examdetail"
        val INTENT_TASKDETAIL = "taskdetail"
        /**
         * The two move codes are routed in onMyDialogSucceeded; REQUEST_CODE_ERROR has no branch
         * there, so confirming the error dialog leaves the user on this screen.
         */
        val REQUEST_CODE_MOVESECTION = 101
        val REQUEST_CODE_MOVERESULT = 102
        val REQUEST_CODE_ERROR = 103

        /**
         * Builds the launch intent with the exam, the chosen test info and the task; onCreate
         * reads exactly these keys back.
         */
        fun newTaskIntent(context: Context,
                          bookExamDetail: BookExamDetailResponse?,
                          choseInfo: ChoicedMarkSheetInfo,
                          taskDetail: TaskDetailResponse
        ): Intent {
            val intent = Intent(context, MarkSheetActivity::class.java)
            intent.putExtra(INTENT_EXAMDETAIL, bookExamDetail)
            intent.putExtra(INTENT_CHOICEDINFO, choseInfo)
            intent.putExtra(INTENT_TASKDETAIL, taskDetail)
            return intent
        }
    }

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding: ActivityMarkSheetBinding by lazy { ActivityMarkSheetBinding.inflate(layoutInflater) }
    private lateinit var mChoicedInfo: ChoicedMarkSheetInfo
    @Inject
    lateinit var mPresenter: MarkSheetPresenter
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Stays null until loadMarkSheet runs, and until then saveBreakPoint, the countdown's
     * bookkeeping and the focus updates all do nothing.
     */
    private var mBreakPoint: MarkSheetBreakPoint? = null
    private var mTitleTextWidth: Int = 0
    private var mIsVocab: Int = 0
    private lateinit var mExamDetail: BookExamDetailResponse
    private var mTaskDetail: TaskDetailResponse? = null
    /**
     * Holds the epoch millis of the last answer (or of onCreate), from which each answer's time is
     * measured.
     */
    private var mStartAnswerTime = 0L
    /**
     * Stays true until a result is saved; back and onStop save a breakpoint only while it holds.
     */
    private var mIsTesting = true
    private lateinit var mMarkSheetAdapter: MarkSheetAdapter
    /**
     * Left at LISTENING until loadMarkSheet reads the real sheet type, so back before loading just
     * finishes.
     */
    private var mTypeSheet: SectionSeetType = SectionSeetType.LISTENING

    private var loadingIndicator: Dialog? = null
    /**
     * The first section's questions; the audio list and onFocusAudio always work on this list.
     */
    private val mMarkSheetObjectList = ArrayList<MarkSheetQuestion>()
    /**
     * The second section's questions, shown only after moving past the first section.
     */
    private val mNextMarkSheetObjectList = ArrayList<MarkSheetQuestion>()
    /**
     * Builds a new list on each read, first section then second, so the presenter always receives
     * both sections in a fixed order.
     */
    private val concatedMarkSheetObjects: List<MarkSheetQuestion>
        get() {
            val concatedList = ArrayList<MarkSheetQuestion>()
            concatedList.addAll(mMarkSheetObjectList)
            concatedList.addAll(mNextMarkSheetObjectList)
            return concatedList
        }
    /**
     * commit() in showRichAudioBar does not add the fragment at once, so this runnable re-posts
     * itself every 200 ms until the fragment can be found, and only then loads the sounds and
     * anchors the list above the audio bar.
     */
    private val showAudioBarIfPossible = object : Runnable {
        override fun run() {
            mRichAudioBar = supportFragmentManager.findFragmentById(R.id.media_wrapper) as RichAudioBarFragment?
            if (mRichAudioBar == null) {
                val handler = Handler(mainLooper)
                handler.postDelayed(this, 200)
                return
            }

            // show audio
            val listAudios: List<AudioModel> = mPresenter.loadSound(
                mChoicedInfo.id_book,
                mChoicedInfo.id_test,
                mChoicedInfo.name_book,
                mMarkSheetObjectList
            )
            // The audios are handed to the bar only when the activity has intent extras.
            val bundle = intent.extras
            if (bundle != null) {
                mRichAudioBar?.setAudios(
                    this@MarkSheetActivity,
                    listAudios,
                    AudioScreenType.MARKSHEET,
                    bundle
                )
            }
            val listMarkSheetParams: RelativeLayout.LayoutParams =
                binding.listMarkSheet.layoutParams as RelativeLayout.LayoutParams
            listMarkSheetParams.addRule(RelativeLayout.ABOVE, R.id.media_wrapper)
            binding.listMarkSheet.layoutParams = listMarkSheetParams

            // Restores the audio for the saved focus: only the question at last_focused_position
            // is checked, since both branches return from run.
            mBreakPoint?.let {
                val lastFocusedPosition = it.last_focused_position
                var i = 0
                var isFoundFirst = false
                // The counter is compared before it is incremented, so with last_focused_position
                // 2 the comparisons run 0, 1, 2 and the third question is the one checked; a
                // position past the end sets nothing.
                mMarkSheetObjectList.forEach { markSheetQuestion ->
                    if (i++ == lastFocusedPosition) isFoundFirst = true
                    if (isFoundFirst) {
                        // A question without info gets -1, which usually matches no audio, so the
                        // first audio becomes the initial one.
                        val audioId = markSheetQuestion.question?.audioId ?: -1L
                        for (item in listAudios) {
                            if (item.id == audioId) {
                                mRichAudioBar?.setInitAudioId(item.id)
                                onFocusAudio(
                                    item,
                                    PlayingStatusType.STOP
                                )
                                return@run
                            }
                        }

                        listAudios.firstOrNull()?.let { firstItem ->
                            mRichAudioBar?.setInitAudioId(firstItem.id)
                        }
                        return@run
                    }
                }
            }
        }
    }
    private var mHandler: Handler? = null
    private var mRichAudioBar: RichAudioBarFragment? = null
    /**
     * Each tick reports 10000 / 1000 = 10 seconds of study time.
     */
    val TIME_POST_DELAY_MS = 10000
    /**
     * Reports one interval and re-posts itself, so reporting runs until onPause removes it;
     * onResume starts it again.
     */
    private val mRunnableUpdateStudyTime: Runnable = object : Runnable {
        override fun run() {
            LogUtils.TAG(this)
            mChoicedInfo.run {
                mPresenter.updateDailyStudyTimes(
                    this.id_book,
                    this.name_book,
                    TIME_POST_DELAY_MS/1000,
                    mTaskDetail
                )
            }

            mHandler?.postDelayed(this, TIME_POST_DELAY_MS.toLong())
        }
    }

    /**
     * Tapping the chosen choice again clears it to 0, and any other choice replaces it.
     */
    override fun onClickAnswer(question: MarkSheetQuestion, answer: Int, position: Int) {
        LogUtils.TAG(this)
        LogUtils.D(question.toString())
        if (question.answer == answer) question.answer = 0 else question.answer = answer
        // Adds the time since the previous answer to this question: with the start at 1000 ms and
        // a tap at 4500 ms, 3500 ms are added and the start moves to 4500.
        val endTiming = Calendar.getInstance().timeInMillis
        question.answerTime += endTiming - mStartAnswerTime
        mStartAnswerTime = endTiming

        //   scroll from answered position
        mBreakPoint?.last_focused_position = position
        // Refreshes all rows and saves the breakpoint, so every answer is persisted at once.
        mMarkSheetAdapter.notifyDataSetChanged()
        saveBreakPoint()
    }

    /**
     * Flips the review flag without saving; it reaches the presenter only with the next
     * saveBreakPoint.
     */
    override fun onClickUnEasy(question: MarkSheetQuestion) {
        LogUtils.TAG(this)
        LogUtils.D(question.toString())
        question.isMarkQ = !question.isMarkQ
        mMarkSheetAdapter.notifyDataSetChanged()
    }

    /**
     * Does nothing when the question has no info or the audio bar has not been found yet.
     */
    override fun onClickPlay(question: MarkSheetQuestion) {
        LogUtils.TAG(this)
        LogUtils.D(question.toString())
        val audioId = question.question?.audioId
        if (audioId != null) { mRichAudioBar?.flipPlayingStatus(audioId) }
    }

    /**
     * The presenter is injected before the back callback and the question request use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtils.TAG(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // lay the content out edge to edge, behind the system bars
        binding.root.let { rootView ->
            EdgeToEdgeUtils.quickEdgeToEdge(this, rootView)
        }

        mPresenter.inject(this)

        // Saves the breakpoint first while testing; a word sheet then saves the result with false
        // as its fifth argument and waits for onSuccessSaveResult to finish, while other sheets
        // close at once.
        onBackPressedDispatcher.addCallback(this) {
            if (mIsTesting) {
                saveBreakPoint()
            }

            if (mTypeSheet == SectionSeetType.WORD) { // Vocabulary quiz
                loadingIndicator = PopupUtils.showCenterLoadingIndicator(this@MarkSheetActivity)
                mPresenter.saveMarkSheetResult(
                    mIsVocab, mChoicedInfo, mExamDetail, concatedMarkSheetObjects, false, mTaskDetail
                )
            } else finish()
        }

        // Handler() binds to the looper of the calling thread, which is the main thread in
        // onCreate; the study time runnable runs on it.
        mHandler = Handler()

         // Without extras nothing is loaded and the screen stays in its loading state.
         intent.extras?.let { bundle ->
            mIsVocab = bundle.getInt(INTENT_ISVOCAB)
            mExamDetail =  intent.extras?.getSerializable(INTENT_EXAMDETAIL) as BookExamDetailResponse
            mChoicedInfo =  intent.extras?.getSerializable(INTENT_CHOICEDINFO) as ChoicedMarkSheetInfo

            // The task is optional, so mTaskDetail may remain null and is passed as null to the
            // presenter.
            intent.extras?.let { intentExtras ->
                if (intentExtras.containsKey(INTENT_TASKDETAIL)) {
                    mTaskDetail = intent.getSerializableExtra(INTENT_TASKDETAIL) as TaskDetailResponse
                }
            }

            // Answer timing starts when the screen is created, so the first answer's time includes
            // the loading time.
            mStartAnswerTime = Calendar.getInstance().timeInMillis

            // Runs once after the first layout, when the title has a real width to compare
            // against.
            binding.tvTitle.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        try {
                            mTitleTextWidth = binding.tvTitle.width
                            mChoicedInfo.run {
                                binding.tvTitle.text = this.name_book
                            }

                            // Both 0 specs mean UNSPECIFIED, so measuredWidth becomes the full
                            // width of the text rather than the laid-out width.
                            binding.tvTitle.measure(0, 0)
                            binding.tvTitle.startScroll()
                            // A title that fits is not scrolled; a longer one, say 500 px of text
                            // in a 300 px view, scrolls for 10 seconds and then stops with an
                            // ellipsis.
                            if (binding.tvTitle.measuredWidth <= mTitleTextWidth) {
                                binding.tvTitle.pauseScroll()
                            }
                            else {
                                val handler = Handler()
                                handler.postDelayed({
                                    binding.tvTitle.pauseScroll()
                                    binding.tvTitle.ellipsize = TextUtils.TruncateAt.END
                                }, 10000)
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        // Removed so later layouts do not reset the text and restart the scroll.
                        binding.tvTitle.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })

            // The pause button goes through the same back callback, so it saves exactly as the
            // back key does.
            binding.pauseButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            mPresenter.getMarkSheetObjects(
                mChoicedInfo.id_book,
                mChoicedInfo.id_test,
                mChoicedInfo.selectedIndex,
                mExamDetail
            )
        }
    }

    /**
     * These audio bar events need no handling on an answer sheet, so their bodies are empty.
     */
    override fun onChangeFileIndex(index: Int) {}

    override fun onChangePosition(
        start: Int,
        end: Int,
        current: Int,
        startRange: Int,
        endRange: Int
    ) {
    }

    override fun onChangeShuffle(isShuffle: Boolean) {
    }

    override fun onChangeAutoExplanation(isAutoExplanation: Boolean) {
    }

    override fun onChangeDictationSoundPosition(ind: Int) {
    }

    /**
     * Stops playback so audio does not continue after the screen is gone.
     */
    override fun onDestroy() {
        LogUtils.TAG(this)
        super.onDestroy()
        mRichAudioBar?.stopAudio()
    }

    /**
     * Shows an alert without a request code, so confirming it triggers nothing in
     * onMyDialogSucceeded.
     */
    override fun onErrorLoadingAsset(model: AudioModel) {
        AlertDialogFragment.Builder(this)
            .message(R.string.alert_error_asset)
            .positive(R.string.ok)
            .show()
    }

    /**
     * Dismisses the loader and shows an error; mIsTesting stays true, so the test can still be
     * resumed or saved again.
     */
    fun onErrorSaveResult() {
        loadingIndicator?.dismiss()

        AlertDialogFragment.Builder(this)
            .defaultError()
            .requestCode(REQUEST_CODE_ERROR)
            .show()
    }

    /**
     * Clears mIsTesting before finishing, so the onStop triggered by finish does not save a
     * breakpoint for a completed test.
     */
    fun onSuccessSaveResult(resultId: Int) {
        LogUtils.TAG(this)
        loadingIndicator?.dismiss()

        mIsTesting = false
        if (mTypeSheet == SectionSeetType.WORD) { // Vocabulary quiz
            finish()
        } else {
            // With or without a task, the same intent carrying the saved record id under
            // "intent_idrecord" opens the result screen.
            if (mTaskDetail == null) { Intent(this, TestResultActivity::class.java)
                .putExtras(Bundle().apply { putInt("intent_idrecord",resultId)})
                .apply {
                    startActivity(this)
                    finish()
                }
            } else {
                Intent(this, TestResultActivity::class.java)
                    .putExtras(Bundle().apply {
                        putInt("intent_idrecord", resultId)
                    }).apply {
                        startActivity(this)
                        finish()
                    }
            }
        }
    }

    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {
        LogUtils.TAG(this)
    }

    /**
     * Only the move-to-next and move-to-result dialogs lead anywhere; other codes are ignored.
     */
    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {
        LogUtils.TAG(this)
        when (requestCode) {
            REQUEST_CODE_MOVESECTION -> moveToNext()
            REQUEST_CODE_MOVERESULT -> moveToResult()
        }
    }

    /**
     * Stops the study time reporting while the screen is not in the foreground.
     */
    override fun onPause() {
        LogUtils.TAG(this)
        super.onPause()

        mHandler?.removeCallbacks(mRunnableUpdateStudyTime)
    }

    /**
     * mCountDownTimer is non-null only after showCountDownTimer has run once, and
     * showCountDownTimer replaces it with a new timer.
     */
    override fun onRestart() {
        LogUtils.TAG(this)
        super.onRestart()
        // onStop cancelled the countdown; it resumes from the seconds kept in sum_time_read.
        if (mCountDownTimer != null && mTypeSheet == SectionSeetType.READING) {
            showCountDownTimer()
        }
    }

    override fun onResume() {
        LogUtils.TAG(this)
        super.onResume()

        // Removing before posting keeps a single pending runnable, even if onResume runs twice
        // without onPause.
        mHandler?.removeCallbacks(mRunnableUpdateStudyTime)
        mHandler?.postDelayed(mRunnableUpdateStudyTime, TIME_POST_DELAY_MS.toLong())
    }

    override fun onStop() {
        LogUtils.TAG(this)
        super.onStop()
        // Cancelled here, so the remaining seconds last written by onTick are the value the
        // breakpoint save stores.
        mCountDownTimer?.cancel()
        if (mIsTesting) {
            saveBreakPoint()
        }
    }

    /**
     * Hides the audio area and anchors the list above layout_media instead, so the list fills the
     * space the bar would take.
     */
    private fun hideRichAudioBar() {
        binding.mediaWrapper.visibility = View.GONE
        val listMarkSheetParams = binding.listMarkSheet.layoutParams as RelativeLayout.LayoutParams
        listMarkSheetParams.addRule(RelativeLayout.ABOVE, R.id.layout_media)
        binding.listMarkSheet.layoutParams = listMarkSheetParams
    }

    /**
     * Marks the first section done and resets focus to the top; loadMarkSheet then selects the
     * second section.
     */
    private fun moveToNext() {
        mRichAudioBar?.stopAudio()

        mBreakPoint?.run {
            this.is_has_next = false
            this.last_focused_position = 0
        }

        mBreakPoint?.let {
            // Copies are needed because loadMarkSheet clears the member lists before adding;
            // passing the members themselves would clear them before adding and leave both empty.
            val firstSectionQuestions = ArrayList<MarkSheetQuestion>()
            val secondSectionQuestions = ArrayList<MarkSheetQuestion>()

            firstSectionQuestions.addAll(mMarkSheetObjectList)
            secondSectionQuestions.addAll(mNextMarkSheetObjectList)
            loadMarkSheet(it, firstSectionQuestions, secondSectionQuestions)
        }
    }

    /**
     * Saves the result with true as its fifth argument, unlike the back path on word sheets; the
     * outcome is handled in onSuccessSaveResult or onErrorSaveResult.
     */
    private fun moveToResult() {
        loadingIndicator = PopupUtils.showCenterLoadingIndicator(this@MarkSheetActivity)
        mRichAudioBar?.stopAudio()
        mPresenter.saveMarkSheetResult(
            mIsVocab, mChoicedInfo, mExamDetail, concatedMarkSheetObjects, true, mTaskDetail
        )
    }

    /**
     * Sends the breakpoint with both sections' questions; it does nothing before loadMarkSheet has
     * set mBreakPoint.
     */
    private fun saveBreakPoint() {
        LogUtils.TAG(this)
        mBreakPoint?.let {
            mPresenter.saveMarkSheetBreakPoint(
                mChoicedInfo.id_book,
                mChoicedInfo.id_test,
                mChoicedInfo.selectedIndex,
                it,
                concatedMarkSheetObjects
            )
        }
    }

    /**
     * Counts down from the remaining seconds in sum_time_read, writing each tick back so onRestart
     * and the breakpoint resume from the same point; reaching zero triggers nothing.
     */
    private fun showCountDownTimer() {
        binding.layoutMedia.visibility = View.VISIBLE
        val sumTimeRead = mBreakPoint?.sum_time_read ?: 0
        mCountDownTimer = object : CountDownTimer((sumTimeRead * 1000).toLong(), 1000) {
            override fun onFinish() {}
            override fun onTick(millisUntilFinished: Long) {
                val maxTimeRead = mBreakPoint?.max_time_read ?: 0
                val secondsUntilFinished = (millisUntilFinished / 1000).toInt()
                mBreakPoint?.sum_time_read = secondsUntilFinished
                // With max_time_read 600 and 540 seconds left, 60 have passed and the bar shows
                // 600 - 60 = 540, which is the remaining time since loadMarkSheet sets the bar's
                // max to max_time_read.
                val progain = maxTimeRead - secondsUntilFinished
                binding.currentTime1.text = DateTimeUtils.Seconds.toFormattedString(
                    secondsUntilFinished.toLong(),
                    TimeUnit.MINUTES
                ) + " "
                binding.totalTimeRead.text = DateTimeUtils.Seconds.toFormattedString(
                    maxTimeRead.toLong(),
                    TimeUnit.MINUTES
                ) + " "
                binding.timeBar.progress = binding.timeBar.max - progain
            }
        }
        (mCountDownTimer as CountDownTimer).start()
    }

    /**
     * Confirming calls moveToNext through onMyDialogSucceeded.
     */
    private fun showMoveToNextDialog() {
        LogUtils.TAG(this)
        AlertDialogFragment.Builder(this)
            .message(R.string.mark_sheet_goto_next_part_dialog_msg)
            .requestCode(REQUEST_CODE_MOVESECTION)
            .positive(R.string.ok)
            .negative(R.string.cancel)
            .show()
    }

    /**
     * Confirming calls moveToResult through onMyDialogSucceeded.
     */
    private fun showMoveToResultDialog() {
        LogUtils.TAG(this)
        AlertDialogFragment.Builder(this)
            .message(R.string.mark_sheet_goto_result_dialog_msg)
            .requestCode(REQUEST_CODE_MOVERESULT)
            .positive(R.string.ok)
            .negative(R.string.cancel)
            .show()
    }

    /**
     * Sets up the screen for one section: it replaces both member lists, builds a new adapter and
     * button, picks the audio bar or countdown, saves the breakpoint and scrolls to the saved
     * position.
     */
    fun loadMarkSheet(
        breakPoint: MarkSheetBreakPoint,
        questions: List<MarkSheetQuestion>,
        nextQuestions: List<MarkSheetQuestion>
    ) {
        binding.progressBarLoading.visibility = View.GONE
        mBreakPoint = breakPoint
        binding.timeBar.max = breakPoint.max_time_read as Int
        mMarkSheetObjectList.clear()
        mMarkSheetObjectList.addAll(questions)
        mNextMarkSheetObjectList.clear()
        mNextMarkSheetObjectList.addAll(nextQuestions)

        var examSection: ExamSection
        var isMoveToNext = false
        // One section shows the first list; with two sections, is_has_next true shows the first
        // list with a next-part button, and false shows the second list with a result button.
        if (mExamDetail.section_list.size == 1) {
            examSection = mExamDetail.section_list[0]
            mMarkSheetAdapter = MarkSheetAdapter(this, mMarkSheetObjectList, this)
        } else {
            if (breakPoint.is_has_next) {
                examSection = mExamDetail.section_list[0]
                mMarkSheetAdapter = MarkSheetAdapter(this, mMarkSheetObjectList, this)
                isMoveToNext = true
            } else {
                examSection = mExamDetail.section_list[1]
                mMarkSheetAdapter = MarkSheetAdapter(this, mNextMarkSheetObjectList, this)
            }
        }

        binding.listMarkSheet.adapter = mMarkSheetAdapter

        if (isMoveToNext) {
            binding.nextOrMark.text = resources.getString(R.string.mark_sheet_goto_next_part)
            binding.nextOrMark.textSize = 16f
            binding.nextOrMark.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.nextOrMark.setOnClickListener { showMoveToNextDialog() }
        } else {
            binding.nextOrMark.text = resources.getString(R.string.mark_sheet_goto_result)
            binding.nextOrMark.textSize = 16f
            binding.nextOrMark.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.nextOrMark.setOnClickListener { showMoveToResultDialog() }
        }

        // Finds the type whose rawValue matches the section's type_sheet, falling back to
        // LISTENING when none matches.
        mTypeSheet = SectionSeetType.values().filter { it.rawValue == examSection.type_sheet }.firstOrNull() ?: SectionSeetType.LISTENING
        when (mTypeSheet) {
            SectionSeetType.LISTENING -> {
                binding.nextOrMark.visibility = View.VISIBLE
                if (! mChoicedInfo.isSoundExists) { hideRichAudioBar() }
                else { showRichAudioBar() }
            }
            SectionSeetType.READING -> {
                binding.nextOrMark.visibility = View.VISIBLE
                hideRichAudioBar()
                showCountDownTimer()
            }
            // The next/result button is hidden for word sheets, so back is the only way out, and
            // it saves the result.
            SectionSeetType.WORD -> {
                binding.nextOrMark.visibility = View.GONE
                if (! mChoicedInfo.isSoundExists) { hideRichAudioBar() }
                else { showRichAudioBar() }
            }
            else -> {}
        }

        mMarkSheetAdapter.notifyDataSetChanged()
        // Saves at once so a section switch from moveToNext is persisted.
        saveBreakPoint()

        // Puts the saved row at the top of the list, with no offset.
        mBreakPoint?.last_focused_position?.let { position ->
            binding.listMarkSheet.setSelectionFromTop(position, 0)
        }
    }

    /**
     * Always adds a new fragment, then polls until it can be found, because commit() applies the
     * transaction later.
     */
    private fun showRichAudioBar() {
        // setup the audio bar fragment
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.media_wrapper, RichAudioBarFragment())
            .commit()
        Handler(mainLooper).post(showAudioBarIfPossible)
    }

    /**
     * Marks every first-section question whose audio matches the model: STOP gives FOCUSING,
     * PLAYING gives PLAYING, and other statuses leave it unchanged, while all other questions
     * become UNFOCUSING. If questions 0 to 2 share the audio, all three are marked and
     * last_focused_position ends at 2, the last match.
     */
    override fun onFocusAudio(model: AudioModel, status: PlayingStatusType) {
        var i = 0
        val length: Int = mMarkSheetObjectList.size
        while (i < length) {
            if (mMarkSheetObjectList[i].question != null &&
                (mMarkSheetObjectList[i].question as MarkSheetQuestionInfo).audioId == model.id
            ) {
                mBreakPoint?.let{ it.last_focused_position = i }
                when (status) {
                    PlayingStatusType.STOP -> {
                        mMarkSheetObjectList[i].markStatusType = MarkStatusType.FOCUSING
                    }
                    PlayingStatusType.PLAYING -> {
                        mMarkSheetObjectList[i].markStatusType = MarkStatusType.PLAYING
                    }
                    else -> {}
                }
            } else mMarkSheetObjectList[i].markStatusType = MarkStatusType.UNFOCUSING
            i++
        }
        mMarkSheetAdapter.notifyDataSetChanged()
    }

    /**
     * Acquired status changes do not affect this screen, so nothing is done.
     */
    override fun onUpdateAcquireStatus(id: Long, newStatus: AcquiredStatusType) {
    }
}
