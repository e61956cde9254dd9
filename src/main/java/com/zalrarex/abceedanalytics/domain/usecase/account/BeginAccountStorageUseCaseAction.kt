package com.zalrarex.abceedanalytics.domain.usecase.account

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 Account情報の保存を開始するBeginAccountStorageUseCaseActionクラス
 */
class BeginAccountStorageUseCaseAction: FluxAction
