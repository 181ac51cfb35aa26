/*
 * Shows short toasts, either as plain text through Toast.makeText or centered using a TextView
 * inflated from R.layout.c5q as the toast's view.
 */
package app.toast;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.dlsj.ydqxz.R;

public class ToastUtils {
    public static void showToast(Context context, String str) {
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }

    public static Toast showCenteredToast(Activity context, String message) {
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);

        // The cast requires the layout's root to be a TextView. With a null parent, the root's XML
        // layout parameters are not applied.
        TextView msgTextView = (TextView) context.getLayoutInflater().inflate(R.layout.c5q, null);
        msgTextView.setText(message);

        toast.setView(msgTextView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();

        // The toast is returned after show so the caller can cancel it early.
        return toast;
    }
}
