/*
 * Builds flat shapes on the z = 0 plane and draws them with the fixed-function GL10 pipeline. Each
 * draw method packs its coordinates into a direct, native-order FloatBuffer through
 * floatArray2Buffer, points the vertex array at that buffer and issues one glDrawArrays call.
 * GL_VERTEX_ARRAY must already be enabled, which AbstractRender does in onSurfaceCreated. A new
 * buffer is allocated on every draw call.
 */
package com.lansatec.intenligenceportal.lbs.navigate.opengl

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.nio.ShortBuffer
import javax.microedition.khronos.opengles.GL10
import kotlin.math.cos
import kotlin.math.sin

object BufferUtil {
    //画一个箭头
    fun drawArrow(gl10: GL10) {
        //顶点的坐标
        val vert = floatArrayOf(
            -0.5f, -0.5f, 0.0f,
            0.0f, 0.0f, 0.0f,
            0.0f, 0.5f, 0.0f,
            0.5f, -0.5f, 0.0f
        )
        // 指定顶点坐标
        gl10.glVertexPointer(3, GL10.GL_FLOAT, 0, floatArray2Buffer(vert))
        // 用三角形绘制这个图案
        gl10.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, vert.size / 3)
    }

    /**
     * As a triangle strip, these six vertices give four triangles, each made from three
     * consecutive vertices.
     */
    fun drawDoubleArrow(gl10: GL10) {
        //顶点的坐标
        val vert = floatArrayOf(
            -0.5f, 0f, 0.0f,
            -0.5f, -0.5f, 0f,
            0.0f, 0.5f, 0.0f,
            0.0f, 0f, 0f,
            0.5f, 0.0f, 0f,
            0.5f, -0.5f, 0.0f
        )
        // 指定顶点坐标
        gl10.glVertexPointer(3, GL10.GL_FLOAT, 0, floatArray2Buffer(vert))
        // 用三角形绘制这个图案
        gl10.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, vert.size / 3)
    }

    //画一个圆
    fun drawCircle(gl10: GL10, r: Float, slice: Int) {
        val vertsList = ArrayList<Float>()
        //圆形的角度
        val radians = 2 * Math.PI / slice
        // The angle steps by 2π/slice, so slice 4 puts vertices at 0°, 90°, 180° and 270°. Fanning
        // from the first vertex fills the regular slice-sided polygon inside radius r. A slice of
        // 0 runs no pass and draws nothing.
        for (i in 0 until slice) {
            val angle = radians * i
            val x = r * cos(angle).toFloat()
            val y = r * sin(angle).toFloat()
            vertsList.add(x)
            vertsList.add(y)
            vertsList.add(0f)
        }
        // 指定顶点坐标
        gl10.glVertexPointer(3, GL10.GL_FLOAT, 0, list2ByteBuffer(vertsList))
        // 用三角形绘制这个图案
        gl10.glDrawArrays(GL10.GL_TRIANGLE_FAN, 0, vertsList.size / 3)
    }

    private fun list2ByteBuffer(vertsList: List<Float>): FloatBuffer {
        val floats = FloatArray(vertsList.size)
        for (i in floats.indices) {
            floats[i] = vertsList[i]
        }
        return floatArray2Buffer(floats)
    }

    //将float顶点数组转换为floatBuffer，因为float占4个字节，所以要*4
    private fun floatArray2Buffer(a: FloatArray): FloatBuffer {
        // Each float takes 4 bytes. Native byte order lets GL read the raw memory, and the
        // position is rewound to 0 so GL reads from the first vertex.
        val mbb: ByteBuffer = ByteBuffer.allocateDirect(a.size * 4)
        mbb.order(ByteOrder.nativeOrder())
        val mfb: FloatBuffer = mbb.asFloatBuffer()
        mfb.put(a)
        mfb.position(0)
        return mfb
    }

    //将short顶点数组转换为shortBuffer
    private fun shotArray2Buffer(a: ShortArray): ShortBuffer {
        // Uses the same steps as floatArray2Buffer, with 2 bytes per short.
        val mbb: ByteBuffer = ByteBuffer.allocateDirect(a.size * 2)
        mbb.order(ByteOrder.nativeOrder())
        val msb: ShortBuffer = mbb.asShortBuffer()
        msb.put(a)
        msb.position(0)
        return msb
    }
}
