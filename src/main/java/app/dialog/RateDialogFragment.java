/*
 * Shows a three-button rating prompt and passes each choice to the hosting context, which onAttach
 * stores as the listener.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.sollarel.tipcalculator.R;

public class RateDialogFragment
        extends
        DialogFragment {

    public RateDialogListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement RateDialogListener, or this cast throws; the click
        // handlers read this field only when a button is pressed.
        listener = (RateDialogListener) context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(i());
        // Positive goes to onRateNow, negative to onRateLater, and neutral to onNeverAskAgain.
        builder.setMessage(R.string.app_rate_dialog_message)
                .setPositiveButton(R.string.dialog_agree, new RateDialogClickListener(this, 0))
                .setNegativeButton(R.string.dialog_not_now, new DialogClickListener(this))
                .setNeutralButton(R.string.dialog_do_not_ask_again, new RateDialogClickListener(this, 1));
        return builder.create();
    }

    public interface RateDialogListener {
        void onRateLater();

        void onNeverAskAgain();

        void onRateNow();
    }
}
