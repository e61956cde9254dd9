/*
 * Empty interface that declares no members for implementers to supply.
 */
package com.zalrarex.abceedanalytics.domain.usecase.home.appealDialog

interface AppealVideoUseCase
