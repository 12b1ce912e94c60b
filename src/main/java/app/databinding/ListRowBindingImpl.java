/*
 * Binds a row layout of 32 views to FormRowBinding and routes taps on iconImage to the handler
 * variable's pop(). The public constructor collects the views with mapBindings. The second
 * constructor casts them for the superclass, clears two tags, builds the click listener and
 * schedules a full pass. mDirtyFlags carries two bits: setHandler sets 0x1 and invalidateAll sets
 * 0x2. executeBindings snapshots and clears both under the lock and attaches the listener only on
 * the 0x2 bit. onClick reads the handler at tap time, so a new handler takes effect without
 * reattaching the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallarel.stayg.AppResources;

public class ListRowBindingImpl extends FormRowBinding implements callback.ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 2 through 31 and slot 1 has no entry here, so together with slot 0 the
        // array needs the 32 entries passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.IdRes.headerLayout, 2);
        sViewsWithIds.put(AppResources.IdRes.titleText, 3);
        sViewsWithIds.put(AppResources.IdRes.listScrollView, 4);
        sViewsWithIds.put(AppResources.IdRes.summaryLayout, 5);
        sViewsWithIds.put(AppResources.IdRes.summaryText, 6);
        sViewsWithIds.put(AppResources.IdRes.contentLayout, 7);
        sViewsWithIds.put(AppResources.IdRes.thumbnailFrame, 8);
        sViewsWithIds.put(AppResources.IdRes.thumbnailImage, 9);
        sViewsWithIds.put(AppResources.IdRes.captionText, 10);
        sViewsWithIds.put(AppResources.IdRes.detailText, 11);
        sViewsWithIds.put(AppResources.IdRes.extraText, 12);
        sViewsWithIds.put(AppResources.IdRes.optionsLayout, 13);
        sViewsWithIds.put(AppResources.IdRes.firstOptionLayout, 14);
        sViewsWithIds.put(AppResources.IdRes.optionText, 15);
        sViewsWithIds.put(AppResources.IdRes.secondOptionLayout, 16);
        sViewsWithIds.put(AppResources.IdRes.firstCheckBox, 17);
        sViewsWithIds.put(AppResources.IdRes.thirdOptionLayout, 18);
        sViewsWithIds.put(AppResources.IdRes.secondCheckBox, 19);
        sViewsWithIds.put(AppResources.IdRes.upperDivider, 20);
        sViewsWithIds.put(AppResources.IdRes.menuLayout, 21);
        sViewsWithIds.put(AppResources.IdRes.firstMenuLayout, 22);
        sViewsWithIds.put(AppResources.IdRes.secondMenuLayout, 23);
        sViewsWithIds.put(AppResources.IdRes.thirdMenuLayout, 24);
        sViewsWithIds.put(AppResources.IdRes.fourthMenuLayout, 25);
        sViewsWithIds.put(AppResources.IdRes.footerText, 26);
        sViewsWithIds.put(AppResources.IdRes.lowerDivider, 27);
        sViewsWithIds.put(AppResources.IdRes.linkLayout, 28);
        sViewsWithIds.put(AppResources.IdRes.firstLinkLayout, 29);
        sViewsWithIds.put(AppResources.IdRes.secondLinkLayout, 30);
        sViewsWithIds.put(AppResources.IdRes.thirdLinkLayout, 31);
    }
    /**
     * Created once in the constructor and reused; executeBindings sets it on iconImage.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback21;

    /**
     * Starts at -1 so every bit reads dirty; the constructor's invalidateAll then narrows it to
     * 0x2.
     */
    public long mDirtyFlags = -1L;

    public ListRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public ListRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[17]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the tags left on iconImage and sectionTwo once mapping no longer needs them.
        this.iconImage.setTag(null);
        this.sectionTwo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new callback.ClickHandler(this, 1);
        // Must run after mCallback21 is assigned, since the full pass it schedules attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting a pending 0x1 bit loses nothing, because executeBindings acts only
                // on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 4 is the binding id of the handler variable
            if (4 == variableId) {
                // Casts without checking, so a variable of another type throws ClassCastException
                // here.
                setHandler((app.dialog.NavViewModel) variable);
            }
            else {
                // Reports false so the caller knows this binding has no variable with that id.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable app.dialog.NavViewModel Handler) {
        // onClick reads this field directly, so taps use the new handler even though
        // executeBindings does nothing for the 0x1 bit.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change observers that binding id 4 changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags in one locked step, so a setHandler that runs during
            // the pass marks the binding dirty again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the click listener is attached only after a full invalidation
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: after construction the flags are 0x2, so the first pass attaches the
            // listener; a later setHandler leaves only 0x1 and the listener stays as it was.
            this.iconImage.setOnClickListener(mCallback21);
        }
    }

    @Override
    public final void onClick(int callbackArg, android.view.View View){
        // Copies the field to a local so the null check and the call see the same handler even if
        // setHandler runs in between.
        app.dialog.NavViewModel handler = this.handler;
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        // With no handler set the tap is ignored; callbackArg and the clicked view are not used.
        if (handlerJavaLangObjectNull) {
            handler.pop();
        }
    }
}
