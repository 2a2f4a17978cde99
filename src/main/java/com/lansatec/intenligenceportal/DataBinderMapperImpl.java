/*
 * Maps the app's data-binding layouts to their binding classes, so that a binding can be built for
 * an inflated view. LAYOUTS turns a root tag back into a layout id for getLayoutId. getDataBinder
 * matches the layout id first, then checks the tag, before constructing the matching *BindingImpl.
 * BR_NAMES turns variable ids from BR into names. No layout here is bound from several roots, so
 * the array overload answers null, and nothing further is merged in through this mapper.
 */
package com.lansatec.intenligenceportal;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansatec.intenligenceportal.databinding.ActivityPermissionManageBindingImpl;
import com.lansatec.intenligenceportal.databinding.ActivityProvidentFundAuthBindingImpl;
import com.lansatec.intenligenceportal.databinding.ActivitySocialSecurityAuthBindingImpl;
import com.lansatec.intenligenceportal.databinding.ActivitySuggestDetailsBindingImpl;
import com.lansatec.intenligenceportal.databinding.ActivitySuggestListBindingImpl;
import com.lansatec.intenligenceportal.databinding.DialogPoiInfoBindingImpl;
import com.lansatec.intenligenceportal.databinding.FragmentNewsBindingImpl;
import com.lansatec.intenligenceportal.databinding.ItemMsgCenterBindingImpl;
import com.lansatec.intenligenceportal.databinding.ItemPermissionBindingImpl;
import com.lansatec.intenligenceportal.databinding.LayoutSelectPicDialogBindingImpl;
import com.lansatec.intenligenceportal.databinding.LayoutWarnDialogBindingImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Layout id to binding class for the app's data-binding layouts, as the data-binding compiler
 * would write it. Each layout's root carries the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by the root tag, which is the layout name with the prefix "layout/" and the suffix "_0".
   * It is filled once in the static block and only read afterwards.
   */
  private static final Map<String, Integer> LAYOUTS = new HashMap<>();
  /**
   * Indexed by BR id, so the order must match BR's constants: index 4 is "item" because BR.item is
   * 4. A new variable has to go into both at the same position.
   */
  private static final String[] BR_NAMES = {"_all", "bean", "hasAuth", "isEmpty", "item", "mapMode", "poiInfo", "selectPosition", "showBox"};

  static {
    // Each key must be the same tag string that getDataBinder checks for that layout, or
    // getLayoutId and getDataBinder will disagree about a view.
    LAYOUTS.put("layout/activity_permission_manage_0", R.layout.activity_permission_manage);
    LAYOUTS.put("layout/activity_provident_fund_auth_0", R.layout.activity_provident_fund_auth);
    LAYOUTS.put("layout/activity_social_security_auth_0", R.layout.activity_social_security_auth);
    LAYOUTS.put("layout/activity_suggest_details_0", R.layout.activity_suggest_details);
    LAYOUTS.put("layout/activity_suggest_list_0", R.layout.activity_suggest_list);
    LAYOUTS.put("layout/dialog_poi_info_0", R.layout.dialog_poi_info);
    LAYOUTS.put("layout/fragment_news_0", R.layout.fragment_news);
    LAYOUTS.put("layout/item_msg_center_0", R.layout.item_msg_center);
    LAYOUTS.put("layout/item_permission_0", R.layout.item_permission);
    LAYOUTS.put("layout/layout_select_pic_dialog_0", R.layout.layout_select_pic_dialog);
    LAYOUTS.put("layout/layout_warn_dialog_0", R.layout.layout_warn_dialog);
  }

  /**
   * The tag is compared only after the layout id matches, so a view whose tag belongs to another
   * layout throws instead of getting the wrong binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A root with no tag at all is rejected before any layout is tried, even for a layout id this
    // mapper does not know.
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // For activity_permission_manage the root must carry "layout/activity_permission_manage_0".
    // Any other tag, including one for a different listed layout, raises IllegalArgumentException
    // naming the received tag.
    if (layoutId == R.layout.activity_permission_manage) {
      if ("layout/activity_permission_manage_0".equals(tag)) {
        return new ActivityPermissionManageBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_permission_manage is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.activity_provident_fund_auth) {
      if ("layout/activity_provident_fund_auth_0".equals(tag)) {
        return new ActivityProvidentFundAuthBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_provident_fund_auth is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.activity_social_security_auth) {
      if ("layout/activity_social_security_auth_0".equals(tag)) {
        return new ActivitySocialSecurityAuthBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_social_security_auth is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.activity_suggest_details) {
      if ("layout/activity_suggest_details_0".equals(tag)) {
        return new ActivitySuggestDetailsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_suggest_details is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.activity_suggest_list) {
      if ("layout/activity_suggest_list_0".equals(tag)) {
        return new ActivitySuggestListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_suggest_list is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.dialog_poi_info) {
      if ("layout/dialog_poi_info_0".equals(tag)) {
        return new DialogPoiInfoBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_poi_info is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_news) {
      if ("layout/fragment_news_0".equals(tag)) {
        return new FragmentNewsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.item_msg_center) {
      if ("layout/item_msg_center_0".equals(tag)) {
        return new ItemMsgCenterBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_msg_center is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.item_permission) {
      if ("layout/item_permission_0".equals(tag)) {
        return new ItemPermissionBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_permission is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.layout_select_pic_dialog) {
      if ("layout/layout_select_pic_dialog_0".equals(tag)) {
        return new LayoutSelectPicDialogBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_select_pic_dialog is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.layout_warn_dialog) {
      if ("layout/layout_warn_dialog_0".equals(tag)) {
        return new LayoutWarnDialogBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_warn_dialog is invalid. Received: " + tag);
    }
    // A layout id not listed above gets null instead of an exception, which leaves it to any other
    // mapper that is merged in.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here is bound from several root views, so this always answers null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one not in LAYOUTS, yields 0 rather than throwing.
    Integer id = tag == null ? null : LAYOUTS.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0..8 return null; for example 8 returns "showBox" and 9 returns null.
    return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Empty, so this mapper brings in no other mapper.
    return Collections.emptyList();
  }
}
