/*
 * Wraps Glide for loading URLs, Uris and resources into views through one lazily created instance.
 * It also downloads a picture into the system gallery and clears the disk cache off the main
 * thread. The static helpers work on local images without Glide. getBitmapFormUri decodes a Uri
 * scaled down by the longer side, getBitmapDegree reads the EXIF rotation that
 * rotateBitmapByDegree applies, and saveView renders a view into a PNG file.
 */
package com.brisanor.android.util;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brisanor.android.R;
import com.brisanor.android.util.toast.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片加载（Glide）与本地图片的压缩、旋转、保存
 */
public class ImageLoader {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile ImageLoader instance;

    public static ImageLoader getInstance() {
        // The unlocked check lets calls after creation skip the lock. The second check inside the
        // lock stops two threads from both creating an instance.
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    public void showImage(Context context, String url, ImageView imageView, int placeholder) {
        // The placeholder also serves as the error image, so a failed load leaves it showing.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * 不用内存和磁盘缓存，每次都重新下载（如云手机截图）
     */
    public void showImageNocache(Context context, String url, ImageView imageView, int placeholder) {
        // Skipping the memory cache and using DiskCacheStrategy.NONE together force a new fetch on
        // every call.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder)
                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
    }

    /**
     * RGB_565解码，省一半内存
     */
    public void showImageLowQuality(Context context, String url, ImageView imageView, int placeholder) {
        // Same as showImage, but decoded with RGB_565 at 2 bytes per pixel instead of 4.
        Glide.with(context).load(url).format(DecodeFormat.PREFER_RGB_565)
                .placeholder(placeholder).error(placeholder).into(imageView);
    }

    public void showImageLowQuality(Context context, Uri uri, ImageView imageView, int placeholder) {
        Glide.with(context).load(uri).format(DecodeFormat.PREFER_RGB_565)
                .placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * @param radius 圆角半径，像素
     */
    public void showCornerImage(Context context, int resId, ImageView imageView, int radius) {
        // Glide's RoundedCorners accepts only a radius above 0, so 0 or a negative radius becomes
        // 1 pixel.
        Glide.with(context).load(resId).transform(new RoundedCorners(Math.max(1, radius))).into(imageView);
    }

    /**
     * 清除磁盘缓存须在子线程进行
     */
    public void clearImageDiskCache(Context context) {
        // Using the application context keeps a short-lived activity from being held by the
        // background thread.
        Context app = context.getApplicationContext();
        // A plain thread runs the clear, and nothing reports when it finishes.
        new Thread(() -> Glide.get(app).clearDiskCache()).start();
    }

    /**
     * 下载网络图片并保存到系统相册
     */
    public void downloadPicture(Context context, String url) {
        // Glide tied to the application context keeps the download and its toast going after the
        // calling screen closes.
        Context app = context.getApplicationContext();
        Glide.with(app).asBitmap().load(url).diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // insertImage returns the new image's Uri string, or null on failure, and
                        // that result picks the toast.
                        String saved = MediaStore.Images.Media.insertImage(app.getContentResolver(), resource,
                                "picture_" + System.currentTimeMillis(), null);
                        ToastUtils.showToast(app, saved != null ? R.string.save_picture_success : R.string.save_picture_fail);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        ToastUtils.showToast(app, R.string.save_picture_fail);
                    }

                    // Nothing keeps the bitmap after saving, so there is nothing to release here.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    /**
     * 按比例压缩读取图片，使宽或高不超过给定值
     */
    public static Bitmap getBitmapFormUri(ContentResolver resolver, Uri uri, float maxWidth, float maxHeight) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions and decodes no pixels.
            options.inJustDecodeBounds = true;
            try (InputStream input = resolver.openInputStream(uri)) {
                BitmapFactory.decodeStream(input, null, options);
            }
            int width = options.outWidth;
            int height = options.outHeight;
            int sample = 1;
            // Scales by the longer side. For example, 4000x3000 with maxWidth 1080 gives sample
            // (int) 3.70 = 3. The decoder rounds inSampleSize down to a power of two.
            if (width > height && width > maxWidth) {
                sample = (int) (width / maxWidth);
            } else if (width <= height && height > maxHeight) {
                sample = (int) (height / maxHeight);
            }
            // New options make inJustDecodeBounds false again, so the second pass decodes pixels.
            options = new BitmapFactory.Options();
            options.inSampleSize = Math.max(1, sample);
            // The stream is reopened because the bounds pass already consumed the first one.
            try (InputStream input = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(input, null, options);
            }
        } catch (IOException e) {
            LogUtils.e("ImageLoader", "read image fail: " + e);
            return null;
        }
    }

    /**
     * 读取图片文件EXIF中的旋转角度
     */
    public static int getBitmapDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the three plain rotations are mapped. Mirrored or transposed orientations fall
            // to 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            // A file whose EXIF cannot be read counts as unrotated.
            return 0;
        }
    }

    public static Bitmap rotateBitmapByDegree(Bitmap bitmap, int degree) {
        // For null or 0 the same object comes back, so callers can't rely on getting a new bitmap.
        if (bitmap == null || degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // Returns a new bitmap with width and height swapped for 90 and 270 degrees, and filtering
        // smooths the result. The source bitmap is left as it is.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 把View当前的样子画成PNG保存到path
     */
    public static void saveView(Context context, View view, String path) throws IOException {
        // A view that was never laid out reports zero size, and Bitmap.createBitmap rejects zero
        // dimensions.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            // 还没有布局过的View先按自身内容测量
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // Gives the view its measured size so the bitmap below matches its content.
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
