/*
 * Holds an immutable record of the current and previous activity, the process state, the last
 * transition and its uptime, with defaults for the state before any event. toCustomKeys flattens
 * the record into string pairs for a sink. activityIdentifier turns a raw class name into a
 * bounded token for the activity fields.
 */
package com.zalrarex.abceedanalytics.data.anr

internal data class AnrDiagnosticSnapshot(
    val currentActivity: String = NONE,
    val previousActivity: String = NONE,
    val processState: String = PROCESS_UNKNOWN,
    val lastTransition: String = TRANSITION_INITIAL,
    val transitionUptimeMs: Long = 0L,
) {
    /**
     * Always emits six entries, schema version included; the uptime becomes its decimal string,
     * e.g. 1500L gives "1500".
     */
    fun toCustomKeys(): Map<String, String> = mapOf(
        KEY_SCHEMA to SCHEMA_VERSION,
        KEY_CURRENT_ACTIVITY to currentActivity,
        KEY_PREVIOUS_ACTIVITY to previousActivity,
        KEY_PROCESS_STATE to processState,
        KEY_LAST_TRANSITION to lastTransition,
        KEY_TRANSITION_UPTIME_MS to transitionUptimeMs.toString(),
    )

    companion object {
        const val KEY_SCHEMA = "anr_diag_schema"
        const val KEY_CURRENT_ACTIVITY = "anr_diag_current_activity"
        const val KEY_PREVIOUS_ACTIVITY = "anr_diag_previous_activity"
        const val KEY_PROCESS_STATE = "anr_diag_process_state"
        const val KEY_LAST_TRANSITION = "anr_diag_last_transition"
        const val KEY_TRANSITION_UPTIME_MS = "anr_diag_transition_uptime_ms"

        const val SCHEMA_VERSION = "1"
        const val NONE = "none"
        const val PROCESS_FOREGROUND = "foreground"
        const val PROCESS_BACKGROUND = "background"
        const val PROCESS_UNKNOWN = "unknown"
        const val TRANSITION_INITIAL = "initial"
        const val TRANSITION_ACTIVITY_RESUMED = "activity_resumed"
        const val TRANSITION_PROCESS_FOREGROUND = "process_foreground"
        const val TRANSITION_PROCESS_BACKGROUND = "process_background"

        const val MAX_ACTIVITY_IDENTIFIER_LENGTH = 96
        private val IDENTIFIER_ALLOWED = Regex("[A-Za-z0-9_.$]")

        // Replaces characters outside the allowed set with '_' and truncates to the maximum length.
        fun activityIdentifier(className: String?): String {
            // Null or empty input yields NONE rather than an empty string.
            if (className.isNullOrEmpty()) return NONE

            return className
                .map { character ->
                    if (IDENTIFIER_ALLOWED.containsMatchIn(character.toString())) {
                        character
                    } else {
                        '_'
                    }
                }
                .joinToString(separator = "")
                .take(MAX_ACTIVITY_IDENTIFIER_LENGTH)
        }
    }
}
