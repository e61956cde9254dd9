/*
 * Passes a test id straight to the book repository and returns its cached test information, or
 * null.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book

import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.viewmodel.CachedTestInfomation

class SyncManageBookInfoUseCase(val rep: BookRepository) {

    fun getInformation(id_test: String): CachedTestInfomation? {
        return rep.getInformation(id_test)
    }
}
