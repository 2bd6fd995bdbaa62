// Stand-in for a pager's page-change listener (under a made-up name).
package unnamed;

public interface PageListener {
    void onScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset);

    void onPageSelected(int position);
}
