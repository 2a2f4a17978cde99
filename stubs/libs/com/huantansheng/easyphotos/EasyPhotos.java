// Stand-in for EasyPhotos (not served by any registry here): only the members this app calls, written from its calls.
package com.huantansheng.easyphotos;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Entry point. The result arrives in the caller's onActivityResult(requestCode, RESULT_OK, data)
 * with an ArrayList of {@link com.huantansheng.easyphotos.models.album.entity.Photo} under
 * {@link #RESULT_PHOTOS}. Needs {@link com.huantansheng.easyphotos.ui.EasyPhotosActivity} in the manifest.
 */
public final class EasyPhotos {
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    private EasyPhotos() {
    }

    /** Picks images through the system picker (isShowCamera and useWidth are not used by it). */
    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean isShowCamera, boolean useWidth,
                                           ImageEngine imageEngine) {
        // The image engine is dropped here; real EasyPhotos draws its own album UI through it.
        return new AlbumBuilder(activity, null, false);
    }

    public static AlbumBuilder createAlbum(Fragment fragment, boolean isShowCamera, boolean useWidth,
                                           ImageEngine imageEngine) {
        return new AlbumBuilder(null, fragment, false);
    }

    /** Takes one photo with the system camera into a cache file shared through the FileProvider authority. */
    public static AlbumBuilder createCamera(FragmentActivity activity, boolean useWidth) {
        return new AlbumBuilder(activity, null, true);
    }

    public static AlbumBuilder createCamera(Fragment fragment, boolean useWidth) {
        return new AlbumBuilder(null, fragment, true);
    }
}
