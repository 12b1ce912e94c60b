/*
 * Typed holder for the dialog layout's title, container, footer and list views plus one bindable
 * SortDialog variable. Creation always goes through inflate or bind with the dialog layout id. A
 * concrete subclass such as DialogBindingImpl supplies setDialog and acts on the stored dialog.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.SortDialog;

import com.zallarel.stayg.AppResources;

public abstract class DialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ConstraintLayout footer;
    @NonNull
    public final RecyclerView list;
    @Bindable
    public SortDialog dialog;
    /**
     * Arguments are stored by position and type, not by name: the TextView goes to titleText, the
     * FrameLayout to container, the ConstraintLayout to footer and the RecyclerView to list.
     */
    public DialogBinding(Object localFieldCount_, View argvRoot, int argContainer, TextView object, FrameLayout textView, ConstraintLayout container, RecyclerView footer) {
        super(localFieldCount_, argvRoot, argContainer);
        this.titleText = object;
        this.container = textView;
        this.footer = container;
        this.list = footer;
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Resolves to the (LayoutInflater, Object) overload with the default component, so the
        // view is inflated without a parent and not attached.
        return DialogBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean xValue) {
        return DialogBinding.inflate(layoutInflater, viewGroup, xValue, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean xValue, @Nullable Object argProvider) {
        return (DialogBinding)ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.dialog, viewGroup, xValue, argProvider);
    }

    @NonNull
    @Deprecated
    public static DialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object viewGroup) {
        return (DialogBinding)ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.dialog, null, false, viewGroup);
    }

    public static DialogBinding bind(@NonNull View view) {
        return DialogBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBinding bind(@NonNull View view, @Nullable Object object) {
        // ViewDataBinding.bind takes the component first, then the view, and ties that view to the
        // dialog layout id.
        return (DialogBinding)ViewDataBinding.bind(object, view, AppResources.LayoutIds.dialog);
    }

    public abstract void setDialog(@Nullable SortDialog var1);

    /**
     * Returns whatever was last stored in the dialog field, or null if nothing was.
     */
    @Nullable
    public SortDialog getDialog() {
        return this.dialog;
    }
}
