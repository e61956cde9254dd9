/*
 * Expands a free answer made of "|"-separated segments, each holding "/"-separated alternatives,
 * into every string that picks one alternative per segment in order. getNodes builds a tree with
 * one level per segment, and createResult walks it depth-first, adding one string to result at
 * each leaf.
 */
package com.zalrarex.abceedanalytics.domain.model.contents.FreeAnswer

class SeparatedMultiAnswerHandler(private val free_answer: String) {
    private var result: MutableList<String> = arrayListOf()

    fun createFreeAnswers(): List<String> {
        // For "a/b|c" this gives ["ac", "bc"]; an empty answer still splits into one segment, so
        // it yields [""].
        val nodes = getNodes(endIndex = free_answer.split("|").count())
        nodes.forEach {
            createResult(it, "")
        }
        return result
    }

    private fun createResult(node: SeparatedMultiAnswerNode, text: String) {
        val currentText = text + node.value
        if (node.childs.isEmpty()) {
            result.add(currentText)
        } else {
            node.childs.forEach {
                createResult(it, currentText)
            }
        }
    }

    private fun getNodes(index: Int = 0, endIndex: Int): List<SeparatedMultiAnswerNode> {
        if (index == endIndex) {
            return arrayListOf()
        }
        val tmpfree_answer = free_answer.split("|")[index].split("/")
        val nodeList = mutableListOf<SeparatedMultiAnswerNode>()
        tmpfree_answer.forEach {
            val newNode = SeparatedMultiAnswerNode(it, getNodes(
                    index + 1,
                    endIndex
            ), index)
            nodeList.add(newNode)
        }
        return nodeList

    }
}
