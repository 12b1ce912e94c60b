/*
 * Declares the typed view of the player_menu layout: one Button plus two bindable handler fields
 * that concrete subclasses set through the abstract setters. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.player_menu, and bind ends in ViewDataBinding.bind
 * with the same layout, so the object returned is the binding made for that layout, cast to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallarel.stayg.R;

import app.ui2.BaseViewModel;
import app.ui2.ReloadTextViewModel;

public abstract class PlayerMenuBinding extends ViewDataBinding {

    @Bindable
    public BaseViewModel uiHandler;

    @Bindable
    public ReloadTextViewModel chatHandler;

    @androidx.annotation.NonNull
    public final Button closeButton;

    public PlayerMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button closeButton) {
        // _localFieldCount passes straight through and sets how many observed fields the base
        // class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
    }

    public abstract void setUiHandler(@androidx.annotation.Nullable BaseViewModel uiHandler);
    public abstract void setChatHandler(@androidx.annotation.Nullable ReloadTextViewModel chatHandler);

    @androidx.annotation.Nullable
    public BaseViewModel getUiHandler() {
        return uiHandler;
    }

    @androidx.annotation.Nullable
    public ReloadTextViewModel getChatHandler() {
        return chatHandler;
    }

    @androidx.annotation.NonNull
    public static PlayerMenuBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Forwards with the default component to the overload that inflates with no parent and
        // attachToParent false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static PlayerMenuBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Forwards with the default component, keeping the caller's parent and attach choice.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PlayerMenuBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
        @androidx.annotation.Nullable Object _bindingComponent) {
        // The cast throws ClassCastException if the binding created for R.layout.player_menu is
        // not a PlayerMenuBinding.
        return (PlayerMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.player_menu, parent, attachToParent, _bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PlayerMenuBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object _bindingComponent) {
        // Same as the overload above but with no parent, so the root is not attached anywhere.
        return (PlayerMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.player_menu, null, false, _bindingComponent);
    }

    public static PlayerMenuBinding bind(@androidx.annotation.NonNull View view) {
        // Forwards with the default component; the result is cast the same way as in inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlayerMenuBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object _bindingComponent) {
        return (PlayerMenuBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.player_menu);
    }
}
