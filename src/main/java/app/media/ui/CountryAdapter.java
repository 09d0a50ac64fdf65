/*
 * Adapter that shows a list of countries with one inflated row per entry. Each row shows the name
 * plus either the phone code or the country code, chosen by a flag fixed at construction. Tapping
 * a row hands the adapter, the row holder and that country to CountryPickListener.
 */
package app.media.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.model.CountryItem;

import com.qualador.gallery.wa.R;

import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter {

    public Activity context;
    public List<CountryItem> countries;
    /**
     * When true the second text column shows phoneCode; otherwise it shows code.
     */
    public boolean showPhoneCode;


    /**
     * The list is kept by reference, not copied, so later changes to it appear only once the
     * adapter is notified.
     */
    public CountryAdapter(Activity context, List countryList, boolean showPhoneCode) {
        this.context = context;
        this.countries = countryList;
        this.showPhoneCode = showPhoneCode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_country_item, parent, false);
        return new CountryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CountryViewHolder viewHolder = (CountryViewHolder) holder;
        final CountryItem country = countries.get(position);

        viewHolder.tagView.setText(country.name);
        if (showPhoneCode) {
            viewHolder.phoneCodeView.setText(country.phoneCode);
        } else {
            viewHolder.phoneCodeView.setText(country.code);
        }

        // A fresh listener is attached on every bind, so a recycled row never keeps the previous
        // country.
        viewHolder.containerView.setOnClickListener(new CountryPickListener(this, viewHolder, country));
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    /**
     * Holds the three views looked up in row_country_item, so binding avoids repeated findViewById
     * calls.
     */
    public static class CountryViewHolder extends RecyclerView.ViewHolder {
        public TextView tagView;
        public TextView phoneCodeView;
        public View containerView;

        public CountryViewHolder(View itemView) {
            super(itemView);

            tagView = itemView.findViewById(R.id.tag);
            phoneCodeView = itemView.findViewById(R.id.phone_code);
            containerView = itemView.findViewById(R.id.container);
        }
    }
}
