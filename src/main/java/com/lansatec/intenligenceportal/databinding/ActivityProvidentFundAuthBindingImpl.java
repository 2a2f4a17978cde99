/*
 * Concrete binding for the provident-fund auth layout that turns hasAuth into view state. The
 * constructor maps the inflated views into a 15-slot array, passes them to the parent constructor
 * and marks everything dirty. setHasAuth sets a dirty bit and requests a rebind. executeBindings
 * later takes the bits under the object's lock and applies them. The edit field's enabled state
 * and tvAuth's visibility are the only view properties it writes.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansatec.intenligenceportal.R;

public class ActivityProvidentFundAuthBindingImpl extends ActivityProvidentFundAuthBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 2 are absent because the root,
        // etFundCardNum and tvAuth are found by their binding tags instead, and the constructor
        // clears those tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icTitle, 3);
        sViewsWithIds.put(R.id.providentFundCenter, 4);
        sViewsWithIds.put(R.id.tvProvidentFundCenter, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.tvName, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.idCard, 10);
        sViewsWithIds.put(R.id.tvIdCard, 11);
        sViewsWithIds.put(R.id.line3, 12);
        sViewsWithIds.put(R.id.fundCardNum, 13);
        sViewsWithIds.put(R.id.line4, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityProvidentFundAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: slots 0 to 2 for the tagged views plus the twelve ids listed above
        // in slots 3 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityProvidentFundAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent constructor's parameter order; for example bindings[1]
        // becomes etFundCardNum and bindings[13] becomes fundCardNum. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.etFundCardNum.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAuth.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this call replaces that
        // with 0x2. The first pass then applies the current hasAuth, which is still null at that
        // point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings tests the mask 0x3, so this bit
                // forces the same work as a hasAuth change (0x1).
                mDirtyFlags = 0x2L;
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
        // 2 is the same property id that setHasAuth passes to notifyPropertyChanged. Any other id
        // returns false and leaves state untouched.
        if (2 == variableId) {
            setHasAuth((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHasAuth(@Nullable java.lang.Boolean HasAuth) {
        this.mHasAuth = HasAuth;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // Flags are read and cleared together under the lock. A setHasAuth that races with
            // this pass therefore sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasAuth = mHasAuth;
        int hasAuthViewGONEViewVISIBLE = 0;
        boolean hasAuthViewBooleanFalse = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasAuth = false;
        boolean hasAuthViewBooleanTrue = false;

        if ((dirtyFlags & 0x3L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(hasAuth)
                    androidxDatabindingViewDataBindingSafeUnboxHasAuth = androidx.databinding.ViewDataBinding.safeUnbox(hasAuth);
                if((dirtyFlags & 0x3L) != 0) {
                    // Bits 0x8 and 0x4 only record which branch was taken, in the local copy;
                    // nothing below reads them.
                    if(androidxDatabindingViewDataBindingSafeUnboxHasAuth) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(hasAuth)
                    hasAuthViewBooleanFalse = !androidxDatabindingViewDataBindingSafeUnboxHasAuth;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(hasAuth))
                    hasAuthViewBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(hasAuthViewBooleanFalse);

                // read androidx.databinding.ViewDataBinding.safeUnbox(hasAuth) ? View.GONE : View.VISIBLE
                hasAuthViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxHasAuth) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // safeUnbox turns null into false. So null and false both leave the edit field enabled and
        // tvAuth visible, while true disables the field and hides tvAuth with GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.etFundCardNum.setEnabled(hasAuthViewBooleanTrue);
            this.tvAuth.setVisibility(hasAuthViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
