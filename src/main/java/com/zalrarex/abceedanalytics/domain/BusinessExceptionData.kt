/*
 * Marker interface that files domain exception data under business-level errors.
 */
package com.zalrarex.abceedanalytics.domain

import com.zalrarex.abceedanalytics.exception.DomainExceptionData

interface BusinessExceptionData : DomainExceptionData
