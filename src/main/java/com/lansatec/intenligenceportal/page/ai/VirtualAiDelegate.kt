/*
 * Drives a draggable avatar image that shows a speaking or silent drawable as TTS playback starts
 * and stops, and that snaps back inside screen bounds after a drag. onCreate must run first: it
 * sets the lateinit imageView, reads the screen and view sizes, and installs the touch listener
 * that uses them. beginAct and stopAct start and stop speech through TTSManager. onDestroy stops
 * playback and detaches the listener.
 */
package com.lansatec.intenligenceportal.page.ai

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.tts.PlayStateListener
import com.lansatec.intenligenceportal.tts.TTSManager
import com.lansatec.lib.basekit.utils.ImageLoad
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs

class VirtualAiDelegate {

    /** activity onCreate */
    fun onCreate(
        context: AppCompatActivity, imageView: ImageView, topViewHeight: Int, bottomHeight: Int
    ) {
        this.imageView = imageView
        ImageLoad.loadImage(R.drawable.shutup, imageView)
        // Each callback launches in the activity's lifecycleScope and switches to
        // Dispatchers.Main, so the image swap runs on the UI thread whatever thread reports the
        // playback state.
        TTSManager.setPlayStateListener(object : PlayStateListener {
            override fun onStart() {
                context.lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        ImageLoad.loadImage(R.drawable.speak, imageView)
                    }
                }
            }

            override fun onStopped() {
                context.lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        ImageLoad.loadImage(R.drawable.shutup, imageView)
                    }
                }
            }
        })
        this.bottomViewHeight = bottomHeight.toFloat()
        //1.获取屏幕的宽高
        screenWidth = ScreenUtils.getAppScreenWidth()
        screenHeight = ScreenUtils.getAppScreenHeight()
        //2. 获取控件的宽高
        val measureViewHW = SizeUtils.measureView(imageView)
        viewWidth = measureViewHW[0].toFloat()
        viewHeight = measureViewHW[1].toFloat()

        // The minimum movement, in pixels, that turns a press into a drag.
        scaledTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
        //3. 给控件设置一个触摸移动事件
        imageView.setOnTouchListener { view, event ->
            val x = event.rawX
            val y = event.rawY
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    //1、记录按下的x和y
                    lastX = x
                    lastY = y
                    //2、先视为点击，移动超过阈值后取消
                    activeGlTextureViewClick = true
                    //3、清除上一次的动画
                    animatorX = null
                    animatorY = null
                }
                MotionEvent.ACTION_MOVE -> {
                    // Offsets are measured from the previous event, and lastX/lastY are updated
                    // afterwards, so translation grows step by step along the drag.
                    val offsetX = x - lastX
                    val offsetY = y - lastY
                    if (abs(offsetX) > scaledTouchSlop || abs(offsetY) > scaledTouchSlop) {
                        //移动超过阈值，不再视为点击
                        activeGlTextureViewClick = false
                    }
                    //4、修改X和Y
                    view.translationX = view.translationX + offsetX
                    view.translationY = view.translationY + offsetY
                    lastX = x
                    lastY = y
                }
                MotionEvent.ACTION_UP -> {
                    //5、判断点击事件是否被拦截，进行点击事件回调
                    if (activeGlTextureViewClick) {
                        view.performClick()
                    }
                    activeGlTextureViewClick = false
                    //6、回弹： y轴不能超出屏幕
                    var needAnim = false
                    //控件在屏幕上的X和Y坐标
                    var newX = x - event.x
                    var newY = y - event.y
                    // x轴向左靠齐，间隙
                    if (newX < 0 - viewWidth / 3) {
                        newX = 0 - viewWidth / 3
                        needAnim = true
                    } else if (newX > screenWidth - viewWidth * 2 / 3) {
                        // x轴向右靠齐，间隙
                        newX = screenWidth - viewWidth * 2 / 3
                        needAnim = true
                    }
                    // Vertical limits run from topViewHeight down to the screen height minus
                    // bottomHeight and the status bar. With 2000, 200 and 60, the lowest top edge
                    // is 1740.
                    if (newY < topViewHeight) {
                        newY = topViewHeight.toFloat()
                        needAnim = true
                    } else if (newY > screenHeight - bottomHeight - BarUtils.getStatusBarHeight()) {
                        newY = (screenHeight - bottomHeight - BarUtils.getStatusBarHeight()).toFloat()
                        needAnim = true
                    }
                    // The view animates only when a limit was crossed; otherwise it stays where it
                    // was dropped.
                    if (needAnim) {
                        //Y、X轴回弹到的目标位置
                        animatorY = ObjectAnimator.ofFloat(imageView, "y", newY)
                        animatorX = ObjectAnimator.ofFloat(imageView, "x", newX)
                        startAnimator()
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    activeGlTextureViewClick = false
                }
            }
            // Returning true consumes every event, so this listener receives MOVE and UP, and taps
            // are delivered through performClick instead.
            true
        }
    }

    /** activity onResume */
    fun onResume() {
    }

    /** activity onPause */
    fun onPause() {
    }

    /** activity onStop */
    fun onStop() {
    }

    /** activity onDestroy */
    fun onDestroy() {
        // Clearing the listener stops TTSManager from keeping callbacks that reference this
        // activity and imageView.
        TTSManager.stop()
        TTSManager.setPlayStateListener(null)
    }

    /**
     * Stopping playback and cancelling the previous job before launching keeps one speech request
     * running per delegate.
     */
    fun beginAct(scope: CoroutineScope, txt: String) {
        TTSManager.stop()
        speakJob?.cancel()
        speakJob = scope.launch {
            TTSManager.text2Audio(scope, txt, false)
        }
    }

    fun stopAct() {
        TTSManager.stop()
        speakJob?.cancel()
    }

    /** 虚拟形象对象 */
    private lateinit var imageView: ImageView
    private var speakJob: Job? = null

    /** 上次触摸位置 */
    private var lastX = 0f
    private var lastY = 0f

    /** 按住判断是否点击 */
    private var activeGlTextureViewClick = false//初始为false
    private var scaledTouchSlop = 0

    /** 屏幕宽高 */
    private var screenWidth = 0
    private var screenHeight = 0

    /** 虚拟控件宽高 */
    private var viewWidth = 0f
    private var viewHeight = 0f

    /** 底部控件高度 */
    private var bottomViewHeight = 0f

    /** 动画时间 */
    private var animatorTime = 200L

    /** 虚拟形象动画对象 */
    private var animatorSet: AnimatorSet? = null
    private var animatorX: ObjectAnimator? = null
    private var animatorY: ObjectAnimator? = null

    /** 开启动画 */
    private fun startAnimator() {
        // The X and Y animators play together over animatorTime (200 ms).
        animatorSet = AnimatorSet()
        animatorSet?.run {
            playTogether(animatorX, animatorY)
            duration = animatorTime
            start()
        }
    }
}
