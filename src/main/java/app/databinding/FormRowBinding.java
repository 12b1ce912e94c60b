/*
 * Declares the typed view references for the form_row layout and the static entry points that
 * create them. Every inflate overload and both bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the form_row layout id, and each
 * casts the result to this class. When no component is given, DataBindingUtil's default component
 * is used. The constructor receives 32 views from a concrete subclass and stores each once in a
 * final field. The one mutable piece of state is the bindable handler, read through getHandler and
 * set through the abstract setHandler.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog.NavViewModel;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zallarel.stayg.AppResources;

public abstract class FormRowBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    public NavViewModel handler;
    @NonNull
    public final CheckBox checkFirst;
    @NonNull
    public final CheckBox checkSecond;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LinearLayout footerOne;
    @NonNull
    public final LinearLayout footerTwo;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final TextView descText;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final LinearLayout rowEighth;
    @NonNull
    public final LinearLayout rowFifth;
    @NonNull
    public final LinearLayout rowFirst;
    @NonNull
    public final LinearLayout rowFourth;
    @NonNull
    public final LinearLayout rowNinth;
    @NonNull
    public final LinearLayout rowSecond;
    @NonNull
    public final LinearLayout rowSeventh;
    @NonNull
    public final LinearLayout rowSixth;
    @NonNull
    public final LinearLayout rowTenth;
    @NonNull
    public final LinearLayout rowThird;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout sectionFour;
    @NonNull
    public final LinearLayout sectionOne;
    @NonNull
    public final LinearLayout sectionThree;
    @NonNull
    public final LinearLayout sectionTwo;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final SimpleDraweeView thumbnail;
    @NonNull
    public final TextView titleText;

    @NonNull
    public static FormRowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Uses DataBindingUtil's default component so callers need not pass one; the view is added
        // to viewGroup only when attachToParent is true.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FormRowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (FormRowBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.form_row, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static FormRowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and attachToParent false, so the returned root is detached and
        // gets no layout params from a container.
        return (FormRowBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.form_row, null, false, obj);
    }

    /**
     * Arguments arrive in layout order rather than field order. Runs of same-typed views (nine
     * LinearLayout rows, four sections, four labels) mean a swapped argument still compiles but
     * wires the wrong view to a field.
     */
    public FormRowBinding(Object obj, View view, int i, ImageView iconImage, TextView titleText, LinearLayout rowFirst, TextView subtitleText, TextView descText, LinearLayout rowSecond, LinearLayout rowThird, LinearLayout rowFourth, LinearLayout rowFifth, LinearLayout rowSixth, LinearLayout rowSeventh, LinearLayout rowEighth, LinearLayout rowNinth, LinearLayout rowTenth, CheckBox checkFirst, CheckBox checkSecond, SimpleDraweeView thumbnail, LinearLayout sectionOne, LinearLayout sectionTwo, LinearLayout sectionThree, LinearLayout sectionFour, ConstraintLayout contentLayout, FrameLayout frameLayout, LinearLayout footerOne, LinearLayout footerTwo, View dividerTop, View dividerBottom, NestedScrollView scrollView, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour) {
        // The int is the count of observable local fields that ViewDataBinding tracks for change
        // notification.
        super(obj, view, i);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.rowFirst = rowFirst;
        this.subtitleText = subtitleText;
        this.descText = descText;
        this.rowSecond = rowSecond;
        this.rowThird = rowThird;
        this.rowFourth = rowFourth;
        this.rowFifth = rowFifth;
        this.rowSixth = rowSixth;
        this.rowSeventh = rowSeventh;
        this.rowEighth = rowEighth;
        this.rowNinth = rowNinth;
        this.rowTenth = rowTenth;
        this.checkFirst = checkFirst;
        this.checkSecond = checkSecond;
        this.thumbnail = thumbnail;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.contentLayout = contentLayout;
        this.frameLayout = frameLayout;
        this.footerOne = footerOne;
        this.footerTwo = footerTwo;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.scrollView = scrollView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    public static FormRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormRowBinding bind(@NonNull View view, @Nullable Object obj) {
        // ViewDataBinding.bind picks the binding by the form_row id, and the cast succeeds only if
        // that binding is a FormRowBinding subclass.
        return (FormRowBinding) ViewDataBinding.bind(obj, view, AppResources.LayoutIds.form_row);
    }

    @NonNull
    public static FormRowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates to the deprecated two-argument inflate, so this path also inflates without a
        // parent.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public NavViewModel getHandler() {
        return handler;
    }

    /**
     * Abstract: the concrete subclass decides how the handler is stored and rebound, while
     * getHandler only reads the field.
     */
    public abstract void setHandler(@Nullable NavViewModel handler);
}
