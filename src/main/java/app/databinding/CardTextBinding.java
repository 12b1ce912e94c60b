/*
 * Declares the abstract binding for the card_text layout, holding a card, a thumbnail, a root
 * layout and three text views passed in by a concrete subclass. Static inflate and bind factories
 * go through ViewDataBinding with the card_text layout id and cast the result to this type. The
 * overloads without a component fill in DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zallarel.stayg.AppResources;

public abstract class CardTextBinding extends ViewDataBinding {


    /**
     * Parameter order matters: the three TextViews share one type, so passing title, artist and
     * time in the wrong order would still compile but fill the wrong fields.
     */
    public CardTextBinding(Object bindingComponent, View root, int localFieldCount,
                              CardView cardView,
                              SimpleDraweeView thumbnailView,
                              ConstraintLayout rootLayout,
                              TextView titleView,
                              TextView artistView,
                              TextView timeView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.thumbnailView = thumbnailView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.artistView = artistView;
        this.timeView = timeView;
    }


    /**
     * All six view fields are final and assigned only in the constructor, so they stay the same
     * for the binding's lifetime.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final SimpleDraweeView thumbnailView;


    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView artistView;

    @NonNull
    public final TextView timeView;


    // card_text
    @NonNull
    public static CardTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and ends in inflateInternal with no parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static CardTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The card_text layout id decides which binding is created; the cast holds only when that
        // binding is a CardTextBinding.
        return (CardTextBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.card_text, root, attachToRoot, bindingComponent);
    }
    
    @Deprecated
    @NonNull
    public static CardTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root is returned unattached.
        return (CardTextBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.card_text, null, false, bindingComponent);
    }





    /**
     * Binds a view already inflated from card_text, using the default component.
     */
    public static CardTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast succeeds only when the view was inflated from card_text.
        return (CardTextBinding)bind(bindingComponent, view, AppResources.LayoutIds.card_text);        
    }
}
