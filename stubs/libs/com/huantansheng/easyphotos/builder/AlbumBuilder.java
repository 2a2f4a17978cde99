// Stand-in for EasyPhotos (not served by any registry here): only the members this app calls, written from its calls.
package com.huantansheng.easyphotos.builder;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

/** Options of one pick; {@link #start(int)} opens {@link EasyPhotosActivity} for result. */
public class AlbumBuilder {
    private final FragmentActivity activity;
    private final Fragment fragment;
    private final boolean camera;
    private String authority;
    private int count = 1;
    private String[] types = new String[0];

    public AlbumBuilder(FragmentActivity activity, Fragment fragment, boolean camera) {
        this.activity = activity;
        this.fragment = fragment;
        this.camera = camera;
    }

    public AlbumBuilder setFileProviderAuthority(String authority) {
        this.authority = authority;
        return this;
    }

    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    /** File types to offer ("jpg", "png", "image/png"...); none = every image. */
    public AlbumBuilder filter(String... types) {
        this.types = types == null ? new String[0] : types;
        return this;
    }

    public void start(int requestCode) {
        Context context = activity != null ? activity : fragment.requireContext();
        Intent intent = new Intent(context, EasyPhotosActivity.class)
                .putExtra(EasyPhotosActivity.EXTRA_CAMERA, camera)
                .putExtra(EasyPhotosActivity.EXTRA_COUNT, count)
                .putExtra(EasyPhotosActivity.EXTRA_AUTHORITY, authority)
                .putExtra(EasyPhotosActivity.EXTRA_TYPES, types);
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
