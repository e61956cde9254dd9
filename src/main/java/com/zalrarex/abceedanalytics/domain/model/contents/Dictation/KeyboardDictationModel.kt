/*
 * Tracks a user typing a space-separated sentence one character at a time by picking from letter
 * choices. The constructor splits the text into lowercase character arrays.
 * makeCharacterCandidates offers choices for the current position. decisionBy checks a pick and
 * advances the shared word and character cursor. The delegate hears when a word or the sentence
 * ends.
 */
package com.zalrarex.abceedanalytics.domain.model.contents.Dictation

import com.zalrarex.abceedanalytics.utils.extension.isAlphabet
import java.util.Random

/*
   スペースでわけられた文字列内の単語をつかさどるクラス
*/
class KeyboardDictationModel(dictationText: String) {
    // English の時
    var wordList: List<String> = dictationText.split(" ", limit = 100)
    var characterList: MutableList<CharArray> = mutableListOf()

    /**
     * Position inside the current word; it resets to 0 whenever a word completes.
     */
    var characterIndex = 0
    var wordIndex = 0

    // TODO 3..9 で wrandom 作るように変更
    var candidate_num = 8

    val allCharacterSet = "abcdefghijklmnopqrstuvwxyz"

    var delegate: KeyboardDictationModelDelegate? = null

    init {
        // Replaces the limited split above with an unlimited one; empty pieces from repeated
        // spaces are skipped, so characterList holds only non-empty words.
        wordList = dictationText.split(" ")
        for (word in wordList) {
            if (word.isEmpty()) {
                continue
            }
            this.characterList.add(word.lowercase().toCharArray())
        }
    }

    fun decisionBy(userSelectedCharacter: Char): Boolean {
        if (wordIndex >= wordList.count()) {
            throw IllegalStateException("参照している単語が存在しません")
        }
        val correctCharacter = characterList[wordIndex][characterIndex]

        // A wrong pick returns false and leaves both indexes unchanged, so the same position is
        // asked again.
        return if (userSelectedCharacter == correctCharacter) {
            incrementIndex()
            true
        } else {
            false
        }
    }

    fun incrementIndex() {
        // For "cat", the pick at index 2 moves to the next word with characterIndex 0 and notifies
        // onFinishedWord.
        if (characterIndex == characterList[wordIndex].count() - 1) {
            characterIndex = 0
            wordIndex += 1
            delegate?.onFinishedWord()
            return
        }
        characterIndex += 1
    }

    fun makeCharacterCandidates(): CharArray {
        // すべての単語を入力し終わるとoverflowしてしまうので、入力し終わったら空の配列を返すようにする
        if (wordIndex >= wordList.count()) {
            delegate?.onFinishedSentence()
            return charArrayOf()
        }

        // englishチェック
        val character = characterList.getOrNull(wordIndex)?.getOrNull(characterIndex)
        if (character == null) {
            delegate?.onFinishedSentence()
            return charArrayOf()
        }
        // Characters failing isAlphabet are passed over by advancing and recursing.
        if (!character.toString().isAlphabet()) {
            incrementIndex()
            return makeCharacterCandidates()
        }

        // 以降は英字チェック通った後の処理
        val array = mutableListOf(character)
        // TODO else もしくは もっとシンプルな形にする

        // 選択文字が入った配列を作り直す
        val random = Random()
        // With candidate_num 8, the result holds the correct character at index 0 plus 7 random
        // letters, none equal to it.
        while (array.size != candidate_num) {
            val randamIndex = random.nextInt(allCharacterSet.count())
            val randomString = allCharacterSet[randamIndex]
            // TODO こちらはつかってなさそう
            allCharacterSet.substring(randamIndex, randamIndex + 1)
            if (randomString == character) {
                continue
            }

            array.add(randomString)
        }
        return array.toCharArray()
    }

}
