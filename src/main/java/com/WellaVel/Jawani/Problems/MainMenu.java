package com.WellaVel.Jawani.Problems;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Home screen and launcher. Its one button opens the chapter list and closes this screen; the
 * list's Back starts this screen again.
 */
public class MainMenu extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_menu);

        findViewById(R.id.chapters).setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v) {
                Intent intent = new Intent(MainMenu.this, ListViewImageActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
