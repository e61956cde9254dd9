/*
 * Action carrying the requested Play Store recovery restriction flag; its uid is the flag as text,
 * so only "true" and "false" can occur.
 */
package com.zalrarex.abceedanalytics.domain.usecase.debug

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

// PlayStoreからアカウントの復旧をさせないようにする
data class DebugMenuPlayStoreRecoveryStateChangeAction(
    val isRestrict: Boolean
) : FluxAction {
    override fun uid(): String = isRestrict.toString()
}
