package com.zalrarex.abceedanalytics.domain.usecase.conversation

import kotlinx.coroutines.flow.Flow

@Deprecated("")
interface ConversationSettingsUseCase {

    /**
     * Each of the three settings is exposed as its own Flow.
     */
    val seSetting: Flow<Boolean>

    val bgmSetting: Flow<Boolean>

    val vibrationSetting: Flow<Boolean>
}
