/*
 * Uploads a file for OCR, then polls its result once a second and turns each poll into an event.
 * The upload's document_id drives the polling loop, which stops at the first Completed or Error
 * event or at the last tick. Any upstream error, including a failed upload, becomes one Error
 * event rather than a stream error, and the work is subscribed on the io scheduler.
 */
package com.zalrarex.abceedanalytics.domain.usecase.tools

import io.reactivex.rxjava3.schedulers.Schedulers

import io.reactivex.rxjava3.core.Observable

import com.zalrarex.abceedanalytics.data.repository.ToolsRepository
import com.zalrarex.abceedanalytics.domain.entity.api.tools.OcrDocumentLang
import com.zalrarex.abceedanalytics.domain.entity.api.tools.OcrDocumentResultResponse
import com.zalrarex.abceedanalytics.domain.entity.api.tools.OcrStatus
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.OcrLang

import java.io.File
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class ToolsUseCaseImpl(
    private val toolsRep: ToolsRepository,
) : ToolsUseCase {

    companion object {
        /**
         * Also the tick count: ticks run 0 to 29, so a result still pending at tick 29 yields a
         * timeout Error.
         */
        private const val POLLING_TIMEOUT_SECONDS = 30L
    }

    private fun toApiLang(lang: OcrLang): OcrDocumentLang = when (lang) {
        OcrLang.EN -> OcrDocumentLang.EN
        OcrLang.EN_JA -> OcrDocumentLang.EN_JA
    }

    override fun uploadOcrDocument(
        file: File,
        lang: OcrLang,
    ): Observable<ToolsUseCase.OcrPollingEvent> {
        // Only the first upload response is used; an empty upload stream makes firstOrError fail,
        // and onErrorReturn turns that into an Error event.
        val uploadSingle = toolsRep.uploadOcrDocument(file, toApiLang(lang)).firstOrError()

        // Uploading is emitted only after the upload response arrives, just before the first poll,
        // because startWithItem sits inside this flatMap.
        return uploadSingle.flatMapObservable { uploadResponseDto ->
            val documentId = uploadResponseDto.document_id

            // Polls the result once per second, at most POLLING_TIMEOUT_SECONDS times
            Observable.intervalRange(0L, POLLING_TIMEOUT_SECONDS, 0L, 1L, TimeUnit.SECONDS)
                .concatMapSingle { tick ->
                    toolsRep.getOcrDocumentResult(documentId)
                        .firstOrError()
                        .map { response -> TickResult(tick, response) }
                }
                .map { (tick, response) ->
                    when (response.status) {
                        OcrStatus.SUCCESS -> ToolsUseCase.OcrPollingEvent.Completed(response.text)
                        OcrStatus.FAILED -> ToolsUseCase.OcrPollingEvent.Error(
                            IllegalStateException("OCR failed")
                        )
                        OcrStatus.WAITING, OcrStatus.PROCESSING -> {
                            // With 30 ticks and no initial delay, this is the poll about 29
                            // seconds after the first one.
                            if (tick == POLLING_TIMEOUT_SECONDS - 1) {
                                ToolsUseCase.OcrPollingEvent.Error(
                                    TimeoutException("OCR polling timeout after $POLLING_TIMEOUT_SECONDS seconds")
                                )
                            } else {
                                ToolsUseCase.OcrPollingEvent.Polling(response.status, null)
                            }
                        }
                    }
                }
                .takeUntil { event ->
                    event is ToolsUseCase.OcrPollingEvent.Completed ||
                            event is ToolsUseCase.OcrPollingEvent.Error
                }
                .startWithItem(ToolsUseCase.OcrPollingEvent.Uploading)
        }
            .onErrorReturn { error ->
                ToolsUseCase.OcrPollingEvent.Error(error)
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Pairs the tick index with its response so the mapping step can detect the last tick.
     */
    private data class TickResult(
        val tick: Long,
        val result: OcrDocumentResultResponse,
    )
}
