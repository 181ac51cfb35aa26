/*
 * Shows one dialog at a time for an AdTemplate, as an AlertDialog subclass of g. a(Context, b_2)
 * checks the static No, resolves an unfinished activity from the context and calls dismiss on
 * com.kwad.sdk.a.a.c.Cb(). It then builds, records and shows the dialog and calls c_2.b with the
 * template. The view comes from cW(), and h(View) links that view's change listener to dismiss().
 * The nested a_2 is a builder whose oC() produces the b_2 settings.
 */
package com.kwad.components.core.e.c;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.util.StringDecoder;
import com.kwad.components.core.proxy.g;
import com.kwad.sdk.core.adlog.c_2;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.context.m;

public final class b extends g {
  @NonNull
  private final b_2 Np;
  private com.kwad.components.core.e.c.a_2 Ns;
  /**
   * Cleared by dismiss() and onDetachedFromWindow(), so a new dialog can be shown once the
   * previous one is gone, and a(...) refuses while this one is still showing.
   */
  @Nullable
  private static b No;

  private b(Activity activity, @NonNull b_2 config) {
    super(activity);
    this.Np = config;
    if (com.kwad.sdk.c.a.a_2.d(activity)) {
      getWindow().addFlags(1024);
    }
    // The listeners from the settings are attached before show(), so the first show event already
    // reaches them.
    setOnShowListener(config.Nv);
    setOnDismissListener(config.Nw);
  }

  public static boolean a(Context context,
                          b_2 config) {
    if (No != null && No.isShowing()) {
      return false;
    }
    if (context == null) {
      return false;
    }
    Activity activity = m.dH(context);
    if (activity == null || activity.isFinishing()) {
      return false;
    }
    com.kwad.sdk.a.a.c.Cb().dismiss();
    try {
      b dialog = new b(activity, config);
      // Recorded before show() so that oz() and the duplicate check already see this dialog.
      No = dialog;
      dialog.show();
      c_2.b(config.adTemplate, 86, null);
      return true;
    } catch (Throwable th) {
      com.kwad.sdk.core.d.c.printStackTrace(th);
      return false;
    }
  }

  public static boolean oz() {
    b dialog = No;
    if (dialog != null) {
      return dialog.isShowing();
    }
    return false;
  }

  /**
   * Set only through al(...), just before dismissing, and read back through oB(); it stays false
   * until then.
   */
  private boolean Nt = false;

  public final void al(boolean flag) {
    Nt = flag;
    dismiss();
  }

  @Override
  public final ViewGroup cW() {
    // The fully qualified name is needed because the nested builder a_2 shadows the top-level
    // class of the same name in this package.
    com.kwad.components.core.e.c.a_2 view = new com.kwad.components.core.e.c.a_2(this.mContext, this, this.Np);
    // Kept so that h(View) can attach its listener, which means cW() must run before h(View).
    this.Ns = view;
    return view;
  }

  @Override
  public final void dismiss() {
    super.dismiss();
    No = null;
  }

  @Override
  public final int getLayoutId() {
    return 0;
  }

  @Override
  public final void h(View view) {
    this.Ns.setChangeListener(new com.kwad.components.core.e.c.a_2.a_3() {
      @Override
      public final void oy() {
        b.this.dismiss();
      }
    });
  }

  @Override
  public final boolean isShowing() {
    return super.isShowing();
  }

  @Override
  public final boolean oA() {
    return true;
  }

  public final boolean oB() {
    return Nt;
  }

  @Override
  public final void onBackPressed() {
    super.onBackPressed();
    c_2.cd(this.Np.adTemplate);
  }

  @Override
  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    No = null;
  }

  @Override
  public final void onStart() {
    super.onStart();
    // Clears the title on the dialog held in No, which is this instance whenever it was shown
    // through a(...).
    AlertDialog dialog = No;
    if (dialog != null) {
      dialog.setTitle((CharSequence) null);
    }
  }

  @Override
  public final void show() {
    // Failures from super.show() and from the lookup below are caught and only printed, so callers
    // never get an exception from show().
    try {
      super.show();
      try {
        int identifier =
                (getContext() == null || getContext().getResources() == null) ? 0
                        : getContext().getResources().getIdentifier(
                                StringDecoder.decodeString(new byte[]{}, 192), StringDecoder.decodeString(new byte[]{}, 117),
                                 StringDecoder.decodeString(new byte[]{}, 245));
        // A zero identifier, from a missing context, missing resources or a resource that is not
        // found, leaves the dimension at zero and the system bars untouched.
        int dimensionPixelSize =
                identifier > 0 ? getContext().getResources().getDimensionPixelSize(identifier) : 0;
        // Hide the system bars when the looked-up dimension is present
        if (dimensionPixelSize > 0) {
          getWindow().getDecorView()
                  .setSystemUiVisibility(5382);
        }
      } catch (Throwable th) {
        com.kwad.sdk.core.d.c.printStackTraceOnly(th);
      }
    } catch (Exception e) {
      com.kwad.sdk.core.d.c.printStackTraceOnly(e);
    }
  }

  public static final class b_2 {
    @Nullable
    public DialogInterface.OnShowListener Nv;
    @Nullable
    public DialogInterface.OnDismissListener Nw;
    public final AdTemplate adTemplate;

    /**
     * Copies the builder's values through its static accessors, while the two listeners stay
     * public and can be replaced after construction.
     */
    private b_2(a_2 builder) {
      this.adTemplate = a_2.a(builder);
      this.url = a_2.b(builder);
      this.Nv = a_2.c(builder);
      this.Nw = a_2.d(builder);
    }

    public b_2(a_2 builder, byte unused) {
      this(builder);
    }

    public String url;
  }

  public static final class a_2 {
    @Nullable
    private DialogInterface.OnShowListener Nv;
    @Nullable
    private DialogInterface.OnDismissListener Nw;
    private AdTemplate adTemplate;
    private String url;

    public static AdTemplate a(a_2 builder) {
      return builder.adTemplate;
    }

    public static String b(a_2 builder) {
      return builder.url;
    }

    public static DialogInterface.OnShowListener c(a_2 builder) {
      return builder.Nv;
    }

    public static DialogInterface.OnDismissListener d(a_2 builder) {
      return builder.Nw;
    }

    /**
     * Each setter returns the builder so that calls can be chained before oC().
     */
    public final a_2 a(@Nullable DialogInterface.OnShowListener onShowListener) {
      this.Nv = onShowListener;
      return this;
    }

    public final a_2 aB(AdTemplate adTemplate) {
      this.adTemplate = adTemplate;
      return this;
    }

    public final a_2 ag(String str) {
      this.url = str;
      return this;
    }

    public final a_2 c(
            @Nullable DialogInterface.OnDismissListener onDismissListener) {
      this.Nw = onDismissListener;
      return this;
    }

    public final b_2 oC() {
      // The check runs only when com.kwad.components.core.a_2.nA is true, and otherwise a null
      // template or an empty url passes through.
      if (com.kwad.components.core.a_2.nA && (this.adTemplate == null || TextUtils.isEmpty(this.url))) {
        throw new IllegalArgumentException(
                StringDecoder.decodeString(new byte[]{}, 228));
      }
      return new b_2(this, (byte) 0);
    }
  }
}
