/*
 * Draws a rounded rectangle with a blurred outer shadow and, optionally, an equilateral triangle
 * pointing up from its top edge. Styled attributes are read once in init. onMeasure stores the
 * size in mWidth and mHeight, and onDraw rebuilds one shared Path from those fields on every draw.
 * changeOffsetX moves the triangle and schedules a redraw.
 */
package com.lansatec.intenligenceportal.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import com.blankj.utilcode.util.ConvertUtils
import com.lansatec.intenligenceportal.R

import kotlin.math.sqrt

class EliteServiceView @JvmOverloads constructor(context: Context, attrs: AttributeSet?,
                                                 defStyleAttr: Int) : View(context, attrs,
	defStyleAttr) {
	/**
	 * 边框绘制的画笔
	 */
	private val strokePaint: Paint by lazy {
		val paint = Paint()
		paint.isAntiAlias = true
		paint.style = Paint.Style.FILL_AND_STROKE
		paint.strokeWidth = ConvertUtils.dp2px(1F).toFloat()
		paint.color = shadowColor
		// 设置阴影背景
		paint.maskFilter = BlurMaskFilter(shadowHeight, BlurMaskFilter.Blur.OUTER)
		paint
	}
	/**
	 * View的宽度
	 */
	private var mWidth = 0
	/**
	 * View的高度
	 */
	private var mHeight = 0

	var shadowHeight = 15F
	var shadowColor = 0
	/**
	 * 圆角半径
	 */
	private var rectRadius = 0F
	/**
	 * 三角形边长
	 */
	private var triangleLength = 0F
	/**
	 * 三角形高
	 */
	private var triangleHeight = 0F
	/**
	 * 三角形x轴偏移
	 */
	private var triangleOffsetX = 0F
	/**
	 * 是否画三角形
	 */
	private var isDrawTriangle:Boolean = true
	/**
	 * 绘制路径
	 */
	private lateinit var roundRectPath: Path
	constructor(context: Context) : this(context, null)
	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
	init {
		// BlurMaskFilter is not drawn under hardware acceleration, so the view uses a software
		// layer.
		setLayerType(LAYER_TYPE_SOFTWARE, null)
		context.obtainStyledAttributes(attrs,
			R.styleable.EliteServiceView).apply {
			init(this)
			recycle()
		}

	}

	private fun init(typedArray: TypedArray){
		roundRectPath = Path()
		shadowHeight = typedArray.getDimension(R.styleable.EliteServiceView_shadowHeight, 15F)
		shadowColor = typedArray.getColor(R.styleable.EliteServiceView_shadowColor, Color.parseColor("#407EFF"))
		rectRadius = typedArray.getDimension(R.styleable.EliteServiceView_roundRadius, 50F)
		isDrawTriangle = typedArray.getBoolean(R.styleable.EliteServiceView_drawTriangle, true)
		if(isDrawTriangle){
			triangleLength = typedArray.getDimension(R.styleable.EliteServiceView_triangleLength, ConvertUtils.dp2px(20F).toFloat())

			// Height of an equilateral triangle, side × √3 / 2; for example, a 40 px side gives
			// about 34.64 px.
			triangleHeight = (triangleLength * sqrt(3.0) / 2).toFloat()

			triangleOffsetX = typedArray.getDimension(R.styleable.EliteServiceView_triangleOffsetX, ConvertUtils.dp2px(30F).toFloat())
		}else{
			//如果不画三角形，信息归零
			triangleLength = 0F
			triangleHeight = 0F
			triangleOffsetX = 0F
		}
	}
	/**
	 * postInvalidate lets this be called from a thread other than the UI thread.
	 */
	fun changeOffsetX(offset:Float){
		triangleOffsetX = offset
		postInvalidate()
	}

	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		roundRectPath.reset()
		// The shadow margin is left on every side, and the top is pushed down by the triangle
		// height to make room for the triangle; with no triangle, that height is 0.
		roundRectPath.addRoundRect(shadowHeight, triangleHeight + shadowHeight,
			(mWidth - shadowHeight),
			(mHeight - shadowHeight),
			rectRadius, rectRadius, Path.Direction.CW)
		if(isDrawTriangle) {
			//三角形起点不小于阴影宽度
			val drawX = maxOf(triangleOffsetX - x - shadowHeight, shadowHeight)
			// 顶边
			roundRectPath.moveTo(drawX, triangleHeight + shadowHeight)
			roundRectPath.lineTo(drawX + triangleLength / 2, shadowHeight)
			roundRectPath.lineTo(drawX + triangleLength, triangleHeight + shadowHeight)
			roundRectPath.lineTo(drawX, triangleHeight + shadowHeight)
		}
		canvas.drawPath(roundRectPath, strokePaint)
	}

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec)

		//宽度测量，遵照父布局建议
		//获取宽度的测量模式
		val specModeWidth = MeasureSpec.getMode(widthMeasureSpec)
		//父控件/ 上一级控件建议我的宽度
		val specSizeWidth = MeasureSpec.getSize(widthMeasureSpec)
		// For UNSPECIFIED width, mWidth keeps its previous value, which is 0 on the first pass.
		when (specModeWidth) {
			MeasureSpec.EXACTLY -> {//确定模式
				//当前控件的宽度 = 父控件建议宽度
				mWidth = specSizeWidth
			}
			MeasureSpec.AT_MOST -> { //最大模式(上限约束)
				mWidth = ConvertUtils.dp2px(354F)
			}
		}

		//测量高度
		val specModeHeight = MeasureSpec.getMode(heightMeasureSpec)
		val specSizeHeight = MeasureSpec.getSize(heightMeasureSpec)
		// Wrap-content and unspecified heights both fall back to a fixed 200 dp.
		when(specModeHeight){
			MeasureSpec.EXACTLY->{//确定模式
				//如果爹给的是确定值。我就用确定値
				mHeight = specSizeHeight
			}
			MeasureSpec.AT_MOST->{
				//最大模式: 如果你是包裹内容，我给你一个上线值，最大不超过该值
				mHeight = ConvertUtils.dp2px(200F)
			}
			MeasureSpec.UNSPECIFIED->{
				mHeight = ConvertUtils.dp2px(200F)
			}
		}
		//设置测量后的宽高
		setMeasuredDimension(mWidth, mHeight)
	}
}
