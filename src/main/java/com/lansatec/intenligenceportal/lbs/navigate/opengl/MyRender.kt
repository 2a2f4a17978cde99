/*
 * Draws a column of ten double-arrow shapes each frame, stacked upward one unit apart. The camera
 * sits at z = 5 and looks toward (0, 1.5, 0), and the view is rotated by the inherited xRotate,
 * yRotate and zRotate angles in degrees, applied in that order. The projection and the enabled
 * vertex array come from AbstractRender, and the geometry comes from BufferUtil.
 */
package com.lansatec.intenligenceportal.lbs.navigate.opengl

import android.opengl.GLU
import javax.microedition.khronos.opengles.GL10

class MyRender : AbstractRender() {
    override fun onDrawFrame(gl10: GL10) {
        // 在XFrame绘制一个画面时，都会调用这个方法。里面全是绘制逻辑，只要动态改变传入的gl实例的属性，就动态实现了动画效果
        gl10.glClear(GL10.GL_COLOR_BUFFER_BIT or GL10.GL_DEPTH_BUFFER_BIT)
        /* 4个参数分别是RGBA，即红、绿、蓝、阿尔法，也就是透明度 */
        gl10.glColor4f(0.25f, 0.49f, 1.0f, 1.0f)
        // 告诉系统，对模型试图的操作从这里开始
        gl10.glMatrixMode(GL10.GL_MODELVIEW)
        // 重置当前的模型试图矩阵
        gl10.glLoadIdentity()
        // 定义一个3D观察点
        GLU.gluLookAt(gl10, 0f, 0.0f, 5.0f, 0.0f, 1.5f, 0.0f, 0.0f, 1.0f, 0.0f)

        // 重在实现动画的地方，每当界面要更新时，就会调用这个onDraw（）方法，如果在这里让参数们不断变化，那么就能实现动画
        gl10.glRotatef(xRotate, 1f, 0.0f, 0.0f)
        gl10.glRotatef(yRotate, 0.0f, 1f, 0.0f)
        gl10.glRotatef(zRotate, 0.0f, 0.0f, 1f)

        // 绘制图形
        DrawnFront(gl10, 10).draw()
    }

    /**
     * Each shape is drawn before the translate, so the first sits at the rotated origin and the
     * k-th at y = k − 1. A times of 10 covers y 0..9.
     */
    class DrawnFront(private val gl10: GL10, var times: Int) {
        fun draw() {
            var i = 0;
            while (i < times) {
                i++
                BufferUtil.drawDoubleArrow(gl10)
                // Each pass pushes one matrix; the pops after the loop take them all off again.
                gl10.glPushMatrix()
                // 每绘制完一个图形后将原点沿y轴正方向移动
                gl10.glTranslatef(0f, 1f, 0f)
            }
            // The first push saved the matrix from before the loop, so popping times matrices
            // returns the modelview to that state.
            repeat(times) { gl10.glPopMatrix() }
        }
    }
}
