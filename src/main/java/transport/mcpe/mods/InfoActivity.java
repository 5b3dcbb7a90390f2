/*
 * Shows one text page with a banner ad. The "Text" extra picks the string: "Info" gives
 * R.string.info_text and "Guide" gives R.string.guide_text.
 */
package transport.mcpe.mods;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class InfoActivity extends AppCompatActivity{

    private TextView textView;
    private AdView adView;
    private InterstitialAd adInterstitial;
    private String text;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        Advertis adv = new Advertis();

        textView = findViewById(R.id.infoTextView);
        // The extra must be present, because equals is called on it. Any value other than the two
        // cases leaves the layout's own text in place.
        text = getIntent().getStringExtra("Text");
        if(text.equals("Info")){
            textView.setText(R.string.info_text);
        }

        else if(text.equals("Guide")){
            textView.setText(R.string.guide_text);
        }

        adView = adv.createBanner(this,AdSize.BANNER);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The banner that gets loaded is the AdView from the layout, found by id and given a plain
        // request.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

}
