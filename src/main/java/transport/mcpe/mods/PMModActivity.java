/*
 * Builds one screen in onCreate: it picks a string-array resource by the intent's "Text" extra and
 * shows it through a single-line ArrayAdapter. It then initializes the ads SDK and loads a request
 * into the banner view taken from the layout.
 */
package transport.mcpe.mods;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Lists the transport or guns mods, chosen by the "Text" extra from AllModsActivity, with a
 * banner ad below.
 */
public class PMModActivity extends AppCompatActivity {

    private ListView listView;
    private AdView adView;
    private String text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.activity_pmmod);
        Advertis adv = new Advertis();

        listView = findViewById(R.id.listView);
        // Expects "Transport" or "Guns". Any other value leaves the list empty.
        text = getIntent().getStringExtra("Text");
        String[] mods = {};
        if(text.equals("Transport")){
            mods = getResources().getStringArray(R.array.transport_mods);
        }

        else if(text.equals("Guns")){
            mods = getResources().getStringArray(R.array.guns_mods);
        }
        // Each string becomes one row in the platform's one-text-line item layout.
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, mods));

        adView = adv.createBanner(this,AdSize.BANNER);

        // The completion listener is empty, so the ad load below does not wait for initialization
        // to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The request is loaded into the view with id adView from the layout.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
