/*
 * Opens a WhatsApp Business chat for the number typed on the direct chat screen, once the
 * activity's validity check passes. The code and number fields are joined and normalised to E.164,
 * with the activity's country ISO as the default region. The number is then sent as an smsto: URI
 * limited to the com.whatsapp.w4b package.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.qualador.gallery.wa.R;
import com.qualador.gallery.wa.activitys.DirectChatActivity;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

public final class DirectChatWhatsAppBusinessClickListener implements View.OnClickListener {
    public final DirectChatActivity activity;

    public DirectChatWhatsAppBusinessClickListener(DirectChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (this.activity.isPhoneValid()) {
            String finalPhone = this.activity.phoneCodeInput.getText()
                    .toString() + this.activity.phoneInput.getText();
            String countryCode = activity.countryIso;
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            String formattedNumber = null;
            try {
                // Example: code "+44" and number "7700900123" give "+447700900123"; a parse
                // failure is swallowed and leaves formattedNumber null.
                formattedNumber = phoneUtil.format(
                        phoneUtil.parse(finalPhone, countryCode), PhoneNumberUtil.PhoneNumberFormat.E164
                );
            } catch (NumberParseException ignore) {
            }
            try {
                final Uri uri = Uri.parse("smsto:" + formattedNumber);
                Intent sendIntent = new Intent(Intent.ACTION_SENDTO, uri);
                sendIntent.putExtra("sms_body", "");
                sendIntent.setPackage("com.whatsapp.w4b");
                // If the package is not installed, startActivity throws ActivityNotFoundException,
                // and the catch turns that into the not-installed toast.
                activity.startActivity(sendIntent);
            } catch (Exception e) {
                Toast.makeText(
                        this.activity,
                        R.string.wb_not_installed,
                        Toast.LENGTH_SHORT
                ).show();
            }
        }
    }
}
