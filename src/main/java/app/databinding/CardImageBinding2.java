/*
 * Declares the abstract binding for the card_image2 layout: it holds four view references supplied
 * by a concrete subclass and offers static factories that inflate or bind that layout through
 * ViewDataBinding, casting the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zallarel.stayg.AppResources;

public abstract class CardImageBinding2 extends ViewDataBinding {
    /**
     * The views are stored in parameter order, so a subclass must pass the card, thumbnail, icon
     * and root layout in exactly that order; localFieldCount goes straight to ViewDataBinding.
     */
    public CardImageBinding2(Object bindingComponent, View root, int localFieldCount, CardView cardView, SimpleDraweeView thumbnailView, ImageView iconView, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        
        this.cardView = cardView;

        this.thumbnailView = thumbnailView;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
    }
    
    /**
     * Set once in the constructor and never reassigned, so callers can hold these references for
     * the binding's lifetime.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView thumbnailView;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    // card_image2
    @NonNull
    public static CardImageBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and reaches inflateInternal with no parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardImageBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and only fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static CardImageBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id selects which binding inflateInternal creates; the cast succeeds only when
        // that binding is a CardImageBinding2.
        return (CardImageBinding2) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.card_image2, root, attachToRoot, bindingComponent);
    }
    
    @Deprecated
    @NonNull
    public static CardImageBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CardImageBinding2) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.card_image2, null, false, bindingComponent);
    }
    
    /**
     * Binds a view that was inflated from card_image2 without going through these factories.
     */
    public static CardImageBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardImageBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast succeeds only when the view really comes from card_image2.
        return (CardImageBinding2)bind(bindingComponent, view, AppResources.LayoutIds.card_image2);
    }
}
