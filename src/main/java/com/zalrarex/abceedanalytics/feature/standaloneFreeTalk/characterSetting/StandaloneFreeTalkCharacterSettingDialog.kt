/*
 * Shows a full-screen dialog where the user picks a conversation character from a grid, plays a
 * sample and confirms the choice. The entry composable wires in a Hilt ViewModel and collects its
 * state. It sends OnStart with the caller's initial id once, forwards every user action as an
 * Intent, and turns the ViewModel's Confirm and Dismiss effects into the caller's callbacks. The
 * layout lives in a stateless content composable that only reads State and emits Intents, so the
 * previews drive it with fixed State values. That content stacks a scrollable column (heading,
 * selected character, grid) under a loading spinner and a bottom confirm bar.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.characterSetting

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.zalrarex.abceedanalytics.design.R as DesignResources
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R as FeatureResources
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkCharacterSettingContract
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkCharacterSettingTestTags
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.FreeTalkPrimaryButton

/**
 * Caps the width of the scrolling column and of the confirm button, so on wide screens both stay
 * centred at 400dp instead of stretching.
 */
private val MAX_CONTENT_WIDTH = 400.dp
/**
 * Number of items per grid row; CharacterGrid splits the list into chunks of this size and pads
 * short rows, so changing it reshapes the whole grid.
 */
private const val GRID_COLUMN_COUNT = 4
/**
 * Visual enlargement of the selected grid circle: 64dp times 1.25 is drawn at 80dp while its
 * layout slot stays 64dp, so it spills into the row spacing around it.
 */
private const val SELECTED_ITEM_SCALE = 1.25f
private val GRID_ITEM_SIZE = 64.dp
/**
 * Being 12dp shorter than GRID_ITEM_SIZE and bottom-aligned, the image leaves a band of background
 * colour at the top of each circle.
 */
private val GRID_ITEM_IMAGE_HEIGHT = 52.dp

/**
 * Renders the content with the contract's default State and a no-op intent handler, so the layout
 * can be checked without a ViewModel.
 */
@Preview
@Composable
private fun CharacterSettingContentEmptyPreview() {
    AppV4Theme {
        StandaloneFreeTalkCharacterSettingContent(
            state = StandaloneFreeTalkCharacterSettingContract.State(),
            onIntent = {},
        )
    }
}

/**
 * Eight sample characters fill exactly two rows of GRID_COLUMN_COUNT, so no padding Spacers appear
 * in the preview. Only the first entry has a non-empty description, so it is also the longest one
 * used to size the description card. The value is internal, so it is visible to other files in the
 * same module.
 */
internal val previewCharacterList = listOf(
    StandaloneFreeTalkCharacterSettingContract.CharacterItemUiModel(
        1,
        "Mike",
        "US",
        "アメリカ・フロリダ州出身。現在は東京の英会話スクールで働いている。しっかりものだがおっちょこちょい。",
        "",
        "",
        "",
    ),
    StandaloneFreeTalkCharacterSettingContract.CharacterItemUiModel(2, "Olivia", "GB", "", "", "", ""),
    StandaloneFreeTalkCharacterSettingContract.CharacterItemUiModel(3, "Ryan", "CA", "", "", "", ""),
    StandaloneFreeTalkCharacterSettingContract.CharacterItemUiModel(4, "Sophie", "AU", "", "", "", ""),
    StandaloneFreeTalkCharacterSettingContract.CharacterItemUiModel(5, "Lisa", "US", "", "", "", ""),
    StandaloneFreeTalkCharacterSettingContract.CharacterItemUiModel(6, "Jake", "GB", "", "", "", ""),
    StandaloneFreeTalkCharacterSettingContract.CharacterItemUiModel(7, "Paula", "CA", "", "", "", ""),
    StandaloneFreeTalkCharacterSettingContract.CharacterItemUiModel(8, "Liam", "AU", "", "", "", ""),
)

/**
 * Uses selectedCharacterId 1 with loading finished, so the first grid item is drawn enlarged with
 * its shadow and no spinner is shown.
 */
@Preview
@Composable
private fun CharacterSettingContentLoadedPreview() {
    AppV4Theme {
        StandaloneFreeTalkCharacterSettingContent(
            state = StandaloneFreeTalkCharacterSettingContract.State(
                characterList = previewCharacterList,
                selectedCharacterId = 1,
                isLoading = false,
            ),
            onIntent = {},
        )
    }
}

/**
 * Callers pass the character to preselect, or null. They then receive either onConfirm with the
 * chosen model followed by onDismiss, or onDismiss alone. UI events never call these callbacks
 * directly; every close or confirm goes through the ViewModel and comes back as an Effect.
 */
