/*
 * Maps special keyboard keys to capitalized raw codes and to shorter lowercase labels.
 */
package com.zalrarex.abceedanalytics.domain.value

enum class KeyBoardKeyType(val rawValue: String) {
    space("Space"),
    next("Next"),
    prev("Prev"),
    delete("Delete");

    val displayText: String
        get() = when (this) {
            space -> "space"
            next -> "next"
            prev -> "prev"
            // Delete is shortened to "del", unlike the other labels.
            delete -> "del"
        }
}
