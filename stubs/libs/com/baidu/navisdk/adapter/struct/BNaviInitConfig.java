// Stand-in for the Baidu map/navigation SDK (not served by any registry here; no renderer, routing engine or device): only the members this app calls, written from its calls.
package com.baidu.navisdk.adapter.struct;

import com.baidu.navisdk.adapter.IBaiduNaviManager;

public final class BNaviInitConfig {
    private final IBaiduNaviManager.INaviInitListener listener;

    private BNaviInitConfig(IBaiduNaviManager.INaviInitListener listener) {
        this.listener = listener;
    }

    public IBaiduNaviManager.INaviInitListener getNaviInitListener() {
        return listener;
    }

    public static class Builder {
        private String sdcardRootPath;
        private String appFolderName;
        private IBaiduNaviManager.INaviInitListener listener;

        public Builder sdcardRootPath(String path) {
            this.sdcardRootPath = path;
            return this;
        }

        public Builder appFolderName(String name) {
            this.appFolderName = name;
            return this;
        }

        public Builder naviInitListener(IBaiduNaviManager.INaviInitListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Drops path and folder, where the real SDK keeps its data.
         */
        public BNaviInitConfig build() {
            return new BNaviInitConfig(listener);
        }
    }
}
