/*
 * Decides which book contents, mark sheet audio and album audio still have to be fetched, and
 * builds DownloadFile entries that pair a source URL with a destination folder. A part's zip is
 * needed when ContentsZipPublisher marks it dirty or when any question file is missing from both
 * the contents folder and the cache. Single files are checked the same way but go to the cache.
 * Mark sheet lists take every non-empty sound URL without checking disk, while album checks look
 * for each audio file in four folders. Download flags, stored sound URLs and cached exam details
 * pass straight through to BookRepository.
 */
package com.zalrarex.abceedanalytics.domain.usecase.download

import android.content.Context
import android.net.Uri

import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsPart
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailAlbum
import com.zalrarex.abceedanalytics.domain.entity.api.book.examdetail.ExamSection
import com.zalrarex.abceedanalytics.domain.entity.api.book.examdetail.ExamSectionPart
import com.zalrarex.abceedanalytics.domain.entity.api.book.purchase.BooksContentsDownloadFile
import com.zalrarex.abceedanalytics.domain.entity.download.DownloadFile
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResultDB
import com.zalrarex.abceedanalytics.utils.ContentsZipOwner
import com.zalrarex.abceedanalytics.utils.ContentsZipPublisher
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.SoundUtils

import java.io.File
import java.util.Objects

