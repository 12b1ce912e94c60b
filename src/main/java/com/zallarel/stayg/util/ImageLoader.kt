package com.zallarel.stayg.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.PointF
import android.net.Uri
import com.facebook.drawee.view.SimpleDraweeView
import app.dialog.TopInsideScaler
import hc.h_2
import image.filter.b_2
import app.runner.e_2
import vc.t_2
import vd.f_2

class ImageLoader {
	/**
	 * Every builder method returns this shared instance, so initialize must run first. Options are
	 * never reset, so settings stay on for later loads.
	 */
	companion object ImageLoaderFactory {
		@SuppressLint("StaticFieldLeak")
		private var appContext: Context? = null
		@SuppressLint("StaticFieldLeak")
		private lateinit var instance: ImageLoader

		fun initialize(context: Context) : ImageLoader {
			appContext = context
			instance = ImageLoader()
			return instance
		}
	}

	private var circleCrop = false
	private var aspectRatio = -1f
	/**
	 * -1 marks unset; applyTo only applies resource ids of zero or above.
	 */
	private var placeholderResId = -1
	private var failureResId = -1
	private var scaleType: t_2.d_2 = t_2.d_2.h
	private var placeholderScaleType: t_2.d_2 = t_2.d_2.h
	private var focusX = -1f
	private var focusY = -1f

	private lateinit var imageRequestBuilder: e_2
	private lateinit var uri: Uri

	/**
	 * A load call must come before applyTo, or the builder is uninitialized and applyTo fails.
	 */
	fun loadResource(resId: Int): ImageLoader {
		uri = Uri.Builder().scheme("res").path(resId.toString()).build()
		imageRequestBuilder = e_2.B(uri)
		return instance
	}

	fun loadUri(uriString: String): ImageLoader {
		uri = Uri.parse(uriString)
		imageRequestBuilder = e_2.B(uri)
		return instance
	}

	fun withAspectRatio(ratio: Float): ImageLoader {
		aspectRatio = ratio
		return instance
	}

	fun center(): ImageLoader {
		scaleType = t_2.d_2.g
		return instance
	}

	fun centerCrop(): ImageLoader {
		scaleType = t_2.d_2.i
		return instance
	}

	fun centerInside(): ImageLoader {
		scaleType = t_2.d_2.h
		return instance
	}

	fun circleCrop(): ImageLoader {
		circleCrop = true
		return instance
	}

	fun dpToPx(dp: Float): Float {
		val metrics = Resources.getSystem().displayMetrics
		val dpi = metrics.densityDpi
		// 160 dpi is the baseline, so 2 dp at 480 dpi gives 6 px.
		return dp * (dpi/160f)
	}

	fun failure(resId: Int): ImageLoader {
		failureResId = resId
		return instance
	}

	fun fitBottomStart(): ImageLoader {
		scaleType = t_2.d_2.k
		return instance
	}

	fun fitCenter(): ImageLoader {
		scaleType = t_2.d_2.e
		return instance
	}

	fun fitEnd(): ImageLoader {
		scaleType = t_2.d_2.f
		return instance
	}

	fun fitStart(): ImageLoader {
		scaleType = t_2.d_2.d
		return instance
	}

	fun fitX(): ImageLoader {
		scaleType = t_2.d_2.b
		return instance
	}

	fun fitXY(): ImageLoader {
		scaleType = t_2.d_2.a
		return instance
	}

	fun fitY(): ImageLoader {
		scaleType = t_2.d_2.c
		return instance
	}

	fun focusCrop(x:Float, y:Float): ImageLoader {
		scaleType = t_2.d_2.j
		focusX = x
		focusY = y
		return instance
	}

	fun placeholder(resId: Int, scaleType: t_2.d_2 = t_2.d_2.h): ImageLoader {
		placeholderResId = resId
		placeholderScaleType = scaleType
		return instance
	}

	fun resetScaleType(): ImageLoader {
		scaleType = TopInsideScaler()
		return instance
	}

	fun applyTo(view: SimpleDraweeView) {
		try {
			val hierarchy = view.hierarchy
			if (circleCrop) {
				var params = view.hierarchy.r()
				if (params == null) { params = wc.e_2() }
				params.z(true)
				hierarchy.Z(params)
			}
			if (placeholderResId >= 0) {
				hierarchy.F(placeholderResId, placeholderScaleType)
			}
			if (failureResId >= 0) {
				hierarchy.M(failureResId, t_2.d_2.h)
			}
			hierarchy.A(scaleType)

			if (focusX >= 0 && focusY >= 0) {
				hierarchy.z(PointF(focusX, focusY))
			}
			view.hierarchy = hierarchy

			imageRequestBuilder.L(true)

			if (h_2.q(uri)) {
				imageRequestBuilder.O(true)
			} else {
				// MATCH_PARENT and WRAP_CONTENT are negative, so a resize is requested only for
				// fixed positive sizes.
				if (view.layoutParams.width > 0 && view.layoutParams.height > 0 ) {
					imageRequestBuilder.R(
						f_2(
							view.layoutParams.width,
							view.layoutParams.height
						)
					)
				}
			}

			if (aspectRatio >= 0) {
				// The ratio goes through dpToPx; 10 at 320 dpi gives 20.
				imageRequestBuilder.N(b_2(dpToPx(aspectRatio).toInt()))
			}

			val builtImageRequest = imageRequestBuilder.b()
			val controller = oc.d_2.j()
				.R(builtImageRequest)
				.J(false)
				.a(view.controller)
				.r()
			view.controller = controller
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}
}
