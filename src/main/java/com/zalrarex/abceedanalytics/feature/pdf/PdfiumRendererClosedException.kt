package com.zalrarex.abceedanalytics.feature.pdf

/** Signals that the [PdfiumRenderer] has already been closed. */
class PdfiumRendererClosedException : Exception("PdfiumRenderer is already closed")
