package com.quanedor.angelphotoframeshd;

/**
 * Grid 7 of TemplateActivity2: opens the editor with TemplateIds.template7 at the tapped position.
 */
class GridClickListener7 extends FrameGridClickListener {
	GridClickListener7(TemplateActivity2 activity) {
		super(activity, TemplateIds.template7);
	}
}
