/*
 * Shows a scrollable list of 28 numbered topic titles and, when one is tapped, opens
 * ProverbChapter at a starting page tied to that row, then closes itself. onCreate builds the
 * titles with GetSearchResults, hands them to the Item_Details_list adapter, starts loading a
 * banner ad and an interstitial ad, and installs the item click listener. The listener maps the
 * tapped position to a fixed page number passed as the "fpage" extra and shows either the
 * interstitial or a StartApp ad on the way out. The options menu offers a share action, and Back
 * leads to MainMenu.
 */
package com.WellaVel.Jawani.Problems;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;

/**
 * Activity behind the topic list screen; it implements View.OnClickListener, but its onClick body
 * is empty, so the taps it reacts to arrive through the list's item click listener.
 */
public class ListViewImageActivity extends Activity implements View.OnClickListener
{
    public static int sound;

    /**
     * Full-screen ad created and loaded once in onCreate, and shown by displayInterstitial only if
     * loading has finished by the time a row is tapped.
     */
    private InterstitialAd interstitial;

    Context listviewclass;
    /**
     * setContentView must run before findViewById can locate the banner and the list. The
     * interstitial starts loading here, and a tap that arrives before that load completes gets no
     * interstitial.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rhymes_list_main);

        // The ad unit id comes from a string resource and has to be set before loadAd is called on
        // the interstitial.
        interstitial = new InterstitialAd(this);
        String ad= getResources().getString(R.string.interstitial );
        interstitial.setAdUnitId(ad);

        AdView mAdView = (AdView) findViewById(R.id.adView2);
        // One AdRequest is built and used for both the banner load and the interstitial load.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        interstitial.loadAd(adRequest);

        // The adapter reads this list by position, so row i shows the item added i-th in
        // GetSearchResults, and the click listener below relies on that same order.
        ArrayList<ItemDetails> image_details = GetSearchResults();
        final ListView lv1 = (ListView) findViewById(R.id.listV_main);
        lv1.setAdapter(new Item_Details_list(ListViewImageActivity.this, image_details));

        // Every branch follows the same steps: start ProverbChapter with an "fpage" extra, apply
        // the slide animation, show one ad, then finish this activity so it leaves the back stack.
        // The page numbers rise with the position, from 0 for row 0 to 229 for row 27, so
        // reordering rows in GetSearchResults without reordering these branches would open the
        // wrong pages. Positions outside 0 to 27 match no branch and do nothing; the list holds
        // exactly 28 rows, so every row is covered.
        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            // i is the row position; id carries the same value because the adapter's getItemId
            // returns the position.
            public void onItemClick(AdapterView<?> a, View v, int i, long id) {
                // Row 0 opens ProverbChapter at page 0 and then tries the interstitial.
                if (i == 0) {
                    Intent intent = new Intent(ListViewImageActivity.this, ProverbChapter.class);
                    intent.putExtra("fpage", 0);
                    startActivity(intent);
                    // overridePendingTransition has to follow startActivity directly to replace
                    // the default transition for this launch.
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    // If the interstitial has not finished loading, this row shows no ad at all.
                    displayInterstitial();
                    finish();
                }
                // The ad type does not follow a fixed pattern: this row uses StartAppAd while rows
                // 0 and 2 use the interstitial, so each branch's ad choice has to be read on its
                // own.
                if (i == 1) {
                    Intent intent = new Intent(ListViewImageActivity.this, ProverbChapter.class);
                    intent.putExtra("fpage", 2);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    // StartAppAd.showAd is a static call that takes this activity as its context;
                    // unlike displayInterstitial, it is not gated on a loaded check here.
                    StartAppAd.showAd(ListViewImageActivity.this);
                    finish();
                }
                if (i == 2) {
                    Intent intent = new Intent(ListViewImageActivity.this, ProverbChapter.class);
                    intent.putExtra("fpage", 20);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    displayInterstitial();
                    finish();
                }
                if (i == 3) {
                    Intent intent = new Intent(ListViewImageActivity.this, ProverbChapter.class);
                    intent.putExtra("fpage", 23);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    StartAppAd.showAd(ListViewImageActivity.this);
                    finish();
                }
                // Worked example: tapping the fifth row (position 4) sends fpage 57 and shows the
                // StartApp ad.
                if (i == 4) {
                    Intent intent = new Intent(ListViewImageActivity.this, ProverbChapter.class);
                    intent.putExtra("fpage", 57);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    StartAppAd.showAd(ListViewImageActivity.this);
                    finish();
                }
                if (i == 5) {
                    Intent intent = new Intent(ListViewImageActivity.this, ProverbChapter.class);
                    intent.putExtra("fpage", 76);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    StartAppAd.showAd(ListViewImageActivity.this);
                    finish();
                }
                if (i == 6) {
                    Intent intent = new Intent(ListViewImageActivity.this, ProverbChapter.class);
                    intent.putExtra("fpage", 80);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    displayInterstitial();
                    finish();
                }
                if (i == 7) {
                    Intent intent = new Intent(ListViewImageActivity.this, ProverbChapter.class);
                    intent.putExtra("fpage", 105);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    StartAppAd.showAd(ListViewImageActivity.this);
                    finish();
                }
                if (i == 8) {
                    Intent intent = new Intent(ListViewImageActivity.this, ProverbChapter.class);
                    intent.putExtra("fpage", 115);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    displayInterstitial();
                    finish();
                }
                if (i == 9) {
                    Intent intent = new Intent(ListViewImageActivity.this, ProverbChapter.class);
                    intent.putExtra("fpage", 120);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    StartAppAd.showAd(ListViewImageActivity.this);
                    finish();
                }
                if (i == 10) {
                    Intent intent = new Intent(ListViewImageActivity.this, ProverbChapter.class);
                    intent.putExtra("fpage", 125);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    displayInterstitial();
                    finish();
                }
                if (i == 11) {
                    Intent intent = new Intent(ListViewImageActivity.this, ProverbChapter.class);
                    intent.putExtra("fpage", 128);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    StartAppAd.showAd(ListViewImageActivity.this);
                    finish();
                }
                if (i == 12) {
                    Intent intent = new Intent(ListViewImageActivity.this, ProverbChapter.class);
                    intent.putExtra("fpage", 131);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    displayInterstitial();
                    finish();
                }
                if (i == 13) {
                    Intent intent = new Intent(ListViewImageActivity.this, ProverbChapter.class);
                    intent.putExtra("fpage", 144);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    StartAppAd.showAd(ListViewImageActivity.this);
                    finish();
                }
                if (i == 14) {
                    Intent intent = new Intent(ListViewImageActivity.this, ProverbChapter.class);
                    intent.putExtra("fpage", 160);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    displayInterstitial();
                    finish();
                }
                // Positions 14 and 15 both use the interstitial, opening pages 160 and 176.
                if (i == 15) {
                    Intent intent = new Intent(ListViewImageActivity.this, ProverbChapter.class);
                    intent.putExtra("fpage", 176);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    displayInterstitial();
                    finish();
                }
                if (i == 16) {
                    Intent intent = new Intent(ListViewImageActivity.this, ProverbChapter.class);
                    intent.putExtra("fpage", 179);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    StartAppAd.showAd(ListViewImageActivity.this);
                    finish();
                }
                if (i == 17) {
                    Intent intent = new Intent(ListViewImageActivity.this, ProverbChapter.class);
                    intent.putExtra("fpage", 180);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    displayInterstitial();
                    finish();
                }
                if (i == 18) {
                    Intent intent = new Intent(ListViewImageActivity.this, ProverbChapter.class);
                    intent.putExtra("fpage", 184);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    StartAppAd.showAd(ListViewImageActivity.this);
                    finish();
                }
                if (i == 19) {
                    Intent intent = new Intent(ListViewImageActivity.this, ProverbChapter.class);
                    intent.putExtra("fpage", 190);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    displayInterstitial();
                    finish();
                }
                if (i == 20) {
                    Intent intent = new Intent(ListViewImageActivity.this, ProverbChapter.class);
                    intent.putExtra("fpage", 192);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    StartAppAd.showAd(ListViewImageActivity.this);
                    finish();
                }
                // Position 21 opens page 197 and, like position 20 before it, shows the StartApp
                // ad.
                if (i == 21) {
                    Intent intent = new Intent(ListViewImageActivity.this, ProverbChapter.class);
                    intent.putExtra("fpage", 197);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    StartAppAd.showAd(ListViewImageActivity.this);
                    finish();
                }
                if (i == 22) {
                    Intent intent = new Intent(ListViewImageActivity.this, ProverbChapter.class);
                    intent.putExtra("fpage", 203);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    displayInterstitial();
                    finish();
                }
                if (i == 23) {
                    Intent intent = new Intent(ListViewImageActivity.this, ProverbChapter.class);
                    intent.putExtra("fpage", 210);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    displayInterstitial();
                    finish();
                }
                if (i == 24) {
                    Intent intent = new Intent(ListViewImageActivity.this, ProverbChapter.class);
                    intent.putExtra("fpage", 218);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    StartAppAd.showAd(ListViewImageActivity.this);
                    finish();
                }
                if (i == 25) {
                    Intent intent = new Intent(ListViewImageActivity.this, ProverbChapter.class);
                    intent.putExtra("fpage", 223);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    StartAppAd.showAd(ListViewImageActivity.this);
                    finish();
                }
                if (i == 26) {
                    Intent intent = new Intent(ListViewImageActivity.this, ProverbChapter.class);
                    intent.putExtra("fpage", 227);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    displayInterstitial();
                    finish();
                }
                // Last branch: position 27, the final item built in GetSearchResults, opens page
                // 229.
                if (i == 27) {
                    Intent intent = new Intent(ListViewImageActivity.this, ProverbChapter.class);
                    intent.putExtra("fpage", 229);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
                    StartAppAd.showAd(ListViewImageActivity.this);
                    finish();
                }
            }
        });
    }

    /**
     * Does nothing; row taps are handled by the item click listener set in onCreate.
     */
    public void onClick(View v) {
    }

