/*
 * Describes one playable audio segment: the book and test ids, a file name or URL, start and end
 * times, answer status and playback settings. Each secondary constructor fills it from a different
 * source: exam questions, mark-sheet questions, stored test results, album entries, content view
 * models, or an asset id with a URL. Constructors that receive the next item derive endTime from
 * where that item starts in the same file. Callers then resolve a playable source through
 * getValidUriIfExist, which tries header audio, then local directories in a fixed order, then an
 * unexpired remote URL; audioFileUrl accepts only unexpired URLs.
 */
package com.zalrarex.abceedanalytics.domain.model.audio

import android.content.Context
import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumAudio
import com.zalrarex.abceedanalytics.domain.entity.api.book.examdetail.ExamSectionQuestion
import com.zalrarex.abceedanalytics.domain.entity.shared.MarkSheetQuestion
import com.zalrarex.abceedanalytics.domain.entity.shared.MarkSheetQuestionInfo
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResultDetailDB
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.domain.value.PlayingStatusType
import com.zalrarex.abceedanalytics.utils.FileUtils
import com.zalrarex.abceedanalytics.utils.SoundUtils
import java.io.File
import java.io.Serializable
import java.util.Date
import java.util.HashMap

/**
 * 再生する音声情報を定義します。
 */
data class AudioModel(
    val id_book: String,
    val id_test: String,
    var id_album: String = "",
    var id: Long = 0L,
    var assetId: String = "",
    var name_book: String = "", // 教材名
    var name_audio: String = "",   //問題番号になっているようだ。　Q.XX
    var startTime: Double = 0.0,
    var endTime: Double = 0.0,
    var currentTime: Double = 0.0,
    var duration: Int = 0,
    var timeRange: Range = Range(0, Int.MAX_VALUE),
    var speed: Float = 1.0F,     //読み上げの速度のようだ。
    var status: PlayingStatusType = PlayingStatusType.STOP,
    var extraData: Map<String, Any?> = HashMap(),
    var acquireStatus: AcquiredStatusType = AcquiredStatusType.UNANSWERED,   //未回答/正解/不正解　未回答が初期状態
    var file_name: String = "",   //音声のファイル名またはURL
    var header_file_name: String = "",     //見出し音声のファイル名またはURL
    var isContent: Boolean = false,
) :
    Serializable {
    /**
     * 試験問題
     * @param question ExamSectionQuestion 試験問題
     */
    constructor(
        context: Context,
        id_book: String,
        id_test: String,
        question: ExamSectionQuestion
    ) : this(id_book = id_book, id_test = id_test) {
        // isContent false makes getValidUriIfExist search the book and album directories. Only
        // file_name comes from the question, so id, times and names keep their defaults.
        isContent = false

        // A null sound_file_name leaves file_name as the default empty string.
        question.sound_file_name?.let {
            file_name = it
        }
    }

    /**
     * データ広場
     * @param id_book    String
     * @param id_test    String
     * @param name_book  String
     * @param info       MarkSheetQuestion
     * @param question   MarkSheetQuestionInfo
     * @param nextQuestion MarkSheetQuestionInfo?
     */
    constructor(
        context: Context,
        id_book: String,
        id_test: String,
        name_book: String,
        info: MarkSheetQuestion,
        question: MarkSheetQuestionInfo,
        nextQuestion: MarkSheetQuestionInfo?
    ) : this(id_book = id_book, id_test = id_test) {
        id = question.audioId
        // For example, numQuestion 12 gives "Q.12".
        name_audio = "Q." + question.numQuestion
        this.name_book = name_book

        question.soundFileName?.let {
            file_name = it
        }
        // A missing start position becomes 0.0, the beginning of the file.
        startTime = question.soundStartPosition ?: 0.0
        // endTime stays 0.0 unless the next question in the same file moves it below.
        endTime = 0.0
        /**
         * あとのデータと一つの音声に同時に存在すれば、開始時間と終了時間が設定される。
         */
        nextQuestion?.let {
            // The bound is set only when both questions resolve to the same file name and the next
            // starts strictly later. For example, this question at 12.5 and the next at 40.0 give
            // 12.5 to 40.0. A next start of 5.0, or a different file, leaves endTime at 0.0.
            if ((FileUtils.getFileName(it.soundFileName ?: "") == FileUtils.getFileName(question.soundFileName ?: ""))
                && ((question.soundStartPosition ?: 0.0) < (it.soundStartPosition ?: 0.0))) {
                endTime = it.soundStartPosition ?: 0.0
            }
        }

        isContent = false

        // 見出し音声
        header_file_name = (if ((info.header?: "").isEmpty()) "" else (info.header ?: "")).orEmpty()
    }

    /**
     * 答案一覧
     * @param id_book String
     * @param id_test String
     * @param name_book String
     * @param result    TestResultDetailDB 出題された問題の詳細を表す
     * @param nextResult    TestResultDetailDB?
     */
    constructor(
        context: Context,
        id_book: String,
        id_test: String,
        name_book: String,
        result: TestResultDetailDB,
        nextResult: TestResultDetailDB?
    ) : this(id_book = id_book, id_test = id_test) {
        isContent = false

        id = result.getAudioId()
        name_audio = "Q.${result.getmNumberQuestion() ?: ""}"    //Q.XX
        this.name_book = name_book

        result.soundFileName?.let {
            file_name = it
        }
        // startPosition is stored as text, so a null or unparsable value such as "abc" gives 0.0.
        startTime = (result.startPosition?.toDoubleOrNull()) ?: 0.0
        endTime = 0.0
        // Uses the same same-file, later-start rule as the mark-sheet constructor, but compares
        // start positions parsed from text.
        nextResult?.let {
            if (FileUtils.getFileName(it.soundFileName ?: "") == FileUtils.getFileName(result.soundFileName ?: "")
                && (result.startPosition?.toDoubleOrNull() ?: 0.0) < (it.startPosition?.toDoubleOrNull() ?: 0.0)) {
                endTime = it.startPosition?.toDouble() ?: 0.0
            }
        }

        // Copies the stored answer status, so a replayed result keeps its correct or incorrect
        // state.
        acquireStatus = result.status
    }

    /**
     * マイアルバム
     * @param id_book        String 教材ID
     * @param id_test        String
     * @param id_album       String アルバムに登録している教材のID
     * @param name_book      String 教材名
     * @param num_part       Int パートのインデックス (パートが0で分割されていない場合は 0 )
     * @param audio          AlbumAudio 個々の問題のファイル、開始、終了時間
     * @param nextAudio      AlbumAudio? optional 次のデータがあるか、あればそのデータ
     * @param albumIndex     Int
     */
    constructor(
        context: Context,
        id_book: String,
        id_test: String,
        id_album: String,
        name_book: String,
        num_part: Int,
        audio: AlbumAudio,
        nextAudio: AlbumAudio?,
        albumIndex: Int
    ) : this(id_book = id_book, id_test = id_test) {
        isContent = false

        this.id_album = id_album
        // id and assetId both come from AlbumAudio methods that take num_part and albumIndex as
        // inputs.
        id = audio.createAudioId(num_part, albumIndex)
        this.name_book = name_book

        name_audio = audio.sound_title

        assetId = audio.createUniqueKey(id_test, num_part, albumIndex)

        // A null file name becomes an empty string here rather than keeping the previous value.
        file_name = audio.sound_file_name.orEmpty()

        startTime = audio.sound_start_position ?: 0.0
        endTime = 0.0

        // Uses the same same-file, later-start rule as the other constructors, with a missing
        // album start position counted as 0.0.
        nextAudio?.let {
            if (FileUtils.getFileName(it.sound_file_name.orEmpty()) == FileUtils.getFileName(audio.sound_file_name.orEmpty())
                && ((audio.sound_start_position ?: 0.0) < (it.sound_start_position ?: 0.0))) {
                endTime = it.sound_start_position ?: 0.0
            }
        }
        // A null album status falls back to UNANSWERED.
        acquireStatus = audio.status ?: AcquiredStatusType.UNANSWERED
    }

    /**
     * コンテンツ
     */
    constructor(id_book : String, id_test : String, content: ContentsStatusViewModel, context: Context, index:Int = 0) : this(id_book = id_book, id_test = id_test) {
        // isContent true makes getValidUriIfExist search the contents directories, which are keyed
        // only by id_test.
        isContent = true

        id = content.createAudioId()
        name_audio = "Q.${content.num_question}"
        name_book = content.detail.name_book
        // index selects which of the content's sound files is played.
        content.getPlaySoundFileName(index)?.let {
            file_name = it
        }

        // For PRONOUNCE and PhraseComposition, file_name is cleared whatever getPlaySoundFileName
        // returned.
        when(content.getContentsTestType()) {
            ContentsTestType.PRONOUNCE,
            ContentsTestType.PhraseComposition -> file_name = ""
            else -> {}
        }

        startTime = 0.0
        endTime = 0.0
    }

    /**
     * Builds the same values as the constructor above but has no Context and no test-type check,
     * so PRONOUNCE and PhraseComposition content keep their file_name.
     */
    constructor(id_book : String, id_test : String, content: ContentsStatusViewModel, index:Int = 0, idBooks: List<String> = emptyList()) : this(id_book = id_book, id_test = id_test) {
        isContent = true

        id = content.createAudioId()
        name_audio = "Q.${content.num_question}"
        name_book = content.detail.name_book
        content.getPlaySoundFileName(index)?.let {
            file_name = it
        }

        startTime = 0.0
        endTime = 0.0
    }

    /**
     * A start and end pair. The default instance spans 0 to Int.MAX_VALUE.
     */
    data class Range(
        var start: Int, var end: Int
    )

    /**
     * Builds a minimal model from an asset id and a URL, with empty book and test ids. Because
     * isContent stays false, a local lookup uses the book directory paths built from those empty
     * ids.
     */
    constructor(assetId: String, url: String): this(id_book = "", id_test = "") {
        this.assetId = assetId
        this.file_name = url
    }
    /**
     * remote url が有効であれば返します。
     */
    val audioFileUrl: String? get() {
        // A single timestamp is used for both expiry checks, so they agree on "now".
        val nowDate: Date = Date()

        // An unexpired header URL wins. An expired one falls through to file_name.
        if (this.header_file_name.isNotEmpty() && FileUtils.isURL(this.header_file_name )) { //URLの有効期限を見る。
            if (!FileUtils.isUrlExpired(this.header_file_name, nowDate)) return this.header_file_name
        }
        if (FileUtils.isURL(this.file_name)) {
            return if (FileUtils.isUrlExpired(this.file_name, nowDate)) {    // remote, check expiring date
                null
            } else {
                this.file_name
            }
        }
        // Local paths and expired URLs both give null here.
        return null
    }

    /**
     * キャッシュ内に有効な File Name があれば、その URI を返します。
     */
    fun getValidUriIfExist(context: Context, now: Date? = null, allowRemote: Boolean = true): String? {
        // Passing now lets the caller fix the time used for URL expiry checks.
        val date = now ?: Date()

        // Header audio is resolved first. A header found in the shared or private book directory
        // is returned even when file_name also exists locally.
        if (this.header_file_name.isNotEmpty()) {
            val fileName: String = FileUtils.getFileName(this.header_file_name)
            var assetFilePath = SoundUtils.getAbsoluteSoundFileBasePath(this.id_book, this.id_test) + File.separator + fileName
            if (File(assetFilePath).exists()) return assetFilePath

            assetFilePath = SoundUtils.getPrivateAbsoluteSoundFileBasePath(context, this.id_book, this.id_test) + File.separator + fileName
            if (File(assetFilePath).exists()) return assetFilePath

            if (isValidUri(this.header_file_name, date, allowRemote)) {
                return this.header_file_name
            }
        }

        val fileName: String = FileUtils.getFileName(this.file_name)
        // With no header match and an empty file name, the lookup ends here.
        if (fileName.isEmpty()) return null

        if (this.isContent) {
            // Content files are tried in the contents directory, then in the cache directory. A
            // match must be a regular file.
            var assetFilePath: String = SoundUtils.getAbsoluteContentsFileBasePath(context, this.id_test) + File.separator + fileName
            var assetFile = File(assetFilePath)
            if (assetFile.exists() && assetFile.isFile) return assetFilePath

            assetFilePath = SoundUtils.getCacheContentsFileBasePath(context, this.id_test) + File.separator + fileName
            assetFile = File(assetFilePath)
            if (assetFile.exists() && assetFile.isFile) return assetFilePath

        } else {
            // Book audio is tried in order: shared book, shared album, private book, private
            // album. Only exists() is checked here.
            var assetFilePath: String = SoundUtils.getAbsoluteSoundFileBasePath(this.id_book, this.id_test) + File.separator + fileName
            if (File(assetFilePath).exists()) return assetFilePath

            assetFilePath = SoundUtils.getAbsoluteSoundFileBasePath(this.id_book, this.id_test, this.id_album) + File.separator + fileName
            if (File(assetFilePath).exists()) return assetFilePath

            assetFilePath = SoundUtils.getPrivateAbsoluteSoundFileBasePath(context, this.id_book, this.id_test) + File.separator + fileName
            if (File(assetFilePath).exists()) return assetFilePath

            assetFilePath = SoundUtils.getPrivateAbsoluteSoundFileBasePath(context, this.id_book, this.id_test, this.id_album) + File.separator + fileName
            if (File(assetFilePath).exists()) return assetFilePath
        }

        // If no local copy is found, file_name itself is returned when it is an existing local
        // path or an allowed, unexpired URL.
        return if (isValidUri(this.file_name, date, allowRemote)) this.file_name else null
    }

    /**
     * An existing non-directory local path is accepted even when allowRemote is false. A URL is
     * accepted only when allowRemote is true and it has not expired. For example, an unexpired URL
     * with allowRemote false returns false.
     */
    private fun isValidUri(uri: String?, now: Date, allowRemote: Boolean): Boolean {
        if (uri.isNullOrEmpty()) return false
        if (File(uri).exists() && File(uri).isDirectory == false) return true

        if (allowRemote && FileUtils.isURL(uri) && FileUtils.isUrlExpired(uri, now) == false) return true

        return false
    }

    /**
     * Replaces only file_name. The header, times and ids stay unchanged, so a header found by
     * getValidUriIfExist still takes priority.
     */
    fun setFileName(newFileName: String) {
        file_name = newFileName
    }
}
