/*
 * Declares an enum with exactly two constants, Horizontal and Stacked.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.promotion

enum class ActionBarSlot { Horizontal, Stacked }
