/*
 * Six lip shapes, one of which each LipMotion carries.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freetalk

enum class LipShape {
    N,
    A,
    I,
    U,
    E,
    O
}
