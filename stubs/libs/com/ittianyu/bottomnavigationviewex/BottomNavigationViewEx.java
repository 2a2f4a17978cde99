// Stand-in for BottomNavigationViewEx (not served by any registry here): only the members this app calls, written from its calls.
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarMenuView;

import java.util.ArrayList;
import java.util.List;

/** Material's BottomNavigationView plus icon/text sizing and index-based selection, on its public views. */
public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Icon width and height in dp. */
    public void setIconSize(float width, float height) {
        int w = dp(width), h = dp(height);
        setItemIconSize(Math.max(w, h));
        for (int i = 0; i < getMenu().size(); i++) {
            ImageView icon = getIconAt(i);
            if (icon == null) continue;
            ViewGroup.LayoutParams lp = icon.getLayoutParams();
            lp.width = w;
            lp.height = h;
            icon.setLayoutParams(lp);
        }
    }

    /** Text size in sp of the labels of unselected items. */
    public void setSmallTextSize(float sp) {
        setLabelSize(0, sp);
    }

    /** Text size in sp of the label of the selected item. */
    public void setLargeTextSize(float sp) {
        setLabelSize(1, sp);
    }

    public ImageView getIconAt(int index) {
        View item = itemAt(index);
        if (item == null) return null;
        int id = getResources().getIdentifier("navigation_bar_item_icon_view", "id", getContext().getPackageName());
        View icon = id != 0 ? item.findViewById(id) : null;
        if (icon instanceof ImageView) return (ImageView) icon;
        List<View> found = new ArrayList<>();
        collect(item, ImageView.class, found);
        return found.isEmpty() ? null : (ImageView) found.get(0);
    }

    public void setCurrentItem(int index) {
        Menu menu = getMenu();
        // An index outside the menu does nothing in this stub. The real class passes it to
        // Menu.getItem, which throws.
        if (index >= 0 && index < menu.size()) {
            setSelectedItemId(menu.getItem(index).getItemId());
        }
    }

    public int getCurrentItem() {
        Menu menu = getMenu();
        int selected = getSelectedItemId();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getItemId() == selected) return i;
        }
        return -1;
    }

    private void setLabelSize(int which, float sp) {
        String name = which == 0 ? "navigation_bar_item_small_label_view" : "navigation_bar_item_large_label_view";
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        for (int i = 0; i < getMenu().size(); i++) {
            View item = itemAt(i);
            if (item == null) continue;
            View label = id != 0 ? item.findViewById(id) : null;
            if (!(label instanceof TextView)) {
                List<View> found = new ArrayList<>();
                collect(item, TextView.class, found);
                label = found.size() > which ? found.get(which) : null;
            }
            if (label != null) ((TextView) label).setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        }
    }

    private View itemAt(int index) {
        NavigationBarMenuView menuView = null;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof NavigationBarMenuView) menuView = (NavigationBarMenuView) getChildAt(i);
        }
        if (menuView == null || index < 0 || index >= getMenu().size()) return null;
        View item = menuView.findItemView(getMenu().getItem(index).getItemId());
        return item != null ? item : menuView.getChildAt(index);
    }

    private static void collect(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view)) out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), type, out);
        }
    }

    private int dp(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }
}
