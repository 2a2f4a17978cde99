/*
 * Binds one message-center list row to a Record. setItem stores the record and marks the binding
 * dirty, and executeBindings later copies the title, content and push time into three text views.
 * It also works out four visibilities from the record's message type, read state, icon and goto
 * target. Pending work lives in mDirtyFlags, a bit set guarded by synchronized(this). Bits 0x1
 * (item set) and 0x2 (full invalidate) start a pass, and the higher bits are marks that a pass
 * adds only to its local copy, to pick which derived values it must compute. Only type 5 messages
 * can show the two server unread views.
 */
package com.lansatec.intenligenceportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.blankj.utilcode.util.StringUtils;
import com.lansatec.intenligenceportal.R;
import com.lansatec.intenligenceportal.page.msg.Record;

public class ItemMsgCenterBindingImpl extends ItemMsgCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // readLayout is found by its id and placed in slot 8, which the private constructor passes
        // on as the RelativeLayout; it is the one mapped view that executeBindings never writes
        // to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.readLayout, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMsgCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array from the inflated tree: slot 0 is the root, slots 1
        // to 7 are the seven views executeBindings writes, and slot 8 is readLayout from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMsgCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which matches
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Each bound view's tag is cleared once mapBindings has matched it and the view is held in
        // a field.
        this.imgUnread.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serverImgUnread.setTag(null);
        this.serverIvUnread.setTag(null);
        this.tvDetails.setTag(null);
        this.tvItemMsgContent.setTag(null);
        this.tvItemMsgTime.setTag(null);
        this.tvItemMsgTitle.setTag(null);
        // setRootTag links the root back to this binding; invalidateAll then sets bit 0x2, so the
        // first pass fills every view even before setItem is called and shows the null-record
        // state.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already makes every 0x3 check in
                // executeBindings true, so a pending 0x1 needs no keeping.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the all-ones start value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 4 is accepted and routed to setItem; any other id leaves the binding
        // unchanged and returns false, and a value that is not a Record fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (4 == variableId) {
            setItem((com.lansatec.intenligenceportal.page.msg.Record) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lansatec.intenligenceportal.page.msg.Record Item) {
        // The field is written before bit 0x1 is set, so a pass that sees the bit also sees the
        // new record; null is allowed and binds as empty texts, type 0, unread and no details.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 4 is announced to listeners first, and the rebind is then requested rather than
        // run inside this call.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so only setItem and invalidateAll can start a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the shared flags under the lock, so a setItem that lands mid-pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Record item = mItem;
        boolean hideImgUnread = true;
        int itemMessageType;
        boolean itemMessageTypeIsFive;
        int tvDetailsVisibility;
        String itemMessageContent;
        String itemPushTime;
        String itemMessageTitle;

        // First stage, run on any item change or full invalidate: each Record value is read once,
        // with a null record giving type 0 and null strings, and tvDetails is VISIBLE only when
        // the goto target is neither null nor empty.
        if ((dirtyFlags & 0x3L) != 0) {
                String itemGotoTarget;
                if (item != null) {
                    itemMessageContent = item.getMessageContent();
                    itemGotoTarget = item.getGotoTarget();
                    itemMessageType = item.getMessageType();
                    itemPushTime = item.getPushTime();
                    itemMessageTitle = item.getMessageTitle();
                }
                else {
                    itemMessageType = 0;
                    itemMessageContent = null;
                    itemGotoTarget = null;
                    itemPushTime = null;
                    itemMessageTitle = null;
                }

                boolean itemGotoTargetIsEmpty = StringUtils.isEmpty(itemGotoTarget);
                itemMessageTypeIsFive = itemMessageType == 5;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemGotoTargetIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Type 5 marks 0x2000, 0x200000 and 0x800000, which form the 0xa02000 mask of the
                // next stage, so only type 5 rows call getRead and getMassageIcon there.
                if(itemMessageTypeIsFive) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
            }
                tvDetailsVisibility = itemGotoTargetIsEmpty ? View.GONE : View.VISIBLE;
        }
        else {
                // Without a 0x3 bit nothing is rebound; these defaults satisfy Java's
                // definite-assignment rule and never reach the views, since the final setters sit
                // behind the same check.
                tvDetailsVisibility = 0;
                itemMessageType = 0;
                itemMessageTypeIsFive = false;
                itemMessageContent = null;
                itemPushTime = null;
                itemMessageTitle = null;
        }
        boolean itemRead;
        boolean type5Unread;
        String itemMassageIcon;
        boolean itemMassageIconIsEmpty;
        boolean itemMassageIconNotEmpty;
        // Second stage, type 5 only: type5Unread becomes the inverse of the read flag and the icon
        // tests come from getMassageIcon. Example: type 5, read false, icon "a.png" gives
        // type5Unread true and itemMassageIconNotEmpty true.
        if ((dirtyFlags & 0xa02000L) != 0) {
                if((dirtyFlags & 0x802000L) != 0) {
                    if (item != null) {
                        itemRead = item.getRead();
                    }
                    else {
                        itemRead = false;
                    }
                    // Bit 0x40 is only added further down, so this branch acts only on a 0x40
                    // already present in mDirtyFlags.
                    if((dirtyFlags & 0x40L) != 0) {
                        if(itemRead) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    if((dirtyFlags & 0x2000L) != 0) {
                        type5Unread = !itemRead;
                    }
                    else {
                        type5Unread = false;
                    }
                }
                else {
                    type5Unread = false;
                    itemRead = false;
                }
            if((dirtyFlags & 0x200000L) != 0) {
                    if (item != null) {
                        itemMassageIcon = item.getMassageIcon();
                    }
                    else {
                        itemMassageIcon = null;
                    }
                    itemMassageIconIsEmpty = StringUtils.isEmpty(itemMassageIcon);
                    itemMassageIconNotEmpty = !itemMassageIconIsEmpty;
            }
            else {
                    itemMassageIconIsEmpty = false;
                    itemMassageIconNotEmpty = false;
                    itemMassageIcon = null;
            }
        }
        else {
                type5Unread = false;
                itemMassageIconIsEmpty = false;
                itemMassageIconNotEmpty = false;
                itemRead = false;
                itemMassageIcon = null;
        }

        boolean type5Read;
        int serverImgUnreadVisibility;
        // Third stage combines the type 5 facts: serverImgUnread is VISIBLE exactly when the
        // message is type 5 with a non-empty icon, whether read or not, and type5Read is true only
        // for a read type 5 message.
        if ((dirtyFlags & 0x3L) != 0) {
                if (!itemMessageTypeIsFive) {
                    type5Unread = false;
                }
                boolean type5WithIcon = itemMessageTypeIsFive && itemMassageIconNotEmpty;
                type5Read = itemMessageTypeIsFive && itemRead;
            if((dirtyFlags & 0x3L) != 0) {
                if(type5Unread) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(type5WithIcon) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(type5Read) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                serverImgUnreadVisibility = type5WithIcon ? View.VISIBLE : View.GONE;
        }
        else {
                type5Unread = false;
                serverImgUnreadVisibility = 0;
                type5Read = false;
        }
        if ((dirtyFlags & 0x8800L) != 0) {
                // Bits 0x8000 (type 5 unread) and 0x800 (type 5 read) mean the next stage needs
                // the icon test, so it is redone from the record, falling back to the earlier
                // value when the record is null.
                itemMassageIconIsEmpty = StringUtils.isEmpty(item != null ? item.getMassageIcon() : itemMassageIcon);
            if((dirtyFlags & 0x8000L) != 0) {
                    itemMassageIconNotEmpty = !itemMassageIconIsEmpty;
            }
        }
        int serverIvUnreadVisibility;
        if ((dirtyFlags & 0x3L) != 0) {
                // read type 5 messages without an icon, unread type 5 messages with one
                if (!type5Read) {
                    itemMassageIconIsEmpty = false;
                }
                if (!type5Unread) {
                    itemMassageIconNotEmpty = false;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMassageIconIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        // 0x40 marks every row that is not a read type 5 message without an icon;
                        // only those rows go through the read-state check that decides imgUnread.
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMassageIconNotEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // serverIvUnread is VISIBLE only for an unread type 5 message with an icon. For
                // example, type 5, read false and an empty icon give GONE here, and
                // serverImgUnread is GONE too.
                serverIvUnreadVisibility = itemMassageIconNotEmpty ? View.VISIBLE : View.GONE;
        }
        else {
                serverIvUnreadVisibility = 0;
                itemMassageIconIsEmpty = false;
        }
        // Rereads the read flag, because itemRead is still false on rows whose type 5 branch was
        // skipped; a null record keeps that false.
        if ((dirtyFlags & 0x40L) != 0) {
                if (item != null) {
                    itemRead = item.getRead();
                }
            if((dirtyFlags & 0x40L) != 0) {
                if(itemRead) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // True only for a read message of a type other than 5: bit 0x20 is set just when the read
        // flag was true, and the next check clears the value for rows without bit 0x40.
        boolean readOtherType = (dirtyFlags & 0x20L) != 0
                && (item != null ? item.getMessageType() : itemMessageType) != 5;
        if ((dirtyFlags & 0x40L) == 0 || !itemRead) {
                readOtherType = false;
        }
        int imgUnreadVisibility;
        // Final stage picks imgUnread: hideImgUnread stays true only for a read type 5 message
        // without an icon, and otherwise takes readOtherType. Cases: type 3 read gives GONE, type
        // 3 unread gives VISIBLE, type 5 read with an icon gives VISIBLE, type 5 read without one
        // gives GONE, and type 5 unread gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                if (!itemMassageIconIsEmpty) {
                    hideImgUnread = readOtherType;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(hideImgUnread) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                imgUnreadVisibility = hideImgUnread ? View.GONE : View.VISIBLE;
        }
        else {
                imgUnreadVisibility = 0;
        }
        // All seven views are written in one block, only when bit 0x1 or 0x2 was pending; the
        // marks added above stay in the local copy and never reach mDirtyFlags.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgUnread.setVisibility(imgUnreadVisibility);
            this.serverImgUnread.setVisibility(serverImgUnreadVisibility);
            this.serverIvUnread.setVisibility(serverIvUnreadVisibility);
            this.tvDetails.setVisibility(tvDetailsVisibility);
            TextViewBindingAdapter.setText(this.tvItemMsgContent, itemMessageContent);
            TextViewBindingAdapter.setText(this.tvItemMsgTime, itemPushTime);
            TextViewBindingAdapter.setText(this.tvItemMsgTitle, itemMessageTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
