/*
 * Runs walking navigation between the "start" and "end" intent extras, with an optional AR mode.
 * In AR mode a rear-camera preview shows behind a transparent GL surface, and MyRender turns its
 * drawing to point toward the end of the current route link. A successful route calculation starts
 * GPS navigation and caches the path steps. onLocationChange then works out the target bearing,
 * and onSensorChanged combines it with the device heading to set the render rotation. Entering AR
 * always goes through a camera permission request, and it can start at launch or again after a
 * return from the settings page.
 */
package com.lansatec.intenligenceportal.lbs.navigate.amap

import android.content.Intent
import android.graphics.PixelFormat
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.amap.api.navi.AMapNaviView
import com.amap.api.navi.enums.NaviType
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.AMapNaviLocation
import com.amap.api.navi.model.AMapNaviStep
import com.amap.api.navi.model.NaviLatLng
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.databinding.ActivityAmapWalkNaviBinding
import com.lansatec.intenligenceportal.dialog.WarnFragmentDialog
import com.lansatec.intenligenceportal.lbs.navigate.opengl.MyRender
import com.google.common.util.concurrent.ListenableFuture
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * 高德地图步行导航页面
 */
class AMapWalkNaviActivity : AMapBaseNaviActivity(), SensorEventListener {

    /**
     * Steps of the calculated path, empty until onCalculateRouteSuccess; both AR callbacks skip
     * their work while it is empty.
     */
    private var mAllSteps: List<AMapNaviStep> = arrayListOf()
    /**
     * Set from every location update; the sensor callback checks it against mAllSteps before
     * redrawing.
     */
    private var mCurStepIndex = 0

    /**
     * Becomes true only in the camera-granted callback and false on toggle-off or denial; it gates
     * both AR callbacks.
     */
    private var mIsArMode = false
    private lateinit var mBinding: ActivityAmapWalkNaviBinding
    private lateinit var glSurfaceView: GLSurfaceView
    private lateinit var render: MyRender

    /**
     * Non-null once the camera provider has been requested, so later AR entries reuse the bound
     * preview instead of binding again.
     */
    private var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>? = null
    /**
     * Bearing in degrees from calcDirection, in the range -180 to 180; it stays 0 until the first
     * AR location update.
     */
    private var targetDirection = 0.0
    private lateinit var mSensorManager: SensorManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetched here so that onResume can register the orientation listener.
        mSensorManager = getSystemService(SENSOR_SERVICE) as SensorManager

        mBinding = ActivityAmapWalkNaviBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mAMapNaviView = mBinding.naviView
        mAMapNaviView.onCreate(savedInstanceState)
        mAMapNaviView.setAMapNaviViewListener(this)
        // Normal mode is north-up; entering AR switches to car-up, and leaving AR restores
        // north-up.
        mAMapNaviView.naviMode = AMapNaviView.NORTH_UP_MODE
        try {
            // Stops any running session before a new walk route is requested; a route is requested
            // again in onInitNaviSuccess.
            mAMapNavi.stopNavi()
            val start: NaviLatLng? = intent?.getParcelableExtra("start")
            val end: NaviLatLng? = intent?.getParcelableExtra("end")
            mAMapNavi.calculateWalkRoute(start, end)
        } catch (e: Exception) {
        }

