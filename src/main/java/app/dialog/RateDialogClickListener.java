/*
 * Handles two buttons of the rate dialog with one class, and the caller's int chooses the
 * callback.
 */
package app.dialog;

import android.content.DialogInterface;

public final class RateDialogClickListener
        implements
        DialogInterface.OnClickListener {

    public final int type;
    public final RateDialogFragment owner;

    public RateDialogClickListener(RateDialogFragment rateDialogFragment, int i) {
        type = i;
        owner = rateDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // 0 calls onRateNow; any other value calls onNeverAskAgain.
        if (type == 0) {
            owner.listener.onRateNow();
        } else {
            owner.listener.onNeverAskAgain();
        }
    }
}
