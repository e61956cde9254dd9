/*
 * Maps each book feature kind to an integer code and resolves its display resources.
 * displayImageId picks a drawable, and getDisplayText builds a title and description pair from
 * string resources. Some of those pairs change with the paid_sound flag or an optional TaskDetail,
 * and the task-based texts use fixed Japanese literals. getIntroduceTextSpannableStringBuilder
 * joins introduceTextId with introduceRedTextIdList to color phrases red inside an intro text.
 * Both of those lists define values only for CONTENTS, SOUND and SOUND_TUTORIAL, so they must
 * change together.
 */
package com.zalrarex.abceedanalytics.domain.value

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetail

/**
 * rawValue holds the integer code for each constant; unlike ChatMessageType, this enum has no
 * lookup from a code back to a constant.
 */
enum class BookTestType(val rawValue: Int) {
    CONTENTS(0),
    MOCK_EXAM_TEST(1),
    SOUND(2),
    SW_TRAININGS(3),
    VOCABS(4),
    MARKSHEET(5),
    SAKUIN(6),
    HANDRECORD(7),
    QUIZ(8),
    LIVE_CHAT(9),
    SOUND_TUTORIAL(10),
    CONFIRM_TEST(11),
    MOVIE(12),
    REPETITIVE_DRILL(13),
    CERTIFICATE(14),
    EBOOK(15)
    ;

    /**
     * 各機能の表示用画像IDを返却します。
     */
    val displayImageId get() = when (this) {
        // Several kinds share an icon: CONFIRM_TEST, QUIZ and REPETITIVE_DRILL all reuse the
        // contents drawable, and SOUND_TUTORIAL reuses the sound one.
        CONTENTS, CONFIRM_TEST -> R.drawable.ic_book_contents
        MOCK_EXAM_TEST -> R.drawable.ic_book_mock_exam_test
        SW_TRAININGS -> R.drawable.ic_book_sw_trainings
        SOUND, SOUND_TUTORIAL -> R.drawable.ic_book_sound
        VOCABS -> R.drawable.ic_book_vocabs
        MARKSHEET -> R.drawable.ic_book_marksheet
        SAKUIN -> R.drawable.ic_book_sakuin
        HANDRECORD -> R.drawable.ic_book_hand_record
        QUIZ, REPETITIVE_DRILL -> R.drawable.ic_book_contents
        LIVE_CHAT -> R.drawable.ic_live_chat_book
        MOVIE -> R.drawable.ic_play_circle_outline_black_24dp
        CERTIFICATE -> R.drawable.ic_book_certificate
        EBOOK -> R.drawable.ic_book_ebook
    }

