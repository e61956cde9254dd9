package com.zalrarex.abceedanalytics.domain.usecase.account

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 * アカウント情報の設定に変化があったときに発火するAction
 */
class AccountInfoConfigUpdatedAction : FluxAction
