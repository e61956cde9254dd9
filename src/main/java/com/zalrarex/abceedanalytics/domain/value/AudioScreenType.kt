/*
 * Enumerates five audio-related screens with integer codes one through five.
 */
package com.zalrarex.abceedanalytics.domain.value

enum class AudioScreenType(val rawValue: Int) {
    MARKSHEET(1),
    AUDIO(2),
    RESULT(3),
    CONTENTS(4),
    NEWS(5)
}
