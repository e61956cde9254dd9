/*
 * Supplies the account-info screen with display settings and a one-line score-history summary, and
 * starts the send-all-data operation, reporting its outcome to the fragment. inject must run
 * before sendAllData, because mView is lateinit and the callbacks would throw if it were unset.
 * darkModeType and topFocusedTab read from accountUsecase, while historyStr reads cached score
 * history from syncAccountManageUseCase; both parameters share the same type.
 */
package com.zalrarex.abceedanalytics.presentation.account.info

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.record.SendAllDataUseCase
import com.zalrarex.abceedanalytics.domain.value.DarkModeType
import com.zalrarex.abceedanalytics.domain.value.TopTabType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.utils.CommonUtils

class AccountInfoPresenter(val mSendAllDataUseCase: SendAllDataUseCase,
                           val accountUsecase: SyncAccountManageUseCase,
                           val syncAccountManageUseCase: SyncAccountManageUseCase,
                           val mUseCaseHandler: UseCaseHandler) {

    private lateinit var mView: AccountInfoFragment

    val darkModeType: DarkModeType
        get() = accountUsecase.darkModeType

    val topFocusedTab: TopTabType
        get() {
            val topTab = accountUsecase.getTopFocusedTab()
            // Falls back to toeic when no focused tab is stored.
            return topTab?.tab_type ?: TopTabType.toeic
        }

    val historyStr: String
        get() {
            val resScoreHistory = syncAccountManageUseCase.findUserScoreHistoryFromCache()
            // A missing cache yields an empty list and therefore an empty string.
            val list = resScoreHistory?.all_daily_score_list ?: listOf()

            var str = ""
            for (historyEntity in list) {
                // At most one entry is shown: with entries dated D1 (score 700) and D2, the result
                // is "<D1 in Japanese format> 700, ...", and with D1 alone it is "<D1 in Japanese
                // format> 700".
                if (str.length > 0) {
                    return "$str, ..."
                }
                str += CommonUtils.convertDateToDayJpString(historyEntity.create_day_str) + " "
                str += historyEntity.score
            }
            return str
        }

    fun inject(view: AccountInfoFragment) {
        mView = view
    }

    fun sendAllData() {
        // The result only triggers a fragment callback; nothing is returned to the caller.
        mUseCaseHandler.execute(mSendAllDataUseCase, SendAllDataUseCase.RequestValues(),
                object : UseCase.UseCaseCallback<SendAllDataUseCase.ResponseValue> {
                    override fun onSuccess(response: SendAllDataUseCase.ResponseValue) {
                        mView.onSuccessSendAllData()
                    }

                    override fun onError(errorType: UseCaseErrorType) {
                        mView.onErrorSendAllData()
                    }
                })
    }
}
