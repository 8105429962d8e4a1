package com.quanedor.angelphotoframeshd;

/**
 * Grid 2 of TemplateActivity2: opens the editor with TemplateIds.template2 at the tapped position.
 */
class GridClickListener2 extends FrameGridClickListener {
	GridClickListener2(TemplateActivity2 activity) {
		super(activity, TemplateIds.template2);
	}
}
