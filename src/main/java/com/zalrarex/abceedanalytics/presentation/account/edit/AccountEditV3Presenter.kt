/*
 * Connects the account edit screen to the account use cases. The cached top tabs, account info and
 * focused tab are read directly from SyncAccountManageUseCase. Action logs and account updates run
 * through UseCaseHandler instead. An update builds a FullRegisterInfo from the form values and
 * reports the outcome to the fragment passed in, while action-log results are dropped.
 */
package com.zalrarex.abceedanalytics.presentation.account.edit

import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.FullRegisterInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.UpdateAccountUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.record.SendTutorialActionLogUseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.utils.LogUtils

class AccountEditV3Presenter(
    val accountUsecase: SyncAccountManageUseCase,
    val updateAccountUseCase: UpdateAccountUseCase,
    val mSendActionLogUseCase: SendTutorialActionLogUseCase,
    val mUseCaseHandler: UseCaseHandler
) {

    /**
     * Always looks up the cache with the same fixed key, so callers cannot pick a different tab
     * set.
     */
    fun findTopTabsFromCache(): List<UserTopTab>? =
        accountUsecase.findTopTabsFromCache("recommended_toeic_cource")

    fun getAccountInfo(): AccountInfo? = accountUsecase.accountInfo

    fun getTopFocusedTab(): UserTopTab? = accountUsecase.getTopFocusedTab()

    /**
     * Fire-and-forget: both callbacks are empty, so neither success nor failure reaches any view.
     */
    fun sendActionLog(action_type: UserActionType) {
        val requestValues = SendTutorialActionLogUseCase.RequestValues(action_type)
        mUseCaseHandler.execute(
            mSendActionLogUseCase,
            requestValues,
            object : UseCase.UseCaseCallback<SendTutorialActionLogUseCase.ResponseValue> {
                override fun onSuccess(response: SendTutorialActionLogUseCase.ResponseValue) {
                }

                override fun onError(errorType: UseCaseErrorType) {
                }
            })
    }

    /**
     * Email and password default to null, but allowCampaign has no default and must still be
     * given. The caller passes its fragment as view, which receives the result.
     */
    fun updateAccountInfo(id_user: String?, name_user: String?, now_score: Int?,
                          target_score: Int?, email: String? = null, password: String? = null,
                          allowCampaign: Boolean?,
                          view: AccountEditV3Fragment) {
        val profileInfo = FullRegisterInfo(id_user = id_user, name_user = name_user,
                                           now_score = now_score, target_score = target_score,
                                           email = email, password = password, allowCampaign = allowCampaign)
        val requestValues = UpdateAccountUseCase.RequestValues(info = profileInfo)
        LogUtils.TAG(this)
        profileInfo.now_score
        // Runs through the handler rather than calling the use case directly, so the result
        // arrives later through the callback below.
        mUseCaseHandler.execute(
            updateAccountUseCase,
            requestValues,
            object : UseCase.UseCaseCallback<UpdateAccountUseCase.ResponseValue> {
                // The returned info is not applied anywhere here; the view is only told that the
                // update succeeded.
                override fun onSuccess(response: UpdateAccountUseCase.ResponseValue) {
                    LogUtils.TAG(this)
                    response.info.now_score
                    view.onSuccessUpdateAccount()
                }

                // The error type is forwarded unchanged so the fragment can choose its own
                // message.
                override fun onError(errorType: UseCaseErrorType) {
                    view.onErrorUpdateAccount(errorType)
                }
            })
    }

}
