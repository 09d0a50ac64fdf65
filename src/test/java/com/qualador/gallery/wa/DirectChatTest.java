/*
 * Drives the direct chat screen under Robolectric with faked SIM and network countries. It checks
 * how the screen picks its default country, shows a sample number as the hint, validates input and
 * sends an smsto intent to the regular or the Business package. The country picker is launched for
 * a result, searched and answered, and its result is fed back into the chat screen. The shadow
 * application only records started activities, so each check reads the next recorded intent
 * instead of a running screen.
 */
package com.qualador.gallery.wa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.qualador.gallery.wa.activitys.DirectChatActivity;
import com.qualador.gallery.wa.activitys.list.CountryListActivity;

import app.gallery.model.CountryItem;
import app.gallery.model.MediaFileInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

import java.text.Collator;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DirectChatTest {

    /**
     * CountryItem keeps its parsed list in a static and the telephony shadow keeps SIM isos
     * between tests, so both are cleared before each test.
     */
    @Before
    public void noSim() {
        ShadowTelephonyManager.resetAllSimCountryIsos();
        CountryItem.cachedCountries = null;
    }

    /** Starts the direct chat screen, with the SIM and network countries it will find. */
    static DirectChatActivity chat(Intent intent, String sim, String network) {
        // The countries are set on the controller's activity before setup(), because the screen
        // reads them while it is being created.
        ActivityController<DirectChatActivity> controller = Robolectric.buildActivity(DirectChatActivity.class, intent);
        ShadowTelephonyManager tm = shadowOf((TelephonyManager) controller.get().getSystemService(Context.TELEPHONY_SERVICE));
        tm.setSimCountryIso(sim);
        tm.setNetworkCountryIso(network);
        return controller.setup().get();
    }

    static DirectChatActivity chat(String sim, String network) {
        return chat(new Intent(RuntimeEnvironment.getApplication(), DirectChatActivity.class), sim, network);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String hint(Activity activity) {
        return ((TextView) activity.findViewById(R.id.phone)).getHint().toString();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Checks the exact intent each send button builds: its action, its smsto URI in international
     * form, and its target package.
     */
    static void assertChat(Intent sent, String uri, String pkg) {
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        assertEquals(uri, sent.getDataString());
        assertEquals(pkg, sent.getPackage());
    }

    @Test
    public void opensFromTheDrawerWithTheSimCountryAndSendsToWhatsAppAndBusiness() throws Exception {
        // The drawer only records the started intent; chat() below is what launches it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_direct_chat).performClick();
        Intent intent = nextStarted();
        assertEquals(DirectChatActivity.class.getName(), intent.getComponent().getClassName());
        DirectChatActivity chat = chat(intent, "de", "");
        assertEquals("GERMANY (+49)", text(chat, R.id.iso));
        assertEquals("49", text(chat, R.id.phone_code));
        // The hint is a sample number for the resolved country.
        assertEquals("01512 3456789", hint(chat));
        // The native ad never loads, so its card stays hidden.
        assertEquals(View.GONE, chat.findViewById(R.id.add_card).getVisibility());

        // Typed as the hint shows it.
        ((TextView) chat.findViewById(R.id.phone)).setText("01512 3456789");
        chat.findViewById(R.id.wa).performClick();
        // Worked case: code 49 with 01512 3456789 loses the spaces and the leading 0, giving
        // +4915123456789.
        assertChat(nextStarted(), "smsto:+4915123456789", "com.whatsapp");
        chat.findViewById(R.id.wb).performClick();
        assertChat(nextStarted(), "smsto:+4915123456789", "com.whatsapp.w4b");
    }

    /**
     * Fallback chain: an empty or unusable SIM iso falls back to the network iso, then to the
     * locale's region, and finally to the US when the locale has no region.
     */
    @Test
    public void countryFallsBackFromSimToNetworkToLocaleToUs() {
        DirectChatActivity chat = chat("", "fr");
        assertEquals("FRANCE (+33)", text(chat, R.id.iso));
        assertEquals("33", text(chat, R.id.phone_code));
        assertEquals("06 12 34 56 78", hint(chat));

        // SIM x is not a country and the network is empty, so the en-GB locale decides.
        RuntimeEnvironment.setQualifiers("en-rGB");
        chat = chat("x", "");
        assertEquals("UNITED KINGDOM (+44)", text(chat, R.id.iso));
        assertEquals("44", text(chat, R.id.phone_code));

        // Plain en has no region, which leaves the US default.
        RuntimeEnvironment.setQualifiers("en");
        chat = chat("", "");
        assertEquals("UNITED STATES (+1)", text(chat, R.id.iso));
        assertEquals("1", text(chat, R.id.phone_code));
        assertEquals("(201) 555-0123", hint(chat));
    }

    @Test
    public void editingTheCodeResolvesTheCountryAndAnUnknownCodeClearsIt() {
        DirectChatActivity chat = chat("de", "");
        TextView code = chat.findViewById(R.id.phone_code);
        // Typing a code alone resolves the country label and the sample hint.
        code.setText("44");
        assertEquals("UNITED KINGDOM (+44)", text(chat, R.id.iso));
        assertEquals("07400 123456", hint(chat));
        ((TextView) chat.findViewById(R.id.phone)).setText("7400 123456");
        chat.findViewById(R.id.wa).performClick();
        assertChat(nextStarted(), "smsto:+447400123456", "com.whatsapp");

        // Eleven digits match no country code, and neither does 999; in both cases the country
        // label is blanked.
        code.setText("99999999999");
        assertEquals("", text(chat, R.id.iso));
        code.setText("999");
        assertEquals("", text(chat, R.id.iso));
        // Without a resolved country neither button sends anything, and each one shows the
        // country-code toast.
        chat.findViewById(R.id.wa).performClick();
        assertNull(nextStarted());
        assertEquals(chat.getString(R.string.provide_rountry_code), ShadowToast.getTextOfLatestToast());
        code.setText("");
        assertEquals("", text(chat, R.id.iso));
        chat.findViewById(R.id.wb).performClick();
        assertNull(nextStarted());
        assertEquals(chat.getString(R.string.provide_rountry_code), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aShortNumberIsRefusedAndAMissingAppIsReported() {
        DirectChatActivity chat = chat("de", "");
        TextView phone = chat.findViewById(R.id.phone);
        // Four padded digits are refused by both buttons before any intent is built.
        phone.setText(" 1234 ");
        chat.findViewById(R.id.wa).performClick();
        chat.findViewById(R.id.wb).performClick();
        assertNull(nextStarted());
        assertEquals(chat.getString(R.string.invalid_phone), ShadowToast.getTextOfLatestToast());

        // From here, startActivity fails for intents that nothing resolves, as on a device with
        // neither app installed, and each button then toasts its own message.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        phone.setText("1512 3456789");
        chat.findViewById(R.id.wa).performClick();
        assertEquals(chat.getString(R.string.w_not_installed), ShadowToast.getTextOfLatestToast());
        chat.findViewById(R.id.wb).performClick();
        assertEquals(chat.getString(R.string.wb_not_installed), ShadowToast.getTextOfLatestToast());
    }

    /**
     * The list the picker's adapter currently shows, whether filtered or full.
     */
    static List<CountryItem> shown(CountryListActivity picker) {
        return picker.adapter.countries;
    }

    @Test
    public void thePickerListsSearchesAndReturnsTheCountryTheChatThenUses() throws Exception {
        DirectChatActivity chat = chat("de", "");
        chat.findViewById(R.id.iso).performClick();
        ShadowActivity.IntentForResult request = shadowOf(chat).getNextStartedActivityForResult();
        // 22 is the request code the chat screen uses for the picker.
        assertEquals(22, request.requestCode);
        CountryListActivity picker = (CountryListActivity) TestSupport.start(request.intent);
        // The country list is ready only after a background load, which is why the test waits for
        // the adapter.
        TestSupport.await(() -> picker.adapter != null);
        int all = shown(picker).size();
        assertTrue(all > 200);
        assertEquals(View.GONE, picker.findViewById(R.id.progress).getVisibility());
        // The order is checked pairwise against the default locale's Collator.
        Collator collator = Collator.getInstance();
        for (int i = 1; i < all; i++) {
            assertTrue(collator.compare(shown(picker).get(i - 1).name, shown(picker).get(i).name) <= 0);
        }

        picker.findViewById(R.id.search).performClick();
        assertEquals(View.VISIBLE, picker.findViewById(R.id.search_layout).getVisibility());
        TextView search = picker.findViewById(R.id.search_view);
        search.setText("GER");
        // Filtering is also asynchronous and matches anywhere in the name, ignoring case; for
        // example, Nigeria contains ger.
        TestSupport.await(() -> shown(picker).size() < all);
        for (CountryItem item : shown(picker)) {
            assertTrue(item.name, item.name.toLowerCase().contains("ger"));
        }
        assertTrue(shown(picker).toString().contains("Nigeria"));
        assertEquals(View.VISIBLE, picker.findViewById(R.id.cl).getVisibility());
        // The clear button empties the field, restores the full list and then turns INVISIBLE.
        picker.findViewById(R.id.cl).performClick();
        assertEquals("", search.getText().toString());
        TestSupport.await(() -> shown(picker).size() == all);
        assertEquals(View.INVISIBLE, picker.findViewById(R.id.cl).getVisibility());

        search.setText("japan");
        TestSupport.await(() -> shown(picker).size() == 1);
        // Dismissing the search bar also drops the filter.
        picker.findViewById(R.id.search_dismiss).performClick();
        assertEquals(View.GONE, picker.findViewById(R.id.search_layout).getVisibility());
        TestSupport.await(() -> shown(picker).size() == all);

        search.setText("japan");
        TestSupport.await(() -> shown(picker).size() == 1);
        // Rows are bound on a main-looper pass, so the queue is drained before row 0 is read.
        shadowOf(Looper.getMainLooper()).idle();
        View row = picker.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Japan", text(picker, R.id.tag));
        assertEquals("81", ((TextView) row.findViewById(R.id.phone_code)).getText().toString());
        row.performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        // The result carries the choice as a serialized MediaFileInfo under COUNTRY, with both the
        // ISO code and the calling code.
        MediaFileInfo country = (MediaFileInfo) result.getSerializableExtra("COUNTRY");
        assertEquals("JP", country.code);
        assertEquals("81", country.phoneCode);

        // Delivering the result applies the chosen country to the chat screen: its label, its code
        // and a sample hint for that country.
        shadowOf(chat).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals("JAPAN (+81)", text(chat, R.id.iso));
        assertEquals("81", text(chat, R.id.phone_code));
        assertEquals("090-1234-5678", hint(chat));
        ((TextView) chat.findViewById(R.id.phone)).setText("90 1234 5678");
        chat.findViewById(R.id.wa).performClick();
        // Worked case: 81 with 90 1234 5678 gives +819012345678.
        assertChat(nextStarted(), "smsto:+819012345678", "com.whatsapp");
    }

    @Test
    public void closingThePickerReturnsNothingAndBackLeavesTheChat() throws Exception {
        DirectChatActivity chat = chat("de", "");
        chat.findViewById(R.id.iso).performClick();
        CountryListActivity picker = (CountryListActivity) TestSupport.start(shadowOf(chat).getNextStartedActivityForResult().intent);
        // Closing finishes the picker with RESULT_CANCELED.
        picker.findViewById(R.id.close).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        chat.onBackPressed();
        assertTrue(chat.isFinishing());
    }
}