@Composable
fun StandaloneFreeTalkCharacterSettingDialog(
    initialCharacterId: Int?,
    onConfirm: (StandaloneFreeTalkCharacterSettingContract.CharacterItemUiModel) -> Unit,
    onDismiss: () -> Unit,
    viewModel: StandaloneFreeTalkCharacterSettingViewModel = hiltViewModel(),
) {
    // Collects only while the lifecycle is at least STARTED and recomposes the content on each new
    // State.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // 初期表示時に選択中のキャラクター ID を ViewModel に渡す。
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once when the dialog enters composition; a later change to
        // initialCharacterId while the dialog stays shown is not sent again.
        viewModel.handleIntent(
            StandaloneFreeTalkCharacterSettingContract.Intent.OnStart(initialCharacterId),
        )
    }

    // ViewModel の Effect を購読し、呼び出し側のコールバックへ伝える。
    LaunchedEffect(Unit) {
        // Runs while the dialog stays composed and is cancelled when it leaves. Because the key is
        // Unit, the onConfirm and onDismiss used here are the ones from the first composition.
        viewModel.effect.collect { effect ->
            when (effect) {
                // Dismiss closes the dialog without reporting any selection.
                StandaloneFreeTalkCharacterSettingContract.Effect.Dismiss -> onDismiss()
                is StandaloneFreeTalkCharacterSettingContract.Effect.Confirm -> {
                    // The ViewModel asks for confirm and dismiss as one effect. So the caller
                    // receives the chosen character first and is then closed, in that order. Swapping the
                    // two lines would close the dialog before the caller sees the selection.
                    onConfirm(effect.character)
                    onDismiss()
                }
            }
        }
    }

    // Back press does not close the dialog directly. It sends OnClickClose, the same Intent as the
    // header's close button, so both paths reach the caller only through an Effect.
    Dialog(
        onDismissRequest = { viewModel.handleIntent(StandaloneFreeTalkCharacterSettingContract.Intent.OnClickClose) },
        // back で閉じる。外側タップでは閉じない。全画面表示のためプラットフォーム既定幅は使わない。
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        ),
    ) {
        // The content's only output is the ViewModel's handleIntent, so every tap in the layout
        // becomes an Intent.
        StandaloneFreeTalkCharacterSettingContent(
            state = state,
            onIntent = viewModel::handleIntent,
        )
    }
}

/**
 * Keeps no state of its own apart from the scroll position; everything shown comes from State. It
 * is public, so it can be rendered with fixed State values, as the previews do.
 */
@Composable
fun StandaloneFreeTalkCharacterSettingContent(
    state: StandaloneFreeTalkCharacterSettingContract.State,
    onIntent: (StandaloneFreeTalkCharacterSettingContract.Intent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current

    // The Box layers its children in order: the scrolling column at the back, the spinner over it
    // and the bottom bar on top. Status bar insets are applied here for the whole screen, while
    // the bottom bar applies navigation bar insets itself.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colors.monotone6)
            .statusBarsPadding()
            .testTag("free_talk_character_setting_dialog"),
    ) {
        // The header sits outside the scroll area, so it stays fixed while the inner column
        // scrolls within the remaining height given by weight(1f).
        Column(modifier = Modifier.fillMaxSize()) {
            CharacterSettingHeader(
                onClose = { onIntent(StandaloneFreeTalkCharacterSettingContract.Intent.OnClickClose) },
            )
            // タブレットなどの大画面でも中身が広がりすぎないよう幅を制限し、中央に寄せる。
            Column(
                modifier = Modifier
                    .weight(1f)
                    .widthIn(max = MAX_CONTENT_WIDTH)
                    .align(Alignment.CenterHorizontally)
                    .verticalScroll(rememberScrollState()),
            ) {
                // §（1）heading。
                Text(
                    text = stringResource(FeatureResources.string.standalone_free_talk_character_setting_heading),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    color = colors.monotone1,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )

                // §（2）選択中のキャラクター画像と紹介文。
                state.selectedCharacter?.let { character ->
                    SelectedCharacterArea(
                        model = character,
                        playingAudio = state.isPlayingAudio,
                        onPlayAudio = { onIntent(StandaloneFreeTalkCharacterSettingContract.Intent.OnClickPlayAudio) },
                    )
                    // The longest description is chosen from all characters, not just the selected
                    // one; maxByOrNull keeps the first on ties. With the preview list, Mike wins
                    // because every other description is empty. An empty list yields null, which
                    // orEmpty below turns into a String.
                    val maxLengthDescription = state.characterList.maxByOrNull { it.description.length }
                    val description = maxLengthDescription?.description.orEmpty()
                    // The card gets both the selected model and the longest text, so its height
                    // depends on the whole list rather than on the current selection.
                    CharacterDescriptionCard(model = character, description = description)
                }

                // §（3）キャラクター選択グリッド。
                CharacterGrid(
                    list = state.characterList,
                    selectedId = state.selectedCharacterId,
                    onClick = { onIntent(StandaloneFreeTalkCharacterSettingContract.Intent.OnSelectCharacter(it)) },
                )
                // keep clear of the bottom bar.
                Spacer(modifier = Modifier.height(80.dp))
            }
        }

        // §（4）characterList loading。
        if (state.isLoading && state.characterList.isEmpty()) {
            // The spinner appears only while loading and the list is still empty; loading with a
            // list already present leaves the grid visible and shows no spinner.
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }

        // §（5）bottom bar (CTA)。
        ConfirmBottomBar(
            enabled = state.isConfirmEnabled,
            onConfirm = { onIntent(StandaloneFreeTalkCharacterSettingContract.Intent.OnClickConfirm) },
            modifier = Modifier.align(Alignment.BottomCenter),
        )
    }
}

