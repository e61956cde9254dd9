package com.zalrarex.abceedanalytics.exception

/**
 * Sealed, so every kind of data is declared in this module and package.
 */
sealed interface DomainExceptionData
