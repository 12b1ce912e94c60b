/*
 * Holds typed references to the views of the clip_player layout and three bindable variables,
 * item, activity and viewModel, that layout expressions can read. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id and
 * casts the result. The object returned is therefore whatever concrete subclass is built for that
 * layout. That subclass supplies the setters, and the getters here simply return the public
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog.NavViewModel;
import app.player.ClipViewModel;

import com.zallarel.stayg.AppResources;
import com.zallarel.stayg.common.VideoEnabledWebView;
import com.zallarel.stayg.player.ClipActivity;

public abstract class ClipPlayerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cover;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout playerLayout;
    @NonNull
    public final ConstraintLayout controls;
    @NonNull
    public final RelativeLayout info;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView artistText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final VideoEnabledWebView webView;
    /**
     * These fields are public, so assigning them directly bypasses the abstract setters below, and
     * whatever the concrete subclass does in those setters will not run.
     */
    @Bindable
    public ClipViewModel item;
    @Bindable
    public ClipActivity activity;
    @Bindable
    public NavViewModel viewModel;
    /**
     * Despite the parameter names, the first three arguments go straight to ViewDataBinding as the
     * binding component, the root view and the count of observed local fields. The views are
     * stored as given and must be non-null per their annotations.
     */
    public ClipPlayerBinding(Object localFieldCount_, View argvRoot, int argContainer, ImageView cover, FrameLayout frame, View divider, ConstraintLayout playerLayout, ConstraintLayout controls, RelativeLayout info, TextView titleText, TextView artistText, TextView timeText, VideoEnabledWebView webView) {
        super(localFieldCount_, argvRoot, argContainer);
        this.cover = cover;
        this.frame = frame;
        this.divider = divider;
        this.playerLayout = playerLayout;
        this.controls = controls;
        this.info = info;
        this.titleText = titleText;
        this.artistText = artistText;
        this.timeText = timeText;
        this.webView = webView;
    }

    @NonNull
    public static ClipPlayerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // getDefaultComponent() is typed DataBindingComponent, so this call resolves to the
        // (LayoutInflater, Object) overload, which inflates with no parent and without attaching.
        return ClipPlayerBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClipPlayerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean xValue) {
        return ClipPlayerBinding.inflate(layoutInflater, viewGroup, xValue, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClipPlayerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean xValue, @Nullable Object argProvider) {
        return (ClipPlayerBinding)ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.clip_player, viewGroup, xValue, argProvider);
    }

    @NonNull
    @Deprecated
    public static ClipPlayerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object viewGroup) {
        // The Object parameter is the binding component, not a parent view; here the parent is
        // always null and attach is always false.
        return (ClipPlayerBinding)ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.clip_player, null, false, viewGroup);
    }

    public static ClipPlayerBinding bind(@NonNull View view) {
        return ClipPlayerBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClipPlayerBinding bind(@NonNull View view, @Nullable Object object) {
        return (ClipPlayerBinding)ViewDataBinding.bind(object, view, AppResources.LayoutIds.clip_player);
    }

    public abstract void setActivity(@Nullable ClipActivity var1);

    public abstract void setViewModel(@Nullable NavViewModel var1);

    public abstract void setItem(@Nullable ClipViewModel var1);

    @Nullable
    public ClipViewModel getItem() {
        return this.item;
    }

    @Nullable
    public ClipActivity getActivity() {
        return this.activity;
    }

    @Nullable
    public NavViewModel getViewModel() {
        return this.viewModel;
    }
}
