/*
 * Starts ShareActivity with a url and a title. When that activity returns RESULT_OK for this
 * request code, it runs the callback that startShare stored. The callback is held in a field, so
 * each call to startShare replaces the one before.
 */
package com.lansatec.intenligenceportal.page.share.result

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lansatec.intenligenceportal.page.share.ShareActivity

class ShareHolderFragment: Fragment() {

    private val REQUEST_CODE_SHARE = 32

    private var onRefresh: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, and with it the stored callback, across configuration changes.
        retainInstance = true
    }

    fun startShare(url: String, title: String, onRefresh: (() -> Unit)? = null) {
        this.onRefresh = onRefresh
        val intent = Intent(context, ShareActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("title", title)
        startActivityForResult(intent, REQUEST_CODE_SHARE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode && requestCode == REQUEST_CODE_SHARE) {
            onRefresh?.invoke()
        }
    }
}
