/*
 * Callback that hands an implementer a new SuggestType through onSuggestChange.
 */
package com.zalrarex.abceedanalytics.presentation.learning.fields

import com.zalrarex.abceedanalytics.domain.model.learning.fields.SuggestType

interface SuggestChangeListener {

    fun onSuggestChange(suggestType: SuggestType)

}
