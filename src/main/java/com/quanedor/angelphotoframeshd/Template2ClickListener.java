package com.quanedor.angelphotoframeshd;

/**
 * Grid 2 of TemplateActivity: opens the editor with TemplateResources.secondaryIds at the tapped position.
 */
class Template2ClickListener extends FrameGridClickListener {
	Template2ClickListener(TemplateActivity activity) {
		super(activity, TemplateResources.secondaryIds);
	}
}
