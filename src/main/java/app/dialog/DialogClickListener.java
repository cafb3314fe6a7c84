/*
 * Sends a dialog's negative button to the matching host callback, chosen by a tag each constructor
 * sets: 0 for RateDialogFragment's onRateLater, 1 for RateFromMenuDialogFragment's onNo, 2 for
 * UsefulDialogFragment's onNo2.
 */
package app.dialog;

import android.content.DialogInterface;

public final class DialogClickListener
        implements
        DialogInterface.OnClickListener {

    public final int type;
    public final Object owner;

    public DialogClickListener(RateDialogFragment rateDialogFragment) {
        type = 0;
        owner = rateDialogFragment;
    }

    public DialogClickListener(RateFromMenuDialogFragment rateFromMenuDialogFragment) {
        type = 1;
        owner = rateFromMenuDialogFragment;
    }

    public DialogClickListener(UsefulDialogFragment usefulDialogFragment) {
        type = 2;
        owner = usefulDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Type 2 reaches default, so the owner there must be a UsefulDialogFragment; the button
        // index plays no part.
        switch (type) {
        case 0:
            ((RateDialogFragment) owner).listener.onRateLater();
            return;
        case 1:
            ((RateFromMenuDialogFragment) owner).listener.onNo();
            return;
        default:
            ((UsefulDialogFragment) owner).listener.onNo2();
        }
    }
}
