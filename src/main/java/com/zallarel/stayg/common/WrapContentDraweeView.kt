/*
 * Fresco image view that loads a URI at full size and sets its own aspect ratio whenever an
 * intermediate or final image arrives. setImageURI builds the request and a controller wired to a
 * listener that calls updateAspectRatio. When hasCrop is on, heights above 280 dp are capped, the
 * image is cropped from its top-left corner, and onViewCropListener is told whether the cap
 * applied.
 */
package com.zallarel.stayg.common

import android.content.Context
import android.graphics.PointF
import android.graphics.drawable.Animatable
import android.net.Uri
import android.util.AttributeSet
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.drawee.view.SimpleDraweeView
import com.zallarel.stayg.util.Util
import com.facebook.imagepipeline.request.ImageRequestBuilder
import kotlin.jvm.JvmOverloads
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.drawable.ScalingUtils

class WrapContentDraweeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : SimpleDraweeView(context, attrs, defStyle) {

    interface OnViewCropListener {
        fun onCrop(isCropped: Boolean)
    }

    var onViewCropListener: OnViewCropListener? = null
    var hasCrop: Boolean = true

    /**
     * Both progressive and final images trigger the update, so the ratio can change more than once
     * per load.
     */
    private val controllerListener: ControllerListener<ImageInfo> = object : BaseControllerListener<ImageInfo>() {
        override fun onFinalImageSet(id: String, imageInfo: ImageInfo?, animatable: Animatable?) {
            updateAspectRatio(imageInfo)
        }
        override fun onIntermediateImageSet(id: String, imageInfo: ImageInfo?) {
            updateAspectRatio(imageInfo)
        }
    }
    private lateinit var imageRequestBuilder: ImageRequestBuilder

    /**
     * A new request builder is made on every call, so settings from an earlier URI do not carry
     * over.
     */
    override fun setImageURI(uri: String?, callerContext: Any?) {
        imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(uri))
        try {
            imageRequestBuilder.setProgressiveRenderingEnabled(true)
            imageRequestBuilder.setLocalThumbnailPreviewsEnabled(true)
            imageRequestBuilder.setResizeOptions(com.facebook.imagepipeline.common.ResizeOptions(Integer.MAX_VALUE , Integer.MAX_VALUE, 2.1474836E9f))
            imageRequestBuilder.setResizingAllowedOverride(true)
            // FOCUS_CROP with focus point 0,0 keeps the top-left part of the image in view when
            // the capped view is shorter than the scaled image.
            hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP)
            hierarchy.setActualImageFocusPoint(PointF(0f,0f))

            val imageRequest = imageRequestBuilder.build()
            controller = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder().setControllerListener(controllerListener)
                .setImageRequest(imageRequest)
                .setAutoPlayAnimations(false)
                .setOldController(controller)
                .build()
        } catch (e: Exception) { e.printStackTrace() }
    }

    fun updateAspectRatio(imageInfo: ImageInfo?) {
        imageInfo?.let {
            // changeRatio is the height the view takes at the image's aspect ratio for the current
            // width. Example: an image 200 wide and 400 high at width 1000 gives 2000.
            val changeRatio = it.height * (width.toFloat()) / it.width
            // Example, taking 280 dp as 840 px: a height of 2000 exceeds the cap, so the ratio is
            // 1000/840 and the view is 840 px high. Before layout the width is 0, so changeRatio
            // is 0 and the image's own ratio is used.
            val aspectRatio = if (hasCrop) {
                val maxRatio = Util.dpToPxInt(280f)
                if (maxRatio < changeRatio) {//maximum 좌우 꽉참
                    onViewCropListener?.onCrop(true)
                    width.toFloat() / maxRatio
                } else {
                    onViewCropListener?.onCrop(false)
                    it.width.toFloat() / it.height
                }
            } else {
                it.width.toFloat() / it.height
            }
            setAspectRatio(aspectRatio)
        }
    }
}
