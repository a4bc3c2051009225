/*
 * Draws a compass bitmap turned by an angle, with an optional centred pointer and a subclass
 * overlay, plus red cross lines and a triangle marker that stay fixed. Touch input can pan,
 * pinch-zoom, double-tap reset or drag-rotate it. Every touch goes to a ScaleGestureDetector and a
 * GestureDetector, whose callbacks change zoom, pan or rotation and post a redraw. Nothing draws
 * until initSize stores the sizes; setupCompass posts that for later. updateBearing feeds outside
 * bearings unless manual rotation is on, and listeners report full-screen changes, drag or zoom
 * start and manual turns.
 */
package com.valretec.tools.compass.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.valretec.tools.R;

import oms.mmc.util.DensityUtil;

/** View component for drawing simple compass directions. */
public class CompassView extends View {
    /** Whether the layout sizes have been initialized. */
    private boolean ready = false;

    /**
     * Degrees passed to canvas.rotate about the compass centre. updateBearing sets it to the
     * negated bearing, while drag rotation adds to it without wrapping, so it can go past 360.
     */
    protected float rotation = 0.0f;

    /**
     * Tilt values from the last updateBearing call; null until the first call.
     */
    protected double[] tilts = null;

    private ManualRotateListener manualRotateListener;
    private FullScreenListener fullScreenListener;
    /**
     * width and height are the view's own size, read in initSize. The container sizes are the ones
     * passed to initSize, and they set compassSize.
     */
    private int width, height, containerWidth, containerHeight;
    /**
     * The compass centre at zoom 1: halfWidth across and centerY down, including marginTop.
     * marginX keeps marginTop for the vertical pan shift in scaleTo. bottomMargin is the gap
     * alignBottom leaves between the centre and the bottom edge.
     */
    private float halfWidth, centerY, marginX, bottomMargin;

    /** The compass pointer bitmap. */
    private Bitmap pointerBitmap;

    /** The direction triangle drawn above the compass. */
    private final Bitmap triangleBitmap;

    /** The compass bitmap. */
    private Bitmap compassBitmap;

    /** Bubble bitmap for the corrected state. */
    protected Bitmap correctedBitmap;

    /** Bubble bitmap for the uncorrected state. */
    protected Bitmap uncorrectedBitmap;

    /** Bitmap paint object. */
    protected final Paint bitmapPaint = new Paint();

    /**
     * Red 1dp paint for the two fixed cross lines.
     */
    private final Paint linePaint = new Paint();

    /**
     * Reset on every draw and used only to scale the compass bitmap.
     */
    private final Matrix compassMatrix;

    /**
     * Reset on every draw and used only to scale the pointer bitmap.
     */
    private final Matrix pointerMatrix;

    /**
     * Kept between 1.0 and 1.7 by scaleTo, and set back to 1 by resetView.
     */
    private float zoom = 1;

    /**
     * Pixel offsets added to the zoomed centre. Drags and scaleTo change them, and resetView sets
     * them to zero.
     */
    private float panX = 0, panY = 0;

    protected boolean showTriangle = true;

    /**
     * Maps the compass bitmap width onto compassSize times zoom. For example, a 600 px bitmap with
     * compassSize 900 at zoom 1 gives 1.5.
     */
    private float compassScale;

    /**
     * Side of the compass square at zoom 1, equal to the smaller container dimension.
     */
    private int compassSize;

    /**
     * Maps the pointer bitmap height onto pointerSize times zoom.
     */
    private float pointerScale;

    /**
     * Scaled pointer width at zoom 1, used to centre the pointer horizontally.
     */
    private int pointerWidth;

    /**
     * Target pointer height at zoom 1, equal to a third of compassSize.
     */
    private int pointerSize;

    private boolean showDirectionPointer = false;

    private boolean showLine = true;

    /**
     * Becomes true once scaleTo reaches zoom 1.2 or more with a full-screen listener set. A double
     * tap clears it.
     */
    private boolean fullScreen = false;

    /**
     * Set on each ACTION_DOWN and cleared by the first drag or zoom, so onDragStart or onZoomStart
     * fires at most once per touch.
     */
    private boolean touchStarted = false;

    /**
     * Registers a FullScreenListener.
     *
     * @param listener
     */
    public void setOnFullScreenListener(FullScreenListener listener) {
        this.fullScreenListener = listener;
    }

