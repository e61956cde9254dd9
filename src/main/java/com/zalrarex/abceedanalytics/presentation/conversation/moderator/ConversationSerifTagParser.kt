/*
 * Turns tagged conversation sentences such as "I <choice>like</choice> it" into styled Android
 * text, where each tag selects a colour resource and optional extra spans. parsePhrasePieces
 * splits a sentence into per-word Word items for word-by-word display, through getWordPieces.
 * parsePhraseString instead builds one SpannableStringBuilder of the tag-free text through
 * getWordString. Both walk the raw string left to right, finding the first "<", then ">", then the
 * matching close tag, and styling the text in between. A <proper> tag nested inside another tag is
 * handled by a second pass that makes the text italic. margeHint is separate and copies hint text
 * between two tagged strings.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.moderator

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.extension.logError

import androidx.core.content.ContextCompat

object ConversationSerifTagParser {
    /**
     * The match is non-greedy, so each tag is removed on its own and the text between two tags is
     * kept. Example: "<a>x</a>" becomes "x".
     */
    private val TAG_REGEX = "<.*?>".toRegex()
    private const val TAG_CHOICE = "choice"
    private const val TAG_PROPER = "proper"
    private const val TAG_UNMATCH = "unmatch"
    private const val TAG_UNNEEDED = "unneeded"
    private const val TAG_HINT = "hint"
    /**
     * Only margeHint uses these exact markers; the parsers build tag strings from the tag name
     * they find.
     */
    private const val TAG_HINT_START = "<$TAG_HINT>"
    private const val TAG_HINT_END = "</$TAG_HINT>"
    private const val TAG_MISSING = "missing"
    private const val TAG_UNGRADING = "ungrading"

    /**
     * displayWord holds the styled text, which may include a trailing suffix such as punctuation.
     * correctWord is the bare word without that suffix.
     */
    data class Word(
        val tag: String?,
        val displayWord: SpannableStringBuilder,
        val correctWord: String
    ) {
        fun isBlind() = tag == TAG_CHOICE
    }

    /**
     * Removes every opening and closing occurrence of the tag. The string is returned unchanged
     * when no opening tag is present, even if a stray closing tag remains.
     */
    private fun excludeTag(tag: String, target: String): String {
        return if (target.contains("<$tag>")) {
            target.replace("<$tag>", "").replace("</$tag>", "")
        } else {
            target
        }
    }

    /**
     * Unknown tags, null and <proper> keep the caller's default colour; the listed tags get fixed
     * theme colours. getWordPieces also uses this result as the base colour for a nested <proper>
     * pass.
     */
    private fun getDefaultColor(tag: String?, defColorResId: Int): Int {
        return when (tag) {
            TAG_UNMATCH -> R.color.theme_text_tertiary
            TAG_MISSING -> R.color.conversation_tag_missing_text
            TAG_CHOICE,
            TAG_UNNEEDED,
            TAG_HINT,
            TAG_UNGRADING
            -> R.color.theme_text_primary
            else -> defColorResId
        }
    }

    /**
     * Returns the foreground colour resource and any extra spans for a tag. For <proper> and
     * unknown tags, the colour is the defColorResId passed in, which callers have already resolved
     * through getDefaultColor. The hint background colour is resolved here, so a Context is needed
     * even for the other branches.
     */
    private fun getTextStyles(
        context: Context,
        tag: String?,
        defColorResId: Int
    ): Pair<Int, List<CharacterStyle>?> {
        return when (tag) {
            TAG_PROPER -> Pair(defColorResId, listOf(StyleSpan(Typeface.ITALIC)))
            TAG_CHOICE -> Pair(R.color.theme_text_primary, null)
            TAG_UNMATCH -> Pair(R.color.theme_text_tertiary, null)
            TAG_UNNEEDED -> Pair(R.color.theme_text_primary, listOf(StrikethroughSpan()))
            TAG_HINT -> Pair(
                R.color.theme_text_primary,
                listOf(BackgroundColorSpan(context.getColor(R.color.conversation_tag_hint_background)))
            )
            TAG_MISSING -> Pair(R.color.conversation_tag_missing_text, null)
            TAG_UNGRADING -> Pair(R.color.theme_text_primary, null)
            else -> Pair(defColorResId, null)
        }
    }

    /**
     * Returns null for blank input so callers can skip it with ?.let. Otherwise it returns one
     * Word per space-separated token, all carrying the same tag and colour.
     */
    private fun getWordPieces(
        context: Context,
        tag: String?,
        sentence: String,
        suffix: String?,
        defColor: Int
    ): List<Word>? {
        if (sentence.trim().isEmpty()) {
            return null
        }
        val defaultColor = getDefaultColor(tag, defColor)
        val styles = getTextStyles(context, tag, defaultColor)
        val pieces = mutableListOf<Word>()
        var reparsed = false
        // The split is on single spaces, so doubled spaces inside the trimmed text produce empty
        // tokens that still become Words.
        sentence.trim().split(" ").forEachIndexed { index, word ->
            if (reparsed) return@forEachIndexed
            // The suffix is attached only to the last token, because parsePhrasePieces takes it
            // from the text right after the close tag.
            val displayWord = if (suffix != null && index == sentence.trim().split(" ").size - 1) {
                // 末尾の場合
                word + suffix
            } else {
                word
            }
            // A token containing <proper> discards the pieces made so far and re-parses the whole
            // sentence without <proper> tags as TAG_PROPER. The outer tag's colour is carried in.
            // Example: under <unmatch>, "<proper>Tom</proper> Smith" becomes two italic Words in
            // the tertiary colour, both tagged proper. excludeTag removes all <proper> tags, so
            // the recursion goes only one level deep.
            if (displayWord.contains("<$TAG_PROPER>")) {
                pieces.clear()
                pieces.addAll(
                    getWordPieces(
                        context,
                        TAG_PROPER,
                        excludeTag(TAG_PROPER, sentence),
                        suffix,
                        getDefaultColor(tag, defColor)
                    )?.toList() ?: listOf()
                )
                // Stops the remaining tokens from being appended after the re-parse has already
                // produced the full list.
                reparsed = true
            } else {
                pieces.add(
                    Word(tag, SpannableStringBuilder().apply {
                        append(displayWord)
                        // Spans cover only word.length, so an attached suffix such as "," stays
                        // unstyled.
                        setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    styles.first
                                )
                            ),
                            0,
                            word.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        styles.second?.forEach {
                            setSpan(it, 0, word.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }, word)
                )
            }
        }
        return if (pieces.isEmpty()) null else pieces.toList()
    }

    /**
     * Styles the range start..end onto the shared tag-free spannable and returns the sentence with
     * this tag's first open/close pair removed. Offsets stay aligned only if every earlier tag has
     * already been removed from the sentence, which parsePhraseString ensures by passing its
     * shrinking string back in.
     */
    private fun getWordString(
        context: Context,
        tag: String?,
        sentence: String,
        start: Int,
        end: Int,
        suffix: String?,
        defColorResId: Int,
        spannable: SpannableStringBuilder
    ): String {
        if (sentence.trim().isEmpty()) {
            return ""
        }
        val defaultColor = getDefaultColor(tag, defColorResId)
        // Nested <proper> markers are removed so that the span length counts only visible
        // characters.
        var word = sentence.substring(start, end)
        if (word.contains("<$TAG_PROPER>")) {
            word = excludeTag(TAG_PROPER, word)
        }
        val styles = getTextStyles(context, tag, defaultColor)
        if (suffix != null && suffix.isNotEmpty()) {
            word += suffix
        }
        val startIndex = if (tag != null) {
            sentence.indexOf("<$tag>")
        } else {
            start
        }
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    styles.first
                )
            ),
            startIndex,
            startIndex + word.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        styles.second?.forEach {
            spannable.setSpan(
                it,
                startIndex,
                startIndex + word.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Later positions in the returned string move left by the lengths of the two removed tags.
        // parsePhraseString accounts for this when it picks the next start.
        return sentence
            .replaceFirst("<$tag>", "")
            .replaceFirst("</$tag>", "")
    }

    /**
     * Replaces the content of the first hint tag in `to` with the content of the first hint tag in
     * `from`, keeping both tags. Example: to "Say <hint>...</hint>", from "<hint>hello</hint>"
     * gives "Say <hint>hello</hint>". It returns null when either string is null or empty, or
     * lacks an open/close pair.
     */
    fun margeHint(to: String?, from: String?): String? {
        if (to == null || to.isEmpty() || from == null || from.isEmpty()) return null
        val startIdx = to.indexOf(TAG_HINT_START)
        // The close tag is searched for only after the open tag, so a close tag that appears first
        // is not paired with it.
        val endIdx = to.indexOf(TAG_HINT_END, startIdx)
        val startHintIdx = from.indexOf(TAG_HINT_START)
        val endHintIdx = from.indexOf(TAG_HINT_END, startHintIdx)
        return if (startIdx == -1 || endIdx == -1 || startHintIdx == -1 || endHintIdx == -1) {
            null
        } else {
            try {
                to.replaceRange(
                    (startIdx + TAG_HINT_START.length),
                    endIdx,
                    from.substring(
                        (startHintIdx + TAG_HINT_START.length),
                        endHintIdx
                    )
                )
            } catch (e: Exception) {
                logError(e)
                null
            }
        }
    }

    /**
     * Returns an empty list for null input. Text outside tags becomes untagged Words in
     * defColorResId. Tagged text becomes Words carrying that tag, so callers can check isBlind and
     * correctWord per word.
     */
    fun parsePhrasePieces(context: Context, sentence: String?, defColorResId: Int): List<Word> {
        LogUtils.TAG(this)
        val words = mutableListOf<Word>()
        sentence?.let {
            var start = 0
            while (start < it.length) {
                val openTagStartPosition = it.indexOf("<", start)
                // With no further "<", the rest of the sentence is plain text and the loop ends.
                if (openTagStartPosition < 0) {
                    getWordPieces(
                        context,
                        null,
                        it.substring(start, it.length),
                        null,
                        defColorResId
                    )?.let { words.addAll(it) }
                    start = it.length
                    continue
                }
                val openTagEndPosition = it.indexOf(">", openTagStartPosition)
                // A "<" with no later ">" is not a tag, so the rest is taken literally, "<"
                // included.
                if (openTagEndPosition < 0) {
                    getWordPieces(
                        context,
                        null,
                        it.substring(start, it.length),
                        null,
                        defColorResId
                    )?.let { words.addAll(it) }
                    start = it.length
                    continue
                }
                // Text between the previous position and this tag is emitted first, which keeps
                // the Words in sentence order.
                if (start != openTagStartPosition) {
                    getWordPieces(
                        context,
                        null,
                        it.substring(start, openTagStartPosition),
                        null,
                        defColorResId
                    )?.let { words.addAll(it) }
                }
                // The tag name is whatever lies between the angle brackets, and its close tag is
                // the first matching "</name>" after it. A nested tag of the same name is
                // therefore not paired correctly.
                val tag = it.substring(openTagStartPosition + 1, openTagEndPosition)
                val closeTagStartPosition = it.indexOf("</$tag>", openTagEndPosition + 1)
                val closeTagEndPosition =
                    if (closeTagStartPosition == -1) -1 else (closeTagStartPosition + "</$tag>".length)
                // In this case everything after the open tag becomes untagged Words, including any
                // later tags, which stay as literal text.
                if (closeTagStartPosition == -1 || closeTagEndPosition == -1) {
                    // 終了タグがない
                    getWordPieces(
                        context,
                        null,
                        it.substring(openTagEndPosition + 1, it.length),
                        null,
                        defColorResId
                    )?.let { words.addAll(it) }
                    start = it.length
                    continue
                }
                // The text from the close tag up to the next space is glued onto the last tagged
                // word. Example: "I <choice>like</choice>, you" gives "like," with correctWord
                // "like", followed by "you". With no later space, the suffix is null and trailing
                // text such as "." is parsed as its own untagged Word on the next pass.
                val nextSpaceStartPosition = it.indexOf(" ", closeTagEndPosition)
                val suffix =
                    if (nextSpaceStartPosition == -1) {
                        null
                    } else {
                        it.substring(closeTagEndPosition, nextSpaceStartPosition)
                    }
                getWordPieces(
                    context,
                    tag,
                    it.substring(openTagEndPosition + 1, closeTagStartPosition),
                    suffix,
                    defColorResId
                )?.let { words.addAll(it) }
                // Skips the consumed suffix so that it is not emitted a second time as plain text.
                start = (closeTagEndPosition + (suffix?.length ?: 0))
            }
        }
        return words.toList()
    }

    /**
     * Returns an empty SpannableString for null input. Otherwise it returns a single builder
     * holding the sentence with all tags removed, with colour and style spans placed at the
     * tag-free positions.
     */
    fun parsePhraseString(context: Context, sentence: String?, defColorResId: Int): CharSequence {
        val spannable = SpannableStringBuilder()
        if (sentence == null) {
            return SpannableString.valueOf(spannable)
        }
        // The visible text is fixed here, and the loop below only adds spans. Text and offsets
        // must agree between spannable and sanitizedSentence.
        spannable.append(sentence.replace(TAG_REGEX, ""))
        var start = 0
        var sanitizedSentence: String = sentence
        // Invariant: sanitizedSentence up to `start` contains no tags, so its indexes before
        // `start` match the spannable's.
        while (start < sanitizedSentence.length) {
            val openTagStartPosition = sanitizedSentence.indexOf("<", start)
            if (openTagStartPosition < 0) {
                sanitizedSentence = getWordString(
                    context,
                    null,
                    sanitizedSentence,
                    start,
                    sanitizedSentence.length,
                    null,
                    defColorResId,
                    spannable
                )
                start = sanitizedSentence.length
                continue
            }
            val openTagEndPosition =
                sanitizedSentence.indexOf(">", openTagStartPosition)
            // This "<" has no ">", so TAG_REGEX left it in the spannable too, and styling from
            // here to the end keeps positions aligned.
            if (openTagEndPosition < 0) {
                sanitizedSentence =
                    getWordString(
                        context,
                        null,
                        sanitizedSentence,
                        openTagStartPosition,
                        sanitizedSentence.length,
                        null,
                        defColorResId,
                        spannable
                    )
                start = sanitizedSentence.length
                continue
            }
            // Whitespace-only gaps between tags get no span and keep the builder's default text
            // colour.
            if (start != openTagStartPosition) {
                if (sanitizedSentence.substring(start, openTagStartPosition)
                        .trim().isNotEmpty()
                ) {
                    sanitizedSentence =
                        getWordString(
                            context,
                            null,
                            sanitizedSentence,
                            start,
                            openTagStartPosition,
                            null,
                            defColorResId,
                            spannable
                        )
                }
            }
            val tag = sanitizedSentence.substring(openTagStartPosition + 1, openTagEndPosition)
            val closeTagStartPosition =
                sanitizedSentence.indexOf("</$tag>", openTagEndPosition + 1)
            val closeTagEndPosition = if (closeTagStartPosition == -1)
                -1 else (closeTagStartPosition + "</$tag>".length)
            // In this case, the unclosed open tag and any later tags are removed so that
            // `remaining` matches the spannable from the open tag onward. That tail is then styled
            // with the default colour.
            if (closeTagStartPosition == -1 || closeTagEndPosition == -1) {
                // 終了タグがない
                val remaining = sanitizedSentence.substring(0, openTagStartPosition) +
                    sanitizedSentence.substring(openTagEndPosition + 1).replace(TAG_REGEX, "")
                sanitizedSentence =
                    getWordString(
                        context,
                        null,
                        remaining,
                        openTagStartPosition,
                        remaining.length,
                        null,
                        defColorResId,
                        spannable
                    )
                start = sanitizedSentence.length
                continue
            }
            val nextSpaceStartPosition = sanitizedSentence.indexOf(" ", closeTagEndPosition)
            val suffix = if (nextSpaceStartPosition == -1 || closeTagEndPosition >= nextSpaceStartPosition) {
                null
            } else {
                if (sanitizedSentence.contains("<")) {
                    // タグが残っている場合は削除しない
                    null
                } else {
                    sanitizedSentence.substring(closeTagEndPosition, nextSpaceStartPosition)
                }
            }
            // This is checked before the outer tags are removed, because after removal the indexes
            // computed above no longer apply.
            val hasInnerTag = sanitizedSentence.substring(openTagEndPosition + 1, closeTagStartPosition).contains("<")
            sanitizedSentence =
                getWordString(
                    context,
                    tag,
                    sanitizedSentence,
                    openTagEndPosition + 1,
                    closeTagStartPosition,
                    suffix,
                    defColorResId,
                    spannable
                )
            start = if (hasInnerTag) {
                // 外側のタグを除いた文を開始タグの位置から解析し直す
                openTagStartPosition
            } else {
                // 中のタグが削除された文字数マイナスにしないと文中の単語位置が変わってしまう
                closeTagEndPosition - "<$tag>".length - "</$tag>".length
            }
        }
        // The builder is returned directly as the CharSequence, spans included.
        return spannable
    }
}
