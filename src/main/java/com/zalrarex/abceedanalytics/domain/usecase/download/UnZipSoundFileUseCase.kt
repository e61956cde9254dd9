/*
 * Unpacks a downloaded sound archive into the download entry's absolutePath directory and then
 * flattens it by one level. Each entry inside a top-level subfolder is moved up into that
 * directory under its NFC-normalized name. The zip is then deleted and success is reported through
 * useCaseCallback. executeUseCase reports its outcome only through that callback, while
 * executeSync installs its own callback and turns a reported error into an exception.
 */
package com.zalrarex.abceedanalytics.domain.usecase.download

import com.zalrarex.abceedanalytics.domain.entity.download.DownloadFile
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.utils.LogUtils
import org.zeroturnaround.zip.ZipException
import org.zeroturnaround.zip.ZipUtil
import java.io.File
import java.text.Normalizer

class UnZipSoundFileUseCase : UseCase<UnZipSoundFileUseCase.RequestValues,
        UnZipSoundFileUseCase.ResponseValue>() {

    class RequestValues(val zipFile: File, val info: DownloadFile) : UseCase.RequestValues

    class ResponseValue : UseCase.ResponseValue

    /**
     * Unpacks on the calling thread with a fresh instance; a failure is thrown instead of reported.
     */
    fun executeSync(requestValues: RequestValues) {
        // Stays null unless the inner instance reports onError; the success callback records
        // nothing.
        var failure: UseCaseErrorType? = null
        UnZipSoundFileUseCase().also {
            it.requestValues = requestValues
            it.useCaseCallback = object : UseCase.UseCaseCallback<ResponseValue> {
                override fun onSuccess(response: ResponseValue) {}
                override fun onError(errorType: UseCaseErrorType) { failure = errorType }
            }
        }.run()
        // Only a reported error becomes an IOException, with the error type in its message;
        // success returns normally.
        failure?.let { throw java.io.IOException("unzip failed: $it") }
    }

    override fun executeUseCase(requestValues: RequestValues?) {
        // A missing request is reported as UNKNOWN through the callback rather than thrown.
        if (requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }

        val zipFile = requestValues.zipFile
        val info = requestValues.info

        try {
            ZipUtil.unpack(zipFile, File(info.absolutePath))

            val audioDir: File = File(info.absolutePath)
            val files: Array<File> = audioDir.listFiles()

            // Files already at the top level stay where they are; only subdirectories are walked.
            files.forEach { file ->
                if (file.isDirectory) {
                    val innerFiles: Array<File> = file.listFiles()

                    // Only one level is flattened: target/a/b.mp3 becomes target/b.mp3, while a
                    // folder at target/a/c moves up whole as target/c.
                    innerFiles.forEach { innerFile ->
                        /* Move each file up into the target directory under its NFC-normalized name */
                        val normalizedFileName =
                            Normalizer.normalize(innerFile.name, Normalizer.Form.NFC)
                        // NFC stores a letter followed by a combining mark as one composed code
                        // point, so both spellings of a name end up as the same file name.
                        val dstFilePath =
                            info.absolutePath + File.separator + normalizedFileName
                        innerFile.renameTo(File(dstFilePath))
                    }
                }
            }

            /*Unzip Success then delete zip file*/
            zipFile.delete()
            useCaseCallback?.onSuccess(ResponseValue())

        } catch (e: ZipException) {
            LogUtils.TAG(this)
            e.localizedMessage
            // Only ZipException maps to UNZIP, and on this path the zip file is left in place.
            useCaseCallback?.onError(UseCaseErrorType.UNZIP)
        }
    }
}
