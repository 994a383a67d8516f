/*
 * Declares how an adapter adds, reads, removes and tests one header view and one footer view, and
 * tells whether a list position belongs to either.
 */
package com.ralvadex.search.superadapter;

import android.view.View;

interface HeaderFooterManager {
    
    void addHeader(View header);
    
    void addFooter(View footer);
    
    View getHeader();
    
    boolean isHeaderPosition(int position);
    
    boolean isFooterPosition(int position);
    
    View getFooter();
    
    boolean removeHeader();
    
    boolean removeFooter();
    
    boolean hasHeader();
    
    boolean hasFooter();
    
}
