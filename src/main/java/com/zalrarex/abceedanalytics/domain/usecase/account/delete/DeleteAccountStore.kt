/*
 * Holds the observable results of account removal. The use case writes each outcome through the
 * matching commit method, and observers read the corresponding property. A failure goes to error,
 * and a successful delete goes to needRestartApp.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account.delete

import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo
import com.zalrarex.abceedanalytics.utils.RxProperty

class DeleteAccountStore {

    val error = RxProperty<AccountRemoveException>()
    val deleteUserResult = RxProperty<Boolean>()
    val accountList = RxProperty<List<AccountInfo>>()
    /**
     * The use case sets this to true after deletion and the following logout have both emitted.
     */
    val needRestartApp = RxProperty<Boolean>()

    fun commitAccountList(accountList: List<AccountInfo>) {
        this.accountList.setValue(accountList)
    }

    fun commitDeleteUserResult(isSuccess: Boolean) {
        this.deleteUserResult.setValue(isSuccess)
    }

    fun commitFailure(exception: AccountRemoveException) {
        this.error.setValue(exception)
    }

    fun commitNeedRestartApp(needRestartApp: Boolean) {
        this.needRestartApp.setValue(needRestartApp)
    }
}
