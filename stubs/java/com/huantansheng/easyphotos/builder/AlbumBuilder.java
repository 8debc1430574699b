// Stand-in for EasyPhotos' AlbumBuilder (com.huantansheng.easyphotos.builder), which no registry serves: opens the platform's picker (or camera) for the kinds asked for and returns what the picker's result intent holds.
package com.huantansheng.easyphotos.builder;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;

public class AlbumBuilder {

    private final Activity activity;
    private final boolean camera;
    private boolean onlyVideo;
    private boolean video;
    private boolean gif;
    private int count = 1;
    private String authority;
    private final ArrayList<Photo> selected = new ArrayList<>();

    public AlbumBuilder(Activity activity, boolean camera) {
        this.activity = activity;
        this.camera = camera;
    }

    public AlbumBuilder onlyVideo() {
        onlyVideo = true;
        video = true;
        return this;
    }

    public AlbumBuilder setVideo(boolean video) {
        this.video = video;
        return this;
    }

    public AlbumBuilder setGif(boolean gif) {
        // The flag is stored but never reaches the picker, so GIFs come up like any other image,
        // while EasyPhotos lists them only when this is set.
        this.gif = gif;
        return this;
    }

    /** The album's puzzle menu; the platform picker has none. */
    public AlbumBuilder setPuzzleMenu(boolean show) {
        return this;
    }

    /** The album's clean menu; the platform picker has none. */
    public AlbumBuilder setCleanMenu(boolean show) {
        return this;
    }

    /** The album's "original" switch; the platform picker always returns originals. */
    public AlbumBuilder setOriginalMenu(boolean show, boolean usable, String unusableHint) {
        return this;
    }

    public AlbumBuilder setSelectedPhotos(ArrayList<Photo> photos) {
        // These photos are kept but never passed to the picker, so nothing opens preselected,
        // unlike EasyPhotos' album, which starts with them already checked.
        selected.clear();
        if (photos != null) selected.addAll(photos);
        return this;
    }

    public AlbumBuilder setFileProviderAuthority(String authority) {
        this.authority = authority;
        return this;
    }

    public AlbumBuilder setCount(int count) {
        // The platform picker cannot cap a selection, so here count only switches multiple choice
        // on or off and extra picks are dropped afterwards, where EasyPhotos' album stops the user
        // at count.
        this.count = count;
        return this;
    }

    /** Opens the picker; the activity gets the picker's result under requestCode. */
    public void start(int requestCode) {
        // The activity receives the picker's own intent, holding URIs as data or clip data, not
        // EasyPhotos' result intent that carries a list of Photo objects.
        activity.startActivityForResult(createIntent(), requestCode);
    }

    /** Opens the picker and hands the picked files to callback (onCancel when nothing is picked). */
    public void start(SelectCallback callback) {
        if (!(activity instanceof FragmentActivity)) {
            callback.onCancel();
            return;
        }
        ResultFragment fragment = new ResultFragment();
        fragment.intent = createIntent();
        fragment.callback = callback;
        fragment.count = count;
        fragment.cameraOutput = cameraOutput;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, "easy_photos_request").commitNowAllowingStateLoss();
    }

    private Photo cameraOutput;

    private Intent createIntent() {
        if (camera) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File dir = new File(activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir(), "camera");
            dir.mkdirs();
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            Uri uri = authority != null ? FileProvider.getUriForFile(activity, authority, file) : Uri.fromFile(file);
            cameraOutput = new Photo(file.getName(), uri, file.getAbsolutePath(), "image/jpeg", 0);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return intent;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        ArrayList<String> types = new ArrayList<>();
        if (!onlyVideo) types.add("image/*");
        if (video) types.add("video/*");
        if (types.size() == 1) {
            intent.setType(types.get(0));
        } else {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, count != 1);
        return intent;
    }

    /** Headless fragment that carries one pick and reads its result intent. */
    public static class ResultFragment extends Fragment {
        Intent intent;
        SelectCallback callback;
        int count;
        Photo cameraOutput;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                remove();
                return;
            }
            startActivityForResult(intent, 1);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            SelectCallback c = callback;
            callback = null;
            remove();
            if (c == null) return;
            ArrayList<Photo> photos = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK) {
                if (cameraOutput != null) {
                    File file = new File(cameraOutput.path);
                    if (file.exists()) {
                        cameraOutput.size = file.length();
                        photos.add(cameraOutput);
                    }
                } else if (data != null) {
                    ContentResolver resolver = requireContext().getContentResolver();
                    ClipData clip = data.getClipData();
                    if (clip != null) {
                        for (int i = 0; i < clip.getItemCount(); i++) photos.add(toPhoto(resolver, clip.getItemAt(i).getUri()));
                    } else if (data.getData() != null) {
                        photos.add(toPhoto(resolver, data.getData()));
                    }
                }
            }
            while (count > 0 && photos.size() > count) photos.remove(photos.size() - 1);
            // The second argument to onResult is always false here, while EasyPhotos passes
            // whether the user chose originals.
            if (photos.isEmpty()) c.onCancel();
            else c.onResult(photos, false);
        }

        private static Photo toPhoto(ContentResolver resolver, Uri uri) {
            String name = uri.getLastPathSegment();
            long size = 0;
            String path = "file".equals(uri.getScheme()) ? uri.getPath() : null;
            try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                    int dataIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (nameIndex >= 0) name = cursor.getString(nameIndex);
                    if (sizeIndex >= 0) size = cursor.getLong(sizeIndex);
                    if (dataIndex >= 0 && path == null) path = cursor.getString(dataIndex);
                }
            } catch (Exception ignored) {
            }
            return new Photo(name, uri, path, resolver.getType(uri), size);
        }

        private void remove() {
            if (isAdded()) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
