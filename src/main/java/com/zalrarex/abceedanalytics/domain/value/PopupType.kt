/*
 * Introductory popup kinds, where each string raw value equals its constant's name.
 */
package com.zalrarex.abceedanalytics.domain.value

enum class PopupType(val rawValue: String) {
    introduceContents("introduceContents"),
    firstIntroduce("firstIntroduce"),
    myBookIntroduce("myBookIntroduce"),
    narrowDownIntroduce("narrowDownIntroduce"),
    soundButtonIntroduce("soundButtonIntroduce"),
    studyIntroduce("studyIntroduce"),
    soundDLIntroduce("soundDLIntroduce"),
    contentDLIntroduce("contentDLIntroduce"),
    contentNavIntroduce("contentNavIntroduce"),
    contentHeaderIntroduce("contentHeaderIntroduce");

    /**
     * An instance property that returns every constant. values() yields a new array on each call,
     * no matter which constant it is read from.
     */
    val popUpTypes: Array<PopupType>
        get() = values()
}
