package com.zalrarex.abceedanalytics.domain.value

/**
 * The plans in the comparison table, in column order, with the features each includes. The paid
 * plans share the basic study tools; Pro has every feature.
 */
enum class PlanType(val features: Set<Feature>) {
    FREE(FREE_FEATURES),
    VIDEO(BASIC_FEATURES + setOf(Feature.MOVIE_DRAMA_UNLIMITED, Feature.DAILY_PHRASE)),
    CONVERSATION(BASIC_FEATURES + setOf(Feature.AI_CONVERSATION_LESSON)),
    PRO(Feature.entries.toSet()),
}

private val FREE_FEATURES: Set<Feature>
    get() = setOf(
        Feature.FULL_AUDIO_ACCESS,
        Feature.PLAYBACK_CONTROL,
        Feature.AUTO_MARKING,
        Feature.STUDY_TIMER,
    )

private val BASIC_FEATURES: Set<Feature>
    get() = FREE_FEATURES + setOf(
        Feature.UNLIMITED_MY_LIST,
        Feature.UNLIMITED_HISTORY,
        Feature.MY_VOCABULARY,
        Feature.REGISTERED_VOCABULARY,
        Feature.DICTIONARY,
    )