        // ar
        render = MyRender()
        // Draws on top with 8-bit RGBA, 16 depth bits and a transparent format, so the camera
        // preview shows through; a frame is drawn only when the sensor callback calls
        // requestRender.
        glSurfaceView = mBinding.glSurfaceView.apply {
            setZOrderOnTop(true)
            setEGLConfigChooser(8, 8, 8, 8, 16, 0)
            setZOrderMediaOverlay(true)
            setRenderer(render)
            renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
            holder.setFormat(PixelFormat.TRANSPARENT)
        }
        // Entering AR goes through the permission request in startARMode. Leaving AR restores the
        // icon, hides the camera layout and returns to north-up, but the camera binding stays.
        mBinding.imModeSwitch.setOnClickListener {
            if (!mIsArMode) {
                startARMode()
            } else {
                mBinding.imModeSwitch.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.wsdk_ar_entry_bg
                    )
                )
                mBinding.cameraLayout.visibility = View.GONE
                mIsArMode = false
                mAMapNaviView.naviMode = AMapNaviView.NORTH_UP_MODE
            }
        }

        // Runs after the switch listener is set, because the AR launch path works by clicking that
        // switch.
        startARModeByInit()  // 根据导航模式初始化ar导航
    }

    override fun onResume() {
        super.onResume()
        // Orientation values are azimuth, pitch and roll in degrees, read as values[0..2] in
        // onSensorChanged.
        val defaultSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION)
        mSensorManager.registerListener(this, defaultSensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    override fun onPause() {
        // Unregistered before pausing, so no sensor updates or redraws happen while the activity
        // is in the background.
        mSensorManager.unregisterListener(this)
        super.onPause()
    }

    private fun startARModeByInit() {
        // 判断导航模式，如果是AR导航则自动开启AR导航
        val arMode = intent.getIntExtra("extraNaviMode", 1)
        // extraNaviMode defaults to 1, and only 2 starts AR at launch. The click then asks for the
        // permission again through startARMode, and because mIsArMode is still false it enters AR.
        if (arMode == 2) {
            XXPermissions.with(this).permission(Permission.CAMERA).request{ _, allGranted ->
                if (allGranted) {
                    val switchBtn = findViewById<View>(R.id.imModeSwitch)
                    switchBtn.performClick()
                }
            }
        }
    }

    override fun onInitNaviSuccess() {
        val start: NaviLatLng? = intent?.getParcelableExtra("start")
        val end: NaviLatLng? = intent?.getParcelableExtra("end")
        mAMapNavi.calculateWalkRoute(start, end)
    }

    override fun onCalculateRouteSuccess(aMapCalcRouteResult: AMapCalcRouteResult) {
        mAMapNavi.apply {
            startNavi(NaviType.GPS)
            // Steps are cached only after navigation has started; until then the AR callbacks do
            // nothing.
            mAllSteps = naviPath.steps
        }
    }

    override fun onLocationChange(aLocation: AMapNaviLocation) {
        // The step index is updated on every fix, but the target bearing is worked out only in AR
        // mode.
        mCurStepIndex = aLocation.curStepIndex
        if (mIsArMode && mAllSteps.isNotEmpty() && mAllSteps.size > mCurStepIndex) {
            val linkIndex = aLocation.curLinkIndex
            val bearing: Float = aLocation.bearing
            val naviLatLng: NaviLatLng = aLocation.coord
            val link = mAllSteps[mCurStepIndex].links[linkIndex]
            // The target is the last coordinate of the current link. For example, from (0, 0) to
            // (0, 1) calcDirection gives atan2(sin 1°, 0) = 90, which is due east.
            val tarCoord = link.coords.last()
            targetDirection = calcDirection(naviLatLng, tarCoord)
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ORIENTATION) {
            if (mAllSteps.isNotEmpty() && mIsArMode && mAllSteps.size > mCurStepIndex) {
                val bearing = event.values[0]
                render.xRotate = event.values[1]
                render.yRotate = event.values[2]
                // The model is turned by the difference between the device heading and the target.
                // For example, target 90 and heading 30 give zRotate -60; pitch and roll feed the
                // x and y rotations.
                render.zRotate = -(targetDirection - bearing).toFloat()
                glSurfaceView.requestRender()
            }
        }
    }

    private fun startARMode() {
        XXPermissions.with(this).permission(Permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // AR state and car-up mode are set only once permission is granted.
                    mIsArMode = true
                    mAMapNaviView.naviMode = AMapNaviView.CAR_UP_MODE

                    mBinding.cameraLayout.setVisibility(View.VISIBLE)
                    mBinding.imModeSwitch.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@AMapWalkNaviActivity,
                            R.drawable.wsdk_normal_entry_bg
                        )
                    )
                    // The provider is requested only on the first grant. Its listener runs on the
                    // main executor and binds the preview once the future completes.
                    if (cameraProviderFuture == null) {
                        val dropCameraFuture: ListenableFuture<ProcessCameraProvider> =
                            ProcessCameraProvider.getInstance(this@AMapWalkNaviActivity)
                        dropCameraFuture.addListener({
                            val cameraProvider: ProcessCameraProvider = dropCameraFuture.get()
                            bindPreview(cameraProvider)
                        }, ContextCompat.getMainExecutor(this@AMapWalkNaviActivity))
                        cameraProviderFuture = dropCameraFuture
                    }
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    mIsArMode = false
                    // If the user chose never to be asked again, a dialog offers the settings
                    // page; otherwise only a toast is shown.
                    if (never) {
                        showCameraPermissionReason(permissions)
                    } else {
                        Toast.makeText(this@AMapWalkNaviActivity, "需要开启相机使用权限", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            })
    }

    private fun bindPreview(cameraProvider: ProcessCameraProvider) {
        val preview: Preview = Preview.Builder()
            .build()
        val cameraSelector: CameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()
        preview.setSurfaceProvider(mBinding.previewView.surfaceProvider)
        // Binding to this activity's lifecycle lets CameraX start and stop the back-camera preview
        // together with the activity.
        cameraProvider.bindToLifecycle(this, cameraSelector, preview)
    }

    /**
     * Returns the initial bearing from A to B in degrees, using atan2 of cos(latB)·sin(Δlng) and
     * the northward component, so the result lies between -180 and 180. When A equals B the
     * result is 0.
     */
    private fun calcDirection(latLngA: NaviLatLng, latLngB: NaviLatLng): Double {
        val latA = latLngA.getLatitude()
        val lngA = latLngA.getLongitude()
        val latB = latLngB.getLatitude()
        val lngB = latLngB.getLongitude()
        val radPA = latA * PI / 180.0
        val radPB = latB * PI / 180.0
        // Worked example: A (0, 0) to B (1, 0) gives atan2(0, sin 1°) = 0, which is due north.
        return atan2(
            cos(radPB) * sin((lngB * PI / 180.0) - (lngA * PI / 180.0)),
            cos(radPA) * sin(radPB) - sin(radPA) * cos(radPB) * cos((lngB * PI / 180.0) - (lngA * PI / 180.0))
        ) * 180 / PI
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    private fun showCameraPermissionReason(permissions: List<String>) {
        val dialog = WarnFragmentDialog()
        dialog.apply {
            setContent("AR导航需要使用相机权限，是否进入设置页面授予相机权限？")
            setLeftBtn("下次再说")
            setLeftBtnColor(R.color.colorGray)
            setOnRightClickListener {
                // The right button opens the app's permission settings; the result comes back
                // through onActivityResult.
                XXPermissions.startPermissionActivity(this@AMapWalkNaviActivity, permissions)
            }
        }
        dialog.show(supportFragmentManager, "WarnFragmentDialog")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 从系统设置界面返回时，判断是否打开相机权限
        if (requestCode == XXPermissions.REQUEST_CODE) {
            // AR is started again only if the camera permission was granted in settings; otherwise
            // nothing happens.
            if (XXPermissions.isGranted(this, Permission.CAMERA)) {
                startARMode()
            }
        }
    }

}
