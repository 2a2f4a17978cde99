/*
 * Implements ActivitySuggestListBinding by recolouring the two tab TextViews from SelectPosition.
 * A setter records a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and sets both tab colours when bit 0x2 (SelectPosition) or 0x4
 * (invalidate all) is present. The constructor calls invalidateAll, so the first pass always
 * colours the tabs, even before any variable has been set.
 */
package com.lansatec.intenligenceportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansatec.intenligenceportal.R;

public class ActivitySuggestListBindingImpl extends ActivitySuggestListBinding {

    /**
     * Null because this layout has no include that this table has to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0, 1 and 2 (the root and the
        // two tabs) are absent here and are found by mapBindings in another way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icTitle, 3);
        sViewsWithIds.put(R.id.icNoData, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.centerLine, 6);
        sViewsWithIds.put(R.id.line2, 7);
        sViewsWithIds.put(R.id.smrLayout, 8);
        sViewsWithIds.put(R.id.scroll, 9);
        sViewsWithIds.put(R.id.rvSuggestList, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySuggestListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 through 10 as used by the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySuggestListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the included no-data layout, wrapped in its own binding only when the slot is
        // non-null. Slots 1 and 2 become tabQuestion and tabSuggest.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (bindings[4] != null) ? com.lansatec.intenligenceportal.databinding.LayoutHasNodataBinding.bind((android.view.View) bindings[4]) : null
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the tabs had their tags cleared after lookup, leaving View tags free for
        // other code.
        this.mboundView0.setTag(null);
        this.tabQuestion.setTag(null);
        this.tabSuggest.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first rebind, so the tab colours are set even if
        // no setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that executeBindings treats as invalidate-all. It replaces any
                // earlier bits rather than OR-ing them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use, so a bit set on another thread
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 routes to setIsEmpty and id 7 to setSelectPosition. The casts throw
        // ClassCastException if the value has the wrong type, and any other id returns false.
        if (3 == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setSelectPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEmpty(@Nullable Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
    }

    @Override
    public void setSelectPosition(@Nullable Integer SelectPosition) {
        this.mSelectPosition = SelectPosition;
        synchronized(this) {
            // Bit 0x2 marks SelectPosition as changed. It is set before the rebind request, so the
            // next executeBindings sees it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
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
            // Takes a snapshot of the flags and clears them under the lock. A change made during
            // the pass therefore sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer selectPosition = mSelectPosition;

        int androidxDatabindingViewDataBindingSafeUnboxSelectPosition = 0;
        boolean selectPositionEqual1 = false;
        boolean selectPositionEqual0 = false;
        int tabSuggestTextColorAndroidColorColorPrimaryTabSuggestTextColorAndroidColorBlack = 0;
        int tabQuestionTextColorAndroidColorColorPrimaryTabQuestionTextColorAndroidColorBlack = 0;

        // Example: SelectPosition null unboxes to 0, so tabQuestion gets colorPrimary and
        // tabSuggest gets black. Value 1 swaps the colours, and any other value such as 2 makes
        // both tabs black.
        if ((dirtyFlags & 0x6L) != 0) {

                // read selectPosition, null treated as 0
                androidxDatabindingViewDataBindingSafeUnboxSelectPosition = ViewDataBinding.safeUnbox(selectPosition);

                // read selectPosition == 1
                selectPositionEqual1 = (androidxDatabindingViewDataBindingSafeUnboxSelectPosition
                    ) == (1);
                // read selectPosition == 0
                selectPositionEqual0 = (androidxDatabindingViewDataBindingSafeUnboxSelectPosition
                    ) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(selectPositionEqual1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(selectPositionEqual0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read selectPosition == 1 ? @color/colorPrimary : @color/black
                tabSuggestTextColorAndroidColorColorPrimaryTabSuggestTextColorAndroidColorBlack = (selectPositionEqual1) ? (getColorFromResource(tabSuggest, R.color.colorPrimary)) : (getColorFromResource(tabSuggest, R.color.black));
                // read selectPosition == 0 ? @color/colorPrimary : @color/black
                tabQuestionTextColorAndroidColorColorPrimaryTabQuestionTextColorAndroidColorBlack = (selectPositionEqual0) ? (getColorFromResource(tabQuestion, R.color.colorPrimary)) : (getColorFromResource(tabQuestion, R.color.black));
        }
        // Applies the colours only on a pass where SelectPosition changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tabQuestion.setTextColor(tabQuestionTextColorAndroidColorColorPrimaryTabQuestionTextColorAndroidColorBlack);
            this.tabSuggest.setTextColor(tabSuggestTextColorAndroidColorColorPrimaryTabSuggestTextColorAndroidColorBlack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
