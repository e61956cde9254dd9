/*
 * Sends the Adjust id and the Google advertising id to the backend for the stored user. On the IO
 * dispatcher it reads the cached user, fetches both ids and sends them in one basic-user update;
 * errors are logged and never reach the caller.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.AdjustRepository
import com.zalrarex.abceedanalytics.domain.entity.api.user.UpdateUserBasicRequest
import com.zalrarex.abceedanalytics.utils.extension.logError

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OnboardingAdjustUseCaseImpl(
    private val accountRepository: AccountRepository,
    private val adjustRep: AdjustRepository
) : OnboardingAdjustUseCase {

    override suspend fun sendAdid() {
        withContext(Dispatchers.IO) {
            // With no cached user there is nothing to update, so the call returns without fetching
            // any id.
            val idUser = accountRepository.readSharedUserBasicResponse()?.id_user ?: return@withContext
            try {
                // A failed lookup of either id is logged and sent as null
                val adid = try {
                    adjustRep.getAdjustAdidOrNull()
                } catch (e: Exception) {
                    logError(e)
                    null
                }
                val gaid = try {
                    adjustRep.getGaidViaAdjustOrNull()
                } catch (e: Exception) {
                    logError(e)
                    null
                }
                // blockingFirst holds the IO thread until the first emission, and any failure it
                // raises is caught and logged by the outer handler.
                accountRepository.updateUserBasic(
                    idUser,
                    UpdateUserBasicRequest(
                        adid = adid,
                        gps_adid = gaid,
                    )
                ).blockingFirst()
            } catch (e: Throwable) {
                logError(e)
            }
        }
    }
}
