package com.quanedor.angelphotoframeshd;

/**
 * Grid 3 of TemplateActivity: opens the editor with TemplateResources.tertiaryIds at the tapped position.
 */
class Template3ClickListener extends FrameGridClickListener {
	Template3ClickListener(TemplateActivity activity) {
		super(activity, TemplateResources.tertiaryIds);
	}
}
