/*
 * Exposes the views of the album_item layout as final fields: a cover image, two icons, four text
 * views and their containers. It also offers factories that inflate that layout or bind a view
 * already built from it. The non-deprecated overloads fill in DataBindingUtil's default component
 * and forward to the deprecated ones, which call inflateInternal or bind with R.layout.album_item.
 * The library supplies the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zallarel.stayg.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AlbumItemBinding extends ViewDataBinding {

    /**
     * albumCover is a Fresco SimpleDraweeView, so images are set through its URI-based API rather
     * than as an ImageView bitmap.
     */
    @NonNull
    public final SimpleDraweeView albumCover;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final ImageView moreIcon;

    @NonNull
    public final LinearLayout infoContainer;

    @NonNull
    public final LinearLayout actionContainer;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final FrameLayout badgeContainer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView artistText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView dateText;

    public AlbumItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView albumCover,
                            ImageView playIcon, ImageView moreIcon, LinearLayout infoContainer,
                            LinearLayout actionContainer, ConstraintLayout contentContainer,
                            FrameLayout badgeContainer, TextView titleText, TextView artistText,
                            TextView countText, TextView dateText) {
        // The fields are assigned only here and are final. The library passes in views found in
        // the inflated layout, so each one belongs to the same layout instance as the root.
        super(_bindingComponent, _root, _localFieldCount);
        this.albumCover = albumCover;
        this.playIcon = playIcon;
        this.moreIcon = moreIcon;
        this.infoContainer = infoContainer;
        this.actionContainer = actionContainer;
        this.contentContainer = contentContainer;
        this.badgeContainer = badgeContainer;
        this.titleText = titleText;
        this.artistText = artistText;
        this.countText = countText;
        this.dateText = dateText;
    }

    @Deprecated
    @NonNull
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.album_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses the same layout but no parent, so no container layout params are applied and the
        // caller adds the returned root view itself.
        return inflateInternal(inflater, R.layout.album_item, null, false, component);
    }

    @NonNull
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AlbumItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlbumItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the library picks the binding class from R.layout.album_item, the
        // same layout this class inflates.
        return (AlbumItemBinding) bind(component, view, R.layout.album_item);
    }
}
