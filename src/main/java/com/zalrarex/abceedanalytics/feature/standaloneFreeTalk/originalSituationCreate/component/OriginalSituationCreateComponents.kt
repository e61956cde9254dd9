/*
 * Stateless Compose pieces for a screen where the user writes their own situation: a header with a
 * close button and title, a character card with a change-character chip, a summary label row with
 * a generate-example button, and labelled text fields. None of them holds state; text, the enabled
 * flag and the character name come in as parameters, and every user action goes back out through a
 * lambda. OriginalSituationSummaryRow composes GenerateExampleButton and passes its enabled flag
 * and buttonModifier through to it. Colors come from LocalAppV4Colors, which the previews supply
 * by wrapping each component in AppV4Theme.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.R
import com.zalrarex.abceedanalytics.design.component.rememberDebouncedClick
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.AppV4TrimmedLineHeightStyle
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.FreeTalkCharacterImageArea
import com.zalrarex.abceedanalytics.feature.R as FeatureR
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.painterResource

/**
 * The background is applied before statusBarsPadding, so the monotone8 fill also covers the
 * status-bar inset and the 48dp row sits just below it.
 */
@Composable
fun OriginalSituationCreateHeader(
    onClickBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val appV4Colors = LocalAppV4Colors.current
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(appV4Colors.monotone8)
            .statusBarsPadding(),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // onClickBack is passed straight through, unlike GenerateExampleButton, which wraps
            // its click in rememberDebouncedClick; the 16dp icon sits inside a 48dp touch target.
            IconButton(
                onClick = onClickBack,
                modifier = Modifier.size(48.dp),
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.close_v4),
                    contentDescription = stringResource(FeatureR.string.standalone_free_talk_create_close),
                    tint = appV4Colors.monotone1,
                    modifier = Modifier.size(16.dp),
                )
            }

            // weight(1f) gives the title all the width left after the 48dp button, and with one
            // line and an ellipsis a long title is cut off rather than wrapping. With no trailing
            // element, the title stays start-aligned rather than centered.
            Text(
                text = stringResource(FeatureR.string.standalone_free_talk_create_title),
                modifier = Modifier.weight(1f),
                color = appV4Colors.monotone1,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * characterName may be null and is handed unchanged to FreeTalkCharacterImageArea; the outer clip
 * rounds the image area's corners to 16dp.
 */
@Composable
fun AiCharacterCard(
    characterName: String?,
    onClickChangeCharacter: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val appV4Colors = LocalAppV4Colors.current
    // One textSize drives both the label and the icon, and converting it through LocalDensity lets
    // the icon follow the user's font scale; for example, 14sp at a font scale of 1.3 becomes an
    // 18.2dp icon.
    val textSize = 14.sp
    // The edit icon is sized to match the label's font size.
    val iconSize = with(LocalDensity.current) { textSize.toDp() }
    Box(
        modifier = modifier.clip(RoundedCornerShape(16.dp)),
    ) {
        // This is declared first so that the chip Row declared after it is drawn on top of it
        // inside the Box.
        FreeTalkCharacterImageArea(null, characterName)

        // Modifier order matters here. The first padding(8dp) keeps the chip off the card edge and
        // out of its touch area. Clip comes before background and clickable, so the fill and
        // ripple take the 8dp rounded shape. heightIn and the inner padding then size the tappable
        // content.
        Row(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(8.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(appV4Colors.monotone1)
                .clickable(role = Role.Button, onClick = onClickChangeCharacter)
                .heightIn(min = 32.dp)
                .padding(horizontal = 12.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // No description is needed because clickable merges the chip's children, so the Text
            // label names the button for accessibility services.
            Icon(
                painter = painterResource(id = R.drawable.edit_v4),
                contentDescription = null,
                tint = appV4Colors.monotone8,
                modifier = Modifier.size(iconSize),
            )
            Text(
                text = stringResource(FeatureR.string.standalone_free_talk_create_change_character),
                color = appV4Colors.monotone8,
                fontSize = textSize,
                fontWeight = FontWeight.SemiBold,
                style = TextStyle(lineHeightStyle = AppV4TrimmedLineHeightStyle),
            )
        }
    }
}

/**
 * The label's weight(1f, fill = false) lets it shrink or wrap when space is short without claiming
 * spare width, so SpaceBetween still pushes the button to the end. buttonModifier reaches only the
 * button, and the 8dp start padding is always added after it.
 */
@Composable
fun OriginalSituationSummaryRow(
    enabled: Boolean,
    onClickGenerateExample: () -> Unit,
    modifier: Modifier = Modifier,
    buttonModifier: Modifier = Modifier,
) {
    val appV4Colors = LocalAppV4Colors.current
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(FeatureR.string.standalone_free_talk_create_summary_label),
            color = appV4Colors.monotone1,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            style = TextStyle(lineHeightStyle = AppV4TrimmedLineHeightStyle),
            modifier = Modifier.weight(1f, fill = false),
        )
        GenerateExampleButton(
            enabled = enabled,
            onClick = onClickGenerateExample,
            modifier = buttonModifier.padding(start = 8.dp),
        )
    }
}

/**
 * contentColor feeds both the border and the text, so the disabled state greys both together. With
 * enabled false, clickable ignores taps entirely.
 */
@Composable
fun GenerateExampleButton(
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val appV4Colors = LocalAppV4Colors.current
    val contentColor = if (enabled) appV4Colors.monotone1 else appV4Colors.monotone2
    // RoundedCornerShape(50) means 50 percent of the shorter side, which makes a pill; at the 24dp
    // minimum height the corner radius is 12dp. The same shape is used for the clip and the border
    // so they line up.
    val shape = RoundedCornerShape(50)
    Box(
        modifier = modifier
            .clip(shape)
            .background(appV4Colors.monotone8)
            .border(
                width = 1.dp,
                color = contentColor,
                shape = shape,
            )
            .clickable(
                enabled = enabled,
                role = Role.Button,
                onClick = rememberDebouncedClick(onClick = onClick),
            )
            .heightIn(min = 24.dp)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(FeatureR.string.standalone_free_talk_create_generate_example),
            color = contentColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            style = TextStyle(lineHeightStyle = AppV4TrimmedLineHeightStyle),
        )
    }
}

