package com.quanedor.angelphotoframeshd;

/**
 * Grid 6 of TemplateActivity2: opens the editor with TemplateIds.template6 at the tapped position.
 */
class GridClickListener6 extends FrameGridClickListener {
	GridClickListener6(TemplateActivity2 activity) {
		super(activity, TemplateIds.template6);
	}
}
