/*
 * Moves each test's sound files for a book from the external sound folder to the app's private
 * folder, copying and then deleting each file and reporting progress through onSuccess. Folders
 * are handled one level deep: top-level files move directly, and files inside each subfolder move
 * into a subfolder of the same name. Any exception flags the book as failed in the repository and
 * ends the run with a finished result. A book already flagged is reported finished at once without
 * touching any files. onError is used only for a null request.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book

import android.content.Context

import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.SoundUtils

import java.io.File

class MoveExternalFileToInternalUseCase(val bookRep: BookRepository) : UseCase<MoveExternalFileToInternalUseCase.RequestValues, MoveExternalFileToInternalUseCase.ResponseValue>() {
    class RequestValues(val context: Context, val id_book: String, val id_test_list: List<String>) : UseCase.RequestValues
    class ResponseValue(val isFinished: Boolean, var progress: Float) : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        if (requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
        } else {
            // A book whose earlier move failed is not retried; the caller just receives a finished
            // result with progress 100.
            if(bookRep.syncGetIsBookMoveFailed(requestValues.id_book)) {
                useCaseCallback?.onSuccess(
                    MoveExternalFileToInternalUseCase.ResponseValue(
                        isFinished = true,
                        progress = 100f
                    ))
            } else {
                LogUtils.TAG(this)
                try {
                    // This flag is shared across all tests, so the progress-0 start event is sent
                    // once per run, when the first file moves, not once per test.
                    var isStart = false
                    for (id_test in requestValues.id_test_list) {
                        val currentExFolderPath = SoundUtils.getAbsoluteSoundFileBasePath(requestValues.id_book, id_test)
                        val newInFolderPath = SoundUtils.getPrivateAbsoluteSoundFileBasePath(requestValues.context, requestValues.id_book, id_test)
                        val currentExFolder = File(currentExFolderPath)
                        val newInFolder = File(newInFolderPath)
                        // The private folder is created even when the external folder is missing,
                        // so every test ends up with a target folder.
                        if(!newInFolder.exists()) {
                            newInFolder.mkdirs()
                            LogUtils.TAG(this)
                        }

                        // A test with no external folder is skipped, and no progress is reported
                        // for it.
                        if (currentExFolder.exists()) {
                            // listFiles returns null on an I/O error or when the path is not a
                            // directory; the empty array then makes both loops do nothing.
                            val files1 = currentExFolder.listFiles() ?: arrayOf()
                            lateinit var file1: File

                            // The counters restart for each test, so progress reflects only the
                            // current test's folder, not the whole book.
                            var fileAllCountTotal = 0
                            var fileMoveCount = 0


                            // The first pass only counts, so the total is known before any file
                            // moves. A subfolder adds the number of its entries, and a plain file
                            // adds one. For example, two files plus a subfolder with three entries
                            // give a total of 5.
                            for (a in files1.indices) {
                                //サブフォルダが有るかどうかを判断
                                file1 = files1[a]
                                if (file1.isDirectory) {
                                    //ディレクトリが有れば中のファイル数を追加
                                    val files2 = file1.listFiles() ?: arrayOf()
                                    for (b in files2.indices) {
                                        fileAllCountTotal++
                                    }
                                } else {
                                    //ディレクトリでは無いので追加
                                    fileAllCountTotal++
                                }

                            }
                            // The second pass walks the same array in the same order and reports
                            // progress after each top-level entry.
                            for (a in files1.indices) {
                                file1 = files1[a]

                                //サブフォルダが有るかどうかを判断
                                if (file1.isDirectory) {

                                    lateinit var file2: File
                                    //現在のディレクトリからファイルを取得
                                    val files2 = file1.listFiles() ?: arrayOf()
                                    for (b in files2.indices) {

                                        file2 = files2[b]
                                        // The target subfolder keeps the external subfolder's
                                        // name; it is created for the first file and reused for
                                        // the rest.
                                        val newSoundFolder2 = File("$newInFolderPath${File.separator}${file1.name}")
                                        if(!newSoundFolder2.exists()) {
                                            newSoundFolder2.mkdirs()
                                            LogUtils.TAG(this)
                                        }

                                        //テストフォルダにファイルを移動
                                        try {
                                            File("$newInFolderPath${File.separator}${file1.name}${File.separator}${file2.name}").let {
                                                // The file is copied with overwrite and then
                                                // deleted, so a copy left in the private folder by
                                                // an earlier partial run is replaced. The result of
                                                // delete is not checked.
                                                file2.copyTo(it, overwrite = true)
                                                file2.delete()
                                            }
                                            fileMoveCount++

                                            if (!isStart) {
                                                useCaseCallback?.onSuccess(ResponseValue(
                                                    isFinished = false,
                                                    progress = 0f
                                                ))
                                                isStart = true
                                            }
                                        } catch (e: Exception) {
                                            LogUtils.TAG(this)
                                            e.toString()
                                            // A single failing file stops the whole run. The book
                                            // is flagged so later runs skip the move, and the
                                            // caller gets a finished result rather than an error.
                                            bookRep.syncSetIsBookMoveFailed(requestValues.id_book)
                                            useCaseCallback?.onSuccess(ResponseValue(
                                                isFinished = true,
                                                progress = 100f
                                            ))
                                            return
                                        }


                                    }
                                } else {
                                    //テストフォルダにファイルを移動
                                    File("$newInFolderPath${File.separator}${file1.name}").let {
                                        // Top-level files get the same copy, delete and failure
                                        // handling as files inside subfolders.
                                        try {
                                            file1.copyTo(it, overwrite = true)
                                            file1.delete()
                                            fileMoveCount++
                                            if (!isStart) {
                                                useCaseCallback?.onSuccess(ResponseValue(
                                                    isFinished = false,
                                                    progress = 0f
                                                ))
                                                isStart = true
                                            }
                                        } catch(e: Exception) {
                                            LogUtils.TAG(this)
                                            e.toString()
                                            bookRep.syncSetIsBookMoveFailed(requestValues.id_book)
                                            useCaseCallback?.onSuccess(ResponseValue(
                                                isFinished = true,
                                                progress = 100f
                                            ))
                                            return
                                        }

                                    }
                                }
                                // This guard avoids dividing by zero, and progress here is a
                                // fraction from 0 to 1. With a total of 5, moving a subfolder of
                                // three entries gives 3 / 5 = 0.6, and the next plain file gives 4
                                // / 5 = 0.8.
                                if (fileAllCountTotal > 0) {
                                    LogUtils.TAG(this)
                                    val progress = fileMoveCount.toFloat() / fileAllCountTotal.toFloat()
                                    useCaseCallback?.onSuccess(ResponseValue(
                                        isFinished = false,
                                        progress = progress
                                    ))
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // This catches failures outside the per-file copies, such as path lookup or
                    // folder listing, with the same flag-and-finish handling.
                    LogUtils.TAG(this)
                    e.toString()
                    bookRep.syncSetIsBookMoveFailed(requestValues.id_book)
                    useCaseCallback?.onSuccess(ResponseValue(
                        isFinished = true,
                        progress = 100f
                    ))
                    return
                }
                LogUtils.TAG(this)
                // This is sent after every test is processed and uses progress 100, the same value
                // the skip and failure paths send.
                useCaseCallback?.onSuccess(ResponseValue(
                    isFinished = true,
                    progress = 100f
                ))
            }
        }
    }
}
