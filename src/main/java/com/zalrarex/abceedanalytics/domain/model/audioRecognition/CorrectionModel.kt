/*
 * Aligns a speech-recognized sentence with a corrected text and turns the result into character
 * ranges to highlight. The words list is filled by setRecognizedSentenceAndExpectation or
 * setAlternativeSentence, and their text goes through the same cleanText and formatText steps that
 * correct applies before diffing. The index walk in correct relies on that match. correct runs a
 * word-level diff through simpleDiff and flags words to remove or insert. It then pairs each
 * removed run with the insert after it and rebuilds words from the corrected text.
 * getColoredWordRanges, getColorRanges and getWordRange report (start, length) pairs whose offsets
 * follow the same spacing rule as getFullSentence.
 */
package com.zalrarex.abceedanalytics.domain.model.audioRecognition

import com.zalrarex.abceedanalytics.domain.value.WordCorrectType
import com.zalrarex.abceedanalytics.speech.SpeechRecognitionAlternativeModel
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.RuleBasedNumberFormat
import com.zalrarex.abceedanalytics.utils.extension.isAlphabet
import com.zalrarex.abceedanalytics.utils.extension.isNumber
import java.util.UUID
import kotlin.math.abs

/**
 * words is the shared state: the setters append to it, correct replaces it, and every getter reads
 * it in order.
 */
