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
 * Abstract binding for the player_list layout. Its only variable is named viewModel but typed
 * ConcertSheetDialog, so callers must pass that dialog type.
 */
public abstract class PlayerListBinding extends ViewDataBinding {

    // ── 뷰 바인딩 변수 ──
    @j.o0_2 public final ImageView imageView;
    @j.o0_2 public final FrameLayout frameLayout;
    @j.o0_2 public final ConstraintLayout constraintLayout;
    @j.o0_2 public final RelativeLayout relativeLayout;
    @j.o0_2 public final FrameLayout frameContainer;
    @j.o0_2 public final RecyclerView recyclerView;

    /**
     * Null until setViewModel stores a value; getViewModel returns it as stored.
     */
    @Bindable
    public ConcertSheetDialog viewModel;

    /**
     * View parameters follow the subclass's passing order; the two FrameLayouts share a type, so
     * swapping them compiles but binds the wrong container.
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

    public abstract void setViewModel(@j.q0_2 ConcertSheetDialog viewModel);

    @j.q0_2
    public ConcertSheetDialog getViewModel() {
        return viewModel;
    }

    @j.o0_2
    public static PlayerListBinding inflate(@j.o0_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @j.o0_2
    public static PlayerListBinding inflate(@j.o0_2 LayoutInflater inflater,
                                            @j.q0_2 ViewGroup root,
                                            boolean attachToRoot) {
        // Delegates with the default component; when attachToRoot is false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @j.o0_2
    public static PlayerListBinding inflate(@j.o0_2 LayoutInflater inflater,
                                            @j.q0_2 ViewGroup root,
                                            boolean attachToRoot,
                                            @j.q0_2 Object component) {
        return (PlayerListBinding) ViewDataBinding.inflateInternal(
                inflater,
                AppResources.LayoutIds.player_list,
                root,
                attachToRoot,
                component);
    }

    @Deprecated
    @j.o0_2
    public static PlayerListBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 Object component) {
        return (PlayerListBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.player_list, null, false, component);
    }

    public static PlayerListBinding bind(@j.o0_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlayerListBinding bind(@j.o0_2 View view, @j.q0_2 Object component) {
        // The view must come from the player_list layout; the cast assumes its registered binding
        // extends PlayerListBinding.
        return (PlayerListBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.player_list);
    }
}
