package com.quanedor.angelphotoframeshd;

/**
 * Grid 5 of TemplateActivity2: opens the editor with TemplateIds.template5 at the tapped position.
 */
class GridClickListener5 extends FrameGridClickListener {
	GridClickListener5(TemplateActivity2 activity) {
		super(activity, TemplateIds.template5);
	}
}
