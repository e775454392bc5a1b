/*
 * Pages through banner images in a ViewPager. Each page inflates image_slider_view, and Glide
 * loads that entry's getValue into the ImageView. The inflated view itself serves as the page key:
 * instantiateItem returns it, and isViewFromObject and destroyItem cast it back.
 */
package com.ixdavik.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.umrethbank.mobileapp.R;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import app.model.SingleValueHolder;

public class ImageSliderAdapter extends PagerAdapter {

    Context mContext;

    LayoutInflater mLayoutInflater;

    private List<SingleValueHolder> bannerListModelList;

    public ImageSliderAdapter(Context context, List<SingleValueHolder> bannerListModelList) {

        mContext = context;
        this.bannerListModelList = bannerListModelList;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return bannerListModelList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The cast requires the root of image_slider_view to be a LinearLayout, or it throws
        // ClassCastException.
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false and then added explicitly, because a PagerAdapter must
        // add its own page to the container.
        View itemView = mLayoutInflater.inflate(R.layout.image_slider_view, container, false);

        ImageView imageView = (ImageView) itemView.findViewById(R.id.slider_imageView);
        Glide.with(mContext)
                .load(bannerListModelList.get(position).getValue())
                .into(imageView);

        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the exact view returned by instantiateItem for this position.
        container.removeView((LinearLayout) object);
    }

}
