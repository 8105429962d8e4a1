package com.quanedor.angelphotoframeshd;

import android.content.Context;

/**
 * The busy dialog the editor's tasks show while they work: a plain progress dialog.
 */
public class LoadingDialog extends android.app.ProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
    }
}
