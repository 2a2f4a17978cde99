/*
 * Declares the data-binding class for item_msg_center, a message row whose views show title,
 * content, time, details and unread markers, with a Record as its bound variable. Factories here
 * hand off to ViewDataBinding, which inflates or binds the layout and returns an instance of a
 * concrete subclass, since this class is abstract. Callers then pass a Record through setItem, and
 * getItem reads it back from mItem.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansatec.intenligenceportal.R;
import com.lansatec.intenligenceportal.page.msg.Record;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemMsgCenterBinding extends ViewDataBinding {
    public final View imgUnread;
    @Bindable
    protected Record mItem;
    public final RelativeLayout readLayout;
    public final RoundedImageView serverImgUnread;
    public final View serverIvUnread;
    public final TextView tvDetails;
    public final TextView tvItemMsgContent;
    public final TextView tvItemMsgTime;
    public final TextView tvItemMsgTitle;

    /**
     * Abstract: the object returned by the factories below is a concrete subclass, and that
     * subclass implements this method.
     */
    public abstract void setItem(Record item);

    protected ItemMsgCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, View imgUnread, RelativeLayout readLayout, RoundedImageView serverImgUnread, View serverIvUnread, TextView tvDetails, TextView tvItemMsgContent, TextView tvItemMsgTime, TextView tvItemMsgTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgUnread = imgUnread;
        this.readLayout = readLayout;
        this.serverImgUnread = serverImgUnread;
        this.serverIvUnread = serverIvUnread;
        this.tvDetails = tvDetails;
        this.tvItemMsgContent = tvItemMsgContent;
        this.tvItemMsgTime = tvItemMsgTime;
        this.tvItemMsgTitle = tvItemMsgTitle;
    }

    public Record getItem() {
        return this.mItem;
    }

    /**
     * Uses the default binding component from DataBindingUtil; the deprecated overload below takes
     * the component explicitly.
     */
    public static ItemMsgCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMsgCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemMsgCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_msg_center, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add getRoot to a view
     * hierarchy itself.
     */
    public static ItemMsgCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMsgCenterBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemMsgCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_msg_center, null, false, component);
    }

    /**
     * view must be the root of an inflated item_msg_center layout, since bind passes that layout
     * id to ViewDataBinding.
     */
    public static ItemMsgCenterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMsgCenterBinding bind(View view, Object component) {
        return (ItemMsgCenterBinding) bind(component, view, R.layout.item_msg_center);
    }
}
