/*
 * Base class for the thumbnailCard binding, holding seven views and no variables. A subclass
 * supplies the views through the constructor and handles binding. The one- and three-argument
 * inflate calls take DataBindingUtil.getDefaultComponent() and then reach inflateInternal with
 * LayoutIds.thumbnailCard. bind(view) ends in ViewDataBinding.bind and casts the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zallarel.stayg.AppResources.LayoutIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ThumbnailCardBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardLayout;
    @NonNull
    public final ImageView imageView;
    /**
     * The SimpleDraweeView for the thumbnail. imageView above is a plain ImageView.
     */
    @NonNull
    public final SimpleDraweeView thumbnailImage;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView detailText;

    /**
     * Stores each view unchanged. _localFieldCount tells ViewDataBinding how many observable
     * fields a subclass tracks.
     */
    public ThumbnailCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardLayout,
        ImageView imageView, SimpleDraweeView thumbnailImage, ConstraintLayout contentLayout, TextView titleText,
        TextView subtitleText, TextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLayout = cardLayout;
        this.imageView = imageView;
        this.thumbnailImage = thumbnailImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    /**
     * Inflates with a null parent and false, so no container layout params apply to the root.
     */
    @NonNull
    public static ThumbnailCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A non-null root gives layout params. attachToRoot set to true also adds the card to root.
     */
    @NonNull
    public static ThumbnailCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ThumbnailCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, so the layout id is set in just these two calls.
        return inflateInternal(inflater, LayoutIds.thumbnailCard, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ThumbnailCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, LayoutIds.thumbnailCard, null, false, component);
    }
    /**
     * view must come from LayoutIds.thumbnailCard.
     */
    public static ThumbnailCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ThumbnailCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException when the binding for view is of a different type.
        return (ThumbnailCardBinding)bind(component, view, LayoutIds.thumbnailCard);
    }
}
