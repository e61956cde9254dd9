package com.zalrarex.abceedanalytics.domain.usecase.conversation

import annotations.SerializationConstructor

import flow.UiEffectFlow

@SerializationConstructor
interface ConversationSettingsUseCase {

    /**
     * Each of the three settings is exposed as its own UiEffectFlow.
     */
    val seSetting: UiEffectFlow

    val bgmSetting: UiEffectFlow

    val vibrationSetting: UiEffectFlow
}
