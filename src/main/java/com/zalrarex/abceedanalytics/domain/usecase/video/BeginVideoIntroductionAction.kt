/*
 * FluxAction carrying an introduction id and a Via value.
 */
package com.zalrarex.abceedanalytics.domain.usecase.video

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import com.zalrarex.abceedanalytics.utils.Via

data class BeginVideoIntroductionAction(val idIntroduction : String, val via : Via) : FluxAction{
    /**
     * The uid is the introduction id itself, so two actions for the same id share one uid.
     */
    override fun uid(): String {
        return idIntroduction
    }
}
