/*
 * Reads the email from the account repository's stored shared user basic response, moving the read
 * onto the IO dispatcher.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freetalk

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetUserEmailUseCaseImpl(
    private val accountRepository: AccountRepository,
) : GetUserEmailUseCase {
    override suspend fun invoke(): String? {
        return withContext(Dispatchers.IO) {
            // Yields null when readSharedUserBasicResponse returns null.
            accountRepository.readSharedUserBasicResponse()?.email
        }
    }
}
