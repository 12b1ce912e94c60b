/*
 * Holds six views of the player list layout, one of which is a RecyclerView, plus one bound value
 * whose type is ConcertSheetDialog and whose field is named viewModel. A generated subclass
 * supplies the constructor arguments and the setter. The static inflate and bind overloads mirror
 * those of the player binding: the ones without a component supply
 * DataBindingUtil.getDefaultComponent(), and they end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the player_list layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallarel.stayg.AppResources;
import app.player.ui.ConcertSheetDialog;

/**
 * Abstract because setViewModel has no body here; the factories cast the library result to this
 * type.
 */
public abstract class PlayerListBinding extends ViewDataBinding {

    // ── 뷰 바인딩 변수 ──
    @androidx.annotation.NonNull public final ImageView imageView;
    @androidx.annotation.NonNull public final FrameLayout frameLayout;
    @androidx.annotation.NonNull public final ConstraintLayout constraintLayout;
    @androidx.annotation.NonNull public final RelativeLayout relativeLayout;
    @androidx.annotation.NonNull public final FrameLayout frameContainer;
    @androidx.annotation.NonNull public final RecyclerView recyclerView;

    /**
     * Although named viewModel, the bound value is a ConcertSheetDialog; the field is public, so a
     * direct write bypasses the subclass setter.
     */
    @Bindable
    public ConcertSheetDialog viewModel;

    /**
     * Views are passed by position and two of them are FrameLayouts, so swapping frameLayout and
     * frameContainer in the subclass call would compile and go unnoticed.
     */
    public PlayerListBinding(Object _bindingComponent,
                                View _root,
                                int _localFieldCount,
                                ImageView imageView,
                                FrameLayout frameLayout,
                                ConstraintLayout constraintLayout,
                                RelativeLayout relativeLayout,
                                FrameLayout frameContainer,
                                RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.constraintLayout = constraintLayout;
        this.relativeLayout = relativeLayout;
        this.frameContainer = frameContainer;
        this.recyclerView = recyclerView;
    }

    /**
     * The subclass is expected to store the value in viewModel; null is accepted.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable ConcertSheetDialog viewModel);

    @androidx.annotation.Nullable
    public ConcertSheetDialog getViewModel() {
        return viewModel;
    }

    /**
     * Resolves to the two-argument overload, which inflates with no parent and attachToRoot false.
     */
    @androidx.annotation.NonNull
    public static PlayerListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static PlayerListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                            @androidx.annotation.Nullable ViewGroup root,
                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Performs the inflation for the overloads with a parent and casts the result to
     * PlayerListBinding, which throws ClassCastException on any other type.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static PlayerListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                            @androidx.annotation.Nullable ViewGroup root,
                                            boolean attachToRoot,
                                            @androidx.annotation.Nullable Object component) {
        return (PlayerListBinding) ViewDataBinding.inflateInternal(
                inflater,
                AppResources.LayoutIds.player_list,
                root,
                attachToRoot,
                component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PlayerListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (PlayerListBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.player_list, null, false, component);
    }

    public static PlayerListBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a player_list layout, and the result of ViewDataBinding.bind is
     * cast to this type.
     */
    @Deprecated
    public static PlayerListBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (PlayerListBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.player_list);
    }
}
