/*
 * Shows the review of one spoken answer. drawContentView sets up the reading text, header and
 * result list first. Each recognition response passed to updateAudioRecognitionResult is then
 * merged into accumulated view data and redrawn. A mode flag decides whether word taps and
 * playback position drive seeking and highlighting in the learner's own recording, and
 * switchSoundMode reports that mode to mListener after each response, temporary sentence and
 * button click. appliedFinalResult resolves grading only for the response most recently applied,
 * and setTemporarySentence clears that record while recognition is still running.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutAudioRecognitionReviewBinding
import com.zalrarex.abceedanalytics.domain.audio.transcription.AppliedGradingResult
import com.zalrarex.abceedanalytics.domain.audio.transcription.AppliedGradingResultResolver
import com.zalrarex.abceedanalytics.domain.entity.api.audio.FetchSyncResultOfLongRunningRecognizeResponse
import com.zalrarex.abceedanalytics.domain.entity.api.audio.GrammarSuggest
import com.zalrarex.abceedanalytics.domain.entity.api.audio.WordEdit
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.AudioRecognitionViewData
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.RecognizedResultModel
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.RecognizedSentenceAndExpectation
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.WordTextWithTime
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.presentation.audiobar.audioPlayer.ContentsStudyHistoryHeaderView
import com.zalrarex.abceedanalytics.presentation.contents.study.reading.ReadingContainerView
import com.zalrarex.abceedanalytics.utils.LogUtils

class AudioRecognitionReviewView: RelativeLayout {

    private lateinit var binding: LayoutAudioRecognitionReviewBinding

    var mListener: AudioRecognitionReviewViewListener? = null

    private var recognizedResultModel: RecognizedResultModel? = null
    private var audioRecognitionViewData: AudioRecognitionViewData? = null

    /**
     * True means the learner's own recording is in use, so word taps seek it and playback position
     * highlights words. Each constructor starts it at true, and the change-mode button flips it.
     */
    private var mUseYourSound: Boolean = false
    /**
     * Mirrors the value last passed to setClickableRequiredStatus, which also forwards it to the
     * header; every constructor starts it at true.
     */
    var isClickableRequiredStatus = false
        private set

    constructor(context: Context): super(context) {
        binding = LayoutAudioRecognitionReviewBinding.inflate(LayoutInflater.from(context), this, true)
        isClickableRequiredStatus = true
        // The handler flips the mode and reapplies it at once. The initial true set below is in
        // place before any click can reach it.
        binding.changeModeButton.setOnClickListener {
            mUseYourSound = !mUseYourSound
            switchSoundMode(mUseYourSound)
        }

        mUseYourSound = true
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutAudioRecognitionReviewBinding.inflate(LayoutInflater.from(context), this, true)
        isClickableRequiredStatus = true

        binding.changeModeButton.setOnClickListener {
            mUseYourSound = !mUseYourSound
            switchSoundMode(mUseYourSound)
        }
        mUseYourSound = true
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        binding = LayoutAudioRecognitionReviewBinding.inflate(LayoutInflater.from(context), this, true)
        isClickableRequiredStatus = true

        binding.changeModeButton.setOnClickListener {
            mUseYourSound = !mUseYourSound
            switchSoundMode(mUseYourSound)
        }
        mUseYourSound = true
    }

    private var mContent: ContentsStatusViewModel? = null
    private var focusedWord: String? = null

    /**
     * The last response applied in [doneAnalyze]; [appliedFinalResult] resolves
     * only for this exact response.
     */
    private var lastAppliedResponse: FetchSyncResultOfLongRunningRecognizeResponse? = null

    /**
     * Number of sentences newly added to the accumulated view data by the last
     * applied response.
     */
    private var lastAppliedResponseSentenceCount: Int = 0

    /**
     * Number of sentences built from the last applied response.
     */
    private var lastResponseSentenceCount: Int = 0

    /**
     * Stores content for later reads by appliedFinalResult, doneAnalyze and switchSoundMode.
     * content.detail must be non-null here, or the !! throws. The change-mode button starts hidden
     * until setChangeModeButtonVisible shows it.
     */
    fun drawContentView(activity: Activity, listener: ReadingContainerView.OnReadingContainerViewInteractionListener?, id_book: String, content: ContentsStatusViewModel, fontSizeClass: String, headerListener: ContentsStudyHistoryHeaderView.ContentsStudyHistoryHeaderViewListener? = null, focusedWord: String? = null) {
        this.mContent = content
        binding.readingContainer.drawReadingContainerView(activity, listener, id_book, content, content.detail!!.question_ja_image_name, fontSizeClass, true, focusedWord = focusedWord)

        binding.readingContainer.showAudioRecognitionLoading()

        this.focusedWord = focusedWord
        binding.studyStatusHeader.setStudyHistoryHeaderContent(content, false, headerListener)
        binding.changeModeButton.setVisibility(View.GONE)

        binding.progressLabelText.setText(if(content.isLongSpeaking()) "採点中" else "音声解析中")

        // 和文チェック
        if(content.hasSwJtoE()){
            binding.japaneseSentence.setText(content.detail!!.paragraph_ja)
        } else {
            binding.japaneseSentence.setVisibility(View.GONE)
        }

        // Word taps seek the player only in own-recording mode; in the other mode they just clear
        // focus in the reading text. Teacher-comment taps go to the reading container's listener,
        // not to mListener.
        binding.speakingResult.listener = (object:
            SpeakingResultTextView.Listener {
            override fun onClickTeacherComment(comment: WordEdit) {
                listener?.onClickTeacherComment(comment)
            }
            override fun onClickWordInSentence(word: WordTextWithTime) {
                if(mUseYourSound) {
                    mListener?.seekSoundByWord(word)
                } else {
                    binding.readingContainer.unfocusAllWord()
                }
            }
        })
    }

    /**
     * Applies the response, then reapplies the current mode so the button label and listener stay
     * in step.
     */
    fun updateAudioRecognitionResult(res: FetchSyncResultOfLongRunningRecognizeResponse) {
        doneAnalyze(res)
        switchSoundMode(mUseYourSound)
    }

    /**
     * Returns null unless content is set and res is the very object last applied, compared by
     * identity rather than equality. An equal copy, or any call after setTemporarySentence, yields
     * null. The counts passed in come from the last doneAnalyze call plus the result list's own
     * final sentence count.
     */
    fun appliedFinalResult(res: FetchSyncResultOfLongRunningRecognizeResponse): AppliedGradingResult? {
        val content = mContent ?: return null
        if (lastAppliedResponse !== res) return null
        return AppliedGradingResultResolver.resolve(
            res.requestIdRecord,
            content.id_record,
            content.id_test,
            content.num_part,
            content.num_question,
            lastAppliedResponseSentenceCount,
            lastResponseSentenceCount,
            binding.speakingResult.appliedFinalSentenceCount
        )
    }

    /**
     * Accumulates a received analysis result into [recognizedResultModel] /
     * [audioRecognitionViewData] and refreshes the displayed sentences.
     */
    private fun doneAnalyze(res: FetchSyncResultOfLongRunningRecognizeResponse) {
        var addedSentenceCount = 0
        // A non-empty free_answer marks a written-answer question. An empty string counts as none,
        // so that question takes the plain path and later requests suggestions.
        val expectedText = mContent?.detail?.free_answer?.takeIf { it.isNotEmpty() }
        // The model is rebuilt from this response alone and replaces the previous one;
        // accumulation across responses happens only in audioRecognitionViewData.
        val model = RecognizedResultModel()

        if (expectedText != null) {
            // 記述問題の場合はalt sentencesを利用する
            res.sentences.forEachIndexed { index, sentence ->
                val original = sentence.text
                val words = sentence.words
                val confidence = sentence.confidence
                // Alternatives are matched to sentences by index. If res.alts is shorter, the
                // sentence is merged with an empty list instead of failing.
                val alts = res.alts.getOrNull(index) ?: emptyList()
                model.mergeFinishedSentenceFromGoogle(original, words, confidence, alts)
            }
        } else {
            res.sentences.forEach { sentence ->
                model.addFinishedSentenceFromGoogle(sentence.text, sentence.words, sentence.confidence)
            }
        }
        recognizedResultModel = model
        val appending = AudioRecognitionViewData("", "")
        val newSentences = model.convertToStoredAudioRecognizedSentence(expectedText)
        // Sentences are set on the appended data only when the listener supplies a use case; with
        // no listener or a null use case they are not set.
        mListener?.needAudioRecognitionUseCase()?.let {
            appending.setRecognizedSentences(newSentences.toMutableList(), it)
        }
        if (audioRecognitionViewData != null) {
            // Later responses are merged in, and only the count of newly added sentences is kept.
            // The first response becomes the data itself, so all its sentences count as added.
            // Example: a first response with 3 sentences gives 3, and a later one whose merge adds
            // 2 gives 2.
            addedSentenceCount = audioRecognitionViewData?.margeNewSentence(appending) ?: 0
        } else {
            audioRecognitionViewData = appending
            addedSentenceCount = appending.sentences.size
        }
        // These three fields are what appliedFinalResult checks and passes on. They are written
        // together so that all of them describe the same response.
        lastAppliedResponse = res
        lastAppliedResponseSentenceCount = addedSentenceCount
        // 今回のレスポンスのsentences数を更新
        lastResponseSentenceCount = appending.sentences.size

        // 一旦リセットしてから音声認識結果の表示
        binding.readingContainer.resetAudioRecognitionText()

        // The result list always shows every accumulated sentence, not only the ones from this
        // response.
        binding.speakingResult.setSpeakingResult(audioRecognitionViewData?.sentences ?: listOf(), res.edit_list)

        // 記述問題でない場合はAIサジェストをリクエスト
        if (expectedText == null) {
            // Only this response's sentences are sent for suggestions, not the accumulated ones.
            fetchSuggests(newSentences)
        }
    }

    private fun fetchSuggests(sentences: List<RecognizedSentenceAndExpectation>) {
        // Joins each sentence's full text with a trailing newline, so sentences A and B give
        // "A\nB\n". With no sentences the text stays empty and no request is made.
        var inputText = ""
        for (sentence in sentences) {
            inputText = inputText + sentence.getFullSentence(true) + "\n"
        }
        if (inputText != "") {
            mListener?.fetchSuggests(inputText)
        }
    }

    private fun switchSoundMode(useYourSound: Boolean) {
        binding.readingContainer.unfocusAllWord()
        val downloadUrl = mContent?.detail?.paragraph_sound_file_name
        // A null or blank model sound name forces the own-recording branch whatever useYourSound
        // is. mUseYourSound itself is left unchanged.
        val isSoundNotFound = downloadUrl.isNullOrBlank()
        // 模範音声がない場合は自動的に元の音声を再利用
        if (useYourSound || isSoundNotFound) {
            binding.changeModeButton.setText(context.getString(R.string.switch_sound_modechange_template))
            mListener?.onChangeUseYourSound(true)
        } else {
            // Leaving own-recording mode clears any word highlighted by playback in the result
            // list.
            binding.speakingResult.clearWordFocus()
            binding.changeModeButton.setText(context.getString(R.string.switch_use_your_sound_modechange_template))
             mListener?.onChangeUseYourSound(false)
        }
    }

    /**
     * 現在の再生時間から対応する単語をフォーカスする。
     */
    fun onChangePosition(start: Int, end: Int, current: Int, startRange: Int, endRange: Int) {
        if (mUseYourSound) {
            // current is in milliseconds, so 2500 becomes 2.5, which falls inside a word spanning
            // 2.0 to 3.0 seconds. The bounds are exclusive, so a word spanning 2.5 to 3.0 does not
            // match.
            val seconds = current.toDouble() / 1000
            LogUtils.TAG(this@AudioRecognitionReviewView)
            // 英文・音声再生中のハイライト処理
            audioRecognitionViewData?.sentences?.forEachIndexed { index, expectation ->
                expectation.sentence.words.forEach { word ->
                    if (word.startTime < seconds && seconds < word.endTime) {
                        val wordRange = expectation.correctionModel?.getWordRange(word.wordId)
                        // A word with no range in the correction model is skipped, and the search
                        // goes on with the next word.
                        if (wordRange == null) {
                            return@forEach
                        }
                        binding.speakingResult.focusWord(wordRange, index)
                        // Only the first matching word is focused, because this return ends the
                        // whole method. In model-sound mode nothing is highlighted here.
                        return
                    }
                }
            }
        }
    }

    /**
     * change modeボタンの表示状態を設定する。
     */
    fun setChangeModeButtonVisible(visible: Boolean) {
        binding.changeModeButton.visibility = if(visible) View.VISIBLE else View.GONE
    }

    fun setClickableRequiredStatus(value: Boolean) {
        // 可否をヘッダーに通知
        binding.studyStatusHeader.isClickableRequiredStatus = value
        isClickableRequiredStatus = value
    }

    /**
     * プログレスバーとプログレスの表示を同時に設定する。
     */
    fun setProgress(value: Int?) {
        // Worked cases: null hides the border, container and spinner. 100 or more hides the border
        // and container. 99 shows 99% and fills the bar, then fades the text out and swaps in the
        // spinner, leaving the border and container as they were. Any lower value shows the bar
        // and text and hides the spinner.
        if(value != null) {
            if(value >= 100) {
                binding.progressContainer.visibility = View.GONE
                binding.progressBorder.visibility = View.GONE
            } else if(value == 99) {
                binding.progressText.text = "${value}%"
                binding.progressBar.setProgress(value, true)
                binding.progressText.animate().alpha(0f).withEndAction {
                    binding.progressText.visibility = View.GONE
                    binding.progressCircular.visibility = View.VISIBLE
                }
            } else {
                binding.progressBorder.visibility = View.VISIBLE
                binding.progressContainer.visibility = View.VISIBLE
                binding.progressText.text = "${value}%"
                binding.progressBar.setProgress(value, true)

                binding.progressCircular.visibility = View.GONE
            }
        } else {
            binding.progressBorder.visibility = View.GONE
            binding.progressContainer.visibility = View.GONE
            binding.progressCircular.visibility = View.GONE
        }
    }

    /**
     * サジェストの設定。現在は何もしない。
     */
    fun setSuggests(suggests: List<GrammarSuggest>) {
    }

    /**
     * 音声文章が認識途中のときに表示する
     */
    fun setTemporarySentence(sentence: String, acquiredStatus: AcquiredStatusType) {
        // Clear the applied-response state so appliedFinalResult resolves nothing
        // until the next result is applied.
        lastAppliedResponse = null
        lastAppliedResponseSentenceCount = 0
        lastResponseSentenceCount = 0
        binding.speakingResult.setTemporary(sentence)
        binding.studyStatusHeader.updateAcquireButton(acquiredStatus)
        // Reapplies the current mode so the button and listener match it while recognition is
        // still in progress.
        switchSoundMode(mUseYourSound)
    }

    /**
     * ReadingContainerViewの上マージンを設定
     */
    fun setTopMargin(height: Int) {
        binding.readingContainer.setTopMargin(height)
    }
}
