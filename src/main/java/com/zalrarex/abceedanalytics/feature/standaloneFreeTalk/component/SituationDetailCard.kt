/*
 * Builds a card with an image area at the top and a tinted text panel below it. The image area is
 * built from the two URLs and the optional name. The panel holds a bold title and a description.
 * One color set, read from LocalAppV4Colors, feeds the panel background and both texts. A preview
 * at the end shows the card at a fixed width.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.AppV4TrimmedLineHeightStyle
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors

@Composable
fun SituationDetailCard(
  title: String,
  description: String,
  backgroundImageUrl: String,
  characterImageUrl: String,
  modifier: Modifier = Modifier,
  characterName: String? = null,
) {
  val c = LocalAppV4Colors.current
  // The clip sits on the outer Column, so the 16dp rounded corners cut both the image area and the
  // text panel.
  Column(
    modifier = modifier.clip(RoundedCornerShape(16.dp)),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // characterName defaults to null, so callers that omit it pass null through as name.
    FreeTalkCharacterImageArea(backgroundImageUrl, characterImageUrl, name = characterName)
    // fillMaxWidth stretches the tinted panel to the card's width. In the preview, that width is
    // the 290dp the caller sets.
    Column(
      modifier =
        Modifier
          .fillMaxWidth()
          .background(c.monotone8)
          .padding(16.dp),
      verticalArrangement = Arrangement.spacedBy(16.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // With maxLines 1 and Ellipsis, a long title is cut to one line that ends in an ellipsis.
      Text(
        text = title,
        color = c.monotone1,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 1.6.em,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = TextStyle(lineHeightStyle = AppV4TrimmedLineHeightStyle),
      )
      // The description has no line limit, so a longer text makes the card taller.
      Text(
        text = description,
        color = c.monotone2,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 1.6.em,
        style = TextStyle(lineHeightStyle = AppV4TrimmedLineHeightStyle),
      )
    }
  }
}

@Preview(name = "SituationDetailCard Light", showBackground = true)
@Composable
private fun SituationDetailCardPreview() {
  AppV4Theme {
    val c = LocalAppV4Colors.current
    // The preview's background is added before the card's own clip, so it keeps its large shape
    // and is not cut to 16dp.
    SituationDetailCard(
      title = "Called out a junior doctor.",
      description =
        "Criticized a junior doctor for a mistake in the operation room.\n" +
          "Later, you find out that the mistake was caused by a faulty surgical instrument, not by the junior doctor.",
      backgroundImageUrl = "",
      characterImageUrl = "",
      modifier = Modifier
        .width(290.dp)
        .background(c.monotone8, MaterialTheme.shapes.large),
    )
  }
}