/**
 * singleLine switches several settings at once: height (56 or 120dp), line height, vertical
 * padding (0 or 12dp), placeholder alignment (centered or top) and the IME action (Next or
 * Default).
 */
@Composable
fun OriginalSituationInputField(
    label: String,
    value: String,
    placeholder: String,
    onValueChange: (String) -> Unit,
    singleLine: Boolean,
    modifier: Modifier = Modifier,
) {
    val appV4Colors = LocalAppV4Colors.current
    val fieldHeight = if (singleLine) 56.dp else 120.dp
    // 25.6sp is 1.6 times the 16sp font. The placeholder uses the same lineHeight so it lines up
    // with typed text. At font scale 1, the multi-line field's 96dp inner height (120 minus 2×12)
    // shows about 3.75 lines.
    val lineHeight = if (singleLine) 16.sp else 25.6.sp
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = label,
            color = appV4Colors.monotone1,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            style = TextStyle(lineHeightStyle = AppV4TrimmedLineHeightStyle),
        )

        // This is a controlled field, so every edit goes to onValueChange, and the text only
        // changes on screen once the caller passes the new value back in.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .height(fieldHeight)
                .border(
                    width = 1.dp,
                    color = appV4Colors.monotone4,
                    shape = RoundedCornerShape(8.dp),
                )
                .padding(
                    horizontal = 12.dp,
                    vertical = if (singleLine) 0.dp else 12.dp,
                ),
            textStyle = TextStyle(
                color = appV4Colors.monotone1,
                fontSize = 16.sp,
                lineHeight = lineHeight,
            ),
            keyboardOptions = KeyboardOptions(
                imeAction = if (singleLine) ImeAction.Next else ImeAction.Default,
            ),
            singleLine = singleLine,
            cursorBrush = SolidColor(appV4Colors.monotone1),
            decorationBox = { innerTextField ->
                Box(
                    contentAlignment = if (singleLine) Alignment.CenterStart else Alignment.TopStart,
                ) {
                    // Placeholder is shown only while the field is empty.
                    if (value.isEmpty()) {
                        // The placeholder is declared before innerTextField, so the cursor and
                        // typed text are drawn above it, and both take the enclosing Box's
                        // alignment.
                        Text(
                            text = placeholder,
                            color = appV4Colors.monotone2,
                            fontSize = 16.sp,
                            lineHeight = lineHeight,
                        )
                    }
                    // The decorationBox must call innerTextField exactly once, or no editable text
                    // appears.
                    innerTextField()
                }
            },
        )
    }
}

/**
 * Each preview wraps its component in AppV4Theme so that LocalAppV4Colors resolves to the theme's
 * palette.
 */
@Preview(showBackground = true)
@Composable
private fun OriginalSituationCreateHeaderPreview() {
    AppV4Theme {
        OriginalSituationCreateHeader(onClickBack = {})
    }
}

@Preview(showBackground = true)
@Composable
private fun AiCharacterCardPreview() {
    AppV4Theme {
        // The sample name exercises the non-null path into FreeTalkCharacterImageArea.
        AiCharacterCard(
            characterName = "ヒナタ",
            onClickChangeCharacter = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun OriginalSituationSummaryRowPreview() {
    AppV4Theme {
        OriginalSituationSummaryRow(
            enabled = true,
            onClickGenerateExample = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun OriginalSituationInputFieldSingleLinePreview() {
    AppV4Theme {
        // An empty value makes the placeholder visible, centered vertically in the 56dp field.
        OriginalSituationInputField(
            label = "ニュースの記事のタイトル",
            value = "",
            placeholder = "例:わたし、女優共主演賞15年ぶりなし",
            singleLine = true,
            onValueChange = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun OriginalSituationInputFieldMultiLinePreview() {
    AppV4Theme {
        // This preview shows the 120dp multi-line layout, with the placeholder aligned to the top.
        OriginalSituationInputField(
            label = "ニュースの記事",
            value = "",
            placeholder = "サンプル記事",
            singleLine = false,
            onValueChange = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun GenerateExampleButtonDisabledPreview() {
    // With enabled false, both the border and the label render in monotone2.
    AppV4Theme {
        GenerateExampleButton(
            enabled = false,
            onClick = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun GenerateExampleButtonPreview() {
    AppV4Theme {
        GenerateExampleButton(
            enabled = true,
            onClick = {},
        )
    }
}
