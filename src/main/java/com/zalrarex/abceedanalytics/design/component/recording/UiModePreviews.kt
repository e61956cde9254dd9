package com.zalrarex.abceedanalytics.design.component.recording

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/** Previews a component in the light and in the dark ui mode. */
@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO, showBackground = true)
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, showBackground = true)
annotation class UiModePreviews
