/*
 * Lists mouth shapes, each with the string Moshi reads and writes and a position index; next()
 * steps through them in declaration order.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable
import com.squareup.moshi.Json

@Serializable
enum class CharacterLip(val rawValue: String, val pos: Int) {
    @Json(name = "n")
    N("n", 0),

    @Json(name = "a")
    A("a", 0),

    @Json(name = "i")
    I("i", 1),

    @Json(name = "u")
    U("u", 2),

    @Json(name = "e")
    E("e", 3),

    @Json(name = "o")
    O("o", 4),
    ;


    /**
     * Matches on rawValue, so N gives A and O gives null; N and A share pos 0, so pos alone cannot
     * tell them apart.
     */
    fun next(): CharacterLip? {
        return when (rawValue) {
            N.rawValue -> A
            A.rawValue -> I
            I.rawValue -> U
            U.rawValue -> E
            E.rawValue -> O
            O.rawValue -> null
            else -> null
        }
    }
}
