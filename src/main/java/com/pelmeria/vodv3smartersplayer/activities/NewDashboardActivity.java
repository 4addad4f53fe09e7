package com.pelmeria.vodv3smartersplayer.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.pelmeria.vodv3smartersplayer.utils.UtilClass;

/**
 * The screen the import ends on.
 */
public class NewDashboardActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UtilClass.setAppTheme(this);
    }
}
