package com.quanedor.angelphotoframeshd;

/**
 * Grid 4 of TemplateActivity2: opens the editor with TemplateIds.template4 at the tapped position.
 */
class GridClickListener4 extends FrameGridClickListener {
	GridClickListener4(TemplateActivity2 activity) {
		super(activity, TemplateIds.template4);
	}
}
