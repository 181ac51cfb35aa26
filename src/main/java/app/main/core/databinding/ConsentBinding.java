/*
 * Inflates the consent dialog, finds its child views by id, and keeps the agreement and privacy
 * texts in step with two LiveData values of the view model. Setting a view model or calling
 * invalidateAll requests a rebind. executeBindings then registers both LiveData sources again and
 * copies their current values into the two text views. The lists, the check box and the buttons
 * are only found here; other code fills and wires them.
 */
package app.main.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.consent.dialog.PrivacyViewModel;
import com.dlsj.ydqxz.R;

/** Binding of the consent dialog (layout consent_dialog): the agreement and privacy texts of its view model, the two lists, the check box and the buttons. */
public class ConsentBinding extends ViewDataBinding {

    @NonNull
    public final TextView agreementText;

    @NonNull
    public final TextView privacyText;

    @NonNull
    public final RecyclerView sectionRecycler;

    @NonNull
    public final RecyclerView itemRecycler;

    @NonNull
    public final CheckBox agreeCheckBox;

    @NonNull
    public final View confirmButton;

    @NonNull
    public final View cancelButton;

    @Nullable
    private PrivacyViewModel viewModel;

    public ConsentBinding(View root) {
        // The count 2 reserves the two observed-field slots that executeBindings fills with ids 0
        // and 1.
        super(null, root, 2);
        this.agreementText = root.findViewById(R.id.consent_agreement);
        this.privacyText = root.findViewById(R.id.consent_privacy);
        this.sectionRecycler = root.findViewById(R.id.consent_sections);
        this.itemRecycler = root.findViewById(R.id.consent_items);
        this.agreeCheckBox = root.findViewById(R.id.consent_agree);
        this.confirmButton = root.findViewById(R.id.consent_yes);
        this.cancelButton = root.findViewById(R.id.consent_no);
    }

    @NonNull
    public static ConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other inflate methods, the root is added to parent only when attachToParent is
        // true and parent is not null.
        View root = inflater.inflate(R.layout.consent_dialog, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new ConsentBinding(root);
    }

    @Nullable
    public PrivacyViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable PrivacyViewModel viewModel) {
        this.viewModel = viewModel;
        // requestRebind schedules a later executeBindings run rather than running it now, so the
        // texts change afterwards.
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always reporting pending work makes every executePendingBindings call run
        // executeBindings.
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Variables can't be set by id; the view model goes in only through setViewModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Answering true for any reported change makes the base class request another rebind
        // whenever a registered LiveData changes.
        return true;
    }

    @Override
    protected void executeBindings() {
        PrivacyViewModel model = viewModel;
        // Without a view model both sources are null, so both slots are cleared and both texts are
        // set to null.
        LiveData<CharSequence> agreement = model == null ? null : model.getAgreementText();
        LiveData<CharSequence> privacy = model == null ? null : model.getPrivacyPolicyText();
        // Slot 0 follows the agreement text and slot 1 the privacy text. A later value from either
        // one goes through onFieldChange and brings another pass.
        updateLiveDataRegistration(0, agreement);
        updateLiveDataRegistration(1, privacy);
        agreementText.setText(agreement == null ? null : agreement.getValue());
        privacyText.setText(privacy == null ? null : privacy.getValue());
    }
}
