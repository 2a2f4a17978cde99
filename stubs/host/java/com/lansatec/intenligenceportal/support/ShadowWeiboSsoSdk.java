package com.lansatec.intenligenceportal.support;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the Weibo SDK's native library, which this host (Robolectric on a JVM) lacks.
 * The Weibo SDK loads its Android native library when its SSO class is first used; a JVM host has
 * no such library. Robolectric runs the class without that step (its native methods answer
 * nothing here). Named for every run of the app in robolectric.properties.
 */
@Implements(className = "com.weibo.ssosdk.WeiboSsoSdk", isInAndroidSdk = false)
public class ShadowWeiboSsoSdk {

  /**
   * Static fields also keep their default values.
   */
  @Implementation
  protected static void __staticInitializer__() {
  }
}
