/*
 * Prefixes a purpose with a bullet, e.g. "speaking" becomes "・speaking".
 */
package com.zalrarex.abceedanalytics.presentation.video.top

@JvmField
internal val PurposeBulletFormatter = { it: String -> "・$it" }
