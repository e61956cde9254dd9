/*
 * Lists the Eiken grades offered in onboarding, each with a string resource for its label, an id
 * taken from the matching `EikenGrade` tab, and a recommended part name. `getOnboardingOptions`
 * turns the entries into a single drop-down of type `EikenTargetGrade`. Each item carries the
 * constant's name, which `fromName` maps back to a grade.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

import android.content.Context
import androidx.annotation.StringRes
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.EikenGrade
import com.zalrarex.abceedanalytics.presentation.onbordingv2.DropDownOption.ValueData
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingProcessPageItem.DropDownPageItem.DropDownType

/**
 * Declaration order sets the order of the items in the drop-down.
 */
enum class OnboardingEikenGradeOption(
    @StringRes val grade: Int,
    val id: String,
    val recommendPart: String,
) {
    Eiken1(
        grade = R.string.eiken_1_grade,
        id = EikenGrade.Eiken1.toTab().id_tab,
        recommendPart = "Eiken1_1_Part5Test",
    ),
    EikenP1(
        grade = R.string.eikenP_1_grade,
        id = EikenGrade.EikenP1.toTab().id_tab,
        recommendPart = "Eikenp1_1_Part5Test",
    ),
    Eiken2(
        grade = R.string.eiken_2_grade,
        id = EikenGrade.Eiken2.toTab().id_tab,
        recommendPart = "Eiken2_1_Part5Test",
    ),
    EikenP2(
        grade = R.string.eikenP_2_grade,
        id = EikenGrade.EikenP2.toTab().id_tab,
        recommendPart = "Eikenp2_1_Part5Test",
    ),
    Eiken3(
        grade = R.string.eiken_3_grade,
        id = EikenGrade.Eiken3.toTab().id_tab,
        recommendPart = "Eiken3_1_Part5Test",
    ),
    Eiken4(
        grade = R.string.eiken_4_grade,
        id = EikenGrade.Eiken4.toTab().id_tab,
        recommendPart = "Eiken4_1_Part5Test",
    ),
    Eiken5(
        grade = R.string.eiken_5_grade,
        id = EikenGrade.Eiken5.toTab().id_tab,
        recommendPart = "Eiken5_1_Part5Test",
    );

    companion object {
        /**
         * Matches the exact, case-sensitive constant name, such as "EikenP1", and returns null for
         * anything else.
         */
        fun fromName(name: String): OnboardingEikenGradeOption? = entries.firstOrNull { it.name == name }

        fun getOnboardingOptions(context: Context): List<DropDownOption> {
            // Builds one option whose items pair each grade's localized label with its constant
            // name, in declaration order.
            return listOf(
                DropDownOption(
                    type = DropDownType.EikenTargetGrade,
                    dropDownItems = entries.map { enum ->
                        ValueData(context.getString(enum.grade), enum.name)
                    }
                )
            )
        }
    }
}
