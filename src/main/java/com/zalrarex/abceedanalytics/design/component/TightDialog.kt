/*
 * Shows a modal dialog with an optional bold title, a message and a right-aligned row of one or
 * two text buttons, drawn on a rounded card. Colors are read from LocalAppV4Colors at composition:
 * monotone8 fills the card and monotone1 colors all text, except the confirm label when
 * confirmTextColor is given. onDismiss is used both for the window's dismiss request (back press
 * or outside tap, if allowed) and for the dismiss button, so callers handle both through one
 * callback. Neither button hides the dialog by itself, so the caller must stop composing it from
 * its callbacks.
 */
package com.zalrarex.abceedanalytics.design.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.foundation.shape.RoundedCornerShape
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors

/**
 * Button test tags are built from testTagPrefix, so the default gives "tightDialog:confirmButton"
 * and "tightDialog:dismissButton". The dismiss tag exists only when dismissText is non-null.
 */
@Composable
fun TightDialog(
    title: String?,
    message: String,
    modifier: Modifier = Modifier,
    confirmText: String = "OK",
    dismissText: String? = null,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    dismissOnBackPress: Boolean = true,
    dismissOnClickOutside: Boolean = true,
    confirmTextColor: Color? = null,
    testTagPrefix: String = "tightDialog"
) {
    val colors = LocalAppV4Colors.current
    val monotone8 = colors.monotone8
    val monotone1 = colors.monotone1
    // A null override falls back to monotone1. The result is passed both as the button's content
    // color and as the Text color, so the label keeps the override.
    val resolvedConfirmTextColor = confirmTextColor ?: monotone1

    // Back press and outside taps reach onDismiss only when their flags are true. With both flags
    // false, the buttons are the only way to close the dialog.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = dismissOnBackPress,
            dismissOnClickOutside = dismissOnClickOutside
        )
    ) {
        // The caller's modifier sizes the card inside the dialog window, not the window itself.
        // The 8dp shadow gives the card its visible lift.
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(8.dp),
            color = monotone8,
            tonalElevation = 0.dp,
            shadowElevation = 8.dp
        ) {
            // Bottom padding is zero, so the space under the buttons comes only from the buttons'
            // own height, since their content padding is removed.
            Column(
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                    bottom = 0.dp
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title and its spacing are shown only when a title is given
                if (title != null) {
                    // Turning off font padding keeps the gaps exactly as set by the Spacers, for
                    // example 8dp between title and message.
                    Text(
                        text = title,
                        color = monotone1,
                        fontSize = 16.sp,
                        style = TextStyle(
                            fontWeight = FontWeight.Bold,
                            platformStyle = PlatformTextStyle(includeFontPadding = false)
                        )
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                }
                Text(
                    text = message,
                    color = monotone1,
                    fontSize = 16.sp,
                    style = TextStyle(
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
                Spacer(modifier = Modifier.height(16.dp))
                // End arrangement packs the buttons to the right. Dismiss is placed before
                // confirm, so confirm is always rightmost.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // When dismissText is null, both the dismiss button and its 12dp gap are left
                    // out, leaving confirm alone.
                    if (dismissText != null) {
                        TextButton(
                            onClick = onDismiss,
                            modifier = Modifier.testTag("$testTagPrefix:dismissButton"),
                            colors = ButtonDefaults.textButtonColors(contentColor = monotone1),
                            contentPadding = PaddingValues(0.dp)
                        ) {
                            Text(
                                text = dismissText,
                                color = monotone1,
                                fontSize = 14.sp,
                                style = TextStyle(
                                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                                )
                            )
                        }
                        Spacer(modifier = Modifier.width(12.dp))
                    }
                    TextButton(
                        onClick = onConfirm,
                        modifier = Modifier.testTag("$testTagPrefix:confirmButton"),
                        colors = ButtonDefaults.textButtonColors(contentColor = resolvedConfirmTextColor),
                        contentPadding = PaddingValues(0.dp)
                    ) {
                        // The confirm label is bold and the dismiss label is not, which marks the
                        // primary action.
                        Text(
                            text = confirmText,
                            color = resolvedConfirmTextColor,
                            fontSize = 14.sp,
                            style = TextStyle(
                                fontWeight = FontWeight.Bold,
                                platformStyle = PlatformTextStyle(includeFontPadding = false)
                            )
                        )
                    }
                }
            }
        }
    }
}