    /**
     * 各機能の表示用テキストを返却します。
     */
    fun getDisplayText(context: Context, paid_sound: Int = 0, task: TaskDetail? = null): Pair<String, String> {
        // The when covers every constant, so adding a constant to the enum forces a new branch
        // here.
        return when (this) {
            MARKSHEET -> {
                val title = context.getString(R.string.book_marksheet_title)
                val text = context.getString(R.string.book_marksheet_text)
                Pair(title, text)
            }
            SOUND -> {
                // Only the value 0, which is the default, selects the normal sound texts; any
                // other value selects the paid-sound title and text.
                if (paid_sound == 0) {
                    val title = context.getString(R.string.book_sound_title)
                    val text = context.getString(R.string.book_sound_text_normal)
                    Pair(title, text)
                } else {
                    val title = context.getString(R.string.book_sound_title_paid_sound)
                    val text = context.getString(R.string.book_sound_text)
                    Pair(title, text)
                }
            }
            CONTENTS -> {
                // Any non-null task switches to the fixed assignment texts, whatever its fields
                // hold; a null task falls back to the resource strings.
                task?.let {
                    Pair("課題学習", "配信された課題を学習します。")
                } ?: Pair(context.getString(R.string.book_contents_title), context.getString(R.string.book_contents_text))
            }
            SOUND_TUTORIAL -> {
                val title = context.getString(R.string.book_sound_tutorial_title)
                val text = context.getString(R.string.book_sound_tutorial_text)
                Pair(title, text)
            }
            CONFIRM_TEST -> {
                val title = context.getString(R.string.book_contents_subtext)
                val text = context.getString(R.string.book_contents_subtext_description)
                Pair(title, text)
            }
            LIVE_CHAT -> {
                val title = context.getString(R.string.book_live_chat)
                val text = context.getString(R.string.book_live_chat_text)
                Pair(title, text)
            }
            HANDRECORD -> {
                val title = context.getString(R.string.book_hand_record)
                val text =  context.getString(R.string.book_hand_record_description)
                Pair(title, text)
            }
            SAKUIN -> {
                val title = context.getString(R.string.book_sakuin)
                val text =  context.getString(R.string.book_sakuin_text)
                Pair(title, text)
            }
            QUIZ -> {
                // A missing task shows a count of 0; with amount_quiz 10, the title becomes the
                // quiz label, then "(10", then the problem_count string, then ")".
                val title = context.getString(R.string.book_quiz) + "(" + (task?.amount_quiz ?: 0) + context.getString(R.string.problem_count) + ")"
                val text =  context.getString(R.string.book_quiz_description)
                var description = ""
                // Elvis binds tighter than ==, so this tests (allow_multiple_try ?: 0) == 0; a
                // null task or 0 gives the open suffix, and anything else gives the close suffix.
                description += if (task?.allow_multiple_try ?: 0 == 0) {
                    text + context.getString(R.string.book_quiz_description_open)
                } else {
                    text + context.getString(R.string.book_quiz_description_close)
                }
                Pair(title, description)
            }
            SW_TRAININGS -> {
                val title = context.getString(R.string.book_sw_title)
                val text =  context.getString(R.string.book_sakuin_text)
                Pair(title, text)
            }
            VOCABS -> {
                val title = context.getString(R.string.book_vocabs)
                // VOCABS has only a title; its description is an empty string.
                val text =  ""
                Pair(title, text)
            }
            MOCK_EXAM_TEST -> {
                // With a task, the title embeds amount_question; without one, a generic title with
                // an empty description is returned.
                task?.let {
                    val title = "オンライン模試 ${it.amount_question}問"
                    Pair(title, "AIによる高精度オンライン模試")
                } ?: Pair("テスト", "")
            }
            MOVIE -> {
                Pair("動画", "")
            }
            REPETITIVE_DRILL -> {
                // With amount_question 50 and amount_quiz 10, the text says 10 random questions
                // are drawn each time from a range of 50.
                task?.let {
                    val title = "総当り学習（${it.amount_quiz}問）"
                    val text = "${it.amount_question}問の課題範囲から毎回ランダムに${it.amount_quiz}問出題します。繰り返し学習し、目標を達成しましょう。"
                    Pair(title, text)
                } ?: Pair("総当り学習", "")
            }
            CERTIFICATE -> {
                val title = context.getString(R.string.book_certificate)
                Pair(title, "")
            }
            EBOOK -> {
                val title = context.getString(R.string.book_ebook)
                Pair(title, "")
            }
        }
    }

    /**
     * プロの紹介テキスト
     */
    fun getIntroduceTextSpannableStringBuilder(context: Context): SpannableStringBuilder? {
        // Returns null for every type without an intro text.
        return introduceTextId?.let { id ->
            val spanString = SpannableStringBuilder(context.getText(id))
            val baseString = context.getText(id)
            // The red phrases must occur inside the intro text for their offsets to make sense.
            val redTextList = introduceRedTextIdList.map { context.getString(it) }
            // Each start offset is the length of the text before the phrase's first occurrence;
            // for "abc unlimited" and "unlimited", the start is 4 and the span ends at 13. Only
            // that first occurrence gets colored.
            redTextList.map { it ->
                baseString.split(it).first().length
            }.forEachIndexed { index, start ->
                spanString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.red)), start, start + redTextList[index].length, 0)
            }
            spanString
        }
    }

    /**
     * Only VOCABS shows the pro label.
     */
    val enableProLabel: Boolean
        get() = when(this) {
            BookTestType.VOCABS -> true
            else -> false
        }

    /**
     * プロの紹介テキストトップ
     */
    val introduceTextId: Int?
        get() = when (this) {
            BookTestType.CONTENTS -> R.string.introduce_text_content
            BookTestType.SOUND, BookTestType.SOUND_TUTORIAL -> R.string.introduce_text_sound
            else -> null
        }

    /**
     * The ids are keyed on the same constants as introduceTextId, and each phrase must be a
     * substring of that constant's intro text.
     */
    val introduceRedTextIdList: List<Int>
        get() = when (this) {
            BookTestType.CONTENTS -> listOf(
                R.string.affordable_history_book,
                R.string.abundant_exercises_to_clear_your_mistakes,
                R.string.unlimited_solutions
            )
            BookTestType.SOUND, BookTestType.SOUND_TUTORIAL -> listOf(R.string.unlimited)
            else -> emptyList()
        }
}
