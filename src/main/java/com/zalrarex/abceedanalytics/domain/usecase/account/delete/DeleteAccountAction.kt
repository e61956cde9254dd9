/*
 * Action carrying the id of the user the use case deletes.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account.delete

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class DeleteAccountAction(
    val idUser: String
): FluxAction
