package com.zalrarex.abceedanalytics.domain.entity.view.contents

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsPart
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.MovieInfo
import com.zalrarex.abceedanalytics.domain.entity.api.book.purchase.BooksContentsDownloadFile
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.Phrase
import com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsBrowsingHistory
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.model.audio.AudioModel
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.PronounceResultViewModel
import com.zalrarex.abceedanalytics.domain.model.contents.FreeAnswer.SeparatedMultiAnswerHandler
import com.zalrarex.abceedanalytics.domain.model.contents.FreeAnswer.SeparatedTextHandler
import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownTarget
import com.zalrarex.abceedanalytics.domain.usecase.download.SyncManageDownloadFileUseCase
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.presentation.contents.study.dictation.DictationTextData
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.Constant
import com.zalrarex.abceedanalytics.utils.FileUtils
import com.zalrarex.abceedanalytics.utils.SoundUtils
import com.zalrarex.abceedanalytics.utils.StudyUtils
import com.zalrarex.abceedanalytics.utils.extension.isAlphabetAndSpace
import java.io.File
import java.io.Serializable
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The status of one study item (a question of a book part, a phrase, a movie): the question itself
 * in [detail], its part in [part], and the learner's history with it, kept in the same fields as
 * [ContentsQuestionStatus], into which [convertToRealmModel] writes it back.
 */
