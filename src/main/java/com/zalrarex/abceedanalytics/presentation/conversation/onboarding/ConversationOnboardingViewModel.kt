/*
 * Holds the gender and name collected across onboarding steps, shared by fragments through
 * activityViewModels, so every step in one activity sees the same values; both start as null.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.onboarding

import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.Gender

class ConversationOnboardingViewModel : ViewModel() {

    //--------------------------------------------------------------------------
    //
    //      変数
    //
    //--------------------------------------------------------------------------

    // region 変数

    var gender: Gender? = null
    var name: String? = null

    // endregion
}
