/*
 * Declares an empty marker type in the flux action family.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class RemoveFilesAction : FluxAction
