package com.zalrarex.abceedanalytics.feature.pdf

/**
 * Allowed gap between neighbouring rects, measured in character widths.
 */
private const val SAME_LINE_GAP_CHAR_THRESHOLD = 1.5

/**
 * 隣接Rectを行クラスタリングでまとめ、同一行のRectのtop/bottomを統一する。
 */
fun alignSameLineHeights(textRectList: List<PdfTextRect>): List<PdfTextRect> {
	if (textRectList.isEmpty()) return textRectList

	val clusters = mutableListOf<MutableList<PdfTextRect>>()
	// Each rect is compared only with the previous one, so input must be in reading order; any
	// break starts a new cluster.
	for (rect in textRectList) {
		val lastCluster = clusters.lastOrNull()
		if (lastCluster != null && isSameLine(lastCluster.last(), rect)) {
			lastCluster.add(rect)
			continue
		}
		clusters.add(mutableListOf(rect))
	}

	return clusters.flatMap { cluster ->
		val unionTop = cluster.minOf { r -> r.top }
		val unionBottom = cluster.maxOf { r -> r.bottom }
		// 同一行内なのでtop/bottomを統一
		cluster.map { r ->
			r.copy(top = unionTop, bottom = unionBottom)
		}
	}
}

private fun isSameLine(prev: PdfTextRect, current: PdfTextRect): Boolean {
	val prevLength = prev.text.length
	val currentLength = current.text.length
	// Empty text cannot give a per-character width and never joins a line.
	if (prevLength == 0 || currentLength == 0) return false

	// 1文字あたりの幅（大きい方）
	val charWidth = maxOf(
		(prev.right - prev.left) / prevLength,
		(current.right - current.left) / currentLength,
	)
	if (charWidth <= 0.0) return false

	// 隣接Rect区間は行に含むと判定したい
	val isNearHorizontally = current.left - prev.right < charWidth * SAME_LINE_GAP_CHAR_THRESHOLD

	val prevHeight = prev.bottom - prev.top
	val currentHeight = current.bottom - current.top
	if (prevHeight <= 0.0 || currentHeight <= 0.0) return false

	// 同じ行の場合（上下は重なる）に限る。各Rectの中央1/3同士が重なるかで判定する。
	val prevInset = prevHeight / 3.0
	val currentInset = currentHeight / 3.0
	// Example: top 0 and bottom 30 give the middle band 10..20.
	val overlapsVertically = maxOf(prev.top + prevInset, current.top + currentInset) <
		minOf(prev.bottom - prevInset, current.bottom - currentInset)

	return isNearHorizontally && overlapsVertically
}
