/*
 * Shows one explanation image for a content item. drawContent stores the listener and content,
 * then hides the download label and stops if the image file name is empty. Otherwise it starts a
 * coroutine in the view tree's lifecycle scope that gets a file through asyncGetFile and loads it
 * with Picasso. When that file is missing or is a directory, the file name itself is parsed as a
 * URI. After a successful load, a PhotoViewAttacher is put on the image. Inner scroll and scale
 * listeners move the image view and keep its scale between 1 and 3.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.pageview

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.databinding.LayoutImageExplanationBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1.OnExplanationChildViewInteractionListener
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import kotlinx.coroutines.launch
import uk.co.senab.photoview.PhotoViewAttacher

class ContentsImageExplanationView : RelativeLayout {
    private var mContext: ContentsStatusViewModel? = null
    private var mListener: OnExplanationChildViewInteractionListener? = null
    /**
     * Inflated and attached while the view is being constructed, using the View's own context.
     */
    private val binding = LayoutImageExplanationBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Assigned only inside the launched coroutine, so it is null until then and ScaleListener's
     * scale writes are skipped.
     */
    var mImageView: ImageView? = null
    private var mAttacher: PhotoViewAttacher? = null
    private var mPrevX = 0f
    private var mPrevY = 0f
    private var mScaleFactor = 1f
    private var mPrevScaleFactor = 1f
    private var mIsScaled = false
    private var mScaleGestureDetector: ScaleGestureDetector? = null
    private var mGestureDetector: GestureDetector? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun drawContent(listener: OnExplanationChildViewInteractionListener, content: ContentsStatusViewModel) {
        mListener = listener
        mContext = content

        // 만약 이미지 파일명이 유효하지 않다면, 다운로드 UI를 보여주지 않아야 함
        if (content.detail.image_file_name.isEmpty()) {
            binding.tvDownload.visibility = View.GONE
            return
        }
        // If no lifecycle owner is found in the view tree, nothing is loaded and the download
        // label stays visible; the coroutine ends with the owner's scope.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            val imageFile = content.asyncGetFile(context = context, fileWithViewNameRaw = content.detail.image_file_name)
            mImageView = binding.mainImageView
            // The local file is used only when it exists and is not a directory.
            if (imageFile.exists() && !imageFile.isDirectory) {
                Picasso.get().load(imageFile).into(mImageView, imageLoadedCallback)
            } else {
                Picasso.get().load(Uri.parse(content.detail.image_file_name)).into(mImageView, imageLoadedCallback)
            }

            // Hidden as soon as the load is started, whether Picasso later succeeds or fails.
            binding.tvDownload.visibility = View.GONE
        }
    }

    /**
     * On error no attacher is made; each successful load creates a new attacher for the same image
     * view.
     */
    var imageLoadedCallback: Callback = object : Callback {
        override fun onError(e: Exception?) {}
        override fun onSuccess() {
            mAttacher = PhotoViewAttacher(binding.mainImageView)
            mAttacher?.update()
        }
    }

    private inner class ScrollListener : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            val left = binding.mainImageView.x
            val right = binding.mainImageView.x + binding.mainImageView.width

            val top = binding.mainImageView.y
            val bottom = binding.mainImageView.y + binding.mainImageView.height

            // Each true edge test shifts the view once. With x=0 and width 500, both the left test
            // (0<=0) and the right test (500>=500) pass, so x moves by 2*distanceX.
            if (left <= 0) binding.mainImageView.x += distanceX
            if (right >= binding.mainImageView.width) binding.mainImageView.x += distanceX
            if (top <= 0) binding.mainImageView.y += distanceY
            if (bottom >= binding.mainImageView.height) binding.mainImageView.y += distanceY

            return super.onScroll(e1, e2, distanceX, distanceY)
        }
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(scaleGestureDetector: ScaleGestureDetector): Boolean {
            // Factors build up across events: 1.0 then pinches of 1.5 and 2.5 give 3.75, which the
            // next line clamps to 3.0.
            mScaleFactor *= scaleGestureDetector.scaleFactor
            // coerceAtMost caps the value at 3, then 1f.coerceAtLeast takes the larger of 1 and
            // that result, keeping it in [1, 3].
            mScaleFactor = 1f.coerceAtLeast(mScaleFactor.coerceAtMost(3.0f))
            mImageView?.scaleX = mScaleFactor
            mImageView?.scaleY = mScaleFactor
            return true
        }
    }
}
