/*
 * Handles a WebView's console output and its requests for location, camera and microphone access.
 * Console messages go to the logging helper at a level matching their severity. Permission
 * requests pass two gates: first the app's runtime permission is requested through XXPermissions,
 * and only when that is granted does a dialog naming the page's origin ask the user. The user's
 * answer is passed back to the WebView. The context is held weakly and read again at each step.
 */
package com.lansatec.lib.webview.client;

import android.Manifest;
import android.content.Context;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.lansatec.lib.basekit.utils.L;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MyWebChromeClient extends WebChromeClient {
    /**
     * Weak so the client does not keep the context alive; stays null when the constructor receives
     * null.
     */
    private WeakReference<Context> contextWeakReference;

    public MyWebChromeClient(Context context) {
        if (null != context) {
            contextWeakReference = new WeakReference<>(context);
        }
    }

    /**
     * Returns null if no context was given or it has been collected;
     * onGeolocationPermissionsShowPrompt checks this and refuses when null.
     */
    private Context getContext() {
        if (null != contextWeakReference && null != contextWeakReference.get()) {
            return contextWeakReference.get();
        }
        return null;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        ConsoleMessage.MessageLevel messageLevel = consoleMessage.messageLevel();
        // Each of the five severities goes to the matching logger method with source file, line
        // and text, and any other level is dropped.
        switch (messageLevel) {
            case TIP:
                L.v("WebView Console", "-->" +
                        '\n' + "文件: " + consoleMessage.sourceId() +
                        '\n' + "行号: " + consoleMessage.lineNumber() +
                        '\n' + "输出内容: " + consoleMessage.message());
                break;
            case LOG:
                L.i("WebView Console", "-->" +
                        '\n' + "文件: " + consoleMessage.sourceId() +
                        '\n' + "行号: " + consoleMessage.lineNumber() +
                        '\n' + "输出内容: " + consoleMessage.message());
                break;
            case WARNING:
                L.w("WebView Console", "-->" +
                        '\n' + "文件: " + consoleMessage.sourceId() +
                        '\n' + "行号: " + consoleMessage.lineNumber() +
                        '\n' + "输出内容: " + consoleMessage.message());
                break;
            case ERROR:
                L.e("WebView Console", "-->" +
                        '\n' + "文件: " + consoleMessage.sourceId() +
                        '\n' + "行号: " + consoleMessage.lineNumber() +
                        '\n' + "输出内容: " + consoleMessage.message());
                break;
            case DEBUG:
                L.d("WebView Console", "-->" +
                        '\n' + "文件: " + consoleMessage.sourceId() +
                        '\n' + "行号: " + consoleMessage.lineNumber() +
                        '\n' + "输出内容: " + consoleMessage.message());
                break;
            default:
                break;
        }
        // Returning true marks the message as handled, so WebView does not log it again itself.
        return true;
    }


    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        if (null != getContext()) {
            // Coarse and fine location are requested together, and the site dialog appears only
            // when the runtime request reports a grant.
            XXPermissions.with(getContext())
                    .permission(new String[]{
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION})
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {

                            // Either choice is passed with retain set to true, so WebView keeps
                            // this origin's answer and need not prompt again.
                            AlertDialog dialog = new AlertDialog.Builder(getContext())
                                    .setTitle("位置信息")
                                    .setMessage("允许" + origin + "获取您的地理位置信息吗？")
                                    .setCancelable(true)
                                    .setPositiveButton("允许", (dialog1, which) -> {
                                        // origin, allow, remember
                                        callback.invoke(origin, true, true);
                                    })
                                    .setNegativeButton("不允许", (dialog12, which) -> {
                                        // origin, allow, remember
                                        callback.invoke(origin, false, true);
                                    }).create();
                            dialog.show();
                        }

                        // A refused app permission denies without retaining, so the page can ask
                        // again later.
                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // origin, allow, remember
                            callback.invoke(origin, false, false);
                        }
                    });


        } else {
            // With no context no dialog can be shown, so the request is refused without retaining.
            callback.invoke(origin, false, false);
        }
    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
    }

    @Override
    public void onPermissionRequest(final PermissionRequest request) {


        final String[] resources = request.getResources();

        List<String> permisions = new ArrayList<>();
        List<String> mapped = new ArrayList<>();
        // Only video and audio capture map to Android permissions, and other resources are left
        // out of both lists, so they are never granted. For example, video capture plus another
        // resource yields [CAMERA] and granted [video capture].
        for (String resource : resources) {
            if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource)) {
                permisions.add(Manifest.permission.CAMERA);
                mapped.add(resource);
            } else if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource)) {
                permisions.add(Manifest.permission.RECORD_AUDIO);
                mapped.add(resource);
            }
        }
        final String[] granted = mapped.toArray(new String[0]);
        // If no requested resource is supported, the request is denied at once because there is
        // nothing to grant.
        if (granted.length == 0) {
            request.deny();
            return;
        }


        // When the app already holds the permissions, the system prompt is skipped and the user
        // goes straight to the site dialog.
        if (!XXPermissions.isGranted(getContext(), permisions)) {
            XXPermissions.with(getContext())
                    .permission(permisions)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            confirmGrant(request, granted);
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            request.deny();
                        }
                    });
        } else {
            confirmGrant(request, granted);
        }

    }

    /**
     * Grants only the mapped resources; the dialog cannot be cancelled, so it closes only through
     * an answer that grants or denies.
     */
    private void confirmGrant(final PermissionRequest request, final String[] granted) {
        new AlertDialog.Builder(getContext())
                .setTitle("权限请求")
                .setMessage("允许" + request.getOrigin() + "使用摄像头或麦克风吗？")
                .setCancelable(false)
                .setPositiveButton("允许", (d, which) -> request.grant(granted))
                .setNegativeButton("不允许", (d, which) -> request.deny())
                .create().show();
    }

}
