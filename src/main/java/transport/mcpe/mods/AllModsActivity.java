/*
 * Shows a menu with a transport entry and a guns entry and a banner ad, and opens PMModActivity
 * with the "Text" extra set to "Transport" or "Guns". onCreate must call initValues first, because
 * it finds the two views and creates the Advertis that the ad fields come from. showInterstitial
 * then attaches the click handlers. A click shows the shared interstitial when one is loaded and
 * moves on from its close callback; otherwise it moves on at once.
 */
package transport.mcpe.mods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class AllModsActivity extends AppCompatActivity {

    private AdView adView;
    private String text;

    private Advertis adv;
    private InterstitialAd adInterstitial;

    private LinearLayout toTransportMods;
    private LinearLayout toGunsMods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_mods);
        initValues();

        adView = adv.createBanner(this,AdSize.BANNER);
        adInterstitial = adv.createInterstitial(this);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        showInterstitial();
    }
    public void initValues(){
        toGunsMods = findViewById(R.id.gunMods);
        toTransportMods = findViewById(R.id.transportMods);

        adv = new Advertis();
    }
    /**
     * This method does not show an ad; it only registers the two click listeners. It must run
     * after onCreate has set adInterstitial, because each handler reads that field when clicked.
     */
    public void showInterstitial(){
        toTransportMods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click replaces the listener Advertis installed, so closing the ad both
                // requests the next ad and opens PMModActivity. Without the reload, the next click
                // would find no loaded ad and skip straight through.
                adInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        adInterstitial.loadAd(new AdRequest.Builder().build());
                        Intent intent = new Intent(AllModsActivity.this, PMModActivity.class);
                        intent.putExtra("Text", "Transport");
                        startActivity(intent);
                    }

                });
                // When no ad is ready, because it is still loading or its load failed, the user is
                // not held up and the same intent is sent directly.
                if(adInterstitial.isLoaded()){
                    adInterstitial.show();
                }
                else{
                    Intent intent = new Intent(AllModsActivity.this, PMModActivity.class);
                    intent.putExtra("Text", "Transport");
                    startActivity(intent);
                }
            }
        });

        toGunsMods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the transport entry, differing only in the "Guns" extra.
                adInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        adInterstitial.loadAd(new AdRequest.Builder().build());
                        Intent intent = new Intent(AllModsActivity.this, PMModActivity.class);
                        intent.putExtra("Text", "Guns");
                        startActivity(intent);
                    }

                });
                if(adInterstitial.isLoaded()){
                    adInterstitial.show();
                }
                else{
                    Intent intent = new Intent(AllModsActivity.this, PMModActivity.class);
                    intent.putExtra("Text", "Guns");
                    startActivity(intent);
                }
            }
        });
    }
}
