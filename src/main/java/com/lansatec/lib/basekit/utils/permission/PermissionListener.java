package com.lansatec.lib.basekit.utils.permission;

/**
 * Answer of a permission check.
 */
public interface PermissionListener {
  /**
   * Called when access is granted or not needed.
   */
  void hasPermission();

  /**
   * Called when access is refused or only partly granted.
   */
  void noPermission();
}
