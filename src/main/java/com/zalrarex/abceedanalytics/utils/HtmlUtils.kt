/*
 * Turns app text and HTML fragments into HTML ready for display. convertDecorateStringToHtmlString
 * swaps a small set of custom colour tags for font, strong and underline markup, using colours
 * taken from app resources. getHtmlContent parses a fragment into a full document and adds an
 * inline stylesheet, a fixed list of asset scripts, an optional size class on html and a theme
 * class on body. It also strips any script tag that points at web_bridge.js. The two public
 * methods do not depend on each other, and only getHtmlContent uses the private helpers.
 */
package com.zalrarex.abceedanalytics.utils

import org.jsoup.Jsoup

import org.jsoup.nodes.Document
import org.jsoup.nodes.Element

import android.content.Context

import com.zalrarex.abceedanalytics.R

object HtmlUtils {
    /**
     * matches() needs the whole attribute value to match, so it catches values ending in
     * "web_bridge.js" with any prefix. A value with text after that name, such as a query string,
     * is not caught.
     */
    private val webBridgeJsRegex = Regex("(.*)web_bridge.js")

    /**
     * The result goes onto body as a class, so the supplied CSS can select on "dark" or "light".
     */
    private fun darkModeClassName(isNightModeActive: Boolean): String = when {
        isNightModeActive -> "dark"
        else -> "light"
    }

    /**
     * The returned element is detached and only shows up once it is appended to a document.
     */
    private fun getScriptElement(src: String): Element {
        return Element("script")
            .attr("type", "text/javascript")
            .attr("src", src)
    }

    /**
     * Each tag is a plain text replacement with no check that tags are balanced, so an unclosed
     * tag leaves an unclosed font element. "<black>" adds bold as well as colour, and "<redline>"
     * adds an underline around the red.
     */
    fun convertDecorateStringToHtmlString(context: Context, decorateString: String): String {
        // Colours are read with a null theme and turned into strings by
        // ColorUtils.colorToRGBString.
        val blackColor = ColorUtils.colorToRGBString(
            context.resources.getColor(
                R.color.black,
                null
            )
        )
        val redColor = ColorUtils.colorToRGBString(
            context.resources.getColor(
                R.color.danger_red_500,
                null
            )
        )
        val grayColor = ColorUtils.colorToRGBString(
            context.resources.getColor(
                R.color.text_gray_600,
                null
            )
        )

        // The order of the replacements does not matter, because "<red>" is not a substring of
        // "<redline>" ("<red" is followed by "l", not ">"). The same holds for the closing tags.
        return decorateString
            .replace("\n", "<br/>")
            .replace("<red>", "<font color=\"${redColor}\">")
            .replace("</red>", "</font>")
            .replace("<black>", "<font color=\"${blackColor}\"><strong>")
            .replace("</black>", "</strong></font>")
            .replace("<gray>", "<font color=\"${grayColor}\">")
            .replace("</gray>", "</font>")
            .replace("<redline>", "<u><font color=\"${redColor}\">")
            .replace("</redline>", "</font></u>")
    }

    /**
     * css_content is inlined into a style element rather than linked. A null fontSizeClass leaves
     * the html element untouched, and isNightModeActive only picks the body class.
     */
    fun getHtmlContent(
        htmlContent: String,
        css_content: String,
        fontSizeClass: String? = null,
        isNightModeActive: Boolean = false
    ): String {
        // Swap &nbsp; entities for a placeholder while parsing; they are restored after serialization
        val finalHtml = htmlContent.replace("&nbsp;", "___nbsp___").replace("&nbsp", "___nbsp___")
        // Jsoup.parse always builds html, head and body elements, even for a bare fragment, so the
        // selectFirst calls below find them.
        val document: Document = Jsoup.parse(finalHtml)
        fontSizeClass?.let {
            document.selectFirst("html")?.addClass(it)
        }
        // These elements go after any head content the input already had, in the order listed,
        // which is the order a browser loads them in.
        document.head().appendChildren(
            listOf(
                Element("style").appendText(css_content),
                getScriptElement("file:///android_asset/js/jsface.min.js"),
                getScriptElement("file:///android_asset/js/jquery-3.6.0.min.js"),
                getScriptElement("file:///android_asset/js/rangy-core.js"),
                getScriptElement("file:///android_asset/js/rangy-highlighter.js"),
                getScriptElement("file:///android_asset/js/rangy-classapplier.js"),
                getScriptElement("file:///android_asset/js/rangy-serializer.js"),
                getScriptElement("file:///android_asset/js/Bridge.js"),
                getScriptElement("file:///android_asset/android.selection.js")
            )
        )
        // The stripping pass below runs after the asset scripts are added, so it checks them too,
        // but none of their paths end in web_bridge.js.
        document.selectFirst("body")?.addClass(darkModeClassName(isNightModeActive))

        // Remove any script elements with an attribute value matching (.*)web_bridge.js
        document.select("script").filter { scriptElement ->
            // Check if any attribute value matches the regex
            scriptElement.attributes().any { attr ->
                webBridgeJsRegex.matches(attr.value)
            }
        }.forEach { it.remove() }

        // Both spellings come back as "&nbsp;", so a bare "&nbsp" in the input gains a semicolon.
        // "&nbsp;" is swapped before "&nbsp" so no stray semicolon is left behind.
        return document.toString().replace("___nbsp___", "&nbsp;")
    }

}