// MARK: - Header

@Composable
private fun CharacterSettingHeader(onClose: () -> Unit, modifier: Modifier = Modifier) {
    val colors = LocalAppV4Colors.current
    // Fixed 48dp header row; the close icon is 16dp, but its IconButton keeps a 48dp touch area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(
            onClick = onClose,
            modifier = Modifier
                .size(48.dp)
                .testTag("free_talk_character_setting_close_button"),
        ) {
            Icon(
                painter = painterResource(DesignResources.drawable.close_v4),
                contentDescription = stringResource(DesignResources.string.close),
                modifier = Modifier.size(16.dp),
                tint = colors.monotone1,
            )
        }

        // The title follows the button with no spacing or weight, so it sits on the left next to
        // the close button.
        Text(
            text = stringResource(FeatureResources.string.standalone_free_talk_character_setting_title),
            color = colors.monotone1,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
        )
    }
}

// MARK: - Confirm bottom bar

@Composable
private fun ConfirmBottomBar(enabled: Boolean, onConfirm: () -> Unit, modifier: Modifier = Modifier) {
    val colors = LocalAppV4Colors.current
    // Overlaid at the bottom of the screen rather than placed in the column. The gradient fades
    // from transparent to monotone8, so grid items scrolled underneath blend into the bar.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(Brush.verticalGradient(listOf(Color.Transparent, colors.monotone8)))
            .navigationBarsPadding()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The width is capped at MAX_CONTENT_WIDTH and then filled, so the button matches the
        // content column up to 400dp; enabled comes straight from state.isConfirmEnabled.
        FreeTalkPrimaryButton(
            text = stringResource(FeatureResources.string.standalone_free_talk_character_setting_confirm),
            onClick = onConfirm,
            modifier = Modifier
                .widthIn(max = MAX_CONTENT_WIDTH)
                .fillMaxWidth()
                .testTag("free_talk_character_setting_confirm_button"),
            enabled = enabled,
        )
    }
}

// MARK: - description

/**
 * 選択中キャラクターの上半身画像 + 音声再生ボタン。
 */
@Composable
private fun SelectedCharacterArea(
    model: StandaloneFreeTalkCharacterSettingContract.CharacterItemUiModel,
    playingAudio: Boolean,
    onPlayAudio: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    // The area is square: with the column at its 400dp cap, removing 64dp on each side leaves
    // 272dp by 272dp. clipToBounds keeps the cropped image inside it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 64.dp)
            .aspectRatio(1f)
            .clipToBounds(),
    ) {
        // The image has no content description, so screen readers skip it; Crop fills the square
        // and cuts off any overflow.
        AsyncImage(
            model = model.upperBodyImageUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .clipToBounds()
                .testTag("free_talk_character_setting_selected_image"),
            contentScale = ContentScale.Crop,
        )
        // Drawn over the image, centred 16dp above its bottom edge; it only forwards the tap to
        // onPlayAudio, which the content turns into OnClickPlayAudio.
        Button(
            onClick = onPlayAudio,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 16.dp)
                .heightIn(min = 32.dp)
                .testTag("free_talk_character_setting_play_audio_button"),
            shape = RoundedCornerShape(100.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = colors.monotone1,
                contentColor = colors.monotone8,
            ),
            elevation = ButtonDefaults.buttonElevation(defaultElevation = 8.dp),
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 6.dp),
        ) {
            Icon(imageVector = Icons.Filled.PlayArrow, contentDescription = null)
        }
    }
}

