package com.zalrarex.abceedanalytics.utils.extension

/** How a screen uses the window: upright with system bars, or landscape with the bars hidden. */
enum class WindowMode(val isFullScreen: Boolean) {
    Portrait(false),
    FullscreenLandscape(true),
}
