/*
 * Provides the search_panel layout's views as final fields: icons, a BackPressEditText input, a
 * scroll view, containers and a result list. It also offers factories to inflate that layout or
 * bind a view already made from it. The non-deprecated factories fill in DataBindingUtil's default
 * component and forward to the deprecated ones, which pass R.layout.search_panel to
 * inflateInternal or bind. The library builds the concrete subclass and passes each view to the
 * constructor. No variables are declared, so the binding only gives access to views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallarel.stayg.R;
import com.zallarel.stayg.common.BackPressEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SearchPanelBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final ImageView closeIcon;

    /**
     * Typed as BackPressEditText rather than a plain EditText, so its own methods can be called
     * without a cast.
     */
    @NonNull
    public final BackPressEditText searchInput;

    @NonNull
    public final ImageView voiceIcon;

    @NonNull
    public final View divider;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final FrameLayout leftContainer;

    @NonNull
    public final FrameLayout rightContainer;

    @NonNull
    public final LinearLayout topBar;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final RecyclerView resultList;

    public SearchPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView backIcon, ImageView searchIcon, ImageView clearIcon, ImageView closeIcon,
                              BackPressEditText searchInput, ImageView voiceIcon, View divider,
                              ScrollView scrollView, FrameLayout leftContainer, FrameLayout rightContainer,
                              LinearLayout topBar, LinearLayout bottomBar, RecyclerView resultList) {
        // Assigned once. Five ImageViews, two FrameLayouts and two LinearLayouts share types, so a
        // swapped argument would compile yet bind the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.searchIcon = searchIcon;
        this.clearIcon = clearIcon;
        this.closeIcon = closeIcon;
        this.searchInput = searchInput;
        this.voiceIcon = voiceIcon;
        this.divider = divider;
        this.scrollView = scrollView;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.resultList = resultList;
    }

    @Deprecated
    @NonNull
    public static SearchPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the panel is added to root at once or root only supplies
        // layout params.
        return inflateInternal(inflater, R.layout.search_panel, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SearchPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent container, so the returned root view is detached.
        return inflateInternal(inflater, R.layout.search_panel, null, false, component);
    }

    @NonNull
    public static SearchPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SearchPanelBinding bind(@NonNull View view) {
        // Fills in the default component and forwards to the deprecated bind overload, which casts
        // the result for this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchPanelBinding bind(@NonNull View view, @Nullable Object component) {
        return (SearchPanelBinding) bind(component, view, R.layout.search_panel);
    }
}
