/*
 * Supplies drawables for Html image tags by returning an empty placeholder at once and filling it
 * in later, when Glide finishes loading the source. getDrawable creates a
 * BitmapDrawablePlaceHolder that holds the target views and width, gives it to Glide as the load
 * target, and returns it to Html, which puts it in the spanned text. When Glide calls
 * onResourceReady, setDrawable keeps the image and sizes both the image and the placeholder to
 * baseWidth. It then reassigns the text of whichever views are set, so they lay out again with the
 * real image.
 */
package com.zalrarex.abceedanalytics.presentation.contents.memo

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.EditText
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

class GlideImageGetter(
  private val context: Context,
  private val textView: TextView?,
  private val editText: EditText?,
  private val baseWidth: Int,
) : Html.ImageGetter {
  /**
   * Serves as both the drawable that Html embeds and the Glide target; until a resource arrives it
   * holds no drawable, so draw paints nothing.
   */
  class BitmapDrawablePlaceHolder() : android.graphics.drawable.BitmapDrawable(), Target<Drawable> {
    private var request: Request? = null
    private var drawable: Drawable? = null
    private var textView: TextView? = null
    private var editText: EditText? = null
    private var baseWidth: Int = 0
    constructor(textView: TextView?, editText: EditText?, baseWidth: Int) : this() {
      this.textView = textView
      this.editText = editText
      this.baseWidth = baseWidth
    }
    override fun getRequest(): Request? {
      return request
    }
    override fun setRequest(request: Request?) {
      this.request = request
    }
    override fun draw(canvas: Canvas) {
      if (drawable != null) {
        drawable?.draw(canvas)
      }
    }
    fun setDrawable(drawable: Drawable) {
      this.drawable = drawable
      // Scale the image to baseWidth, keeping its aspect ratio
      val rate = baseWidth.toFloat() / drawable.intrinsicWidth.toFloat()
      // For example, a baseWidth of 300 and a 600 by 400 image give a rate of 0.5, so both bounds
      // become 300 by 200.
      drawable.setBounds(0, 0, baseWidth, (drawable.intrinsicHeight * rate).toInt())
      this.setBounds(0, 0, baseWidth, (drawable.intrinsicHeight * rate).toInt())
      // Reassign the text so the views lay out again with the loaded image
      if (textView != null) {
        textView!!.text = textView!!.text
      }
      if (editText == null) return
      editText!!.text = editText!!.text
    }
    override fun getSize(cb: SizeReadyCallback) {
      // Asks Glide for the image at its original pixel size; setDrawable does the scaling
      // afterwards.
      cb.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
    }
    override fun removeCallback(cb: SizeReadyCallback) {
    }
    override fun onResourceReady(resource: Drawable, anim: Transition<in Drawable>?) {
      setDrawable(resource)
    }
    override fun onLoadStarted(placeholder: Drawable?) {
    }
    override fun onLoadFailed(errorDrawable: Drawable?) {
    }
    override fun onLoadCleared(placeholder: Drawable?) {
    }
    override fun onStart() {
    }
    override fun onStop() {
    }
    override fun onDestroy() {
    }
  }
  override fun getDrawable(source: String): Drawable {
    val bitmapDrawablePlaceHolder =
      BitmapDrawablePlaceHolder(this.textView, this.editText, this.baseWidth)
    Glide
      .with(context)
      .load(source)
      .into(bitmapDrawablePlaceHolder)
    return bitmapDrawablePlaceHolder
  }
}
