/*
 * Adapts the RxJava OCR stream from ToolsUseCase into a coroutine Flow of OcrUploadUseCase events.
 * Each upstream event maps one-to-one to its counterpart, with polling status narrowed to two
 * values and errors reduced to a timeout flag.
 */
package com.zalrarex.abceedanalytics.domain.usecase.generateQuestion

import com.zalrarex.abceedanalytics.domain.entity.api.tools.OcrStatus
import com.zalrarex.abceedanalytics.domain.usecase.tools.ToolsUseCase
import io.reactivex.rxjava3.core.BackpressureStrategy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asFlow
import java.io.File
import java.util.concurrent.TimeoutException

class OcrUploadUseCaseImpl(
    private val toolsUseCase: ToolsUseCase,
) : OcrUploadUseCase {

    override fun uploadOcr(
        file: File,
        lang: OcrLang
    ): Flow<OcrUploadUseCase.OcrUploadEvent> {
        // LATEST backpressure keeps only the newest event when the collector falls behind, so
        // intermediate polling updates can be skipped; asFlow then bridges the Flowable to a Flow.
        return toolsUseCase.uploadOcrDocument(file, lang = lang)
            .toFlowable(BackpressureStrategy.LATEST)
            .asFlow()
            .map { event ->
                when (event) {
                    is ToolsUseCase.OcrPollingEvent.Uploading -> {
                        OcrUploadUseCase.OcrUploadEvent.Uploading
                    }

                    is ToolsUseCase.OcrPollingEvent.Polling -> {
                        OcrUploadUseCase.OcrUploadEvent.Polling(
                            when (event.status) {
                                // Only WAITING stays WAITING; every other OcrStatus value becomes
                                // PROCESSING.
                                OcrStatus.WAITING -> OcrUploadUseCase.OcrPollingStatus.WAITING
                                else -> OcrUploadUseCase.OcrPollingStatus.PROCESSING
                            }
                        )
                    }

                    is ToolsUseCase.OcrPollingEvent.Error -> {
                        // isTimeout is true only when the throwable is a TimeoutException; the
                        // throwable itself is not passed on.
                        OcrUploadUseCase.OcrUploadEvent.Error(
                            event.throwable is TimeoutException
                        )
                    }

                    is ToolsUseCase.OcrPollingEvent.Completed -> {
                        OcrUploadUseCase.OcrUploadEvent.Completed(event.textOrNull)
                    }
                }
            }
    }
}
