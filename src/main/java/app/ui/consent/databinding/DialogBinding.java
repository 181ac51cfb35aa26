/*
 * Inflates the short consent dialog, finds its views by id, and fills the two text views from a
 * PrivacyViewModel's LiveData. setModel stores the model and requests a rebind. executeBindings
 * then registers both LiveData in local slots 0 and 1 and copies their current values into the
 * texts. A change reported for either makes onFieldChange return true, which asks for another
 * pass. A null model or null LiveData leaves both texts empty.
 */
package app.ui.consent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.consent.dialog.PrivacyViewModel;
import com.airbnb.lottie.LottieAnimationView;
import com.dlsj.ydqxz.R;

/** Binding of the short consent dialog (layout consent_link_dialog): the agreement and privacy texts of its view model, the animation and the buttons. */
public class DialogBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView lottieAnimation;

    @NonNull
    public final TextView textDescription;

    @NonNull
    public final TextView textPrivacy;

    @NonNull
    public final View btnYes;

    @NonNull
    public final View btnNo;

    @Nullable
    private PrivacyViewModel model;

    public DialogBinding(View root) {
        // The count 2 reserves the two local field slots in which executeBindings registers the
        // agreement and privacy LiveData.
        super(null, root, 2);
        this.lottieAnimation = root.findViewById(R.id.consent_animation);
        this.textDescription = root.findViewById(R.id.consent_agreement);
        this.textPrivacy = root.findViewById(R.id.consent_privacy);
        this.btnYes = root.findViewById(R.id.consent_yes);
        this.btnNo = root.findViewById(R.id.consent_no);
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so the binding is built on it directly, and it is added
        // to parent only when asked and a parent exists.
        View root = inflater.inflate(R.layout.consent_link_dialog, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new DialogBinding(root);
    }

    @Nullable
    public PrivacyViewModel getModel() {
        return model;
    }

    public void setModel(@Nullable PrivacyViewModel model) {
        this.model = model;
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no dirty flag, so a pass is always reported as due.
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return true;
    }

    @Override
    protected void executeBindings() {
        PrivacyViewModel vm = model;
        LiveData<CharSequence> agreement = vm == null ? null : vm.getAgreementText();
        LiveData<CharSequence> privacy = vm == null ? null : vm.getPrivacyPolicyText();
        updateLiveDataRegistration(0, agreement);
        updateLiveDataRegistration(1, privacy);
        textDescription.setText(agreement == null ? null : agreement.getValue());
        textPrivacy.setText(privacy == null ? null : privacy.getValue());
    }
}
