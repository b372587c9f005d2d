/*
 * Draws a vertical wheel of strings with the committed selection curIndex in the centre, and
 * changes it by drag, fling or tap. During a gesture or Scroller animation, scrollOffset holds the
 * pixel shift and updateIndexOffset turns it into whole rows in indexOffset. onDraw places each
 * row at curIndex - indexOffset plus the leftover pixels. settle() rounds to the nearest row,
 * folds the shift into curIndex and zeroes every offset, so each new drag or animation starts at
 * 0. onMeasure fills itemTextHeight, visibleHeight and the centre that drawing and touch handling
 * rely on.
 */
package com.solvalin.videoextract.tools.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.Scroller
import androidx.core.content.ContextCompat

import com.solvalin.videoextract.R

import kotlin.math.abs

class EasyPickerView @SuppressLint("ResourceAsColor") @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {
    var curIndex: kotlin.Int = 0
    /**
     * Whole rows passed in the current gesture or animation; positive when the content moved down,
     * which selects earlier items.
     */
    private var indexOffset: kotlin.Int = 0
    private val dataList: java.util.ArrayList<kotlin.String>? = java.util.ArrayList<kotlin.String>()

    /**
     * Widest item text in pixels; setDataList only ever raises it, so the width fits the widest
     * string set so far.
     */
    private var maxItemWidth: kotlin.Float = 0f
    private var textSize: kotlin.Int = 16
    private var itemSpacing: kotlin.Int = 0
    private var widthScale: kotlin.Float = 1f
    private var fadeRatio: kotlin.Float = 0.4f
    private var visibleCount: kotlin.Int = 0
    /**
     * Font line height (bottom - top), filled in onMeasure; one row is this plus itemSpacing.
     */
    private var itemTextHeight: kotlin.Int = 0
    private var recycleMode: Boolean = false
    private var visibleHeight: kotlin.Int = 0
    private var measuredWidth: kotlin.Int = 0

    private var textPaint: TextPaint? = null
    private var fontMetrics: Paint.FontMetrics? = null
    private var velocityTracker: VelocityTracker? = null
    private var scroller: Scroller? = null

    private var touchSlop: kotlin.Int = 0
    private var maxFlingVelocity: kotlin.Int = 0
    private var minFlingVelocity: kotlin.Int = 0
    private var touchDownY: kotlin.Float = 0f
    private var scrollOffset: kotlin.Float = 0f
    /**
     * scrollOffset at the moment a fling starts; computeScroll adds the Scroller's Y, which starts
     * at 0.
     */
    private var flingStartOffset: kotlin.Float = 0f
    /**
     * Middle of the measured view, set in onMeasure; rows and the tap zones are placed around it.
     */
    private var centerY: kotlin.Int = 0
    private var centerX: kotlin.Int = 0

    /**
     * Becomes true once a move passes touchSlop and stays true until up or cancel; a release
     * without it counts as a tap.
     */
    private var dragging: Boolean = false


