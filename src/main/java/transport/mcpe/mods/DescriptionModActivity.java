/*
 * Shows one mod's detail page: three swipeable images, a title and a download button, chosen by
 * the "Name" extra among "Boats", "Plane", "Cars" and "Rocket". The download link opens in a
 * viewer only after the user earns the reward of a rewarded ad. getReward shows that ad, and its
 * callback replaces adRewarded with a newly loaded ad after a close or a failed show. When no ad
 * is loaded, a toast is shown instead.
 */
package transport.mcpe.mods;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

public class DescriptionModActivity extends AppCompatActivity {

    private ImageView btnDownload;
    private TextView textView;
    private AdView adView;

    private int[] imgId;
    private String text,name,link;

    private Advertis adv = new Advertis();
    private RewardedAd adRewarded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_description_mod);
        adRewarded = adv.createRewardedAd(this);
        adView = adv.createBanner(this,AdSize.BANNER);
        // Callers must pass one of the four names below, because equals is called on the extra.
        // Any other name leaves imgId, text and link unset.
        name = getIntent().getStringExtra("Name");
        if(name.equals("Boats")){
            imgId = new int[]{R.drawable.boats_1, R.drawable.boats_2, R.drawable.boats_3};
            text = "PowerBoats";
            link = "https://drive.google.com/drive/folders/BOATS_FOLDER_ID?usp=sharing";
        }
        else if(name.equals("Plane")){
            imgId = new int[]{R.drawable.plane_1, R.drawable.plane_2, R.drawable.plane_3};
            text = "PlaneCraft";
            link = "https://drive.google.com/drive/folders/PLANE_FOLDER_ID?usp=sharing";
        }
        else if(name.equals("Cars")){
            imgId = new int[]{R.drawable.cars_1, R.drawable.cars_2, R.drawable.cars_3};
            text = "SCG 300s Car";
            link = "https://drive.google.com/drive/folders/CARS_FOLDER_ID?usp=sharing";
        }
        else if(name.equals("Rocket")){
            imgId = new int[]{R.drawable.rocket_1, R.drawable.rocket_2, R.drawable.rocket_3};
            text = "SpaceX Rockets";
            link = "https://drive.google.com/drive/folders/ROCKET_FOLDER_ID?usp=sharing";
        }
        // ImageAdapter makes one page per id chosen above, so each known mod gets three pages.
        ViewPager viewPager = findViewById(R.id.viewPager);
        ImageAdapter adapter = new ImageAdapter(this, imgId);
        viewPager.setAdapter(adapter);
        textView = findViewById(R.id.modName);
        textView.setText(text);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        btnDownload = findViewById(R.id.buttonDownload);
        btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getReward(link);
            }
        });

    }

    /**
     * The callback is built anew on each press, so its earned flag starts false every time the ad
     * is shown.
     */
    private void getReward(final String link){
        if (adRewarded.isLoaded()) {
            RewardedAdCallback adCallback = new RewardedAdCallback() {
                // Records whether onUserEarnedReward ran before the close, which lets
                // onRewardedAdClosed tell a finished ad from one the user left early.
                private boolean earned;

                @Override
                public void onRewardedAdOpened() {
                }

                @Override
                public void onRewardedAdClosed() {
                    // A rewarded ad can be shown only once, so a new one is created and loaded for
                    // the next press. The toast is shown only when the ad was closed before the reward.
                    adRewarded = adv.createRewardedAd(DescriptionModActivity.this);
                    if (!earned) Toast.makeText(DescriptionModActivity.this, getText(R.string.toast_failed_show_ad), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onUserEarnedReward(RewardItem reward) {
                    // If the user watches to the end, this sets earned and opens the link; the
                    // later close then loads a new ad with no toast. If the user leaves early,
                    // only the close runs, earned stays false and the toast appears.
                    earned = true;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                    startActivity(intent);
                }

                @Override
                public void onRewardedAdFailedToShow(int i) {
                    // A failed show also replaces the ad, so the next press tries a fresh one.
                    adRewarded = adv.createRewardedAd(DescriptionModActivity.this);
                    Toast.makeText(DescriptionModActivity.this, getText(R.string.toast_failed_show_ad), Toast.LENGTH_SHORT).show();
                }

            };
            adRewarded.show(this, adCallback);
        }
        else {
            // The ad has not loaded yet or its load failed. adRewarded is kept, so a later press
            // can show it once loading completes.
            Toast.makeText(DescriptionModActivity.this, getText(R.string.toast_failed_show_ad), Toast.LENGTH_SHORT).show();
        }
    }

}
