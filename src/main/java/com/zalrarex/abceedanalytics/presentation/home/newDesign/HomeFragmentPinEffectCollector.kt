/*
 * Collects one-shot effects from the phrase learning pin contract and turns each into an action on
 * the host HomeFragment. Depending on the effect, it plays or fades sounds through
 * pinSoundEffectPlayer, scrolls the pin section, navigates through phraseLearningPinNavigator, or
 * shows the subscription dialog in the child fragment manager. Effects the when does not match do
 * nothing. The scroll effect closes a loop: once scrolling completes, it dispatches
 * AchievementScrollFinished back to phraseLearningPinVm, so the view model learns when the section
 * has been brought into view.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment
import com.zalrarex.abceedanalytics.utils.Via
import kotlinx.coroutines.flow.FlowCollector

internal class HomeFragmentPinEffectCollector(
    private val homeFragment: HomeFragment,
) : FlowCollector<HomePhraseLearningPinContract.Effect> {
    override suspend fun emit(effect: HomePhraseLearningPinContract.Effect) {
        when (effect) {
            is HomePhraseLearningPinContract.Effect.PlaySceneJumpSound ->
                homeFragment.pinSoundEffectPlayer.playSceneJump()

            is HomePhraseLearningPinContract.Effect.ScrollToPin ->
                homeFragment.scrollPinSectionIntoView {
                    // This runs as the scroll completion callback, not at once. Dispatching
                    // earlier would report the achievement scroll as finished before the section
                    // is on screen.
                    homeFragment.phraseLearningPinVm.dispatch(
                        HomePhraseLearningPinContract.Intent.AchievementScrollFinished,
                    )
                }

            is HomePhraseLearningPinContract.Effect.FadeOutAchievementSound ->
                homeFragment.pinSoundEffectPlayer.fadeOutAchievementSound()

            is HomePhraseLearningPinContract.Effect.PlayAchievementSound -> {
                // Only AllSceneClear and Mastered have sounds; any other achievement kind is
                // silently ignored.
                when (effect.kind) {
                    HomePhraseLearningPinContract.AchievementUiState.Kind.AllSceneClear ->
                        homeFragment.pinSoundEffectPlayer.playAllSceneClear()
                    HomePhraseLearningPinContract.AchievementUiState.Kind.Mastered ->
                        homeFragment.pinSoundEffectPlayer.playMastered()
                    else -> Unit
                }
            }
            is HomePhraseLearningPinContract.Effect.OpenVideoSelect ->
                homeFragment.phraseLearningPinNavigator.openVideoSelect(effect.pinnedVideoType)
            is HomePhraseLearningPinContract.Effect.LaunchLesson ->
                homeFragment.phraseLearningPinNavigator.launchLesson(
                    effect.idTest,
                    effect.level,
                    effect.chapterId,
                    effect.lessonId,
                )
            is HomePhraseLearningPinContract.Effect.LaunchReviewSession ->
                homeFragment.phraseLearningPinNavigator.launchReviewSession(effect.questionIds)
            is HomePhraseLearningPinContract.Effect.ShowPurchaseDialog ->
                SubscriptionFragment
                    .newInstanceForVideo(Via(HomeFragment::class.java, "VideoPhraseLearningPin"))
                    .show(homeFragment.childFragmentManager, "SubscriptionFragment")
            else -> Unit
        }
    }
}
