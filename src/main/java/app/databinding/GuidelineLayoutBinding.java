/*
 * Gives typed access to the seven views of the guideline layout, including a Guideline, a
 * background image, a content frame, a divider and header and footer text. The constructor stores
 * views already located in the inflated hierarchy in final fields, so each field refers to the
 * same view for the binding's lifetime. The static factories either inflate the layout or bind a
 * view that is already inflated, and every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the guideline layout id from AppResources. The overloads without a
 * component argument supply DataBindingUtil's default component and forward to those that take
 * one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallarel.stayg.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class GuidelineLayoutBinding extends ViewDataBinding {

	@NonNull
	public final Guideline guideline;
	@NonNull
	public final ImageView backgroundImage;
	@NonNull
	public final FrameLayout contentFrame;
	@NonNull
	public final ConstraintLayout containerLayout;
	@NonNull
	public final View divider;
	@NonNull
	public final TextView headerText;
	@NonNull
	public final TextView footerText;

	/**
	 * The views must arrive in this exact parameter order; a caller that swaps two of the same
	 * type would bind the wrong view silently.
	 */
	public GuidelineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline, ImageView backgroundImage, FrameLayout contentFrame, ConstraintLayout containerLayout, View divider, TextView headerText, TextView footerText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.guideline = guideline;
		this.backgroundImage = backgroundImage;
		this.contentFrame = contentFrame;
		this.containerLayout = containerLayout;
		this.divider = divider;
		this.headerText = headerText;
		this.footerText = footerText;
	}

	@NonNull
	public static GuidelineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// When attachToRoot is true the inflated view is added to root; when false a non-null root
		// only provides layout parameters.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static GuidelineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and without attaching, so the view gets no layout parameters
		// from a container until the caller adds it to one.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static GuidelineLayoutBinding bind(@NonNull View view) {
		// Reuses a view that is already inflated; no new views are created.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static GuidelineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The library inflates the layout, creates the binding registered for it, and the result
		// is cast to this type.
		return (GuidelineLayoutBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.guidelineLayout, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static GuidelineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Equivalent to the four-argument overload with a null root and attachToRoot false.
		return (GuidelineLayoutBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.guidelineLayout, null, false, component);
	}

	@Deprecated
	public static GuidelineLayoutBinding bind(@NonNull View view, @Nullable Object component) {
		// The view must be the root of a guideline layout; the layout id tells the library which
		// binding class to create.
		return (GuidelineLayoutBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.guidelineLayout);
	}
}
