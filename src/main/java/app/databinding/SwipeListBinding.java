/*
 * Declares the abstract binding for the swipe_list layout: it holds five view references and two
 * bindable model fields. The setters for those fields are abstract, so a concrete subclass decides
 * how a new model reaches the views. Static inflate and bind factories go through ViewDataBinding
 * with the swipe_list layout id and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallarel.stayg.AppResources;

import list.ListViewModel;
import app.dialog.NavViewModel;

public abstract class SwipeListBinding extends ViewDataBinding {
    /**
     * Views are stored in parameter order, so a subclass must pass the image, root layout, refresh
     * layout, list container and recycler view in that order.
     */
    public SwipeListBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView imageView, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, RelativeLayout listContainer, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
    }


    /**
     * Null until setListViewModel is called; assignment is left to the subclass's setter.
     */
    @Bindable
    public ListViewModel listViewModel;

    /**
     * Null until setItemViewModel is called.
     */
    @Bindable
    public NavViewModel itemViewModel;

    /**
     * The view fields are final and set only in the constructor, so they stay the same for the
     * binding's lifetime.
     */
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout listContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;


    // swipe_list
    @NonNull
    public static SwipeListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and ends in inflateInternal with no parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SwipeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwipeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The swipe_list layout id decides which binding is created; the cast holds only when that
        // binding is a SwipeListBinding.
        return (SwipeListBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.swipe_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static SwipeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SwipeListBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.swipe_list, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from swipe_list, using the default component.
     */
    public static SwipeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static SwipeListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SwipeListBinding)bind(bindingComponent, view, AppResources.LayoutIds.swipe_list);
    }

    /**
     * Left to the subclass, which has to store the model and schedule whatever rebind the layout
     * needs.
     */
    public abstract void setListViewModel(@Nullable ListViewModel listViewModel);

    public abstract void setItemViewModel(@Nullable NavViewModel itemViewModel);

    /**
     * Returns the last stored model, which is null until a subclass setter has assigned it.
     */
    @Nullable
    public ListViewModel getListViewModel() {
        return listViewModel;
    }

    @Nullable
    public NavViewModel getItemViewModel() {
        return itemViewModel;
    }
}