    /**
     * Builds the 28 row titles in display order. Each ItemDetails carries only a description
     * string: a number prefix followed by text written as Unicode escapes. The prefixes run 1 to
     * 28, one higher than the position the click listener checks.
     */
    private ArrayList<ItemDetails> GetSearchResults(){
        ArrayList<ItemDetails> results = new ArrayList<ItemDetails>();

        // sh1 is position 0, matched by the i == 0 branch; adding, removing or moving an entry
        // shifts every later position and its page mapping.
        ItemDetails sh1 = new ItemDetails();
        sh1.setItemDescription("1. \u062c\u0646\u062a \u06a9\u06cc \u062d\u0648\u0631\u06cc\u06ba");
        results.add(sh1);

        ItemDetails sh2 = new ItemDetails();
        sh2.setItemDescription("2.\u062c\u0646\u0633\u06cc \u062a\u0639\u0644\u06cc\u0645");
        results.add(sh2);

        ItemDetails sh3 = new ItemDetails();
        sh3.setItemDescription("3. \u0645\u0631\u062f\u0627\u0646\u06c1 \u062c\u0646\u0633\u06cc \u0627\u0639\u0636\u0627\u0621");
        results.add(sh3);

        ItemDetails sh4 = new ItemDetails();
        sh4.setItemDescription("4. \u0632\u0646\u0627\u0646\u06c1 \u062c\u0646\u0633\u06cc \u0627\u0639\u0636\u0627\u0621");
        results.add(sh4);

        ItemDetails sh5 = new ItemDetails();
        sh5.setItemDescription("5. \u0645\u0628\u0627\u0634\u0631\u062a \u06a9\u0627 \u0639\u0645\u0644");
        results.add(sh5);

        ItemDetails sh6 = new ItemDetails();
        sh6.setItemDescription("6. \u0632\u0646\u0627");
        results.add(sh6);

        ItemDetails sh7 = new ItemDetails();
        sh7.setItemDescription("7. \u0634\u0627\u062f\u06cc \u0633\u06d2 \u0642\u0628\u0644 \u0639\u0644\u0627\u062c");
        results.add(sh7);

        ItemDetails sh8 = new ItemDetails();
        sh8.setItemDescription("8.\u0634\u0627\u062f\u06cc \u0633\u06d2 \u0628\u0639\u062f \u0639\u0644\u0627\u062c");
        results.add(sh8);

        ItemDetails sh9 = new ItemDetails();
        sh9.setItemDescription("9.\u063a\u0633\u0644 \u062c\u0646\u0627\u062a");
        results.add(sh9);

        ItemDetails sh10 = new ItemDetails();
        sh10.setItemDescription("10.\u0632\u0646\u0627\u0646\u06c1 \u062c\u0646\u0633\u06cc \u0645\u0633\u0627\u0626\u0644");
        results.add(sh10);

        ItemDetails sh11 = new ItemDetails();
        sh11.setItemDescription("11. \u0631\u0648\u0632\u06c1 \u0627\u0648\u0631 \u062c\u0646\u0633\u06cc \u0639\u0645\u0644");
        results.add(sh11);

        ItemDetails sh12 = new ItemDetails();
        sh12.setItemDescription("12.\u0646\u0641\u0633\u06cc\u0627\u062a\u06cc \u062c\u0646\u0633\u06cc \u0645\u0633\u0627\u0626\u0644");
        results.add(sh12);

        ItemDetails sh13 = new ItemDetails();
        sh13.setItemDescription("13. \u0634\u062e\u0635\u06cc\u062a \u06a9\u0627 \u0627\u062b\u0631");
        results.add(sh13);

        ItemDetails sh14 = new ItemDetails();
        sh14.setItemDescription("14. \u062e\u0627\u0646\u062f\u0627\u0646\u06cc \u0627\u062b\u0631\u0627\u062a");
        results.add(sh14);

        ItemDetails sh15 = new ItemDetails();
        sh15.setItemDescription("15. \u0646\u06a9\u0627\u062d \u0627\u0648\u0631 \u0634\u0631\u06cc\u0639\u062a");
        results.add(sh15);

        ItemDetails sh16 = new ItemDetails();
        sh16.setItemDescription("16. \u0637\u0644\u0627\u0642 \u0627\u0648\u0631 \u0634\u0631\u06cc\u0639\u062a");
        results.add(sh16);

        ItemDetails sh17 = new ItemDetails();
        sh17.setItemDescription("17. \u062e\u0644\u0639 \u0627\u0648\u0631 \u0634\u0631\u06cc\u0639\u062a");
        results.add(sh17);

        ItemDetails sh18 = new ItemDetails();
        sh18.setItemDescription("18. \u0639\u062f\u062a \u0627\u0648\u0631 \u0634\u0631\u06cc\u0639\u062a");
        results.add(sh18);

        ItemDetails sh19 = new ItemDetails();
        sh19.setItemDescription("19. \u067e\u0631\u062f\u06c1 \u0627\u0648\u0631 \u0627\u0633\u0644\u0627\u0645");
        results.add(sh19);

        ItemDetails sh20 = new ItemDetails();
        sh20.setItemDescription("20. \u0634\u0648\u06c1\u0631 \u06a9\u06cc \u0632\u0645\u06c1 \u062f\u0627\u0631\u06cc");
        results.add(sh20);

        ItemDetails sh21 = new ItemDetails();
        sh21.setItemDescription("21.\u0628\u06cc\u0648\u06cc \u06a9\u06cc \u0632\u0645\u06c1 \u062f\u0627\u0631\u06cc");
        results.add(sh21);

        ItemDetails sh22 = new ItemDetails();
        sh22.setItemDescription("22. \u0646\u0641\u0633\u06cc\u0627\u062a\u06cc \u062c\u0646\u0633\u06cc \u0645\u0631\u0636");
        results.add(sh22);

        ItemDetails sh23 = new ItemDetails();
        sh23.setItemDescription("23. \u0633\u0631\u0639\u062a \u0627\u0646\u0632\u0627\u0644");
        results.add(sh23);

        ItemDetails sh24 = new ItemDetails();
        sh24.setItemDescription("24. \u062c\u0633\u0645\u0627\u0646\u06cc \u062c\u0646\u0633\u06cc \u0645\u0631\u0636");
        results.add(sh24);

        ItemDetails sh25 = new ItemDetails();
        sh25.setItemDescription("25. \u062c\u0646\u0633\u06cc \u0627\u0646\u062d\u0631\u0627\u0641");
        results.add(sh25);

        ItemDetails sh26 = new ItemDetails();
        sh26.setItemDescription("26. \u0636\u0628\u0637 \u0627\u0648\u0644\u0627\u062f");
        results.add(sh26);

        ItemDetails sh27 = new ItemDetails();
        sh27.setItemDescription("27. \u062f\u0648\u0631 \u0627\u0646\u062d\u0627\u0637");
        results.add(sh27);

        // sh28 is position 27, the last position the click listener handles.
        ItemDetails sh28 = new ItemDetails();
        sh28.setItemDescription("28. \u0628\u0627\u0646\u062c\u06be \u067e\u0646");
        results.add(sh28);

        // Returns a new list on each call; onCreate calls it once and passes it straight to the
        // adapter without keeping its own reference.
        return results;
    }