class ContentsStatusViewModel(
    var id_test: String,
    var num_part: Int,
    var num_question: Int,
    var part: BooksContentsPart = BooksContentsPart(num_part = num_part),
    var detail: BooksContentsQuestion = BooksContentsQuestion(
        id_test = id_test,
        num_part = num_part,
        num_question = num_question
    ),
) : Serializable {

    /** A phrase of a movie, titled with the movie's title. */
    constructor(phrase: Phrase, title: String, id_test: String, id_task: String?) : this(
        id_test,
        phrase.num_part,
        phrase.num_question,
        BooksContentsPart(num_part = phrase.num_part),
        BooksContentsQuestion(
            id_test = id_test,
            num_part = phrase.num_part,
            num_question = phrase.num_question,
            paragraph = phrase.paragraph?.en ?: "",
            paragraph_ja = phrase.paragraph?.ja ?: "",
            explanation_text = phrase.explanation ?: "",
            supplement = phrase.supplement,
            question_title = title,
            id_task = id_task,
            start_second = phrase.start_position,
            end_second = phrase.end_position,
        )
    )

    var acquire_status: AcquiredStatusType = AcquiredStatusType.UNANSWERED
    var update_at_unix: Long = 0L
    var latest_is_correct: Int = 0
    var latest_is_uneasy: Int = 0
    var study_count: Int = 0
    var read_count: Int = 0
    var uncorrect_count: Int = 0
    var uneasy_count: Int = 0
    private var has_dictated: Int = 0
    var dictated_index: Int = 0
    var need_update_history: Boolean = false
    var choiced_answer: Int = 0
    var inputted_answer: String = ""
    var consume_time: Double = 0.0
    var id_record: String = ""
    var pronounceResult: PronounceResultViewModel? = null
    var is_review_target: Boolean = false
    var is_confirm_test: Boolean = false
    var can_dictation: Int = 0

    /** Key of the summary (acquired) status this item belongs to, from generate's relateStatus. */
    private var relateStatusKey: String? = null

    val uniqueId: String
        get() = ContentsQuestionStatus.generatePrimaryKey(id_test, num_part, num_question)

    /** [uniqueId] in the "_" form that memos, records and bookmarks are keyed by. */
    val replacedUniqueId: String
        get() = uniqueId.replace("|", "_")

    val assetUniqueId: String
        get() = replacedUniqueId

    /** Items sharing a grouping key are studied together; an item without one is its own group. */
    val groupedKey: String
        get() = detail.grouping_key.ifEmpty { uniqueId }

    /** The acquired-status key of the question this item is connected to, if any. */
    val summaryUniqueId: String?
        get() = relateStatusKey ?: detail.connect_question_list.firstOrNull()?.let {
            AcquiredStatus.generatePrimaryKey(id_test, it.num_part, it.num_question)
        }

    val has_additional: Boolean
        get() = part.has_additional_question

    /** The choices of a multiple-choice question, "|"-separated in multi_choices. */
    val multiChoices: Array<String>
        get() = detail.multi_choices.split("|").filter { it.isNotEmpty() }.toTypedArray()

    /** Several choices make one answer, as in "1, 3". */
    val isSelectMultiMode: Boolean
        get() = detail.free_answer.split(",").count { it.isNotBlank() } > 1

    /** An answer that needs letters other than the alphabet cannot be typed on the study keyboard. */
    val isNeedRealKeyBoard: Boolean
        get() = detail.free_answer.split("|", "/").any { it.isNotEmpty() && !it.isAlphabetAndSpace() }

    val isHTMLUsed: Boolean
        get() = File(FileUtils.getFileName(detail.question_image_name)).extension == "html" ||
            File(FileUtils.getFileName(detail.image_file_name)).extension == "html"

    // The flags below are read both as properties and as calls by their callers.
    @get:JvmName("isImageValue")
    val isImage: Boolean
        get() = getContentsTestType() == ContentsTestType.IMAGEONLY

    fun isImage(): Boolean = isImage

    /** A document item (image or reading) rather than a question. */
    @get:JvmName("isImageOrReadingValue")
    val isImageOrReading: Boolean
        get() = isImage || isHTMLUsed || getContentsTestType() == ContentsTestType.SCRIPT_READING

    fun isImageOrReading(): Boolean = isImageOrReading

    @get:JvmName("isDictationAvailableValue")
    val isDictationAvailable: Boolean
        get() = can_dictation == 1 || detail.dictation_info_list.isNotEmpty()

    fun isDictationAvailable(): Boolean = isDictationAvailable

    /** A phrase made from dictionary meanings rather than a book question. */
    @get:JvmName("isOriginalPhraseValue")
    val isOriginalPhrase: Boolean
        get() = detail.word_meaning_list.isNotEmpty()

    fun isOriginalPhrase(): Boolean = isOriginalPhrase

    @get:JvmName("isLongSpeakingValue")
    val isLongSpeaking: Boolean
        get() = getContentsTestType() == ContentsTestType.SPEAKING

    fun isLongSpeaking(): Boolean = isLongSpeaking

    /** Japanese-to-English speaking needs the Japanese sentence. */
    fun hasSwJtoE(): Boolean = detail.paragraph_ja.isNotBlank()

    /** The sentences to dictate, with the copy that answers are checked against. */
    val dictationTexts: List<DictationTextData>
        get() = detail.dictation_info_list.map { info ->
            DictationTextData(info.text, info.text.filterNot { it in DICTATION_SYMBOLS })
        }

    val dictationJaTexts: List<String>
        get() = detail.dictation_info_list.map { it.text_ja }

    /** Share of studies answered correctly, or null before the first study. */
    val accuracyRate: Double?
        get() = if (study_count > 0) (study_count - uncorrect_count).coerceAtLeast(0).toDouble() / study_count else null

    fun getContentsTestType(): ContentsTestType =
        ContentsTestType.getContentsType(part.test_type.ifEmpty { detail.test_type }).firstOrNull()
            ?: ContentsTestType.WORDTEST

    fun getTestType(): ContentsTestType = getContentsTestType()

    fun createAudioId(): Long = num_part * 10000L + num_question

    // region status

    /** Sets the acquired status alone, as from a status button on a list. */
    fun updateStatus(status: AcquiredStatusType) {
        acquire_status = status
        update_at_unix = Date().time / 1000L
    }

    /**
     * Records one answer: the status, whether it was found hard and, for a study (not a browse),
     * the counters and the history flag. A world practice answer restored from its break point
     * sets the result only, since it was counted when first given.
     */
    fun updateStatusAndHistory(
        acquired_status: AcquiredStatusType,
        is_uneasy: Boolean,
        is_study: Boolean = true,
        isWorldPractice: Boolean = false,
    ) {
        acquire_status = acquired_status
        latest_is_correct = if (acquired_status == AcquiredStatusType.ACQUIRED) 1 else 0
        latest_is_uneasy = if (is_uneasy) 1 else 0
        if (isWorldPractice) return
        update_at_unix = Date().time / 1000L
        if (is_uneasy) uneasy_count += 1
        if (is_study) {
            study_count += 1
            if (acquired_status == AcquiredStatusType.NEED_REVIEW) uncorrect_count += 1
            need_update_history = true
        } else {
            read_count += 1
        }
    }

    fun applyAnswer(isCorrect: Boolean, isUneasy: Boolean, answer: Int, inputtedAnswer: String) {
        latest_is_correct = if (isCorrect) 1 else 0
        latest_is_uneasy = if (isUneasy) 1 else 0
        choiced_answer = answer
        inputted_answer = inputtedAnswer
    }

    /** Sets the seconds spent answering, as measured by the study screen. */
    fun updateConsumeTime(seconds: Number) {
        consume_time = seconds.toDouble()
    }

    /** Writes the choice numbers of a multiple-selection answer as their prefixes: "1, 3" to "(A), (C)". */
    fun updateFreeAnswer() {
        Constant.choice_prefix.forEachIndexed { index, prefix ->
            detail.free_answer = detail.free_answer.replace("${index + 1}", prefix, false)
        }
    }

    /**
     * Checks the inputted answer against the free answer, whose "|"-separated slots may each list
     * "/"-separated alternatives. value is null when the item has no free answer.
     */
    fun isFreeAnswerCorrect(): FreeAnswerJudge {
        val answer = detail.free_answer
        if (answer.isEmpty()) return FreeAnswerJudge(null, emptyList())
        val slots = answer.split("|")
        val inputted = SeparatedTextHandler(inputted_answer, slots.size)
        val perSlot = slots.mapIndexed { index, slot ->
            val given = CommonUtils.compressText(inputted.getText(index))
            slot.split("/").any { CommonUtils.compressText(it) == given }
        }
        val whole = CommonUtils.compressText(inputted_answer.replace("|", ""))
        val isCorrect = SeparatedMultiAnswerHandler(answer).createFreeAnswers().any { CommonUtils.compressText(it) == whole }
        return FreeAnswerJudge(isCorrect, perSlot)
    }

    /** value: the whole answer is right; second: each slot is right. */
    data class FreeAnswerJudge(val value: Boolean?, val second: List<Boolean>) : Serializable

    /** A copy that can be changed without touching this item, with the given fields replaced. */
    fun copy(
        acquire_status: AcquiredStatusType = this.acquire_status,
        inputted_answer: String = this.inputted_answer,
        pronounceResult: PronounceResultViewModel? = this.pronounceResult,
    ): ContentsStatusViewModel {
        val copied = ContentsStatusViewModel(id_test, num_part, num_question, part.copy(), detail.copy())
        copied.acquire_status = acquire_status
        copied.update_at_unix = update_at_unix
        copied.latest_is_correct = latest_is_correct
        copied.latest_is_uneasy = latest_is_uneasy
        copied.study_count = study_count
        copied.read_count = read_count
        copied.uncorrect_count = uncorrect_count
        copied.uneasy_count = uneasy_count
        copied.has_dictated = has_dictated
        copied.dictated_index = dictated_index
        copied.need_update_history = need_update_history
        copied.choiced_answer = choiced_answer
        copied.inputted_answer = inputted_answer
        copied.consume_time = consume_time
        copied.id_record = id_record
        copied.pronounceResult = pronounceResult
        copied.is_review_target = is_review_target
        copied.is_confirm_test = is_confirm_test
        copied.can_dictation = can_dictation
        copied.relateStatusKey = relateStatusKey
        return copied
    }

    private fun applyStatus(status: ContentsQuestionStatus) {
        acquire_status = AcquiredStatusType.values().firstOrNull { it.rawValue == status.status }
            ?: AcquiredStatusType.UNANSWERED
        update_at_unix = status.update_at_unix
        latest_is_correct = status.latest_is_correct
        latest_is_uneasy = status.latest_is_uneasy
        study_count = status.study_count
        read_count = status.read_count
        uncorrect_count = status.uncorrect_count
        uneasy_count = status.uneasy_count
        has_dictated = status.has_dictated
        dictated_index = status.dictated_index
        choiced_answer = status.choiced_answer
        need_update_history = status.need_update_history == 1
    }

    private fun applyRelateStatus(status: AcquiredStatus) {
        acquire_status = AcquiredStatusType.values().firstOrNull { it.rawValue == status.status }
            ?: AcquiredStatusType.UNANSWERED
        update_at_unix = status.update_at_unix
        study_count = status.study_count
        uncorrect_count = status.uncorrect_count
        uneasy_count = status.uneasy_count
    }

    // endregion

    // region conversion

    fun convertToRealmModel(): ContentsQuestionStatus {
        val model = ContentsQuestionStatus()
        model.id_book = CommonUtils.createIdBookFromIdTest(id_test)
        model.id_test = id_test
        model.num_part = num_part
        model.num_question = num_question
        model.update_at_unix = update_at_unix
        model.latest_is_correct = latest_is_correct
        model.latest_is_uneasy = latest_is_uneasy
        model.study_count = study_count
        model.read_count = read_count
        model.uncorrect_count = uncorrect_count
        model.uneasy_count = uneasy_count
        model.correct_rate = accuracyRate ?: 0.0
        model.uneasy_rate = if (study_count > 0) uneasy_count.toDouble() / study_count else 0.0
        model.status = acquire_status.rawValue
        model.has_dictated = has_dictated
        model.dictated_index = dictated_index
        model.need_send_to_server = 1
        model.choiced_answer = choiced_answer
        model.need_update_history = if (need_update_history) 1 else 0
        model.primary_key = model.generatePrimaryKey()
        return model
    }

    fun convertToBrowsingHistory(): ContentsBrowsingHistory {
        return ContentsBrowsingHistory(
            ContentsBrowsingHistory.generatePrimaryKey(id_test, num_part, num_question),
            id_test,
            num_part,
            num_question
        )
    }

    fun convertToNarrowDownTarget(): NarrowDownTarget {
        return NarrowDownTarget.generateFromContentStatus(this).copy(
            name_part = part.name_part,
            accuracy = ((accuracyRate ?: 0.0) * 100).toInt()
        )
    }

    /** The heading of this item's test type, for choosing a category to study. */
    fun convertToRatingForCategorySelect(): UserRating {
        val testType = getContentsTestType()
        return UserRating.initEmpty().apply {
            test_type = part.test_type.ifEmpty { testType.rawValue }
            raw_test_type = part.raw_test_type ?: test_type ?: testType.rawValue
            title = part.name_test_type ?: testType.displayContentsStudyText()
            popup_category_title = part.popup_category_title ?: testType.popupCategoryTitle()
        }
    }

    /** The sound of file [index] of this item as a playlist entry, for the news player. */
    fun convertToAsset(
        index: Int,
        isContent: Boolean,
        paragraph: String,
        name_book: String,
        id_tests: List<String>,
    ): AudioModel {
        return AudioModel(
            id_book = CommonUtils.createIdBookFromIdTest(id_test),
            id_test = id_test,
            id = createAudioId(),
            assetId = assetUniqueId,
            name_book = name_book,
            name_audio = paragraph,
            extraData = hashMapOf("id_tests" to id_tests),
            acquireStatus = acquire_status,
            file_name = getPlaySoundFileName(index) ?: "",
            isContent = isContent,
        )
    }

    fun videoAssortBugReportPlaceHolder(bookName: String): String {
        return "教材：$bookName\n" +
            "動画：${detail.question_title}\n" +
            "フレーズ：${detail.paragraph}\n" +
            "ID：$replacedUniqueId\n\n"
    }

    // endregion

    // region files

    /** The local file of [fileName], in the contents folder or else the cache; the former if neither has it. */
    fun getFile(context: Context, fileName: String): File {
        val name = FileUtils.getFileName(fileName)
        val contentsFile = File(SoundUtils.getAbsoluteContentsFileBasePath(context, id_test), name)
        if (contentsFile.isFile) return contentsFile
        val cacheFile = File(SoundUtils.getCacheContentsFileBasePath(context, id_test), name)
        return if (cacheFile.isFile) cacheFile else contentsFile
    }

    suspend fun asyncGetFile(context: Context, fileWithViewNameRaw: String): File =
        withContext(Dispatchers.IO) { getFile(context, fileWithViewNameRaw) }

    /** The path of the local file of [fileName], or [fileName] itself when it is not stored. */
    fun getUri(context: Context, fileName: String): String {
        val file = getFile(context, fileName)
        return if (file.isFile) file.absolutePath else fileName
    }

    /** The folder the item's files are read from, for resolving relative links in its pages. */
    fun getBasePath(context: Context): String {
        val contentsPath = SoundUtils.getAbsoluteContentsFileBasePath(context, id_test)
        return if (File(contentsPath).isDirectory) contentsPath
        else SoundUtils.getCacheContentsFileBasePath(context, id_test)
    }

    /** Index of [fileName] among the item's pages, 0 when it has a single page. */
    fun getPageNumber(fileName: String): Int {
        val name = FileUtils.getFileName(fileName)
        return detail.question_image_list.indexOfFirst { FileUtils.getFileName(it.file_name ?: "") == name }
            .coerceAtLeast(0)
    }

    private val referencedFileNames: List<String>
        get() = (
            listOf(
                detail.image_file_name,
                detail.image_file_name_option_1,
                detail.image_file_name_option_2,
                detail.paragraph_sound_file_name,
                detail.word_sound_file_name,
                detail.question_image_name,
                detail.question_ja_image_name,
            ) + detail.paragraph_sound_file_list.mapNotNull { it.file_name } +
                detail.question_image_list.mapNotNull { it.file_name }
            ).filter { it.isNotBlank() }

    /**
     * Whether every file the item shows or plays is stored, or, with [allowRemote], still
     * reachable at an unexpired URL.
     */
    fun isAllFilesExist(
        context: Context,
        downloadUseCase: SyncManageDownloadFileUseCase,
        now: Date,
        allowRemote: Boolean,
    ): Boolean {
        return referencedFileNames.all { name ->
            val stored = !downloadUseCase.isRequiredContentsFileDownload(
                context,
                BooksContentsDownloadFile(
                    id_test,
                    num_part,
                    num_question,
                    FileUtils.getFileName(name),
                    zip_file_url = part.zip_file_url
                )
            )
            stored || (allowRemote && FileUtils.isURL(name) && !FileUtils.isUrlExpired(name, now))
        }
    }

    /** Takes the (signed) file URLs of [question] for the files that are not stored. */
    fun updateFileUrl(question: BooksContentsQuestion, context: Context) {
        fun pick(current: String, fresh: String): String =
            if (current.isNotBlank() && getFile(context, current).isFile) current else fresh.ifBlank { current }
        detail.image_file_name = pick(detail.image_file_name, question.image_file_name)
        detail.image_file_name_option_1 = pick(detail.image_file_name_option_1, question.image_file_name_option_1)
        detail.image_file_name_option_2 = pick(detail.image_file_name_option_2, question.image_file_name_option_2)
        detail.paragraph_sound_file_name = pick(detail.paragraph_sound_file_name, question.paragraph_sound_file_name)
        detail.word_sound_file_name = pick(detail.word_sound_file_name, question.word_sound_file_name)
        detail.question_image_name = pick(detail.question_image_name, question.question_image_name)
        detail.question_ja_image_name = pick(detail.question_ja_image_name, question.question_ja_image_name)
        if (question.paragraph_sound_file_list.isNotEmpty()) {
            detail.paragraph_sound_file_list = question.paragraph_sound_file_list
        }
        if (question.question_image_list.isNotEmpty()) {
            detail.question_image_list = question.question_image_list
        }
    }

    private val playSoundFileNames: List<String>
        get() = detail.paragraph_sound_file_list.mapNotNull { it.file_name }.filter { it.isNotBlank() }
            .ifEmpty { listOf(detail.paragraph_sound_file_name, detail.word_sound_file_name).filter { it.isNotBlank() }.take(1) }

    /** The sound file played for [index], or null when there is none. */
    fun getPlaySoundFileName(index: Int): String? = playSoundFileNames.getOrNull(index)

    /** One playlist entry for each sound file of the item. */
    fun getDictationAssets(context: Context): List<AudioModel> {
        val idBook = CommonUtils.createIdBookFromIdTest(id_test)
        return playSoundFileNames.indices.map { index -> AudioModel(idBook, id_test, this, context, index) }
    }

    /** Where each sentence of sound file [fileIndex] starts, in seconds. */
    fun getDictationSoundPositions(fileIndex: Int = 0): List<Double> =
        detail.paragraph_sound_file_list.getOrNull(fileIndex)?.sound_position_list
            ?: detail.dictation_info_list.map { it.sound_position }

    // endregion

    // region text

    /** The text a list shows for this item. */
    fun getMainText(isMyWord: Boolean): String = when {
        isMyWord -> detail.word
        detail.word.isNotEmpty() -> detail.word
        detail.question_title.isNotEmpty() -> detail.question_title
        detail.paragraph.isNotEmpty() -> detail.paragraph
        else -> "Q.$num_question"
    }

    /** The sentence with the studied word coloured. */
    fun getMainTextStringBuilder(context: Context): Spanned = getPhraseMainTextStringBuilder(context, detail.paragraph)

    /**
     * [text] with its marked words coloured: those between "|" marks, or else each occurrence of
     * the studied word.
     */
    fun getPhraseMainTextStringBuilder(context: Context, text: String): Spanned {
        val color = ContextCompat.getColor(context, R.color.accent_color)
        if (PIPED_WORD.containsMatchIn(text)) return StudyUtils.Word.pipedTextToSpanned(text, color)
        val builder = SpannableStringBuilder(text)
        if (detail.word.isNotBlank()) {
            wordPattern(detail.word).findAll(text).forEach {
                builder.setSpan(ForegroundColorSpan(color), it.range.first, it.range.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return builder
    }

    /**
     * For a phrase word test: the sentence with the studied word left blank, and the word as the
     * sentence spells it, which stands for the right choice. The second is null when the sentence
     * does not hold the word.
     */
    fun getWordTestTextStringBuilder(context: Context): Pair<Spanned, String?> {
        val color = ContextCompat.getColor(context, R.color.accent_color)
        val text = detail.paragraph
        val match = PIPED_WORD.find(text)
            ?: detail.word.takeIf { it.isNotBlank() }?.let { wordPattern(it).find(text) }
            ?: return SpannableStringBuilder(text) to null
        val builder = SpannableStringBuilder(text.substring(0, match.range.first))
        val start = builder.length
        builder.append(BLANK)
        builder.setSpan(ForegroundColorSpan(color), start, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(text.substring(match.range.last + 1).replace("|", ""))
        return builder to match.groupValues.last()
    }

    /** The question sentence, with its blanks filled by the answers when they may be shown. */
    fun drawKeyBoardInputMainLabel(context: Context, label: TextView, allowShowAnswer: Boolean) {
        val text = detail.paragraph
        if (!allowShowAnswer) {
            label.text = text
            return
        }
        val answers = detail.free_answer.split("|").map { it.split("/").first() }
        val color = ContextCompat.getColor(context, R.color.accent_color)
        val builder = SpannableStringBuilder()
        var last = 0
        HYPHEN_BLANK.findAll(text).forEachIndexed { index, blank ->
            builder.append(text.substring(last, blank.range.first))
            val start = builder.length
            builder.append(answers.getOrNull(index) ?: blank.value)
            builder.setSpan(ForegroundColorSpan(color), start, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            last = blank.range.last + 1
        }
        builder.append(text.substring(last))
        label.text = builder
    }

    // endregion

    companion object {
        private const val BLANK = "-----"
        private val PIPED_WORD = Regex("\\|(.+?)\\|")
        private val HYPHEN_BLANK = Regex("-{5,}")
        private val DICTATION_SYMBOLS = listOf('.', ',', '"', '?', '？', '!', '！')

        /** The word where a word starts, in any case. */
        private fun wordPattern(word: String) = Regex("\\b" + Regex.escape(word), RegexOption.IGNORE_CASE)

        /**
         * An item built from what is stored for it: [status] is its own study status and
         * [relateStatus] the acquired status of the question it is connected to. In [freeMode]
         * the connected status decides the acquired status; otherwise the item's own does, and the
         * connected one only fills in when the item has none.
         */
        fun generate(
            id_test: String,
            part: BooksContentsPart?,
            question: BooksContentsQuestion?,
            status: ContentsQuestionStatus?,
            relateStatus: AcquiredStatus?,
            freeMode: Boolean,
        ): ContentsStatusViewModel {
            val numPart = question?.num_part ?: part?.num_part ?: status?.num_part ?: relateStatus?.num_part ?: 0
            val numQuestion = question?.num_question ?: status?.num_question ?: relateStatus?.num_question ?: 0
            val model = ContentsStatusViewModel(
                id_test,
                numPart,
                numQuestion,
                part ?: BooksContentsPart(num_part = numPart),
                question ?: BooksContentsQuestion(id_test = id_test, num_part = numPart, num_question = numQuestion)
            )
            when {
                freeMode && relateStatus != null -> {
                    status?.let { model.applyStatus(it) }
                    model.applyRelateStatus(relateStatus)
                }
                status != null -> model.applyStatus(status)
                relateStatus != null -> model.applyRelateStatus(relateStatus)
            }
            model.relateStatusKey = relateStatus?.primary_key?.takeIf { it.isNotEmpty() }
            return model
        }

        /** The item a movie stands for. */
        fun generate(movie: MovieInfo): ContentsStatusViewModel {
            val model = ContentsStatusViewModel(
                movie.id_test,
                movie.num_part,
                movie.num_question,
                BooksContentsPart(num_part = movie.num_part),
                BooksContentsQuestion(
                    id_test = movie.id_test,
                    num_part = movie.num_part,
                    num_question = movie.num_question,
                    question_title = movie.title,
                    name_book = movie.name_book,
                    image_file_name = movie.thumbnail_uri.toString(),
                    question_ja_image_name = movie.question_ja_image_name_uri?.toString() ?: "",
                    id_task = movie.id_task,
                    playback_second = movie.playback_second,
                    download_list = movie.download_list,
                )
            )
            model.acquire_status = AcquiredStatusType.values().firstOrNull { it.rawValue == movie.acquire_status }
                ?: AcquiredStatusType.UNANSWERED
            model.study_count = movie.study_count
            return model
        }
    }
}
