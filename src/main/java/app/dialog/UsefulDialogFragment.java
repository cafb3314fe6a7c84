/*
 * Shows a yes/no question and hands the answer to the host context, which onAttach stores as the
 * listener.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.sollarel.tipcalculator.R;

public class UsefulDialogFragment
        extends
        DialogFragment {

    public UsefulDialogListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement UsefulDialogListener, or this cast throws.
        listener = (UsefulDialogListener) context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(i());
        // Yes reaches onYes2 through ChoiceClickListener and No reaches onNo2 through
        // DialogClickListener; the tag in each picks this fragment's branch.
        builder.setMessage(R.string.app_useful_dialog_message)
                .setPositiveButton(R.string.dialog_yes, new ChoiceClickListener(this))
                .setNegativeButton(R.string.dialog_no, new DialogClickListener(this));
        return builder.create();
    }

    public interface UsefulDialogListener {
        void onYes2();

        void onNo2();
    }
}
