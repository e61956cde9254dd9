/*
 * One mutable category row; every field has a default, so it builds without arguments.
 */
package com.zalrarex.abceedanalytics.domain.entity.view.contents

data class MyWordCategoryRow(var name_category: String = "",var category_one_id: String = "", var num_part: Int = 0,var isMain:Boolean = false)
