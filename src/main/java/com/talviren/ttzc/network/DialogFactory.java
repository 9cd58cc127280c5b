/*
 * Builds Dialog objects themed with loading_dialog whose entire content is an inflated progress
 * layout, and does not show them; the screens here pass them to BaseObserver. The two factories
 * differ only in the layout they inflate.
 */
package com.talviren.ttzc.network;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.talviren.ttzc.R;

public class DialogFactory {
    public static Dialog createWaitDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.loading_dialog);
        // A null root means the layout's top-level params are ignored.
        View view = LayoutInflater.from(context).inflate(R.layout.dlg_progress_waite, null);
        dialog.setContentView(view);
        return dialog;
    }
    public static Dialog createLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.loading_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.progress_loading, null);
        dialog.setContentView(view);
        return dialog;
    }
}
