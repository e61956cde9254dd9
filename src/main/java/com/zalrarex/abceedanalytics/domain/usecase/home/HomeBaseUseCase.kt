/*
 * Declares an empty interface with no members.
 */
package com.zalrarex.abceedanalytics.domain.usecase.home

interface HomeBaseUseCase
