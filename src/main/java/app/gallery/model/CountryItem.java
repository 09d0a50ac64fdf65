/*
 * Builds one country entry per region that libphonenumber supports. Each entry holds the ISO
 * region code, the country name in the device's default locale and the dialing code as text. The
 * list is sorted by name with a locale-aware collator. The first build is stored in a static
 * field, and later calls return it.
 */
package app.gallery.model;

import android.content.Context;
import android.util.Log;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.io.Serializable;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class CountryItem implements Comparable, Serializable {
    public String code;
    public String name;
    public String phoneCode;
    public Collator collator;
    public static List<CountryItem> cachedCountries = null;

    /**
     * The context is not read. Calls after the first return the same list instance, so changes to
     * it alter the cache.
     */
    public static List<CountryItem> loadCountries(Context context) {
        if (cachedCountries != null) {
            return cachedCountries;
        }
        Log.d("TAGGGGGG", "START");
        List<CountryItem> countries = new ArrayList<>();

        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        String isoCode;
        Locale locale;
        Set<String> regions = Collections.unmodifiableSet(phoneUtil.getSupportedRegions());
        for (String region : regions) {
            isoCode = region;
            locale = new Locale("", isoCode);
            // A region-only Locale gives the localized name, e.g. "FR" shows "France" under an
            // English default.
            CountryItem country = new CountryItem(isoCode, locale.getDisplayCountry(Locale.getDefault()), "" + phoneUtil.getCountryCodeForRegion(isoCode));
            countries.add(country);
        }

        Collections.sort(countries);

        cachedCountries = countries;
        Log.d("TAGGGGGG", "END");
        return countries;
    }

    @Override
    public int compareTo(Object oo) {
        CountryItem other = (CountryItem) oo;
        return collator.compare(name, other.name);
    }

    public CountryItem(String code, String name, String phoneCode) {
        this.code = code;
        this.name = name;
        this.phoneCode = phoneCode;
        this.collator = Collator.getInstance(Locale.getDefault());
    }

    @Override
    public String toString() {
        return name;
    }
}
