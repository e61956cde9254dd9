/*
 * Each property wraps a composable body in composableLambdaInstance and stores it in a val of this
 * object, so one lambda object is reused instead of being rebuilt on each recomposition. Seven of
 * them build a StandaloneFreeTalkSituationListContract.State from a single ScreenState, pair it
 * with a remembered handler that discards every Intent, and render ConversationFreeTalkHomeScreen
 * with both. The last one draws a skeleton card as a lazy list item. The lambdas share no state
 * and need no call order.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkSituationListContract
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.FreeTalkSituationCardSkeleton

// Composable lambdas held once per key: screen previews for each state and the skeleton list item.
object `ComposableSingletons$ConversationFreeTalkHomeScreenKt` {
  /**
   * Error case: State is built from ScreenState.Error alone, so the screen gets no previewContent
   * data.
   */
  internal val `lambda$-981715813`: @Composable () -> Unit = composableLambdaInstance(-981715813, false) @Composable {
      val state = StandaloneFreeTalkSituationListContract.State(StandaloneFreeTalkSituationListContract.ScreenState.Error)
      // remember keeps one handler across recompositions, so the screen gets the same lambda each
      // time; it ignores every Intent, so any tap or reload in this state does nothing.
      val onIntent = remember {
          {
              intent: StandaloneFreeTalkSituationListContract.Intent ->
          }
      }
      ConversationFreeTalkHomeScreen(state = state, onIntent = onIntent)
  } as @Composable () -> Unit


  /**
   * Same setup as the Error lambda, but with ScreenState.Loading.
   */
  internal val `lambda$-1224259097`: @Composable () -> Unit = composableLambdaInstance(-1224259097, false) @Composable {
      val state = StandaloneFreeTalkSituationListContract.State(StandaloneFreeTalkSituationListContract.ScreenState.Loading)
      val onIntent = remember {
          {
              intent: StandaloneFreeTalkSituationListContract.Intent ->
          }
      }
      ConversationFreeTalkHomeScreen(state = state, onIntent = onIntent)
  } as @Composable () -> Unit


  /**
   * The outer screen is Success, but previewContent gets OriginalTabState.Error, so the loaded
   * screen is shown with a failed original tab.
   */
  internal val `lambda$-750954612`: @Composable () -> Unit = composableLambdaInstance(-750954612, false) @Composable {
      val state = StandaloneFreeTalkSituationListContract.State(StandaloneFreeTalkSituationListContract.ScreenState.Success(previewContent(StandaloneFreeTalkSituationListContract.OriginalTabState.Error)))
      val onIntent = remember {
          {
              intent: StandaloneFreeTalkSituationListContract.Intent ->
          }
      }
      ConversationFreeTalkHomeScreen(state = state, onIntent = onIntent)
  } as @Composable () -> Unit


  /**
   * Success with previewContent's default argument; the two later lambdas build this same state.
   */
  internal val `lambda$440367135`: @Composable () -> Unit = composableLambdaInstance(440367135, false) @Composable {
      val state = StandaloneFreeTalkSituationListContract.State(StandaloneFreeTalkSituationListContract.ScreenState.Success(previewContent()))
      val onIntent = remember {
          {
              intent: StandaloneFreeTalkSituationListContract.Intent ->
          }
      }
      ConversationFreeTalkHomeScreen(state = state, onIntent = onIntent)
  } as @Composable () -> Unit


  /**
   * The original tab succeeds with an empty list, which covers a loaded tab with no entries.
   */
  internal val `lambda$-1172305881`: @Composable () -> Unit = composableLambdaInstance(-1172305881, false) @Composable {
      val state = StandaloneFreeTalkSituationListContract.State(StandaloneFreeTalkSituationListContract.ScreenState.Success(previewContent(StandaloneFreeTalkSituationListContract.OriginalTabState.Success(listOf()))))
      val onIntent = remember {
          {
              intent: StandaloneFreeTalkSituationListContract.Intent ->
          }
      }
      ConversationFreeTalkHomeScreen(state = state, onIntent = onIntent)
  } as @Composable () -> Unit


  internal val `lambda$-1414077504`: @Composable () -> Unit = composableLambdaInstance(-1414077504, false) @Composable {
      val state = StandaloneFreeTalkSituationListContract.State(StandaloneFreeTalkSituationListContract.ScreenState.Success(previewContent()))
      val onIntent = remember {
          {
              intent: StandaloneFreeTalkSituationListContract.Intent ->
          }
      }
      ConversationFreeTalkHomeScreen(state = state, onIntent = onIntent)
  } as @Composable () -> Unit


  internal val `lambda$-2052798732`: @Composable () -> Unit = composableLambdaInstance(-2052798732, false) @Composable {
      val state = StandaloneFreeTalkSituationListContract.State(StandaloneFreeTalkSituationListContract.ScreenState.Success(previewContent()))
      val onIntent = remember {
          {
              intent: StandaloneFreeTalkSituationListContract.Intent ->
          }
      }
      ConversationFreeTalkHomeScreen(state = state, onIntent = onIntent)
  } as @Composable () -> Unit


  /**
   * The item lambda takes an Int index and never reads it, so every index draws the same card and
   * a list can show any number of placeholder rows.
   */
  internal val `lambda$-946807612`: @Composable LazyItemScope.(Int) -> Unit = composableLambdaInstance(-946807612, false,
      @Composable fun LazyItemScope.(index: Int) {
          FreeTalkSituationCardSkeleton()
      }
  ) as @Composable LazyItemScope.(Int) -> Unit


}
