package com.zalrarex.abceedanalytics.feature.pdf

import android.graphics.Bitmap
import android.graphics.RectF
import android.os.ParcelFileDescriptor
import androidx.core.graphics.createBitmap
import io.legere.pdfiumandroid.PdfDocument
import io.legere.pdfiumandroid.PdfPage
import io.legere.pdfiumandroid.PdfTextPage
import io.legere.pdfiumandroid.PdfiumCore
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PdfiumRenderer(
    private val pdfiumCore: PdfiumCore,
) {
    private var pdfDocument: PdfDocument? = null

    private val _isReady = MutableStateFlow(false)
    /** Indicates whether the renderer is fully initialized and ready for use. */
    val isReady: StateFlow<Boolean> = _isReady.asStateFlow()

    // LRU Caches with LinkedHashMap (accessOrder=true) for O(1) LRU eviction
    // No manual synchronization needed - all access is protected by mutex
    private val pageIndexToPageCache = LinkedHashMap<Int, PdfPage>(
        /* initialCapacity = */ MAX_CACHED_PAGE_COUNT,
        /* loadFactor = */ 0.75f,
        /* accessOrder = */ true
    )

    private val pageIndexToTextPageCache = LinkedHashMap<Int, PdfTextPage>(
        /* initialCapacity = */ MAX_CACHED_PAGE_COUNT,
        /* loadFactor = */ 0.75f,
        /* accessOrder = */ true
    )

    // Thread safety
    internal val mutex = Mutex()

    // Lifecycle management
    @Volatile
    internal var isClosed = false

    var pageCount: Int = 0
        private set

    /**
     * Opens a PDF document from byte array.
     *
     * @param data The PDF file content as ByteArray
     * @param password Optional password for encrypted PDFs
     */
    suspend fun openPdf(data: ByteArray, password: String? = null) {
        withContext(Dispatchers.IO) {
            mutex.withLock {
                val document = pdfiumCore.newDocument(data, password)
                openDocumentLocked(document)
            }
        }
    }

    /**
     * Opens a PDF document from file through a read-only file descriptor.
     * The descriptor is closed if the document cannot be opened.
     *
     * @param file The PDF file on disk
     * @param password Optional password for encrypted PDFs
     */
    suspend fun openPdf(file: File, password: String? = null) {
        withContext(Dispatchers.IO) {
            mutex.withLock {
                // The descriptor is opened under the lock, so a concurrent open cannot race with
                // closing the previous document.
                val pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                val document = try {
                    pdfiumCore.newDocument(pfd, password)
                } catch (e: Exception) {
                    // Only the failure path closes the descriptor here. On success it stays open
                    // for as long as the document uses it.
                    pfd.close()
                    throw e
                }
                openDocumentLocked(document)
            }
        }
    }

    /**
     * Closes all cached text pages, pages and the document.
     * MUST BE CALLED WITHIN MUTEX LOCK.
     *
     * Called from close() and openDocumentLocked() with mutex held.
     */
    private fun closeInternalLocked() {
        // Close all text pages
        pageIndexToTextPageCache.values.forEach { it.close() }
        pageIndexToTextPageCache.clear()

        // Close all pages
        pageIndexToPageCache.values.forEach { it.close() }
        pageIndexToPageCache.clear()

        // Close document
        pdfDocument?.close()
        pdfDocument = null
    }

    /**
     * Opens a PDFDocument and updates renderer state atomically.
     */
    private fun openDocumentLocked(document: PdfDocument) {
        // Readiness drops before the old document is released, so observers never see true while
        // the document is being swapped.
        _isReady.value = false
        closeInternalLocked()
        pdfDocument = document
        pageCount = document.pageCount
        // A renderer that was closed can be reopened; a new document clears the closed flag.
        isClosed = false
        _isReady.value = true
    }

    /**
     * Evicts the least recently used pages (and their text pages) until
     * there is room for one more page in the cache.
     */
    private fun evictOldestPageIfNeeded() {
        // The loop uses >= so it leaves room for the page about to be added, keeping the cache at
        // no more than MAX_CACHED_PAGE_COUNT pages.
        while (pageIndexToPageCache.size >= MAX_CACHED_PAGE_COUNT) {
            // With accessOrder = true the first key is the least recently accessed page.
            val key = pageIndexToPageCache.keys.firstOrNull() ?: break
            // The text page is closed before its page, so no cached text page outlives the page it
            // was opened from.
            pageIndexToTextPageCache.remove(key)?.close()
            pageIndexToPageCache.remove(key)?.close()
        }
    }

    /**
     * Internal: Gets or opens a page from cache or PDFium.
     * Caller MUST hold mutex.
     */
    internal fun getOrOpenPageLocked(pageIndex: Int): PdfPage {
        pageIndexToPageCache[pageIndex]?.let { return it }
        evictOldestPageIfNeeded()
        val document = pdfDocument ?: throw IllegalStateException("PDF not opened")
        val newPage = document.openPage(pageIndex)
        pageIndexToPageCache[pageIndex] = newPage
        return newPage
    }

    /**
     * Internal: Gets or opens a text page from cache or PDFium.
     * Caller MUST hold mutex.
     */
    internal fun getOrOpenTextPageLocked(pageIndex: Int): PdfTextPage {
        pageIndexToTextPageCache[pageIndex]?.let { return it }
        // This can evict another page and its text page, but never the page for pageIndex, because
        // that page is opened or reused here before the new text page is added.
        val page = getOrOpenPageLocked(pageIndex)
        val newTextPage = page.openTextPage()
        pageIndexToTextPageCache[pageIndex] = newTextPage
        return newTextPage
    }

    /**
     * Extracts all words with normalized bounding boxes (0~1) from a page.
     * Char boxes are merged into one box per word; whitespace and NUL chars split words.
     */
    suspend fun extractTextRectList(pageIndex: Int): List<PdfTextRect> {
        return withContext(Dispatchers.IO) {
            mutex.withLock {
                if (isClosed) throw PdfiumRendererClosedException()
                val page = getOrOpenPageLocked(pageIndex)
                val textPage = getOrOpenTextPageLocked(pageIndex)
                val pageCharCount = textPage.textPageCountChars()
                // A page with no text layer, or a count below zero, yields an empty list instead
                // of an error.
                if (pageCharCount <= 0) return@withContext emptyList()

                val pageWidthPt = page.pageWidthPoint.toFloat()
                val pageHeightPt = page.pageHeightPoint.toFloat()
                // A zero or negative page size would make the later division meaningless, so the
                // page is skipped.
                if (pageWidthPt <= 0f || pageHeightPt <= 0f) return@withContext emptyList()

                val resultList = mutableListOf<PdfTextRect>()
                val currentWordBuilder = StringBuilder()
                var currentRect: RectF? = null

                fun flushWord() {
                    val rect = currentRect
                    if (currentWordBuilder.isNotEmpty() && rect != null) {
                        saveWord(currentWordBuilder.toString(), rect, pageWidthPt, pageHeightPt, resultList)
                    }
                    currentWordBuilder.setLength(0)
                    currentRect = null
                }

                for (charIndex in 0 until pageCharCount) {
                    val uniChar = textPage.textPageGetUnicode(charIndex)
                    if (uniChar.isWhitespace() || uniChar == '\u0000') {
                        flushWord()
                        continue
                    }

                    val charBox = textPage.textPageGetCharBox(charIndex)
                    // A char without a box ends the current word, so one word's box never spans a
                    // char whose position is unknown.
                    if (charBox == null) {
                        flushWord()
                        continue
                    }

                    val rect = currentRect
                    if (rect == null) {
                        currentRect = RectF(charBox.left, charBox.top, charBox.right, charBox.bottom)
                    } else {
                        // PDF boxes have Y growing upward, so the merged top is the larger Y and
                        // the merged bottom the smaller. For chars at (10,720,18,700) and
                        // (18,722,25,701) the result is (10,722,25,700).
                        rect.apply {
                            left = minOf(left, charBox.left)
                            top = maxOf(top, charBox.top)
                            right = maxOf(right, charBox.right)
                            bottom = minOf(bottom, charBox.bottom)
                        }
                    }
                    currentWordBuilder.append(uniChar)
                }

                // The last word on the page has no whitespace after it and would be lost without
                // this flush.
                flushWord()

                alignSameLineHeights(resultList)
            }
        }
    }

    /**
     * Returns normalized text rects (0~1, top-left origin) for the given char range,
     * mapped to the given render size.
     */
    suspend fun getCharRectList(
        pageIndex: Int,
        charIndex: Int,
        charCount: Int,
        renderWidth: Int,
        renderHeight: Int,
    ): List<NormalizedRect> {
        return withContext(Dispatchers.IO) {
            // This check runs before taking the lock and rules out a division by zero when
            // normalizing.
            if (renderWidth <= 0 || renderHeight <= 0 || charCount <= 0) {
                return@withContext emptyList()
            }
            mutex.withLock {
                if (isClosed) throw PdfiumRendererClosedException()
                val page = getOrOpenPageLocked(pageIndex)
                val textPage = getOrOpenTextPageLocked(pageIndex)

                val textRectCount = textPage.textPageCountRects(charIndex, charCount)
                if (textRectCount <= 0) return@withContext emptyList()

                val rectList = mutableListOf<NormalizedRect>()
                for (i in 0 until textRectCount) {
                    val rectF = textPage.textPageGetRect(i) ?: continue
                    // The rect is mapped into pixel space with a top-left origin, so dividing by
                    // the render size gives values from 0 to 1 without flipping Y.
                    val bounds = page.mapRectToDevice(
                        0,
                        0,
                        renderWidth,
                        renderHeight,
                        0,
                        rectF,
                    )

                    // Each value is clamped to 0..1. For example, a left of 150 px in a 300 px
                    // render gives 0.5.
                    val nLeft = (bounds.left.toDouble() / renderWidth.toDouble()).coerceIn(0.0, 1.0)
                    val nTop = (bounds.top.toDouble() / renderHeight.toDouble()).coerceIn(0.0, 1.0)
                    val nRight = (bounds.right.toDouble() / renderWidth.toDouble()).coerceIn(0.0, 1.0)
                    val nBottom = (bounds.bottom.toDouble() / renderHeight.toDouble()).coerceIn(0.0, 1.0)
                    // A rect that is clamped to zero width or height, such as one lying fully off
                    // the page, is dropped.
                    if (nRight <= nLeft || nBottom <= nTop) continue
                    rectList.add(
                        NormalizedRect(
                            left = nLeft,
                            top = nTop,
                            right = nRight,
                            bottom = nBottom,
                        ),
                    )
                }

                rectList
            }
        }
    }
    
    suspend fun getPageHeightPoint(pageIndex: Int): Int {
        return withContext(Dispatchers.IO) {
            mutex.withLock {
                if (isClosed) {
                    throw PdfiumRendererClosedException()
                }
                // Asking for a size opens and caches the page, so it can evict the least recently
                // used page.
                getOrOpenPageLocked(pageIndex).pageHeightPoint
            }
        }
    }

    suspend fun getPageWidthPoint(pageIndex: Int): Int {
        return withContext(Dispatchers.IO) {
            mutex.withLock {
                if (isClosed) {
                    throw PdfiumRendererClosedException()
                }
                getOrOpenPageLocked(pageIndex).pageWidthPoint
            }
        }
    }

    /**
     * Releases all native PDFium resources across the renderer.
     *
     * Atomically performs:
     * 1. Sets isReady to false (prevent new operations)
     * 2. Sets isClosed to true (reject operations in progress)
     * 3. Closes all cached PdfTextPages
     * 4. Closes all cached PdfPages
     * 5. Closes the underlying PdfDocument
     * 6. Clears all cache maps
     *
     * Thread-safe: Protected by mutex lock.
     */
    suspend fun close() {
        mutex.withLock {
            _isReady.value = false
            isClosed = true
            closeInternalLocked()
        }
    }

    /**
     * Renders a PDF page to a Bitmap.
     * 
     * Retrieves opened page from cache or PDFium first. Then creates an ARGB_8888 bitmap
     * and renders the page content including annotations into it.
     *
     * @param pageIndex Zero-based page index
     * @param renderWidth Target width in pixels
     * @param renderHeight Target height in pixels
     * @throws PdfiumRendererClosedException If renderer is closed
     * @return Bitmap containing the rendered page
     */
    suspend fun renderPage(pageIndex: Int, renderWidth: Int, renderHeight: Int): Bitmap {
        return withContext(Dispatchers.IO) {
            mutex.withLock {
                if (isClosed) {
                    throw PdfiumRendererClosedException()
                }
                
                val page = getOrOpenPageLocked(pageIndex)
                val bitmap = createBitmap(renderWidth, renderHeight)
                // The final true draws annotations as well as page content. The bitmap matches the
                // requested size exactly.
                page.renderPageBitmap(bitmap, 0, 0, renderWidth, renderHeight, true)
                bitmap
            }
        }
    }

    /**
     * Searches for all matches of [query] in a single page's text layer.
     *
     * Uses the same caching and mutex protection as other methods.
     * A blank query returns an empty list.
     *
     * @param pageIndex Zero-based page index
     * @param query Search term
     * @return List of [PdfPageMatch] for each occurrence in the page
     */
    suspend fun searchPage(pageIndex: Int, query: String): List<PdfPageMatch> {
        return withContext(Dispatchers.IO) {
            // A blank query returns early without taking the lock or opening a text page.
            if (query.isBlank()) return@withContext emptyList()
            mutex.withLock {
                if (isClosed) throw PdfiumRendererClosedException()
                val textPage = getOrOpenTextPageLocked(pageIndex)
                val findResult = textPage.findStart(query, emptySet(), 0)
                    ?: return@withLock emptyList()

                // use closes the native search handle even if findNext throws.
                findResult.use { result ->
                    val matches = mutableListOf<PdfPageMatch>()
                    while (result.findNext()) {
                        val startIndex = result.schResultIndex
                        val charCount = result.schCount
                        // Guard against invalid values from PDFium native
                        if (startIndex >= 0 && charCount > 0) {
                            matches.add(
                                PdfPageMatch(
                                    charIndex = startIndex,
                                    charCount = charCount,
                                )
                            )
                        }
                    }
                    matches
                }
            }
        }
    }

    /**
     * Saves a word from extracted text, converting PDF coordinates to normalized rect (0~1).
     *
     * PDF coordinate system: bottom-left origin, Y increases upward.
     * Normalized coordinate system: top-left origin, Y increases downward.
     * Conversion formula: topNorm = 1 - pdfRect.top / pageHeight
     *                     bottomNorm = 1 - pdfRect.bottom / pageHeight
     */
    private fun saveWord(
        word: String,
        pdfRect: RectF,
        pageWidthPt: Float,
        pageHeightPt: Float,
        resultList: MutableList<PdfTextRect>,
    ) {
        val left = (pdfRect.left.toDouble() / pageWidthPt.toDouble()).coerceIn(0.0, 1.0)
        val right = (pdfRect.right.toDouble() / pageWidthPt.toDouble()).coerceIn(0.0, 1.0)
        // Convert PDF Y (bottom=0, top=height) to normalized Y (top=0, bottom=1)
        val top = (1.0 - pdfRect.top.toDouble() / pageHeightPt.toDouble()).coerceIn(0.0, 1.0)
        val bottom = (1.0 - pdfRect.bottom.toDouble() / pageHeightPt.toDouble()).coerceIn(0.0, 1.0)

        // Words whose clamped box has no area, such as one lying fully outside the page, are not
        // saved.
        if (right > left && bottom > top) {
            resultList.add(PdfTextRect(text = word, left = left, top = top, right = right, bottom = bottom))
        }
    }

    companion object {
        /**
         * This limit applies to each cache separately: at most this many pages and this many text
         * pages are open at once.
         */
        private const val MAX_CACHED_PAGE_COUNT = 10
    }
}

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
