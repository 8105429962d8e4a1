package com.quanedor.angelphotoframeshd;

/**
 * Grid 1 of TemplateActivity: opens the editor with TemplateResources.primaryIds at the tapped position.
 */
class Template1ClickListener extends FrameGridClickListener {
	Template1ClickListener(TemplateActivity activity) {
		super(activity, TemplateResources.primaryIds);
	}
}
