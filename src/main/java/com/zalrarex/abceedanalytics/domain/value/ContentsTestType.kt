/*
 * Maps raw content test type strings to enum constants and derives from each constant the flags,
 * labels and index values used for display and rating logic. Strings come in through fromString,
 * which gives null on no match, or getContentsType, which splits a slash-joined list and falls
 * back per piece. The instance members are pure when-lookups with no shared state. convertToRating
 * combines several of them into one UserRating, and needUpdateRate checks caller flags in a fixed
 * order before looking at the type itself.
 */
package com.zalrarex.abceedanalytics.domain.value

import android.content.Context
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel

/**
 * Lookups match rawValue exactly and case-sensitively, not the constant name:
 * PRONOUNCE_OVERLAPPING is found by "OverLapping", and "part1test" matches nothing.
 */
enum class ContentsTestType (val rawValue: String) {

    WORDTEST("WordTest"),
    WORD_PHRASE("WordPhraseTest"),
    WORD_CONFIRM("WordConfirm"),
    WORD_SINGLECONFIRM("WordSingleConfirm"),
    PART1("Part1Test"),
    PART2("Part2Test"),
    PART3("Part3Test"),
    PART4("Part4Test"),
    PART3AND4("Part3and4Test"),
    PART5("Part5Test"),
    PART6("Part6Test"),
    PART7("Part7Test"),
    IMAGEONLY("ImageOnly"),
    READING_ASSORT("ReadingAssort"),
    SCRIPT_READING("ScriptReading"),
    SCRIPT_AFTER_LISTENING("ScriptAfterListening"),
    DICTATION("Dictation"),
    SHADOWING("Shadowing"),
    MARKSHEET("MarkSheet"),
    GROUPEDMARKSHEET("GroupedMarkSheet"),
    KEYBOARDINPUT("KeyboardInput"),
    MARKSHEETAFTERSCRIPT("MarkSheetAfterScript"),
    PICKUP_MARKSHEET("PickUpMarkSheet"),
    READING_AND_INPUT("ReadingAndInput"),
    SIMPLECHOICE("SimpleChoice"),
    FLASH_CARD("FlashCard"),
    SIMPLE_MOVIE("SimpleMovie"),
    OTHER("Other"),
    SPEAKING("Speaking"),
    PRONOUNCE("Pronounce"),
    PRONOUNCE_OVERLAPPING("OverLapping"),
    J_TO_E("JtoE"),
    SORT_CHOICES("SortChoices"),
    SpeechChoice("SpeechChoice"),
    SVLChoice("SVLChoice"),
    Writing("Writing"),
    PhraseMovie("PhraseMovie"),
    VideoAssort("VideoAssort"),
    PhraseComposition("PhraseComposition");

    companion object {
        /**
         * Built once from values(); every rawValue here is distinct, so each key maps to exactly
         * one constant.
         */
        private val valueToTestType = values().associateBy { it.rawValue }
        /**
         * Returns null for an unknown string, unlike getContentsType.
         */
        fun fromString(type: String) = valueToTestType[type]


        /**
         * Sixteen types, returned in the listed order.
         */
        fun getBrushUpContentsType(): List<ContentsTestType>{
            return listOf(PART1, PART2, PART3, PART4, PART5, PART6, PART7,
            WORDTEST, SIMPLECHOICE, READING_ASSORT, SHADOWING, DICTATION, SCRIPT_READING,
            OTHER, PRONOUNCE, SORT_CHOICES)
        }

        // Unknown raw values fall back to WORD_PHRASE
        fun getContentsType(type: String): List<ContentsTestType> = type.split("/").map {
            // Split keeps empty pieces, so "Part1Test//Part2Test" yields [PART1, WORD_PHRASE,
            // PART2], and an empty input yields [WORD_PHRASE].
            values().find { parsed -> parsed.rawValue == it } ?: WORD_PHRASE
        }

        /**
         * PART1 to PART7 plus WORDTEST, eight types.
         */
        fun getDefaultRecommendedContentsTestType(): List<ContentsTestType> {
            return listOf(PART1, PART2, PART3, PART4, PART5, PART6, PART7,
            WORDTEST)
        }
    }

