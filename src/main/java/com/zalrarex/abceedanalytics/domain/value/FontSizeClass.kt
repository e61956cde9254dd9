/*
 * Lists five text sizes in sp, from 14 to 22 in steps of 2, with TextSizeThree as the default.
 * Entries can be looked up by index, by stored name or by sp value.
 */
package com.zalrarex.abceedanalytics.domain.value

import java.util.Locale

enum class FontSizeClass {
    TextSizeOne {
        override val sp: Float
            get() = 14.0f
    },
    TextSizeTwo {
        override val sp: Float
            get() = 16.0f
    },
    TextSizeThree {
        override val sp: Float
            get() = 18.0f
    },
    TextSizeFour {
        override val sp: Float
            get() = 20.0f
    },
    TextSizeFive {
        override val sp: Float
            get() = 22.0f
    };

    abstract val sp: Float

    /**
     * The difference from the default's 18sp, e.g. TextSizeOne gives 14 - 18 = -4 and TextSizeFive
     * gives +4.
     */
    val offset: Float
        get() = sp - default.sp

    fun toStoredName(): String {
        // Gives "textSizeOne" for TextSizeOne, and get(name) capitalizes it back before calling
        // valueOf.
        return name.decapitalize(Locale.ROOT)
    }

    companion object {
        operator fun get(idx: Int): FontSizeClass = entries[idx]
        /**
         * valueOf throws for a name that matches no entry after capitalizing.
         */
        operator fun get(name: String): FontSizeClass = valueOf(name.capitalize(Locale.ROOT))

        /** sp値からFontSizeClassを取得 */
        fun fromSpValue(sp: Float): FontSizeClass? = entries.find { it.sp == sp }
        val default: FontSizeClass
            get() = TextSizeThree

        @Deprecated("")
        fun getIndex(size: FontSizeClass): Int = entries.indexOf(size)

        val maxSize: FontSizeClass
            get() = TextSizeFive
    }
}
