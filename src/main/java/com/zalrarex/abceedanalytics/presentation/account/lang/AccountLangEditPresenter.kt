/*
 * Stores no state; it reads and writes the contents language directly on the use case, which the
 * activity reads in onCreate and writes on register.
 */
package com.zalrarex.abceedanalytics.presentation.account.lang

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.value.ContentsLangType

class AccountLangEditPresenter(val accountUsecase: SyncAccountManageUseCase) {

    fun getContentsLangType(): ContentsLangType {
        return accountUsecase.contentsLangType
    }

    fun setContentsLangType(langType: ContentsLangType) {
        accountUsecase.contentsLangType = langType
    }

}
