// Stand-in for pdfium-android's io.legere.pdfiumandroid.PdfiumCore (not served; the real one loads
// libpdfium .so files): opens a PDF through Android's own android.graphics.pdf.PdfRenderer, or, where
// that cannot run, as blank pages of the size and number the file declares.
package io.legere.pdfiumandroid

import android.content.Context
import android.graphics.pdf.LoadParams
import android.graphics.pdf.PdfRenderer
import android.os.Build
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.FileInputStream

class PdfiumCore(private val context: Context) {

    fun newDocument(data: ByteArray, password: String?): PdfDocument {
        val file = File.createTempFile("pdfium", ".pdf", context.cacheDir)
        file.writeBytes(data)
        file.deleteOnExit()
        return newDocument(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), password)
    }

    fun newDocument(fd: ParcelFileDescriptor, password: String?): PdfDocument {
        // The renderer gets its own descriptor: where it cannot open the file it closes the one it was given.
        val renderer = try {
            if (password != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                PdfRenderer(fd.dup(), LoadParams.Builder().setPassword(password).build())
            } else {
                PdfRenderer(fd.dup())
            }
        } catch (e: Exception) {
            null
        } catch (e: LinkageError) {
            null
        }
        if (renderer != null) return PdfDocument(fd, renderer, renderer.pageCount, null)
        // Not closed: closing the stream would close fd, which the document closes.
        val stream = FileInputStream(fd.fileDescriptor).also { it.channel.position(0) }
        val text = stream.readBytes().toString(Charsets.ISO_8859_1)
        val pages = PAGE.findAll(text).count()
        if (!text.startsWith("%PDF") || pages == 0) {
            fd.close()
            throw java.io.IOException("file not in PDF format or corrupted")
        }
        val box = MEDIA_BOX.find(text)?.groupValues?.drop(1)?.map { it.toFloat() }
        val size = if (box != null) (box[2] - box[0]).toInt() to (box[3] - box[1]).toInt() else 612 to 792
        return PdfDocument(fd, null, pages, size)
    }

    private companion object {
        val PAGE = Regex("/Type\\s*/Page(?![a-zA-Z])")
        val MEDIA_BOX = Regex("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*]")
    }
}
