/*
 * Splits a study text into a title and a flat list of body characters, each tagged with 0-based
 * sentence, word, char and in-word positions. The lookup methods scan that list by sentence or
 * word number. Sentences advance only at line breaks, so a period does not start a new sentence.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing

data class WritingTextRelationalModel(
    val titleText: String,
    val writingTextCharacters: List<WritingChar>,
) {
    companion object {
        fun fromOriginalText(text: String): WritingTextRelationalModel {
            // 첫 줄은 제목, 나머지 줄은 본문으로 사용한다.
            val texts = text.split("\n")
            // For text with no line break the whole text becomes the title and the body has no
            // characters.
            val title = texts.firstOrNull() ?: ""
            val body = texts.filterIndexed { index, _ -> index > 0 }.joinToString("\n")
            val writingTextRelationalModel = WritingTextRelationalModel(
                titleText = title,
                writingTextCharacters = makeCharacters(body),
            )
            return writingTextRelationalModel
        }

        private fun makeCharacters(writingText: String): List<WritingChar> {
            var sentencePosition = 0
            var wordPosition = 0
            var charPosition = 0
            var writingChars = mutableListOf<WritingChar>()
            // 단어 안에서의 글자 위치. 공백이나 줄 바꿈 (\n) 을 만나면 0 으로 초기화된다.
            var wordLocation = 0
            writingText.let {
                it.forEach { c ->
                    writingChars.add(
                        WritingChar(
                            sentencePosition = sentencePosition,
                            wordPosition = wordPosition,
                            charPosition = charPosition,
                            wordLocation = wordLocation,
                            char = c,
                        )
                    )
                    // A separator is counted into the word it ends: for body "Hi you\nOk", the
                    // space gets word 0, wordLocation 2; 'y' starts word 1 at location 0; '\n'
                    // gets sentence 0, word 1, location 3; 'O' gets sentence 1, word 2,
                    // charPosition 7.
                    wordLocation += 1
                    if (c == '\n') {
                        sentencePosition += 1
                    }
                    // Two separators in a row give a word holding only the second one, so findWord
                    // returns no letters for it.
                    if (listOf('\n', ' ').contains(c)) {
                        wordPosition += 1
                        wordLocation = 0
                    }
                    charPosition += 1
                }
            }
            return writingChars
        }
    }

    data class WritingChar(
        val sentencePosition: Int, // 문장의 위치(0부터 시작).
        val wordPosition: Int, // 단어의 위치(0부터 시작).
        val charPosition: Int, // 글자의 위치(0부터 시작).
        val wordLocation: Int, // 단어에서의 글자의 위치(0부터 시작).
        val char: Char, // 글자.
    ) {
        fun isSpecialCharacter(): Boolean {
            val specialCharacters = listOf('\n', ' ', '!', '?', '.', ',', '"', '“', '”',)
            return (specialCharacters.contains(char))
        }
    }

    fun findFirstInSentence(sentencePosition: Int): WritingChar? {
        return writingTextCharacters.firstOrNull { it.sentencePosition == sentencePosition }
    }

    /**
     * Drops spaces and line breaks but keeps other punctuation, so in the example above word 1
     * gives "you".
     */
    fun findWord(wordPosition: Int): String {
        return writingTextCharacters
            .filter { it.wordPosition == wordPosition }
            .filter { it.char !in listOf(' ', '\n') }
            .map { it.char }
            .joinToString(separator = "")
    }

    /**
     * Returns null when no character has that word number, such as past the end of the text.
     */
    fun getSentencePosition(wordPosition: Int): Int? {
        return writingTextCharacters.firstOrNull { it.wordPosition == wordPosition }?.sentencePosition
    }
}
