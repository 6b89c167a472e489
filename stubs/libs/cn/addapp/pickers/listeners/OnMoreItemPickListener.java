/* Stand-in for the picker library (cn.addapp.pickers, a modified fork), written for this app. */
package cn.addapp.pickers.listeners;

public interface OnMoreItemPickListener<T> {
    /** third is null for a two-wheel picker. */
    void onItemPicked(T first, T second, T third);
}
