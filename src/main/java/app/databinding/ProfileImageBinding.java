/*
 * Holds typed references to the profile_image layout's two views: a Fresco SimpleDraweeView for
 * the photo and the ConstraintLayout root. It declares no bindable variables. The inflate and bind
 * overloads all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * profile_image layout id and cast the result. The class built for that layout must therefore
 * extend this one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zallarel.stayg.AppResources;

public abstract class ProfileImageBinding extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView photo;
    @NonNull
    public final ConstraintLayout root;
    /**
     * The first three arguments are the binding component, the root view and the observed local
     * field count for ViewDataBinding; the SimpleDraweeView is stored as photo despite its
     * parameter name.
     */
    public ProfileImageBinding(Object localFieldCount_, View argvRoot, int argContainer, SimpleDraweeView array, ConstraintLayout constraintLayout) {
        super(localFieldCount_, argvRoot, argContainer);
        this.photo = array;
        this.root = constraintLayout;
    }

    @NonNull
    public static ProfileImageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes the default component, so the (LayoutInflater, Object) overload runs and inflates
        // with no parent.
        return ProfileImageBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileImageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean xValue) {
        return ProfileImageBinding.inflate(layoutInflater, viewGroup, xValue, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileImageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean xValue, @Nullable Object argProvider) {
        return (ProfileImageBinding)ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.profile_image, viewGroup, xValue, argProvider);
    }

    @NonNull
    @Deprecated
    public static ProfileImageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object viewGroup) {
        return (ProfileImageBinding)ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.profile_image, null, false, viewGroup);
    }

    public static ProfileImageBinding bind(@NonNull View view) {
        return ProfileImageBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileImageBinding bind(@NonNull View view, @Nullable Object object) {
        return (ProfileImageBinding)ViewDataBinding.bind(object, view, AppResources.LayoutIds.profile_image);
    }
}
