package com.quanedor.angelphotoframeshd;

/**
 * Grid 3 of TemplateActivity2: opens the editor with TemplateIds.template3 at the tapped position.
 */
class GridClickListener3 extends FrameGridClickListener {
	GridClickListener3(TemplateActivity2 activity) {
		super(activity, TemplateIds.template3);
	}
}