    /**
     * Registers a ManualRotateListener.
     *
     * @param listener
     */
    public void setManualRotateListener(ManualRotateListener listener) {
        this.manualRotateListener = listener;
    }

    /**
     * 可以处理触摸事件
     */
    protected boolean handleTouch = true;

    /**
     * 处理移动动事件
     */
    protected boolean handleMove = true;

    /**
     * 处理缩放事件
     */
    protected boolean handleZoom = true;

    /**
     * 可以处理旋转事件
     */
    protected boolean handleRotate = false;

    /**
     * 处理双击的事件
     */
    protected boolean handleDoubleTap = true;

    /**
     * Switch for pinch scaling. Turning manual rotation on clears it, and setCanScale can change
     * it on its own.
     */
    private boolean canScale = true;


    public void setCanScale(boolean canScale) {
        this.canScale = canScale;
    }

    /**
     * Set whether this view should accepts touch events.
     *
     * @param status
     */
    public void setIsNeedHandleTouchEvent(boolean status) {
        handleTouch = status;
    }

    /**
     * Set whether this view should accepts Move events.
     *
     * @param status
     */
    public void setIsNeedHandleMoveEvent(boolean status) {
        handleMove = status;
    }

    /**
     * Set whether this view should accepts rotate events.
     *
     * @param status
     */
    public void setIsNeedHandleRotateEvent(boolean status) {
        handleRotate = status;
        // Rotation and pinch scaling exclude each other: enabling rotation blocks scaling, and
        // disabling rotation allows scaling again.
        canScale = !handleRotate;
    }

    /**
     * Set whether this view should accepts double-tap events.
     *
     * @param status
     */
    public void setIsNeedHandleDoubleTapEvent(boolean status) {
        handleDoubleTap = status;
    }

    /**
     * Get whether this view should accepts rotate events
     *
     * @return Boolean
     */
    public Boolean getIsNeedHandleRotateEvent() {
        return handleRotate;
    }

    /**
     * Get whether this view should accepts double-tap events
     *
     * @return Boolean
     */
    public Boolean getIsNeedHandleDoubleTapEvent() {
        return handleDoubleTap;
    }

    /**
     * When compassBitmap is null, for example after recycleBitmaps, the width comes from decoding
     * the default compass drawable on every call. For example, compassSize 1080 at zoom 1.5 with a
     * 540 px width gives 3.0.
     */
    private float computeCompassScale(float zoom) {
        int zoomedWidth;
        if (compassBitmap == null) {
            zoomedWidth = BitmapFactory.decodeResource(getResources(), R.drawable.compass_default).getWidth();
        } else {
            zoomedWidth = compassBitmap.getWidth();
        }
        return compassSize * zoom / zoomedWidth;
    }

