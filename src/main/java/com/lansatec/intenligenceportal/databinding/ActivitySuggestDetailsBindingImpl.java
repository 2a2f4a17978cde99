/*
 * Copies one SuggestDetailBean into six text views and two ConstraintLayout Groups of
 * activity_suggest_details. The constructor collects the nineteen views into an index array,
 * clears their binding tags and marks everything dirty. setBean and invalidateAll set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later reads and clears those bits under the
 * object's lock, then pushes bean values into the views. The bean's status, recognition status and
 * type decide which Group shows and which string the type view displays.
 */
package com.lansatec.intenligenceportal.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansatec.intenligenceportal.R;
import com.lansatec.intenligenceportal.page.suggest.details.SuggestDetailBean;

public class ActivitySuggestDetailsBindingImpl extends ActivitySuggestDetailsBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to array slots 9 to 18; slots 0 to 8 are
     * the root and the views located by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icTitle, 9);
        sViewsWithIds.put(R.id.tvSuggestTypeTitle, 10);
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.tvSuggestTimeTitle, 12);
        sViewsWithIds.put(R.id.line2, 13);
        sViewsWithIds.put(R.id.rvImage, 14);
        sViewsWithIds.put(R.id.line3, 15);
        sViewsWithIds.put(R.id.tvReplyTimeTitle, 16);
        sViewsWithIds.put(R.id.commendImg, 17);
        sViewsWithIds.put(R.id.commendTitle, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound at slot 4; its visibility follows whether the bean's status is 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView4;
    /**
     * Bound at slot 7; visible only when the bean's recognition status is 1.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView7;

    public ActivitySuggestDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the array mapBindings fills, slots 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySuggestDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings read to locate that view.
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCommend.setTag(null);
        this.tvReplyContent.setTag(null);
        this.tvReplyTime.setTag(null);
        this.tvSuggestContent.setTag(null);
        this.tvSuggestTime.setTag(null);
        this.tvSuggestType.setTag(null);
        // Marks the root as belonging to this binding, so DataBindingUtil.getBinding on the root
        // finds it.
        setRootTag(root);
        // Schedules the first full binding pass; until it runs, hasPendingBindings stays true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits rather than ORing: 0x2 alone means everything is
                // dirty, and executeBindings treats it like a bean change through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the bean, the same id setBean notifies; every other id returns false so
        // callers can tell the value was not consumed.
        if (1 == variableId) {
            setBean((com.lansatec.intenligenceportal.page.suggest.details.SuggestDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.lansatec.intenligenceportal.page.suggest.details.SuggestDetailBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps an already set 0x2, so a pending full rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding that the bean changed, before the
        // views are refreshed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The binding observes no fields (the base class was given 0 local fields), so no
            // field change notification ever marks it dirty.
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setBean that arrives during this
        // pass sets fresh bits and triggers another pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanStatus = 0;
        int beanRecognitionStatus = 0;
        int beanType = 0;
        java.lang.String beanComment = null;
        java.lang.String beanUpdateTime = null;
        java.lang.String beanRecognitionContent = null;
        java.lang.String beanFeedbackInfo = null;
        java.lang.String beanCreateTime = null;
        java.lang.String suggestTypeText = null;
        int statusGroupVisibility = 0;
        int recognitionGroupVisibility = 0;

        SuggestDetailBean bean = mBean;

        // Bit 0x1 (bean set) or 0x2 (full invalidate) recomputes everything; with neither bit set,
        // no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean all numbers stay 0 and all strings null: the status Group shows,
            // the recognition Group hides, the type view gets str_suggest_type0, and the other
            // five text views receive null.
            if (bean != null) {
                beanComment = bean.getComment();
                beanRecognitionStatus = bean.getRecognitionStatus();
                beanUpdateTime = bean.getUpdateTime();
                beanFeedbackInfo = bean.getFeedbackInfo();
                beanStatus = bean.getStatus();
                beanRecognitionContent = bean.getRecognitionContent();
                beanCreateTime = bean.getCreateTime();
                beanType = bean.getType();
            }
            boolean recognitionDone = beanRecognitionStatus == 1;
            boolean statusIsZero = beanStatus == 0;
            boolean typeIsZero = beanType == 0;
            // Bits 0x4 to 0x80 record, in the local copy only, which branch of each condition was
            // taken.
            if((dirtyFlags & 0x3L) != 0) {
                if(recognitionDone) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(statusIsZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(typeIsZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Example: status 2, recognition status 1 and type 1 give mboundView4 GONE,
            // mboundView7 VISIBLE and tvSuggestType showing str_suggest_type1; any recognition
            // status other than 1 hides mboundView7.
            statusGroupVisibility = statusIsZero ? android.view.View.VISIBLE : android.view.View.GONE;
            recognitionGroupVisibility = recognitionDone ? android.view.View.VISIBLE : android.view.View.GONE;
            // The string comes from the text view's own Resources, so it follows that view's
            // configuration and locale.
            Resources resources = this.tvSuggestType.getResources();
            suggestTypeText = resources.getString(typeIsZero ? R.string.str_suggest_type0 : R.string.str_suggest_type1);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView4.setVisibility(statusGroupVisibility);
            this.mboundView7.setVisibility(recognitionGroupVisibility);
            // Fields map to views as follows: recognition content to tvCommend, comment to
            // tvReplyContent, update time to tvReplyTime, feedback info to tvSuggestContent,
            // create time to tvSuggestTime. The adapter leaves a view alone when its text is
            // unchanged.
            TextViewBindingAdapter.setText(this.tvCommend, beanRecognitionContent);
            TextViewBindingAdapter.setText(this.tvReplyContent, beanComment);
            TextViewBindingAdapter.setText(this.tvReplyTime, beanUpdateTime);
            TextViewBindingAdapter.setText(this.tvSuggestContent, beanFeedbackInfo);
            TextViewBindingAdapter.setText(this.tvSuggestTime, beanCreateTime);
            TextViewBindingAdapter.setText(this.tvSuggestType, suggestTypeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
