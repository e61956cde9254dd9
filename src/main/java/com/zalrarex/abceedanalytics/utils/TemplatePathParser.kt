/*
 * Compiles a template path such as "/users/:id" into one regex at construction and keeps the
 * placeholder names in order. parse matches a concrete path against that regex and pairs each
 * captured group with its name by position. Nothing changes after init, so one instance can parse
 * any number of paths.
 */
package com.zalrarex.abceedanalytics.utils

import android.net.Uri

import java.util.regex.Pattern

class TemplatePathParser(val templatePath: String) {

  data class ParseResult(
    val isMatched: Boolean,
    val params: Map<String, String>,
    val paramNames: List<String>
  )

  private val paramNameList: List<String>
  private val regex: Pattern

  init {
    val paramNameList = mutableListOf<String>()
    val replacedRegexPathParts = mutableListOf<String>()

    val builder = Uri.Builder().path(templatePath)
    val pathSegments = builder.build().pathSegments
    pathSegments.forEach {
      val match = placeHolderWordRegex.matcher(it)
      // matches() needs the whole segment to be ":name", so a segment like "v:id" stays literal.
      if (match.matches()) {
        val name = match.group(1)

        if (name != null) {
          paramNameList += name
          // \S also matches "/", so one placeholder can take several segments: "/users/1/2" yields
          // id "1/2".
          replacedRegexPathParts += "(\\S+?)"
        } else {
          replacedRegexPathParts += Pattern.quote(it)
        }
      } else {
        replacedRegexPathParts += Pattern.quote(it)
      }
    }

    this.paramNameList = paramNameList

    // "/users/:id" becomes "/\Qusers\E/(\S+?)/?": literal segments are quoted, and a trailing
    // slash is optional.
    this.regex = Pattern.compile(replacedRegexPathParts.joinToString("/", "/", "/?"))
  }

  fun parse(path: String): ParseResult {
    val matched = regex.matcher(path)

    val isMatched = matched.matches()
    val params = if (isMatched) {
      paramNameList.mapIndexed { index, paramName ->
        val value = matched.group(index + 1)
        paramName to value
      }
        .toMap()
    } else emptyMap()

    // paramNames is returned even when the path does not match.
    return ParseResult(isMatched, params, paramNameList)
  }

  companion object {
    private val placeHolderWordRegex = Pattern.compile(":(\\w+)")
  }
}
