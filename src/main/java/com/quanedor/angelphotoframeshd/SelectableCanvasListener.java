package com.quanedor.angelphotoframeshd;

/**
 * What a GestureHandler asks of the canvas it serves: which item lies under the fingers, and to
 * move, read, update and report that item.
 */
public interface SelectableCanvasListener {
	/** The topmost item under the touch (TouchState.getX/getY), or null. */
	Object hitTest(TouchState touchState);

	/** A gesture starts or ends on the item (null when none was hit). */
	void moveItem(Object item, TouchState touchState);

	/** Fills ip with the item's current centre, scale and angle. */
	void loadProperties(Object item, ItemProperties ip);

	/** Applies ip to the item; false when the item refuses it. */
	boolean updateItem(Object item, ItemProperties ip, TouchState touchState);

	/** A short tap on the item. */
	void notifyItemTapped(Object item, TouchState touchState);
}
