/*
 * Scales sizes given against a design width from the manifest meta-data to the device's screen
 * width, which is read once at class load.
 */
package com.lansatec.intenligenceportal.util;

import android.os.Bundle;

import com.blankj.utilcode.util.ScreenUtils;
import com.lansatec.lib.basekit.utils.ApplicationUtil;
import com.lansatec.lib.mvvm.kt.base.BaseApp;

public class ScreenSize {

    //屏幕尺寸
    private static final float screenWidth = ScreenUtils.getScreenWidth();
    /**
     * 0 means not yet loaded; init reads it lazily on the first scaleSize call.
     */
    private static int uiDesignWidth;

    private static void init() {
        Bundle metaData = ApplicationUtil.getMetaData(BaseApp.Companion.getAppContext());
        // Without meta-data the width stays 0, and the float division below gives Infinity or NaN
        // instead of throwing.
        if (metaData == null) {
            return;
        }
        uiDesignWidth = metaData.getInt("Ui_Design_Width");
        if(uiDesignWidth == 0) {
            throw new RuntimeException("请在 AndroidManifest 中配置 meta-data 'Ui_Design_Width'");
        }
    }

    public static float scaleSize(float dpSize) {
        if (uiDesignWidth == 0) {
            init();
        }
        // e.g. screen width 1080, design width 375 and size 10 give 28.8.
        return (screenWidth * dpSize) / uiDesignWidth;
    }
}
