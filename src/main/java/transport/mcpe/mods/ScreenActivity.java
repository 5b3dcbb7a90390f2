/*
 * Builds a screen whose ViewPager pages through twelve screenshot drawables, three each for boats,
 * plane, cars and rocket, by handing the whole array to ImageAdapter, and then sends an ad request
 * to the banner view from the layout.
 */
package transport.mcpe.mods;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Shows the screenshots of all four mods in one pager, with a banner ad below.
 */
public class ScreenActivity extends AppCompatActivity {

    private AdView adView;

    /**
     * AppTest checks that the pager reports 12 pages, one per entry here, so adding or removing a
     * drawable changes that count.
     */
    private int[] imgId = {R.drawable.boats_1, R.drawable.boats_2, R.drawable.boats_3,
            R.drawable.plane_1, R.drawable.plane_2, R.drawable.plane_3,
            R.drawable.cars_1, R.drawable.cars_2, R.drawable.cars_3,
            R.drawable.rocket_1, R.drawable.rocket_2, R.drawable.rocket_3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen);
        Advertis adv = new Advertis();

        ViewPager viewPager = findViewById(R.id.viewPager);
        ImageAdapter adapter = new ImageAdapter(this, imgId);
        viewPager.setAdapter(adapter);

        adView = adv.createBanner(this,AdSize.BANNER);

        // The listener is empty, so nothing waits for initialization, and the ad request below is
        // made straight after it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The banner declared in the layout is the one that receives the ad request.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
