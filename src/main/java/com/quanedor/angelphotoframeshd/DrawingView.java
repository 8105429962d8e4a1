/*
 * Shows a photo frame editor canvas. It fits a background bitmap and a frame bitmap into the view
 * while keeping their aspect ratios. Image and sticker items are drawn beneath and above the
 * frame, along with numbered hotspot markers placed from per-frame points and freehand strokes. In
 * edit mode, touches build smoothed stroke paths with undo and redo. Otherwise a press on an
 * enabled hotspot is reported to the button listener, and every other touch goes to the gesture
 * handler, which calls back into hitTest, getProperties or loadProperties, updateItem and
 * moveItem. The order of the items list sets both drawing and hit order, and mapToImage reads back
 * the imageBounds that onDraw writes.
 */
package com.quanedor.angelphotoframeshd;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DrawingView extends View implements SelectableCanvasListener {
	/**
	 * Holds ImageItem and StickerItem objects in drawing order; later entries are drawn later in
	 * their pass and found first by hitTest.
	 */
	private ArrayList items = new ArrayList();
	private int count = 0;
	private float lastX, lastY;
	public Path currentPath;
	private GestureHandler gestureHandler = new GestureHandler(this);
	private Paint guidePaint;
	public Paint brushPaint;

	private TouchState touchState;
	private IntPairCallback buttonListener;
	private Bitmap overlayBitmap, photoBitmap, backgroundBitmap;

	/**
	 * Written by onDraw as margins, not edges: top equals bottom and left equals right, each the
	 * gap between the view edge and the fitted image.
	 */
	public RectF imageBounds;
	public ArrayList hotspots;
	private boolean hotspotsLoaded;

	/**
	 * Committed strokes, drawn in list order; undo moves the last one to redoStack and redo moves
	 * it back.
	 */
	public ArrayList strokes;
	private ArrayList redoStack;
	private int brushColor, brushSize;

	public boolean hideHotspots;

	private boolean editMode;
	private int layoutFlags;
	private ItemPickCallback tapListener;
	private StickerItem selectedItem;
	private Rect imageRect;
	private Bitmap hotspotBitmap;
	private Point anchorPoint;
	private int frameIndex;
	private Context context;
	private boolean showTouchGuide = true;
	private FramePointProvider framePoints;

	public DrawingView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		touchState = new TouchState();
		guidePaint = new Paint();
		imageBounds = new RectF();

		hotspots = new ArrayList();

		this.layoutFlags = LAYOUT_MIRROR;

		framePoints = new FramePointProvider();
		brushColor = Color.RED;
		brushSize = 10;

		strokes = new ArrayList();
		redoStack = new ArrayList();
		brushPaint = new Paint();
		brushPaint.setStrokeWidth(brushSize);
		brushPaint.setAntiAlias(true);
		brushPaint.setDither(true);
		brushPaint.setStyle(Paint.Style.STROKE);
		brushPaint.setStrokeJoin(Paint.Join.ROUND);
		brushPaint.setStrokeCap(Paint.Cap.ROUND);
		brushPaint.setColor(brushColor);

		currentPath = new Path();

	}

	public DrawingView(Context context) {
		this(context, null);
		this.context = context;
	}

	public DrawingView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		this.context = context;
	}

	public void addItem(Object x) {
		items.add(x);
	}

	/**
	 * Loads resources into the most recently added item, so it must follow addItem; with an empty
	 * list items.get(-1) throws. With no target only a StickerItem is loaded; with a target an
	 * ImageItem always gets load(res, target), and bBox is passed on only to a StickerItem.
	 */
	public void applyToItem(Context c, RectF target, Path bBox) {
		Resources res = c.getResources();
		int idx = items.size();

		if (target == null) {
			if (items.get(idx - 1) instanceof StickerItem) {
				((StickerItem) items.get(idx - 1)).load(res);
			}
		} else {
			if (bBox == null) {
				if (items.get(idx - 1) instanceof StickerItem) {
					((StickerItem) items.get(idx - 1)).load(res, target);
				} else {
					((ImageItem) items.get(idx - 1)).load(res, target);
				}
			} else {
				if (items.get(idx - 1) instanceof StickerItem) {
					((StickerItem) items.get(idx - 1)).load(res, target, bBox);
				} else {
					((ImageItem) items.get(idx - 1)).load(res, target);
				}
			}
		}
	}

	public void applyToSelectedItem(Context appContext, boolean applyOnMove,
			int[] canvasSize) {
		Resources res = appContext.getResources();
		
		int idx = items.size();
		// Only reloads when applyOnMove is set and the last item is a StickerItem.
		if (applyOnMove) {
			if (items.get(idx - 1) instanceof StickerItem) {
				((StickerItem) items.get(idx - 1)).load(res);
			}
		}
	}

	public void setOnTapListener(ItemPickCallback listener) {
		tapListener = listener;
	}

	@Override
	@SuppressLint("DrawAllocation")
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Without a frame photo the background alone is fitted, first to the view width and then
		// to the height if it came out too tall. For a 1000x800 view and a 2000x1000 background
		// the ratio is 2, the height 500 and the top margin 150, giving the rect (0,150,1000,650).
		if (photoBitmap == null) {
			if (backgroundBitmap != null) {
				float backgroundRatio = backgroundBitmap.getWidth() * 1.0f
						/ backgroundBitmap.getHeight();
				float imageWidth = getWidth();
				float imageHeight = getWidth() * 1.0f / backgroundRatio;
				imageBounds.top = (getHeight() - imageHeight) / 2;
				imageBounds.bottom = (getHeight() - imageHeight) / 2;
				imageBounds.left = 0;
				imageBounds.right = 0;
				if (imageHeight > getHeight() * 1.0f) {
					imageHeight = getHeight();
					imageWidth = getHeight() * 1.0f * backgroundRatio;
					imageBounds.left = (getWidth() - imageWidth) / 2;
					imageBounds.right = (getWidth() - imageWidth) / 2;
					imageBounds.top = 0;
					imageBounds.bottom = 0;
				}
				Rect target = new Rect((int) imageBounds.left,
						(int) imageBounds.top,
						(int) (imageWidth + imageBounds.left),
						(int) (imageHeight + imageBounds.top));
				canvas.drawBitmap(backgroundBitmap, null, target, null);
			}
		}
		
		// Recomputed on every draw, because the target rect is handed to every ImageItem in both
		// item passes below. With no background yet, it is fitted to the view itself.
		float backgroundRatio = backgroundBitmap == null ? getWidth() * 1.0f / getHeight()
				: backgroundBitmap.getWidth() * 1.0f / backgroundBitmap.getHeight();
		float imageWidth = getWidth();
		float imageHeight = getWidth() * 1.0f / backgroundRatio;
		imageBounds.top = (getHeight() - imageHeight) / 2;
		imageBounds.bottom = (getHeight() - imageHeight) / 2;
		imageBounds.left = 0;
		imageBounds.right = 0;
		if (imageHeight > getHeight() * 1.0f) {
			imageHeight = getHeight();
			imageWidth = getHeight() * 1.0f * backgroundRatio;
			imageBounds.left = (getWidth() - imageWidth) / 2;
			imageBounds.right = (getWidth() - imageWidth) / 2;
			imageBounds.top = 0;
			imageBounds.bottom = 0;
		}
		Rect target = new Rect((int) imageBounds.left, (int) imageBounds.top,
				(int) (imageWidth + imageBounds.left), (int) (imageHeight + imageBounds.top));

		// With a frame photo the same fit is repeated for the photo's ratio, and imageBounds is
		// left holding the photo's margins, which mapToImage later reads.
		if (photoBitmap != null) {
			float photoRatio = photoBitmap.getWidth() * 1.0f
					/ photoBitmap.getHeight();
			imageWidth = getWidth();
			imageHeight = getWidth() * 1.0f / photoRatio;
			imageBounds.top = (getHeight() - imageHeight) / 2;
			imageBounds.bottom = (getHeight() - imageHeight) / 2;
			imageBounds.left = 0;
			imageBounds.right = 0;
			if (imageHeight > getHeight() * 1.0f) {
				imageHeight = getHeight();
				imageWidth = getHeight() * 1.0f * photoRatio;
				imageBounds.left = (getWidth() - imageWidth) / 2;
				imageBounds.right = (getWidth() - imageWidth) / 2;
				imageBounds.top = 0;
				imageBounds.bottom = 0;
			}

			imageRect = new Rect((int) imageBounds.left,
					(int) imageBounds.top,
					(int) (imageWidth + imageBounds.left),
					(int) (imageHeight + imageBounds.top));
			// The clip is never restored within this draw, so items, hotspots and strokes drawn
			// after it are all cut to the photo rect.
			canvas.clipRect(imageRect);
			// The background lies beneath the photo items, and they beneath the frame.
			if (backgroundBitmap != null) {
				canvas.drawBitmap(backgroundBitmap, null, imageRect, null);
			}
		}

		// Stickers that are not on top (the photos) are drawn beneath the frame
		int i;
		for (i = 0; i < items.size(); i++) {
			if (items.get(i) instanceof ImageItem) {
				((ImageItem) items.get(i)).draw(canvas, target);
			} else if (items.get(i) instanceof StickerItem) {
				if (!((StickerItem) items.get(i)).isOnTop()) {
					((StickerItem) items.get(i)).draw(canvas);
				}
			}

		}

		if (photoBitmap != null) {
			// The frame is drawn over the first item pass and under the second, with the overlay
			// bitmap on top of it.
			canvas.drawBitmap(photoBitmap, null, imageRect, null);
			if (overlayBitmap != null) {
				canvas.drawBitmap(overlayBitmap, null, imageRect, null);
			}
			if (!hideHotspots) {
				// Hotspots are created lazily once the frame points are known
				if (!hotspotsLoaded) {
					// A null result leaves hotspotsLoaded false, so the build is tried again on
					// the next draw.
					float[][] points = framePoints.getPoints(frameIndex);

					if (points != null) {
						for (i = 0; i < points.length; i++) {
							float hx = points[i][0];
							float hy = points[i][1];

							PointF p = mapToImage(anchorPoint, hx, hy);
							FrameHotspot hs = new FrameHotspot(hotspotBitmap,
									p.x, p.y);
							// Numbers start at 1; onTouchEvent reports this number, while
							// disableHotspot takes the zero-based list index.
							hs.number = i + 1;
							hs.total = points.length;
							hotspots.add(hs);
						}

						hotspotsLoaded = true;
					}
				}
				if (!hideHotspots) {
					for (int k = 0; k < hotspots.size(); k++) {
						if (!((FrameHotspot) hotspots.get(k)).disabled)
							((FrameHotspot) hotspots.get(k)).draw(canvas);
					}
				}
			}
		}

		// Second pass, above the frame: the on-top stickers, and every ImageItem drawn a second
		// time with the same target.
		for (i = 0; i < items.size(); i++) {
			if (items.get(i) instanceof ImageItem) {
				((ImageItem) items.get(i)).draw(canvas, target);
			} else if (items.get(i) instanceof StickerItem) {
				if (((StickerItem) items.get(i)).isOnTop()) {
					((StickerItem) items.get(i)).draw(canvas);
				}
			}
		}

		Iterator pathIterator = strokes.iterator();

		while (pathIterator.hasNext()) {
			PaintedPath ps = (PaintedPath) pathIterator.next();
			canvas.drawPath(ps.getPath(), ps.getPaint());

		}

		// The stroke in progress uses the live brushPaint, so a colour or size change shows on it
		// at once; committed strokes keep their own copies.
		canvas.drawPath(currentPath, brushPaint);

		if (showTouchGuide)
			drawTouchGuide(canvas);
	}
	public void onFrameChanged(int frameIndex) {

	}
	
	/**
	 * Draws a circle of radius pressure times 40 around each of at most two touch points and joins
	 * them with a line when both are present; draws nothing while touchState is not down.
	 */
	private void drawTouchGuide(Canvas canvas) {
		if (!touchState.isDown())
			return;

		guidePaint.setColor(Color.BLUE);
		guidePaint.setStrokeWidth(1f);
		guidePaint.setStyle(Paint.Style.STROKE);
		guidePaint.setAntiAlias(true);

		float xArr[] = touchState.getXs();
		float yArr[] = touchState.getYs();
		float sArr[] = touchState.getPressures();

		final int n = Math.min(touchState.getNumTouchPoints(), 2);
		final float c = 2.0f;

		for (int i = 0; i < n; i++) {
			canvas.drawCircle(xArr[i], yArr[i], sArr[i] * c * 20, guidePaint);
		}

		if (n == 2) {
			guidePaint.setStrokeWidth(2f);
			canvas.drawLine(xArr[0], yArr[0], xArr[1], yArr[1], guidePaint);
		}

	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent motionEvent) {
		boolean resp = true;

		if (editMode) {

			// getAction is not masked, so pointer down and up events of extra fingers fall to
			// default and leave the stroke untouched; every event in edit mode is consumed.
			switch (motionEvent.getAction()) {
			case MotionEvent.ACTION_DOWN: {
				startStroke(motionEvent);
				break;
			}
			case MotionEvent.ACTION_MOVE: {
				extendStroke(motionEvent);
				break;
			}
			case MotionEvent.ACTION_UP: {
				finishStroke(motionEvent);
				break;
			}

			default:
				break;
			}

			invalidate();
		} else {

			if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

				// View-local coordinates, the space the hotspots are drawn in.
				float x = motionEvent.getX();

				float y = motionEvent.getY();
				int n = 0;
				// Hotspots are checked in list order; the first enabled one under the press
				// reports frameIndex and its 1-based number and consumes the event, so the gesture
				// handler never sees that press.
				while (n < hotspots.size()) {

					FrameHotspot hs = (FrameHotspot) hotspots.get(n);
					if (hs != null) {
						if (hs.contains(x, y)) {
							if (!hs.disabled) {
								buttonListener.onValuesChanged(frameIndex, hs.number);
								return true;
							}
						}
					}
					n++;
				}
			}

			// All other events, including the rest of a press that hit no hotspot, go to the
			// gesture handler, whose result is returned.
			resp = gestureHandler.onTouchEvent(motionEvent);
		}

		return resp;
	}

	/**
	 * Ends the stroke at the last sampled point, since extendStroke only reaches the midpoint
	 * before it. The paint is copied so later setDrawColor or setBrushSize calls leave this stroke
	 * unchanged. A new Path is started because startStroke resets currentPath, which would
	 * otherwise wipe the stored stroke.
	 */
	private void finishStroke(MotionEvent motionEvent) {
		currentPath.lineTo(lastX, lastY);
		strokes.add(new PaintedPath(currentPath, brushSize, brushColor,
				new Paint(brushPaint)));
		
		currentPath = new Path();
	}

	/**
	 * Smooths the line with a quadratic curve whose control point is the previous sample and whose
	 * end is the midpoint to the new one: from (10,10) to (20,30) the curve ends at (15,20), and
	 * (20,30) becomes the next control point.
	 */
	private void extendStroke(MotionEvent motionEvent) {
		currentPath.quadTo(lastX, lastY,
				(motionEvent.getX() + lastX) / 2,
				(motionEvent.getY() + lastY) / 2);
		lastX = motionEvent.getX();
		lastY = motionEvent.getY();
	}

	/**
	 * The reset clears anything left in currentPath, for instance after a cancelled gesture that
	 * never reached ACTION_UP.
	 */
	private void startStroke(MotionEvent motionEvent) {
		currentPath.reset();
		currentPath.moveTo(motionEvent.getX(), motionEvent.getY());
		lastX = motionEvent.getX();
		lastY = motionEvent.getY();

	}

	public void setOnButtonClickListener(IntPairCallback callback) {
		this.buttonListener = callback;

	}

	/**
	 * Picks the item under the touch in a fixed priority: any ImageItem first, then stickers above
	 * the frame, then those beneath it. Each group is searched from the end of the list so the
	 * most recently moved item wins, and null is returned when nothing contains the point.
	 */
	@Override
	public Object hitTest(TouchState touchState) {
		int i;
		float x = touchState.getX();
		float y = touchState.getY();

		int sz = this.items.size();

		for (i = sz - 1; i >= 0; i--) {
			Object item = items.get(i);
			if (item instanceof ImageItem) {
				if (((ImageItem) item).containsPoint(x, y)) {
					return item;
				}

			}
		}

		for (i = sz - 1; i >= 0; i--) {
			Object item = items.get(i);
			if (item instanceof StickerItem) {
				if (((StickerItem) item).isOnTop()) {
					if (((StickerItem) item).containsPoint(x, y)) {
						return item;
					}
				}
			}
		}

		for (i = sz - 1; i >= 0; i--) {
			Object item = items.get(i);
			if (item instanceof StickerItem) {
				if (!((StickerItem) item).isOnTop()) {
					if (((StickerItem) item).containsPoint(x, y)) {
						return item;
					}
				}
			}
		}

		return null;
	}

	/**
	 * Moving the item to the end of the list brings it to the top of its drawing pass and to the
	 * front of hitTest's search; a null item only refreshes the touch guide.
	 */
	@Override
	public void moveItem(Object item, TouchState touchState) {
		this.touchState.set(touchState);
		if (item != null) {
			items.remove(item);
			items.add(item);
		}
		invalidate();
	}

	@Override
	public void loadProperties(Object item, ItemProperties ip) {
		if (item instanceof ImageItem) {
			ImageItem ii = (ImageItem) item;
			// With layoutFlags at its constructor value of LAYOUT_MIRROR, the invert bit is clear,
			// so the first flag is true, the second is false and the mirror flag is true. Scale is
			// the mean of the X and Y scales.
			ip.set(ii.getCenterX(), ii.getCenterY(),
					(layoutFlags & LAYOUT_INVERT_MIRROR) == 0,
					(ii.getScaleX() + ii.getScaleY()) / 2, (layoutFlags & LAYOUT_INVERT_MIRROR) != 0,
					ii.getScaleX(), ii.getScaleY(), (layoutFlags & LAYOUT_MIRROR) != 0,
					ii.getAngle());

		} else if (item instanceof StickerItem) {

			// Remembers the sticker being manipulated as selectedItem.
			selectedItem = (StickerItem) item;
			ip.set(selectedItem.getCenterX(), selectedItem.getCenterY(), (layoutFlags & LAYOUT_INVERT_MIRROR) == 0,
					(selectedItem.getScaleX() + selectedItem.getScaleY()) / 2, (layoutFlags & LAYOUT_INVERT_MIRROR) != 0,
					selectedItem.getScaleX(), selectedItem.getScaleY(), (layoutFlags & LAYOUT_MIRROR) != 0,
					selectedItem.getAngle());

		}

		else {

			selectedItem = (StickerItem) item;
			ip.set(selectedItem.getCenterX(), selectedItem.getCenterY(), (layoutFlags & LAYOUT_INVERT_MIRROR) == 0,
					(selectedItem.getScaleX() + selectedItem.getScaleY()) / 2, (layoutFlags & LAYOUT_INVERT_MIRROR) != 0,
					selectedItem.getScaleX(), selectedItem.getScaleY(), (layoutFlags & LAYOUT_MIRROR) != 0,
					selectedItem.getAngle());

		}
	}

	/**
	 * Same mapping as loadProperties, but into a new ItemProperties; it also sets selectedItem for
	 * stickers.
	 */
	public ItemProperties getProperties(Object item) {
		ItemProperties ip = new ItemProperties();
		if (item instanceof ImageItem) {
			ImageItem ii = (ImageItem) item;
			ip.set(ii.getCenterX(), ii.getCenterY(),
					(layoutFlags & LAYOUT_INVERT_MIRROR) == 0,
					(ii.getScaleX() + ii.getScaleY()) / 2, (layoutFlags & LAYOUT_INVERT_MIRROR) != 0,
					ii.getScaleX(), ii.getScaleY(), (layoutFlags & LAYOUT_MIRROR) != 0,
					ii.getAngle());

		} else if (item instanceof StickerItem) {

			selectedItem = (StickerItem) item;
			ip.set(selectedItem.getCenterX(), selectedItem.getCenterY(), (layoutFlags & LAYOUT_INVERT_MIRROR) == 0,
					(selectedItem.getScaleX() + selectedItem.getScaleY()) / 2, (layoutFlags & LAYOUT_INVERT_MIRROR) != 0,
					selectedItem.getScaleX(), selectedItem.getScaleY(), (layoutFlags & LAYOUT_MIRROR) != 0,
					selectedItem.getAngle());

		} else {
			selectedItem = (StickerItem) item;
			ip.set(selectedItem.getCenterX(), selectedItem.getCenterY(), (layoutFlags & LAYOUT_INVERT_MIRROR) == 0,
					(selectedItem.getScaleX() + selectedItem.getScaleY()) / 2, (layoutFlags & LAYOUT_INVERT_MIRROR) != 0,
					selectedItem.getScaleX(), selectedItem.getScaleY(), (layoutFlags & LAYOUT_MIRROR) != 0,
					selectedItem.getAngle());

		}

		return ip;
	}

	/**
	 * Bit flags held in layoutFlags: LAYOUT_MIRROR is bit 0 and LAYOUT_INVERT_MIRROR is bit 1; the
	 * constructor sets only LAYOUT_MIRROR.
	 */
	private static final int LAYOUT_INVERT_MIRROR = 2;
	private static final int LAYOUT_MIRROR = 1;

	/**
	 * Any item that is not a StickerItem is treated as an ImageItem. The view is redrawn only when
	 * setPosition reports a change, and that same result is returned to the caller.
	 */
	@Override
	public boolean updateItem(Object item, ItemProperties ip, TouchState ts) {
		touchState.set(ts);

		boolean ret;
		if (item instanceof StickerItem) {
			ret = ((StickerItem) item).setPosition(ip);
		} else {
			ret = ((ImageItem) item).setPosition(ip);
		}

		if (ret)
			invalidate();

		return ret;
	}

	public Bitmap getPhotoBitmap() {
		return photoBitmap;
	}

	/**
	 * Always returns 0, and leaves the hotspots as they are; loadFrame is what rebuilds them for a
	 * new photo.
	 */
	public int setPhotoBitmap(Bitmap b) {
		photoBitmap = b;

		invalidate();
		return 0;
	}

	/**
	 * Only clears the hotspot list; onDraw rebuilds it lazily while hotspotsLoaded is false, and
	 * loadFrame rebuilds it at once.
	 */
	public void setup(int frameIndex, Bitmap hotspotBitmap, Point anchorPoint) {
		this.frameIndex = frameIndex;
		this.hotspotBitmap = hotspotBitmap;
		this.anchorPoint = anchorPoint;
		hotspots.clear();

	}

	/**
	 * Maps a point given in photo pixels into view coordinates using the margins from the last
	 * onDraw. Subtracting both margins from origin gives the fitted image size when origin is the
	 * view size. For origin (1000,800), left 0, top 150 and a 2000x1000 photo, offset (400,200)
	 * maps to (200,250). A photo must be set, since its size is read.
	 */
	public PointF mapToImage(Point origin, float offsetx, float offsety) {

		PointF point = new PointF();

		Bitmap photo = getPhotoBitmap();
		int formWidth;
		int formHeight;
		int imgHeight = photo.getHeight();
		int imgWidth = photo.getWidth();

		formHeight = (int) (origin.y - imageBounds.top * 2);
		formWidth = (int) (origin.x - imageBounds.left * 2);

		float x = (formWidth * 1.0f / imgWidth * offsetx)
				+ imageBounds.left;
		float y = (formHeight * 1.0f / imgHeight * offsety)
				+ imageBounds.top;

		point.x = x;
		point.y = y;

		return point;
	}

	public ArrayList getItems() {
		return items;
	}

	public void setBackgroundBitmap(Bitmap backgroundBitmap) {
		this.backgroundBitmap = backgroundBitmap;
		invalidate();
	}

	@Override
	public void notifyItemTapped(Object item, TouchState touchState) {
		// The tap is passed on with -1 as the third argument.
		tapListener.onItemPicked(item, touchState, -1);
	}

	public void removeItem(Object item) {
		items.remove(item);
		invalidate();

	}

	/**
	 * disableIndex is the zero-based list position. The hotspot stays in the list but is skipped
	 * by both drawing and touch checks, from the next redraw on.
	 */
	public void disableHotspot(int disableIndex) {
		((FrameHotspot) hotspots.get(disableIndex)).disabled = true;

	}

	public void setEditMode(boolean isEditMode) {
		editMode = isEditMode;
	}

	/**
	 * The count is only stored here, to be read back through getCount.
	 */
	public void setCount(int clicks) {
		this.count = clicks;
	}

	public int getCount() {
		return count;
	}

	public void setBrushSize(int size) {
		brushSize = size;
		brushPaint.setStrokeWidth(brushSize);
		invalidate();

	}

	public void setDrawColor(int color) {
		brushColor = color;
		brushPaint.setColor(brushColor);
		invalidate();
	}

	public void undo() {
		if (strokes.size() > 0) {
			redoStack.add(strokes.remove(strokes.size() - 1));
			invalidate();
		}
	}

	public void redo() {
		if (redoStack.size() > 0) {
			strokes.add(redoStack.remove(redoStack.size() - 1));
			invalidate();
		}

	}

	/**
	 * Stays 0 until onDraw or loadFrame has built the hotspots, and it counts disabled ones too.
	 */
	public int getNumberOfRectInFrame() {

		return hotspots.size();
	}

	/**
	 * Recycles the previous photo unless it is already recycled, so callers must not keep using
	 * it, and then places the hotspots for the new frame at once. Unlike onDraw, this expects
	 * getPoints to return an array, and mapToImage still sees the margins of the last draw rather
	 * than the new photo's fit.
	 */
	public void loadFrame(Bitmap photo, int frameIndex) {
		this.frameIndex = frameIndex;
		if (photoBitmap != null && !photoBitmap.isRecycled()) {
			photoBitmap.recycle();
			photoBitmap = null;
			System.gc();
		}

		this.photoBitmap = photo;
		float[][] points = framePoints.getPoints(this.frameIndex);
		List newHotspots = new ArrayList();

		for (int i = 0; i < points.length; i++) {
			float hx = points[i][0];
			float hy = points[i][1];

			// Positions are scaled by the new photo, which is already held here.
			PointF p = this.mapToImage(this.anchorPoint, hx, hy);

			FrameHotspot hs = new FrameHotspot(this.hotspotBitmap, p.x, p.y);
			hs.number = i + 1;
			hs.total = points.length;

			newHotspots.add(hs);
		}
		// The list is filled aside and then swapped in, and hotspotsLoaded is set so onDraw does
		// not add a second copy.
		hotspots.clear();
		hotspots.addAll(newHotspots);
		hotspotsLoaded = true;

		invalidate();
	}

	public void removeBackgroundItems() {
		// Removes the stickers drawn beneath the frame; i-- re-checks the element that slid into
		// the freed slot, so two such stickers in a row are both removed.
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i) instanceof StickerItem) {
				if (!((StickerItem) items.get(i)).isOnTop()) {
					items.remove(i);
					i--;
				}
			}
		}
	}
}
