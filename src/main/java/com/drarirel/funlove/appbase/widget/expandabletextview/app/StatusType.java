/*
 * The two states of expandable text: expanded or collapsed.
 */
package com.drarirel.funlove.appbase.widget.expandabletextview.app;

public enum StatusType {

    STATUS_EXPAND,

    STATUS_CONTRACT

}
