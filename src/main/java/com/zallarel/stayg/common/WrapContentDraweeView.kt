package com.zallarel.stayg.common

import android.content.Context
import android.graphics.PointF
import android.graphics.drawable.Animatable
import android.net.Uri
import android.util.AttributeSet
import ce.j_2
import com.facebook.drawee.view.SimpleDraweeView
import com.zallarel.stayg.util.Util
import app.runner.e_2
import kotlin.jvm.JvmOverloads
import oc.f_2
import sc.c_2
import sc.d_2
import vc.t_2

class WrapContentDraweeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : SimpleDraweeView(context, attrs, defStyle) {

    interface OnViewCropListener {
        fun onCrop(isCropped: Boolean)
    }

    var onViewCropListener: OnViewCropListener? = null
    var hasCrop: Boolean = true

    /**
     * Either callback resizes the view from the reported image info.
     */
    private val controllerListener: d_2<j_2> = object : c_2<j_2>() {
        override fun b(id: String?, imageInfo: j_2?, animatable: Animatable?) {
            updateAspectRatio(imageInfo)
        }
        override fun a(id: String, imageInfo: j_2?) {
            updateAspectRatio(imageInfo)
        }
    }
    private lateinit var imageRequestBuilder: e_2

    /**
     * Any exception while building is printed and the previously set controller stays in place.
     */
    override fun setImageURI(uri: String?, callerContext: Any?) {
        imageRequestBuilder = e_2.B(Uri.parse(uri))
        try {
            imageRequestBuilder.L(true)
            imageRequestBuilder.O(true)
            imageRequestBuilder.R(vd.f_2(Integer.MAX_VALUE , Integer.MAX_VALUE, 2.1474836E9f))
            imageRequestBuilder.S(true)
            hierarchy.A(t_2.d_2.j)
            hierarchy.z(PointF(0f,0f))

            val imageRequest = imageRequestBuilder.b()
            controller = (oc.d_2.j().M(controllerListener) as f_2)
                .R(imageRequest)
                .J(false)
                .a(controller)
                .r()
        } catch (e: Exception) { e.printStackTrace() }
    }

    fun updateAspectRatio(imageInfo: j_2?) {
        imageInfo?.let {
            // changeRatio is the height the view takes at ratio p()/f() for the current width.
            // Example: f() 400, p() 200 and width 1000 give 2000.
            val changeRatio = it.f() * (width.toFloat()) / it.p()
            val aspectRatio = if (hasCrop) {
                // maxRatio is a pixel height, not a ratio.
                val maxRatio = Util.dpToPxInt(280f)
                if (maxRatio < changeRatio) {//maximum 좌우 꽉참
                    onViewCropListener?.onCrop(true)
                    // width / maxRatio caps the height at 280dp worth of pixels.
                    width.toFloat() / maxRatio
                } else {
                    onViewCropListener?.onCrop(false)
                    it.p().toFloat() / it.f()
                }
            } else {
                // Without crop the image's own ratio is always used and the listener is not
                // called.
                it.p().toFloat() / it.f()
            }
            setAspectRatio(aspectRatio)
        }
    }
}