    /**
     * The lifecycle overrides below only forward to the superclass and add no behaviour of their
     * own.
     */
    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void onStop()
    {
        super.onStop();

    }


    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    /**
     * Shows the interstitial only when isLoaded reports true; otherwise it returns without showing
     * or reloading anything, and the calling branch finishes the activity either way.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    /**
     * The default onBackPressed finishes this activity; MainMenu is then started explicitly, so
     * Back from this list always leads to the main menu.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(ListViewImageActivity.this, MainMenu.class);
        startActivity(intent);
        finish();
    }

    /**
     * Returning true makes the inflated menu visible; its share item is handled in
     * onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Only the share item is consumed here, returning true; any other item id falls through to
        // the superclass.
        switch (item.getItemId()){
            case R.id.share:
                shareTextUrl();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Sends a fixed plain-text invitation through the system share sheet, letting the user pick
     * any app that accepts ACTION_SEND with text/plain.
     */
    private void shareTextUrl() {
        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("text/plain");
        // This flag marks the chosen share activity to be cleared from this task when the task is
        // reset, so relaunching the app from the launcher does not reopen the share screen.
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        // The message is a fixed sentence with a store link appended after a newline; the trailing
        // empty string adds nothing.
        String text = "Free app to solve all Jawani Problems share it with other and Install Now from this Link!\n" + "https://play.google.com/store/apps/details?id=com.WellaVel.Jawani.Problems" +
                "";
        share.putExtra(Intent.EXTRA_TEXT, text);
        // createChooser shows the picker every time, with the given title, even if the user has
        // set a default app for sending text.
        startActivity(Intent.createChooser(share, "Share Jawani Problems"));
    }
}
