/*
 * Runs a walking-navigation screen. The navigation helper's view goes into the layout's map holder
 * with several of its child views hidden, spoken prompts go to TTSManager, and the route-guide
 * icon is shown in the indicator image while the other guidance callbacks are only logged. A mode
 * button switches between the map layout and a back-camera CameraX preview, which first needs
 * camera permission through XXPermissions. The helper's resume, pause and quit follow the activity
 * lifecycle, and onDestroy also stops TTS playback. When launched with extraNaviMode set to "2",
 * it asks for camera permission at start and then clicks the ar_entry view.
 */
package com.lansatec.intenligenceportal.lbs.navigate.walk

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Message
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.baidu.mapapi.walknavi.WalkNavigateHelper
import com.baidu.mapapi.walknavi.adapter.IWNaviStatusListener
import com.baidu.mapapi.walknavi.adapter.IWRouteGuidanceListener
import com.baidu.mapapi.walknavi.model.RouteGuideKind
import com.baidu.mapsdkplatform.comapi.util.c
import com.baidu.platform.comapi.walknavi.WalkNaviModeSwitchListener
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.databinding.ActivityWalkNaviBinding
import com.lansatec.intenligenceportal.tts.TTSManager
import com.lansatec.lib.basekit.utils.L
import com.lansatec.lib.basekit.utils.ToastUtils
import com.google.common.util.concurrent.ListenableFuture
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class WalkNaviGuideActivity : AppCompatActivity() {
    private val TAG = "WalkNaviGuideActivity"

    private lateinit var mBinding: ActivityWalkNaviBinding
    /**
     * Lazily fetches the helper singleton, which is first touched by the onCreate call that builds
     * the navigation view.
     */
    private val mNaviHelper: WalkNavigateHelper by lazy {
        WalkNavigateHelper.getInstance()
    }
    /**
     * True while cameraLayout is shown in place of relativelayout. It is set only in the
     * permission-granted callback and is cleared by the toggle-back branch or by a denial.
     */
    private var mIsArMode = false
    /**
     * Stays null until the first grant. Once set, later switches into AR mode only change
     * visibility and do not request or bind the camera again.
     */
    private var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        c.a().a(1024)
        mBinding = ActivityWalkNaviBinding.inflate(layoutInflater)
        setContentView(mBinding.root)



        // If the helper returns null, the map holder keeps its inflated children and none of the
        // SDK views are hidden.
        val view = mNaviHelper.onCreate(this)
        view?.let {
            // Clearing the holder first means it only ever contains the single navigation view
            // added below.
            mBinding.mapViewHolder.removeAllViews()
            it.findViewById<View>(R.id.ar_layout).visibility = View.GONE
            it.findViewById<View>(R.id.remain_tv).visibility = View.VISIBLE
            it.findViewById<View>(R.id.remain_scaleview).visibility = View.GONE
            it.findViewById<View>(R.id.walk_calorie_btn).visibility = View.GONE
            it.findViewById<View>(R.id.ar_more_npc_btn).visibility = View.GONE
            mNaviHelper.getNaviMap().showZoomControls(false)
            mBinding.mapViewHolder.addView(it)
        }

        // Switching back from AR only restores visibility and resets the flag. The camera binding
        // stays attached to the activity lifecycle.
        mBinding.imModeSwitch.setOnClickListener {
            if (mIsArMode) {
                mBinding.cameraLayout.visibility = View.GONE
                mBinding.root.findViewById<View>(R.id.relativelayout).visibility = View.VISIBLE
                mIsArMode = false
            } else {
                startARMode()
            }
        }

        // Each prompt is spoken through TTSManager in lifecycleScope. The stomp flag is only
        // logged, and the lambda always returns 0 to the helper.
        mNaviHelper.setTTsPlayer { tts, stomp ->
            L.d(TAG, "TTS Words:${tts}, 抢先播报$stomp")
            TTSManager.text2Audio(lifecycleScope, tts, true)
            return@setTTsPlayer 0
        }
        // Navigation is started before the status and guidance listeners below are registered.
        mNaviHelper.startWalkNavi(this)
        mNaviHelper.setWalkNaviStatusListener(object :IWNaviStatusListener{
            override fun onWalkNaviModeChange(mode: Int, torchListener: WalkNaviModeSwitchListener?) {
                // A mode-change request is passed straight back to the helper, along with this
                // activity and the given torch listener.
                mNaviHelper.switchWalkNaviMode(this@WalkNaviGuideActivity, mode, torchListener)
            }

            override fun onNaviExit() {

            }
        })
        mNaviHelper.setRouteGuidanceListener(this, object :IWRouteGuidanceListener{
            override fun onRouteGuideIconUpdate(icon: Drawable) {
                L.d(TAG, "onRouteGuideIconUpdate")
                // This is the only guidance callback that updates the UI.
                mBinding.ivArIndicator.setImageDrawable(icon)
            }

            override fun onRouteGuideKind(routeGuideKind: RouteGuideKind) {
                L.d(TAG, "onRouteGuideKind ${routeGuideKind.name}")
            }

            override fun onRoadGuideTextUpdate(p0: CharSequence?, p1: CharSequence?) {
                L.d(TAG, "onRoadGuideTextUpdate firstLine:$p0 secondLine:$p1")
            }

            override fun onRemainDistanceUpdate(p0: CharSequence?) {
                L.d(TAG, "onRemainDistanceUpdate")
            }

            override fun onRemainTimeUpdate(p0: CharSequence?) {
                L.d(TAG, "onRemainTimeUpdate")
            }

            override fun onGpsStatusChange(p0: CharSequence?, p1: Drawable?) {
                L.d(TAG, "onGpsStatusChange")
            }

            override fun onRouteFarAway(p0: CharSequence?, p1: Drawable?) {
                L.d(TAG, "onRouteFarAway")
            }

            override fun onRoutePlanYawing(p0: CharSequence?, p1: Drawable?) {
                L.d(TAG, "onRoutePlanYawing")
            }

            override fun onReRouteComplete() {
                L.d(TAG, "onReRouteComplete")
            }

            override fun onArriveDest() {
                L.d(TAG, "onArriveDest")
            }

            override fun onIndoorEnd(p0: Message?) {

            }

            override fun onFinalEnd(p0: Message?) {
                L.d(TAG, "onFinalEnd")
            }

            override fun onVibrate() {
                L.d(TAG, "onVibrate")
            }
        })
        // Runs last in onCreate, after navigation has started and both listeners are registered.
        startARModeByInit()
    }

    override fun onResume() {
        super.onResume()
        mNaviHelper.resume()
    }

    override fun onPause() {
        super.onPause()
        mNaviHelper.pause()
    }

    override fun onDestroy() {
        // The helper quits and TTS stops before the superclass teardown runs.
        mNaviHelper.quit()
        TTSManager.stop()
        super.onDestroy()
    }

    private fun startARModeByInit() {
        // getStringExtra returns null when the extra is absent, so only the exact string "2"
        // starts the permission request.
        if (intent.getStringExtra("extraNaviMode") == "2") {
            XXPermissions.with(this).permission(Manifest.permission.CAMERA).request { _, allGranted ->
                if (allGranted) {
                    // The view is clicked only when every requested permission is granted.
                    // Otherwise nothing happens and no message is shown.
                    findViewById<View>(R.id.ar_entry).performClick()
                }
            }
        }
    }

    private fun startARMode() {
        XXPermissions.with(this).permission(Manifest.permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    mIsArMode = true
                    mBinding.cameraLayout.visibility = View.VISIBLE
                    mBinding.root.findViewById<View>(R.id.relativelayout).visibility = View.GONE
                    // The null check makes the provider request and preview binding happen only
                    // once per activity instance.
                    if (cameraProviderFuture == null) {
                        this@WalkNaviGuideActivity.let { lc ->
                            val future = ProcessCameraProvider.getInstance(lc)
                            future.addListener(
                                {
                                    // The listener runs on the main executor after the future
                                    // completes, so get() returns the ready provider.
                                    val cameraProvider = future.get()
                                    bindPreview(cameraProvider)
                                },
                                ContextCompat.getMainExecutor(lc)
                            )
                            cameraProviderFuture = future
                        }
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    mIsArMode = false
                    // For a permanent denial, the permission settings screen is opened. Otherwise
                    // a short toast asks the user to allow camera access.
                    if (doNotAskAgain) {
                        XXPermissions.startPermissionActivity(this@WalkNaviGuideActivity, permissions)
                    } else {
                        ToastUtils.shortToast("需要开启相机使用权限")
                    }
                }

            })
    }

    private fun bindPreview(cameraProvider: ProcessCameraProvider) {
        val preview = Preview.Builder().build()
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()

        preview.setSurfaceProvider(mBinding.previewView.surfaceProvider)

        // The binding is tied to this activity, so CameraX starts and stops the back-lens preview
        // as the activity's lifecycle changes.
        cameraProvider.bindToLifecycle(this, cameraSelector, preview)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Camera permission result for the navigation SDK's camera/map view
        if (requestCode == 3001) {
            // Only the first entry of grantResults is checked. An empty array, as with a cancelled
            // request, does nothing.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mNaviHelper.startCameraAndSetMapView(this)
            } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                ToastUtils.shortToast("需要开启相机使用权限")
            }
        }
    }

}
