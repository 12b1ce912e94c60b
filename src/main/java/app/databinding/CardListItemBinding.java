/*
 * Abstract binding for the card_list_item layout that holds @NonNull references to seven of its
 * views and offers static inflate and bind factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the card_list_item layout id, and each bind overload ends
 * in ViewDataBinding.bind, so the object returned and cast here is a concrete subclass. The class
 * declares no variables, so callers read and set the views directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zallarel.stayg.AppResources;

public abstract class CardListItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final SimpleDraweeView thumbnailView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView durationView;

    /**
     * The view arguments are stored as final fields, so a binding cannot be pointed at other views
     * later; _localFieldCount is passed to ViewDataBinding unchanged.
     */
    public CardListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , ImageView imageView
        , SimpleDraweeView thumbnailView
        , ConstraintLayout container
        , TextView titleView
        , TextView subtitleView
        , TextView durationView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.thumbnailView = thumbnailView;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.durationView = durationView;
    }
    @NonNull
    public static CardListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set through DataBindingUtil.setDefaultComponent, which is null when
        // none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters and may be null.
        return (CardListItemBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.card_list_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CardListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent here, so the root view gets no layout parameters until the caller
        // adds it to a container.
        return (CardListItemBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.card_list_item, null, false, component);
    }
    @NonNull
    public static CardListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view is expected to be the root of an already inflated card_list_item layout.
     */
    public static CardListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CardListItemBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.card_list_item);
    }
}
