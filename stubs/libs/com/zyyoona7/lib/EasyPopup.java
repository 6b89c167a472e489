/* Stand-in for EasyPopup (com.zyyoona7.lib), written for this app: only the type of a field the app never
 * assigns. */
package com.zyyoona7.lib;

/**
 * Empty here, unlike the library's popup-window class.
 */
public class EasyPopup {
}
