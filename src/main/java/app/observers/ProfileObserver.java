/*
 * Fills the profile screen header from emitted login user data: a name-cased display name, the
 * initials from first and last name, and the psid when one is present.
 */
package app.observers;

import androidx.lifecycle.Observer;

import com.beltavik.datalib.models.user.LoginUserLocalData;
import com.drarorex.core.extensions.StringExtensionsKt;

import app.databinding.ProfileScreenBinding;
import app.navigation.helpers.TextAndImageUtils;

public final class ProfileObserver implements Observer {
    public final ProfileScreenBinding binding;

    @Override
    public final void onChanged(Object obj) {
        // The value must be non-null, or the first getFirstName call throws NullPointerException
        // before any view is touched.
        LoginUserLocalData it = (LoginUserLocalData) obj;
        ProfileScreenBinding profileScreenBinding = this.binding;
        profileScreenBinding.tvName.setText(StringExtensionsKt.toNameCase(TextAndImageUtils.getDisplayName(it.getFirstName(), it.getLastName())));
        String str = TextAndImageUtils.initials(it.getFirstName(), it.getLastName());
        profileScreenBinding.initialName.setText(str);
        String psid = it.getPsid();
        // A null or empty psid leaves tvClass unchanged, so the text it showed before stays on
        // screen.
        if (psid != null && psid.length() > 0) {
            profileScreenBinding.tvClass.setText(psid);
        }
    }

    public ProfileObserver(ProfileScreenBinding profileScreenBinding) {
        this.binding = profileScreenBinding;
    }
}
