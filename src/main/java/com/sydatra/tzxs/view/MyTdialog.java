/*
 * A TDialog subclass whose onCreate only defers to the TDialog implementation.
 */
package com.sydatra.tzxs.view;

import android.os.Bundle;

import com.timmy.tdialog.TDialog;

public class MyTdialog extends TDialog {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