class CorrectionModel constructor(
    var words : MutableList<WordComponent> = mutableListOf()
) {

    /**
     * The raw value is the symbol that Change.description starts with.
     */
    enum class ChangeType(val rawValue: String) {
        INSERT("+"), DELETE("-"), NOOP("=")
    }

    /**
     * One run of consecutive tokens from simpleDiff: DELETE tokens come from the recognized side,
     * INSERT tokens from the corrected side, and NOOP tokens from the run both share.
     */
    data class Change constructor(
        val type: ChangeType,
        val elements : List<String>
    ) {
        /**
         * Fixed when the object is built; a DELETE of ["a"] gives "-a ", with the trailing space
         * coming from elementsString.
         */
        var description : String = type.rawValue + elementsString()

        fun elementsString() : String {
            var string = ""
            for(t in elements) {
                string += "$t "
            }
            return string
        }
    }

    /**
     * Lowercases, then applies the replacements in the map's insertion order, which matters
     * because "e-mail" becomes "email" before every other "-" is deleted. Commas are already gone
     * when numbers are read, so "1,000" arrives as "1000". "+" and "%" are padded into separate
     * words, so "50%" yields the tokens "50" and "percent", and the number is then spelled out.
     */
    private fun cleanText(text : String) : String {
        var cleanText = text.lowercase()
        val replacements = mapOf<String, String>(
            "'" to "'",
            "`" to "'",
            "ʼ" to "'",
            "’" to "'",
            "e-mail" to "email",
            "," to "",
            "?" to "",
            "!" to "",
            "\n" to " ",
            "-" to "",
            "+" to " plus ",
            "%" to " percent "
        )

        for(replacement in replacements) {
            cleanText = cleanText.replace(replacement.key, replacement.value)
        }

        // Splitting on single spaces can produce empty tokens from doubled spaces or the padding
        // added above; they pass through unchanged, and callers run formatText to drop them.
        cleanText = cleanText.split(" ").map {
            replaceNumbersWithWords(it)
        }.joinToString(" ")

        // This runs after number conversion, so "3.5" has already reached the decimal branch; any
        // other period, such as a sentence end, is simply dropped.
        cleanText = cleanText.replace(".", "")

        return cleanText
    }

    /**
     * Only called after isValidTimeFormat matched, so the split yields exactly two integer parts.
     * A zero minute is left out: "7:00" gives just the formatted hour, while "7:05" gives the
     * hour, a space and the formatted 5.
     */
    private fun convertTimeToWords(time : String) : String {
        val parts = time.split(":").map { it.toInt() }
        val hours = parts[0]
        val minutes = parts[1]

        val formatter = RuleBasedNumberFormat()
        val timeInWords = formatter.format(hours)

        val minutesInWords = if (minutes != 0) formatter.format(minutes) else ""

        return if (minutesInWords.length > 0) "$timeInWords $minutesInWords" else timeInWords
    }

    /**
     * Trims and collapses runs of spaces to one, so "  a  b " becomes "a b" and an all-space input
     * becomes "".
     */
    private fun formatText(text : String) = text.trim().split(" ").filter { it.isNotEmpty() }.joinToString(" ")

    private fun isDecimalRegex(input: String): Boolean {
        val decimalRegex = Regex("^-?\\d+\\.\\d+$")
        return decimalRegex.matches(input)
    }

    /**
     * Hours take one or two digits from 0 to 24 and minutes need exactly two digits, so "9:30" and
     * "24:00" match but "9:3" and "25:00" do not.
     */
    private fun isValidTimeFormat(timeStr: String): Boolean {
        val timeRegex = Regex("^([01]?[0-9]|2[0-4]):([0-5][0-9])$")
        return timeRegex.matches(timeStr)
    }

    /**
     * Tries time first, then decimal, then integer. A token none of them parse comes back
     * unchanged, and correct relies on this, telling converted tokens apart by comparing input and
     * output. Integers outside the Int range fail toIntOrNull and also come back unchanged.
     */
    private fun replaceNumbersWithWords(text : String) : String {
        val formatter = RuleBasedNumberFormat()
        var spelledOutText: String?
        if (isValidTimeFormat(text)) {
            val timeInWords = convertTimeToWords(text)
            spelledOutText = timeInWords
        }
        else if(isDecimalRegex(text)) {
            val number = text.toDoubleOrNull() ?: return text
            spelledOutText = formatter.format(number)
        } else {
            val number = text.toIntOrNull() ?: return text
            spelledOutText = formatter.format(number)
        }
        // Falls back to the original token when the formatter gives no text.
        if(spelledOutText == null) {
            return text
        } else {
            return spelledOutText
        }
    }

    /**
     * find is compiled as a regular expression rather than matched literally, so any
     * metacharacters in it keep their regex meaning.
     */
    fun containsIgnoringCase(text: String, find: String): Boolean {
        return Regex(find, RegexOption.IGNORE_CASE).containsMatchIn(text)
    }

    /**
     * Rewrites words to follow correctText, keeping the ids of recognized words that still match
     * and recording what was heard for replaced words. Diff positions are applied to words
     * directly, so words must hold one component per token of the cleaned text. An empty text
     * leaves words untouched.
     */
    fun correct(text : String, correctText : String) {
        if (text == "") {
            return
        }
        val originText = formatText(cleanText(text))
        val correctedText = formatText(cleanText(correctText))
        var wordIndex = 0
        // The corrected text is passed first, so the diff runs from recognized tokens (before) to
        // corrected ones (after). Within a changed stretch DELETE comes before INSERT, so inserts
        // land right after the removed words: "i have a pen" against "i have an pen" gives i,
        // have, a (remove), an (insert), pen.
        for (diff in getDifference(correctedText, originText)) {
            if(diff.type == ChangeType.INSERT) {
                for (word in diff.elements) {
                    // Inserting shifts later components right, so the index also moves past the
                    // new one to keep pointing at the same recognized word.
                    makeInsertWord(wordIndex, word)
                    wordIndex += 1
                }
            } else if(diff.type == ChangeType.DELETE) {
                for (word in diff.elements) {
                    // Removed words are only flagged here and stay in the list, so the next passes
                    // can pair them with the insert that follows.
                    makeItNeedRemove(wordIndex)
                    wordIndex += 1
                }
            } else {
                wordIndex += diff.elements.size
            }
        }
        // Records every flagged index. For each insert that directly follows a run of removals, it
        // also records the run's range and the inserted text. An insert does not clear
        // lastWasRemove, so a second insert after the same run also gets a range.
        var removeStartIndex = 0
        var removeStartIndexs : MutableList<Int> = mutableListOf()
        var insertWordRanges : MutableList<Triple<Int, Int, String>> = mutableListOf()
        var lastWasRemove = false
        for ((index, wordComponent) in words.withIndex()) {
            if (wordComponent.needRemove) {
                // a new run of removed words starts here
                if(!lastWasRemove) {
                    removeStartIndex = index
                }
                lastWasRemove = true
                removeStartIndexs.add(index)
            } else if(wordComponent.needInsert) {
                if (lastWasRemove) {
                    insertWordRanges.add(Triple(removeStartIndex, index-1, wordComponent.text))
                }
            } else {
                lastWasRemove = false
            }
        }
        // For each range, removed words from the first one still flagged are glued together and
        // stored as wrong_text on the component just after the range. That component also takes
        // the id of the first removed word, so the corrected word keeps its identity and remembers
        // what was recognized.
        var acceptedIndexOffset = 0
        for (insertRange in insertWordRanges) {
            if(insertRange.third.isEmpty()) continue
            for (i in insertRange.first+acceptedIndexOffset..insertRange.second) {
                var wasFind = false
                val component = words.getOrNull(i)
                if (component != null && component.needRemove) {
                    val lastInsert = words.getOrNull(insertRange.second + 1)
                    var cursor = 0
                    var lastDiffernce : Int? = null
                    var matchedText = ""
                    // join removed words while their length gets no further from the inserted word
                    while (i + cursor <= insertRange.second) {
                        val wordComponent = words.getOrNull(i + cursor)
                        // With removed "to", "day" before an insert "today": "to" gives |2-5| = 3
                        // and "today" gives 0, so both are joined, leaving cursor at 2 and
                        // wrong_text "today"; a further word would stop the loop once the
                        // difference grows.
                        val difference = Math.abs((matchedText + (wordComponent?.text ?: "")).length - (lastInsert?.text ?: "").length)
                        if (lastDiffernce != null && lastDiffernce < difference) {
                            break
                        }
                        matchedText += wordComponent?.text ?: ""
                        cursor += 1
                        lastDiffernce = difference
                    }
                    if (cursor > 1) {
                        // The extra joined words push the start of every later range forward.
                        acceptedIndexOffset += cursor - 1
                    }
                    val nextComponent = words.getOrNull(insertRange.second+1)
                    nextComponent?.wordId = component.wordId
                    nextComponent?.wrong_text = cleanText(matchedText)
                    // Clearing the flag keeps a later range from reusing this word; the word is
                    // still dropped below, because removeStartIndexs was filled before this pass.
                    component.needRemove = false
                    wasFind = true
                }
                if (wasFind) break
            }
        }
        // Keeps the inserted components and untouched words, in order.
        var okWords: MutableList<WordComponent> = mutableListOf()
        for ((index, wordComponent) in words.withIndex()) {
            if (removeStartIndexs.contains(index) == false) {
                okWords.add(wordComponent)
            }
        }
        // "\n" becomes "\n " so a line break stays attached to the word before it while the next
        // word still splits off; these raw tokens keep their case and punctuation.
        val correctWords = correctText.replace("\n", "\n ").split(" ")

        // Each corrected token, or each spelled-out piece of a numeric token, is matched against
        // okWords in order; startindex only moves forward, so a recognized word is used at most
        // once.
        var startindex = 0
        var newWords : MutableList<WordComponent> = mutableListOf()
        for(word in correctWords) {
            var wordList = listOf(word)
            val newWord = replaceNumbersWithWords(word)
            // True when the token is not a time, decimal or integer.
            val isDefinedByPro = newWord == word
            if(!isDefinedByPro) {
                wordList = newWord.split(" ")
            }
            var foundWord = false
            for(theCorrectWord in wordList) {
                while(true) {
                    val sentenceWord = okWords.getOrNull(startindex)
                    if(sentenceWord == null) {
                        break
                    }
                    var compressedSentenseWord = CommonUtils.compressText(theCorrectWord)
                    var compressedCorrectWord = CommonUtils.compressText(sentenceWord.text)
                    // A match means the compressed recognized word occurs in the corrected piece,
                    // ignoring case, so recognized "a" matches corrected "an".
                    var isSame = compressedCorrectWord.isNotEmpty() && containsIgnoringCase(compressedSentenseWord, compressedCorrectWord)
                    if(isSame) {
                        // A plain token reuses the recognized component with the corrected
                        // spelling, keeping its id and flags; a numeric token only consumes the
                        // matched components, and a fresh component holding the digits is added
                        // below.
                        if(isDefinedByPro) {
                            sentenceWord.text = theCorrectWord
                            newWords.add(sentenceWord)
                            foundWord = true
                        }
                        startindex += 1
                        break
                    }
                    // only empty recognized words are skipped
                    if(compressedCorrectWord.length != 0) {
                        break
                    }
                    startindex += 1
                }
            }
            // Unmatched tokens get a new component with only a random id and the raw text set.
            if(!foundWord) {
                val newWordComponent = WordComponent().apply {
                    this.wordId = UUID.randomUUID().toString()
                    this.text = word
                }
                newWords.add(newWordComponent)
            }
        }
        // Recognized words that matched nothing are dropped here, since only newWords is kept.
        words = newWords
    }

    /**
     * Gives one getWordRange pair per word with isColor set, in the order of words.
     */
    fun getColorRanges() : MutableList<Pair<Int, Int>> {
        var ranges = mutableListOf<Pair<Int, Int>>()
        for(word in words) {
            if(word.isColor == false) {
                continue
            }
            ranges.add(getWordRange(word.wordId))
        }
        return ranges
    }

    /**
     * Returns (wrong ranges, close ranges), each pair a start and length in the text
     * getFullSentence builds. Each letter is judged first on the word itself, and alternatives at
     * the same position can soften a wrong mark to close. status maps a letter index to its
     * verdict, and orderMap counts how many candidates got that letter right.
     */
    fun getColoredWordRanges(alternativeModels: MutableList<CorrectionModel>, isDictation : Boolean = false, nonScorableWordList : MutableList<String>?) : Pair<MutableList<Pair<Int, Int>>, MutableList<Pair<Int, Int>>> {
        var falseRanges = mutableListOf<Pair<Int, Int>>()
        var closeRanges = mutableListOf<Pair<Int, Int>>()
        var wordIndex = 0
        var fullLength = 0
        wordLoop@for(word in words) {
            // Empty words still advance the index, so alternatives are picked by position in
            // words, not in the visible sentence.
            wordIndex += 1
            if(word.text.length == 0) { continue }
            var alternatives : MutableList<WordComponent> = mutableListOf()
            alternatives.add(word)
            for(model in alternativeModels) {
                val alternativeWord = model.words.getOrNull(wordIndex - 1)
                if(alternativeWord != null) {
                    alternatives.add(alternativeWord)
                }
            }
            var orderIndex = 0
            var orderMap  = mutableMapOf<Int, Int>()
            var status  = mutableMapOf<Int, WordCorrectType>()
            // orderIndex 1 is the word itself; higher values are alternatives.
            alternativeLoop@for(alternative in alternatives) {
                orderIndex += 1
                if(alternative.needModify == true || alternative.needRemove == true || alternative.needInsert == true) {
                    // Without a recorded wrong_text, only the word itself marks letters, all of
                    // them WRONG; alternatives add nothing here.
                    if(alternative.wrong_text.length == 0) {
                        for(i in 0..alternative.text.length-1) {
                            if(orderIndex-1 == 0) {
                                status[i] = WordCorrectType.WRONG
                            }
                        }
                    } else {
                        var cleanText = CommonUtils.compressText(alternative.text)
                        var cleanWrongText = CommonUtils.compressText(alternative.wrong_text)
                        var wasPronounceMatch = false
                        // In dictation, pronunciations replace spellings when both sides have one,
                        // and positions are mapped back to letters through pronounce_location.
                        if(isDictation) {
                            if(alternative.text_pronounce.pronounce.length > 0 && alternative.wrong_text_pronounce.pronounce.length > 0) {
                                cleanText = alternative.text_pronounce.pronounce
                                cleanWrongText = alternative.wrong_text_pronounce.pronounce
                                wasPronounceMatch = true

                            }
                        }
                        val reversedText = cleanText.reversed()
                        val reversedWrongText = cleanWrongText.reversed()
                        // characters of a matching ending count as not wrong
                        var noWrongIndex : MutableMap<Int, Boolean> = mutableMapOf()
                        // Matching ending: only when the lengths differ by less than 3, equal
                        // trailing characters count as right. For "color" against "colour", the
                        // reversed strings "roloc" and "ruoloc" agree on "r", so index 4 is right
                        // even though that position holds 'r' against 'u'.
                        if(abs(cleanText.length - cleanWrongText.length) < 3) {
                            for ((i, char) in reversedText.withIndex()) {
                                val wrongChar = reversedWrongText.getOrNull(i) ?: break
                                if(wrongChar == char) {
                                    noWrongIndex[reversedText.length - i - 1] = true
                                } else {
                                    break
                                }
                            }
                        }

                        // Apart from that ending, a character is right only when the other text
                        // has the same character at the same index, so for "walked" against
                        // "walks", w, a, l and k match while 'e' and 'd' are wrong.
                        for (i in 0..cleanText.length-1) {
                            val char = cleanText[i]
                            var isWrong = true
                            val findChar : Char? = cleanWrongText.getOrNull(i)
                            if(findChar != null && findChar == char) {
                                isWrong = false
                            }
                            if(noWrongIndex[i] == true) {
                                isWrong = false
                            }
                            var indexs : MutableList<Int> = mutableListOf(i)
                            if(wasPronounceMatch) {
                                // pronounce_location gives a (start, count) pair in the text,
                                // which the loop expands to start through start+count-1.
                                val indexRange = alternative.text_pronounce.pronounce_location[i]
                                if(indexRange != null) {
                                    indexs = mutableListOf<Int>()
                                    for(index in 0..indexRange.second - 1) {
                                        indexs.add(indexRange.first + index)
                                    }
                                }
                            }
                            // The first candidate sets each verdict. For a later candidate, a
                            // letter still WRONG turns CLOSE (or stays WRONG in dictation) only if
                            // orderMap already holds credit, which is then spent. Credit is
                            // checked before this candidate's own is added: if the word is wrong
                            // at a letter and the second candidate is right there (count 1), the
                            // third candidate turns it CLOSE.
                            if(orderIndex-1 == 0) {
                                if(isWrong) {
                                    for(index in indexs) {
                                        status[index] = WordCorrectType.WRONG
                                    }
                                } else {
                                    for(index in indexs) {
                                        status[index] = WordCorrectType.PERFECT
                                    }
                                }
                            } else {
                                for(index in indexs) {
                                    if(status[index] === WordCorrectType.WRONG) {
                                        val oldStatus = orderMap[index] ?: 0
                                        if(oldStatus >= 1) {
                                            if(!isDictation) {
                                                status[index] = WordCorrectType.CLOSE
                                            } else {
                                                status[index] = WordCorrectType.WRONG
                                            }
                                            orderMap[index] = oldStatus - 1
                                        }
                                    }
                                }
                            }
                            if(isWrong == false) {
                                for(index in indexs) {
                                    val aa = orderMap[index] ?: 0
                                    orderMap[index] = aa + 1
                                }
                            }
                        }
                    }
                } else {
                    // An unflagged candidate counts as right on every letter. Outside dictation,
                    // the word itself sets PERFECT with a count of 100, well above the threshold
                    // of 2 used below. Otherwise a WRONG letter with credit turns CLOSE, and the
                    // last assignment, using the count read at the top, leaves the count one above
                    // its start.
                    for(i in 0..alternative.text.length-1) {
                        val order = orderMap[i] ?: 0
                        if(!isDictation && orderIndex-1 == 0) {
                            status[i] = WordCorrectType.PERFECT
                            orderMap[i] = order + 100
                        } else {
                            if(status[i] === WordCorrectType.WRONG) {
                                val oldStatus = orderMap[i] ?: 0
                                if(oldStatus >= 1) {
                                    status[i] = WordCorrectType.CLOSE
                                    orderMap[i] = oldStatus - 1
                                }
                            }
                            orderMap[i] = order + 1
                        }
                    }
                }
            }
            // Walks the displayed text, punctuation included; characterIndex advances only on
            // letters and digits so it lines up with the status indexes, and a letter with no
            // verdict defaults to WRONG.
            var characterIndex = 0
            var wordStart = 0
            var resultStatus : WordCorrectType? = WordCorrectType.PERFECT
            for(i in 0..word.text.length-1) {
                var newStatus = status[characterIndex] ?: WordCorrectType.WRONG
                val orderLevel = orderMap[characterIndex] ?: 0
                var isLetter = true
                val char = word.text.getOrNull(i)
                if (char != null && char.toString().isAlphabet() || char != null && char.toString().isNumber()) {

                } else {
                    newStatus = WordCorrectType.PERFECT
                    isLetter = false
                }
                // Letters right in two or more candidates, words not in the dictionary, and
                // non-scorable words outside dictation are always shown as PERFECT.
                if(orderLevel >= 2) {
                    newStatus = WordCorrectType.PERFECT
                }
                if (word.isExistsInDictionary == false) {
                    newStatus = WordCorrectType.PERFECT
                }
                if (isDictation) {

                } else {
                    if( nonScorableWordList?.contains(word.text) == true) {
                        newStatus = WordCorrectType.PERFECT
                    }
                }
                // A change of verdict closes any open WRONG or CLOSE run: for "walked," with 'e'
                // and 'd' wrong, a run opens at i = 4 and closes at the comma as (fullLength + 4,
                // 2).
                if(resultStatus != newStatus) {
                    when(resultStatus) {
                        WordCorrectType.WRONG -> {
                            falseRanges.add(Pair(fullLength + wordStart, i - wordStart))
                        }
                        WordCorrectType.CLOSE -> {
                            closeRanges.add(Pair(fullLength + wordStart, i - wordStart))
                        }
                        else -> { }
                    }
                    resultStatus = newStatus
                    when(resultStatus) {
                        WordCorrectType.WRONG,
                        WordCorrectType.CLOSE -> wordStart = i
                        else -> {}
                    }
                }
                if(isLetter) {
                    characterIndex += 1
                }
            }
            // Flushes a run that reaches the end of the word.
            when(resultStatus) {
                WordCorrectType.WRONG -> {
                    falseRanges.add(Pair(fullLength + wordStart, word.text.length - wordStart))
                }
                WordCorrectType.CLOSE -> {
                    closeRanges.add(Pair(fullLength + wordStart, word.text.length - wordStart))
                }
                else -> { }
            }
            // Same offset rule as getFullSentence: a space follows each word unless the word
            // contains a newline.
            fullLength += word.text.length
            if(!word.text.contains("\n")) {
                fullLength += 1
            }
        }
        return Pair(falseRanges, closeRanges)
    }

    /**
     * The wrong text becomes simpleDiff's before list and the correct text its after list.
     */
    fun getDifference(correctText : String, wrongText : String) : List<Change> {
        return simpleDiff(wrongText.split(" "), correctText.split(" "))
    }

    /**
     * Joins non-empty words with a space, except after a word containing "\n", then cuts the last
     * character, which is the trailing space when the last word has no newline.
     */
    fun getFullSentence() : String {
        var sentece = ""
        for(word in words) {
            if(word.text == "") {
                continue
            }
            sentece += word.text
            if(!word.text.contains("\n")) {
                sentece += " "
            }
        }
        if(sentece != "") {
            sentece = sentece.substring(0, sentece.length - 1)
        }
        return sentece
    }

    fun getWord(wordId : String) : WordComponent? {
        for(word in words) {
            if(word.wordId == wordId) {
                return word
            }
        }
        return null
    }

    /**
     * The offset follows the same spacing as getFullSentence, and the length leaves out newlines;
     * an unknown id, or the id of an empty word, gives (0, 0).
     */
    fun getWordRange(wordId : String) : Pair<Int, Int> {
        var fullLength = 0
        for(word in words) {
            if(word.text == "") {
                continue
            }
            val length = word.text.length
            if(word.wordId == wordId) {
                val pair = Pair<Int, Int>(fullLength, word.text.replace("\n", "").length)
                return pair
            }
            fullLength += length
            if(!word.text.contains("\n")) {
                fullLength += 1
            }
        }
        val pair = Pair<Int, Int>(0, 0)
        return pair
    }

    /**
     * An index equal to the size appends; a larger one is ignored without notice.
     */
    fun makeInsertWord(wordIndex: Int, word: String) {
        val newWord = WordComponent().apply {
            this.text = word
            this.needInsert = true
        }
        if (this.words.size < wordIndex) return
        this.words.add(wordIndex, newWord)
    }

    /**
     * An index out of range is ignored.
     */
    fun makeItNeedRemove(wordIndex: Int) {
        val word =
            words.getOrNull(wordIndex) ?: return

        word.needRemove = true
    }

    /**
     * Appends one component per cleaned piece of each transcript word, each with a fresh id and
     * the alternative's confidence, so a numeral can become several components.
     */
    fun setAlternativeSentence(alternative : SpeechRecognitionAlternativeModel) {
        val needRemoveWordList = mutableListOf<String>()
        needRemoveWordList.addAll(alternative.transcript.split(" "))
        for(text in needRemoveWordList) {
            if(text.length == 0) continue
            val texts = formatText(cleanText(text)).split(" ")
            for(text in texts) {
                val newWordComponent = WordComponent().apply {
                    this.text = text
                    this.wordId = UUID.randomUUID().toString()
                    this.confidence = alternative.confidence
                }
                words.add(newWordComponent)
            }
        }
    }

    /**
     * Hands the dictionary to each current word; words added later don't receive it.
     */
    fun setPronounceDict(pronounceDict : Map<String, String>) {
        for(word in words) {
            word.setPronounceDict(pronounceDict)
        }
    }

    /**
     * Appends to any existing words rather than replacing them.
     */
    fun setRecognizedSentenceAndExpectation(sentence : RecognizedSentenceAndExpectation) {
        for(textIndex in sentence.sentence.words) {
            val texts = formatText(cleanText(textIndex.text)).split(" ")
            var isFirst = true
            for(text in texts) {
                val newWordComponent = WordComponent().apply {
                    this.text = text
                    // cleanText can split one word into several. The first piece keeps the
                    // original id so lookups by id still find it, and the rest get fresh ids.
                    // A word that cleans to nothing still yields one empty-text component, which
                    // getFullSentence and getWordRange skip.
                    if(isFirst) {
                        this.wordId = textIndex.wordId
                        isFirst = false
                    } else {
                        this.wordId = UUID.randomUUID().toString()
                    }
                }
                words.add(newWordComponent)
            }
        }
    }

    /**
     * Finds the longest contiguous run of equal tokens, emits it as NOOP and recurses on the parts
     * left and right of it, so changes come out in text order. When nothing is shared, all of
     * before becomes DELETE and then all of after becomes INSERT; two empty lists give no changes.
     */
    fun simpleDiff(before: List<String>, after: List<String>): List<Change> {
        // suffix maps a before index to the length of the common run ending there and at the
        // previous after token; k builds the same map for the current token.
        var suffix = mutableMapOf<Int, Int>()
        var subrange = Triple(0, 0, 0) // len, ix of the subrange in the before array, ix in the after array
        val appears   = mutableMapOf<String, MutableList<Int>>()
        for ((index, ch) in before.withIndex()) {
            val v = appears[ch] ?: mutableListOf()
            v.add(index)
            appears[ch] = v
        }

        for ((i, ch) in after.withIndex()) {
            var k = mutableMapOf<Int, Int>()
            for (j in (appears[ch] ?: mutableListOf()))
            {
                var l = (suffix[j - 1] ?: 0) + 1
                k[j] = l

                // The strict comparison keeps the first longest run found. For [i, have, a, pen]
                // against [i, have, an, pen], the run of length 2 sits at 0,0, and the right part
                // yields DELETE a, INSERT an and NOOP pen.
                if (l > subrange.first) {
                    subrange = Triple(l, j - l + 1, i - l + 1)
                }
            }
            suffix = k
        }

        var changes = mutableListOf<Change>()

        if (subrange.first == 0) {
            if (before.size>0) {
                changes.add(Change(ChangeType.DELETE, before))
            }
            if (after.size>0) {
                changes.add(Change(ChangeType.INSERT, after))
            }
        } else {
            var beforeSliceBefore =  mutableListOf<String>()
            for ((i, ch)  in before.withIndex()) {
                if (i < subrange.second) {
                    beforeSliceBefore.add(ch)
                }
            }
            var afterSliceBefore = mutableListOf<String>()
            for ((i, ch) in after.withIndex())  {
                if (i < subrange.third) {
                    afterSliceBefore.add(ch)
                }
            }
            changes.addAll(simpleDiff(beforeSliceBefore, afterSliceBefore))

            var ss = mutableListOf<String>()
            for ((i, ch) in after.withIndex()) {
                if ((i >= subrange.third) && (i < subrange.third + subrange.first)) {
                    ss.add(ch)
                }
            }
            changes.add(Change(ChangeType.NOOP, ss))

            var beforeSliceAfter = mutableListOf<String>()
            for ((i, ch) in before.withIndex()) {
                if ((i >= subrange.second + subrange.first) && (i < before.size)) {
                    beforeSliceAfter.add(ch)
                }
            }

            var afterSliceAfter = mutableListOf<String>()
            for ((i, ch) in after.withIndex()) {
                if ((i >= subrange.third + subrange.first) && (i < after.size)) {
                    afterSliceAfter.add(ch)
                }
            }
            changes.addAll(simpleDiff(beforeSliceAfter, afterSliceAfter))
        }
        return changes
    }

}