class SyncManageDownloadFileUseCase(
    val rep: BookRepository
) {
    /**
     * The flag is kept by the repository only; none of the file checks below read or set it.
     */
    fun getContentsDownloaded(id_test: String): Boolean = rep.getContentsDownloaded(id_test)

    fun setContentsDownloaded(id_test: String, downloaded: Boolean) {
        rep.setContentsDownloaded(id_test, downloaded)
    }


    /**
     * A part needs a download when its zip is dirty for the key (id_test, num_part), or when any
     * non-blank file name of any question is found in neither the contents folder nor the cache.
     * The method returns as soon as it finds the first such file.
     */
    @Deprecated("")
    fun isRequiredContentsDownload(
        context: Context,
        id_test: String,
        part: BooksContentsPart
    ): Boolean {
        // Zip の Dirty check
        if (ContentsZipPublisher(context).isDirty(ContentsZipOwner(id_test, part.num_part))) {
            // Dirty
            return true
        }

        // Dirty でないがファイルが存在するか調べる
        part.question_list.forEach { question ->
            val fileNames = listOfNotNull(
                question.image_file_name,
                question.image_file_name_option_1,
                question.image_file_name_option_2,
                question.paragraph_sound_file_name,
                question.word_sound_file_name,
                question.question_image_name,
                question.question_ja_image_name,
            ).filter {
                // Blank names are dropped, so a question whose names are all null or blank adds
                // nothing to check.
                !it.isBlank()
            }

            if (fileNames.isEmpty()) {
                // Only skips to the next question; the outer loop goes on.
                return@forEach
            }

            fileNames.forEach {
                // Only the last path segment is used as the local name, e.g. "img/q1/a.png" gives
                // "a.png"; when Uri yields no segment, the raw text is used.
                val fileName = Uri.parse(it).lastPathSegment ?: it
                // The zip URL is left empty because the check below reads only id_test and
                // file_name.
                if (
                    isRequiredContentsFileDownload(
                        context,
                        BooksContentsDownloadFile(
                            id_test,
                            part.num_part,
                            question.num_question,
                            fileName,
                            zip_file_url = ""
                        )
                    )
                ) {
                    // One missing file is enough to require the whole part's zip.
                    return true
                }
            }
        }

        return false
    }

    /**
     * Returns true only when the file exists in neither place. The contents base path for
     * file.id_test is checked first, then the cache base path, e.g. id_test "T1" and "a.png" means
     * two lookups of a.png under T1's folders.
     */
    fun isRequiredContentsFileDownload(
        context: Context,
        file: BooksContentsDownloadFile
    ): Boolean {
        val absoluteBasePath = SoundUtils.getAbsoluteContentsFileBasePath(context, file.id_test)
        val filePath = "${absoluteBasePath}${File.separator}${file.file_name}"

        if (File(filePath).exists()) {
            // Absolute Path にあるので必要ない
            return false
        }

        // Reached only when the permanent copy is missing.
        val cacheBasePath = SoundUtils.getCacheContentsFileBasePath(context, file.id_test)
        val cacheFilePath = "${cacheBasePath}${File.separator}${file.file_name}"

        if (File(cacheFilePath).exists()) {
            // Cache にあるので必要ない
            return false
        }

        return true
    }

    /***
     * Download が必要な Contents File Map を取得
     */
    fun getContentsRequiredDownloadFileMap(
        context: Context,
        id_test: String,
        part_list: List<BooksContentsPart>
    ): Map<Int, DownloadFile> {
        // Keyed by num_part, so parts that share a number keep only the last one in part_list.
        val map = hashMapOf<Int, DownloadFile>()

        // Each selected part yields one zip download into the permanent contents folder, owned by
        // the same ContentsZipOwner key the dirty check uses.
        part_list.filter { part ->
            isRequiredContentsDownload(context, id_test, part)
        }.forEach { part_by_require_download ->
            map[part_by_require_download.num_part] = DownloadFile(
                part_by_require_download.zip_file_url,
                SoundUtils.getAbsoluteContentsFileBasePath(context, id_test),
                ContentsZipOwner(id_test, part_by_require_download.num_part)
            )
        }
        return map
    }

    /***
     * Download が必要な Contents Files を取得
     */
    fun getContentsFileRequiredDownloadFiles(
        context: Context,
        download_list: List<BooksContentsDownloadFile>
    ): List<DownloadFile> {
        val list = mutableListOf<DownloadFile>()
        // Missing single files are fetched from signed_url into the cache folder, not into the
        // contents folder where zips go. Only the target folder is passed, not the file name.
        download_list.filter { file ->
            isRequiredContentsFileDownload(context, file)
        }.forEach { file_by_require_download ->
            // Cache に保存する
            list.add(
                DownloadFile(
                    file_by_require_download.signed_url,
                    SoundUtils.getCacheContentsFileBasePath(context, file_by_require_download.id_test),
                )
            )
        }
        return list
    }

    // 音声ファイルのダウンロード状態を取得
    // (模範解答)
    fun getMarkSheetDownloaded(id_test: String) = rep.getMarkSheetDownloaded(id_test)

    // (答えあわせ)
    fun getAudioDownloaded(id_audio: String) = rep.getAudioDownloaded(id_audio)

    // 音声ファイルのダウンロード状態を保存
    // (模範解答)
    fun setMarkSheetDownloaded(id_test: String, downloaded: Boolean) =
        rep.setMarkSheetDownloaded(id_test, downloaded)

    // (答えあわせ)
    fun setAudioDownloaded(id_audio: String, downloaded: Boolean) =
        rep.setAudioDownloaded(id_audio, downloaded)

    // ダウンロードが必要な模範解答ファイル一覧を取得(item用)
    fun getMarkSheetDownloadFilesFromSection(
        context: Context,
        id_book: String,
        id_test: String,
        sections: List<ExamSection>
    ): List<DownloadFile> {
        // No existence check: every part with a non-null, non-empty sound_file_url yields a
        // download into the test's private sound folder, and return@forEach skips the other parts.
        val ret = mutableListOf<DownloadFile>()
        sections.forEach { section ->
            section.part_list.forEach { part ->
                val sound = part.sound_file_url ?: ""
                if (sound.isEmpty()) {
                    return@forEach
                }
                ret.add(DownloadFile(sound, SoundUtils.getPrivateAbsoluteSoundFileBasePath(context, id_book, id_test)))
            }
        }

        return ret
    }

    // (part用)
    fun getMarkSheetDownloadFilesFromPart(
        context: Context,
        id_book: String,
        id_test: String,
        part_list: List<ExamSectionPart>
    ): List<DownloadFile> {
        // Same rule as the section version, applied to a flat part list.
        val ret = mutableListOf<DownloadFile>()
        part_list.forEach { part ->
            val sound = part.sound_file_url ?: ""
            if (sound.isEmpty()) {
                return@forEach
            }
            ret.add(DownloadFile(sound, SoundUtils.getPrivateAbsoluteSoundFileBasePath(context, id_book, id_test)))
        }

        return ret
    }

    // (result用)
    fun getMarkSheetDownloadFilesFromResult(
        context: Context,
        result: TestResultDB
    ): List<DownloadFile> {
        val ret = mutableListOf<DownloadFile>()

        // Null book or test ids become empty strings before the lookup and the path build.
        val bookId = result.nameBook ?: ""
        val testId = result.idTest ?: ""
        val type = result.sloveType

        // Reads with the same book, test and solve type triple that saveSoundUrls and
        // savePartSoundUrls pass to the repository.
        val soundUrls = getSoundUrls(bookId, testId, type)
        LogUtils.TAG(this)
        Objects.toString(soundUrls)

        // サウンドデータがない場合スキップする
        soundUrls.forEach { sound_file_url ->
            if (sound_file_url.isEmpty()) {
                // Empty URLs are skipped; the rest go to the private sound folder for bookId and
                // testId.
                return@forEach
            }
            ret.add(DownloadFile(sound_file_url, SoundUtils.getPrivateAbsoluteSoundFileBasePath(context, bookId, testId)))
        }

        return ret
    }

    // 答えあわせ
    // ダウンロードが必要な音声ファイル一覧を取得(アルバム用)
    fun getAlbumRequiredDownloadFiles(
        context: Context,
        id_book: String,
        id_test: String,
        album: BookDetailAlbum,
        albumDetail: AlbumDetailResponse
    ): MutableList<DownloadFile> {
        // At most one entry: the whole album's sound_file_url, stored in the album-level private
        // folder, added when any of its audio files is missing.
        val files = mutableListOf<DownloadFile>()
        if (isRequiredDownload(context, id_book, id_test, album.id_album, albumDetail)) {
            files.add(DownloadFile(album.sound_file_url, SoundUtils.getPrivateAbsoluteSoundFileBasePath(context, id_book, id_test, album.id_album)))
        }

        return files
    }

    // 音声ファイルのダウンロードが必要か判定(アルバムの中身：リスニング(Part)単位)
    private fun isRequiredDownload(
        context: Context,
        id_book: String,
        id_test: String,
        id_album: String,
        albumDetailResponse: AlbumDetailResponse
    ): Boolean {
        // An audio file counts as present if it is found in any of four folders: shared or
        // private, each with or without the album level.
        val absoluteBasePath = SoundUtils.getAbsoluteSoundFileBasePath(id_book, id_test)
        val privateAbsoluteBasePath = SoundUtils.getPrivateAbsoluteSoundFileBasePath(context, id_book, id_test)
        val absoluteBasePathByAlbum = SoundUtils.getAbsoluteSoundFileBasePath(id_book, id_test, id_album)
        val privateAbsoluteBasePathByAlbum = SoundUtils.getPrivateAbsoluteSoundFileBasePath(context, id_book, id_test, id_album)

        var required_download = false
        albumDetailResponse.part_list.forEach { part ->
            part.audio_list.forEach { audio ->
                val filePath = "${absoluteBasePath}${File.separator}${audio.sound_file_name}"
                val fileAlbumPath = "${absoluteBasePathByAlbum}${File.separator}${audio.sound_file_name}"
                val privateFilePath = "${privateAbsoluteBasePath}${File.separator}${audio.sound_file_name}"
                val privateFileAlbumPath = "${privateAbsoluteBasePathByAlbum}${File.separator}${audio.sound_file_name}"

                if (!File(filePath).exists() &&
                    !File(fileAlbumPath).exists() &&
                    !File(privateFilePath).exists() &&
                    !File(privateFileAlbumPath).exists()) {
                    // Not returned early, so the loops always visit every audio; an empty part
                    // list leaves the result false.
                    required_download = true
                }
            }
        }

        return required_download
    }

    // (sqlite用 模範解答)
    fun saveSoundUrls(id_book: String, id_test: String, solve_type: Int, sections: List<ExamSection>) = rep.syncSaveSoundUrls(id_book, id_test, solve_type, sections)
    /**
     * Part-level counterpart of saveSoundUrls, storing URLs under the same book, test and solve
     * type key.
     */
    fun savePartSoundUrls(id_book: String, id_test: String, solve_type: Int, part_list: List<ExamSectionPart>) = rep.syncSavePartSoundUrls(id_book, id_test, solve_type, part_list)
    fun getSoundUrls(id_book: String, id_test: String, solve_type: Int) = rep.syncGetSoundUrls(id_book, id_test, solve_type)

    /**
     * Cached exam detail is addressed by test id and solve type, both for clearing and for lookup.
     */
    fun clearDetailExamFromCache(id_test: String, solve_type: Int) = rep.clearDetailExamFromCache(id_test, solve_type)
    fun findDetailExamFromCache(id_test: String, solve_type: Int) = rep.findDetailExamFromCache(id_test, solve_type)
}
