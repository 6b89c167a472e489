/*
 * Single-method callback with no arguments and no result, usable as a lambda target.
 */
package com.melneren.driver.app.inter;

public interface OnRefreshListener
{
	void onRefresh();
}
