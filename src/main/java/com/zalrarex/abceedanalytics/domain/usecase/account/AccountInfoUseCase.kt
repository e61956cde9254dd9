/*
 * Declares the AccountInfoUseCase type, with no members of its own.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

interface AccountInfoUseCase
