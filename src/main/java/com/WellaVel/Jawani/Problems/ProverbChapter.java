package com.WellaVel.Jawani.Problems;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Reader: the book's pages in order in one scrolling list, opened at the page given by the int
 * extra "fpage" (page 0 without it).
 */
public class ProverbChapter extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.proverb_chapter);

        ListView pages = (ListView) findViewById(R.id.pages);
        pages.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.pages)));
        pages.setSelection(getIntent().getIntExtra("fpage", 0));
    }

    @Override
    public void onBackPressed() {
        // The list finished itself when it opened this reader, so Back starts it again.
        super.onBackPressed();
        Intent intent = new Intent(ProverbChapter.this, ListViewImageActivity.class);
        startActivity(intent);
        finish();
    }
}
