/*
 * Asks MyWordRepository to send the user's my words if needed. It is called directly rather than
 * through a UseCase run and reports nothing back.
 */
package com.zalrarex.abceedanalytics.domain.usecase.myword

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase

class SendMyWordUseCase (val rep: MyWordRepository, val accountRep: AccountRepository) {

    fun sendMyWordIfNeeded(){
        val id_user = accountRep.readSharedUserBasicResponse()
        // If no response is stored or it has no id_user, nothing is sent.
        id_user?.id_user?.let { rep.sendMyWordIfNeeded(it)
        }
    }

    class RequestValues : UseCase.RequestValues
    class ResponseValue(val info:Boolean) : UseCase.ResponseValue

}
