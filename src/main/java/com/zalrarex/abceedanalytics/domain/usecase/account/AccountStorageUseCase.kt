/*
 * Marker interface for the storage use case; it declares no members.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

interface AccountStorageUseCase {
}