    /**
     * This when has no else branch, so any new constant fails to compile until it is placed in a
     * branch; for example J_TO_E becomes OTHER and PART3 stays PART3.
     */
    fun convertToOtherIfRequired(): ContentsTestType = when (this) {
        IMAGEONLY,
        MARKSHEET,
        GROUPEDMARKSHEET,
        KEYBOARDINPUT,
        MARKSHEETAFTERSCRIPT,
        PICKUP_MARKSHEET,
        READING_AND_INPUT,
        SPEAKING,
        SVLChoice,
        SpeechChoice,
        FLASH_CARD,
        WORD_PHRASE,
        WORD_CONFIRM,
        WORD_SINGLECONFIRM,
        PART3AND4,
        SCRIPT_AFTER_LISTENING,
        J_TO_E -> OTHER
        // These types pass through unchanged.
        WORDTEST,
        PART1,
        PART2,
        PART3,
        PART4,
        PART5,
        PART6,
        PART7,
        READING_ASSORT,
        SCRIPT_READING,
        DICTATION, SHADOWING,
        PRONOUNCE,
        PRONOUNCE_OVERLAPPING,
        SIMPLE_MOVIE,
        SIMPLECHOICE,
        SORT_CHOICES -> this
        // Kept as a separate group but gives the same result as the first group.
        OTHER,
        PhraseMovie,
        VideoAssort,
        Writing,
        PhraseComposition
            -> OTHER
    }

    /**
     * Any type not listed, such as PART1, gets ALOUD, the same result as PRONOUNCE.
     */
    fun convertToPronounce(): PronounceTestType = when(this) {
        DICTATION -> PronounceTestType.DICTATION
        SHADOWING -> PronounceTestType.REPEATIING
        PRONOUNCE -> PronounceTestType.ALOUD
        PRONOUNCE_OVERLAPPING -> PronounceTestType.OVERLAPPING
        J_TO_E -> PronounceTestType.J_TO_E
        else ->  PronounceTestType.ALOUD
    }

    /**
     * True for eleven types: the seven parts, PART3AND4, WORDTEST, READING_ASSORT and
     * SIMPLECHOICE.
     */
    fun enableRegisterMemo(): Boolean = when(this) {
        PART1,
        PART2,
        PART3,
        PART4,
        PART3AND4,
        PART5,
        PART6,
        PART7,
        WORDTEST,
        READING_ASSORT,
        SIMPLECHOICE -> true
        else -> false
    }
    
    /**
     * This when lists every constant with no else branch; only PART1 to PART7 and WORDTEST get a
     * non-blank title, and the later groups give the same blank result.
     */
    fun popupCategoryTitle(): String = when(this) {
        PART1,
        PART2 -> "リスニング対策"
        PART3,
        PART4 -> "リスニング対策"
        PART5 -> "リーディング対策"
        PART6 -> "リーディング対策"
        PART7 -> "リーディング対策"
        WORDTEST -> "単語対策"
        WORD_PHRASE,
        WORD_CONFIRM,
        WORD_SINGLECONFIRM,
        READING_ASSORT,READING_AND_INPUT,
        IMAGEONLY,
        SIMPLECHOICE,
        MARKSHEET,
        GROUPEDMARKSHEET,
        KEYBOARDINPUT,
        MARKSHEETAFTERSCRIPT,
        PICKUP_MARKSHEET,
        FLASH_CARD,
        SIMPLE_MOVIE,
        OTHER,
        SVLChoice,
        Writing,
        PhraseMovie,
        VideoAssort,
        PhraseComposition,
        SpeechChoice
            -> ""
        SPEAKING ,
        PRONOUNCE ,
        DICTATION , SHADOWING,
        PRONOUNCE_OVERLAPPING,
        J_TO_E
            -> ""
        PART3AND4,
        SCRIPT_READING,
        SCRIPT_AFTER_LISTENING
            -> ""

        SORT_CHOICES
            -> ""
    }

    /**
     * Starts from getDummyUserRating and overwrites four fields; test_type and raw_test_type both
     * receive rawValue, so MARKSHEET gets "MarkSheet" in both and the fallback study label as its
     * title.
     */
    fun convertToRating(): UserRating {
        val rating = UserRating.getDummyUserRating()
        rating.test_type = this.rawValue
        rating.raw_test_type = this.rawValue
        rating.title = this.displayContentsStudyText()
        rating.popup_category_title = this.popupCategoryTitle()

        return rating
    }

