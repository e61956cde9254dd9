/*
 * Lays out the Talk Cafe character chooser as a heading, rows of two cards, the difficulty
 * selector and an optional free-count line. It holds no state. Selection, the character whose
 * preview was requested and whether audio is playing all arrive as parameters, and taps go back
 * out through the two callbacks. Each card stacks a square, cropped image with
 * TalkCafeCharacterIndicator in its top-end corner over clipped name, country and description
 * text. Test tags mark the grid, each card by character id, and the free-count line.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.entry.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeEnglishDifficulty
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.TalkCafeEntryContract

/**
 * This is the number of cards per row, and the spacer count below is derived from it.
 */
private const val GRID_COLUMN_COUNT = 2
private val CARD_SHAPE = RoundedCornerShape(16.dp)

/**
 * The character choice of the Talk Cafe entry: a two-column grid of character cards, the English
 * difficulty selector and, when the user has a free allowance, the free conversations left.
 * Tapping a card selects the character (the view model also plays its voice sample); the
 * indicator on each card shows selection and sample playback.
 */
@Composable
fun TalkCafeCharacterGrid(
    characters: List<TalkCafeEntryContract.CharacterUiModel>,
    selectedCharacterId: Int?,
    selectedEnglishDifficulty: TalkCafeEnglishDifficulty,
    playingPreviewCharacterId: Int?,
    freeRemainingCount: Int?,
    onSelectCharacter: (Int) -> Unit,
    onSelectEnglishDifficulty: (TalkCafeEnglishDifficulty) -> Unit,
    isPreviewAudioPlaying: Boolean = false,
    shouldAnimateCharacterSelection: Boolean = false,
    cardReduceMotion: Boolean = false,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .testTag("talk_cafe_entry_character_grid"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(
            text = stringResource(R.string.talk_cafe_entry_character_heading),
            color = colors.monotone1,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
        // chunked keeps list order. For example, five characters give rows of 2, 2 and 1. An empty
        // list gives no rows, but the heading, the selector and the optional count still show.
        characters.chunked(GRID_COLUMN_COUNT).forEach { rowCharacters ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Each card's flags come from comparing ids. isPlaying needs both a matching
                // preview id and isPreviewAudioPlaying, so a requested preview whose audio has not
                // started sets only isPreviewRequested.
                rowCharacters.forEach { character ->
                    CharacterCard(
                        character = character,
                        isSelected = character.id == selectedCharacterId,
                        isPreviewRequested = character.id == playingPreviewCharacterId,
                        isPlaying = character.id == playingPreviewCharacterId && isPreviewAudioPlaying,
                        shouldAnimate = shouldAnimateCharacterSelection,
                        reduceMotion = cardReduceMotion,
                        onClick = { onSelectCharacter(character.id) },
                        modifier = Modifier.weight(1f),
                    )
                }
                // An odd last row keeps its card at column width.
                repeat(GRID_COLUMN_COUNT - rowCharacters.size) {
                    // In the five-character example the last row has one card, so 2 - 1 = 1
                    // equally weighted spacer fills the second column. A full row gets none.
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
        // The selected difficulty and the callback pass straight through without being changed
        // here.
        TalkCafeEnglishDifficultySelector(
            selectedDifficulty = selectedEnglishDifficulty,
            onSelect = onSelectEnglishDifficulty,
        )
        // Null means no free allowance applies (for example a subscriber), so nothing is shown.
        if (freeRemainingCount != null) {
            // The count is a format argument of the string, so zero still shows the line; only
            // null hides it.
            Text(
                text = stringResource(R.string.talk_cafe_entry_free_remaining_count, freeRemainingCount),
                color = colors.monotone2,
                fontSize = 12.sp,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .testTag("talk_cafe_entry_free_remaining_count"),
            )
        }
    }
}

@Composable
private fun CharacterCard(
    character: TalkCafeEntryContract.CharacterUiModel,
    isSelected: Boolean,
    isPreviewRequested: Boolean,
    isPlaying: Boolean,
    shouldAnimate: Boolean,
    reduceMotion: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    // clip comes before background and clickable, so both the fill and the touch feedback stay
    // inside the rounded shape. The 8 dp padding comes after clickable, so taps on the card's
    // margin count too. A selected card gets a 2 dp monotone1 border; the others get 1 dp
    // monotone5.
    Column(
        modifier = modifier
            .clip(CARD_SHAPE)
            .background(colors.monotone8)
            .border(
                width = if (isSelected) 2.dp else 1.dp,
                color = if (isSelected) colors.monotone1 else colors.monotone5,
                shape = CARD_SHAPE,
            )
            .clickable(onClick = onClick)
            .padding(8.dp)
            .testTag("talk_cafe_entry_character_${character.id}"),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            // aspectRatio(1f) after fillMaxWidth makes the image as tall as the card is wide, and
            // Crop fills that square. The monotone6 background is what shows wherever the image
            // does not cover it.
            AsyncImage(
                model = character.imageUrl,
                contentDescription = character.name,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(12.dp))
                    .background(colors.monotone6),
                contentScale = ContentScale.Crop,
            )
            // The indicator is declared after the image in the Box, so it draws on top, aligned to
            // the top-end corner and inset by 4 dp.
            TalkCafeCharacterIndicator(
                isSelected = isSelected,
                isPreviewRequested = isPreviewRequested,
                isPlaying = isPlaying,
                shouldAnimate = shouldAnimate,
                reduceMotion = reduceMotion,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(4.dp),
            )
        }
        // The name is held to one line and ends in an ellipsis when it overflows.
        Text(
            text = character.name,
            color = colors.monotone1,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // The country is held to one line but sets no overflow, so long text is clipped rather
        // than ending in an ellipsis.
        Text(
            text = character.country,
            color = colors.monotone3,
            fontSize = 11.sp,
            maxLines = 1,
        )
        // The description allows two lines. Cards in the same row size to their own content, so
        // their heights can differ when the texts do.
        Text(
            text = character.description,
            color = colors.monotone2,
            fontSize = 12.sp,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
