/*
 * Builds a wa.me-style chat screen where the user enters a country dial code and a phone number.
 * phoneCode and countryIso are kept in step with each other and drive the country label and the
 * example-number hint. The starting country comes from the SIM, then the network, then the device
 * locale, and otherwise "US", and libphonenumber turns it into a dial code. Edits to the code
 * field map the code back to a region, while a country picker result (request 22) sets both values
 * directly. isPhoneValid checks these fields. A native ad is requested on create and released on
 * destroy.
 */
package com.qualador.gallery.wa.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.qualador.gallery.ads.InterstitialAdManager;
import app.gallery.model.MediaFileInfo;
import app.prefs.AppSettings;
import app.prefs.PrefsManager;
import app.util.FileStore;
import app.ui.listeners.DirectChatBackClickListener;
import app.ui.listeners.DirectChatCountryListener;
import app.ui.listeners.DirectChatFocusKeyListener;
import app.ui.listeners.DirectChatKeyListener;
import app.ui.listeners.DirectChatNativeAdListener;
import app.ui.listeners.DirectChatWhatsAppBusinessClickListener;
import app.ui.listeners.DirectChatWhatsAppClickListener;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.common.internal.Preconditions;
import c.e.b.c.a.v.a_2;
import app.proto.ar;
import app.proto.cq;
import app.proto.cr;
import app.proto.ix;
import app.proto.m50;
import app.proto.mt;
import app.proto.nt;
import app.proto.q80;
import app.proto.s80;
import app.proto.tr;
import app.proto.vq;
import app.proto.yt;
import app.proto.zt;

import com.qualador.gallery.wa.R;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.Locale;

public class DirectChatActivity extends AppCompatActivity {

