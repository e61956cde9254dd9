/*
 * IOException for rejected authorization, which the API handler maps to Net.Unauthorized.
 */
package com.zalrarex.abceedanalytics.data.exception

import java.io.IOException

class UnauthorizedException(
    message: String,
    val authorization: String? = null
) : IOException(message)
