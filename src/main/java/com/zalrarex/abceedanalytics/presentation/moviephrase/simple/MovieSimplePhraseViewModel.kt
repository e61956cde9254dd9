/*
 * Holds the state of a phrase-training screen for one set of training levels. Each phrase is a
 * dictation or repeating question with blank words, and the class grades the answers given for it.
 * setStore must run first, because it sets the LiveData that almost every other method reads.
 * initAnswerList then parses each question text into Phrase and Word lists per level, and
 * setTrainingLevel picks which level the other methods use. Answers build up per phrase through
 * addAnswered and undoAnswerWord, and the grading methods write outcomes into scoringResult under
 * the current retryNumber. Progress, status and coloured-span methods then read those outcomes
 * back.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.movie.QuestionType
import com.zalrarex.abceedanalytics.domain.entity.api.movie.TrainingLevel
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoOnePhraseTrainingQuestionResource
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoPhraseParagraphResource
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseStore
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.toLiveData
import java.time.LocalDateTime

class MovieSimplePhraseViewModel : ViewModel() {

    companion object {
        /**
         * Matches any single whitespace character. readAnswer uses it to split a hidden token
         * after its tags have been replaced by spaces.
         */
        private val WORD_ANSWER_DELIMITER_REGEX = """\s""".toRegex()
    }

    /**
     * Keyed by phrase position. Each AnsweredPhrase maps a word index inside that phrase to the
     * answer given for the blank at that index.
     */
    private val answeredPhraseList = mutableMapOf<Int, AnsweredPhrase>()

    /**
     * The outer key is the retry round (retryNumber) and the inner key is the phrase position. The
     * value pairs the question type with whether that phrase was graded correct. Earlier rounds
     * are kept, because the wrong entries of round n-1 decide which phrases round n asks.
     */
    private val scoringResult = mutableMapOf<Int, MutableMap<Int, Pair<QuestionType, Boolean>>>()

    /**
     * Parsed phrases per level, rebuilt by initAnswerList. phraseList is a read-only view of this
     * same map, so it also reflects later writes such as the replacement made in
     * getQuestionPhrase.
     */
    private val _phraseList = mutableMapOf<TrainingLevel, List<Phrase>>()
    val phraseList: Map<TrainingLevel, List<Phrase>> = _phraseList
    /**
     * Starts at 0 for the first attempt. initAnswerList(true) increments it, and setStore with
     * isReset sets it back to 0.
     */
    private var retryNumber: Int = 0
    internal var trainingLevel: TrainingLevel? = null

    /**
     * These three are lateinit and assigned only in setStore, so reading any of them before
     * setStore throws UninitializedPropertyAccessException.
     */
    lateinit var hasPurchaseAuthority: LiveData<Boolean>
        private set
    lateinit var repeatingSkipTime: LiveData<LocalDateTime>
        private set
    lateinit var simplePhraseStudyInfo: LiveData<MovieSimplePhraseStore.MovieSimplePhraseStudyInformation>
        private set

    var showSkipRepeatingBtn: Boolean = true

    fun alreadyAnsweredPhrase(phrasePos: Int): Boolean {
        // With no entry for the phrase, the result is false. Otherwise it compares the number of
        // answers with the number of blanks. Example: a phrase with 2 blanks and one answer gives
        // 1 >= 2, which is false.
        val answerCount = answeredPhraseList[phrasePos]?.answerWords?.size ?: return false
        return phraseList[trainingLevel]
            ?.get(phrasePos)
            ?.words
            ?.let { words -> answerCount >= words.count { it.isBlind } }
            ?: false
    }

    fun alreadyPassed(): Boolean =
        simplePhraseStudyInfo.value?.run {
            // Gives false when the study info is not loaded, the current level is not in the list,
            // or is_cleared is null.
            val levelDetailInfo = trainingListByLevel?.find { it.level?.id == trainingLevel }
            levelDetailInfo?.level?.is_cleared
        } ?: false

    fun clearAnswer(phrasePos: Int) {
        // Removes both the answers and the current round's grade, so getPhraseStatus reports the
        // phrase as Unanswered again.
        answeredPhraseList.remove(phrasePos)
        scoringResult[retryNumber]?.remove(phrasePos)
    }

    fun doGrading(phrasePos: Int): Boolean? {
        // Returns null when no level is set, when the phrase is not fully answered, or when the
        // phrase has no blanks, because takeIf turns an empty list into null.
        val trainingLevel = this.trainingLevel ?: return null
        var isCorrect: Boolean? = null
        if (alreadyAnsweredPhrase(phrasePos)) {
            val questionPhrase = phraseList[trainingLevel]?.get(phrasePos)
            val answeredPhrase = answeredPhraseList[phrasePos]
            if (questionPhrase != null && answeredPhrase != null) {
                // Each blank is compared by exact string equality with the answer at the same word
                // index. Example: words [I, like*, tea*] with answers {1: like, 2: coffee} gives
                // false.
                isCorrect = questionPhrase.words.mapIndexed { index, word -> index to word }
                    .filter { it.second.isBlind }
                    .takeIf { it.isNotEmpty() }
                    ?.all { (wordPosition, word) -> word.word == answeredPhrase.answerWords[wordPosition] }
            }
            isCorrect?.let {
                // The result is stored only if initAnswerList has already created the map for the
                // current round.
                scoringResult[retryNumber]?.put(phrasePos, QuestionType.Dictation to it)
            }
        }
        return isCorrect
    }

    fun doRepeatingGrading(
        context: Context,
        accuracy: Float,
        phrasePos: Int,
        wrongRangeList: List<Pair<Int, Int>>,
        closeRangeList: List<Pair<Int, Int>>
    ): List<ColorByWord> {
        // The colours are computed before the answers below are added, so isCorrect in the
        // returned list reflects only answers given earlier.
        val colorByWordList = getRepeatingGrading(context, phrasePos, wrongRangeList, closeRangeList)

        // A fixed threshold of 0.8 decides pass or fail. For example, 0.79 is graded wrong and 0.8
        // is graded correct.
        scoringResult[retryNumber]?.put(phrasePos, QuestionType.Repeating to (accuracy >= 0.8f))

        // Each blank receives the text of its own coloured span, and that text is the phrase word
        // itself. The pass/fail outcome is therefore held only in scoringResult.
        phraseList[trainingLevel]
            ?.get(phrasePos)?.words
            ?.forEachIndexed { index, word ->
                if (word.isBlind) addAnswered(phrasePos, QuestionType.Repeating, colorByWordList[index].word.toString())
            }

        return colorByWordList
    }

    fun getAllPhraseTraining(): List<VideoOnePhraseTrainingQuestionResource>? =
            simplePhraseStudyInfo.value?.run {
                val levelDetailInfo = trainingListByLevel?.find { it.level?.id == trainingLevel }
                levelDetailInfo?.questions
            }

    @Suppress("DuplicatedCode")
    fun getCorrectWords(phrasePos: Int): List<String> {
        val correctWords = mutableListOf<String>()

        if (trainingLevel == null) return correctWords

        simplePhraseStudyInfo.value?.run {
            val levelDetailInfo = trainingListByLevel?.find { it.level?.id == trainingLevel }
            // Gives an empty list when the study info is not loaded or there is no question at
            // this position.
            val currentPhraseTraining = levelDetailInfo?.questions?.getOrNull(phrasePos) ?: return correctWords

            trainingLevel?.let {
                phraseList[it]?.get(phrasePos)?.let { phrase ->
                    correctWords.addAll(phrase.words.filter { it.isBlind }.map { it.word })
                }
            }

            currentPhraseTraining.question?.dictation?.dummy_choices?.let {
                correctWords.addAll(it)
            }
        }

        return correctWords
    }

    fun getDictationResultString(context: Context, phrasePos: Int): List<ColorByWord> {
        val accordingWords = mutableListOf<ColorByWord>()

        getPhraseWord(phrasePos)?.let { questionPhrase ->
            val questionWords = questionPhrase.words.map { it.word to it.isBlind }

            // Offsets count characters in the words joined by single spaces. The increment at the
            // end of each loop skips the space, so words "I" and "like" get the ranges (0,1) and
            // (2,6).
            var lastEndPos = 0
            questionWords.forEachIndexed { index, word ->
                val isCorrect = isWordCorrect(phrasePos, index)
                val startPos = lastEndPos
                lastEndPos = startPos + word.first.length

                val spannableStr =
                    SpannableStringBuilder().apply {
                        append(word.first)
                        // 空欄以外の文字は通学の文字色にする
                        if (word.second) {
                            // A blank is shown in C2 only when its answer matches. A blank that is
                            // wrong or unanswered (isCorrect null) is shown in C7.
                            val colorId = if (isCorrect == true) R.color.C2 else R.color.C7
                            setSpan(
                                ForegroundColorSpan(ContextCompat.getColor(context, colorId)),
                                0, word.first.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        } else {
                            setSpan(
                                ForegroundColorSpan(ContextCompat.getColor(context, R.color.C4)),
                                0, word.first.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }

                accordingWords += ColorByWord(
                    range = startPos to lastEndPos,
                    word = spannableStr,
                    isCorrect = isCorrect,
                )

                lastEndPos++
            }
        }

        return accordingWords.toList()
    }

    fun getIdBook(): String? =
        simplePhraseStudyInfo.value?.phraseDetail?.id_book

    fun getNextLevel(): TrainingLevel {
        return when {
            // Stays on the current level (Bronze if none is set) when the current round has a
            // wrong or missing result and the level is not already cleared. Otherwise it moves
            // Bronze to Silver, Silver to Gold, and Gold stays Gold.
            !isAllCorrect() && !alreadyPassed() -> trainingLevel ?: TrainingLevel.Bronze
            else -> when (trainingLevel) {
                TrainingLevel.Bronze -> TrainingLevel.Silver
                TrainingLevel.Silver -> TrainingLevel.Gold
                TrainingLevel.Gold -> TrainingLevel.Gold
                else -> TrainingLevel.Bronze
            }
        }
    }

    /**
     * 回答操作可能な単語数
     **/
    fun getNumberOfAnswer(phrasePos: Int): Int {
        // Gives 0 when no level is set or no phrase has been parsed.
        return phraseList[trainingLevel]
            ?.get(phrasePos)
            ?.words
            ?.count { it.isBlind } ?: 0
    }

    /**
     * Returns (answered so far, total), or null when either part cannot be computed.
     */
    fun getNumberOfProgress(currentPos: Int): Pair<Int, Int>? {
        val trainingPhraseIndex = getTrainingPhraseIndex()

        val numberOfQuestion: Int?
        val progressNum: Int?
        if (retryNumber == 0) {
            // In the first round the total is every question phrase, and progress counts question
            // positions up to currentPos. Example: questions at 1, 3 and 4 with currentPos 3 gives
            // (2, 3).
            numberOfQuestion = phraseList[trainingLevel]?.count { it.questionType != null }
            progressNum = trainingPhraseIndex.count { it <= currentPos }
        } else {
            // In a retry round only the phrases graded wrong in the previous round count, both for
            // the total and for progress.
            val pastQuestions = scoringResult[retryNumber - 1]
                ?.filterNot { it.value.second }
                ?.keys

            numberOfQuestion = pastQuestions?.size
            progressNum = pastQuestions?.count { it <= currentPos }
        }

        return if (numberOfQuestion != null && progressNum != null) progressNum to numberOfQuestion else null
    }

    fun getNumberOfResult(): Pair<Int, Int>? {
        // Reads the highest round. Each retry copies the earlier correct entries forward, so this
        // count is cumulative. Example: with 5 questions, 3 correct in round 0 and 1 more in round
        // 1, the result is (4, 5).
        val numberOfCorrect: Int? = scoringResult[scoringResult.keys.maxOrNull()]
            ?.filterValues { it.second }
            ?.keys
            ?.size

        val numberOfQuestion = phraseList[trainingLevel]?.count { it.questionType != null }

        return if (numberOfCorrect != null && numberOfQuestion != null) numberOfCorrect to numberOfQuestion else null
    }

    fun getOnePhraseId(): Int? =
        simplePhraseStudyInfo.value?.phraseDetail?.one_phrase_id

    fun getPhraseQuestionType(phrasePos: Int): QuestionType? {
        val questions = simplePhraseStudyInfo.value?.run {
            val levelDetailInfo = trainingListByLevel?.find { it.level?.id == trainingLevel }
            levelDetailInfo?.questions
        }
        // Returns null when the server has no question at this position, even if a parsed phrase
        // exists.
        val questionType = questions?.getOrNull(phrasePos)?.question?.type ?: return null

        // The parsed phrase's type wins. The server type is used only when parsing found no
        // blanks, and a Repeating server type becomes Dictation while repeating is being skipped.
        return trainingLevel?.let { _phraseList[it] }
            ?.get(phrasePos)
            ?.questionType ?: when {
                questionType == QuestionType.Repeating && isSkipRepeating() -> QuestionType.Dictation
                else -> questionType
            }
    }

    /**
     * 指定された質問の状態を返す
     *
     * @param phrasePos phrasePos
     * @return PhraseStatus
     */
    fun getPhraseStatus(phrasePos: Int): PhraseStatus {
        // The status comes from the current round's grade for question phrases. Phrases without a
        // parsed question type are always NormalPhrase.
        val trainingLevel = this.trainingLevel ?: return PhraseStatus.NormalPhrase

        val scoringResultChunk = scoringResult[retryNumber]
        // This local shadows the field of the same name and holds only this phrase's grade.
        val scoringResult = scoringResultChunk?.get(phrasePos)

        val currentPhraseTraining = simplePhraseStudyInfo.value?.run {
            trainingListByLevel
                ?.find { it.level?.id == trainingLevel }
                ?.questions
                ?.getOrNull(phrasePos)
        }

        val isQuestionPhrase = phraseList[trainingLevel]?.getOrNull(phrasePos)?.questionType != null

        return when {
            !isQuestionPhrase -> PhraseStatus.NormalPhrase
            currentPhraseTraining?.question != null && scoringResult == null ->
                PhraseStatus.Unanswered
            // This branch is reached only with a non-null grade, because the branch above handles
            // null under the same question check.
            currentPhraseTraining?.question != null && !scoringResult!!.second ->
                PhraseStatus.Wrong
            currentPhraseTraining?.question != null -> PhraseStatus.Correct
            else -> PhraseStatus.NormalPhrase
        }
    }

    fun getPhraseText(phrasePos: Int): VideoPhraseParagraphResource? {
        // Like getPhraseTraining and getPhraseUniqueId, this walks the server data for the current
        // level. getOrNull returns null for an out-of-range position instead of throwing.
        return simplePhraseStudyInfo.value
            ?.trainingListByLevel
            ?.find { it.level?.id == trainingLevel }
            ?.questions
            ?.getOrNull(phrasePos)
            ?.phrase
            ?.paragraph
    }

    fun getPhraseTraining(phrasePos: Int): VideoOnePhraseTrainingQuestionResource? {
        return simplePhraseStudyInfo.value
            ?.trainingListByLevel
            ?.find { it.level?.id == trainingLevel }
            ?.questions
            ?.getOrNull(phrasePos)
    }

    fun getPhraseUniqueId(phrasePos: Int): String? {
        return simplePhraseStudyInfo.value
            ?.trainingListByLevel
            ?.find { it.level?.id == trainingLevel }
            ?.questions
            ?.getOrNull(phrasePos)
            ?.phrase
            ?.uniqueId
    }

    /**
     * 単語と空欄位置のリストを返す
     *
     * **/
    fun getPhraseWord(phrasePos: Int): Phrase? {
        // Precondition: phrasePos must lie within the level's parsed list, because List.get throws
        // for an index outside it.
        return _phraseList[trainingLevel]?.get(phrasePos)
    }

    /**
     * 設問となるフレーズ単語と空欄位置のリストを返す
     *
     * TODO: 当てはまる質問がない場合、フレーズそのものを返すか要検討
     * **/
    fun getQuestionPhrase(phrasePos: Int): Phrase? {
        // The grade is read before any replacement below, so it belongs to the phrase as it was
        // graded.
        val scoringResultChunk = scoringResult[retryNumber]
        val scoringResult = scoringResultChunk?.get(phrasePos)

        val trainingLevel = this.trainingLevel ?: return null
        return phraseList[trainingLevel]?.get(phrasePos)?.let { originalPhrase ->
            if (originalPhrase.questionType == QuestionType.Repeating && isSkipRepeating()) {
                val questionPhrase =
                    simplePhraseStudyInfo.value
                        ?.trainingListByLevel
                        ?.find { it.level?.id == trainingLevel }
                        ?.questions
                        ?.getOrNull(phrasePos)
                        ?.question
                        ?.dictation?.text
                        ?.let { readAnswer(QuestionType.Dictation, it) }
                        ?: return null

                // The parsed phrase is written back into _phraseList. Later calls then see a
                // Dictation phrase and take the else branch, and the grading methods work on the
                // replaced words.
                _phraseList[trainingLevel]
                    ?.toMutableList()
                    ?.apply { this[phrasePos] = questionPhrase }
                    ?.let { _phraseList.replace(trainingLevel, it) }

                questionPhrase
            } else {
                // A phrase already graded correct in this round comes back with no blanks, so it
                // is shown as plain text.
                originalPhrase.copy(
                    words = originalPhrase.words.map { word ->
                        word.copy(isBlind = word.isBlind && scoringResult?.second != true)
                    }
                )
            }
        }
    }

    fun getRepeatingGrading(
        context: Context,
        phrasePos: Int,
        wrongRangeList: List<Pair<Int, Int>>,
        closeRangeList: List<Pair<Int, Int>>
    ): List<ColorByWord> {
        val accordingWords = mutableListOf<ColorByWord>()

        getPhraseWord(phrasePos)?.let { questionPhrase ->
            val wholeWord = questionPhrase.words.map { it.word to it.isBlind }

            // The ranges come in as (start, length) character positions in the phrase text joined
            // by single spaces, the same offsets this loop computes.
            val colorByPhraseList = getColorByPhrase(context, wrongRangeList, closeRangeList)

            var lastEndPos = 0
            wholeWord.forEachIndexed { index, word ->
                val isCorrect = isWordCorrect(phrasePos, index)

                // 空欄以外の文字は通学の文字色にする
                val spannableStr = if (word.second) {
                    // Only blanks are coloured from the recognition ranges. Other words are
                    // appended with no span.
                    getColorByWord(
                        context,
                        lastEndPos to (lastEndPos + word.first.length),
                        word.first,
                        colorByPhraseList
                    )
                } else {
                    SpannableStringBuilder().append(word.first)
                }

                val startPos = lastEndPos
                lastEndPos += word.first.length

                accordingWords += ColorByWord(
                    range = startPos to lastEndPos,
                    word = spannableStr,
                    isCorrect = isCorrect,
                )

                lastEndPos++
            }
        }

        return accordingWords.toList()
    }

    /**
     * Returns the live map for the current round, not a copy, so changes made by a caller alter
     * the stored results.
     */
    fun getResults(): MutableMap<Int, Pair<QuestionType, Boolean>>? = scoringResult[retryNumber]

    fun getTitle(): String =
        simplePhraseStudyInfo.value
            ?.trainingListByLevel
            ?.find { it.level?.id == trainingLevel }
            ?.level
            ?.title.orEmpty()

    fun getTrainingLevel(): TrainingLevel? = trainingLevel

    fun initAnswerList(isRetry: Boolean) {
        // Rebuilds the phrases of every level from the server data. For Repeating questions the
        // repeating text is used, for other questions the dictation text, and either one falls
        // back to paragraph.en when missing.
        _phraseList.clear()
        simplePhraseStudyInfo.value?.trainingListByLevel?.forEach { levelDetailInfo ->
            val phraseWordList = mutableListOf<Phrase>()
            levelDetailInfo.questions.forEach { questionResource ->
                val phraseWord = readAnswer(
                    questionResource.question?.type,
                    when (questionResource.question?.type) {
                        QuestionType.Repeating -> questionResource.question.repeating.text
                        else -> questionResource.question?.dictation?.text
                    } ?: questionResource.phrase.paragraph.en
                )
                phraseWordList.add(phraseWord)
            }
            _phraseList[levelDetailInfo.level.id] = phraseWordList
        }
        // 再挑戦
        if (isRetry) {
            // 直近で不正解だった問題の回答を取り除く
            scoringResult[retryNumber]
                ?.filterNot { it.value.second }
                ?.keys
                ?.forEach { answeredPhraseList.remove(it) }
            // Before the round moves on, the answers of wrongly graded phrases are dropped so
            // those phrases start empty. The retry branch needs the current round's map to exist
            // already, which means an earlier initAnswerList call.
            retryNumber++
            // 正解した問題の結果のみ引き継ぐ
            scoringResult[retryNumber] =
                HashMap(scoringResult[retryNumber - 1]!!).apply {
                    // filterValues builds a separate map, so removing keys from the copy during
                    // forEach does not change the map being iterated.
                    filterValues { !it.second }.forEach { remove(it.key) }
                }
        }
        // 最初から
        else {
            // Starting over does not reset retryNumber, so the fresh map replaces whichever round
            // is current.
            answeredPhraseList.clear()
            scoringResult[retryNumber] = mutableMapOf()
        }
    }

    fun isAllCorrect(): Boolean {
        // An empty round map counts as all correct, but a missing map gives false.
        return scoringResult[retryNumber]
            ?.filterNot { it.value.second }
            ?.isEmpty()
            ?: false
    }

    fun isQuestionPhrase(phrasePos: Int): Boolean {
        return if (retryNumber == 0) {
            // In the first round every phrase with a parsed question type is a question. In a
            // retry round only the phrases that were wrong in the previous round are.
            phraseList[trainingLevel]?.getOrNull(phrasePos)?.questionType != null
        } else {
            val inCorrectQuestions = scoringResult[retryNumber - 1]
                ?.filterNot { it.value.second }
                ?.keys
                ?: return false
            phrasePos in inCorrectQuestions
        }
    }

    fun isSkipRepeating(): Boolean =
        repeatingSkipTime.value?.run { isAfter(LocalDateTime.now()) } ?: false

    fun setStore(store: MovieSimplePhraseStore, isReset: Boolean) {
        this.hasPurchaseAuthority = store.hasPurchaseAuthority.asObservable().toLiveData()
        // distinctUntilChanged stops an equal study-info value from emitting again.
        this.simplePhraseStudyInfo = store.simplePhraseStudyInfo.asObservable().toLiveData().distinctUntilChanged()
        this.repeatingSkipTime = store.repeatingSkipTime.asObservable().toLiveData()
        // A reset clears all answers, grades, parsed phrases and the level, so setTrainingLevel
        // and initAnswerList are needed before grading again.
        if (isReset) {
            answeredPhraseList.clear()
            scoringResult.clear()
            _phraseList.clear()
            retryNumber = 0
            showSkipRepeatingBtn = true
            trainingLevel = null
        }
    }

    fun setTrainingLevel(level: TrainingLevel) {
        this.trainingLevel = level
    }

    fun undoAnswerWord(phrasePos: Int): Int? {
        if (trainingLevel == null) return null
        // addAnswered fills the lowest open blank first, so the highest answered index is the most
        // recent answer. Example: answers at {1, 3} removes 3 and returns 3. It returns null when
        // there are no answers.
        return answeredPhraseList[phrasePos]?.run {
            val newAnswerWords = answerWords.toMutableMap()
            // 最後に回答した単語を取り消す
            newAnswerWords.keys.maxOrNull()?.also { lastWordPosition ->
                newAnswerWords.remove(lastWordPosition)
                answeredPhraseList[phrasePos] = AnsweredPhrase(questionType, correctPhrase, newAnswerWords)
            }
        }
    }

    private fun getColorByPhrase(
        context: Context,
        wrongRangeList: List<Pair<Int, Int>>,
        closeRangeList: List<Pair<Int, Int>>
    ): List<Triple<Int, Int, Int>> {
        // Converts (start, length) into inclusive (start, end, colour): wrong ranges get C7 and
        // close ranges get C12. Example: (4, 3) becomes (4, 6).
        val targetList = mutableListOf<Triple<Int, Int, Int>>()

        targetList += wrongRangeList
            .map { Triple(
                first = it.first,
                second = it.first + it.second - 1,
                third = ContextCompat.getColor(context, R.color.C7)
            ) }

        // Each close range is inserted before the first entry whose end lies beyond its start, or
        // appended at the end. Wrong ranges keep their input order.
        closeRangeList
            .map { Triple(
                first = it.first,
                second = it.first + it.second - 1,
                third = ContextCompat.getColor(context, R.color.C12)
            ) }
            .forEach { targetIntVal ->
                targetList.indexOfFirst { targetIntVal.first < it.second }
                    .let { if (it >= 0) it else targetList.size }
                    .let { targetList.add(it, targetIntVal) }
            }

        return targetList.toList()
    }

    private fun getColorByWord(
        context: Context,
        posRange: Pair<Int, Int>,
        correctWord: String,
        colorByPhraseList: List<Triple<Int, Int, Int>>
    ): SpannableStringBuilder {
        // posRange is the word's [start, end) offset in the phrase, and spans are set relative to
        // the word.
        val spannableStr = SpannableStringBuilder().append(correctWord)

        val max = correctWord.length
        var tempLatestPos = posRange.first
        // If no triple has its start or end inside posRange (bounds inclusive), the whole word is
        // shown in C2.
        if (colorByPhraseList.indexOfFirst { posRange.first <= it.first && posRange.second >= it.first || posRange.first <= it.second && posRange.second >= it.second } == -1) {
            spannableStr.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.C2)),
                0, max, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            // Walks the overlapping triples in list order. It fills any gap before each triple
            // with C2, colours the triple's part clamped to the word, and moves tempLatestPos
            // forward. Example: "coffee" at (6, 12) with (8, 9, C7) gives C2 0..2, C7 2..4, then
            // C2 4..6.
            colorByPhraseList
                .filterNot {
                    (posRange.first > it.first || posRange.second < it.first) &&
                        (posRange.first > it.second || posRange.second < it.second)
                }
                .forEach { (start, end, color) ->
                    val tempStartPos = start - posRange.first
                    val tempEndPos = end - posRange.first + 1

                    try {
                        // 正しい部分の挟間がある場合（開始時も完了時も含む）
                        if (tempLatestPos < start) {
                            spannableStr.setSpan(
                                ForegroundColorSpan(ContextCompat.getColor(context, R.color.C2)),
                                tempLatestPos - posRange.first, tempStartPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            tempLatestPos = start
                        }

                        if (tempEndPos >= tempStartPos) {
                            spannableStr.setSpan(
                                ForegroundColorSpan(color),
                                // max 分より大きい部分を無視する
                                if (tempStartPos >= max || tempStartPos < 0) 0 else tempStartPos,
                                // MAX は大きくてもいい
                                if (tempEndPos > max) max else tempEndPos,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    } catch (e: Exception) {
                        // setSpan throws on invalid ranges. The error is logged and the remaining
                        // triples are still processed.
                        this.logError(e)
                    }
                    // Clamped so the position never falls before the word start.
                    tempLatestPos = posRange.first + tempEndPos.let { if (it > 0) it else 0 }
                }

            // 正しい部分の挟間がある場合（完了時）
            if (tempLatestPos - posRange.first < max) {
                spannableStr.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.C2)),
                    tempLatestPos - posRange.first, max, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        return spannableStr
    }

    private fun getQuestionPhraseFixed(phrasePos: Int): Phrase? {
        // Same blank clearing as getQuestionPhrase, but it never re-parses or replaces the phrase.
        // isWordCorrect relies on it to compare against the stored words.
        val latestScoringResult = scoringResult[retryNumber]?.get(phrasePos)
        return trainingLevel
            ?.let { phraseList[it] }
            ?.run {
                val position = phrasePos
                get(position).let { originalPhrase ->
                    originalPhrase.copy(
                        words = originalPhrase.words.map { word ->
                            word.copy(isBlind = word.isBlind && latestScoringResult?.second != true)
                        }
                    )
                }
            }
    }

    private fun getTrainingPhraseIndex(): List<Int> {
        // Positions of the phrases that have a parsed question type, in ascending order.
        val trainingLevel = this.trainingLevel ?: return emptyList()
        return phraseList[trainingLevel]
            ?.withIndex()
            ?.filter { it.value.questionType != null }
            ?.map { it.index }
            ?: emptyList()
    }

    private fun isWordCorrect(phrasePos: Int, wordPos: Int): Boolean? {
        // Returns null when that word has no answer. Otherwise it is true only when the answer
        // equals the word at the same index.
        val answered = answeredPhraseList[phrasePos]?.answerWords?.get(wordPos)
            ?: return null

        val question = getQuestionPhraseFixed(phrasePos)
        val questionWordList = question
            ?.words
            ?.getOrNull(wordPos)
            ?.word

        return questionWordList == answered
    }

    private fun readAnswer(questionType: QuestionType?, sentence: String): Phrase {
        val words = mutableListOf<Word>()

        // Splits on single spaces. A token with hide tags has the tags turned into spaces, and
        // only its first and last pieces are kept. Example: "<hide>tea</hide>." becomes blank
        // "tea" and plain word ".".
        sentence.split(" ").forEach { word ->
            if (word.contains("<hide>")) {
                val removedAll = word.replace("<hide>", " ").replace("</hide>", " ").trim()
                val chunkedRemove = removedAll.split(WORD_ANSWER_DELIMITER_REGEX).toMutableList()
                // The hidden word is a blank only when a question type is given. With a null type
                // the parsed phrase has no blanks at all.
                words.add(Word(chunkedRemove.removeAt(0), questionType != null))
                if (chunkedRemove.isNotEmpty()) words.add(Word(chunkedRemove.last(), false))
            } else {
                words.add(Word(word, false))
            }
        }

        return Phrase(
            questionType = questionType.takeIf { words.isNotEmpty() && words.any { it.isBlind } },
            words = words,
        )
    }

    /**
     * 回答を追加する
     *
     * @param phrasePos フレーズ位置
     */
    fun addAnswered(phrasePos: Int, questionType: QuestionType, answer: String): Boolean {
        // Returns false when no level is set or every blank already has an answer. Example: blanks
        // at 2 and 5 with an answer at 2 puts the new answer at 5. The stored question type is
        // overwritten with the one given here.
        val trainingLevel = this.trainingLevel ?: return false
        val targetPhrase = phraseList[trainingLevel]?.get(phrasePos) ?: return false
        // 正解の位置と正解を取得
        val answeredWords = targetPhrase.words
            .withIndex().filter { it.value.isBlind }
            .map { (index, word) -> index to word }
        // 正解を文章に変換
        val correctPhrase = phraseList[trainingLevel]?.get(phrasePos)
            ?.words?.joinToString(" ") { it.word }
        // 既存の回答、または新しい回答リストを作成
        val answerWords = answeredPhraseList[phrasePos]?.answerWords?.toMutableMap() ?: mutableMapOf()
        // 回答する単語の位置を取得（未回答の空欄のうち先頭）
        val targetWordPosition = (answeredWords.map { it.first } - answerWords.keys)
            .minOrNull() ?: return false
        answerWords[targetWordPosition] = answer

        answeredPhraseList[phrasePos] = AnsweredPhrase(questionType, correctPhrase, answerWords)
        return true
    }

    /**
     * range is the word's [start, end) offset in the space-joined phrase. isCorrect is null when
     * the word is unanswered.
     */
    data class ColorByWord(
        val range: Pair<Int, Int>,
        val word: SpannableStringBuilder,
        val isCorrect: Boolean?
    )

    /**
     * isQuestion is true for every status except NormalPhrase. isSolving is true only for phrases
     * still to be worked on, that is Unanswered or Wrong.
     */
    enum class PhraseStatus {
        NormalPhrase, Unanswered, Correct, Wrong;

        fun isQuestion(): Boolean =
            when (this) {
                Unanswered, Correct, Wrong -> true
                else -> false
            }

        val isSolving: Boolean
            get() = when (this) {
                Unanswered, Wrong -> true
                else -> false
            }
    }

    /**
     * questionType is null when parsing found no blanks. Such a phrase is not treated as a
     * question.
     */
    data class Phrase(
        val questionType: QuestionType?,
        val words: List<Word>,
    )

    data class Word(
        val word: String,
        val isBlind: Boolean,
    )

    /**
     * answerWords maps a word index in the phrase to the answer text. correctPhrase is the
     * phrase's words joined by single spaces.
     */
    data class AnsweredPhrase(
        val questionType: QuestionType,
        val correctPhrase: String?,
        val answerWords: Map<Int, String>,
    )
}
