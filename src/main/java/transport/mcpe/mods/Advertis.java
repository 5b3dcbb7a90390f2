/*
 * Builds the three kinds of ad objects the activities use, each from a fixed ad unit ID. The
 * banner is returned unloaded, so the caller must request its ad. The interstitial starts loading
 * at once and requests a new ad after each close. The rewarded ad also starts loading at once.
 * Each call returns a new object, so every activity that calls these methods holds its own ads.
 */
package transport.mcpe.mods;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class Advertis {
    private final String KEY_BANNER = "YOUR_BANNER_AD_UNIT_ID";
    private final String KEY_INTERSTITIAL = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    private final String KEY_REWARDED = "YOUR_REWARDED_AD_UNIT_ID";

    public AdView createBanner(Context context, AdSize size){
        AdView adView = new AdView(context);
        adView.setAdSize(size);
        adView.setAdUnitId(KEY_BANNER);
        return adView;
    }

    public InterstitialAd createInterstitial(Context context){

        final InterstitialAd interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(KEY_INTERSTITIAL);

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Begin loading your interstitial.
        interstitialAd.loadAd(adRequest);

        // A shown interstitial is not shown again, so closing one requests a fresh ad. Callers
        // that call setAdListener themselves replace this listener.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }

        });

        return interstitialAd;
    }

    public RewardedAd createRewardedAd(Context context){
        RewardedAd rewardedAd = new RewardedAd(context,
                KEY_REWARDED);
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
        };
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
        return  rewardedAd;
    }
}
