/*
 * Base class for the searchForm binding. It keeps twenty views, among them two EditText inputs,
 * four LinearLayout rows and five labels, plus a bindable AccountJoinInformationViewModel. Setting
 * the model is abstract, so a subclass decides how the model reaches the views. The inflate
 * overloads fill in DataBindingUtil.getDefaultComponent() when no component is given and end in
 * inflateInternal with LayoutIds.searchForm. The bind overloads end in ViewDataBinding.bind and
 * cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallarel.stayg.AppResources.LayoutIds;

import app.login.viewmodel.AccountJoinInformationViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Every view field is final and non-null, so a caller can read any of them right after inflate or
 * bind without a null check.
 */
public abstract class SearchFormBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * One of the two text inputs; nameInput below is the other.
     */
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final LinearLayout thirdRow;
    @NonNull
    public final LinearLayout fourthRow;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final TextView labelFive;
    /**
     * Set by the subclass's setViewModel and returned as is by getViewModel. It starts as null
     * here, so getViewModel returns null until a model is set.
     */
    @Bindable
    public AccountJoinInformationViewModel viewModel;

    /**
     * Takes the views in the order of the fields above and stores each unchanged. _localFieldCount
     * goes to ViewDataBinding for its observable-field tracking.
     */
    public SearchFormBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView,
        ConstraintLayout containerLayout, TextView titleText, TextView subtitleText, TextView countText,
        ConstraintLayout contentLayout, EditText searchInput, EditText nameInput, LinearLayout firstRow,
        LinearLayout secondRow, LinearLayout thirdRow, LinearLayout fourthRow, ConstraintLayout bottomLayout,
        LinearLayout footerLayout, NestedScrollView scrollView, TextView labelOne, TextView labelTwo,
        TextView labelThree, TextView labelFour, TextView labelFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.contentLayout = contentLayout;
        this.searchInput = searchInput;
        this.nameInput = nameInput;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;
        this.scrollView = scrollView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }

    /**
     * Implemented by the subclass. Whether it stores the model in viewModel, notifies observers or
     * schedules a rebind is decided there.
     */
    public abstract void setViewModel(@Nullable AccountJoinInformationViewModel viewModel);

    @Nullable
    public AccountJoinInformationViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Uses the default component and no parent, so the root's layout params from the layout file
     * are ignored.
     */
    @NonNull
    public static SearchFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root, when given, supplies layout params for the form. attachToRoot set to true also adds
     * the form to root.
     */
    @NonNull
    public static SearchFormBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchFormBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload funnels through here with LayoutIds.searchForm.
        return inflateInternal(inflater, LayoutIds.searchForm, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SearchFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, LayoutIds.searchForm, null, false, component);
    }
    /**
     * view must be the root of a layout inflated from LayoutIds.searchForm.
     */
    public static SearchFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchFormBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails with ClassCastException if the binding found for view is of another type.
        return (SearchFormBinding)bind(component, view, LayoutIds.searchForm);
    }
}
