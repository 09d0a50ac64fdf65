package app.media.ui;

import b.n.b.c0;
import b.n.b.h0;
import b.n.b.m;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of fragments with their tab titles; the two lists must be filled in step with each other.
 */
public class TabPagerAdapter extends h0 {
    public final List<m> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public TabPagerAdapter(c0 fm) {
        // The 0 passed here is the adapter's behavior flag; it is kept as given.
        super(fm, 0);
    }

    @Override
    public int c() {
        return this.fragments.size();
    }

    @Override
    public CharSequence e(int position) {
        // Throws if there are more fragments than titles, because the count comes only from the
        // fragments list.
        return this.titles.get(position);
    }

}
