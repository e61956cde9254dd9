/*
 * Holds a no-argument composable lambda that renders AssignedTaskOriginalSituationDetailCard with
 * fixed Japanese sample text, passing two strings positionally and the rest by name.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.runtime.Composable

internal val assignedTaskOriginalSituationDetailCardContent: @Composable () -> Unit = {
    AssignedTaskOriginalSituationDetailCard("会議でのプレゼンテーション", "会社の社長にプレゼンする資料の作成を頼まれた次の日、リーダーと話す", uNum = "", dNum = "", preRole = "新入社員", nextRole = "会社のプロジェクトリーダー", showDnum = "Mike")
}
