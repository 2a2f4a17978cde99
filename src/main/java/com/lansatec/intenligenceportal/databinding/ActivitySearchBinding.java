/*
 * Exposes the seventeen required views of the activity_search layout as typed final fields on one
 * object. inflate creates the tree and passes its root to bind; bind checks each child ID in
 * declaration order and stops at the first absent one, throwing with its resource name, otherwise
 * it builds the binding through the private constructor. The views include an EditText, three
 * ConstraintLayout Group helpers, a RecyclerView and two tag layouts; the class holds references
 * only and sets no text, adapters or listeners.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;
import com.lansatec.intenligenceportal.view.tag.TagContainerLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Each public field is final and non-null after construction, so callers can use them without null
 * checks for as long as they keep the binding.
 */
public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * ctSearch is a nested ConstraintLayout inside the root, distinct from rootView, which stays
     * private and is reached through getRoot.
     */
    @NonNull
    public final ConstraintLayout ctSearch;

    @NonNull
    public final EditText etSearch;

    /**
     * Group is a ConstraintLayout helper that references other views by ID; bind still requires it
     * to be found like any widget, so a layout without it fails.
     */
    @NonNull
    public final Group gpSearChHot;

    @NonNull
    public final Group gpSearHistory;

    @NonNull
    public final Group gpSearchNull;

    @NonNull
    public final ImageView imgDefaultNull;

    @NonNull
    public final ImageView imgDeleteHistory;

    @NonNull
    public final ImageView imgEverybodySearch;

    @NonNull
    public final ImageView imgSearchClear;

    @NonNull
    public final ImageView imgSearchHistory;

    @NonNull
    public final RecyclerView rvSearchContent;

    /**
     * TagContainerLayout comes from the app's own view.tag package, while tagSearchHot uses the
     * TagFlowLayout library class; the two tag fields are different types and not interchangeable.
     */
    @NonNull
    public final TagContainerLayout tagSearchHistory;

    @NonNull
    public final TagFlowLayout tagSearchHot;

    @NonNull
    public final TextView tvSearchCancel;

    @NonNull
    public final TextView tvSearchHistoryTitle;

    @NonNull
    public final TextView tvSearchHotTitle;

    @NonNull
    public final TextView tvSearchNull;

    /**
     * Parameter order must match the argument order in bind; with several same-typed parameters,
     * such as five ImageViews in a row, a mismatch would still compile but put views in the wrong
     * fields.
     */
    private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout ctSearch, @NonNull EditText etSearch,
            @NonNull Group gpSearChHot, @NonNull Group gpSearHistory, @NonNull Group gpSearchNull,
            @NonNull ImageView imgDefaultNull, @NonNull ImageView imgDeleteHistory,
            @NonNull ImageView imgEverybodySearch, @NonNull ImageView imgSearchClear,
            @NonNull ImageView imgSearchHistory, @NonNull RecyclerView rvSearchContent,
            @NonNull TagContainerLayout tagSearchHistory, @NonNull TagFlowLayout tagSearchHot,
            @NonNull TextView tvSearchCancel, @NonNull TextView tvSearchHistoryTitle,
            @NonNull TextView tvSearchHotTitle, @NonNull TextView tvSearchNull) {
        this.rootView = rootView;
        this.ctSearch = ctSearch;
        this.etSearch = etSearch;
        this.gpSearChHot = gpSearChHot;
        this.gpSearHistory = gpSearHistory;
        this.gpSearchNull = gpSearchNull;
        this.imgDefaultNull = imgDefaultNull;
        this.imgDeleteHistory = imgDeleteHistory;
        this.imgEverybodySearch = imgEverybodySearch;
        this.imgSearchClear = imgSearchClear;
        this.imgSearchHistory = imgSearchHistory;
        this.rvSearchContent = rvSearchContent;
        this.tagSearchHistory = tagSearchHistory;
        this.tagSearchHot = tagSearchHot;
        this.tvSearchCancel = tvSearchCancel;
        this.tvSearchHistoryTitle = tvSearchHistoryTitle;
        this.tvSearchHotTitle = tvSearchHotTitle;
        this.tvSearchNull = tvSearchNull;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the outer ConstraintLayout, not ctSearch.
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): nothing to attach to, and root gets no layout
        // parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout parameters; attachment is done separately so the value
        // returned here is the layout root that bind expects.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            // Needs parent to be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets any failed lookup jump past the constructor call to the error
        // code below with id still set to the ID that was just tried.
        missingId: {
            id = R.id.ctSearch;
            ConstraintLayout ctSearch = ViewBindings.findChildViewById(rootView, id);
            if (ctSearch == null) {
                break missingId;
            }

            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.gpSearChHot;
            Group gpSearChHot = ViewBindings.findChildViewById(rootView, id);
            if (gpSearChHot == null) {
                break missingId;
            }

            id = R.id.gpSearHistory;
            Group gpSearHistory = ViewBindings.findChildViewById(rootView, id);
            if (gpSearHistory == null) {
                break missingId;
            }

            id = R.id.gpSearchNull;
            Group gpSearchNull = ViewBindings.findChildViewById(rootView, id);
            if (gpSearchNull == null) {
                break missingId;
            }

            id = R.id.imgDefaultNull;
            ImageView imgDefaultNull = ViewBindings.findChildViewById(rootView, id);
            if (imgDefaultNull == null) {
                break missingId;
            }

            id = R.id.imgDeleteHistory;
            ImageView imgDeleteHistory = ViewBindings.findChildViewById(rootView, id);
            if (imgDeleteHistory == null) {
                break missingId;
            }

            id = R.id.imgEverybodySearch;
            ImageView imgEverybodySearch = ViewBindings.findChildViewById(rootView, id);
            if (imgEverybodySearch == null) {
                break missingId;
            }

            id = R.id.imgSearchClear;
            ImageView imgSearchClear = ViewBindings.findChildViewById(rootView, id);
            if (imgSearchClear == null) {
                break missingId;
            }

            id = R.id.imgSearchHistory;
            ImageView imgSearchHistory = ViewBindings.findChildViewById(rootView, id);
            if (imgSearchHistory == null) {
                break missingId;
            }

            // findChildViewById is generic and returns the view typed to the local variable, so a
            // layout element of a different class with this ID makes the assignment throw
            // ClassCastException rather than yield null.
            id = R.id.rvSearchContent;
            RecyclerView rvSearchContent = ViewBindings.findChildViewById(rootView, id);
            if (rvSearchContent == null) {
                break missingId;
            }

            id = R.id.tagSearchHistory;
            TagContainerLayout tagSearchHistory = ViewBindings.findChildViewById(rootView, id);
            if (tagSearchHistory == null) {
                break missingId;
            }

            id = R.id.tagSearchHot;
            TagFlowLayout tagSearchHot = ViewBindings.findChildViewById(rootView, id);
            if (tagSearchHot == null) {
                break missingId;
            }

            id = R.id.tvSearchCancel;
            TextView tvSearchCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchCancel == null) {
                break missingId;
            }

            id = R.id.tvSearchHistoryTitle;
            TextView tvSearchHistoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchHistoryTitle == null) {
                break missingId;
            }

            id = R.id.tvSearchHotTitle;
            TextView tvSearchHotTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchHotTitle == null) {
                break missingId;
            }

            id = R.id.tvSearchNull;
            TextView tvSearchNull = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchNull == null) {
                break missingId;
            }

            // Reaching this line means all seventeen lookups returned views; the root cast
            // requires the layout's top element to be a ConstraintLayout.
            return new ActivitySearchBinding((ConstraintLayout) rootView, ctSearch, etSearch,
                    gpSearChHot, gpSearHistory, gpSearchNull, imgDefaultNull, imgDeleteHistory,
                    imgEverybodySearch, imgSearchClear, imgSearchHistory, rvSearchContent,
                    tagSearchHistory, tagSearchHot, tvSearchCancel, tvSearchHistoryTitle,
                    tvSearchHotTitle, tvSearchNull);
        }
        // Runs only after a break; the message names the first missing ID in lookup order, for
        // example tagSearchHot's name when the twelve lookups before it succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
