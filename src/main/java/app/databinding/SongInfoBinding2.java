/*
 * Gives typed access to the eight views of the song info layout: two images, an album art
 * SimpleDraweeView, the root ConstraintLayout, four text views and a more button. The constructor
 * stores views already located in the inflated hierarchy in final fields, so each field refers to
 * the same view for the binding's lifetime. The static factories either inflate the layout or bind
 * a view that is already inflated, and every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the song info layout id from AppResources. The overloads without a
 * component argument supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import com.zallarel.stayg.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SongInfoBinding2 extends ViewDataBinding {

	@NonNull
	public final ImageView iconImage;
	@NonNull
	public final SimpleDraweeView albumArt;
	@NonNull
	public final ConstraintLayout infoRoot;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView artistText;
	@NonNull
	public final TextView durationText;
	@NonNull
	public final TextView timeText;
	@NonNull
	public final ImageView moreButton;

	/**
	 * Five parameters share a type with others, four TextViews and two ImageViews, so callers must
	 * keep this exact order or views bind to the wrong fields without any error.
	 */
	public SongInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, SimpleDraweeView albumArt, ConstraintLayout infoRoot, TextView titleText, TextView artistText, TextView durationText, TextView timeText, ImageView moreButton) {
		super(_bindingComponent, _root, _localFieldCount);
		this.iconImage = iconImage;
		this.albumArt = albumArt;
		this.infoRoot = infoRoot;
		this.titleText = titleText;
		this.artistText = artistText;
		this.durationText = durationText;
		this.timeText = timeText;
		this.moreButton = moreButton;
	}

	@NonNull
	public static SongInfoBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// With attachToRoot true the inflated view is added to root; with false a non-null root
		// only supplies layout parameters.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static SongInfoBinding2 inflate(@NonNull LayoutInflater inflater) {
		// Inflates without a parent, so the caller must attach the returned root view itself.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static SongInfoBinding2 bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static SongInfoBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The library inflates the layout, creates the binding registered for it, and the result
		// is cast to this type.
		return (SongInfoBinding2)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.songInfo, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static SongInfoBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (SongInfoBinding2)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.songInfo, null, false, component);
	}

	@Deprecated
	public static SongInfoBinding2 bind(@NonNull View view, @Nullable Object component) {
		// No views are created; the view must be the root of a song info layout that is already
		// inflated.
		return (SongInfoBinding2)ViewDataBinding.bind(component, view, AppResources.LayoutIds.songInfo);
	}
}
