/*
 * Shows a bitmap that the user can drag, pinch-zoom and rotate with two fingers, all by editing
 * one working Matrix. That matrix is pushed to the view at the end of each touch event, and the
 * scale getter reads the view's own matrix. A bitmap must be set first, and initBounds must run
 * before animateToBounds, because initBounds records the base and maximum scale, the bitmap
 * corners and the view rectangle that later steps use. animateToBounds maps the bitmap corners to
 * an integer polygon and shifts a copy of it for a fixed 100 passes, using Edge and Polygon
 * geometry, so that it covers the view's corners. It then animates the offset it found, and
 * possibly a scale change, while touch input is ignored.
 */
package com.drarivia.common.media.photoselect

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.PointF
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import app.analytics.AmplitudeLogger
import app.resources3.RotationGestureDetector
import app.R.color as ColorIds
import app.ids.DrawableIds
import app.gallery.camera.ImageResetRunnable
import app.widget.BaseImageView
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt

class PinchableImageView(context: Context, attrs: AttributeSet) : BaseImageView(context, attrs) {

    class Edge(val vertexA: Point, val vertexB: Point) {
        // vertex == 1: point on the edge's line at the same y; otherwise at the same x.
        fun projectPoint(point: Point, vertex: Int): Point {
            // Solves the edge's line for x at point.y with integer division. For example, A=(0,0),
            // B=(10,10) and point (3,5) give x = 10 + 10*(5-10)/10 = 5, so the result is (5,5). A
            // horizontal edge has no single x, so B's x is used.
            if (vertex == 1) {
                return if ((vertexB.y - vertexA.y) == 0) {
                    Point(vertexB.x, point.y)
                } else {
                    Point(
                            vertexB.x + (vertexB.x - vertexA.x) * (point.y - vertexB.y) / (vertexB.y - vertexA.y),
                            point.y
                    )
                }
            } else {
                // Solves the edge's line for y at point.x. For example, the same edge and point
                // (4,0) give y = 10 + (0-10)*(10-4)/10 = 4. A vertical edge falls back to B's y.
                return if ((vertexB.x - vertexA.x) == 0) {
                    Point(point.x, vertexB.y)
                } else {
                    Point(
                            point.x, vertexB.y + (vertexA.y - vertexB.y) * (vertexB.x - point.x) / (vertexB.x - vertexA.x)
                    )
                }
            }
        }
    }

    /**
     * findCrossingEdge and nearestEdge work on the list passed to them rather than on points, so a
     * caller can test a moved copy against the same Polygon.
     */
    class Polygon(val points: ArrayList<Point>) {
        /**
         * Takes the mean of the vertices, truncated to Int. It serves as the zoom pivot and as the
         * recentring target.
         */
        fun centroid(): Point =
                Point(
                        points.sumByDouble { p -> p.x.toDouble() }.div(points.size).toInt(),
                        points.sumByDouble { p -> p.y.toDouble() }.div(points.size).toInt()
                )

        fun distance(pointA: Point, pointB: Point): Double =
                sqrt(abs((pointB.x - pointA.x) * (pointB.x - pointA.x) + (pointB.y - pointA.y) * (pointB.y - pointA.y)).toDouble())

        /**
         * Returns null when the point is a vertex or lies inside the polygon; otherwise returns
         * what nearestEdge gives. Expects a non-empty list.
         */
        fun findCrossingEdge(point: Point, points: ArrayList<Point>): Edge? {
            // If the point is a point of the polygon, not crossing.
            for (vertex in points) {
                if (point == vertex) {
                    return null
                }
            }

            // Odd-even rule to test the inclusion of points.
            var i = 0
            var j = points.size - 1
            var inside = false
            // Casts a ray from the point toward +x and counts edge crossings. j trails i, so the
            // first pass tests the closing edge from the last vertex to the first.
            while (i < points.size) {
                // The y test holds only for edges that span point.y, and it short-circuits before
                // the division, so a horizontal edge never divides by zero. The crossing x uses
                // integer division.
                if (points[i].y >= point.y != points[j].y >= point.y &&
                        point.x <= (points[j].x - points[i].x) * (point.y - points[i].y) / (points[j].y - points[i].y) + points[i].x) {
                    inside = !inside
                    // As soon as the crossing count turns even, the method returns without testing
                    // the remaining edges.
                    if (!inside) {
                        return nearestEdge(point, points)
                    }
                }
                j = i
                i++
            }

            // Not inside: return the nearest edge.
            return if (!inside) {
                nearestEdge(point, points)
            } else {
                null
            }
        }

