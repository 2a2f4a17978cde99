/*
 * Bottom sheet that shows one POI's details in a data-bound layout, together with a map mode fixed
 * at construction. The mode is stored in the fragment arguments and read lazily, while the POI is
 * kept in a plain field. setInfo may be called before or after the view exists: onCreateView binds
 * any POI already set, and setInfo pushes straight into the binding when one is present. The
 * window background is set to the transparent color once the view is created.
 */
package com.lansatec.intenligenceportal.lbs.poi

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.amap.api.services.core.PoiItem
import com.blankj.utilcode.util.GsonUtils
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.databinding.DialogPoiInfoBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

@SuppressLint("SetTextI18n", "LogNotTimber")
class PoiInfoDialog() : BottomSheetDialogFragment() {

    /**
     * Kept in the arguments, so a re-created sheet has it too.
     */
    constructor(mapMode: Int) : this() {
        arguments = Bundle().apply { putInt("mapMode", mapMode) }
    }

    /**
     * requireArguments throws if the sheet was built with the no-arg constructor and given no
     * arguments.
     */
    val mapMode by lazy { requireArguments().getInt("mapMode") }
    private var binding: DialogPoiInfoBinding? = null
    /**
     * This value is not saved in the arguments, so a re-created sheet has only the mode until
     * setInfo runs again.
     */
    private var poiInfo: PoiItem? = null

   override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogPoiInfoBinding.inflate(inflater, container, false)

        binding?.also {
            it.setMapMode(mapMode)
            if (poiInfo!=null){
                it.setPoiInfo(poiInfo)
            }
        }
        return binding?.root
    }

    fun setInfo(poiInfo: PoiItem) {
        this.poiInfo = poiInfo
        Log.i("dkjsdkjsgdk","item:"+ GsonUtils.toJson(poiInfo))
        binding?.setPoiInfo(poiInfo)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
    }

    companion object {
        const val TAG = "PoiInfoDialog"
    }
}
