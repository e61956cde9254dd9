/*
 * Holds composable lambdas kept as single shared instances: two draw the character setting content
 * with fixed states and actions that do nothing, and one draws a play-audio row of icon, gap and
 * label.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.characterSetting

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import com.zalrarex.abceedanalytics.design.R as DesignResources
import com.zalrarex.abceedanalytics.feature.R as FeatureResources
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkCharacterSettingContract

/** Composable lambda singletons used by the character setting dialog and its previews. */
internal object ComposableSingletonsStandaloneFreeTalkCharacterSettingDialog {
  /**
   * Default State, with an action handler that ignores every action.
   */
  val lambda690639688: @Composable () -> Unit =
    @Composable {
      StandaloneFreeTalkCharacterSettingContent(
        state = StandaloneFreeTalkCharacterSettingContract.State(),
        onAction = {},
      )
    }

  /**
   * The RowScope receiver means this must run inside a Row-style scope, where the three children
   * sit side by side.
   */
  val lambda2007016028: @Composable RowScope.() -> Unit =
    @Composable {
      // The icon has a null contentDescription, so accessibility services skip it and the label
      // text carries the meaning.
      Icon(
        painter = painterResource(id = DesignResources.drawable.playerplaynoborder_v4),
        contentDescription = null,
        modifier = Modifier.size(14.dp),
      )
      Spacer(modifier = Modifier.width(4.dp))
      Text(
        text = stringResource(id = FeatureResources.string.standalone_free_talk_character_setting_play_audio),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
      )
    }

  val lambda1731486632: @Composable () -> Unit =
    @Composable {
      // Same content as the default lambda, but filled with previewCharacterList and a
      // playingTalkerId of 1.
      StandaloneFreeTalkCharacterSettingContent(
        state =
          StandaloneFreeTalkCharacterSettingContract.State(
            characterSettings = previewCharacterList,
            playingTalkerId = 1,
          ),
        onAction = {},
      )
    }
}
