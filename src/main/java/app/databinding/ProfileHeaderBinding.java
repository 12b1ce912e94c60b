/*
 * Exposes the nine views of the profile_header layout as final typed fields and provides static
 * factories for building them. The one-argument and three-argument inflate and the one-argument
 * bind supply DataBindingUtil's default component and forward to deprecated overloads. Those
 * overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the profile_header
 * layout id and cast the result. The abstract class declares no bindable variables; a concrete
 * subclass passes the views to the constructor, which stores each once.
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

public abstract class ProfileHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final SimpleDraweeView thumbnail;
    @NonNull
    public final TextView titleText;

    @Deprecated
    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (ProfileHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.profile_header, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Passes null as the parent and false for attach, so the inflated header has no container
        // and the caller must add it.
        return (ProfileHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.profile_header, null, false, obj);
    }

    /**
     * Four TextViews and two LinearLayouts arrive side by side, so argument order alone ties each
     * view to its field; reordering compiles but swaps the views.
     */
    public ProfileHeaderBinding(Object obj, View view, int i, ImageView iconImage, SimpleDraweeView thumbnail, LinearLayout headerLayout, ConstraintLayout contentLayout, LinearLayout footerLayout, TextView titleText, TextView subtitleText, TextView dateText, TextView countText) {
        super(obj, view, i);
        this.iconImage = iconImage;
        this.thumbnail = thumbnail;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.countText = countText;
    }

    public static ProfileHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileHeaderBinding bind(@NonNull View view, @Nullable Object obj) {
        // ViewDataBinding.bind chooses the binding by the profile_header id, and the cast holds
        // only if the view was inflated from that layout.
        return (ProfileHeaderBinding) ViewDataBinding.bind(obj, view, AppResources.LayoutIds.profile_header);
    }

    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
