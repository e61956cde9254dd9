package com.zalrarex.abceedanalytics.domain.usecase.ebook

import java.io.File

/**
 * Result produced by IEbookUseCase.readEbookPdf.
 *
 * [pdfFile]  — The encrypted PDF file.
 *
 * [password] — The PDF password. This value must not be written to any log output.
 *
 * [metadata] — Raw HPKE transport fields returned for caller reference.
 */
data class EbookPdfResult(
    val pdfFile: File,
    val password: String,
    val metadata: EbookPdfMetadata
) {
    // Secrets excluded from toString to avoid accidental exposure in logs.
    override fun toString(): String =
        "EbookPdfResult(pdfFile=${pdfFile.path}, password=***redacted***)"
}
