/*
 * Feeds a ViewPager one fit-centred ImageView per drawable id in the given array. Page views are
 * created on demand and removed when the pager drops them. The page view itself serves as the key
 * object, which is why isViewFromObject compares by identity.
 */
package transport.mcpe.mods;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

public class ImageAdapter extends PagerAdapter {

    private int[] imageId;
    private Context context;

    ImageAdapter(Context context, int[] imageId) {
        this.context = context;
        this.imageId = imageId;
    }

    @Override
    public int getCount() {
        // The array must be non-null; its length is the page count.
        return imageId.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Log.i("OTKLADKA", String.valueOf(position));
        imageView.setImageResource(imageId[position]);
        container.addView(imageView, 0);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((ImageView) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
