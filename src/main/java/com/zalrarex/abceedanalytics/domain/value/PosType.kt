/*
 * Parts of speech with integer raw values and Japanese names. A curated selection in pos_array
 * drives an index-based name lookup and a list of name pairs.
 */
package com.zalrarex.abceedanalytics.domain.value

enum class PosType(val rawValue: Int) {
    noun(1),       //   名詞
    pronoun(2),    //  代名詞
    verb(3),       //  動詞
    auxiliaryVerb(4), // 助動詞
    proverb(5),    //  代動詞
    adjective(6),  //  形容詞
    article(7),    //  冠詞
    numeral(8),    //  数詞
    adverb(9),     //  副詞
    preposition(10), //前置詞
    conjunction(11), //接続詞
    interjection(12), //間投詞
    intransVerb(13), //自動詞
    transVerb(14),    //他動詞
    other(15);      //その他

    companion object {
        /**
         * Holds 13 of the 15 types, leaving out proverb and other, in an order that differs from
         * raw value order.
         */
        val pos_array: Array<PosType> = arrayOf(
            noun,
            verb,
            intransVerb,
            transVerb,
            adjective,
            adverb,
            conjunction,
            auxiliaryVerb,
            preposition,
            article,
            pronoun,
            interjection,
            numeral,
        )

        /**
         * Indexes pos_array by position, not by rawValue. For example, index 0 gives 名詞 and index
         * 1 gives 動詞 (verb, whose raw value is 3). A negative index, or any index of 13 or more,
         * gives null.
         */
        fun get_pos_name(index: Int): String? {
            val posType = pos_array.getOrNull(index) ?: return null
            return posType.japaneseName
        }

        /**
         * Builds a new array on each access, pairing each name with itself, in pos_array order.
         */
        val allJapaneseName: Array<Pair<String, String>>
            get() {
                val list = arrayListOf<Pair<String, String>>()
                for (type in pos_array) {
                    list.add(Pair(type.japaneseName, type.japaneseName))
                }
                return list.toTypedArray()
            }
    }

    /**
     * Covers all 15 constants, including proverb and other, which are left out of pos_array.
     */
    val japaneseName: String
        get() {
            return when (this) {
                noun -> "名詞"
                pronoun -> "代名詞"
                verb -> "動詞"
                auxiliaryVerb -> "助動詞"
                proverb -> "代動詞"
                adjective -> "形容詞"
                article -> "冠詞"
                numeral -> "数詞"
                adverb -> "副詞"
                preposition -> "前置詞"
                conjunction -> "接続詞"
                interjection -> "間投詞"
                intransVerb -> "自動詞"
                transVerb -> "他動詞"
                other -> "その他"
            }
        }
}
