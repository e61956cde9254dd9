/*
 * Home list row for free talk whose content is in one of three states: error, loading, or a loaded
 * situation list.
 */
package com.zalrarex.abceedanalytics.domain.model.home

import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkSituationDetailResource

class FreeTalkRow(
    val state: State
) : HomeRow {
    sealed interface State {
        data object Error : State
        data object Loading : State
        data class Success(val situationList: List<StandaloneFreeTalkSituationDetailResource>) :
            State
    }

    override val sectionType: HomeListSectionType
        get() = HomeListSectionType.FREE_TALK

    override fun compare(target: HomeRow): Boolean = if (target is FreeTalkRow) {
        // Error and Loading are data objects and Success is a data class, so two Success states
        // with equal lists match.
        state == target.state
    } else {
        false
    }
}
