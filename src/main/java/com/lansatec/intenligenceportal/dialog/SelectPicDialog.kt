/*
 * Bottom sheet that offers to take a photo or pick one from the album. Tapping an option reports
 * TAKE_PHOTO or PHOTO_ALBUM to the listener and then dismisses the sheet. Cancel dismisses it with
 * no callback, and so does an option tapped before any listener is set.
 */
package com.lansatec.intenligenceportal.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lansatec.intenligenceportal.databinding.LayoutSelectPicDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 选择照片的策略 mode 0：拍照 1：相册
 */
class SelectPicDialog : BottomSheetDialogFragment() {

    /**
     * Nullable because it is assigned only in onCreateView; onViewCreated reaches the views
     * through it.
     */
    private var binding: LayoutSelectPicDialogBinding? = null

    private var onSelectListener: OnSelectListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = LayoutSelectPicDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            tvCancel.setOnClickListener {
                dismiss()
            }
            tvTakePhoto.setOnClickListener {
                onSelectListener?.onSelect(TAKE_PHOTO)
                dismiss()
            }
            tvPhotoAlbum.setOnClickListener {
                onSelectListener?.onSelect(PHOTO_ALBUM)
                dismiss()
            }
        }
    }

    interface OnSelectListener {
        /**
         * @param mode 0 拍照 1 相册
         */
        fun onSelect(mode: Int)
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun setOnSelectListener(onSelectListener: OnSelectListener) {
        this.onSelectListener = onSelectListener
    }

    companion object {

        const val TAKE_PHOTO = 0
        const val PHOTO_ALBUM = 1
        const val TAG = "SelectPicDialog"

    }
}
