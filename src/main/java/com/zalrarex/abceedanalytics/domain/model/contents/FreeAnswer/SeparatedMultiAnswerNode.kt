/*
 * One alternative of a segment, linked to every alternative of the next segment.
 */
package com.zalrarex.abceedanalytics.domain.model.contents.FreeAnswer

class SeparatedMultiAnswerNode(var value: String, var childs: List<SeparatedMultiAnswerNode>, var index: Int)
