/*
 * Shows a full-screen bug report composer: a top bar with a debounced close button and a send
 * action, then a single-line email field above a scrolling multi-line report field. The caller
 * owns the report text: `input` comes in and each edit goes out through onTextChanged. Selection
 * and IME composition stay local so the cursor survives recomposition. The email is held locally,
 * seeded from initialEmail, and passed out through onEmailChanged and onSend. Tapping empty body
 * space clears focus unless a send is running, and an effect scrolls the cursor into view as the
 * keyboard or text layout changes.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion

import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.component.rememberDebouncedClick
import com.zalrarex.abceedanalytics.design.component.debouncedClickable
import com.zalrarex.abceedanalytics.feature.R

/**
 * charLimit is enforced by dropping any edit whose text would exceed it. isSendEnabled both blocks
 * the send click and dims its label. isSending disables the report field and stops
 * tap-to-clear-focus.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BugReportOverlay(
    input: String,
    isSending: Boolean,
    isSendEnabled: Boolean,
    charLimit: Int,
    @StringRes titleResId: Int,
    @StringRes hintResId: Int,
    containerColor: Color,
    textColor: Color,
    hintColor: Color,
    testTagPrefix: String,
    initialEmail: String = "",
    onTextChanged: (String) -> Unit,
    onSend: (String) -> Unit,
    onDismiss: () -> Unit,
    onEmailChanged: (String) -> Unit = {},
) {
    // Captured here because the tap detector below runs outside a composable scope.
    val focusManager = LocalFocusManager.current
    // System back and the close icon both end in onDismiss, so the overlay never closes without
    // the caller knowing.
    BackHandler(onBack = { onDismiss() })

    // Remembered once, so later initialEmail values reach the field only through the effect below.
    var emailText by remember { mutableStateOf(initialEmail) }

    LaunchedEffect(initialEmail) {
        if (emailText.isEmpty() && initialEmail.isNotEmpty()) {
            emailText = initialEmail
        }
    }

    // Scaffold insets are zeroed so each part applies its own: the top bar takes status bars, and
    // the body takes horizontal and bottom system bars plus the IME.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .testTag("$testTagPrefix:bugReportSheet"),
        containerColor = containerColor,
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = stringResource(titleResId),
                        color = textColor,
                        fontSize = 16.sp,
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                    )
                },
                navigationIcon = {
                    IconButton(
                        onClick = rememberDebouncedClick(onClick = onDismiss),
                        modifier = Modifier.size(48.dp)
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.close_v4),
                            contentDescription = stringResource(R.string.common_close),
                            modifier = Modifier.size(16.dp),
                            tint = textColor,
                        )
                    }
                },
                actions = {
                    Box(
                        modifier = Modifier
                            .height(48.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .debouncedClickable(enabled = isSendEnabled) {
                                // Only the email is passed; the report text has already reached
                                // the caller through onTextChanged.
                                onSend(emailText)
                            }
                            .testTag("$testTagPrefix:bugReportSendButton"),
                        contentAlignment = Alignment.Center
                    ) {
                        // Greyed with hintColor when sending is disabled, matching the enabled
                        // flag on the click handler.
                        Text(
                            text = stringResource(R.string.ai_explanation_bug_report_send),
                            modifier = Modifier.padding(horizontal = 16.dp),
                            color = if (isSendEnabled) textColor else hintColor,
                            fontSize = 16.sp,
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                        )
                    }
                },
                windowInsets = WindowInsets.statusBars,
                colors = TopAppBarDefaults.topAppBarColors(containerColor = containerColor),
            )
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom))
                .imePadding()
                .pointerInput(focusManager, isSending) {
                    // The pointerInput keys include isSending so the detector restarts and reads
                    // the current value instead of a stale capture.
                    detectTapGestures {
                        // While a send is running, focus is left where it is.
                        if (!isSending) focusManager.clearFocus()
                    }
                },
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.bug_report_sender),
                    // Consumes taps so the surrounding column does not clear focus
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .pointerInput(Unit) {
                            detectTapGestures { }
                        },
                    color = textColor,
                    fontSize = 16.sp,
                    maxLines = 1,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                )
                // Each edit updates local state and is forwarded to onEmailChanged. The email
                // keyboard type only changes the keyboard layout; nothing validates the address.
                BasicTextField(
                    value = emailText,
                    onValueChange = { newValue ->
                        emailText = newValue
                        onEmailChanged(newValue)
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 16.dp),
                    textStyle = TextStyle(
                        color = textColor,
                        fontSize = 16.sp,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    ),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                    singleLine = true,
                    cursorBrush = SolidColor(textColor),
                    decorationBox = { innerTextField ->
                        if (emailText.isEmpty()) {
                            // The placeholder is drawn beneath the inner field only while the
                            // email is empty.
                            Text(
                                text = stringResource(R.string.bug_report_mail_address),
                                color = hintColor,
                                fontSize = 16.sp,
                                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                            )
                        }
                        innerTextField()
                    }
                )
            }

            // Shared by the field and its hint so both get the same line height: 16 × 1.6 =
            // 25.6sp.
            val fontSize = 16.sp
            val density = LocalDensity.current
            val bringIntoViewRequester = remember { BringIntoViewRequester() }
            // Starts at the end of the initial input, e.g. "abc" gives TextRange(3). It is not
            // reset when input changes from outside.
            var selection by remember { mutableStateOf(TextRange(input.length)) }
            // Keeping the IME composing region local keeps in-progress input intact across
            // recompositions driven by the hoisted text.
            var composition by remember { mutableStateOf<TextRange?>(null) }
            var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
            var isFocused by remember { mutableStateOf(false) }
            // Rebuilt on each recomposition from the caller's text plus the locally held selection
            // and composition.
            val textFieldValue = TextFieldValue(input, selection, composition)
            // Read in pixels. As the keyboard animates, this value changes and relaunches the
            // scroll effect.
            val imeBottom = WindowInsets.ime.getBottom(density)

            // Keeps the cursor visible above the keyboard while typing
            LaunchedEffect(isFocused, imeBottom, textFieldValue.selection, textLayoutResult) {
                // Copied to a local val because a delegated state var cannot be smart-cast after
                // the null check.
                val layoutResult = textLayoutResult
                if (isFocused && layoutResult != null) {
                    // The layout can lag behind the selection, so the offset is clamped to the
                    // laid-out text. A selection end of 10 against 8 laid-out characters gives 8,
                    // which keeps getCursorRect in range.
                    val offset = textFieldValue.selection.end.coerceIn(0, layoutResult.layoutInput.text.length)
                    // Scrolls the enclosing verticalScroll column; a relaunch of the effect
                    // cancels any pending request.
                    bringIntoViewRequester.bringIntoView(layoutResult.getCursorRect(offset))
                }
            }

            // weight(1f) gives this column the height left after the email row, and verticalScroll
            // lets long reports scroll inside it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                BasicTextField(
                    value = textFieldValue,
                    onValueChange = { value ->
                        if (value.text.length <= charLimit) {
                            selection = value.selection
                            composition = value.composition
                            // Cursor moves and composition updates change local state without
                            // notifying the caller.
                            if (value.text != input) {
                                onTextChanged(value.text)
                            }
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .bringIntoViewRequester(bringIntoViewRequester)
                        .onFocusChanged { isFocused = it.isFocused }
                        .testTag("$testTagPrefix:bugReportInput"),
                    enabled = !isSending,
                    textStyle = TextStyle(
                        color = textColor,
                        fontSize = fontSize,
                        lineHeight = (fontSize.value * 1.6f).sp,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    ),
                    onTextLayout = { textLayoutResult = it },
                    cursorBrush = SolidColor(textColor),
                    decorationBox = { innerTextField ->
                        if (input.isEmpty()) {
                            // The hint follows the caller's input rather than the field value, so
                            // it disappears once the caller accepts the first character.
                            Text(
                                text = stringResource(hintResId),
                                color = hintColor,
                                fontSize = fontSize,
                                lineHeight = (fontSize.value * 1.6f).sp,
                                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                            )
                        }
                        innerTextField()
                    }
                )
            }
        }
    }
}
