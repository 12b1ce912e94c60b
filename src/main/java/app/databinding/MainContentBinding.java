/*
 * Holds typed references to the nine views of the main_content layout: container, thumbnail, title
 * and content layouts, title and subtitle text, icon, info layout and divider. No bindable
 * variables are declared, and all inflate and bind overloads resolve to ViewDataBinding with the
 * main_content layout id. setDialog only keeps a login.LoginDialog reference in a protected field
 * that subclasses can read.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallarel.stayg.AppResources;

public abstract class MainContentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final ConstraintLayout titleLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView subtitleText;
    /**
     * Values are stored by position, so parameter names don't match their targets. The first
     * ConstraintLayout fills container and the first ImageView fills thumbnail. The next two
     * ConstraintLayouts fill titleLayout then contentLayout, the first TextView titleText, and the
     * second ImageView icon. The third ConstraintLayout fills infoLayout, the View divider, and
     * the last TextView subtitleText.
     */
    public MainContentBinding(Object localFieldCount_, View argvRoot, int argContainer, ConstraintLayout thumbnail, ImageView container, ConstraintLayout contentLayout, ConstraintLayout titleLayout, TextView icon, ImageView infoLayout, ConstraintLayout divider, View subtitleText, TextView object) {
        super(localFieldCount_, argvRoot, argContainer);
        this.container = thumbnail;
        this.thumbnail = container;
        this.titleLayout = contentLayout;
        this.contentLayout = titleLayout;
        this.titleText = icon;
        this.icon = infoLayout;
        this.infoLayout = divider;
        this.divider = subtitleText;
        this.subtitleText = object;
    }

    @NonNull
    public static MainContentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean xValue) {
        return MainContentBinding.inflate(layoutInflater, viewGroup, xValue, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainContentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean xValue, @Nullable Object argProvider) {
        return (MainContentBinding)ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.main_content, viewGroup, xValue, argProvider);
    }

    @NonNull
    public static MainContentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Resolves to the (LayoutInflater, Object) overload with the default component, inflating
        // without a parent.
        return MainContentBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainContentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object viewGroup) {
        return (MainContentBinding)ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.main_content, null, false, viewGroup);
    }

    public static MainContentBinding bind(@NonNull View view) {
        return MainContentBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainContentBinding bind(@NonNull View view, @Nullable Object object) {
        return (MainContentBinding)ViewDataBinding.bind(object, view, AppResources.LayoutIds.main_content);
    }

    // The login screen this layout belongs to (set by LoginDialog)
    @Nullable
    protected login.LoginDialog mDialog;

    /**
     * Only stores the reference, null included. Unlike DialogBindingImpl.setDialog, it sets no
     * dirty flag and requests no rebind, so this call updates no view.
     */
    public void setDialog(@Nullable login.LoginDialog dialog) {
        mDialog = dialog;
    }
}
