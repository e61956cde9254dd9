/*
 * A FluxDispatcher subtype used only for memo editing, which NewAddMemoActivityModule provides.
 */
package com.zalrarex.abceedanalytics.presentation.contents.memo

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher

class EditMemoFluxDispatcher : FluxDispatcher()
