package com.zalrarex.abceedanalytics.domain.value

/**
 * Raw keys for LearningField, kept private so only the enum below exposes them.
 */
private const val LEANING_FIELD_VIDEO = "video"
private const val LEANING_FIELD_TEACHING_MATERIAL = "teaching_material"
private const val LEANING_FIELD_EIKEN_P2 = "eiken_p2"
private const val LEANING_FIELD_EIKEN_P1 = "eiken_p1"
private const val LEANING_FIELD_EIKEN_1 = "eiken_1"
private const val LEANING_FIELD_EIKEN_2 = "eiken_2"
private const val LEANING_FIELD_EIKEN_3 = "eiken_3"
private const val LEANING_FIELD_EIKEN_4 = "eiken_4"
private const val LEANING_FIELD_EIKEN_5 = "eiken_5"
private const val LEANING_FIELD_TOEIC = "toeic"
private const val LEANING_FIELD_CONVERSATION = "conversation"


/**
 * Each entry's rawValue is one of the private constants above, so editing a constant changes the
 * key every caller reads.
 */
enum class LearningField(val rawValue: String) {
    VIDEO(LEANING_FIELD_VIDEO),
    TEACHING_MATERIAL(LEANING_FIELD_TEACHING_MATERIAL),
    EIKEN_P2(LEANING_FIELD_EIKEN_P2),
    EIKEN_P1(LEANING_FIELD_EIKEN_P1),
    EIKEN_1(LEANING_FIELD_EIKEN_1),
    EIKEN_2(LEANING_FIELD_EIKEN_2),
    EIKEN_3(LEANING_FIELD_EIKEN_3),
    EIKEN_4(LEANING_FIELD_EIKEN_4),
    EIKEN_5(LEANING_FIELD_EIKEN_5),
    TOEIC(LEANING_FIELD_TOEIC),
    CONVERSATION(LEANING_FIELD_CONVERSATION)
}
