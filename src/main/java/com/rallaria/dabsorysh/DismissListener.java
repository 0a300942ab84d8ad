/*
 * Click listener that cancels the dialog it was given; the back-press dialog uses it for its
 * cancel button.
 */
package com.rallaria.dabsorysh;

import android.app.Dialog;
import android.view.View;

public final class DismissListener implements View.OnClickListener {
    private final Dialog dialog;

    public DismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
    }
}
