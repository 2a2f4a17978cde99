/*
 * Fills in the social security authorization binding: it maps the layout's views into an array,
 * hands them to the parent class, and turns the hasAuth variable into view state. Setting hasAuth
 * or invalidating sets bits in mDirtyFlags under the object's lock and requests a rebind.
 * executeBindings later takes and clears those bits and, if bit 0 or 1 was set, applies the value.
 * A true hasAuth hides tvAuth and disables both edit fields, while false or null shows tvAuth and
 * enables them.
 */
package com.lansatec.intenligenceportal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansatec.intenligenceportal.R;

public class ActivitySocialSecurityAuthBindingImpl extends ActivitySocialSecurityAuthBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 0 to 3 are absent from this map; those slots hold views found through layout
        // tags, which is why the constructor clears the tags on the root, both edit fields and
        // tvAuth.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icTitle, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.idCard, 8);
        sViewsWithIds.put(R.id.tvIdCard, 9);
        sViewsWithIds.put(R.id.line2, 10);
        sViewsWithIds.put(R.id.socialSecurityNum, 11);
        sViewsWithIds.put(R.id.line3, 12);
        sViewsWithIds.put(R.id.socialSecurityCardNum, 13);
        sViewsWithIds.put(R.id.line4, 14);
    }
    private final ConstraintLayout rootLayout;

    public ActivitySocialSecurityAuthBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree and fills an array of 15 slots, one for each index 0 to 14
        // read by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySocialSecurityAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indexes must line up with the superclass parameter order. etSocialSecurityCardNum
        // comes from slot 2 and etSocialSecurityNum from slot 1, so swapping them would bind each
        // field to the other input.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (View) bindings[4]
            , (TextView) bindings[8]
            , (View) bindings[7]
            , (View) bindings[10]
            , (View) bindings[12]
            , (View) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            );
        this.etSocialSecurityCardNum.setTag(null);
        this.etSocialSecurityNum.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAuth.setTag(null);
        // Stores this binding on the root view so it can be found again from that root.
        setRootTag(root);
        // Runs after the field initializer has set every flag and replaces them with 0x2. The
        // first executeBindings therefore applies hasAuth even though no value was set, and null
        // then counts as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any pending 0x1 bit is dropped; the 0x2 bit alone is
                // enough because executeBindings tests both bits together with 0x3.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 2 is recognized. Other ids return false so callers can tell the variable does
        // not belong to this layout, and a value that is not a Boolean fails with
        // ClassCastException in the cast.
        boolean variableSet = true;
        // 2 is the id of the hasAuth variable
        if (2 == variableId) {
            setHasAuth((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasAuth(java.lang.Boolean HasAuth) {
        this.mHasAuth = HasAuth;
        synchronized(this) {
            // The flag is set under the same lock executeBindings uses to take the flags, so a
            // value set during a rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change listeners that property 2, hasAuth, changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together means a change made after this point sets new
            // bits and triggers another pass rather than being folded into this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasAuth = mHasAuth;
        // These defaults are only kept when neither bit is set, and then the view updates below
        // are skipped as well.
        int hasAuthViewGONEViewVISIBLE = 0;
        boolean hasAuthBooleanFalseBooleanTrue = false;

        if ((dirtyFlags & 0x3L) != 0) {

                    // a null hasAuth counts as false
                    boolean safeUnboxHasAuth = ViewDataBinding.safeUnbox(hasAuth);

            if((dirtyFlags & 0x3L) != 0) {
                if(safeUnboxHasAuth) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                    // read hasAuth ? View.GONE : View.VISIBLE
                    hasAuthViewGONEViewVISIBLE = ((safeUnboxHasAuth) ? (View.GONE) : (View.VISIBLE));
                    // read !hasAuth
                    hasAuthBooleanFalseBooleanTrue = ViewDataBinding.safeUnbox(!safeUnboxHasAuth);
        }
        // Example: after setHasAuth(true) the flags are 0x1 and the 0x3 mask matches, so hasAuth
        // counts as true, both edit fields are disabled and tvAuth becomes GONE; after
        // setHasAuth(null) they are enabled and tvAuth is VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.etSocialSecurityCardNum.setEnabled(hasAuthBooleanFalseBooleanTrue);
            this.etSocialSecurityNum.setEnabled(hasAuthBooleanFalseBooleanTrue);
            this.tvAuth.setVisibility(hasAuthViewGONEViewVISIBLE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites this with 0x2 before
     * any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasAuth
        flag 1 (0x2L): null
        flag 2 (0x4L): hasAuth ? View.GONE : View.VISIBLE
        flag 3 (0x8L): hasAuth ? View.GONE : View.VISIBLE
    flag mapping end*/
}
