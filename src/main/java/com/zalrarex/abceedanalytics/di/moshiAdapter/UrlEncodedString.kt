/*
 * Holds a URL-encoded string together with its decoded form, decoding once at construction.
 * Comparison, length and character access all delegate to the decoded text.
 */
package com.zalrarex.abceedanalytics.di.moshiAdapter

import kotlinx.serialization.Serializable as Serializable2
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder

// URLエンコードした文字列とデコードした文字列を保持するクラス
@Serializable2
class UrlEncodedString private constructor(
	private val encodedString: String,
	private val decodedString: String = URLDecoder.decode(encodedString, ENCODING),
) : Comparable<String> by decodedString, CharSequence by decodedString, Serializable {

	//エンコードした文字列
	fun toEncodedString() = encodedString
	//デコードした文字列
	override fun toString() = decodedString

	companion object {
		//エンコーディング方式
		private const val ENCODING = "utf-8"

		/**
		 * The encoded result is decoded again in the constructor. For example, "a b" is stored as
		 * "a+b" and decodes back to "a b".
		 */
		@Throws(UnsupportedEncodingException::class)
		fun fromDecoded(decodedString: String) = UrlEncodedString(URLEncoder.encode(decodedString, ENCODING))
		/**
		 * A malformed escape such as a lone "%" makes URLDecoder throw IllegalArgumentException
		 * during construction.
		 */
		fun fromEncoded(encodedString: String) = UrlEncodedString(encodedString)
	}
}
