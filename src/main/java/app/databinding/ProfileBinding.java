/*
 * Declares the typed view fields for the profile layout and the static entry points that inflate
 * or bind R.layout.profile. The constructor is for subclasses: it forwards the binding component,
 * root and local field count to ViewDataBinding and stores nine views. Every inflate or bind
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent(). All
 * overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to
 * ProfileBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallarel.stayg.R;

public abstract class ProfileBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionText;
    @NonNull
    public final ConstraintLayout contentContainer;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final ConstraintLayout headerContainer;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final Guideline startGuideline;

    /**
     * Parameters come in a different order from the field declarations, and subclasses must pass
     * the views in this parameter order.
     */
    public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, ConstraintLayout headerContainer, Guideline startGuideline, Guideline endGuideline, ConstraintLayout contentContainer, NestedScrollView scrollView, TextView footerText, TextView actionText) {
        // _localFieldCount sets how many observable fields the superclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerContainer = headerContainer;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.contentContainer = contentContainer;
        this.scrollView = scrollView;
        this.footerText = footerText;
        this.actionText = actionText;
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component. The attachToRoot rule is the same as in
        // LayoutInflater: when true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If the resource were bound to a different binding class, this cast would throw
        // ClassCastException.
        return (ProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the root view to a
        // hierarchy.
        return (ProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile, null, false, component);
    }

    public static ProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view against R.layout.profile instead of inflating a new one.
        return (ProfileBinding) ViewDataBinding.bind(component, view, R.layout.profile);
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload, so the view is inflated without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
