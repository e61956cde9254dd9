package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.component.debouncedClickable
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionAnswerResource
import com.zalrarex.abceedanalytics.feature.R
import java.time.format.DateTimeFormatter

@Composable
private fun HistoryListItem(
  resource: AICorrectionAnswerResource,
  number: Int,
  selected: Boolean,
  revisionNumber: Int?,
  onClick: () -> Unit,
) {
  val appColors = LocalAppV4Colors.current
  // Zero-padded year/month/day with a 24-hour clock.
  val dateFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm")

  // Background and click come before padding, so the selected highlight and the tap area cover the
  // whole 68dp row, padding included.
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .height(68.dp)
      .background(if (selected) appColors.monotone7 else Color.Transparent)
      .debouncedClickable(onClick = onClick)
      .padding(8.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Box(
      modifier = Modifier.width(56.dp),
      contentAlignment = Alignment.Center,
    ) {
      // Minimum width equal to the 24dp height with a 12dp radius makes a one-digit number a
      // circle. Longer numbers stretch the badge into a pill instead of clipping.
      Box(
        modifier = Modifier
          .height(24.dp)
          .widthIn(min = 24.dp)
          .background(appColors.monotone1, RoundedCornerShape(12.dp)),
        contentAlignment = Alignment.Center,
      ) {
        // Font padding is turned off so the digits sit centred inside fixed-height badges. The
        // extra platform padding would push them off-centre.
        Text(
          text = number.toString(),
          fontSize = 16.sp,
          color = appColors.monotone8,
          fontWeight = FontWeight.Bold,
          maxLines = 1,
          style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        )
      }
    }
    Spacer(Modifier.width(8.dp))
    // Weight takes the width left after the number column and the trailing 16dp spacer.
    Column(
      modifier = Modifier.weight(1f),
      verticalArrangement = Arrangement.Center,
    ) {
      Row(
        modifier = Modifier.height(16.dp),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        Text(
          text = resource.createdAt.format(dateFormatter),
          fontSize = 12.sp,
          color = appColors.monotone1,
          style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        )
        // A null revisionNumber hides the rewrite-source label, its badge and both spacers
        // together.
        if (revisionNumber != null) {
          Spacer(Modifier.width(8.dp))
          Text(
            text = stringResource(R.string.ai_correction_writing_rewrite_source),
            fontSize = 12.sp,
            color = appColors.monotone1,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
          )
          Spacer(Modifier.width(4.dp))
          // Same circle-or-pill rule at 16dp with an 8dp radius. The 4dp horizontal padding keeps
          // multi-digit revision numbers off the rounded ends.
          Box(
            modifier = Modifier
              .height(16.dp)
              .widthIn(min = 16.dp)
              .background(appColors.monotone1, RoundedCornerShape(8.dp))
              .padding(horizontal = 4.dp),
            contentAlignment = Alignment.Center,
          ) {
            Text(
              text = revisionNumber.toString(),
              fontSize = 12.sp,
              color = appColors.monotone8,
              fontWeight = FontWeight.Bold,
              style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            )
          }
        }
      }
      Spacer(Modifier.height(4.dp))
      Row(
        verticalAlignment = Alignment.CenterVertically,
      ) {
        Text(
          text = stringResource(R.string.ai_correction_writing_word_count_label),
          fontSize = 14.sp,
          color = appColors.monotone1,
          style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        )
        Spacer(Modifier.width(4.dp))
        // A missing word count shows as 0 rather than an empty value.
        Text(
          text = "${resource.wordCount ?: 0}",
          fontSize = 14.sp,
          color = appColors.monotone1,
          fontWeight = FontWeight.Bold,
          style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        )
        // The evaluation label and value appear only when feedback exists. Otherwise the status
        // badge follows the word count directly.
        resource.feedback?.let { feedback ->
          Spacer(Modifier.width(8.dp))
          Text(
            text = stringResource(R.string.ai_correction_writing_evaluation),
            fontSize = 14.sp,
            color = appColors.monotone1,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
          )
          Spacer(Modifier.width(4.dp))
          Text(
            text = feedback.evaluation.value,
            fontSize = 14.sp,
            color = appColors.monotone1,
            fontWeight = FontWeight.Bold,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
          )
        }
        HistoryStatusBadge(resource)
      }
    }
    Spacer(Modifier.width(16.dp))
  }
}
