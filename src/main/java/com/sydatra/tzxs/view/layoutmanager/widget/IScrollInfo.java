package com.sydatra.tzxs.view.layoutmanager.widget;

/**
 * {@link #getReverseLayout()} this is to check the reverse property
 */
public interface IScrollInfo {

    boolean getReverseLayout();

    void setReverseLayout(boolean reverseLayout);
}
