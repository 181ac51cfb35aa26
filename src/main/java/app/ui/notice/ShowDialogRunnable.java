/*
 * Shows an update notice for the current activity, either after a two-second delay through the
 * shared update-dialog path or at once as a dialog driven by a numeric mode from the update info's
 * description. Mode 0 only mutes the notice config. Otherwise a named layout resource in the app
 * package is preferred, and the built-in layout is used when it is absent. For modes 1 and 2 the
 * action button shows whether a cached APK path for the configured URL is present and valid, and
 * the config's ready flag is set to match. Showing is reported as an analytics event, and any
 * dismissal mutes the notice config.
 */
package app.ui.notice;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.util.StringDecoder;
import com.dlsj.ydqxz.R;
import com.velletec.analytics2.EventReporter;

import app.assetconfig.MainHandler;
import app.assetconfig.PrefsHelper;
import app.core.install.ApkChecker;
import app.feed.xml.NoticeConfig;
import app.toast.DensityUtils;

import java.util.HashMap;

public class ShowDialogRunnable extends ClickHandler implements Runnable {
    public final UpdateDialog updateDialog;
    public final boolean immediate;
    public final Activity activity;
    public final UpdateConfig updateConfig;

    /**
     * The parent handler receives the inverse of immediately, so a delayed runnable constructs it
     * with true.
     */
    public ShowDialogRunnable(UpdateDialog dialog, boolean immediately, Activity act, UpdateConfig config) {
        super(dialog, act, config, !immediately);
        this.updateDialog = dialog;
        this.immediate = immediately;
        this.activity = act;
        this.updateConfig = config;
    }

