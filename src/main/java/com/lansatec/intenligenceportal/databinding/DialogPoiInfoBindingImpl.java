/*
 * Binds a map point's details into the point-info dialog and styles it by map mode. setPoiInfo and
 * setMapMode each store a value, set a dirty bit and request a rebind. executeBindings later takes
 * and clears the bits under the object lock and recomputes only what those bits cover: the texts
 * from the point, and the icon, title background and sanctuary line visibility from the mode. The
 * constructor maps the views into seven slots, clears their tags and marks everything dirty, so
 * the first pass fills all views.
 */
package com.lansatec.intenligenceportal.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.lansatec.intenligenceportal.R;

public class DialogPoiInfoBindingImpl extends DialogPoiInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only bottomLayout is looked up by id, and it lands in slot 6 of the array that
        // mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomLayout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public DialogPoiInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogPoiInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are ordered 0 root, 1 img, 2 title, 3 address, 4 sanctuaryTv, 5 a TextView
        // kept as mboundView5, and 6 bottomLayout. A local field count of 0 means no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.address.setTag(null);
        this.img.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.sanctuaryTv.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings run every block, because 0x4 lies inside both the 0x5
        // and 0x6 masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them in, since 0x4 alone already covers both
                // variables.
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
        // Variable id 6 goes to setPoiInfo and 5 goes to setMapMode, matching the ids those
        // setters pass to notifyPropertyChanged. Any other id returns false and changes nothing,
        // and a value of the wrong type throws ClassCastException at the cast.
        if (6 == variableId) {
            setPoiInfo((com.amap.api.services.core.PoiItem) variable);
        }
        else if (5 == variableId) {
            setMapMode((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoiInfo(@Nullable com.amap.api.services.core.PoiItem PoiInfo) {
        this.mPoiInfo = PoiInfo;
        synchronized(this) {
            // Bit 0x1 alone marks only the text block (mask 0x5) for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setMapMode(@Nullable java.lang.Integer MapMode) {
        this.mMapMode = MapMode;
        synchronized(this) {
            // Bit 0x2 selects the mode blocks (mask 0x6) and leaves the texts untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits together means a setter running alongside this pass sets
        // fresh bits for a later pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.amap.api.services.core.PoiItem poiInfo = mPoiInfo;
        java.lang.Integer mapMode = mMapMode;
        java.lang.String poiInfoGetAdName = null;
        int mapModeValue = 0;
        java.lang.String poiInfoGetSnippet = null;
        boolean mapModeIsBus = false;
        java.lang.String poiInfoGetCityName = null;
        java.lang.String poiInfoGetProvinceName = null;
        java.lang.String poiInfoGetDirection = null;
        boolean mapModeIsSanctuary = false;
        boolean mapModeIsPark = false;
        java.lang.String poiInfoGetTitle = null;
        Drawable titleBackground = null;
        Drawable imgDrawable = null;
        int sanctuaryTvVisibility = 0;
        java.lang.String poiInfoGetProvinceNamePoiInfoGetCityName = null;
        java.lang.String poiInfoGetProvinceNamePoiInfoGetCityNamePoiInfoGetAdName = null;

        // Runs when poiInfo changed or after a full invalidation. Province, city and district are
        // joined with no separator, so parts A, B and C give ABC. With a null poiInfo every part
        // stays null, and concatenation writes the word null for each part of the address.
        if ((dirtyFlags & 0x5L) != 0) {

                if (poiInfo != null) {
                    // read poiInfo.getAdName()
                    poiInfoGetAdName = poiInfo.getAdName();
                    // read poiInfo.getProvinceName()
                    poiInfoGetProvinceName = poiInfo.getProvinceName();
                    // read poiInfo.getDirection()
                    poiInfoGetDirection = poiInfo.getDirection();
                    // read poiInfo.getCityName()
                    poiInfoGetCityName = poiInfo.getCityName();
                    // read poiInfo.getTitle()
                    poiInfoGetTitle = poiInfo.getTitle();
                    // read poiInfo.getSnippet()
                    poiInfoGetSnippet = poiInfo.getSnippet();
                }

                // read (poiInfo.getProvinceName()) + (poiInfo.getCityName())
                poiInfoGetProvinceNamePoiInfoGetCityName = (poiInfoGetProvinceName) + (poiInfoGetCityName);
                // read ((poiInfo.getProvinceName()) + (poiInfo.getCityName())) + (poiInfo.getAdName())
                poiInfoGetProvinceNamePoiInfoGetCityNamePoiInfoGetAdName = (poiInfoGetProvinceNamePoiInfoGetCityName) + (poiInfoGetAdName);
        }
        // safeUnbox turns a null mode into 0. That value matches none of the modes 1, 2 or 5, so a
        // null mode is styled like a point that is neither bus nor park.
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(mapMode)
                mapModeValue = ViewDataBinding.safeUnbox(mapMode);

                // read mapMode == 1
                mapModeIsBus = (mapModeValue) == (1);
                // read mapMode == 5
                mapModeIsSanctuary = (mapModeValue) == (5);
            // The high bits set here and below mark which resource branch applies. 0x40 and 0x400
            // mean bus, while 0x20 and 0x200 mean not bus, which the 0x220 block then settles as
            // park or not park.
            if((dirtyFlags & 0x6L) != 0) {
                if(mapModeIsBus) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            // Sanctuary mode 5 shows sanctuaryTv, and any other mode hides it with GONE.
            if((dirtyFlags & 0x6L) != 0) {
                if(mapModeIsSanctuary) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read mapMode == 5 ? View.VISIBLE : View.GONE
                sanctuaryTvVisibility = ((mapModeIsSanctuary) ? (View.VISIBLE) : (View.GONE));
        }
        // Skipped in bus mode, because only the not-bus markers fall inside this mask. For
        // example, mode 2 gives the park title shape and park icon, while mode 5, 0 or 3 gives the
        // sanctuary shape and icon.
        if ((dirtyFlags & 0x220L) != 0) {

                // read mapMode == 2
                mapModeIsPark = (mapModeValue) == (2);
            if((dirtyFlags & 0x20L) != 0) {
                if(mapModeIsPark) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x200L) != 0) {
                if(mapModeIsPark) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x20L) != 0) {
                // read mapMode == 2 ? @drawable/shape_poi_park_title : @drawable/shape_poi_sanctuary_title
                titleBackground = AppCompatResources.getDrawable(this.title.getContext(), (mapModeIsPark) ? (R.drawable.shape_poi_park_title) : (R.drawable.shape_poi_sanctuary_title));
            }
            if((dirtyFlags & 0x200L) != 0) {
                // read mapMode == 2 ? @drawable/ic_poi_park : @drawable/ic_poi_sanctuary
                imgDrawable = AppCompatResources.getDrawable(this.img.getContext(), (mapModeIsPark) ? (R.drawable.ic_poi_park) : (R.drawable.ic_poi_sanctuary));
            }
        }
        // Bus mode 1 takes the bus title shape and icon, the only case the 0x220 block left unset.
        if ((dirtyFlags & 0x6L) != 0) {

                // bus mode overrides the park / sanctuary drawables
                if (mapModeIsBus) {
                    titleBackground = AppCompatResources.getDrawable(this.title.getContext(), R.drawable.shape_poi_bus_title);
                    imgDrawable = AppCompatResources.getDrawable(this.img.getContext(), R.drawable.ic_poi_bus);
                }
        }
        else {
                titleBackground = null;
                imgDrawable = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The three mode-dependent views are updated together, so all of them reflect the same
            // mode value.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.img, imgDrawable);
            this.sanctuaryTv.setVisibility(sanctuaryTvVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.title, titleBackground);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Texts are pushed only when poiInfo changed or everything was invalidated.
            // sanctuaryTv shows the point's direction and mboundView5 shows its snippet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, poiInfoGetProvinceNamePoiInfoGetCityNamePoiInfoGetAdName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, poiInfoGetSnippet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sanctuaryTv, poiInfoGetDirection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, poiInfoGetTitle);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): poiInfo
        flag 1 (0x2L): mapMode
        flag 2 (0x4L): null
    flag mapping end*/
}
