/*
 * Reads and edits a list of MyWordSection rows that mixes word, category and meaning entries,
 * choosing rows by their type. Meaning rows are built from MyWordMeaning values and inserted just
 * before the list's last row, so set_mean_list first removes every meaning row and then adds the
 * new ones in order. The category setters change the CategoryRowData held by the existing rows in
 * place. The getters return the first matching row's data, or null.
 */
package com.zalrarex.abceedanalytics.domain.entity.view

import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMeaning
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordMainCategoryViewModel
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordSubCategoryViewModel

class SectionDataMutator {
    /**
     * Precondition: data must not be empty, because each insert goes at count minus one; on an
     * empty list that index is -1 and add throws IndexOutOfBoundsException.
     */
    fun add_mean_list(data: MutableList<MyWordSection>, mean_list: Array<MyWordMeaning>) {
        for((i, meaning) in mean_list.withIndex()) {
            val section = MyWordSection(
                type = MyWordSectionType.MEANING,
                meaning_num = i)
            val data_ = DetailRowData().apply {
                this.meaning = meaning.meaning
                this.pos = meaning.pos
                this.examplePhrase = meaning.example_phrase
                this.examplePhraseJpn = meaning.example_phrase_jpn
                this.remarks = meaning.remarks
                this.phrase_ref_test_id = meaning.phrase_ref_test_id
                this.phrase_ref_num_part = meaning.phrase_ref_num_part
                this.phrase_ref_num_question = meaning.phrase_ref_num_question
            }
            section.detailRowData = data_

            /*
                WordRowData, CategoryRowDataの後に追加める。
                      WordRowData
                      CategoryRowData
                      DetailRowData
                      DetailRowData
                --->  section
                      SaveRowData
              data.append(section)だと最後に追加するだけでいい。
              data.count - 1になっているのは最後の前に追加したい為。
             */
            data.add(data.count() - 1, section)
        }
    }

    fun delete_mean_list(data: MutableList<MyWordSection>) {
        // Removes every MEANING row; other rows keep their relative order.
        data.removeAll { it.type == MyWordSectionType.MEANING }
    }

    /**
     * Returns null when there is no CATEGORY row, or when the first one holds no data.
     */
    fun get_category(data: List<MyWordSection>): CategoryRowData? {
        data.forEach {
            if(it.type == MyWordSectionType.CATEGORY) {
                return it.categoryRowData
            }
        }
        return null
    }

    fun get_details(data: List<MyWordSection>): List<DetailRowData?> {
        // Keeps list order and keeps nulls for meaning rows that have no detail data.
        return data.filter { it.type == MyWordSectionType.MEANING }.map { it.detailRowData }
    }

    fun get_word(data: List<MyWordSection>): WordRowData? {
        data.forEach {
            if(it.type == MyWordSectionType.WORD) {
                return it.wordRowData
            }
        }
        return null
    }

    /**
     * Returns false as soon as any CATEGORY row holds this id; it returns true otherwise,
     * including when there is no category row or its data is null.
     */
    fun isCategoryOneChanged(data: List<MyWordSection>, category_one: MyWordMainCategoryViewModel): Boolean {
        data.forEach {
            if(it.type == MyWordSectionType.CATEGORY) {
                if(it.categoryRowData?.category_one?.category_one_id == category_one.category_one_id) {
                    return false
                }
            }
        }
        return true
    }

    fun set_category_one(data: List<MyWordSection>, category_one: MyWordMainCategoryViewModel): List<MyWordSection> {
        // The returned list holds the same row objects, so the rows in the input list change too.
        return data.map { row ->
            if(row.type == MyWordSectionType.CATEGORY) {
                row.categoryRowData?.category_one = category_one
            }
            row
        }
    }

    /**
     * Only category_two is replaced; category_one is left as it was.
     */
    fun set_category_two(data: List<MyWordSection>, category_two: MyWordSubCategoryViewModel): List<MyWordSection> {
        return data.map { row ->
            if(row.type == MyWordSectionType.CATEGORY) {
                row.categoryRowData?.category_two = category_two
            }
            row
        }
    }

    fun set_mean_list(data: MutableList<MyWordSection>, mean_list: Array<MyWordMeaning>) {
        // Deleting first keeps repeated calls from piling up meaning rows.
        delete_mean_list(data)
        add_mean_list(data, mean_list)
    }
}
