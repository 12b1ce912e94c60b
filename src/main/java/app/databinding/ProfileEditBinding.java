/*
 * Binds the profile_edit layout as final fields: an image view, a check box, two edit texts, six
 * text views, five constraint layouts and three linear layouts. It also carries one bindable
 * variable, item, of type MyInformationEditViewModel. Callers inflate the layout or bind an
 * existing view through the static factories, all of which end in a ViewDataBinding call with the
 * profile_edit layout id. They then pass the edit model to setItem, and getItem reads it back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.setting.MyInformationEditViewModel;
import com.zallarel.stayg.AppResources;

public abstract class ProfileEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  /**
   * Null until assigned; getItem returns this field directly.
   */
  @Bindable
  public MyInformationEditViewModel item;

  /**
   * Eighteen view arguments are stored into the final fields of the same name after the base
   * constructor runs. Neighbouring parameters of the same type, such as the five labels or the
   * constraint layouts, would swap silently if passed out of order.
   */
  public ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView title, ConstraintLayout headerLayout,
      ConstraintLayout infoLayout, CheckBox checkBox, EditText nameInput, EditText emailInput,
      ConstraintLayout actionLayout, LinearLayout leftPanel, LinearLayout rightPanel,
      ConstraintLayout bottomLayout, ConstraintLayout footerLayout, LinearLayout tagsLayout,
      TextView label1, TextView label2, TextView label3, TextView label4, TextView label5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.title = title;
    this.headerLayout = headerLayout;
    this.infoLayout = infoLayout;
    this.checkBox = checkBox;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.actionLayout = actionLayout;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.bottomLayout = bottomLayout;
    this.footerLayout = footerLayout;
    this.tagsLayout = tagsLayout;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
  }

  /**
   * Abstract; a concrete subclass supplies the storage and layout updates for the edit model, and
   * getItem only reads the field.
   */
  public abstract void setItem(@Nullable MyInformationEditViewModel item);

  @Nullable
  public MyInformationEditViewModel getItem() {
    return item;
  }

  @NonNull
  public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains inflate(inflater) to inflate(inflater, defaultComponent), which calls
    // inflateInternal(inflater, profile_edit, null, false, defaultComponent).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _component) {
    return (ProfileEditBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.profile_edit, root, attachToRoot, _component);
  }

  @NonNull
  @Deprecated
  public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _component) {
    // With a null parent and attachToRoot false, the root comes back detached, and LayoutInflater
    // builds no parent layout parameters for it.
    return (ProfileEditBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.profile_edit, null, false, _component);
  }

  public static ProfileEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileEditBinding bind(@NonNull View view, @Nullable Object _component) {
    // Wraps a view that already exists instead of inflating one; the one-argument bind above
    // supplies DataBindingUtil.getDefaultComponent().
    return (ProfileEditBinding)ViewDataBinding.bind(_component, view, AppResources.LayoutIds.profile_edit);
  }
}