        fun nearestEdge(point: Point, points: ArrayList<Point>): Edge? {
            // If the point is a vertex of the polygon, no edge is found.
            for (vertex in points) {
                if (point == vertex) {
                    return null
                }
            }

            // Picks the closest vertex; on a tie the lower index is kept.
            var nearest = 0
            for (i in 1 until points.size) {
                if (distance(point, points[i]) < distance(point, points[nearest])) {
                    nearest = i
                }
            }

            // vertex_b is the next vertex and vertex_c the previous one, with wrap-around. For
            // nearest = 0, (0-1) % size is -1, which the let maps to the last index.
            val vertex_b = points[((nearest + 1) % points.size).rem(points.size).let { if (it >= 0) it else points.size - 1 }]
            val vertex_c = points[((nearest - 1) % points.size).rem(points.size).let { if (it >= 0) it else points.size - 1 }]

            // If the point lies on either edge at the nearest vertex, the result is null. A point
            // is on an edge when its two distances to the ends sum, after rounding, to the edge
            // length.
            if ((distance(point, points[nearest]) + distance(point, vertex_c)).roundToLong() == distance(points[nearest], vertex_c).roundToLong()) {
                return null
            }

            if ((distance(point, points[nearest]) + distance(point, vertex_b)).roundToLong() == distance(points[nearest], vertex_b).roundToLong()) {
                return null
            }

            // Otherwise returns the edge toward the neighbour closer to the point. Example: square
            // (0,0),(100,0),(100,100),(0,100) and point (-10,50). Vertex 0 wins the tie at about
            // 51. vertex_c (0,100) is about 51 away against about 121 for vertex_b, so the left
            // edge is returned.
            if (abs(distance(point, vertex_b)) < abs(distance(point, vertex_c))) {
                return Edge(points[nearest], vertex_b)
            } else {
                return Edge(points[nearest], vertex_c)
            }
        }
    }

