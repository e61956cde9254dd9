/*
 * Lists the Eiken grades offered in onboarding and maps each one to a UserTopTab of type eiken
 * with its own tab id and Japanese label.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding

import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.value.TopTabType

enum class EikenGrade {
    Eiken1, EikenP1, Eiken2, EikenP2, Eiken3, Eiken4, Eiken5;

    fun toTab(): UserTopTab {
        return when (this) {
            Eiken1 -> UserTopTab("eiken_1", "英検®1級", TopTabType.eiken)
            EikenP1 -> UserTopTab("eiken_p1", "英検®準1級", TopTabType.eiken)
            Eiken2 -> UserTopTab("eiken_2", "英検®2級", TopTabType.eiken)
            EikenP2 -> UserTopTab("eiken_p2", "英検®準2級", TopTabType.eiken)
            Eiken3 -> UserTopTab("eiken_3", "英検®3級", TopTabType.eiken)
            Eiken4 -> UserTopTab("eiken_4", "英検®4級", TopTabType.eiken)
            Eiken5 -> UserTopTab("eiken_5", "英検®5級", TopTabType.eiken)
        }
    }

    companion object {
        /**
         * Fixed fallback grade, which is always Eiken1.
         */
        val default: EikenGrade
            get() = Eiken1

        /**
         * Builds every grade's tab and compares id_tab, so "eiken_p2" gives true and an id such as
         * "eiken_6" gives false.
         */
        fun contains(idTab: String) = EikenGrade.values().map { it.toTab() }.any { it.id_tab == idTab }
    }
}
