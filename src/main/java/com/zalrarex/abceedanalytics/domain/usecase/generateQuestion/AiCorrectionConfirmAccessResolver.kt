/*
 * Maps account state to an access level for the AI correction question list, checking the feature
 * permission first and purchase authority second.
 */
package com.zalrarex.abceedanalytics.domain.usecase.generateQuestion

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionConfirmAccess

class AiCorrectionConfirmAccessResolver(
    private val accountRepository: AccountRepository,
) {
    fun resolve(): AiCorrectionConfirmAccess {
        val permission = accountRepository.readFeaturePermission()
        // A null permission is treated like one without the flag and falls through to the purchase
        // check.
        if (permission?.hasAiCorrectionOriginalQuestion() == true) {
            return AiCorrectionConfirmAccess.GRANTED
        }
        return if (accountRepository.hasPurchaseAuthority()) {
            AiCorrectionConfirmAccess.REQUIRE_PURCHASE
        } else {
            AiCorrectionConfirmAccess.ADMIN_RESTRICTED
        }
    }
}
