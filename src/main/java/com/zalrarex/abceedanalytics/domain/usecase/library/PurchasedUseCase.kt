/*
 * Declares an interface with no members, implemented by PurchasedUseCaseImpl.
 */
package com.zalrarex.abceedanalytics.domain.usecase.library

interface PurchasedUseCase
