// Stand-in for the uCrop variant the app calls (com.yalantis.ucrop, the of(Uri, Uri, ArrayList, String, Boolean) form), which no registry serves: starts UCropActivity, which crops the source to the aspect ratio and returns the output.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

public class UCrop {

    public static final int REQUEST_CROP = 0x1C0;
    public static final int RESULT_ERROR = 0x1C1;

    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";
    static final String EXTRA_CROP_SOURCES = "com.yalantis.ucrop.CropSources";
    static final String EXTRA_VIDEO_PATH = "com.yalantis.ucrop.VideoPath";
    static final String EXTRA_IS_VIDEO = "com.yalantis.ucrop.IsVideo";

    private final Intent intent = new Intent();

    private UCrop(Uri source, Uri destination) {
        intent.putExtra(EXTRA_INPUT_URI, source);
        intent.putExtra(EXTRA_OUTPUT_URI, destination);
    }

    /**
     * @param cropSources the files the source was made from
     * @param videoPath   the video the picture belongs to, if any
     * @param isVideo     whether the picture is a video's cover
     */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> cropSources, String videoPath, Boolean isVideo) {
        UCrop crop = new UCrop(source, destination);
        crop.intent.putStringArrayListExtra(EXTRA_CROP_SOURCES, cropSources);
        crop.intent.putExtra(EXTRA_VIDEO_PATH, videoPath);
        crop.intent.putExtra(EXTRA_IS_VIDEO, isVideo != null && isVideo);
        return crop;
    }

    public UCrop withAspectRatio(int x, int y) {
        intent.putExtra(EXTRA_ASPECT_RATIO_X, (float) x);
        intent.putExtra(EXTRA_ASPECT_RATIO_Y, (float) y);
        return this;
    }

    /** Opens UCropActivity (declared in the manifest); the result comes back under REQUEST_CROP. */
    public void start(Activity activity) {
        activity.startActivityForResult(new Intent(intent).setClass(activity, UCropActivity.class), REQUEST_CROP);
    }

    /** Opens UCropActivity from the fragment, so that the fragment gets the result under requestCode. */
    public void start(Activity activity, androidx.fragment.app.Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(intent).setClass(activity, UCropActivity.class), requestCode);
    }

    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static Throwable getError(Intent result) {
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }
}
