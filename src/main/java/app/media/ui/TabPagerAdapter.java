/*
 * Serves tab fragments and their titles from two parallel lists that callers fill directly;
 * entries at the same index belong together.
 */
package app.media.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fm) {
        // The second argument 0 equals BEHAVIOR_SET_USER_VISIBLE_HINT, the pager's legacy behavior
        // mode.
        super(fm, 0);
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as fragments, because the page count comes from
        // fragments alone.
        return this.titles.get(position);
    }

}
