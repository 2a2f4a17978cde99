// Stand-in for chenenyu Router (not served by any registry here): only the members this app calls, written from its calls.
package com.chenenyu.router;

import android.content.Context;

/** One navigation request built by {@link Router#build(String)}. */
public interface IRouter {
    /** Adds an extra (String, boxed primitive, CharSequence, Bundle, Parcelable, Parcelable[] or Serializable). */
    IRouter with(String key, Object value);

    /** Starts with startActivityForResult when the context is an Activity. */
    IRouter requestCode(int requestCode);

    void go(Context context);
}
