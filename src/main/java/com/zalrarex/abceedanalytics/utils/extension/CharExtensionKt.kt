/*
 * Letter checks limited to ASCII A–Z and a–z; accented and non-Latin letters return false.
 */
package com.zalrarex.abceedanalytics.utils.extension

internal fun Char.isAlphabet(): Boolean = isUppercase() || isLowercase()

private val AtoZ = 'A'..'Z'
private val atoz = 'a'..'z'

internal fun Char.isUppercase() = this in AtoZ

internal fun Char.isLowercase() = this in atoz