    /**
     * These static helpers reach the private state of the view they are given.
     */
    companion object {
        fun accessMatrixPolygon(iv: PinchableImageView) = iv.matrixPolygon
        fun accessMinimumScale(iv: PinchableImageView) = iv.minimumScale
        fun accessScale(iv: PinchableImageView) = iv.scale

        fun initBounds(iv: PinchableImageView) {
            // The scale the view has when this runs becomes baseScale, from which minimumScale is
            // derived. maxScale grows with bitmap width; for example, a 1280 px wide bitmap gives
            // 4 * baseScale.
            iv.baseScale = iv.scale
            iv.maxScale = iv.baseScale * iv.imageBitmap.width.toFloat() / 320
            // Holds the bitmap corners clockwise from the origin as x,y pairs, which matrixPolygon
            // maps into view space.
            iv.imageCorners =
                    floatArrayOf(
                            0f, 0f,
                            iv.imageBitmap.width.toFloat(), 0f,
                            iv.imageBitmap.width.toFloat(), iv.imageBitmap.height.toFloat(),
                            0f, iv.imageBitmap.height.toFloat()
                    )
            // The view rectangle whose corners the image is moved to cover. It uses the width and
            // height at the time of this call.
            iv.viewPolygon = Polygon(arrayListOf(
                    Point(0, 0), Point(iv.width, 0),
                    Point(iv.width, iv.height), Point(0, iv.height)))
        }

        // Shifts a copy of the image outline alternately along x and y until it covers the view, then animates there.
        @JvmStatic
        fun animateToBounds(iv: PinchableImageView) {
            // moveImage keeps the current position; only projectedImage is shifted, and the total
            // shift builds up in xAdjustment and yAdjustment.
            val moveImage = iv.matrixPolygon
            val viewBounds = iv.viewPolygon
            val projectedImage = ArrayList<Point>()
            moveImage.points.forEach { projectedImage.add(Point(it.x, it.y)) }

            var xAdjustment = 0f
            var yAdjustment = 0f

            // Even passes move only along x and odd passes only along y, so a corner beyond a
            // slanted edge is approached in steps.
            for (i in 0 until 100) {
                viewBounds.points.forEach { outsideVertex ->
                    val edge = moveImage.findCrossingEdge(outsideVertex, projectedImage)
                    // Only view corners outside the shifted outline get an edge. A corner that is
                    // an end of that edge, or lies on the edge segment, is skipped.
                    if (edge != null && edge.vertexA != outsideVertex && edge.vertexB != outsideVertex) {
                        if (when {
                                    (moveImage.distance(outsideVertex, edge.vertexA) + moveImage.distance(outsideVertex, edge.vertexB)).roundToLong() != moveImage.distance(edge.vertexA, edge.vertexB).roundToLong() -> true
                                    else -> false
                                }) {
                            if (i % 2 == 0) {
                                if (moveImage.findCrossingEdge(outsideVertex, projectedImage) != null) {
                                    // Takes the horizontal gap from the corner to the edge line at
                                    // the corner's y. For example, corner (0,0) and edge
                                    // (10,-20)-(10,100) give 0 - 10 = -10, which moves the outline
                                    // 10 px left.
                                    val adjustmentX = (
                                            outsideVertex.x -
                                                    edge.projectPoint(outsideVertex, 1).x).toFloat()
                                    // The edge ends are the same Point objects as in
                                    // projectedImage, so this loop moves them too; the gap is
                                    // computed before the move.
                                    projectedImage.forEach {
                                        it.x = (it.x + adjustmentX).toInt()
                                    }
                                    xAdjustment += adjustmentX
                                }
                            }
                            if (i % 2 != 0) {
                                if (moveImage.findCrossingEdge(outsideVertex, projectedImage) != null) {
                                    // The same step for y, using the point on the edge line at the
                                    // corner's x.
                                    val adjustmentY = (outsideVertex.y - edge.projectPoint(outsideVertex, 2).y).toFloat()
                                    projectedImage.forEach {
                                        it.y = (it.y + adjustmentY).toInt()
                                    }
                                    yAdjustment += adjustmentY
                                }
                            }
                        }
                    }
                }
            }

            if (xAdjustment != 0f || yAdjustment != 0f) {
                // A ratio below 1 means the current scale already exceeds the smallest allowed
                // one.
                var scaleAdjustment = iv.minimumScale / iv.scale
                val xOffset: Int
                val yOffset: Int

                // Translates only, by the found offset, when the image is larger than the minimum,
                // or exactly at it with a tilt that is a multiple of 90 degrees. Otherwise the
                // image is recentred on the view and scaled to minimumScale.
                if (scaleAdjustment < 1 || (scaleAdjustment == 1f && iv.rotationAngle % 90 == 0f)) {
                    xOffset = xAdjustment.toInt()
                    yOffset = yAdjustment.toInt()
                    scaleAdjustment = 1f
                } else {
                    // Takes the centre-to-centre offset, measured on the unshifted outline.
                    xOffset = viewBounds.centroid().x - moveImage.centroid().x
                    yOffset = viewBounds.centroid().y - moveImage.centroid().y
                }
                val matrix = iv.imageMatrix
                val currentScale = iv.scale
                val animator = ValueAnimator.ofFloat(0f, 1f)
                animator.duration = 300
                animator.interpolator = OvershootInterpolator()
                // Touch events are dropped until the frame whose animated value is exactly 1.
                iv.animating = true
                var animatedX = 0f
                var animatedY = 0f
                // Each frame applies only the change since the previous frame, so the overshoot
                // past 1 and back is followed without rebuilding the matrix.
                animator.addUpdateListener {
                    val animationValue = it.animatedValue as Float
                    val x = xOffset * animationValue
                    val y = yOffset * animationValue
                    matrix.postTranslate(x - animatedX, y - animatedY)
                    animatedX = x
                    animatedY = y
                    // Divides the target scale at this fraction by the present scale to get the
                    // step factor. For example, currentScale 2, scaleAdjustment 1.5 and fraction
                    // 0.5 aim for 2.5, so from a present scale of 2.2 the step is 2.5/2.2. With
                    // scaleAdjustment 1 every step is 1.
                    val newScale = currentScale * (1 + ((scaleAdjustment - 1) * animationValue)) / iv.scale
                    matrix.postScale(
                            newScale,
                            newScale,
                            iv.viewPolygon.centroid().x.toFloat(),
                            iv.viewPolygon.centroid().y.toFloat()
                    )
                    iv.setImageMatrix(matrix)
                    if (animationValue == 1f) {
                        iv.animating = false
                    }
                }
                animator.start()
            }
        }
    }

