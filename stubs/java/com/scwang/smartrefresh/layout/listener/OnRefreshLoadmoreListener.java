/*
 * A stand-in for SmartRefreshLayout 1.x's combined listener, not the vendor's code.
 */
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadmoreListener extends OnRefreshListener, OnLoadmoreListener {
}
