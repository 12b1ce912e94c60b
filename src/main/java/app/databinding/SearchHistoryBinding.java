/*
 * Declares the base for the search history layout: seven view fields, the bindable viewModel and
 * static inflate and bind helpers for R.layout.search_history. Subclasses receive the mapped views
 * through the constructor and must implement setViewModel. In ListEditBinding, setViewModel only
 * stores the reference. The helpers without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and each helper casts the framework's result to
 * SearchHistoryBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import player.PlayerViewModel;

import com.zallarel.stayg.R;
import com.zallarel.stayg.common.BackPressEditText;

public abstract class SearchHistoryBinding extends ViewDataBinding {
    @Bindable
    public PlayerViewModel viewModel;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final FrameLayout resultContainer;
    @NonNull
    public final LinearLayout recentContainer;
    @NonNull
    public final LinearLayout emptyContainer;
    /**
     * Typed as BackPressEditText, so the layout's input view must be that class for the subclass
     * cast to succeed.
     */
    @NonNull
    public final BackPressEditText searchInput2;
    @NonNull
    public final RecyclerView resultList2;
    @NonNull
    public final ImageView searchButton;

    /**
     * Parameter order differs from the field order. ListEditBinding passes slots 6, 3, 5, 4, 0, 1
     * and 2 in this sequence.
     */
    public SearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView clearButton, ImageView searchButton, BackPressEditText searchInput2, FrameLayout resultContainer, LinearLayout recentContainer, LinearLayout emptyContainer, RecyclerView resultList2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearButton = clearButton;
        this.searchButton = searchButton;
        this.searchInput2 = searchInput2;
        this.resultContainer = resultContainer;
        this.recentContainer = recentContainer;
        this.emptyContainer = emptyContainer;
        this.resultList2 = resultList2;
    }

    /**
     * Each subclass decides whether storing the model also marks the binding dirty.
     */
    public abstract void setViewModel(@Nullable PlayerViewModel viewModel);

    @Nullable
    public PlayerViewModel getViewModel() {
        // Returns whatever setViewModel last stored, or null if it was never called.
        return this.viewModel;
    }

    @NonNull
    public static SearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Fills in the default component. attachToParent follows LayoutInflater: when true, the
        // view is added to parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The result of inflateInternal is cast, so the layout must be bound to a
        // SearchHistoryBinding subclass.
        return (SearchHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_history, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static SearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the caller attaches the root view itself.
        return (SearchHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_history, null, false, component);
    }

    public static SearchHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree against R.layout.search_history instead of inflating one.
        return (SearchHistoryBinding) ViewDataBinding.bind(component, view, R.layout.search_history);
    }

    @NonNull
    public static SearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the component overload, which inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
