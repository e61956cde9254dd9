package com.zalrarex.abceedanalytics.data.repository

import B8.b_2

/**
 * Implementations supply one error holder typed to Throwable.
 */
interface ErrorRepository {
    val error: b_2<Throwable>
}