    public EditText phoneInput;
    public EditText phoneCodeInput;
    public TextView isoView;
    public NativeAd nativeAd;
    /**
     * Dial code digits without a plus sign, such as "44", kept as the code field's trimmed text.
     * It can be null when no dial code was found at start.
     */
    public String phoneCode;
    /**
     * Upper-case two-letter region such as "GB". It is null when the typed code matches no region,
     * and isPhoneValid treats null as a missing country.
     */
    public String countryIso;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 22 is the country picker; its result carries the dial code in phoneCode and
        // the ISO region in code.
        if (intent != null && requestCode == 22) {
            MediaFileInfo countryModel = (MediaFileInfo) intent.getSerializableExtra("COUNTRY");
            if (countryModel == null) {
                return;
            }
            // setText runs the code field's TextWatcher, which recomputes phoneCode and countryIso
            // from the text. The two assignments below then overwrite those values, so the picked
            // region wins when regions share a code: the watcher maps "1" to "US", but a picked
            // "CA" stays "CA".
            this.phoneCodeInput.setText(countryModel.phoneCode);
            this.phoneCode = countryModel.phoneCode;
            this.countryIso = countryModel.code;
            if (this.countryIso != null) {
                // A Locale with only a region gives the country name in the user's language. For
                // example, "DE" with an English default shows "GERMANY (+49)".
                Locale loc = new Locale("", this.countryIso);
                String formatted = String.format("%s (+%s)", loc.getDisplayCountry(Locale.getDefault()).toUpperCase(), this.phoneCode);
                this.isoView.setText(formatted);
                this.phoneInput.setHint(FileStore.formatExampleNumber(this.getApplicationContext(), this.countryIso));
                return;
            }
            // A picker entry without a region clears the label but keeps the code it just set.
            this.isoView.setText("");
        }
    }

    @Override
    public void onBackPressed() {
        InterstitialAdManager.showAd(this);
        super.onBackPressed();
        // This is set after the default back handling so the closing screen slides the opposite
        // way from its entry.
        overridePendingTransition(R.anim.activity_left_to_right, R.anim.activity_right_to_left);
    }



    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        AppSettings themeSettings = PrefsManager.getInstance(getApplicationContext()).loadSettings();
        int theme = themeSettings.darkMode ? R.style.DarkTheme : R.style.LightTheme;
        setTheme(theme);

        setContentView(R.layout.activity_direct_chat);
        overridePendingTransition(R.anim.activity_enter_horizontal, R.anim.activity_exit_horizontal);
        phoneInput = findViewById(R.id.phone);
        phoneCodeInput = findViewById(R.id.phone_code);
        isoView = findViewById(R.id.iso);
        phoneInput = findViewById(R.id.phone);
        phoneCodeInput = findViewById(R.id.phone_code);
        Toolbar toolbar = findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new DirectChatBackClickListener(this));
        int drawableId = themeSettings.darkMode ? R.drawable.ic_baseline_arrow_white : R.drawable.ic_baseline_arrow_black;
        toolbar.setNavigationIcon(drawableId);


        // Country from the SIM, then the network, then the device locale, else "US"
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String countryCode = null;
        if (tm != null) {

            countryCode = tm.getSimCountryIso();
            // The length check also rejects an empty string. Telephony returns lower-case codes,
            // which is why they are upper-cased below, for example "gb" becomes "GB".
            if (countryCode == null || (countryCode.length() != 2)) {

                countryCode = tm.getNetworkCountryIso();
            }
        }
        if (countryCode != null && (countryCode.length() == 2)) {
            this.countryIso = countryCode.toUpperCase();
        } else {
            // API 24 and later keeps a list of locales, and the first one is the user's main
            // choice. Older versions have only the single locale field.
            int sdkInt = Build.VERSION.SDK_INT;
            Locale currentLocale;
            if (sdkInt >= 24) {
                currentLocale = getResources().getConfiguration().getLocales().get(0);
            } else {
                currentLocale = getResources().getConfiguration().locale;
            }

            countryCode = currentLocale.getCountry();
            if (countryCode != null && (countryCode.length() == 2)) {
                this.countryIso = countryCode.toUpperCase();
            } else {
                this.countryIso = "US";
            }

        }

        Context context = this.getApplicationContext();
        String country = this.countryIso;
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        String foundCode = null;
        if (!TextUtils.isEmpty(country)) {
            // libphonenumber returns 0 for a region it does not know, which leaves foundCode null.
            // "GB" gives 44 and "US" gives 1.
            int dialCode = phoneUtil.getCountryCodeForRegion(country);
            if (dialCode != 0) {
                String codeText = String.valueOf(dialCode);
                foundCode = codeText;
            }
        }

        this.phoneCode = foundCode;
        // With no dial code found, the label, code field and hint stay empty and countryIso keeps
        // the detected region.
        if (this.phoneCode != null) {

            Locale loc = new Locale("", this.countryIso);
            String formatted = String.format("%s (+%s)", loc.getDisplayCountry(Locale.getDefault()).toUpperCase(), this.phoneCode);
            isoView.setText(formatted);
            // The watcher is attached only further down, so this append does not recompute
            // countryIso, and a detected "CA" is not replaced by the main region for code 1.
            phoneCodeInput.append(this.phoneCode);
            this.phoneInput.setHint(FileStore.formatExampleNumber(this.getApplicationContext(), this.countryIso));
            phoneInput.requestFocus();
        }


        isoView.setOnClickListener(new DirectChatCountryListener(this));
        phoneCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit of the code field recomputes both phoneCode and countryIso from its
                // text alone.
                phoneCode = s.toString().trim();
                Context context = getApplicationContext();
                String country = phoneCode;
                PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                String countryCode;
                if (TextUtils.isEmpty(country)) {
                    countryCode = null;
                } else {
                    // Text that is not a whole number, such as a stray "+" or an overlong value,
                    // matches no region either.
                    try {
                        // A code shared by several regions gives its main region, and an
                        // unassigned code gives "ZZ". For example, "44" becomes "GB", "1" becomes
                        // "US" and "0" becomes "ZZ". Integer.parseInt also accepts a leading plus
                        // sign, so "+44" parses as 44.
                        countryCode = phoneUtil.getRegionCodeForCountryCode(Integer.parseInt(country.trim()));
                    } catch (NumberFormatException e) {
                        countryCode = "ZZ";
                    }
                    if (countryCode.equals("ZZ")) {
                        countryCode = null;
                    }
                }

                countryIso = countryCode;
                if (countryIso != null) {
                    Locale loc = new Locale("", countryIso);
                    String formatted = String.format("%s (+%s)", loc.getDisplayCountry(Locale.getDefault()).toUpperCase(), phoneCode);
                    isoView.setText(formatted);
                    phoneInput.setHint(FileStore.formatExampleNumber(getApplicationContext(), countryIso));
                } else {
                    // When the code is empty or unknown, countryIso ends up null, so isPhoneValid
                    // later asks for a country code.
                    isoView.setText("");
                }

            }
        });
        phoneCodeInput.setOnKeyListener(new DirectChatKeyListener(this));
        phoneInput.setOnKeyListener(new DirectChatFocusKeyListener(this));
        findViewById(R.id.wa).setOnClickListener(new DirectChatWhatsAppClickListener(this));
        findViewById(R.id.wb).setOnClickListener(new DirectChatWhatsAppBusinessClickListener(this));
        // An interstitial is shown when the screen opens, and again on back press.
        InterstitialAdManager.showAd(this);

        // The native ad is requested in the same order as in the audio player: builder, listener,
        // options, loader, request. Each step's RemoteException is logged and skipped, and if
        // building the loader fails a stub loader stands in.
        String string = getString(R.string.NATIVE_SECONDARY);
        Preconditions.g(this, "context cannot be null");
        ar arVar = cr.f.b;
        m50 adapterCreator = new m50();
        tr builderDelegate = (tr) new vq(arVar, this, string, adapterCreator).d(this, false);

        DirectChatNativeAdListener onNativeAdLoadedListener = new DirectChatNativeAdListener(this);

        try {
            builderDelegate.O0(new s80(onNativeAdLoadedListener));
        } catch (RemoteException e) {
            a_2.d3("Failed to add google native ad listener", e);
        }

        try {
            ix ix = new ix(4, false, -1, false, 1, null, false, 0);
            builderDelegate.R1(ix);
        } catch (RemoteException e) {
            a_2.d3("Failed to specify native ad options", e);
        }

        AdLoader adLoader;
        try {
            adLoader = new AdLoader(this, builderDelegate.b(), cq.a);
        } catch (RemoteException e) {
            a_2.P2("Failed to build AdLoader.", e);

            zt loaderStub = new zt();
            yt stubDelegate = new yt(loaderStub);
            adLoader = new AdLoader(this, stubDelegate, cq.a);
        }

        mt adRequestBuilder = new mt();
        adRequestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        nt adRequest = new nt(adRequestBuilder);

        try {
            adLoader.c_4.Y(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException e) {
            a_2.P2("Failed to load ad.", e);
        }


    }

    @Override
    public void onDestroy() {
        // A native ad held in nativeAd is destroyed through its wrapped delegate and the reference
        // is dropped. A failure here is only logged, so the activity still finishes tearing down.
        if (nativeAd != null) {
            q80 loadedAd = (q80) nativeAd;
            try {
                loadedAd.a.p();
            } catch (RemoteException remoteException) {
                a_2.P2("", remoteException);
            }

            nativeAd = null;
        }

        super.onDestroy();
    }

    /**
     * A missing region is checked before the number. A number passes when its trimmed text is
     * longer than four characters: "12345" passes, while "1234" shows invalid_phone and returns
     * false.
     */
    public final boolean isPhoneValid() {
        String phoneString = phoneInput.getText().toString().trim();

        int stringID;
        if (countryIso == null) {
            stringID = R.string.provide_rountry_code;
        } else if (phoneString.length() > 4) {
            return true;
        } else {
            stringID = R.string.invalid_phone;
        }

        Toast.makeText(this, stringID, Toast.LENGTH_SHORT).show();
        return false;
    }


}
