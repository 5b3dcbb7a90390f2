/*
 * Lists four mods as image buttons and opens DescriptionModActivity with the "Name" extra set to
 * "Boats", "Plane", "Cars" or "Rocket" for the first to fourth button. initValues must run first
 * in onCreate, because it finds the buttons and creates the Advertis that builds the interstitial.
 * showInterstitial then binds the handlers. Each press shows the one shared interstitial when it
 * is loaded and leaves from its close callback; otherwise it leaves at once, so an ad never blocks
 * navigation.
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

public class DownloadActivity extends AppCompatActivity {

    private AdView adView;

    private Advertis adv;
    private InterstitialAd adInterstitial;

    /**
     * The four buttons map by position to the four names DescriptionModActivity accepts. A new
     * button needs a matching case there as well, or its page gets no images.
     */
    private ImageView btnMod1, btnMod2, btnMod3, btnMod4;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        initValues();

        adView = adv.createBanner(this,AdSize.BANNER);
        adInterstitial = adv.createInterstitial(this);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The banner that gets loaded is the AdView declared in the layout, found by id and given
        // its own request.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        showInterstitial();
    }

    public void initValues(){
        adv = new Advertis();

        btnMod1 = findViewById(R.id.modLink1);
        btnMod2 = findViewById(R.id.modLink2);
        btnMod3 = findViewById(R.id.modLink3);
        btnMod4 = findViewById(R.id.modLink4);
    }

    /**
     * Registers listeners only. The handlers read adInterstitial at click time, so it must be set
     * before any click; onCreate does this by creating it before calling this method.
     */
    public void showInterstitial(){
        btnMod1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each press replaces the previous listener, so the close callback always opens
                // the page of the button pressed last. For example, pressing the third button and
                // then closing the ad sends "Cars".
                adInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Requesting the next ad before leaving keeps one ready for the next press
                        // after the user comes back.
                        adInterstitial.loadAd(new AdRequest.Builder().build());
                        Intent intent = new Intent(DownloadActivity.this, DescriptionModActivity.class);
                        intent.putExtra("Name", "Boats");
                        startActivity(intent);
                    }

                });
                // isLoaded is false while the first load is still running or after a load failed;
                // in both cases the page opens with no ad.
                if(adInterstitial.isLoaded()){
                    adInterstitial.show();
                }
                else{
                    Intent intent = new Intent(DownloadActivity.this, DescriptionModActivity.class);
                    intent.putExtra("Name", "Boats");
                    startActivity(intent);
                }
            }
        });

        btnMod2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the first button, with "Plane".
                adInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        adInterstitial.loadAd(new AdRequest.Builder().build());
                        Intent intent = new Intent(DownloadActivity.this, DescriptionModActivity.class);
                        intent.putExtra("Name", "Plane");
                        startActivity(intent);
                    }

                });
                if(adInterstitial.isLoaded()){
                    adInterstitial.show();
                }
                else{
                    Intent intent = new Intent(DownloadActivity.this, DescriptionModActivity.class);
                    intent.putExtra("Name", "Plane");
                    startActivity(intent);
                }
            }
        });

        btnMod3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the first button, with "Cars".
                adInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        adInterstitial.loadAd(new AdRequest.Builder().build());
                        Intent intent = new Intent(DownloadActivity.this, DescriptionModActivity.class);
                        intent.putExtra("Name", "Cars");
                        startActivity(intent);
                    }

                });
                if(adInterstitial.isLoaded()){
                    adInterstitial.show();
                }
                else{
                    Intent intent = new Intent(DownloadActivity.this, DescriptionModActivity.class);
                    intent.putExtra("Name", "Cars");
                    startActivity(intent);
                }
            }
        });

        btnMod4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the first button, with "Rocket".
                adInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        adInterstitial.loadAd(new AdRequest.Builder().build());
                        Intent intent = new Intent(DownloadActivity.this, DescriptionModActivity.class);
                        intent.putExtra("Name", "Rocket");
                        startActivity(intent);
                    }

                });
                if(adInterstitial.isLoaded()){
                    adInterstitial.show();
                }
                else{
                    Intent intent = new Intent(DownloadActivity.this, DescriptionModActivity.class);
                    intent.putExtra("Name", "Rocket");
                    startActivity(intent);
                }
            }
        });
    }

}
