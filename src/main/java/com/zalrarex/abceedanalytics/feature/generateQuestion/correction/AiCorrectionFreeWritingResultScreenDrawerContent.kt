/*
 * Wraps the free-writing correction result screen in a modal drawer whose side panel shows the
 * correction history. Construction captures the drawer state, screen state and callbacks, and
 * calling the instance renders them, so the history panel and the main content share one state and
 * one intent handler.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import com.zalrarex.abceedanalytics.design.theme.AppV4ColorScheme

/**
 * invoke reads only these constructor values, so new screen state reaches the UI only through a
 * new instance.
 */
internal class AiCorrectionFreeWritingResultScreenDrawerContent(
    private val drawerState: DrawerState,
    private val canOpenDrawer: Boolean,
    private val state: AiCorrectionFreeWritingResultContract.State,
    private val drawerShouldBeOpen: MutableState<Boolean>,
    private val onIntent: (AiCorrectionFreeWritingResultContract.Intent) -> Unit,
    private val colors: AppV4ColorScheme,
    private val onFabPositioned: (Offset) -> Unit,
) {
    /**
     * As an operator, the instance is called like a composable function. The padding applies to
     * the whole drawer, panel included.
     */
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues,
    ) {
        // Swipe gestures work only when canOpenDrawer is true, while drawerState still drives
        // opening and closing.
        ModalNavigationDrawer(
            drawerContent = {
                AiCorrectionHistoryDrawer(
                    state = state,
                    drawerShouldBeOpen = drawerShouldBeOpen,
                    onIntent = onIntent,
                )
            },
            modifier = Modifier.padding(paddingValues),
            drawerState = drawerState,
            gesturesEnabled = canOpenDrawer,
            content = {
                FreeWritingResultContent(
                    state = state,
                    onIntent = onIntent,
                    colors = colors,
                    onFabPositioned = onFabPositioned,
                )
            },
        )
    }
}
