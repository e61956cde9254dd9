/*
 * Models two conversation learning styles; fromName catches the exception valueOf throws for an
 * unmatched name and returns Scenario instead.
 */
package com.zalrarex.abceedanalytics.domain.value

enum class ConversationLearningStyle { Scenario, FreeTalk;
    val isFreeTalk: Boolean get() = this == FreeTalk
    companion object{
        val default: ConversationLearningStyle = Scenario
        fun fromName(name: String) = runCatching {
            ConversationLearningStyle.valueOf(name)
        }.getOrDefault(default)
    }
}
