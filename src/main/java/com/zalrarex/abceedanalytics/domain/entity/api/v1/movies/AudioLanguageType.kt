package com.zalrarex.abceedanalytics.domain.entity.api.v1.movies

import java.util.Locale
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The audio language of a video, written as its ISO 639-1 code in the API and in settings. */
@Serializable
enum class AudioLanguageType(val locale: Locale) {
    @SerialName("en")
    En(Locale.ENGLISH),

    @SerialName("ja")
    Ja(Locale.JAPANESE);

    companion object {
        /** English, the language chosen when nothing else is known. */
        val default: AudioLanguageType = En

        /** The type of a track's language code, e.g. "ja" or "jpn"; any other code counts as [default]. */
        fun fromLocale(language: String?): AudioLanguageType {
            val code = language?.let { Locale(it).language }
            return entries.firstOrNull { it.locale.language == code || it.locale.isO3Language == code } ?: default
        }
    }
}
