/*
 * Kinds of link a span can carry: link, mention, or self.
 */
package com.drarirel.funlove.appbase.widget.expandabletextview.app;

public enum LinkType {
    LINK_TYPE,
    MENTION_TYPE,

    SELF
}
