/*
 * Holds typed references to the views of the action_bar layout and offers static factories that
 * either inflate that layout or attach a binding to a view already inflated from it. The class is
 * abstract, and every factory goes through the data binding library, which builds the concrete
 * subclass and hands each view to the constructor. Callers then read fields such as titleText
 * directly instead of looking views up by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallarel.stayg.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActionBarBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView menuButton;

    @NonNull
    public final ImageView searchButton;

    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final LinearLayout leftContainer;

    @NonNull
    public final LinearLayout centerContainer;

    @NonNull
    public final LinearLayout rightContainer;

    @NonNull
    public final TextView titleText;

    public ActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider,
                            ImageView backButton, ImageView menuButton, ImageView searchButton, ImageView shareButton,
                            ImageView closeButton, LinearLayout leftContainer, LinearLayout centerContainer,
                            LinearLayout rightContainer, TextView titleText) {
        // The superclass keeps the binding component, the root view and the count of observed
        // fields. The view fields below are final and set once here, so they keep pointing at the
        // same views for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.searchButton = searchButton;
        this.shareButton = shareButton;
        this.closeButton = closeButton;
        this.leftContainer = leftContainer;
        this.centerContainer = centerContainer;
        this.rightContainer = rightContainer;
        this.titleText = titleText;
    }

    @Deprecated
    @NonNull
    public static ActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, the inflater still uses root to build
        // layout params but does not add the view to it.
        return inflateInternal(inflater, R.layout.action_bar, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root the inflated view gets no parent layout params and comes back
        // unattached.
        return inflateInternal(inflater, R.layout.action_bar, null, false, component);
    }

    @NonNull
    public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies DataBindingUtil's default component and forwards to the deprecated overload,
        // which does the actual inflation.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActionBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActionBarBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActionBarBinding) bind(component, view, R.layout.action_bar);
    }
}
