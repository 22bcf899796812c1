package com.feihai.manfen;

import android.os.Bundle;

import c0.o2_2;

/**
 * The launcher activity. Its content is the root composable, o2_2 case 23: the saved theme, the
 * main view model and the update check ahead of the login gate.
 */
public final class MainActivity extends b.m_2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(new o2_2(23));
    }
}
