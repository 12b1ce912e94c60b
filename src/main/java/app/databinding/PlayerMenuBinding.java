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

/**
 * Abstract binding for the player_menu layout. The concrete subclass implements the two setters
 * and decides how a change reaches the views.
 */
public abstract class PlayerMenuBinding extends ViewDataBinding {

    @Bindable
    public BaseViewModel uiHandler;

    @Bindable
    public ReloadTextViewModel chatHandler;

    @j.o0_2
    public final Button closeButton;

    public PlayerMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        // closeButton is fixed at construction and never reassigned, so callers may keep the
        // reference.
        this.closeButton = closeButton;
    }

    public abstract void setUiHandler(@j.q0_2 BaseViewModel uiHandler);
    public abstract void setChatHandler(@j.q0_2 ReloadTextViewModel chatHandler);

    @j.q0_2
    public BaseViewModel getUiHandler() {
        return uiHandler;
    }

    @j.q0_2
    public ReloadTextViewModel getChatHandler() {
        return chatHandler;
    }

    @j.o0_2
    public static PlayerMenuBinding inflate(@j.o0_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.i());
    }

    @j.o0_2
    public static PlayerMenuBinding inflate(@j.o0_2 LayoutInflater inflater,
        @j.q0_2 ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.i());
    }

    @Deprecated
    @j.o0_2
    public static PlayerMenuBinding inflate(@j.o0_2 LayoutInflater inflater,
        @j.q0_2 ViewGroup parent, boolean attachToParent,
        @j.q0_2 Object _bindingComponent) {
        // The cast holds only while the layout id is player_menu. Any other layout here fails with
        // a ClassCastException.
        return (PlayerMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.player_menu, parent, attachToParent, _bindingComponent);
    }

    @Deprecated
    @j.o0_2
    public static PlayerMenuBinding inflate(@j.o0_2 LayoutInflater inflater,
        @j.q0_2 Object _bindingComponent) {
        // No parent is passed, so the root takes no layout params from a container and is never
        // attached.
        return (PlayerMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.player_menu, null, false, _bindingComponent);
    }

    public static PlayerMenuBinding bind(@j.o0_2 View view) {
        return bind(view, DataBindingUtil.i());
    }

    @Deprecated
    public static PlayerMenuBinding bind(@j.o0_2 View view,
        @j.q0_2 Object _bindingComponent) {
        return (PlayerMenuBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.player_menu);
    }
}