    /**
     * Maps the bitmap corners through the working matrix, in imageCorners order, rounded to whole
     * pixels. It is rebuilt on every read.
     */
    private val matrixPolygon: Polygon
        get() {
            val boundPoints = floatArrayOf(
                    0f, 0f,
                    0f, 0f,
                    0f, 0f,
                    0f, 0f)
            imageMatrix.mapPoints(boundPoints, imageCorners)
            val polygon = Polygon(ArrayList())
            polygon.points.add(Point(boundPoints[0].roundToInt(), boundPoints[1].roundToInt()))
            polygon.points.add(Point(boundPoints[2].roundToInt(), boundPoints[3].roundToInt()))
            polygon.points.add(Point(boundPoints[4].roundToInt(), boundPoints[5].roundToInt()))
            polygon.points.add(Point(boundPoints[6].roundToInt(), boundPoints[7].roundToInt()))
            return polygon
        }

    private lateinit var imageBitmap: Bitmap
    /**
     * The working matrix, edited by touch, rotateTo and animateToBounds, then pushed to the view
     * with setImageMatrix.
     */
    private var imageMatrix = Matrix()

    val MODE_DRAG = 1
    val MODE_ZOOM = 2

    /**
     * 0 while no gesture is active, otherwise MODE_DRAG or MODE_ZOOM.
     */
    var mode = 0
    var lastTouchPoint = PointF()
    var midPoint = PointF()
    /**
     * The pointer spread at the last applied zoom step; scale factors are measured against it.
     */
    var previousDistance = 1f
    /**
     * -1 marks no pointer. Rotation runs only while both ids differ from -1.
     */
    var primaryPointerId = 0
    var secondaryPointerId = 0

    private var rotationListener: RotationGestureDetector.OnRotationListener? = null
    /**
     * The total rotation in degrees, folded to stay between -180 and 180.
     */
    var rotationAngle = 0f
    /**
     * The angle between the two pointers at the previous move; 0 means no angle has been recorded
     * yet.
     */
    var previousAngle = 0f

    var baseScale = 1f
    var maxScale = 1f // set in initBounds from the bitmap width
    /**
     * The scale with the rotation factor removed. updateFitScale sets it and rotateTo uses it.
     */
    var fitScale = 1f

    /**
     * Sums sin and cos of the tilt folded into 0 to 90 degrees. An axis-aligned image gives 1 and
     * a 45 degree tilt gives about 1.414.
     */
    private val rotationCoefficient: Double
        get() {
            val x = abs(rotationAngle) % 90
            return sin(Math.toRadians(x.toDouble())) + cos(Math.toRadians(x.toDouble()))
        }
    /**
     * For example, baseScale 0.5 at 45 degrees gives about 0.707.
     */
    private val minimumScale: Float
        get() = (baseScale.toDouble() * rotationCoefficient).toFloat()
    /**
     * Returns the length of the matrix's first column, read from the view's matrix. For scale s
     * rotated by t, scaleX = s cos t and skewY = s sin t, so the result is s at any rotation.
     */
    private val scale: Float
        get() {
            val vecs = FloatArray(9)
            getImageMatrix().getValues(vecs)
            val scaleX = vecs[Matrix.MSCALE_X]
            val skewY = vecs[Matrix.MSKEW_Y]
            return sqrt((scaleX * scaleX + skewY * skewY).toDouble()).toFloat()
        }

    var imageCorners = FloatArray(8)
    var viewPolygon = Polygon(ArrayList())

