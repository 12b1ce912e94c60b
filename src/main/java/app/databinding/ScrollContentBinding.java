/*
 * Provides typed access to the thirteen views of the scroll_content layout together with a
 * bindable NavViewModel handler. Static inflate and bind overloads pass the scroll_content layout
 * id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this class.
 * When the caller gives no component, DataBindingUtil's default component is filled in. View
 * fields are final and set once in the constructor, while the handler stays mutable: getHandler
 * reads it and the abstract setHandler assigns it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog.NavViewModel;

import com.zallarel.stayg.AppResources;

public abstract class ScrollContentBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    public NavViewModel handler;
    @NonNull
    public final ImageView imageBottom;
    @NonNull
    public final ImageView imageTop;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    @NonNull
    public static ScrollContentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Forwards with the default component; attachToParent false keeps the new root out of
        // viewGroup while still using viewGroup for layout params.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScrollContentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (ScrollContentBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.scroll_content, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static ScrollContentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ScrollContentBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.scroll_content, null, false, obj);
    }

    /**
     * Seven TextViews arrive consecutively from titleText to ratingText, so a swapped pair
     * compiles yet wires the wrong text view to a field.
     */
    public ScrollContentBinding(Object obj, View view, int i, ImageView imageTop, LinearLayout layoutTop,
                                ImageView imageBottom, LinearLayout layoutBottom, ConstraintLayout rootLayout,
                                NestedScrollView scrollView, TextView titleText, TextView subtitleText, TextView descText,
                                TextView priceText, TextView countText, TextView dateText, TextView ratingText) {
        // The int is the number of observable local fields that ViewDataBinding tracks for this
        // binding.
        super(obj, view, i);
        this.imageTop = imageTop;
        this.layoutTop = layoutTop;
        this.imageBottom = imageBottom;
        this.layoutBottom = layoutBottom;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descText = descText;
        this.priceText = priceText;
        this.countText = countText;
        this.dateText = dateText;
        this.ratingText = ratingText;
    }

    public static ScrollContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScrollContentBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ScrollContentBinding) ViewDataBinding.bind(obj, view, AppResources.LayoutIds.scroll_content);
    }

    @NonNull
    public static ScrollContentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Routes through the deprecated two-argument inflate, so the result has no parent.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public NavViewModel getHandler() {
        return handler;
    }

    /**
     * Abstract, so the concrete binding controls how a new handler is stored and when dependent
     * views are rebound.
     */
    public abstract void setHandler(@Nullable NavViewModel handler);
}
