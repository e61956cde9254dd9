/*
 * Sealed error types for account removal, each a singleton object holding a fixed user-facing
 * message.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account.delete

sealed class AccountRemoveException(
    val errorMessage: String
): Exception() {

    object DeleteUserException: AccountRemoveException("アカウントの削除に失敗しました。")
    object NotFoundAccountListException: AccountRemoveException("削除対象のユーザーがみつかりませんでした。")
}
