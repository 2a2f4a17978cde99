/*
 * Drives MyRender through a recording GL10 proxy, then checks that the recorded frustum keeps the
 * surface aspect and that three frames leave pushes and pops balanced.
 */
package com.lansatec.intenligenceportal.lbs.navigate.opengl

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import javax.microedition.khronos.opengles.GL10

/** The AR walk screen's arrow layer: its projection and the matrix stack over frames. */
@RunWith(RobolectricTestRunner::class)
class ArrowRenderTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    /**
     * A dynamic proxy implements GL10 with no GL context and logs each call's name and arguments
     * in order. Primitive returns get 0 or false, because a null return for a primitive type would
     * throw.
     */
    private val gl = Proxy.newProxyInstance(GL10::class.java.classLoader, arrayOf(GL10::class.java)) { _, m, args ->
        calls.add(m.name to (args?.toList() ?: emptyList()))
        when (m.returnType) {
            Int::class.javaPrimitiveType -> 0
            Boolean::class.javaPrimitiveType -> false
            else -> null
        }
    } as GL10

    @Test
    fun theFrustumKeepsTheSurfaceAspectAndFramesLeaveTheMatrixStackAsTheyFoundIt() {
        val render = MyRender()
        render.onSurfaceChanged(gl, 1080, 1920)
        // glFrustumf must be called exactly once. Its first four arguments are left, right, bottom
        // and top, so for 1080×1920 the width-to-height ratio must be 0.5625.
        val (l, r, b, t) = calls.single { it.first == "glFrustumf" }.second.map { it as Float }
        assertEquals(1080f / 1920, (r - l) / (t - b), 1e-6f)

        repeat(3) { render.onDrawFrame(gl) }
        val depth = calls.sumOf { (name, _) -> if (name == "glPushMatrix") 1L else if (name == "glPopMatrix") -1L else 0L }
        assertEquals(0L, depth)
    }
}
