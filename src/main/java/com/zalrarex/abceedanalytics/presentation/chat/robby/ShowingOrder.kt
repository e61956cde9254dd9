/*
 * Names the two creation-time sort directions a list can be shown in.
 */
package com.zalrarex.abceedanalytics.presentation.chat.robby

enum class ShowingOrder {
    //古い順
    AscCreateAt,
    //新しい順
    DescCreateAt
}