    @Override
    public void run() {
        // The delayed path parses no mode here; it hands the same dialog, activity and config to
        // showUpdateDialog on the main handler after 2000 ms.
        if (!this.immediate) {
            class SecondRunnable implements Runnable {
                SecondRunnable() {
                }

                public void run() {
                    UpdateDialog.showUpdateDialog(ShowDialogRunnable.this.updateDialog, ShowDialogRunnable.this.activity, ShowDialogRunnable.this.updateConfig);
                }
            }
            MainHandler.post(new SecondRunnable(), 2000L);
        } else if (UpdateDialog.getUpdateInfo(this.updateDialog) != null && UpdateDialog.getUpdateInfo(this.updateDialog).getDescription() != null) {
            // The description must hold a plain integer such as "1"; anything else makes parseInt
            // throw NumberFormatException out of run.
            int mode = Integer.parseInt(UpdateDialog.getUpdateInfo(this.updateDialog).getDescription());
            // Mode 0 shows nothing and only mutes the notice config, the same effect a dismissal
            // has below.
            if (mode == 0) {
                NoticeConfig.getInstance().setMuted(true);
                return;
            }
            Resources resources = this.activity.getResources();
            String string = this.activity.getPackageName();
            // getIdentifier returns 0 when no resource with this name and type exists in the
            // package, which sends control to the built-in layout.
            int resId = resources.getIdentifier(StringDecoder.decodeString(new byte[0], 37), StringDecoder.decodeString(new byte[0], 88), string);
           if (resId > 0) {
                UpdateDialog.showDialog(this.updateDialog, this.activity, resId, this.updateConfig, mode);
                return;
            }
            LinearLayout v = (LinearLayout) LayoutInflater.from(this.activity).inflate(R.layout.v3x, null);
            ImageView iv = (ImageView) v.findViewById(R.id.ijg);
            TextView tv = (TextView) v.findViewById(R.id.mqo);
            TextView updateInfoTv = (TextView) v.findViewById(R.id.b0h);
            TextView actionButton = (TextView) v.findViewById(R.id.r5u);
            TextView neutralButton = (TextView) v.findViewById(R.id.wc3);
            ProgressBar progressBar = (ProgressBar) v.findViewById(R.id.ul9);
            final Dialog dialog = new Dialog(this.activity, R.style.yoo);
            // Feature 1 is Window.FEATURE_NO_TITLE and must be requested before setContentView;
            // with cancelable off, the back key cannot close the dialog.
            dialog.requestWindowFeature(1);
            dialog.setCancelable(false);
            // For example, at density 3 this is 900 px, and on a 720 px wide screen the check
            // below replaces it with 648 px.
            int width = DensityUtils.dpToPx(this.activity, 300.0f);
            if (dialog.getWindow() != null) {
                DisplayMetrics dm = new DisplayMetrics();
                dialog.getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);

                // cap the dialog width at 90% of the screen
                int screenWidth = dm.widthPixels;
                // The 90% cap applies only once 300 dp exceeds the full screen width; a 700 px
                // dialog on a 720 px screen keeps its 700 px.
                if (width > screenWidth) {
                    width = (screenWidth * 9) / 10;
                }
            }
            // -2 is WRAP_CONTENT for the height and gravity 17 is Gravity.CENTER.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, -2);
            params.gravity = 17;
            dialog.setContentView(v, params);
            iv.setImageDrawable(this.activity.getPackageManager().getApplicationIcon(this.activity.getApplicationInfo()));
            tv.setText(StringDecoder.decodeString(new byte[0], 93));
            updateInfoTv.setMovementMethod(ScrollingMovementMethod.getInstance());
            // The body text is the update info's checksum field, and it scrolls inside its view
            // when long.
            updateInfoTv.setText(UpdateDialog.getUpdateInfo(this.updateDialog).getChecksum());
            // Only modes 1 and 2 build buttons; any other non-zero mode returns before the event
            // is reported and before the created dialog is shown.
            if (mode != 1) {
                if (mode == 2) {
                    String filePath = PrefsHelper.getString(StringDecoder.decodeString(new byte[0], 239), this.updateConfig.getApkUrl(), "");
                    // A path counts only if it is non-empty and ApkChecker accepts it; otherwise
                    // the ready flag is cleared and the label depends on whether the config is
                    // silent.
                    if (TextUtils.isEmpty(filePath) || !ApkChecker.isValidApk(filePath)) {
                        if (this.updateConfig.isSilent()) {
                            actionButton.setText(StringDecoder.decodeString(new byte[0], 148));
                            this.updateConfig.setApkReady(false);
                        } else {
                            actionButton.setText(StringDecoder.decodeString(new byte[0], 143));
                            this.updateConfig.setApkReady(false);
                        }
                    } else {
                        // With a valid file the progress bar is set full and the path is stored on
                        // the button's tag.
                        progressBar.setProgress(100);
                        actionButton.setText(StringDecoder.decodeString(new byte[0], 111));
                        this.updateConfig.setApkReady(true);
                        actionButton.setTag(filePath);
                    }
                    // In mode 2 both listeners receive the dialog and the mode.
                    actionButton.setOnClickListener(new DismissClickListener(this, dialog, actionButton, progressBar, mode));
                    neutralButton.setText(StringDecoder.decodeString(new byte[0], 31));
                    neutralButton.setOnClickListener(new PositiveClickListener(this, mode, dialog));
                } else {
                    return;
                }
            } else {
                String filePath = PrefsHelper.getString(StringDecoder.decodeString(new byte[0], 138), this.updateConfig.getApkUrl(), "");
                if (TextUtils.isEmpty(filePath) || !ApkChecker.isValidApk(filePath)) {
                    if (this.updateConfig.isSilent()) {
                        this.updateConfig.setApkReady(false);
                        actionButton.setText(StringDecoder.decodeString(new byte[0], 18));
                    } else {
                        this.updateConfig.setApkReady(false);
                        actionButton.setText(StringDecoder.decodeString(new byte[0], 67));
                    }
                } else {
                    this.updateConfig.setApkReady(true);
                    actionButton.setText(StringDecoder.decodeString(new byte[0], 120));
                    actionButton.setTag(filePath);
                    progressBar.setProgress(100);
                }
                // In mode 1 the action listener receives the title view and progress bar instead
                // of the dialog, and the neutral button gets the exit listener.
                actionButton.setOnClickListener(new ActionClickListener(this, actionButton, tv, progressBar, mode));
                neutralButton.setText(StringDecoder.decodeString(new byte[0], 142));
                neutralButton.setOnClickListener(new ExitClickListener(this, mode));
            }
            // The event carries the mode as an Integer under a single key and is sent just before
            // the dialog appears.
            HashMap<String, Object> propertyValuesHashMap = new HashMap<>();
            propertyValuesHashMap.put(StringDecoder.decodeString(new byte[0], 181), Integer.valueOf(mode));
            EventReporter.reportEventWithParams(StringDecoder.decodeString(new byte[0], 96), propertyValuesHashMap);
            dialog.show();
            // Attached after show, so every later dismissal mutes the notice config, matching mode
            // 0.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    NoticeConfig.getInstance().setMuted(true);
                }
            });
        }
    }
}
