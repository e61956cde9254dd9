/*
 * Two question orderings, each carrying an integer rawValue of 1 or 2.
 */
package com.zalrarex.abceedanalytics.domain.model.contents

enum class StudyContentsFactoryType(val rawValue: Int) {

    // 並び順通り
    INORDER(1),

    // ランダムで出題
    RANDOM(2)
}
