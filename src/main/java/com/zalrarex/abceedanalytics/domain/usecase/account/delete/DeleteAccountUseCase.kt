/*
 * Marker interface for the removal use case; it declares no members.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account.delete

interface DeleteAccountUseCase {

}
