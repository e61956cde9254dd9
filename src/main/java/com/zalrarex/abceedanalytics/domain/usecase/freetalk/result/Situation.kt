/*
 * Holds one free-talk situation: id, title, description, character and background image URL.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freetalk.result

data class Situation(
        val id: Int,
        val title: String,
        val description: String,
        val character: Character,
        val backgroundImageUrl: String,
)
