/*
 * Gives typed access to three views of the thumbnail layout: a cover image, an artwork
 * SimpleDraweeView from Fresco, and a title text view. The constructor stores views already
 * located in the inflated hierarchy in final fields. The static factories either inflate the
 * layout or bind an existing view, and all of them end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the thumbnail layout id from AppResources, using DataBindingUtil's
 * default component when the caller passes none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import com.zallarel.stayg.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ImageThumbnailBinding extends ViewDataBinding {

	@NonNull
	public final ImageView coverImage;
	@NonNull
	public final SimpleDraweeView artwork;
	@NonNull
	public final TextView titleText;

	/**
	 * The root layout is not a parameter here; the concrete binding keeps it in a field of its
	 * own.
	 */
	public ImageThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverImage, SimpleDraweeView artwork, TextView titleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.coverImage = coverImage;
		this.artwork = artwork;
		this.titleText = titleText;
	}

	@NonNull
	public static ImageThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// With attachToRoot true the inflated view joins root; with false a non-null root only
		// supplies layout parameters.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ImageThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates detached, with no parent, so the caller must add the returned root view to a
		// container itself.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static ImageThumbnailBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ImageThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The library inflates the layout, creates the binding registered for it, and the result
		// is cast to this type.
		return (ImageThumbnailBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.imageThumbnail, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static ImageThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (ImageThumbnailBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.imageThumbnail, null, false, component);
	}

	@Deprecated
	public static ImageThumbnailBinding bind(@NonNull View view, @Nullable Object component) {
		// No views are created; the view must be the root of a thumbnail layout that is already
		// inflated.
		return (ImageThumbnailBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.imageThumbnail);
	}
}
