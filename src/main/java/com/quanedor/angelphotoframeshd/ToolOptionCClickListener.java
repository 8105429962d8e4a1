/*
 * A click handler that replaces the activity's toolOptions items with the EditorData.optionC set,
 * and sets the same list again on every click.
 */
package com.quanedor.angelphotoframeshd;

import android.view.View;

class ToolOptionCClickListener implements View.OnClickListener {
    final BirthdayE93 activity;

    ToolOptionCClickListener(BirthdayE93 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.toolOptions.setItems(EditorData.optionC);
    }
}
