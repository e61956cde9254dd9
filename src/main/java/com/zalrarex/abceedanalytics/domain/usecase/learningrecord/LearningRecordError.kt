/*
 * Error type with no fields, so its instances carry no details beyond being present.
 */
package com.zalrarex.abceedanalytics.domain.usecase.learningrecord

class LearningRecordError
