/*
 * Base class for the textCard binding, holding six views and no variables. A subclass passes the
 * views in and provides the binding logic. The inflate overloads without a component use
 * DataBindingUtil.getDefaultComponent() and, like the others, reach inflateInternal with
 * LayoutIds.textCard. The bind overloads end in ViewDataBinding.bind and cast the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zallarel.stayg.AppResources.LayoutIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TextCardBinding extends ViewDataBinding {

    /**
     * Unlike its name, this field is a SimpleDraweeView, not a plain ImageView.
     */
    @NonNull
    public final SimpleDraweeView imageView;
    @NonNull
    public final CardView cardLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Stores each view unchanged. _localFieldCount goes to ViewDataBinding for the number of
     * observable fields it tracks.
     */
    public TextCardBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView imageView,
        CardView cardLayout, ConstraintLayout contentLayout, FrameLayout frameLayout, TextView titleText,
        TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.cardLayout = cardLayout;
        this.contentLayout = contentLayout;
        this.frameLayout = frameLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Passes a null parent and false, so the inflated root keeps no layout params from a
     * container.
     */
    @NonNull
    public static TextCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root, when non-null, provides layout params. attachToRoot set to true adds the card to root
     * as well.
     */
    @NonNull
    public static TextCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TextCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end in this call, so the layout id is fixed here for each of them.
        return inflateInternal(inflater, LayoutIds.textCard, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static TextCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, LayoutIds.textCard, null, false, component);
    }
    /**
     * The view must come from LayoutIds.textCard, or the cast below fails.
     */
    public static TextCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TextCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException when the binding for view is of another type.
        return (TextCardBinding)bind(component, view, LayoutIds.textCard);
    }
}
