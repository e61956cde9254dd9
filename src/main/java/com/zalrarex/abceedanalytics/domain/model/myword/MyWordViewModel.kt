/*
 * Holds a saved word as a serializable, mutable value: part and question numbers, the English
 * word, a category id, lists of meaning and reference view models, two timestamps and a level. The
 * companion builds it in three ways: from a stored MyWord, from plain values with defaults, or
 * from a list of MyWordSection read through SectionDataMutator. The first two turn each meaning
 * and reference entity into its view-model form through its createFrom helper. generateUniqueKey
 * identifies an instance by category, part and question alone.
 */
package com.zalrarex.abceedanalytics.domain.model.myword

import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWord
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMeaning
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMeaningViewModel
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordReference
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordReferenceViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.MyWordSection
import com.zalrarex.abceedanalytics.domain.entity.view.SectionDataMutator
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.util.Date

@Serializable
data class MyWordViewModel constructor(
    var num_part: Int,
    var num_question: Int,
    var eng_word: String,
    var category_one_id: String,
    var mean_list: MutableList<MyWordMeaningViewModel>,
    var ref_list: MutableList<MyWordReferenceViewModel>,
    @Contextual
    var update_at: Date,
    @Contextual
    var create_at: Date,
    var word_level: Int
) : java.io.Serializable {

    /**
     * For example, category "c1", part 5 and question 12 give "c1_5_12". The word text and level
     * are not part of the key.
     */
    fun generateUniqueKey(): String {
        return "${this.category_one_id}_${this.num_part}_${this.num_question}"
    }

    companion object {

        /**
         * Scalar fields are copied as they are. Both lists are mapped into new mutable lists, so
         * adding to the result's lists leaves the word's lists unchanged.
         */
        fun createFromMyWord(word: MyWord): MyWordViewModel {

            return MyWordViewModel(
                word.num_part,
                word.num_question,
                word.eng_word,
                word.category_one_id,
                word.mean_list.map {
                    MyWordMeaningViewModel.createFromMyWordMeaning(it)
                }.toMutableList(),
                word.ref_list.map {
                    MyWordReferenceViewModel.createFromReference(it)
                }.toMutableList(),
                word.update_at,
                word.create_at,
                word.word_level
            )
        }

        /**
         * With no arguments this gives zero numbers, empty strings, empty lists and timestamps
         * taken from the current clock.
         */
        fun create(
            num_part: Int = 0,
            num_question: Int = 0,
            eng_word: String = "",
            category_one_id: String = "",
            mean_list: MutableList<MyWordMeaning> = mutableListOf(),
            ref_list: MutableList<MyWordReference> = mutableListOf(),
            update_at: Date = Date(),
            create_at: Date = Date(),
            word_level: Int = 0

        ): MyWordViewModel {
            return MyWordViewModel(
                num_part,
                num_question,
                eng_word,
                category_one_id,
                mean_list.map {
                    MyWordMeaningViewModel.createFromMyWordMeaning(
                        it
                    )
                }.toMutableList(),
                ref_list.map {
                    MyWordReferenceViewModel.createFromReference(
                        it
                    )
                }.toMutableList(),
                update_at,
                create_at,
                word_level
            )
        }

        /**
         * The returned update_at is always the time of this call. A null level becomes 0.
         */
        fun createFromSections(sections: MutableList<MyWordSection>, level: Int?): MyWordViewModel {
            val mutator = SectionDataMutator()
            val time = Date()

            // When no word is found, words is null and the fields below fall back to 0, "" or the
            // current time.
            val words = mutator.get_word(sections)?.word
            val category = mutator.get_category(sections)
            val detail = mutator.get_details(sections)

            var word_list: MutableList<MyWordMeaningViewModel> = mutableListOf()


            // Each detail entry adds one meaning, in order. A null entry still adds a meaning with
            // empty text and zero references.
            for (word_detail in detail) {

                var t = MyWordMeaningViewModel()
                t.meaning = word_detail?.meaning ?: ""
                t.pos = word_detail?.pos ?: ""
                t.example_phrase = word_detail?.examplePhrase ?: ""
                t.example_phrase_jpn = word_detail?.examplePhraseJpn ?: ""
                t.remarks = word_detail?.remarks ?: ""
                t.phrase_ref_test_id = word_detail?.phrase_ref_test_id ?: ""
                t.phrase_ref_num_part = word_detail?.phrase_ref_num_part ?: 0
                t.phrase_ref_num_question = word_detail?.phrase_ref_num_question ?: 0

                word_list.add(t)
            }

            // num_part comes from category_two, but the id comes from category_one. ref_list is
            // passed on without copying, so the result shares that list with words.
            var res = MyWordViewModel(
                category?.category_two?.num_part ?: 0,
                words?.num_question ?: 0,
                words?.eng_word ?: "",
                category?.category_one?.category_one_id ?: "",
                word_list,
                words?.ref_list ?: mutableListOf(),
                time,
                words?.create_at ?: time,
                level ?: 0
            )

            return res
        }
    }
}
