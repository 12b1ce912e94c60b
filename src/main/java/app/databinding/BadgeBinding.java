/*
 * Gives typed access to the views of the badge layout through three final fields, which the
 * constructor fills with views already found in the inflated hierarchy. The static factories
 * either inflate that layout or bind a view that is already inflated, and all of them end in the
 * data binding library's ViewDataBinding.inflateInternal or ViewDataBinding.bind with the badge
 * layout id from AppResources. The overloads without a component argument pass DataBindingUtil's
 * default component to the overloads that take one.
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

import com.zallarel.stayg.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BadgeBinding extends ViewDataBinding {

	@NonNull
	public final ImageView badgeImage;
	@NonNull
	public final ConstraintLayout badgeRoot;
	@NonNull
	public final TextView badgeText;

	/**
	 * The library calls this with views it has located, so the fields are fixed for the binding's
	 * lifetime and never reassigned.
	 */
	public BadgeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView badgeImage, ConstraintLayout badgeRoot, TextView badgeText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.badgeImage = badgeImage;
		this.badgeRoot = badgeRoot;
		this.badgeText = badgeText;
	}

	@NonNull
	public static BadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// With attachToRoot true the inflated view is added to root; with false a non-null root
		// only supplies layout parameters.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static BadgeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static BadgeBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static BadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The library inflates the badge layout, creates the binding registered for it, and the
		// result is cast to this type.
		return (BadgeBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.badge, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static BadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (BadgeBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.badge, null, false, component);
	}

	@Deprecated
	public static BadgeBinding bind(@NonNull View view, @Nullable Object component) {
		// No views are created here; the view must be the root of a badge layout that is already
		// inflated.
		return (BadgeBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.badge);
	}
}
