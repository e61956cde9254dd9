/*
 * Declares one suspending call that supplies the character list as API resources.
 */
package com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk

import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkCharacterResource

interface StandaloneFreeTalkCharacterSettingUseCase {
    suspend fun getCharacterList(): List<StandaloneFreeTalkCharacterResource>
}