    init {

        val typedArray =
            context.getTheme().obtainStyledAttributes(attrs, R.styleable.EasyPickerView, defStyleAttr, 0)
        // Attributes are read by index into the EasyPickerView styleable; defaults are 24sp text,
        // 20dp spacing, width scale 1, fade 0.4, no recycling and 3 visible rows.
        textSize = typedArray.getDimensionPixelSize(
            6,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                24f, getResources().getDisplayMetrics()
            ).toInt()
        )
        val textColor =
            typedArray.getColor(2, ContextCompat.getColor(context, R.color.picker_text))
        itemSpacing = typedArray.getDimensionPixelSize(
            5,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f, getResources().getDisplayMetrics()
            ).toInt()
        )
        widthScale = typedArray.getFloat(3, 1f)
        fadeRatio = typedArray.getFloat(
            4,
            0.4f
        )
        recycleMode = typedArray.getBoolean(1, false)
        visibleCount = typedArray.getInteger(0, 3)

        typedArray.recycle()

        textPaint = TextPaint()
        textPaint!!.setColor(textColor)
        textPaint!!.setTextSize(textSize.toFloat())
        textPaint!!.setAntiAlias(true)

        // Metrics are taken once at the constructed text size and later give the row height in
        // onMeasure.
        fontMetrics = textPaint!!.getFontMetrics()

        scroller = Scroller(context)
        minFlingVelocity = ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity()
        maxFlingVelocity = ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity()
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop()
    }

    /**
     * 结束滑动并进行偏移补正
     */
    private fun settle() {
        // Kotlin % keeps the sign of scrollOffset and indexOffset was truncated toward zero, so a
        // remainder past half a row adds one more row: with 100px rows and scrollOffset 260,
        // indexOffset 2 becomes 3.
        val over = scrollOffset % (itemTextHeight + itemSpacing) // 未满一项的偏移
        if (over > 0.5f * (itemTextHeight + itemSpacing)) {
            indexOffset++
        } else if (over < -0.5f * (itemTextHeight + itemSpacing)) {
            indexOffset--
        }
        // After the shift is committed, all offsets are zeroed, so drawing snaps back to the row
        // grid.
        curIndex = (wrapIndex(-indexOffset))
        scrollOffset = (0f)
        indexOffset = (0)
        flingStartOffset = (0f)
        postInvalidate()
    }

    /**
     * Returns curIndex plus offset, wrapped in recycle mode and clamped otherwise: for 5 items, -1
     * gives 4 and -2 gives 3 when recycling, while both give 0 without recycling.
     */
    private fun wrapIndex(offset: kotlin.Int): kotlin.Int {
        var cur = curIndex + offset
        if (recycleMode) {
            if (cur < 0) {
                cur = (cur + 1) % dataList!!.size
                cur = cur + dataList!!.size - 1
            } else if (cur > dataList!!.size - 1) {
                cur %= dataList!!.size
            }
        } else {
            if (cur < 0) {
                cur = 0
            } else if (cur > dataList!!.size - 1) {
                cur = dataList!!.size - 1
            }
        }
        return cur
    }


    /**
     * index is an offset from the current item, as the taps pass -1 and 1. A running animation is
     * stopped and settled, then the Scroller runs the pixel distance over 500 ms.
     */
    fun scrollToIndex(index: kotlin.Int) {
        val target = wrapIndex(index)
        if (target < 0 || target >= dataList!!.size || curIndex == target) {
            return
        }
        if (!scroller!!.isFinished) {
            scroller!!.forceFinished(true)
        }
        settle()
        val delta: kotlin.Int = curIndex - target
        val totalDistance = dataList!!.size * (itemTextHeight + itemSpacing)
        val travelDistance = abs(delta) * (itemTextHeight + itemSpacing)
        val remainDistance = totalDistance - travelDistance
        var finalDistance = 0
        if (recycleMode) {
            // 循环模式下选择较短的滚动方向
            finalDistance = if (delta > 0) {
                // Example: with 10 rows of 100px, curIndex 1 and target 9, delta is -8, travel 800
                // and remain 200, so it scrolls +200 and wraps 1 back through 0 to 9.
                if (travelDistance < remainDistance) {
                    travelDistance
                } else {
                    -remainDistance
                }
            } else {
                if (travelDistance < remainDistance) {
                    -travelDistance
                } else {
                    remainDistance
                }
            }
        } else {
            finalDistance = delta * (itemTextHeight + itemSpacing)
        }
        scroller!!.startScroll(0, 0, 0, finalDistance, 500)
        invalidate()
    }

    /**
     * 此方法在View重绘时 invalidate() 中被调用
     */
    override fun computeScroll() {
        // Each redraw while the Scroller runs moves scrollOffset on from flingStartOffset; a
        // finished Scroller hands over to settle.
        if (scroller!!.computeScrollOffset()) {
            scrollOffset = flingStartOffset + scroller!!.getCurrY()
            if (!scroller!!.isFinished()) {
                updateIndexOffset()
            } else {
                settle()
            }
        }
    }

    /**
     * Rows passed truncate toward zero, so 260px with 100px rows is 2; outside recycle mode an
     * offset that would leave the list calls settle instead of being stored.
     */
    private fun updateIndexOffset() {
        val indexOffset: kotlin.Int =
            (scrollOffset / (itemTextHeight + itemSpacing)).toInt() // 已滑过几项
        if (recycleMode || (curIndex - indexOffset >= 0 && curIndex - indexOffset < dataList!!.size)) {
            if (this.indexOffset != indexOffset) {
                this.indexOffset = (indexOffset)
            }
            postInvalidate()
        } else {
            settle()
        }
    }


    private fun getScrollYVelocity(): kotlin.Int {
        // Units of 1000 give pixels per second, capped at the maximum fling velocity.
        velocityTracker!!.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
        return velocityTracker!!.getYVelocity().toInt()
    }

    public override fun onDraw(canvas: Canvas) {
        if (dataList == null || dataList!!.size <= 0) {
            return
        }
        canvas.clipRect(
            centerX - measuredWidth / 2, centerY - visibleHeight / 2,
            centerX + measuredWidth / 2, centerY + visibleHeight / 2
        )
        val dataSize = dataList!!.size
        val itemHeight = itemTextHeight + itemSpacing
        // One extra row is drawn on each side so that rows sliding in are visible; with 3 visible
        // rows, i runs from -2 to 2.
        val halfCnt = visibleCount / 2 + 1
        for (i in -halfCnt..halfCnt) {
            var curPos = curIndex - indexOffset + i
            if (recycleMode) {
                if (curPos < 0) {
                    curPos = curPos + 1
                    curPos = curPos % dataList!!.size + dataList!!.size - 1
                } else if (curPos > dataList!!.size - 1) {
                    curPos %= dataList!!.size
                }
            }
            // With fadeRatio 0.4, alpha is 255 in the centre, 153 one row away and 51 two rows
            // away.
            val ratio: kotlin.Float = (1 - fadeRatio * abs(i))
            textPaint!!.setAlpha((255 * ratio).toInt())
            textPaint!!.setTextSize(textSize.toFloat())
            // Outside recycle mode, positions past either end stay empty.
            if (curPos in 0..<dataSize) {
                // The whole rows are already in curPos through indexOffset, so only the remainder
                // of scrollOffset under one row shifts the slot.
                val y: kotlin.Int = centerY + (i * itemHeight + (scrollOffset % itemHeight).toInt())
                val textMetrics: Paint.FontMetrics = textPaint!!.getFontMetrics()
                val content: kotlin.String = dataList!!.get(curPos)
                val contentWidth: kotlin.Float = textPaint!!.measureText(content)
                // Subtracting half of ascent + descent centres the text vertically on y.
                canvas.drawText(
                    content, centerX - contentWidth / 2,
                    y - (textMetrics.ascent + textMetrics.descent) / 2, textPaint!!
                )
            }
        }
    }

    protected override fun onMeasure(widthMeasureSpec: kotlin.Int, heightMeasureSpec: kotlin.Int) {
        val modeWidth: kotlin.Int = MeasureSpec.getMode(widthMeasureSpec)
        var width: kotlin.Int = MeasureSpec.getSize(widthMeasureSpec)
        // When the width is not EXACTLY, it is the widest item times widthScale plus padding;
        // measuredWidth also sets the clip width in onDraw.
        measuredWidth =
            (maxItemWidth * widthScale + getPaddingLeft() + getPaddingRight()).toInt()
        if (modeWidth != MeasureSpec.EXACTLY) {
            width = measuredWidth
        }

        val modeHeight: kotlin.Int = MeasureSpec.getMode(heightMeasureSpec)
        var height: kotlin.Int = MeasureSpec.getSize(heightMeasureSpec)
        itemTextHeight = (fontMetrics!!.bottom - fontMetrics!!.top).toInt()
        // When the height is not EXACTLY, visibleCount rows set it: 3 rows of 40px text and 20px
        // spacing give 180 plus padding.
        visibleHeight = (itemTextHeight + itemSpacing) * visibleCount
        if (modeHeight != MeasureSpec.EXACTLY) {
            height = (getPaddingTop() + visibleHeight + getPaddingBottom())
        }
        centerX = width / 2
        centerY = height / 2
        setMeasuredDimension(width, height)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Keeps parent views from intercepting, so vertical drags stay with this view.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker!!.addMovement(event)
        when (event.getAction()) {
            MotionEvent.ACTION_DOWN -> {
                // A touch during an animation stops it and commits the nearest row.
                if (!scroller!!.isFinished()) {
                    scroller!!.forceFinished(true)
                    settle()
                }

                touchDownY = event.getY()
            }

            MotionEvent.ACTION_MOVE -> {
                // Measured from the down point, so the offset restarts at 0 after each settle.
                scrollOffset = event.getY() - touchDownY
                if (dragging || abs(scrollOffset) > touchSlop) {
                    dragging = true
                    updateIndexOffset()
                }
            }

            MotionEvent.ACTION_UP -> {
                // Velocity is cut to two thirds before it is compared with the minimum fling
                // speed.
                val velocityY: kotlin.Int = getScrollYVelocity() * 2 / 3
                if (abs(velocityY) > minFlingVelocity) {
                    // The Scroller's Y starts at 0, so the drag offset is kept here for
                    // computeScroll to add back; the bounds are effectively unlimited, which
                    // leaves the list ends to updateIndexOffset.
                    flingStartOffset = scrollOffset
                    scroller!!.fling(
                        0, 0, 0, velocityY,
                        0, 0, -Int.MAX_VALUE, Int.MAX_VALUE
                    )
                    invalidate()
                } else {
                    settle()
                }
                // A tap without a drag steps one row: the top third of the rows, which are
                // centred on centerY, goes to the previous item and the bottom third to the next.
                if (!dragging) {
                    if (touchDownY < centerY - visibleHeight / 6) {
                        scrollToIndex(-1)
                    } else if (touchDownY > centerY + visibleHeight / 6) {
                        scrollToIndex(1)
                    }
                }
                dragging = false
                if (velocityTracker != null) {
                    velocityTracker!!.recycle()
                    velocityTracker = null
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                settle()
                dragging = false
            }
        }
        return true
    }

    interface OnScrollChangedListener

    fun setOnScrollChangedListener(listener: OnScrollChangedListener?) {
    }

    /**
     * Only stores the flag; no redraw is requested here.
     */
    fun setRecycleMode(recycleMode: Boolean) {
        this.recycleMode = recycleMode
    }

    fun setDataList(list: kotlin.collections.ArrayList<kotlin.String>?) {
        // Animation and offsets are cleared before the contents are replaced; a null list throws
        // at list!!.
        scroller!!.forceFinished(true)
        scrollOffset = 0f
        indexOffset = 0
        flingStartOffset = 0f
        dataList!!.clear()
        dataList!!.addAll(list!!)
        if (list.size > 0) {
            for (i in 0..<list.size) {
                val itemWidth: kotlin.Float = textPaint!!.measureText(list.get(i))
                if (itemWidth > maxItemWidth) {
                    maxItemWidth = itemWidth
                }
            }
            // Resets to the first item only for a non-empty list; requestLayout remeasures because
            // the width depends on maxItemWidth.
            curIndex = (0)
        }
        requestLayout()
        invalidate()
    }

    val isScroller: kotlin.Boolean
        @JvmName("getIsScroller")
        get() = !scroller!!.isFinished

    /**
     * Reads the row currently in the centre during a gesture, without wrapping. The setter stores
     * value + indexOffset, so an immediate read returns value; neither getter nor setter clamps.
     */
    var curIndexs: kotlin.Int
        get() = curIndex - indexOffset
        set(value) {
            curIndex = (value + indexOffset)

            invalidate()
        }
}
