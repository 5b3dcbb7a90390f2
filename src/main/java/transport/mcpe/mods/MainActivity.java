/*
 * Serves as the home menu. Five image buttons lead to the info page, the guide page, the mod
 * download list, ScreenActivity and the all-mods menu, each behind an interstitial ad when one is
 * ready, alongside a banner ad. onCreate runs initValues first, which finds the buttons and
 * creates the Advertis used to build the ads; it then loads the banner, and showInterstitial binds
 * the handlers last. The info and guide buttons both open InfoActivity and differ only in the
 * "Text" extra it switches on.
 */
package transport.mcpe.mods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MainActivity extends AppCompatActivity {

    private AdView adView;

    private ImageView btnToInfo,btnToGuide,btnToDownload, btnToScreen, btnToAllMods;

    private Advertis adv;
    /**
     * One interstitial serves all five buttons. Advertis starts loading it when it is created, and
     * every handler reloads it after a close so the next press can show a new one.
     */
    private InterstitialAd adInterstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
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

    /**
     * Must run before showInterstitial, whose setOnClickListener calls need these buttons to be
     * non-null. It also creates adv, which onCreate uses right after.
     */
    public void initValues(){
        btnToInfo = findViewById(R.id.buttonInfo);
        btnToGuide = findViewById(R.id.buttonGuide);
        btnToDownload = findViewById(R.id.buttonDownload);
        btnToScreen = findViewById(R.id.buttonScreen);
        btnToAllMods = findViewById(R.id.buttonAll);

        adv = new Advertis();
    }
    /**
     * Shows nothing itself; it binds one handler per button. Each handler follows the same steps:
     * set a close listener that reloads the ad and navigates, then show the ad if it is loaded or
     * navigate directly.
     */
    public void showInterstitial(){
        btnToInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each press sets a new listener, replacing the last one and the one Advertis set,
                // so the destination always matches the button pressed. For example, tapping Guide
                // after Info sends "Guide" when the ad closes.
                adInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        adInterstitial.loadAd(new AdRequest.Builder().build());
                        Intent intent = new Intent(MainActivity.this, InfoActivity.class);
                        intent.putExtra("Text", "Info");
                        startActivity(intent);
                    }

                });
                // With no ad loaded, because the load is still running or it failed, the user goes
                // straight to the page without waiting.
                if(adInterstitial.isLoaded()){
                    adInterstitial.show();
                }
                else{
                    Intent intent = new Intent(MainActivity.this, InfoActivity.class);
                    intent.putExtra("Text", "Info");
                    startActivity(intent);
                }
            }
        });

        btnToGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the info button; only the "Text" extra differs, and InfoActivity
                // needs it to be exactly "Guide" or "Info".
                adInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        adInterstitial.loadAd(new AdRequest.Builder().build());
                        Intent intent = new Intent(MainActivity.this, InfoActivity.class);
                        intent.putExtra("Text", "Guide");
                        startActivity(intent);
                    }

                });
                if(adInterstitial.isLoaded()){
                    adInterstitial.show();
                }
                else{
                    Intent intent = new Intent(MainActivity.this, InfoActivity.class);
                    intent.putExtra("Text", "Guide");
                    startActivity(intent);
                }
            }
        });

        btnToDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The download list takes no extras; it sets its own per-mod extras for the next
                // screen.
                adInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        adInterstitial.loadAd(new AdRequest.Builder().build());
                        Intent intent = new Intent(MainActivity.this, DownloadActivity.class);
                        startActivity(intent);
                    }

                });
                if(adInterstitial.isLoaded()){
                    adInterstitial.show();
                }
                else{
                    Intent intent = new Intent(MainActivity.this, DownloadActivity.class);
                    startActivity(intent);
                }
            }
        });

        btnToScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ScreenActivity is opened without extras.
                adInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        adInterstitial.loadAd(new AdRequest.Builder().build());
                        Intent intent = new Intent(MainActivity.this, ScreenActivity.class);
                        startActivity(intent);
                    }

                });
                if(adInterstitial.isLoaded()){
                    adInterstitial.show();
                }
                else{
                    Intent intent = new Intent(MainActivity.this, ScreenActivity.class);
                    startActivity(intent);
                }
            }
        });

        btnToAllMods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The all-mods menu also gets no extras; its own buttons pass "Transport" or
                // "Guns" on.
                adInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        adInterstitial.loadAd(new AdRequest.Builder().build());
                        Intent intent = new Intent(MainActivity.this, AllModsActivity.class);
                        startActivity(intent);
                    }

                });
                if(adInterstitial.isLoaded()){
                    adInterstitial.show();
                }
                else{
                    Intent intent = new Intent(MainActivity.this, AllModsActivity.class);
                    startActivity(intent);
                }
            }
        });
    }
}
