// Stand-in for XPopup's ImageViewerPopupView (com.lxj.xpopup.core), which no registry serves: a full-screen pager of images shown through an XPopupImageLoader, with a page indicator and a save button.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {

    private final List<Object> urls = new ArrayList<>();
    private int position;
    private ImageView srcView;
    private XPopupImageLoader imageLoader;
    private OnSrcViewUpdateListener srcViewUpdateListener;
    private boolean showSaveButton = true;
    private ViewPager pager;
    private TextView indicator;

    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    @Override
    FrameLayout.LayoutParams createContentLayoutParams() {
        return new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public ImageViewerPopupView setSingleSrcView(ImageView srcView, Object url) {
        this.srcView = srcView;
        urls.clear();
        urls.add(url);
        position = 0;
        return this;
    }

    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        this.position = position;
        return this;
    }

    public ImageViewerPopupView setImageUrls(List<Object> urls) {
        this.urls.clear();
        this.urls.addAll(urls);
        return this;
    }

    public ImageViewerPopupView setSrcViewUpdateListener(OnSrcViewUpdateListener listener) {
        this.srcViewUpdateListener = listener;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader loader) {
        this.imageLoader = loader;
        return this;
    }

    public ImageViewerPopupView isShowSaveButton(boolean show) {
        this.showSaveButton = show;
        return this;
    }

    /** Sets the view the current image stands for on the page beneath the viewer. */
    public void updateSrcView(ImageView srcView) {
        // Only stored: the stub never reads srcView, while XPopup animates the viewer open from
        // this view and closed back to it.
        this.srcView = srcView;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Context context = getContext();
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        FrameLayout content = getPopupContentView();
        pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int pos) {
                // A plain ImageView with no zoom or drag-to-close, unlike XPopup's viewer, which
                // can be pinch-zoomed and dragged down to dismiss.
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> dismiss());
                container.addView(image, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                if (imageLoader != null) imageLoader.loadImage(pos, urls.get(pos), image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int pos, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        content.addView(pager, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        indicator.setPadding(pad, pad, pad, pad);
        indicator.setVisibility(urls.size() > 1 ? VISIBLE : GONE);
        content.addView(indicator, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));

        TextView save = new TextView(context);
        save.setText("保存");
        save.setTextColor(Color.WHITE);
        save.setPadding(pad, pad, pad, pad);
        save.setVisibility(showSaveButton ? VISIBLE : GONE);
        save.setOnClickListener(v -> saveCurrent());
        content.addView(save, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));

        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int pos) {
                position = pos;
                updateIndicator();
                if (srcViewUpdateListener != null) srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, pos);
            }
        });
        if (position > 0 && position < urls.size()) pager.setCurrentItem(position, false);
        updateIndicator();
    }

    private void updateIndicator() {
        if (indicator != null) indicator.setText((position + 1) + "/" + urls.size());
    }

    /** Copies the current image, as the loader gives it, into the app's pictures folder. */
    private void saveCurrent() {
        if (imageLoader == null || position >= urls.size()) return;
        final Context context = getContext().getApplicationContext();
        final Object url = urls.get(position);
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean saved = false;
            try {
                File source = imageLoader.getImageFile(context, url);
                // The copy goes into the app's own pictures folder under a .jpg name whatever the
                // image's format, unlike XPopup, which saves the image into the device's shared
                // photo album.
                File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                if (source != null && dir != null && (dir.exists() || dir.mkdirs())) {
                    File target = new File(dir, "img_" + System.currentTimeMillis() + ".jpg");
                    try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
                    }
                    saved = true;
                }
            } catch (Exception ignored) {
            }
            final boolean ok = saved;
            main.post(() -> Toast.makeText(context, ok ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show());
        }).start();
    }
}
