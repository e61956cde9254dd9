/*
 * Keeps composable lambdas as fields of nested objects, so each lambda is built once when its
 * object is initialized and is then shared by every user. Two of them draw parts of the situation
 * list screen: a skeleton card for each placeholder item, which ignores the Int index so every
 * slot looks the same, and the bold 16sp history button label. The other three render
 * ConversationFreeTalkHomeScreen with a fixed State wrapping ScreenState Success (built from
 * previewContent()), Loading or Error. Each passes an intent handler that discards its argument,
 * held by remember so the same handler is reused across recompositions.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkSituationListContract
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.FreeTalkSituationCardSkeleton

/**
 * Has no members of its own and only groups the nested lambda holder below.
 */
object ComposableSingletons {

   /**
    * Every field here is an internal val, so it is visible only inside this module, and all of
    * them are created together the first time this object is accessed.
    */
   object ConversationFreeTalkHomeScreenLambdas {

      // Placeholder item shown while the situation list is loading
      internal val `lambda$1690765518`: @Composable LazyItemScope.(Int) -> Unit = {
         FreeTalkSituationCardSkeleton()
      }

      // Label of the history text button
      internal val `lambda$-189876095`: @Composable RowScope.() -> Unit = {
         Text(
            text = stringResource(R.string.standalone_free_talk_home_history),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
         )
      }

      // Preview with loaded content
      internal val `lambda$-1414077504`: @Composable () -> Unit = {
         val state = StandaloneFreeTalkSituationListContract.State(
            StandaloneFreeTalkSituationListContract.ScreenState.Success(previewContent())
         )
         ConversationFreeTalkHomeScreen(
            state,
            remember { { _: StandaloneFreeTalkSituationListContract.Intent -> } }
         )
      }

      // Preview while loading
      internal val `lambda$-1224259097`: @Composable () -> Unit = {
         val state = StandaloneFreeTalkSituationListContract.State(
            StandaloneFreeTalkSituationListContract.ScreenState.Loading
         )
         ConversationFreeTalkHomeScreen(
            state,
            remember { { _: StandaloneFreeTalkSituationListContract.Intent -> } }
         )
      }

      // Preview of the error state
      internal val `lambda$-981715813`: @Composable () -> Unit = {
         val state = StandaloneFreeTalkSituationListContract.State(
            StandaloneFreeTalkSituationListContract.ScreenState.Error
         )
         ConversationFreeTalkHomeScreen(
            state,
            remember { { _: StandaloneFreeTalkSituationListContract.Intent -> } }
         )
      }
   }
}
