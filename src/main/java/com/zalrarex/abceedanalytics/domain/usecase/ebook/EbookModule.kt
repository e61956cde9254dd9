/*
 * Declares that EbookUseCase is bound as the IEbookUseCase implementation.
 */
package com.zalrarex.abceedanalytics.domain.usecase.ebook

abstract class EbookModule {
    abstract fun bindEbookUseCase(impl: EbookUseCase): IEbookUseCase
}
