/*
 * Shows a full-screen, transparent dialog that hosts a CouponDialogView for one ad template and
 * passes on what the view reports. show() serializes the template to JSON and stores it, with the
 * optional target screen location, in the fragment arguments. onCreate() reads both back, and
 * createContentView() builds the view, sets up the window and binds the page data. The view then
 * reports either a click on its action button, which dismisses the dialog and notifies the
 * ActionListener, or the end of its exit animation, which only dismisses the dialog.
 */
package com.kwad.components.ad.reward.coupon;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;

import com.kwad.components.ad.reward.liveend.LiveEndPageData;
import com.kwad.components.core.proxy.ProxyDialogFragment;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class CouponDialogFragment extends ProxyDialogFragment implements CouponDialogView.CouponDialogListener {

    private CouponDialogView couponDialog;

    private AdTemplate mAdTemplate;
    private ActionListener listener;
    /**
     * Screen coordinates passed to the view as the point its card moves towards on exit; stays
     * null when no arguments carry them.
     */
    private int[] targetLocation;

    public static void show(Activity activity, AdTemplate template, @Nullable ActionListener listener,
                            int[] location) {
        // If either argument is null, show() returns before any fragment is created.
        if (template == null || activity == null) {
            return;
        }
        // The template is stored as JSON text and onCreate() parses it into a new AdTemplate, so
        // the fragment works on its own parsed object rather than the caller's instance.
        String jsonString = template.toJson().toString();
        Bundle arguments = new Bundle();
        arguments.putString(StringDecoder.decodeString(new byte[]{
        }, 52), jsonString);
        arguments.putIntArray(StringDecoder.decodeString(new byte[]{
        }, 110), location);
        CouponDialogFragment fragment = new CouponDialogFragment();
        // The listener is set directly on this instance and is not stored in the arguments.
        fragment.setListener(listener);
        fragment.setArguments(arguments);
        fragment.show(activity.getFragmentManager(), StringDecoder.decodeString(new byte[]{
        }, 78));
    }

    private void setListener(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // When there are no arguments, mAdTemplate and targetLocation both stay null.
        if (args != null) {
            if (args.containsKey(StringDecoder.decodeString(new byte[]{
            }, 247))) {
                try {
                    String jsonString = args.getString(StringDecoder.decodeString(new byte[]{
                    }, 184));
                    // mAdTemplate is assigned before parsing, so a JSON error leaves it as a new,
                    // unparsed AdTemplate rather than null; the exception is only logged.
                    mAdTemplate = new AdTemplate();
                    mAdTemplate.parseJson(new JSONObject(jsonString));
                } catch (Exception e) {
                    Logger2.printStackTraceOnly(e);
                }
            }
            if (args.containsKey(StringDecoder.decodeString(new byte[]{
            }, 167))) {
                targetLocation = args.getIntArray(StringDecoder.decodeString(new byte[]{
                }, 70));
            }
        }
    }

    @Override
    public final View createContentView(LayoutInflater layoutInflater, @Nullable ViewGroup container) {
        // targetLocation must already be read by this point; it is, because onCreate() runs before
        // the content view is created.
        couponDialog = new CouponDialogView(layoutInflater.getContext(), container, targetLocation);
        couponDialog.setListener(this);
        Dialog dialog = getDialog();
        final Window window = dialog.getWindow();
        if (window != null) {
            // Zero padding and a -1 by -1 layout (MATCH_PARENT) make the window fill the screen.
            // Zero dim and a transparent ColorDrawable leave only the card's own drawing visible,
            // and touches outside the dialog do not close it.
            window.getDecorView().setPadding(0, 0, 0, 0);
            getDialog().setCanceledOnTouchOutside(false);
            window.setLayout(-1, -1);
            window.setDimAmount(0.0f);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        couponDialog.bind(LiveEndPageData.create(mAdTemplate));
        // Swallow the back key so the dialog is only closed by its own animation or action.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the back key's ACTION_DOWN is reported as handled; every other key event,
                // including the back key's ACTION_UP, returns false.
                return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN;
            }
        });
        return couponDialog.getRootView();
    }

    @Override
    public final void onActionClick() {
        // dismiss() runs before the callback, so the listener is notified when the dialog is
        // already being dismissed.
        dismiss();
        if (listener != null) {
            listener.onActionButtonClick();
        }
    }

    @Override
    public final void onDialogClose() {
        // Called after the view's exit animation ends; the ActionListener is not called on this
        // path.
        dismiss();
    }

    public interface ActionListener {
        void onActionButtonClick();

    }
}
