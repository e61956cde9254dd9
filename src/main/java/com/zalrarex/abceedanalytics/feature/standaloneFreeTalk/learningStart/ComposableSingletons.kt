/*
 * Holds Compose lambdas for previews. Each one builds a
 * StandaloneFreeTalkLearningStartContract.State and passes it through let to
 * StandaloneFreeTalkLearningStartScreen, so the screen renders in a fixed state without any view
 * model. The lambdas differ only in the isPremium flag, the ScreenState variant, the loading
 * skeleton type, or the content that previewContent returns and copy adjusts. They share no state
 * and can be invoked in any order. Every lambda passes an onIntent that ignores its argument, so
 * interactions in these renders change nothing.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningStart

import androidx.compose.runtime.Composable
import com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk.StandaloneFreeTalkAssignedTaskAchievementCriteria
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkLearningStartContract

/**
 * StandaloneFreeTalkLearningStartScreen のプレビュー用 Compose ラムダをまとめているファイル。
 * 成功・ローディング・エラーなどの各状態を個別に表示する。
 */
object ComposableSingletons {

    /**
     * 成功状態（previewContent(true)）。
     */
    @Suppress("ktlint:standard:function-naming")
    internal val successPreview = @Composable {
        // This is the baseline render: isPremium is true and Success wraps previewContent(true).
        // nonPremiumPreview differs from it only in the premium flag.
        StandaloneFreeTalkLearningStartContract.State(
            isPremium = true,
            screen = StandaloneFreeTalkLearningStartContract.ScreenState.Success(previewContent(true)),
        ).let { state ->
            StandaloneFreeTalkLearningStartScreen(state = state, onIntent = {})
        }
    }

    /**
     * 成功状態（previewContent(false)）。
     */
    @Suppress("ktlint:standard:function-naming")
    internal val successAlternateContentPreview = @Composable {
        // This is the same as successPreview except that previewContent gets false, so any visible
        // difference comes from that argument alone.
        StandaloneFreeTalkLearningStartContract.State(
            isPremium = true,
            screen = StandaloneFreeTalkLearningStartContract.ScreenState.Success(previewContent(false)),
        ).let { state ->
            StandaloneFreeTalkLearningStartScreen(state = state, onIntent = {})
        }
    }

    /**
     * 成功状態。達成基準 C を指定。
     */
    @Suppress("ktlint:standard:function-naming")
    internal val successCriteriaCPreview = @Composable {
        // copy keeps every other field of previewContent(true) and replaces only
        // achievementCriteria, so the effect of criteria C can be compared directly against
        // successPreview.
        StandaloneFreeTalkLearningStartContract.State(
            isPremium = true,
            screen =
                StandaloneFreeTalkLearningStartContract.ScreenState.Success(
                    previewContent(true).copy(
                        achievementCriteria = StandaloneFreeTalkAssignedTaskAchievementCriteria.C,
                    ),
                ),
        ).let { state ->
            StandaloneFreeTalkLearningStartScreen(state = state, onIntent = {})
        }
    }

    /**
     * 成功状態。担当タスクのロールと達成基準 C を指定。
     */
    @Suppress("ktlint:standard:function-naming")
    internal val successAssignedTaskRolesPreview = @Composable {
        // This starts from previewContent(false), empties relatedTopics and sets assignedTaskRoles
        // with two fixed strings. The render shows the roles section with no related topics,
        // together with criteria C.
        StandaloneFreeTalkLearningStartContract.State(
            isPremium = true,
            screen =
                StandaloneFreeTalkLearningStartContract.ScreenState.Success(
                    previewContent(false).copy(
                        relatedTopics = emptyList(),
                        assignedTaskRoles =
                            StandaloneFreeTalkLearningStartContract.AssignedTaskRolesUiModel(
                                learnerRole = "新入社員",
                                communicationPartner = "会社のプロジェクトリーダー",
                            ),
                        achievementCriteria = StandaloneFreeTalkAssignedTaskAchievementCriteria.C,
                    ),
                ),
        ).let { state ->
            StandaloneFreeTalkLearningStartScreen(state = state, onIntent = {})
        }
    }

    /**
     * ローディング状態。
     */
    @Suppress("ktlint:standard:function-naming")
    internal val loadingPreview = @Composable {
        // Loading carries no content. loadingSkeletonType is omitted, so the State constructor's
        // default value applies here.
        StandaloneFreeTalkLearningStartContract.State(
            isPremium = true,
            screen = StandaloneFreeTalkLearningStartContract.ScreenState.Loading,
        ).let { state ->
            StandaloneFreeTalkLearningStartScreen(state = state, onIntent = {})
        }
    }

    /**
     * ローディング状態（AssignedTaskOriginalSituation のスケルトン）。
     */
    @Suppress("ktlint:standard:function-naming")
    internal val loadingOriginalSituationPreview = @Composable {
        // This is the same Loading screen as loadingPreview, but loadingSkeletonType is set
        // explicitly. The two loading previews differ only in which skeleton is requested.
        StandaloneFreeTalkLearningStartContract.State(
            isPremium = true,
            screen = StandaloneFreeTalkLearningStartContract.ScreenState.Loading,
            loadingSkeletonType = StandaloneFreeTalkLearningStartContract.LoadingSkeletonType.AssignedTaskOriginalSituation,
        ).let { state ->
            StandaloneFreeTalkLearningStartScreen(state = state, onIntent = {})
        }
    }

    /**
     * エラー状態。
     */
    @Suppress("ktlint:standard:function-naming")
    internal val errorPreview = @Composable {
        // Error is passed without any content, so this render depends only on the variant and the
        // isPremium flag.
        StandaloneFreeTalkLearningStartContract.State(
            isPremium = true,
            screen = StandaloneFreeTalkLearningStartContract.ScreenState.Error,
        ).let { state ->
            StandaloneFreeTalkLearningStartScreen(state = state, onIntent = {})
        }
    }

    /**
     * 非プレミアム状態。
     */
    @Suppress("ktlint:standard:function-naming")
    internal val nonPremiumPreview = @Composable {
        // The content matches successPreview exactly, with isPremium set to false. Comparing the
        // two shows exactly what the premium flag changes on screen.
        StandaloneFreeTalkLearningStartContract.State(
            isPremium = false,
            screen = StandaloneFreeTalkLearningStartContract.ScreenState.Success(previewContent(true)),
        ).let { state ->
            StandaloneFreeTalkLearningStartScreen(state = state, onIntent = {})
        }
    }
}
