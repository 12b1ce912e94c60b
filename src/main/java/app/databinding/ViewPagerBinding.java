/*
 * Gives typed access to the nine views of the pager screen layout: back, close and play buttons,
 * the root ConstraintLayout, a tab container, three text views and a ViewPager2. The constructor
 * stores views already located in the inflated hierarchy in final fields, so each field refers to
 * the same view for the binding's lifetime. The static factories either inflate the layout or bind
 * a view that is already inflated, and every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the pager layout id from AppResources. The overloads without a
 * component argument supply DataBindingUtil's default component and forward to those that take
 * one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zallarel.stayg.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ViewPagerBinding extends ViewDataBinding {

	@NonNull
	public final ImageView backButton;
	@NonNull
	public final ImageView closeButton;
	@NonNull
	public final ImageView playButton;
	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final LinearLayout tabContainer;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final TextView countText;
	@NonNull
	public final ViewPager2 viewPager;

	/**
	 * Three ImageViews and three TextViews arrive in fixed positions, so swapping two arguments of
	 * the same type binds the wrong view with no error.
	 */
	public ViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, ImageView closeButton, ImageView playButton, ConstraintLayout rootLayout, LinearLayout tabContainer, TextView titleText, TextView subtitleText, TextView countText, ViewPager2 viewPager) {
		super(_bindingComponent, _root, _localFieldCount);
		this.backButton = backButton;
		this.closeButton = closeButton;
		this.playButton = playButton;
		this.rootLayout = rootLayout;
		this.tabContainer = tabContainer;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.countText = countText;
		this.viewPager = viewPager;
	}

	@NonNull
	public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// With attachToRoot true the inflated view is added to root; with false a non-null root
		// only supplies layout parameters.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates without a parent, so the caller must add the returned root view to a container.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static ViewPagerBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The library inflates the layout, creates the binding registered for it, and the result
		// is cast to this type.
		return (ViewPagerBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.viewPager, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (ViewPagerBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.viewPager, null, false, component);
	}

	@Deprecated
	public static ViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
		// No views are created; the view must be the root of a pager layout that is already
		// inflated.
		return (ViewPagerBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.viewPager);
	}
}
