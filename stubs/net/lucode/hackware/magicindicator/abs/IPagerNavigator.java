// Stand-in for MagicIndicator's (net.lucode.hackware.magicindicator) IPagerNavigator: the view a
// MagicIndicator hosts, told of the pager's page changes. Written from the app's use
// (MultiEvaluateActivity's ScaleCircleNavigator).
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Called when the MagicIndicator takes this navigator in. */
    void onAttachToMagicIndicator();

    /** Called when the MagicIndicator lets this navigator go. */
    void onDetachFromMagicIndicator();

    /** Rebuilds the navigator after its data changed. */
    void notifyDataSetChanged();
}
