// Stand-in for uCrop's crop screen (com.yalantis.ucrop), which no registry serves: crops the source to the asked aspect ratio around its centre, writes it to the output and returns.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Centre-crops the input image to the requested aspect ratio with no user input, unlike uCrop's
 * screen, where the user adjusts the crop; the result carries only the output URI.
 */
public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri source = in.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            Bitmap bitmap;
            try (InputStream stream = getContentResolver().openInputStream(source)) {
                bitmap = BitmapFactory.decodeStream(stream);
            }
            if (bitmap == null) throw new IllegalArgumentException("Cannot read the image " + source);
            float x = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
            float y = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
            Bitmap cropped = bitmap;
            if (x > 0 && y > 0) {
                int w = bitmap.getWidth();
                int h = bitmap.getHeight();
                int cw = w;
                int ch = Math.round(w * y / x);
                if (ch > h) {
                    ch = h;
                    cw = Math.round(h * x / y);
                }
                cropped = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, Math.max(1, cw), Math.max(1, ch));
            }
            try (OutputStream stream = getContentResolver().openOutputStream(output)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }
}
