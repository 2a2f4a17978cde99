// Stand-in for EasyPhotos (not served by any registry here): only the members this app calls, written from its calls.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Invisible go-between (declare it with a translucent theme): opens the system picker
 * (ACTION_GET_CONTENT image/*) or camera (ACTION_IMAGE_CAPTURE into cacheDir/easyphotos through the
 * FileProvider), turns what comes back into {@link Photo}s backed by local files (content is copied
 * into cacheDir/easyphotos) and finishes with RESULT_OK + the list under {@link EasyPhotos#RESULT_PHOTOS}.
 */
public class EasyPhotosActivity extends Activity {
    public static final String EXTRA_CAMERA = "easyphotos.camera";
    public static final String EXTRA_COUNT = "easyphotos.count";
    public static final String EXTRA_AUTHORITY = "easyphotos.authority";
    public static final String EXTRA_TYPES = "easyphotos.types";

    private static final String TAG = "EasyPhotos";
    private static final int PICK = 1;
    private static final int CAPTURE = 2;
    private String cameraPath;

    /**
     * EasyPhotos draws its own album screen in this activity; here it shows nothing and only
     * launches the system picker or camera when first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            cameraPath = savedInstanceState.getString("cameraPath");
            return;
        }
        try {
            if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
                File file = new File(dir(), "IMG_" + System.currentTimeMillis() + ".jpg");
                Uri output = FileProvider.getUriForFile(this, getIntent().getStringExtra(EXTRA_AUTHORITY), file);
                cameraPath = file.getAbsolutePath();
                Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        .putExtra(MediaStore.EXTRA_OUTPUT, output)
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                capture.setClipData(ClipData.newRawUri("output", output));
                startActivityForResult(capture, CAPTURE);
            } else {
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                        .addCategory(Intent.CATEGORY_OPENABLE);
                if (getIntent().getIntExtra(EXTRA_COUNT, 1) > 1) {
                    pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                }
                String[] mimeTypes = mimeTypes(getIntent().getStringArrayExtra(EXTRA_TYPES));
                if (mimeTypes.length > 0) pick.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                startActivityForResult(pick, PICK);
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "cannot open picker/camera", e);
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("cameraPath", cameraPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<Photo> photos = new ArrayList<>();
        if (resultCode == RESULT_OK) {
            if (requestCode == CAPTURE && cameraPath != null) {
                File file = new File(cameraPath);
                if (file.length() > 0) photos.add(new Photo(Uri.fromFile(file), file.getAbsolutePath()));
            } else if (requestCode == PICK && data != null) {
                // EasyPhotos stops the user at the setCount limit inside its album screen. Here
                // the system picker lets more be chosen, and any images beyond the count are
                // dropped in the order they come back.
                int max = Math.max(1, getIntent().getIntExtra(EXTRA_COUNT, 1));
                List<Uri> uris = new ArrayList<>();
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        if (clip.getItemAt(i).getUri() != null) uris.add(clip.getItemAt(i).getUri());
                    }
                }
                if (uris.isEmpty() && data.getData() != null) uris.add(data.getData());
                for (Uri uri : uris) {
                    if (photos.size() >= max) break;
                    File file = toFile(uri, photos.size());
                    if (file != null) photos.add(new Photo(Uri.fromFile(file), file.getAbsolutePath()));
                }
            }
        }
        if (photos.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos));
        }
        finish();
    }

    private File toFile(Uri uri, int index) {
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            return new File(uri.getPath());
        }
        String name = "image.jpg";
        try (Cursor c = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst() && c.getString(0) != null) name = c.getString(0);
        } catch (RuntimeException ignored) {
            // provider without a display name
        }
        // EasyPhotos hands back the picked media's own location. Here each content pick is copied
        // into the cache folder under a name made distinct by time and index, so a Photo built
        // from it points at that copy.
        File file = new File(dir(), System.currentTimeMillis() + "_" + index + "_" + name.replace('/', '_'));
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return file;
        } catch (Exception e) {
            Log.w(TAG, "cannot copy " + uri, e);
            file.delete();
            return null;
        }
    }

    private File dir() {
        File dir = new File(getCacheDir(), "easyphotos");
        dir.mkdirs();
        return dir;
    }

    private static String[] mimeTypes(String[] types) {
        List<String> out = new ArrayList<>();
        if (types != null) {
            for (String t : types) {
                String mime = t.contains("/") ? t : MimeTypeMap.getSingleton().getMimeTypeFromExtension(t.toLowerCase());
                if (mime != null && !out.contains(mime)) out.add(mime);
            }
        }
        return out.toArray(new String[0]);
    }
}
