/*
 * Lets the user switch night mode and larger text, and writes each switch's new state to
 * SharedPref from its change listener. onCreate reads the night-mode flag before super.onCreate so
 * the matching theme is in place when the layout inflates, then sets both switches from the stored
 * values. Back starts MainActivity and ends this screen.
 */
package com.MiraTia.SecurityandBreachMODGameTricks.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

import com.MiraTia.SecurityandBreachMODGameTricks.R;
import com.MiraTia.SecurityandBreachMODGameTricks.helper.FontControle;
import com.MiraTia.SecurityandBreachMODGameTricks.helper.SharedPref;

/**
 * Settings screen: night mode and larger text, each stored as soon as its switch changes.
 */
public class Settings extends AppCompatActivity {
    private SharedPref sharedpref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sharedpref = new SharedPref(Settings.this);
        // setTheme has to run before super.onCreate and setContentView; called later, the layout
        // would already be inflated with the other theme.
        if (sharedpref.loadNightModeState()) {
            setTheme(R.style.darktheme);
        } else setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        Switch nightSwitch = findViewById(R.id.nightSwitch);
        // The checked state is set before the listener is attached, so loading the stored value
        // does not write it back.
        nightSwitch.setChecked(sharedpref.loadNightModeState());
        nightSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                sharedpref.setNightModeState(checked);
            }
        });
        Switch textSwitch = findViewById(R.id.textSwitch);
        // LoadInt returns -1 when nothing is stored, so on a fresh install the switch starts off;
        // only a stored 1 checks it.
        textSwitch.setChecked(sharedpref.LoadInt(FontControle.KEY) == 1);
        textSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                // Stored as 1 or 0 rather than a boolean because FontControle compares
                // LoadInt(KEY) with 1.
                sharedpref.SaveInt(FontControle.KEY, checked ? 1 : 0);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // MainActivity reads the theme and text size only in onCreate, so the one below is cleared
        // and created again.
        startActivity(new Intent(Settings.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }
}
