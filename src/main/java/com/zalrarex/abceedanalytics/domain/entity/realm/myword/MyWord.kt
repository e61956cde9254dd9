/*
 * Stores a user's saved word as a Realm object and turns it into the question model used for book
 * contents. Instances come from a server response, a view model or the word-based secondary
 * constructor. need_send_to_server records whether the local copy still has to be uploaded.
 * convertToQuestion builds a short Japanese gloss from the meanings and attaches references with
 * phrases to the first meaning. It wraps the English word in markup tags inside example text.
 */
package com.zalrarex.abceedanalytics.domain.entity.realm.myword

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsConnectedQuestion
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.Reference
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.WordMeaning
import com.zalrarex.abceedanalytics.domain.entity.api.book.myword.MyWordResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.Word
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordViewModel
import com.zalrarex.abceedanalytics.domain.model.word.WordLevel
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.extension.removeMyWordBrackets
import com.zalrarex.abceedanalytics.utils.extension.wordSizeLength

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

/**
 * Every parameter has a default, so MyWord() works for Realm and for the factory methods. The init
 * block copies the parameters into the fields.
 */
open class MyWord(num_part: Int = 0, num_question: Int = 0, eng_word: String = "", category_one_id: String = "", mean_list: RealmList<MyWordMeaning> = RealmList(), ref_list: RealmList<MyWordReference> = RealmList(), create_at: Date = Date(), update_at: Date = Date(), need_send_to_server: Boolean = true, word_level: Int = 0) : RealmObject() {
    open var category_one_id: String = ""

    open var num_part: Int = 0

    /**
     * num_question alone is the primary key, so two words with the same number but different
     * category or part replace each other in Realm.
     */
    @PrimaryKey
    open var num_question: Int = 0

    open var eng_word: String = ""

    open var word_level: Int = 0

    var mean_list: RealmList<MyWordMeaning> = RealmList()

    var ref_list: RealmList<MyWordReference> = RealmList()

    open var create_at: Date = Date()

    open var update_at: Date = Date()

    /**
     * True means the word was created or changed locally and has not yet been confirmed by the
     * server.
     */
    open var need_send_to_server: Boolean = true

    /**
     * This constructor calls this() first, so init runs with all defaults before this body
     * overwrites the fields. Every meaning gets the same pos, and both timestamps are set to now.
     */
    constructor(
            num_question: Int,
            category_one_id: String,
            num_part: Int,
            pos: String,
            level: WordLevel,
            word: Word,
            refs: List<MyWordReference>
    ) : this() {
        this.category_one_id = category_one_id
        this.num_part = num_part
        this.num_question = num_question
        this.word_level = level.rawValue
        this.eng_word = word.word
        this.mean_list.addAll(
                word.meaning_list.map {
                    MyWordMeaning(pos, it)
                }
        )
        this.ref_list.addAll(refs)
        this.create_at = Date()
        this.update_at = Date()
        this.need_send_to_server = true
    }

    init {
        this.category_one_id = category_one_id
        this.num_part = num_part
        this.num_question = num_question
        this.eng_word = eng_word
        this.mean_list = mean_list

        this.ref_list = ref_list

        this.create_at = create_at
        this.update_at = update_at

        this.need_send_to_server = need_send_to_server

        this.word_level = word_level
    }

    companion object {
        /**
         * Null fields in the response fall back to empty strings or zero.
         */
        fun createFromResponse(res: MyWordResponse): MyWord {
            val myWord = MyWord()

            myWord.category_one_id = res.category_one_id ?: ""
            myWord.num_part = res.num_part ?: 0
            myWord.num_question = res.num_question ?: 0
            myWord.eng_word = res.eng_word ?: ""
            // Words built from a server response are already on the server, so they are not marked
            // for upload.
            myWord.need_send_to_server = false
            myWord.word_level = res.word_level ?: 0

            // A date replaces the construction-time Date() only when parsing returns non-null;
            // otherwise the current time stays.
            CommonUtils.convertStringToDate(res.update_at ?: "")?.let { updateAt ->
                myWord.update_at = updateAt
            }

            CommonUtils.convertStringToDate(res.create_at ?: "")?.let { createdAt ->
                myWord.create_at = createdAt
            }

            res.mean_list?.forEach {
                myWord.mean_list.add(MyWordMeaning.createFromResponse(it))
            }

            res.ref_list?.forEach {
                myWord.ref_list.add(MyWordReference.createFromResponse(it))
            }

            return myWord
        }

        /**
         * need_send_to_server is not copied from the view model, so it keeps its default of true.
         */
        fun createFromViewModel(vm: MyWordViewModel): MyWord {
            val me = MyWord()
            me.eng_word = vm.eng_word
            me.category_one_id = vm.category_one_id
            me.num_part = vm.num_part

            vm.mean_list.forEach {
                me.mean_list.add(MyWordMeaning.createFromViewModel(it))
            }

            vm.ref_list.forEach {
                me.ref_list.add(MyWordReference.createFromViewModel(it))
            }

            me.num_question = vm.num_question
            me.update_at = vm.update_at
            me.create_at = vm.create_at

            me.word_level = vm.word_level
            return me
        }
    }