/** キャラクターの紹介文カード。monotone8 の角丸背景 + 名前 + 国旗 + 紹介文。 */
@Composable
private fun CharacterDescriptionCard(
    model: StandaloneFreeTalkCharacterSettingContract.CharacterItemUiModel,
    description: String,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    // The outer Box adds side margins; the inner Column draws the rounded monotone8 card inside
    // those margins.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.monotone8, RoundedCornerShape(16.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = model.name,
                    color = colors.monotone1,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                )
                // The raw country code is the flag's content description; countryFlagRes picks the
                // drawable.
                Image(
                    painter = painterResource(countryFlagRes(model.country)),
                    contentDescription = model.country,
                    modifier = Modifier.size(width = 32.dp, height = 24.dp),
                )
            }
            // Both texts must share font size, weight, alignment and lineHeight, or the hidden one
            // will no longer measure the height the visible one needs. The lineHeight of 25.6sp is
            // 1.6 times the 16sp font size.
            Box(contentAlignment = Alignment.TopCenter) {
                // 最も長い紹介文を非表示で配置し、キャラクターを切り替えてもカードの高さが変わらないようにする（読み上げ対象外）。
                Text(
                    text = description,
                    modifier = Modifier
                        .fillMaxWidth()
                        .alpha(0f)
                        .clearAndSetSemantics { },
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    lineHeight = 25.6.sp,
                )
                // Drawn on top of the hidden text and aligned to the top, so a shorter description
                // leaves blank space below instead of shrinking the card.
                Text(
                    text = model.description,
                    modifier = Modifier.fillMaxWidth(),
                    color = colors.monotone1,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    lineHeight = 25.6.sp,
                )
            }
        }
    }
}

// MARK: - Character grid

@Composable
private fun CharacterGrid(
    list: List<StandaloneFreeTalkCharacterSettingContract.CharacterItemUiModel>,
    selectedId: Int?,
    onClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // chunked splits the list into rows of GRID_COLUMN_COUNT, so 6 characters give rows of 4
        // and 2. An empty list draws no rows and leaves only the padding.
        list.chunked(GRID_COLUMN_COUNT).forEach { row ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Each item gets weight(1f), so every cell has the same width. Selection is
                // matched by id, so a null selectedId highlights nothing.
                row.forEach { model ->
                    CharacterGridItem(
                        model = model,
                        selected = selectedId == model.id,
                        onClick = onClick,
                        modifier = Modifier.weight(1f),
                    )
                }
                // 行の最後が GRID_COLUMN_COUNT 枚に足りない場合は空きを Spacer で埋め、列幅を揃える。
                repeat(GRID_COLUMN_COUNT - row.size) {
                    // In the 6-character example the second row gets 4 - 2 = 2 Spacers, so its two
                    // items keep the width of the columns above instead of each taking half the
                    // row.
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

@Composable
private fun CharacterGridItem(
    model: StandaloneFreeTalkCharacterSettingContract.CharacterItemUiModel,
    selected: Boolean,
    onClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    // 選択中は拡大し、影を付ける。
    val scale = if (selected) SELECTED_ITEM_SCALE else 1f
    // Only the selected item casts a shadow; 0dp draws none.
    val elevation = if (selected) 16.dp else 0.dp
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // Modifier order matters here. scale comes before shadow, clip, background and clickable,
        // so all of them grow with the circle, while size keeps the layout slot at GRID_ITEM_SIZE.
        // The click reports model.id, which the content turns into OnSelectCharacter.
        Box(
            modifier = Modifier
                .size(GRID_ITEM_SIZE)
                .scale(scale)
                .semantics {
                    // Exposes the selection and the button role to accessibility services, since
                    // the enlarged look by itself is not announced.
                    this.selected = selected
                    role = Role.Button
                }
                .shadow(
                    elevation = elevation,
                    shape = CircleShape,
                    ambientColor = Color(0x3D000000),
                    spotColor = Color(0x3D000000),
                )
                .clip(CircleShape)
                .background(colors.systemWhite1)
                .clickable { onClick(model.id) }
                .testTag(StandaloneFreeTalkCharacterSettingTestTags.characterItem(model.id)),
        ) {
            // Bottom-aligned and cropped to GRID_ITEM_IMAGE_HEIGHT, so the circular clip trims its
            // lower corners; the character name is its content description.
            AsyncImage(
                model = model.imageUrl,
                contentDescription = model.name,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(GRID_ITEM_IMAGE_HEIGHT),
                alignment = Alignment.BottomCenter,
                contentScale = ContentScale.Crop,
            )
        }
    }
}

/**
 * Maps four country codes to flag drawables. Any other code, including lowercase forms, falls back
 * to the same flag as "US".
 */
@DrawableRes
private fun countryFlagRes(country: String): Int = when (country) {
    "US" -> DesignResources.drawable.flag_america
    "GB" -> DesignResources.drawable.flag_united_kingdom
    "AU" -> DesignResources.drawable.flag_australia
    "CA" -> DesignResources.drawable.flag_canada
    else -> DesignResources.drawable.flag_america
}