    /**
     * True for twelve types: WORDTEST, its three word variants, PART1 to PART7 and PART3AND4.
     */
    fun isTOEIC() = when(this) {
        WORDTEST,
        WORD_PHRASE,
        WORD_CONFIRM,
        WORD_SINGLECONFIRM,
        PART1,
        PART2,
        PART3,
        PART4,
        PART3AND4,
        PART5,
        PART6,
        PART7 -> true
        else -> false
    }

    /**
     * Needs a Context to resolve string resources; only six types get text, and every other type,
     * SIMPLECHOICE for example, falls to the else branch.
     */
    fun getDisplayText(context: Context): String {
        return when(this) {
            SHADOWING -> context.getString(R.string.contents_test_type_shadowing)
            PRONOUNCE -> context.getString(R.string.contents_test_type_reading)
            SCRIPT_READING -> context.getString(R.string.contents_test_type_on_screen_reading)
            SCRIPT_AFTER_LISTENING -> context.getString(R.string.contents_test_type_on_screen_reading_after_listening)
            DICTATION -> context.getString(R.string.contents_test_type_dictation)
            WORD_CONFIRM -> context.getString(R.string.contents_test_type_single_vocabulary)
            else -> ""
        }
    }

    /**
     * Sixteen types return true; PART3, PART4, PART6 and PART7 return false.
     */
    fun isMultipleQuestion(): Boolean = when(this) {
        WORDTEST,
        WORD_PHRASE,
        READING_ASSORT,
        WORD_CONFIRM,
        WORD_SINGLECONFIRM,
        SVLChoice,
        SpeechChoice,
        FLASH_CARD,
        PART1,
        PART2,
        PART5,
        SIMPLECHOICE,
        DICTATION,
        SHADOWING,
        PRONOUNCE,
        SORT_CHOICES
        -> true
        else -> false
    }

    /**
     * Only 1, 2 or null come out; any type not listed, such as PART3 or FLASH_CARD, gives null.
     */
    val searchConditionIndex: Int? get() = when (this) {
        WORDTEST,
        WORD_PHRASE,
        READING_ASSORT,
        WORD_CONFIRM,
        WORD_SINGLECONFIRM -> 1
        SIMPLECHOICE,
        SORT_CHOICES,
        SVLChoice,
        SpeechChoice,
        PRONOUNCE-> 2
        PART1,
        PART2,
        PART5 -> 2
        PhraseMovie,
        VideoAssort -> 2
        else -> null
    }

    /**
     * Differs from searchConditionIndex for some types: FLASH_CARD gets 1 here but null there,
     * while WORD_PHRASE and PhraseMovie get an index there but null here.
     */
    val studyConditionIndex: Int? get() = when (this) {
        PART3,
        PART4,
        PART6,
        PART7,
        PART3AND4
            -> null
        SCRIPT_READING,
        SCRIPT_AFTER_LISTENING,
        MARKSHEET,
        GROUPEDMARKSHEET,
        KEYBOARDINPUT -> null
        WORDTEST,
        READING_ASSORT,
        FLASH_CARD -> 1
        PART1,
        PART2,
        PART5,
        SIMPLECHOICE -> 2
        SORT_CHOICES,
        SpeechChoice,
        SVLChoice,
        PRONOUNCE -> 2
        DICTATION,
        SHADOWING -> null
        SIMPLE_MOVIE,
        MARKSHEETAFTERSCRIPT,
        READING_AND_INPUT,
        IMAGEONLY,
        OTHER -> null
        else -> null
    }
    
    /**
     * Only the seven parts and PART3AND4 get intro text, and PART3, PART4 and PART3AND4 share one
     * sentence.
     */
    val introText: String get() = when (this) {
        PART1 -> {
            "音声を聴いて、画像を説明するのに最も適切だと思う選択肢を選んでください。"
        }
        PART2 -> {
            "対話を聴いて、最も適切だと思う返答を選択してください。"
        }
        PART3 ,
        PART4,
        PART3AND4-> {
            "会話を聴いて、設問に対し最も適切だと思う回答を選択してください。"
        }
        PART5 -> {
            "文章を読んで、空白に入るものとして最も適切だと思う回答を選択してください。"
        }
        PART6 -> {
            "長文を読んで、空白に入るものとして最も適切だと思う回答を選択してください。"
        }
        PART7 -> {
            "長文を読んで、設問に対し最も適切だと思う回答を選択してください。"
        }
        else -> {
            ""
        }
    }


