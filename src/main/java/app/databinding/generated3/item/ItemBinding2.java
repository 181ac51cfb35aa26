/*
 * Holds the intro consent dialog's views and keeps its two texts in step with the view model's
 * agreement and privacy LiveData. setViewModel stores the model and asks for a rebind;
 * executeBindings then registers both LiveData in slots 0 and 1 and copies their current values
 * into the text views, and a change in either one leads to another pass.
 */
package app.databinding.generated3.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.consent.dialog.PrivacyViewModel;
import com.airbnb.lottie.LottieAnimationView;
import com.dlsj.ydqxz.R;

/** Binding of the intro consent dialog (layout consent_intro_dialog): the agreement and privacy texts of its view model, the two lists, the animation and the buttons. */
public class ItemBinding2 extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView agreementText;

    @NonNull
    public final TextView privacyPolicyText;

    @NonNull
    public final RecyclerView statusList;

    @NonNull
    public final RecyclerView textList;

    @NonNull
    public final View acceptButton;

    @NonNull
    public final View laterButton;

    @Nullable
    private PrivacyViewModel viewModel;

    public ItemBinding2(View root) {
        // No binding component; two local fields for the two LiveData slots used in
        // executeBindings.
        super(null, root, 2);
        this.animationView = root.findViewById(R.id.consent_animation);
        this.agreementText = root.findViewById(R.id.consent_agreement);
        this.privacyPolicyText = root.findViewById(R.id.consent_privacy);
        this.statusList = root.findViewById(R.id.consent_sections);
        this.textList = root.findViewById(R.id.consent_items);
        this.acceptButton = root.findViewById(R.id.consent_yes);
        this.laterButton = root.findViewById(R.id.consent_no);
    }

    @NonNull
    public static ItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching and added by hand afterwards, so with attachToParent true but
        // a null parent the view is returned unattached.
        View root = inflater.inflate(R.layout.consent_intro_dialog, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new ItemBinding2(root);
    }

    @Nullable
    public PrivacyViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable PrivacyViewModel viewModel) {
        this.viewModel = viewModel;
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every id, so the view model can be set only through setViewModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports every registered LiveData change as relevant, so each update of either text
        // rebinds.
        return true;
    }

    @Override
    protected void executeBindings() {
        PrivacyViewModel model = viewModel;
        // With no view model both LiveData are null and the texts below are cleared.
        LiveData<CharSequence> agreement = model == null ? null : model.getAgreementText();
        LiveData<CharSequence> privacy = model == null ? null : model.getPrivacyPolicyText();
        updateLiveDataRegistration(0, agreement);
        updateLiveDataRegistration(1, privacy);
        // Only the value at bind time is shown: an agreement value of "Terms" with a privacy value
        // of null fills the first text and empties the second.
        agreementText.setText(agreement == null ? null : agreement.getValue());
        privacyPolicyText.setText(privacy == null ? null : privacy.getValue());
    }
}
