/*
 * Binds the news fragment layout through the data binding framework. The public constructor maps
 * the inflated views into six slots, passes them to the FragmentNewsBinding parent and marks the
 * binding dirty. A single dirty bit drives the only expression: executeBindings sets the title's
 * text size from ScreenSize.scaleSize(36f). No variables or observable fields take part, so after
 * the first pass only invalidateAll triggers another.
 */
package com.lansatec.intenligenceportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansatec.intenligenceportal.R;
import com.lansatec.intenligenceportal.util.ScreenSize;

public class FragmentNewsBindingImpl extends FragmentNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings already reports true during construction;
     * only bit 0x1 is ever tested.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are found by ID. Slot 0 (the root) and slot 1 (the title) are not in this
        // map.
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.vp, 4);
        sViewsWithIds.put(R.id.networkAbsentView, 5);
    }

    public FragmentNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentNewsBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // The 0 tells the parent that no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0, (com.lansatec.lib.basekit.view.NetworkAbsentView) bindings[5], (com.lansatec.intenligenceportal.view.SecondarySlidingTabLayout) bindings[3], (android.widget.TextView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (androidx.viewpager.widget.ViewPager) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and title now that mapBindings has placed them in their
        // slots.
        this.rootLayout.setTag(null);
        this.title.setTag(null);

        setRootTag(root);
        // Must run last, after every slot is assigned, so the scheduled first pass can apply the
        // title's text size.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so an invalidateAll that lands
            // during this pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after construction the flags are 0x1, so this pass applies the size. A
        // later pass with no invalidateAll sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.title, ScreenSize.scaleSize(36f));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
