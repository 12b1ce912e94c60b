/*
 * Builds a Fresco image load and applies it to a SimpleDraweeView through a fluent chain.
 * initialize, with, from and Builder.initialize each create a fresh ImageLoader with default
 * options, store it as the companion's shared instance and return it. Chain methods change their
 * own object's fields but return that shared instance, so a chain stays on one loader only if no
 * other loader is started meanwhile. loadResource or loadUri must run before applyTo. applyTo
 * copies the options into the view's hierarchy, adds resize, progressive and rounding settings to
 * the request, and installs a new controller.
 */
package com.zallarel.stayg.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.PointF
import android.net.Uri
import com.facebook.drawee.view.SimpleDraweeView
import app.dialog.TopInsideScaler
import com.facebook.common.util.UriUtil
import image.filter.RoundCornerFilter
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.imagepipeline.common.ResizeOptions

class ImageLoader {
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

		// Factory names used by callers; each starts a fresh load like initialize.
		fun with(context: Context) = initialize(context)
		fun from(context: Context) = initialize(context)
	}

	object Builder {
		fun initialize(context: Context) = ImageLoaderFactory.initialize(context)
	}

	private var circleCrop = false
	/**
	 * Negative values mean unset: applyTo skips corner rounding, placeholder, failure image and
	 * focus point unless the matching value is 0 or more.
	 */
	private var cornerRadiusDp = -1f
	private var placeholderResId = -1
	private var failureResId = -1
	private var scaleType: ScalingUtils.ScaleType = ScalingUtils.ScaleType.CENTER_INSIDE
	private var placeholderScaleType: ScalingUtils.ScaleType = ScalingUtils.ScaleType.CENTER_INSIDE
	private var focusX = -1f
	private var focusY = -1f

	private lateinit var imageRequestBuilder: ImageRequestBuilder
	private lateinit var uri: Uri

	fun loadResource(resId: Int): ImageLoader {
		// Builds a res: URI whose path is the numeric resource id.
		uri = Uri.Builder().scheme("res").path(resId.toString()).build()
		// Each load replaces the URI and the request builder, so only the last load in a chain is
		// used.
		imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(uri)
		return instance
	}

	fun loadUri(uriString: String): ImageLoader {
		uri = Uri.parse(uriString)
		imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(uri)
		return instance
	}

	fun roundCorners(radiusDp: Float): ImageLoader {
		cornerRadiusDp = radiusDp
		return instance
	}

	fun center(): ImageLoader {
		scaleType = ScalingUtils.ScaleType.CENTER
		return instance
	}

	fun centerCrop(): ImageLoader {
		scaleType = ScalingUtils.ScaleType.CENTER_CROP
		return instance
	}

	fun centerInside(): ImageLoader {
		scaleType = ScalingUtils.ScaleType.CENTER_INSIDE
		return instance
	}

	fun circleCrop(): ImageLoader {
		circleCrop = true
		return instance
	}

	/**
	 * Scales by densityDpi/160 of the system display, not of the view's context; 4 dp at 480 dpi
	 * gives 4 × 3 = 12 px.
	 */
	fun dpToPx(dp: Float): Float {
		val metrics = Resources.getSystem().displayMetrics
		val dpi = metrics.densityDpi
		return dp * (dpi/160f)
	}

	fun failure(resId: Int): ImageLoader {
		failureResId = resId
		return instance
	}

	fun fitBottomStart(): ImageLoader {
		scaleType = ScalingUtils.ScaleType.FIT_BOTTOM_START
		return instance
	}

	fun fitCenter(): ImageLoader {
		scaleType = ScalingUtils.ScaleType.FIT_CENTER
		return instance
	}

	fun fitEnd(): ImageLoader {
		scaleType = ScalingUtils.ScaleType.FIT_END
		return instance
	}

	fun fitStart(): ImageLoader {
		scaleType = ScalingUtils.ScaleType.FIT_START
		return instance
	}

	fun fitX(): ImageLoader {
		scaleType = ScalingUtils.ScaleType.FIT_X
		return instance
	}

	fun fitXY(): ImageLoader {
		scaleType = ScalingUtils.ScaleType.FIT_XY
		return instance
	}

	fun fitY(): ImageLoader {
		scaleType = ScalingUtils.ScaleType.FIT_Y
		return instance
	}

	/**
	 * Fresco reads x and y as fractions of the image, so 0.5, 0.5 is its center.
	 */
	fun focusCrop(x:Float, y:Float): ImageLoader {
		scaleType = ScalingUtils.ScaleType.FOCUS_CROP
		focusX = x
		focusY = y
		return instance
	}

	fun placeholder(resId: Int, scaleType: ScalingUtils.ScaleType = ScalingUtils.ScaleType.CENTER_INSIDE): ImageLoader {
		placeholderResId = resId
		placeholderScaleType = scaleType
		return instance
	}

	fun resetScaleType(): ImageLoader {
		scaleType = TopInsideScaler()
		return instance
	}

	fun applyTo(view: SimpleDraweeView) {
		// Any exception is caught below and printed, such as the lateinit uri being unset because
		// no load method ran. Hierarchy changes made before the exception stay on the view.
		try {
			val hierarchy = view.hierarchy
			// Reuses the view's existing rounding params when present, adding only round-as-circle
			// to them.
			if (circleCrop) {
				var params = view.hierarchy.roundingParams
				if (params == null) { params = com.facebook.drawee.generic.RoundingParams() }
				params.setRoundAsCircle(true)
				hierarchy.roundingParams = params
			}
			if (placeholderResId >= 0) {
				hierarchy.setPlaceholderImage(placeholderResId, placeholderScaleType)
			}
			if (failureResId >= 0) {
				hierarchy.setFailureImage(failureResId, ScalingUtils.ScaleType.CENTER_INSIDE)
			}
			// Always set, so CENTER_INSIDE applies when no scale method was called.
			hierarchy.setActualImageScaleType(scaleType)

			if (focusX >= 0 && focusY >= 0) {
				hierarchy.setActualImageFocusPoint(PointF(focusX, focusY))
			}
			view.hierarchy = hierarchy

			imageRequestBuilder.setProgressiveRenderingEnabled(true)

			// Local files get thumbnail previews. Other sources, including the res: URIs from
			// loadResource, are resized to the layout size only when both dimensions are positive,
			// which excludes match_parent and wrap_content.
			if (UriUtil.isLocalFileUri(uri)) {
				imageRequestBuilder.setLocalThumbnailPreviewsEnabled(true)
			} else {
				if (view.layoutParams.width > 0 && view.layoutParams.height > 0 ) {
					imageRequestBuilder.setResizeOptions(
						ResizeOptions(
							view.layoutParams.width,
							view.layoutParams.height
						)
					)
				}
			}

			// A radius of 0 still passes this check and attaches the filter.
			if (cornerRadiusDp >= 0) {
				// The radius goes through dpToPx; 10 at 320 dpi gives 20.
				imageRequestBuilder.setPostprocessor(RoundCornerFilter(dpToPx(cornerRadiusDp).toInt()))
			}

			val builtImageRequest = imageRequestBuilder.build()
			// Passing the old controller lets Fresco reuse it instead of allocating a new one;
			// animated images will not start on their own.
			val controller = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder()
				.setImageRequest(builtImageRequest)
				.setAutoPlayAnimations(false)
				.setOldController(view.controller)
				.build()
			view.controller = controller
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}
}
