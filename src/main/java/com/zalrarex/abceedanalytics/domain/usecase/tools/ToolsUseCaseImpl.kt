package com.zalrarex.abceedanalytics.domain.usecase.tools

import A8.a_2

import b8.o_2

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
        private const val POLLING_TIMEOUT_SECONDS = 30L
    }

    /**
     * There is no else branch, so a new OcrLang value must be mapped here before this compiles.
     */
    private fun toApiLang(lang: OcrLang): OcrDocumentLang = when (lang) {
        OcrLang.EN -> OcrDocumentLang.EN
        OcrLang.EN_JA -> OcrDocumentLang.EN_JA
    }

    override fun uploadOcrDocument(
        file: File,
        lang: OcrLang,
    ): o_2<ToolsUseCase.OcrPollingEvent> {
        val uploadSingle = toolsRep.uploadOcrDocument(file, toApiLang(lang)).a0()

        return uploadSingle.f { uploadResponseDto ->
            val documentId = uploadResponseDto.document_id

            // Polls the result once per second, at most POLLING_TIMEOUT_SECONDS times
            o_2.n0(0L, POLLING_TIMEOUT_SECONDS, 0L, 1L, TimeUnit.SECONDS)
                .x { tick ->
                    toolsRep.getOcrDocumentResult(documentId)
                        .a0()
                        .h { response -> TickResult(tick, response) }
                }
                .q0 { (tick, response) ->
                    when (response.status) {
                        // response.text is passed on unchanged, so a SUCCESS can still complete
                        // with null text.
                        OcrStatus.SUCCESS -> ToolsUseCase.OcrPollingEvent.Completed(response.text)
                        OcrStatus.FAILED -> ToolsUseCase.OcrPollingEvent.Error(
                            IllegalStateException("OCR failed")
                        )
                        OcrStatus.WAITING, OcrStatus.PROCESSING -> {
                            // With POLLING_TIMEOUT_SECONDS = 30, a WAITING or PROCESSING status at
                            // tick 29 becomes a TimeoutException instead of another Polling event.
                            if (tick == POLLING_TIMEOUT_SECONDS - 1) {
                                ToolsUseCase.OcrPollingEvent.Error(
                                    TimeoutException("OCR polling timeout after $POLLING_TIMEOUT_SECONDS seconds")
                                )
                            } else {
                                // Interim Polling events never carry text here; only the status is
                                // reported.
                                ToolsUseCase.OcrPollingEvent.Polling(response.status, null)
                            }
                        }
                    }
                }
                .Y0 { event ->
                    event is ToolsUseCase.OcrPollingEvent.Completed ||
                            event is ToolsUseCase.OcrPollingEvent.Error
                }
                .M0(ToolsUseCase.OcrPollingEvent.Uploading)
        }
            .A0 { error ->
                ToolsUseCase.OcrPollingEvent.Error(error)
            }
            .T0(a_2.b())
    }

    /**
     * Keeps the tick index next to its response so the status mapping can spot the last tick.
     */
    private data class TickResult(
        val tick: Long,
        val result: OcrDocumentResultResponse,
    )
}
