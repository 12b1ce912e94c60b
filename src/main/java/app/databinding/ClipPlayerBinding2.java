/*
 * Concrete binding for the clip player layout. It finds ten views through mapBindings, passes them
 * to the ClipPlayerBinding superclass, and sets a click listener on cover that closes the screen
 * through the current activity. Its state is a dirty bit mask guarded by synchronized(this):
 * invalidateAll and setActivity set bits and request a rebind, and executeBindings takes and
 * clears the mask and then applies the bits it handles. Variables arrive through their typed
 * setters or through setVariable, which routes them by numeric id. The click path reads activity
 * only when the click happens, so setActivity can run before or after the first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import app.dialog.NavViewModel;
import app.player.ClipViewModel;
import com.zallarel.stayg.AppResources;
import com.zallarel.stayg.common.VideoEnabledWebView;
import com.zallarel.stayg.player.ClipActivity;

public class ClipPlayerBinding2 extends ClipPlayerBinding implements ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 to 9 of the bindings array; slots 0 and 1 have no entry here and
     * are filled by mapBindings from view tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.IdRes.web_layout, 2);
        sViewsWithIds.put(AppResources.IdRes.video_web_view, 3);
        sViewsWithIds.put(AppResources.IdRes.header_layout, 4);
        sViewsWithIds.put(AppResources.IdRes.title_view, 5);
        sViewsWithIds.put(AppResources.IdRes.subtitle_view, 6);
        sViewsWithIds.put(AppResources.IdRes.video_frame, 7);
        sViewsWithIds.put(AppResources.IdRes.info_view, 8);
        sViewsWithIds.put(AppResources.IdRes.divider, 9);
    }

    /**
     * Created once in the constructor with this binding as the listener and source id 1; onClick
     * ignores the id.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    /**
     * Starts at -1, with every bit set, so bindings count as pending until the constructor's
     * invalidateAll replaces the mask with 0x8.
     */
    public long dirtyFlags = -1;

    public ClipPlayerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }
    public ClipPlayerBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[7]
            , (View) bindings[9]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (VideoEnabledWebView) bindings[3]
        );
        this.cover.setTag(null);
        this.controls.setTag(null);
        setRootTag(view);
        this.mCallback9 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the value without setting a dirty bit or requesting a rebind, so no view reacts to
     * it.
     */
    @Override
    public void setViewModel(@Nullable NavViewModel ViewModel) {
        this.viewModel = ViewModel;
    }
    @Override
    public void setActivity(@Nullable ClipActivity Activity) {
        // Sets bit 0x2 and notifies property 1, the same id setVariable maps to the activity. No
        // view is updated from it, because the click callback reads activity when the click
        // happens.
        this.activity = Activity;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable ClipViewModel Item) {
        this.item = Item;
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Read once into a local so the null check and the call use the same reference; with no
        // activity the click does nothing.
        ClipActivity activity = this.activity;
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.closeScreen();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 4, 1 or 6 returns false and stores nothing.
        if (4 == variableId) {
            setViewModel((NavViewModel) variable);
        }
        else if (1 == variableId) {
            setActivity((ClipActivity) variable);
        }
        else if (6 == variableId) {
            setItem((ClipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock, so bits set by a concurrent setter are
        // either handled in this pass or left for the next one. For example, after invalidateAll
        // the mask is 0x8, 0x8 & 0x8 is nonzero and cover gets the listener; after only
        // setActivity the mask is 0x2, 0x2 & 0x8 is 0 and the listener set earlier stays in place.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.cover.setOnClickListener(mCallback9);
        }
    }
}
