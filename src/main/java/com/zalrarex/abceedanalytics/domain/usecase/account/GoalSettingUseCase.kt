package com.zalrarex.abceedanalytics.domain.usecase.account

/**
 * 目標設定UseCase
 */
interface GoalSettingUseCase {
}
