/*
 * Marker type for the error payloads that a DomainException carries.
 */
package com.zalrarex.abceedanalytics.exception

interface DomainExceptionData