    /**
     * These flags are set during a gesture and logged at most once each on release.
     */
    var panned = false
    var zoomed = false
    var rotated = false

    var animating = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        var pointerX = 0F
        var pointerY = 0F

        // Consumes events during the snap-back animation so a gesture cannot fight it.
        if (animating) {
            return true
        }

        scaleType = ImageView.ScaleType.MATRIX
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                // Starts from the matrix the view currently shows, which animation or rotateTo may
                // have changed.
                imageMatrix.set(getImageMatrix())
                lastTouchPoint.set(event.x, event.y)
                mode = MODE_DRAG
                primaryPointerId = event.getPointerId(event.actionIndex)
                setGridForeground()
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                // Zoom starts only if the first two pointers are more than 5 px apart. The pivot
                // is their midpoint at this moment and stays fixed for the gesture.
                previousDistance = getPointerDistance(event)
                if (previousDistance > 5f) {
                    midPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2)
                    mode = MODE_ZOOM
                }
                secondaryPointerId = event.getPointerId(event.actionIndex)
            }

            // Logs each gesture kind, clears the gesture state, and posts ImageResetRunnable to
            // run after this event.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (panned) {
                    AmplitudeLogger.getInstance().logPhotoEdited("panned")
                    panned = false
                }
                if (zoomed) {
                    AmplitudeLogger.getInstance().logPhotoEdited("zoomed")
                    zoomed = false
                }
                if (rotated) {
                    AmplitudeLogger.getInstance().logPhotoEdited("rotated")
                    rotated = false
                }
                mode = 0
                primaryPointerId = -1
                previousAngle = 0f
                setTransparentForeground()
                post(ImageResetRunnable(this))
            }

            MotionEvent.ACTION_POINTER_UP -> {
                // Only indexes 0 and 1 are considered. The other of the two keeps dragging and
                // becomes lastTouchPoint, so the next move does not jump.
                val remainingIndex = if (event.actionIndex == 0) 1 else 0
                lastTouchPoint.set(event.getX(remainingIndex), event.getY(remainingIndex))
                primaryPointerId = event.getPointerId(remainingIndex)
                mode = MODE_DRAG
                secondaryPointerId = -1
                previousAngle = 0f
            }

            MotionEvent.ACTION_MOVE -> {
                if (mode == MODE_DRAG || mode == MODE_ZOOM) {
                    // Pans by the movement of pointer index 0, including while zooming.
                    imageMatrix.postTranslate(event.x - lastTouchPoint.x, event.y - lastTouchPoint.y)
                    lastTouchPoint.set(event.x, event.y)
                    panned = true
                }
                if (mode == MODE_ZOOM) {
                    val pointerDistance = getPointerDistance(event)
                    if (pointerDistance > 5f) {
                        // For example, a previous spread of 100 px and a new spread of 120 px give
                        // 1.2. A step that would reach maxScale is skipped and previousDistance is
                        // kept, so later factors still compare with the last applied spread.
                        val scaleFactor = pointerDistance / previousDistance
                        if (scale * scaleFactor < maxScale) {
                            imageMatrix.postScale(scaleFactor, scaleFactor, midPoint.x, midPoint.y)
                            previousDistance = pointerDistance
                        }
                    }
                    zoomed = true
                }
                if (primaryPointerId != -1 && secondaryPointerId != -1 && mode == MODE_ZOOM) {
                    pointerX = event.getX(event.findPointerIndex(primaryPointerId))
                    pointerY = event.getY(event.findPointerIndex(primaryPointerId))
                    val pointerX2 = event.getX(event.findPointerIndex(secondaryPointerId))
                    val pointerY2 = event.getY(event.findPointerIndex(secondaryPointerId))

                    // Gets the direction from the secondary to the primary pointer in degrees via
                    // atan2, so the value lies within -180 to 180.
                    val newAngle = Math.toDegrees(atan2((pointerY - pointerY2).toDouble(), (pointerX - pointerX2).toDouble())).toFloat()

                    // The first move after the second finger lands only records the angle.
                    if (previousAngle != 0f) {
                        var deltaX = newAngle - previousAngle
                        // Unwraps a jump across the -180/180 seam. Moving from -170 to 175 gives a
                        // raw 345, which becomes 345 % 180 - 180 = -15.
                        if (deltaX > 180) {
                            deltaX = deltaX % 180 - 180
                        } else if (deltaX < -180) {
                            deltaX = deltaX % 180 + 180
                        }
                        rotationAngle += deltaX
                        imageMatrix.postRotate(deltaX, midPoint.x, midPoint.y)

                        // The same folding keeps the total in range; for example, 190 becomes 10 -
                        // 180 = -170.
                        if (rotationAngle > 180) {
                            rotationAngle = rotationAngle % 180 - 180
                        } else if (rotationAngle < -180) {
                            rotationAngle = rotationAngle % 180 + 180
                        }

                        if (rotationListener != null) {
                            rotationListener?.onRotate(rotationAngle)
                        }
                    }
                    previousAngle = newAngle
                    rotated = true
                }
            }
        }

        // Every event that reaches here pushes the working matrix to the view, even if nothing
        // changed.
        setImageMatrix(imageMatrix)
        return true
    }

    /**
     * Reads pointer indexes 0 and 1, so the event must hold at least two pointers.
     */
    private fun getPointerDistance(event: MotionEvent): Float {
        val x = event.getX(0) - event.getX(1)
        val y = event.getY(0) - event.getY(1)
        return sqrt((x * x + y * y).toDouble()).toFloat()
    }

    fun setTransparentForeground() {
        // View foregrounds exist only from API 23, so older versions show no grid or overlay
        // change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            foreground = context.getDrawable(ColorIds.transparent)
        }
    }

    fun setGridForeground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            foreground = context.getDrawable(DrawableIds.grid)
        }
    }

    /**
     * Rotates about the view centre by the difference from the stored angle, then scales so the
     * scale equals fitScale times the new angle's coefficient.
     */
    fun rotateTo(toAngle: Float) {
        scaleType = ImageView.ScaleType.MATRIX
        imageMatrix.set(getImageMatrix())
        imageMatrix.postRotate(toAngle - rotationAngle, (width / 2).toFloat(), (height / 2).toFloat())
        // The matrix is pushed before the scale step because scale reads the view's matrix. For
        // example, fitScale 1 and current scale 1 turning to 45 degrees give a factor of about
        // 1.414.
        setImageMatrix(imageMatrix)
        rotationAngle = toAngle
        imageMatrix.postScale((fitScale * rotationCoefficient / scale).toFloat(), (fitScale * rotationCoefficient / scale).toFloat(), (width / 2).toFloat(), (height / 2).toFloat())
        setImageMatrix(imageMatrix)
    }

    override fun setImageBitmap(bitmap: Bitmap) {
        // Draws the given bitmap onto a new bitmap of the same size and config; that copy is both
        // kept and shown.
        imageBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config)
        val canvas = Canvas(imageBitmap)
        canvas.drawColor(Color.TRANSPARENT)
        canvas.drawBitmap(bitmap, 0F, 0F, null)

        super.setImageBitmap(imageBitmap)
        val view = this
        // Posted so that initBounds runs in a later main-thread message and reads the view size
        // and scale at that time.
        post { initBounds(view) }
    }

    fun setRotationListener(rotationGestureListener: RotationGestureDetector.OnRotationListener) {
        rotationListener = rotationGestureListener
        // Also resets both pointer ids to -1, which the rotation check treats as no pointer.
        primaryPointerId = -1
        secondaryPointerId = primaryPointerId
    }

    /**
     * Stores the view's current scale divided by the tilt coefficient, so rotateTo can rescale for
     * any angle. For example, scale 1.414 at 45 degrees stores 1, and rotateTo(0) then scales to
     * 1.
     */
    fun updateFitScale() {
        val vecs = FloatArray(9)
        getImageMatrix().getValues(vecs)
        val scaleX = vecs[Matrix.MSCALE_X]
        val skewY = vecs[Matrix.MSKEW_Y]
        fitScale = sqrt((scaleX * scaleX + skewY * skewY).toDouble()).toFloat()
        fitScale = (fitScale / rotationCoefficient).toFloat()
    }
}
