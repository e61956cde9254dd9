/*
 * Declares the single entry point that brings stored account data up to date.
 */
package com.zalrarex.abceedanalytics.domain.usecase

interface MigrationUseCase {
    fun migrate()
}