    fun convertToQuestion(): BooksContentsQuestion {

        val question = BooksContentsQuestion()
        question.id_test = category_one_id
        question.num_part = num_part
        question.num_question = num_question

        question.word = eng_word
        question.word_level = WordLevel(word_level)
        question.is_question = 1

        // Builds a gloss of at most about 15 characters from the meanings. The first piece is
        // always kept, even when it is longer.
        var wordJaShort = ""
        for (meaningItem in mean_list) {
            val fullMeaning = meaningItem.meaning.replace("\n", "")
            val cutBrackets = fullMeaning.removeMyWordBrackets()
            val removeSubTitleByCut = cutBrackets.first
            //括弧をカットして短くなり過ぎたら括弧の中も表示する
            val wordJa = if (removeSubTitleByCut.wordSizeLength() < 3) {
                fullMeaning
            } else {
                removeSubTitleByCut
            }

            // Only the text before "＞" is used. Semicolons and commas are turned into "、" so every
            // separator splits the same way.
            val meanings = (wordJa.split("＞").firstOrNull() ?: "")
                    .replace("；", "、")
                    .replace(";", "、")
                    .replace(",", "、")
                    .split("、")

            for (str in meanings) {
                val text = if (wordJaShort.isEmpty()) str else "$wordJaShort、$str"
                // The text grows piece by piece; example: with 14 characters already kept, adding
                // a 3-character piece gives 18, which is over 15, so that piece and the rest of
                // this meaning are skipped.
                if (text.length > 15 && wordJaShort.isNotEmpty()) {
                    break
                }
                wordJaShort = text
            }
        }

        // The part of speech comes from the first meaning only; with no meanings it stays empty.
        var wordType = ""

        mean_list.firstOrNull()?.let {
            wordType = it.pos
        }

        // References with a phrase become inline references on the first meaning. Only references
        // without a phrase stay in my_word_info.ref_list.
        val myWordInfo = MyWordViewModel.createFromMyWord(this)
        val refListByHasPhrase = myWordInfo.ref_list.filter { it.ref_phrase.isNotEmpty() }
        myWordInfo.ref_list = myWordInfo.ref_list.filter { it.ref_phrase.isEmpty() }.toMutableList()

        question.my_word_info = myWordInfo

        question.word_ja = wordJaShort
        question.word_type = wordType
        question.word_meaning_list = mean_list.mapIndexed { index, it ->
            val wordReferenceList = if (index == 0) {
                refListByHasPhrase.map { ref ->
                    val phrase =
                        ref.ref_phrase.replace(eng_word, "<black>$eng_word</black>")
                    Reference(
                        unique_key = ContentsQuestionStatus.generatePrimaryKey(
                            ref.ref_test_id,
                            ref.ref_num_part,
                            ref.ref_num_question
                        ),
                        paragraph = phrase,
                        paragraph_ja = "",
                        focus_paragraph = phrase
                    )
                }
            } else emptyList()

            // Each occurrence of the English word in the example phrase is wrapped in red tags.
            val englishPhase = it.example_phrase.replace(
                eng_word,
                "<red>$eng_word</red>"
            )
            // An empty remark becomes null, so gohou is not set to an empty string.
            val remarks = if (it.remarks.isEmpty()) null else it.remarks

            WordMeaning(
                word_type = it.pos,
                meaning = it.meaning,
                gohou = remarks,
                paragraph = englishPhase,
                paragraph_ja = it.example_phrase_jpn,
                reference_list = wordReferenceList,
                derivative_list = emptyList(),
                synonyms_list = emptyList(),
                opposite_list = emptyList(),
                combinations_list = emptyList()
            )
        }
        // The question lists only itself as its connected question.
        question.connect_question_list = listOf(
                BooksContentsConnectedQuestion(this.num_part, this.num_question)
        )

        return question
    }

    /**
     * Joins category, part and question with underscores; example: "c1", 3, 42 gives "c1_3_42".
     */
    fun generateUniqueKey(): String {
        return "${this.category_one_id}_${this.num_part}_${this.num_question}"
    }
}
