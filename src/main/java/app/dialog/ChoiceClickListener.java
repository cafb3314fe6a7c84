/*
 * Sends a dialog's positive button to one of two host callbacks, chosen by a tag set in the
 * constructor: 0 for a RateFromMenuDialogFragment's onYes, 1 for a UsefulDialogFragment's onYes2.
 */
package app.dialog;

import android.content.DialogInterface;

public final class ChoiceClickListener
        implements
        DialogInterface.OnClickListener {

    public final int type;
    public final Object owner;

    public ChoiceClickListener(RateFromMenuDialogFragment rateFromMenuDialogFragment) {
        type = 0;
        owner = rateFromMenuDialogFragment;
    }

    public ChoiceClickListener(UsefulDialogFragment usefulDialogFragment) {
        type = 1;
        owner = usefulDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The button index is ignored, and the owner's listener is read only at click time.
        if (type == 0) {
            ((RateFromMenuDialogFragment) owner).listener.onYes();
        } else {
            ((UsefulDialogFragment) owner).listener.onYes2();
        }
    }
}
