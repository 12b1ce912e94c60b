/*
 * Holds typed references to the eight views of the info_item layout and offers static inflate and
 * bind routes that all resolve to ViewDataBinding with the info_item layout id. Overloads without
 * a component argument fill in DataBindingUtil's default component and forward to the deprecated
 * overloads that take one. The class is abstract and declares no bindable variables, so its state
 * is fixed once the constructor stores the views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zallarel.stayg.AppResources;

public abstract class InfoItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final SimpleDraweeView thumbnail;
    @NonNull
    public final TextView titleText;

    @NonNull
    public static InfoItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InfoItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // Returns the binding cast to InfoItemBinding; when attachToParent is false, the parent
        // supplies only layout params and the root is not added to it.
        return (InfoItemBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.info_item, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static InfoItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (InfoItemBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.info_item, null, false, obj);
    }

    /**
     * Parameters follow the layout's view order, not field order. titleText, subtitleText and
     * dateText share a type, so swapping two of them compiles but wires the wrong view.
     */
    public InfoItemBinding(Object obj, View view, int i, ImageView iconImage, SimpleDraweeView thumbnail, LinearLayout infoLayout, ConstraintLayout contentLayout, TextView titleText, TextView subtitleText, TextView dateText, View divider) {
        super(obj, view, i);
        this.iconImage = iconImage;
        this.thumbnail = thumbnail;
        this.infoLayout = infoLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.divider = divider;
    }

    public static InfoItemBinding bind(@NonNull View view) {
        // Same as bind(view, component) with the default component; the view must be the root of
        // an info_item layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InfoItemBinding bind(@NonNull View view, @Nullable Object obj) {
        return (InfoItemBinding) ViewDataBinding.bind(obj, view, AppResources.LayoutIds.info_item);
    }

    @NonNull
    public static InfoItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
