/*
 * Holds the image card layout's icon, drawee image and left and right frames, and offers static
 * ways to inflate or bind that layout. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with AppResources.LayoutIds.image_card. The overloads without a component
 * add DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take it.
 * Subclasses pass the views in through the constructor in its parameter order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zallarel.stayg.AppResources;

public abstract class ImageCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final SimpleDraweeView image;

    @NonNull
    public final FrameLayout leftFrame;

    @NonNull
    public final FrameLayout rightFrame;
    public ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , SimpleDraweeView image
        , FrameLayout leftFrame
        , FrameLayout rightFrame
    ) {
        // Each view is stored as passed; swapping the two frame arguments would silently swap
        // leftFrame and rightFrame, since both have the same type.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.image = image;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
    }

    @Deprecated
    @NonNull
    public static ImageCardBinding inflateWith(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false gives layout params but does not attach the
        // view.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.image_card, root,
            attachToRoot, component);
    }  // inflateWith

    @Deprecated
    @NonNull
    public static ImageCardBinding inflateDetached(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.image_card, null, false,
            component);
    }  // inflateDetached

    public static ImageCardBinding bind(@NonNull View root) {
        // The default component may be null; bindWith forwards it as is.
        return ImageCardBinding.bindWith(root, DataBindingUtil.getDefaultComponent());
    }  // bind

    @Deprecated
    public static ImageCardBinding bindWith(@NonNull View root, @Nullable Object component) {
        // The layout id picks the binding the library creates; the cast assumes root came from
        // image_card.
        return (ImageCardBinding) ViewDataBinding.bind(component, root, AppResources.LayoutIds.image_card);
    }  // bindWith

    @NonNull
    public static ImageCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflateDetached with the default component.
        return ImageCardBinding.inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }  // inflate

    @NonNull
    public static ImageCardBinding inflateAttached(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root when root is non-null.
        return ImageCardBinding.inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }  // inflateAttached

}  // ImageCardBinding
