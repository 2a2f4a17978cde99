package com.lansatec.intenligenceportal.lbs.navigate.opengl

import android.opengl.GLSurfaceView
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

abstract class AbstractRender : GLSurfaceView.Renderer {

    /**
     * 需要注意的是：如果有一部分内容是不需要动的，就是写死的，那么可以放在这里。
     * 如果有部分内容是需要动的，把那部分单独出来
     */
    override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
        // 设置画布的颜色
        gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f)
        // 允许设置顶点
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY)
        // Depth testing needs the depth buffer cleared each frame, which subclasses must do in
        // onDrawFrame alongside the color buffer.
        gl.glEnable(GL10.GL_DEPTH_TEST)
    }

    override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {
        gl.glViewport(0, 0, width, height)
        // The frustum keeps the surface's aspect, e.g. 1080x1920 gives ratio 0.5625 so x spans
        // -1.125..1.125 while y spans -2..2; a zero height would divide to infinity.
        val ratio = width.toFloat() / height
        gl.glMatrixMode(GL10.GL_PROJECTION)
        gl.glLoadIdentity()
        // Near plane is 3 and far plane 50, so geometry closer than 3 units to the eye is clipped.
        gl.glFrustumf(-2 * ratio, 2 * ratio, -2f, 2f, 3f, 50f)
    }

    abstract override fun onDrawFrame(gl: GL10)
    /**
     * Rotation angles in degrees, read by subclasses on every frame.
     */
    var xRotate = 0f
    var yRotate = 0f
    var zRotate = 0f
}