    /**
     * This is one of three label sets with different spellings: PART1 gives "Part 1" here, "P1"
     * from shortDisplayText and "PART1" from displayContentsStudyText.
     */
    fun displayText(): String {
        return when (this) {
            WORDTEST -> "単語"
            PRONOUNCE -> "発音"
            SORT_CHOICES -> "単語並び替え"
            PART1 -> "Part 1"
            PART2 -> "Part 2"
            PART3 -> "Part 3"
            PART4 -> "Part 4"
            PART5 -> "Part 5"
            PART6 -> "Part 6"
            PART7 -> "Part 7"
            else -> ""
        }
    }

    /**
     * Never blank: every type outside WORDTEST and the seven parts gets the same fallback label.
     */
    fun shortDisplayText(): String {
        return when (this) {
            WORDTEST -> "単語"
            PART1 -> "P1"
            PART2 -> "P2"
            PART3 -> "P3"
            PART4 -> "P4"
            PART5 -> "P5"
            PART6 -> "P6"
            PART7 -> "P7"
            else -> "他"
        }
    }
    /**
     * This label becomes the UserRating title in convertToRating; unlisted types get the fallback
     * label.
     */
    fun displayContentsStudyText(): String {
        return when (this) {
            WORDTEST -> "単語"
            SIMPLECHOICE -> "一問一答"
            SORT_CHOICES -> "単語並び替え"
            SCRIPT_READING -> "読み物"
            PART1 -> "PART1"
            PART2 -> "PART2"
            PART3 -> "PART3"
            PART4 -> "PART4"
            PART5 -> "PART5"
            PART6 -> "PART6"
            PART7 -> "PART7"
            DICTATION -> "ディクテーション"
            SHADOWING -> "シャドーイング"
            PRONOUNCE -> "発音"
            PRONOUNCE_OVERLAPPING -> "発音オーバーラッピング"
            READING_ASSORT -> "例文"
            SIMPLE_MOVIE -> "動画"
            else -> "その他"
        }
    }

    /**
     * False for seven types; every other type, including OTHER, returns true.
     */
    fun requiresSingleVocabButtonInFooter() = when (this) {
        PART3AND4,
        PART3, PART4,
        PART6, PART7,
        SCRIPT_AFTER_LISTENING,
        SCRIPT_READING -> false
        else -> true
    }

    /// 絞り込み検索対応TestType
    fun validGroupedNarrowDown() = when(this) {
        // Exactly four types qualify.
        PRONOUNCE,
        MARKSHEET,
        GROUPEDMARKSHEET,
        KEYBOARDINPUT -> true
        else -> false
    }

    /**
     * The explicit false group gives the same result as else, so only WORDTEST, PART1, PART2 and
     * PART5 return true.
     */
    fun needStatusIntroduceModal() = when(this){
        PART3,
        PART4,
        PART3AND4,
        PART6,
        PART7 -> false
        WORDTEST,
        PART1,
        PART2,
        PART5 -> true
        else -> false
    }

    fun needUpdateRate(
        isFromRecommend: Boolean,
        results: List<ContentsStatusViewModel>,
        has_done_confirm_test: Boolean,
        isRecommendTask: Boolean
    ): Boolean {

        // Step one: a recommendation entry with one of three word types returns true before any
        // other flag is checked.
        val recommendedTestTypes = listOf(WORDTEST, WORD_PHRASE, WORD_CONFIRM)
        if(isFromRecommend && recommendedTestTypes.contains(this)) return true

        val defaultRecommendedTestTypes = listOf(WORD_PHRASE, WORDTEST, WORD_CONFIRM,WORD_SINGLECONFIRM )
        // Step two adds WORD_SINGLECONFIRM, but only when isRecommendTask is set.
        if (isRecommendTask && defaultRecommendedTestTypes.contains(this)){
            return true
        }

        // Step three: outside a recommendation, the confirm test must be done first; PART3 with
        // both flags false returns false here.
        if (!isFromRecommend && !has_done_confirm_test) {
            return false
        }

        // Step four: with has_done_confirm_test true, PART3 returns true, while WORD_SINGLECONFIRM
        // reached with only isFromRecommend set returns false.
        return when(this) {
            PART1,
            PART2,
            PART3,
            PART4,
            PART5,
            PART6,
            PART7 -> true
            else -> false
        }
    }

    /**
     * True for exactly four types.
     */
    fun needDictationSound() = this == DICTATION || this == SHADOWING || this == SCRIPT_READING || this == SCRIPT_AFTER_LISTENING

}
