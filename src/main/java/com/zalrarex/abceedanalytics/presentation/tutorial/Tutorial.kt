/*
 * Lists three tutorial kinds, and their ordinals follow declaration order, so FooterButtons is 0.
 */
package com.zalrarex.abceedanalytics.presentation.tutorial

enum class Tutorial {
    FooterButtons,
    AudioBar,
    TextSelection
}
