/*
 * Shows a searchable list of countries, loading and filtering it in CountryLoadTask on a
 * background thread. A task with a null query loads the whole list behind a progress bar, and each
 * edit of the search text starts a new task whose result replaces the list's adapter.
 * CountryItem.cachedCountries holds the loaded countries between searches and is cleared when the
 * screen is destroyed. The task holds the activity only through a WeakReference, so a running load
 * does not keep a finished screen in memory.
 */
package com.qualador.gallery.wa.activitys.list;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.media.ui.CountryAdapter;
import app.ui.listeners.country.BackPressClickListener;
import app.ui.listeners.country.SearchOpenClickListener;
import app.gallery.model.CountryItem;
import app.prefs.AppSettings;
import app.prefs.PrefsManager;

import com.qualador.gallery.wa.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CountryListActivity extends AppCompatActivity {

    public CountryAdapter adapter;
    public RecyclerView recyclerView;
    public View progressBar;
    public boolean fromAction;
    public View searchLayout;
    public EditText searchView;
    public View clearButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppSettings settings = PrefsManager.getInstance(getApplicationContext()).loadSettings();
        // The theme must be set before setContentView, because views inflated afterwards take
        // their styles from it.
        setTheme(settings.darkMode ? R.style.DarkTheme : R.style.LightTheme);
        setContentView(R.layout.activity_contry_list);
        recyclerView = findViewById(R.id.rv);
        searchLayout = findViewById(R.id.search_layout);
        searchView = findViewById(R.id.search_view);
        clearButton = findViewById(R.id.cl);
        progressBar = findViewById(R.id.progress);
        // The ACTION extra defaults to false. This class stores it for other code and never reads
        // it.
        fromAction = getIntent().getBooleanExtra("ACTION", false);
        // Plays the horizontal enter animation when this screen opens.
        overridePendingTransition(R.anim.activity_enter_horizontal, R.anim.activity_exit_horizontal);
        findViewById(R.id.close).setOnClickListener(new BackPressClickListener(this));

        // A null query means a full load with the progress bar shown.
        new CountryLoadTask(this, null).execute();

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For empty text the clear button is made invisible rather than gone, so it keeps
                // its space in the layout.
                if (s.toString().isEmpty()) {
                    clearButton.setVisibility(View.INVISIBLE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                }
                // Runs on every edit, including clearing the text, and an empty query reloads the
                // full list. AsyncTask.execute runs tasks one after another, so results arrive in
                // typing order and the last list shown matches the latest text.
                new CountryLoadTask(CountryListActivity.this, s.toString()).execute();
            }
        });
        findViewById(R.id.search).setOnClickListener(new SearchOpenClickListener(this));
    }

    @Override
    public void onDestroy() {
        // Clears the static cache so the next time the screen opens it reloads the countries
        // instead of reusing this list.
        CountryItem.cachedCountries = null;
        overridePendingTransition(R.anim.activity_left_to_right, R.anim.activity_right_to_left);
        super.onDestroy();
    }

    public static class CountryLoadTask extends AsyncTask<Void, Void, List<CountryItem>> {

        public WeakReference<CountryListActivity> activityRef;
        public String query;

        public CountryLoadTask(CountryListActivity ref, String query) {
            activityRef = new WeakReference<>(ref);
            this.query = query;
        }

        @Override
        public void onPreExecute() {
            // Only the initial full load shows the progress bar. Searches, including an empty one,
            // update the list without it.
            if (query == null) {
                activityRef.get().progressBar.setVisibility(View.VISIBLE);
            }
            super.onPreExecute();
        }

        @Override
        public List<CountryItem> doInBackground(Void... params) {
            CountryListActivity activity = activityRef.get();
            // A screen already collected takes no result, as onPostExecute drops it.
            if (activity == null) {
                return null;
            }
            // Both null and an empty string mean no filter.
            if (TextUtils.isEmpty(query)) {
                return CountryItem.loadCountries(activity.getApplicationContext());
            } else {
                Context context = activity.getApplicationContext();
                List<CountryItem> filtered = new ArrayList<>();
                // Filter the cached list, loading it first if needed
                List<CountryItem> cached = CountryItem.cachedCountries;
                for (CountryItem item : cached == null ? CountryItem.loadCountries(context) : cached) {
                    // Matches case-insensitively on any substring, so the query "ger" keeps both
                    // "Germany" and "Niger". Lower-casing uses the default locale.
                    if (item.name.toLowerCase().contains(query.toLowerCase())) {
                        filtered.add(item);
                    }
                }
                return filtered;
            }
        }

        @Override
        public void onPostExecute(List<CountryItem> items) {
            if (activityRef.get() != null) {
                // Each result builds a new adapter and a new layout manager rather than updating
                // the old ones.
                activityRef.get().adapter = new CountryAdapter(activityRef.get(), items, true);
                activityRef.get().recyclerView.setLayoutManager(new LinearLayoutManager(activityRef.get()));
                activityRef.get().recyclerView.setAdapter(activityRef.get().adapter);
                // Hides the progress bar after any unfiltered result, which also covers the
                // empty-query case where onPreExecute never showed it.
                if (TextUtils.isEmpty(query)) {
                    activityRef.get().progressBar.setVisibility(View.GONE);
                }
            }
        }
    }
}
