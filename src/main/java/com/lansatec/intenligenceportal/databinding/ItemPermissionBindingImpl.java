/*
 * Holds the state of the permission row and pushes it into the views. setItem and setShowBox each
 * store a value, set a dirty bit and request a rebind. executeBindings later copies the item's app
 * name and content into the two text views, and uses showBox to switch between the check box and
 * the more icon. The dirty bits are shared between the setters and the rebind under the object
 * lock, so each pass only touches views whose inputs changed.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansatec.intenligenceportal.R;
import com.lansatec.intenligenceportal.page.permission.PermissionBean;

public class ItemPermissionBindingImpl extends ItemPermissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // imgLogo has an id but no binding expression, so it is found by id into slot 5 rather
        // than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgLogo, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 4 come from the layout tags and slot 5 comes from sViewsWithIds. A local
        // field count of zero means no observable inputs are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The tags used to find the views are cleared once the views have been mapped.
        this.cBox.setTag(null);
        this.imgMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view, even before any setter has
        // been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of both masks, 0x5 and 0x6, tested in executeBindings, so it
                // forces both the text branch and the visibility branch to run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id it does not know, so the caller can tell the variable was not
        // applied.
        if (4 == variableId) {
            setItem((com.lansatec.intenligenceportal.page.permission.PermissionBean) variable);
        }
        else if (8 == variableId) {
            setShowBox((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PermissionBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setShowBox(@Nullable Boolean ShowBox) {
        this.mShowBox = ShowBox;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. A setter that runs during this pass
            // sets its bit again and gets another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansatec.intenligenceportal.page.permission.PermissionBean item = mItem;
        java.lang.Boolean showBox = mShowBox;
        java.lang.String itemAppName = null;
        java.lang.String itemAppContent = null;
        boolean showBoxBoolean = false;

        // Mask 0x5 means the item changed or everything was invalidated. A null item leaves both
        // strings null, and the text views are then given null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.appName
                    itemAppName = item.getAppName();
                    // read item.appContent
                    itemAppContent = item.getAppContent();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read ViewDataBinding.safeUnbox(showBox)
                showBoxBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showBox);
            if((dirtyFlags & 0x6L) != 0) {
                if(showBoxBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.cBox.setVisibility(((showBoxBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.imgMore.setVisibility(((showBoxBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemAppContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemAppName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): showBox
        flag 2 (0x4L): null
    flag mapping end*/
}
