package com.quanedor.angelphotoframeshd;

/**
 * Grid 1 of TemplateActivity2: opens the editor with TemplateIds.template1 at the tapped position.
 */
class GridClickListener1 extends FrameGridClickListener {
	GridClickListener1(TemplateActivity2 activity) {
		super(activity, TemplateIds.template1);
	}
}