    /**
     * Decodes and keeps the default pointer drawable when none is loaded, so the height is never
     * read from null. For example, pointerSize 360 at zoom 1 with a 180 px height gives 2.0.
     */
    private float computePointerScale(float zoom) {
        if (pointerBitmap == null) {
            pointerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.compass_direction_pointer);
        }
        int zoomedHeight = pointerBitmap.getHeight();
        return pointerSize * zoom / zoomedHeight;
    }

    /**
     * Flips the sign and wraps the value for the listener and getDegree. For example, -30 gives
     * 30, -400 gives 40, 30 gives 330, and 0 gives 360, because the non-negative branch subtracts
     * from 360.
     */
    private float normalizeDegree(float degree) {
        if (degree < 0) {
            return Math.abs(degree) % 360;
        } else {
            return 360 - degree % 360;
        }
    }

    /**
     * Built in a field initializer, which runs after the View super constructor has returned, so
     * getContext already has a value.
     */
    private final ScaleGestureDetector scaleDetector = new ScaleGestureDetector(getContext(),
            new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    return onScaleEvent(detector);
                }
            });

    /**
     * Built in the constructor. Its callbacks route down, scroll, double-tap and single-tap events
     * to the methods below.
     */
    private final GestureDetector gestureDetector;

    /** Initialize the CompassView. */
    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context,
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onDoubleTap(MotionEvent event) {
                        return onDoubleTapEvent(event);
                    }

                    @Override
                    public boolean onDown(MotionEvent event) {
                        return handleDown(event);
                    }

                    @Override
                    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                            float distanceY) {
                        return onScrollEvent(e1, e2, distanceX, distanceY);
                    }

                    @Override
                    public boolean onSingleTapUp(MotionEvent event) {
                        return onSingleTapEvent(event);
                    }
                });

        // Set the bitmap paint object.
        bitmapPaint.setAntiAlias(true);
        linePaint.setAntiAlias(true);
        // Get the compass images.
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CompassView);
        int compassResId = array.getResourceId(R.styleable.CompassView_compass, 0);
        int correctedResId = array.getResourceId(R.styleable.CompassView_correctedBubble, 0);
        int uncorrectedResId = array.getResourceId(R.styleable.CompassView_uncorrectedBubble, 0);
        int pointerResId = array.getResourceId(R.styleable.CompassView_pointer, 0);

        // Recycled once the ids are copied out; the bitmaps are decoded afterwards from those
        // ints.
        array.recycle();
        compassBitmap = BitmapFactory.decodeResource(getResources(), compassResId);
        correctedBitmap = BitmapFactory.decodeResource(getResources(), correctedResId);
        uncorrectedBitmap = BitmapFactory.decodeResource(getResources(), uncorrectedResId);
        pointerBitmap = BitmapFactory.decodeResource(getResources(), pointerResId);
        triangleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.compass_direction_triangle);
        linePaint.setStrokeWidth(DensityUtil.dpToPx(context, 1.0f));
        linePaint.setColor(Color.RED);
        compassMatrix = new Matrix();
        pointerMatrix = new Matrix();
    }

    /**
     * Hook for subclasses. It is called while the canvas turns with the dial and its origin sits
     * at the top-left corner of the compass square; mid is half the zoomed compass size.
     */
    protected void drawOverlay(Canvas canvas, float mid) {
    }

    /**
     * Treats the whole view as the container with no top margin. Passing the view's own height as
     * canvasHeight makes bottomMargin 0.
     */
    private void initLayout() {
        initSize(getWidth(), getHeight(), 0, getHeight());
    }

    /**
     * Returning true for the down event makes onTouchEvent claim the gesture, so the later moves
     * of that gesture reach the detectors.
     */
    private boolean handleDown(MotionEvent event) {
        return resetRotationAnchor(event);
    }

    /**
     * Previous drag point in rotation mode; (0, 0) means no point has been recorded yet.
     */
    private double lastTouchX = 0;
    private double lastTouchY = 0;

    /**
     * In rotation mode, clears the anchor at each new touch so the next drag starts from its own
     * first point rather than from where the last gesture ended.
     */
    private boolean resetRotationAnchor(MotionEvent event) {
        if (handleRotate) {
            lastTouchX = 0;
            lastTouchY = 0;
        }
        return true;
    }

    /**
     * Adds the angle swept around the on-screen compass centre between the previous and current
     * touch points. For example, with the centre at (500, 500), previous point (600, 500) at 0 rad
     * and current point (500, 600) at pi/2, rotation grows by 90 degrees, which is a clockwise
     * turn because screen y points down.
     */
    private void rotateByDrag(MotionEvent event1, MotionEvent event2) {
        if (lastTouchX == 0 && lastTouchY == 0) {
            lastTouchX = event1.getX();
            lastTouchY = event1.getY();
        }
        float centerX = halfWidth * zoom + panX;
        float centerY = this.centerY * zoom + panY;
        double firstVectorX = lastTouchX - centerX;
        double firstVectorY = lastTouchY - centerY;
        double secondVectorX = event2.getX() - centerX;
        double secondVectorY = event2.getY() - centerY;
        double firstVectorAngle = Math.atan2(firstVectorY, firstVectorX);
        double secondVectorAngle = Math.atan2(secondVectorY, secondVectorX);
        double angle = secondVectorAngle - firstVectorAngle;
        rotation += Math.toDegrees(angle);
        postInvalidate();
        // The listener receives the normalized angle, not the raw running total.
        if (handleRotate && manualRotateListener != null) {
            manualRotateListener.onManualRotate(normalizeDegree(rotation));
        }
        lastTouchX = event2.getX();
        lastTouchY = event2.getY();
    }

    /**
     * Drops any axis of motion that would push the compass further off screen, then pans by what
     * remains and redraws.
     */
    private void moveBy(float x, float y) {
        if (compassBitmap == null) {
            return;
        }
        // This is a quarter of the zoomed compass size. At zoom 1 with compassSize 1080 it is 270,
        // so a leftward drag stops once the centre x reaches 10 - 270 = -260 or less.
        float halfCompassSize = zoom * compassSize / 4;
        if ((zoom * halfWidth + panX + halfCompassSize - 10) <= 0 && x < 0) {
            x = 0;
        }
        if ((zoom * halfWidth + panX - halfCompassSize + 10) >= width && x > 0) {
            x = 0;
        }
        if ((zoom * centerY + panY - 10) <= 0 && y < 0) {
            y = 0;
        }
        // The vertical limits use the centre alone, with a 10 px margin at the top and bottom
        // edges.
        if ((zoom * centerY + panY + 10) >= height && y > 0) {
            y = 0;
        }
        // The first real move of a touch reports onDragStart before the pan changes.
        if (x != 0 || y != 0) {
            if (touchStarted && fullScreenListener != null) {
                touchStarted = false;
                fullScreenListener.onDragStart();
            }
            panX += x;
            panY += y;
            postInvalidate();
        }
    }

    /**
     * Sets panY so the zoomed centre sits bottomMargin above the view's bottom edge, replacing any
     * vertical pan set earlier.
     */
    private void alignBottom() {
        this.panY = height - (zoom * centerY) - bottomMargin;
        postInvalidate();
    }

    /**
     * When double tap is enabled, this returns to zoom 1 with no pan and, if a listener is set,
     * reports full screen as off.
     */
    protected boolean onDoubleTapEvent(MotionEvent event) {
        if (!handleDoubleTap) {
            return true;
        }
        resetView();
        if (fullScreenListener != null) {
            fullScreen = false;
            fullScreenListener.onFullScreenChanged(fullScreen);
        }
        return true;
    }

    /**
     * Rotation mode, disabled zoom, a missing compass bitmap or canScale being off all swallow the
     * pinch. A factor of exactly 1 changes nothing.
     */
    protected boolean onScaleEvent(ScaleGestureDetector detector) {

        if (handleRotate) {
            return true;
        }
        if (!handleZoom) {
            return true;
        }

        if (compassBitmap == null) {
            return true;
        }

        if (!canScale) {
            return true;
        }

        float factor = detector.getScaleFactor();

        if (factor == 1.0f) {
            return true;
        }
        return scaleTo(factor);
    }

    /**
     * factor multiplies the current zoom instead of setting it. For example, at zoom 1.2 a factor
     * of 1.5 asks for 1.8, which is clamped to 1.7. The exact-limit check runs before clamping, so
     * a target of exactly 1.0 or 1.7 returns with no change.
     */
    public boolean scaleTo(float factor) {
        float targetZoom = zoom * factor;
        if (targetZoom == 1.0f || targetZoom == 1.7f) {
            return true;
        }
        if (targetZoom < 1.0f) {
            targetZoom = 1.0f;
        }
        if (targetZoom > 1.7f) {
            targetZoom = 1.7f;
        }
        if (fullScreenListener != null) {
            // Full screen is reported on every applied step, and it is true from zoom 1.2 upward.
            fullScreen = targetZoom >= 1.2f;
            fullScreenListener.onFullScreenChanged(fullScreen);
        }
        if (touchStarted && fullScreenListener != null) {
            touchStarted = false;
            fullScreenListener.onZoomStart();
        }
        // The scales are computed for the new zoom first. The pan lines below still need the old
        // zoom, so zoom is assigned last.
        compassScale = computeCompassScale(targetZoom);
        pointerScale = computePointerScale(targetZoom);
        // Shifts the pan by the growth so zooming happens about the view's horizontal middle. For
        // example, width 1000 going from zoom 1 to 1.5 moves panX by -250; the vertical shift uses
        // half the compass size plus marginX.
        panX -= (targetZoom - zoom) * width / 2;
        panY -= (targetZoom - zoom) * (compassSize / 2f + marginX);
        zoom = targetZoom;
        postInvalidate();
        return true;
    }

    /**
     * Rotation mode takes precedence over panning. The distances are negated because
     * GestureDetector reports them as the previous position minus the current one.
     */
    protected boolean onScrollEvent(MotionEvent event1, MotionEvent event2, float distanceX,
                                    float distanceY) {
        if (handleRotate) {
            rotateByDrag(event1, event2);
        } else if (handleMove) {
            moveBy(-distanceX, -distanceY);
        }
        return true;
    }

    /**
     * Returns false so a single tap is not claimed here.
     */
    protected boolean onSingleTapEvent(MotionEvent event) {
        return false;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // With touch handling off, the default View handling applies and neither detector sees the
        // event.
        if (!handleTouch) {
            return super.onTouchEvent(event);
        }
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchStarted = true;
                break;
            case MotionEvent.ACTION_UP:
            default:
                break;
        }
        // Asks the parents not to intercept, so a scrolling container does not take over drags and
        // pinches.
        getParent().requestDisallowInterceptTouchEvent(true);
        // Both detectors receive every event, and the view claims the event if either one does.
        boolean scaleHandled = scaleDetector.onTouchEvent(event);
        boolean gestureDetectorHandled = gestureDetector.onTouchEvent(event);
        return scaleHandled | gestureDetectorHandled;
    }

    /**
     * Recomputes sizes from the container: a 1080 x 1500 container gives compassSize 1080 and
     * pointerSize 360. Before initSize both container sizes are 0, so compassSize and both scales
     * are 0.
     */
    public void resetView() {
        zoom = 1.0f;
        compassSize = Math.min(containerWidth, containerHeight);
        compassScale = computeCompassScale(zoom);
        pointerSize = compassSize / 3;
        pointerScale = computePointerScale(zoom);
        if (pointerBitmap != null) {
            pointerWidth = (int) (pointerScale * pointerBitmap.getWidth());
        }
        panX = 0;
        panY = 0;
        postInvalidate();
    }

    /**
     * 大屏幕
     */
    public void setFullScreenMode(float zoom) {
        applyZoom(zoom);
    }

    /**
     * Treats zoom as a factor on the current zoom, then pins the compass centre above the bottom
     * margin, overriding the vertical shift from scaleTo.
     */
    public void applyZoom(float zoom) {
        scaleTo(zoom);
        alignBottom();
    }

    /**
     * Recycles and drops the four swappable bitmaps, while the final triangle bitmap stays.
     * Afterwards onDraw skips the compass, computeCompassScale falls back to the default drawable,
     * and computePointerScale reloads the default pointer. Any exception is only logged.
     */
    public void recycleBitmaps() {
        try {
            if (compassBitmap != null) compassBitmap.recycle();
            if (correctedBitmap != null) correctedBitmap.recycle();
            if (pointerBitmap != null) pointerBitmap.recycle();
            if (uncorrectedBitmap != null) uncorrectedBitmap.recycle();
            compassBitmap = null;
            correctedBitmap = null;
            pointerBitmap = null;
            uncorrectedBitmap = null;
            System.gc();
        } catch (Exception e) {
            Log.e("errorLog", "reason:" + e.getLocalizedMessage());
        }
    }

    /**
     * Returns the current rotation in degrees, normalized while manual rotation is enabled.
     *
     * @return the current rotation.
     */
    public float getDegree() {
        if (handleRotate) {
            return normalizeDegree(rotation);
        }
        return rotation;
    }

    public boolean getShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
        postInvalidate();
    }

    /** Draws the compass, the optional direction pointer and the fixed overlay. */
    @Override
    protected void onDraw(Canvas canvas) {
        // Skips drawing until initSize has run, because the sizes and scales are still 0 before
        // that.
        if (!ready) {
            return;
        }
        compassMatrix.reset();
        pointerMatrix.reset();
        float currentWidth = zoom * halfWidth;
        float centerY = zoom * this.centerY;
        float currentCompassSize = zoom * compassSize;
        float mid = currentCompassSize / 2;
        float currentPointSize = pointerWidth * zoom;
        float currentPointHeight = pointerSize * zoom;
        // Scales the canvas by zoom about the on-screen compass centre before the save below, so
        // this scale also applies to the fixed lines and triangle.
        canvas.scale(zoom, zoom, panX + currentWidth, panY + centerY);
        // Saved so the rotation and translation below are undone at the matching restore, before
        // the fixed lines and triangle are drawn.
        canvas.save();
        canvas.rotate(rotation, panX + currentWidth, panY + centerY);
        // Moves the origin to the top-left corner of the zoomed compass square, which is centred
        // on the compass centre.
        canvas.translate(panX + currentWidth - mid, panY + centerY - mid);
        compassMatrix.postScale(compassScale, compassScale, 0, 0);
        if (compassBitmap != null) {
            canvas.drawBitmap(compassBitmap, compassMatrix, bitmapPaint);
        }
        if (showDirectionPointer) {
            pointerMatrix.postScale(pointerScale, pointerScale, 0, 0);
            canvas.save();
            // Centres the pointer in the compass square. The inner save keeps this shift away from
            // the overlay.
            canvas.translate((currentCompassSize - currentPointSize) / 2f,
                    (currentCompassSize - currentPointHeight) / 2f);
            if (pointerBitmap != null) {
                canvas.drawBitmap(pointerBitmap, pointerMatrix, bitmapPaint);
            }
            canvas.restore();
        }
        drawOverlay(canvas, mid);
        canvas.restore();
        // When the triangle is hidden, the cross lines are skipped too.
        if (!showTriangle) {
            return;
        }

        // Uses the same origin as the dial but without the rotation, so the lines and triangle
        // stay fixed while the dial turns.
        canvas.translate(panX + currentWidth - mid, panY + centerY - mid);
        if (showLine) {
            canvas.drawLine(mid, 0, mid, currentCompassSize, linePaint);
            canvas.drawLine(0, mid, currentCompassSize, mid, linePaint);
        }
        // 绘制不会随着罗盘旋转的方位指针
        if (triangleBitmap != null) {
            // Centred over the square and placed 10 px above its top edge.
            canvas.drawBitmap(triangleBitmap,
                    mid - triangleBitmap.getWidth() / 2f,
                    -10 - triangleBitmap.getHeight(),
                    bitmapPaint);
        }
    }

    /**
     * Replacing the image resets zoom and pan through resetView.
     */
    public void setImageResource(int compassResId) {
        compassBitmap = BitmapFactory.decodeResource(getResources(), compassResId);
        resetView();
    }

    /**
     * Sets the compass image.
     *
     * @param displayDirection 是否显示中心方向指针
     * @param bitmap           由BitmapFactory创建的Bitmap数据
     * @param resId            资源id
     */
    public void setCompassImage(Bitmap bitmap, int resId, boolean displayDirection) {
        // Set the compass image.
        showDirectionPointer = displayDirection;
        // When no bitmap is given, the image is decoded from resId.
        compassBitmap = bitmap == null ? BitmapFactory.decodeResource(getResources(), resId) : bitmap;
        resetView();
    }

    /**
     * Updates the bearing and tilt values and redraws, unless manual rotation is enabled.
     *
     * @param degree the current bearing in degrees.
     * @param tilts  the current tilt values.
     */
    public void updateBearing(float degree, double[] tilts) {
        // In manual rotation mode, outside bearings are ignored so they do not overwrite the
        // dragged angle. Otherwise the bearing is negated before it is stored.
        if (handleRotate) {
            return;
        }
        this.rotation = -degree;
        this.tilts = tilts;
        postInvalidate();
    }

    /**
     * Turns off panning and zooming. initLayout is posted to the view's message queue so the size
     * is read later rather than during this call.
     */
    public void setupCompass(int resId, boolean displayDirectionPointer) {
        setCompassImage(null, resId, displayDirectionPointer);
        handleMove = false;
        handleZoom = false;
        post(this::initLayout);
    }

    /**
     * Sets up a single compass with the direction pointer shown.
     */
    public void setupSingleCompass(int compassId) {
        setupCompass(compassId, true);
    }

    /**
     * Records the container size and margins, then resets the view.
     */
    public void initSize(int width, int height, int marginTop, int canvasHeight) {
        // For example, with a 1080 x 1600 view, height 1500, marginTop 100 and canvasHeight 1400,
        // centerY is 100 + 750 = 850 and bottomMargin is 1600 - 1400 = 200.
        ready = true;
        containerWidth = width;
        containerHeight = height;
        this.width = getWidth();
        this.height = getHeight();
        halfWidth = this.width / 2f;
        centerY = marginTop + height / 2f;
        marginX = marginTop;
        bottomMargin = this.height - canvasHeight;
        resetView();
    }

    /**
     * Callbacks for full-screen changes and for the first drag or zoom of each touch.
     */
    public static interface FullScreenListener {
        void onFullScreenChanged(boolean fullScreen);

        void onDragStart();

        void onZoomStart();
    }

    /**
     * Reports each manual drag turn with the normalized angle.
     */
    public static interface ManualRotateListener {
        void onManualRotate(float degree);
    }
}
