/*
 * Lets the user choose which area of a photo to change before trying on an outfit, either from an
 * automatic segmentation mask or by drawing one by hand. The photo path from the intent is loaded
 * into the editor view, and a scaled copy is sent as Base64 in a segmentation request. When the
 * view model reports LOADED, the returned mask URL is kept, and the mask is downloaded, recoloured
 * and shown over the photo. The custom and cancel buttons switch between auto mode (overlay shown,
 * tools off) and manual mode (brush, eraser, clear and reset), with isCustom true meaning auto. A
 * connectivity receiver retries the request when the network returns, and the ad slot is chosen
 * from remote config in onStart and again on each mode switch.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.changeoutfit

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.MediaStore
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.core.view.drawToBitmap
import com.admob.max.dktlibrary.AdmobUtils
import com.ai.outfits.dressup.tryon.change.clothes.design.R
import com.ai.outfits.dressup.tryon.change.clothes.design.ads.AdsManager
import com.ai.outfits.dressup.tryon.change.clothes.design.ads.RemoteConfig
import com.ai.outfits.dressup.tryon.change.clothes.design.api.req.SegmentReq
import com.ai.outfits.dressup.tryon.change.clothes.design.base.BaseActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.databinding.ActivityCustomAreaBinding
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.changeoutfit.viewmodel.ChangeOutFitViewModel
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.cropphoto.CropActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.custom.PhotoEditor
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.custom.ShapeBuilder
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.dialog.BottomSheetDialogTip
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.dialog.DialogClearModifyArea
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.dialog.DialogGenerateFail
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.dialog.DialogResetModifyArea
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Common
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.gone
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.inVisible
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.visible
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URL
import kotlin.math.min

/**
 * Lifecycle order matters here: initViews starts the request and registers the connectivity
 * receiver, onStart places ads, onActivityResult handles the return from TryOutfitActivity, and
 * onDestroy releases the receiver, jobs and shared observers.
 */
class CustomAreaActivity : BaseActivity<ActivityCustomAreaBinding>() {
    /**
     * The nullable toString turns a missing extra into the text "null" rather than a Kotlin null.
     * The value is used as a file path both here and in the receiver.
     */
    private val imageUri: String by lazy {
        intent.getStringExtra("imageUri").toString()
    }
    private var image = ""
    private var job: Job? = null
    /**
     * This is the IO job from the latest getData call, which sends the request and then attaches
     * the observer. It is replaced on every call, cancelled when the network drops, and cancelled
     * in onDestroy.
     */
    private var jobListen: Job? = null
    /**
     * Set false at the start of each getData and true only on LOADED. It gates the custom and
     * cancel buttons and decides whether the receiver retries.
     */
    private var isLoadingDataSuccess: Boolean = false
    /**
     * The full-size photo read on the IO thread. Only its 896x896 scaled copy goes into the
     * request.
     */
    private var originalBitmap: Bitmap? = null
    /**
     * The recoloured mask, set on the main thread after the download. It stays null until a
     * download succeeds, and in that case manual mode starts from an empty canvas.
     */
    var maskOverlay: Bitmap? = null

    /**
     * The first entry of the segmentation result. It is used both as the download URL for the
     * overlay and as the "maskModel" extra. Until LOADED arrives, the Done buttons forward its
     * initial value.
     */
    private var maskModelClothes = ""
    /**
     * Both are lateinit and built in initViews, so touching them before initViews has run throws.
     */
    private lateinit var mPhotoEditor: PhotoEditor
    private lateinit var mShapeBuilder: ShapeBuilder

    override fun getViewBinding(): ActivityCustomAreaBinding =
        ActivityCustomAreaBinding.inflate(layoutInflater)
    /**
     * getData reads progressListenSegment for the request state and getStateSegment for the
     * result.
     */
    private val viewModel: ChangeOutFitViewModel by viewModels()
    /**
     * Shown when building or sending the request fails, or when the state turns to LOADING_FAILED.
     * Each show is wrapped in its own try.
     */
    private val dialogFail: DialogGenerateFail by lazy {
        DialogGenerateFail(this)
    }
    /**
     * True once a request has been started from initViews, or once LOADED has arrived. The
     * receiver reads it together with isLoadingDataSuccess to decide whether to call getData.
     */
    private var isLoadingData = false
    /**
     * True means auto mode. Only setCustomState flips it. It also picks the ad layout when the
     * remote value is "3", and it becomes the isEnableAuto extra.
     */
    private var isCustom = true
    /**
     * Created on the first Clear All tap. Its confirm and cancel listeners are handed this
     * activity.
     */
    private val dialogClearModify: DialogClearModifyArea by lazy {
        DialogClearModifyArea(this, ClearAllConfirmListener(this) ,ClearAllCancelListener(this))
    }
    private val dialogResetModify: DialogResetModifyArea by lazy {
        DialogResetModifyArea(this, ResetConfirmListener(this) ,ResetCancelListener(this))
    }

    /**
     * Setup runs in this order: ad preloads, a network check that may start the request, tool
     * highlight defaults, the editor, a delayed image load, tool listeners, and last the
     * connectivity receiver. Offline, the request is left for the receiver to start.
     */
    @SuppressLint("MissingPermission", "CheckResult")
    override fun initViews() {
        Common.logEventFirebase(this, "custom_area_screen")
        binding.shimmerLayout.startShimmer()

        // The country flag picks both the remote-config keys and the inter ad ID. A value of "0"
        // turns off that preload, and the full-screen native is also skipped on test devices.
        if (Common.getCheckCountryNoCoin(this)) {
            if (RemoteConfig.COUNTRY_INTER_GENERATE_200525 != "0") {
                AdsManager.loadInter(this, AdsManager.INTER_GENERATE_COUNTRY)
            }

            if (RemoteConfig.COUNTRY_NATIVE_FULL_INTER_GEN_200525 != "0" && !AdsManager.isTestDevice) {
                AdsManager.loadNativeFullScreen(
                    this, AdsManager.NATIVE_FULL_INTER_GEN
                )
            }
        } else {
            if (RemoteConfig.INTER_GENERATE_200525 != "0") {
                AdsManager.loadInter(this, AdsManager.INTER_GENERATE)
            }

            if (RemoteConfig.NATIVE_FULL_INTER_GEN_200525 != "0" && !AdsManager.isTestDevice) {
                AdsManager.loadNativeFullScreen(
                    this, AdsManager.NATIVE_FULL_INTER_GEN
                )
            }
        }
        CropActivity.isClick = false
        // The same path is turned into a file Uri again inside the receiver. Both the request and
        // the Glide load read from it.
        val uri = Uri.fromFile(File(imageUri))

        // Recording false when offline lets the first connected broadcast start the request.
        isLoadingData = if (AdmobUtils.isNetworkConnected(this)) {
            getData(uri)
            true
        } else {
            false
        }
        binding.tvTitle.isSelected = true
        binding.tvBrush.isSelected = true
        binding.tvEraser.isSelected = true
        binding.tvClearAll.isSelected = true

        isCustom = true

        // Both buttons switch mode only after the segmentation has succeeded, so neither mode can
        // be entered while no mask has arrived.
        binding.btnCustoms.setOnClickListener {
            Common.logEventFirebase(this, "modify_section_screen_btn_custome")
            if (isLoadingDataSuccess) {
                setCustomState()
            }
        }
        // Cancel leaves manual mode. setCustomState makes it clickable on entering manual mode and
        // not clickable on leaving.
        binding.btnCancel.setOnClickListener {
            if (isLoadingDataSuccess) {
                setCustomState()
            }
        }

        // All four tools start with the default icons in grey #474554. Throughout this screen,
        // #2A7FFF plus a select icon marks the active tool.
        binding.ivBrush.setImageResource(R.drawable.paintbrush_default)
        binding.tvBrush.setTextColor(Color.parseColor("#474554"))
        binding.ivReset.setImageResource(R.drawable.reset_tool)
        binding.tvReset.setTextColor(Color.parseColor("#474554"))
        binding.ivEraser.setImageResource(R.drawable.eraser_tool_default)
        binding.tvEraser.setTextColor(Color.parseColor("#474554"))
        binding.ivClearAll.setImageResource(R.drawable.clear_tool)
        binding.tvClearAll.setTextColor(Color.parseColor("#474554"))
        // The seek bar below writes straight into drawingView.currentShapeBuilder, not into
        // mShapeBuilder.
        mPhotoEditor = PhotoEditor.Builder(this, binding.photoEditorView).build()
        mShapeBuilder = ShapeBuilder()
        mPhotoEditor.setShape(mShapeBuilder)
        // The photo is loaded 500 ms later on the main dispatcher. fitCenter matters because
        // setBackgroundForBitmap recomputes that same fitted rectangle when the mask is saved. The
        // try only covers scheduling the coroutine, not the load itself.
        if (!isFinishing) {
            try {
                CoroutineScope(Dispatchers.Main).launch {
                    delay(500)
                    Glide.with(this@CustomAreaActivity.applicationContext)
                        .load(uri)
                        .listener(PhotoLoadListener(this@CustomAreaActivity))
                        .fitCenter()
                        .into(binding.photoEditorView.source)
                }

            } catch (e: Exception) {
            }
        }
        binding.photoEditorView.drawingView.setToolViews(
            binding.btnDone2,
            binding.ivEraser,
            binding.tvEraser
        )
        // The brush starts at size 80. Each progress change passes the raw progress value as the
        // shape size, so size and slider value always match.
        binding.sbSize.progress = 80
        binding.sbSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.photoEditorView.drawingView.currentShapeBuilder.withShapeSize(progress)

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
        // Acts only while erasing. Tapping the brush when the brush is already active changes
        // nothing.
        binding.lnBrush.setOnClickListener {
            if (binding.photoEditorView.drawingView.isErasing) {
                mPhotoEditor.setBrushDrawingMode(true)
                binding.ivBrush.setImageResource(R.drawable.paintbrush)
                binding.tvBrush.setTextColor(Color.parseColor("#2A7FFF"))
                binding.ivEraser.setImageResource(R.drawable.eraser_tool_default)
                binding.tvEraser.setTextColor(Color.parseColor("#474554"))
                binding.ivClearAll.setImageResource(R.drawable.clear_tool)
                binding.tvClearAll.setTextColor(Color.parseColor("#474554"))
                binding.ivReset.setImageResource(R.drawable.reset_tool)
                binding.tvReset.setTextColor(Color.parseColor("#474554"))
            }
        }
        // Switches to the eraser only when not already erasing and at least one shape is drawn. On
        // an empty canvas the tap does nothing.
        binding.lnEraser.setOnClickListener {
            if (!binding.photoEditorView.drawingView.isErasing) {
                if (binding.photoEditorView.drawingView.drawShapes.size > 0) {
                    mPhotoEditor.brushEraser()
                    binding.ivBrush.setImageResource(R.drawable.paintbrush_default)
                    binding.tvBrush.setTextColor(Color.parseColor("#474554"))
                    binding.ivEraser.setImageResource(R.drawable.eraser_tool_select)
                    binding.tvEraser.setTextColor(Color.parseColor("#2A7FFF"))
                    binding.ivClearAll.setImageResource(R.drawable.clear_tool)
                    binding.tvClearAll.setTextColor(Color.parseColor("#474554"))
                    binding.ivReset.setImageResource(R.drawable.reset_tool)
                    binding.tvReset.setTextColor(Color.parseColor("#474554"))
                }
            }
        }
        // Only the highlight changes here, plus the confirmation dialog. The canvas itself is left
        // to the dialog's listeners.
        binding.lnClearAll.setOnClickListener {
            binding.ivBrush.setImageResource(R.drawable.paintbrush_default)
            binding.tvBrush.setTextColor(Color.parseColor("#474554"))
            binding.ivEraser.setImageResource(R.drawable.eraser_tool_default)
            binding.tvEraser.setTextColor(Color.parseColor("#474554"))
            binding.ivClearAll.setImageResource(R.drawable.remove_clear_select)
            binding.tvClearAll.setTextColor(Color.parseColor("#2A7FFF"))
            binding.ivReset.setImageResource(R.drawable.reset_tool)
            binding.tvReset.setTextColor(Color.parseColor("#474554"))
            dialogClearModify.show()
        }
        // Same pattern as Clear All: highlight Reset, then leave the action to the reset dialog's
        // listeners.
        binding.lnReset.setOnClickListener {
            binding.ivBrush.setImageResource(R.drawable.paintbrush_default)
            binding.tvBrush.setTextColor(Color.parseColor("#474554"))
            binding.ivEraser.setImageResource(R.drawable.eraser_tool_default)
            binding.tvEraser.setTextColor(Color.parseColor("#474554"))
            binding.ivClearAll.setImageResource(R.drawable.clear_tool)
            binding.tvClearAll.setTextColor(Color.parseColor("#474554"))
            binding.ivReset.setImageResource(R.drawable.reset_tool_select)
            binding.tvReset.setTextColor(Color.parseColor("#2A7FFF"))
            dialogResetModify.show()
        }
        binding.btnBack.setOnClickListener {
            finish()
        }
        // Request code 1 is the one onActivityResult checks. fromUploadOutfit is copied from this
        // screen's own intent, defaulting to false.
        binding.btnDone.setOnClickListener {
            Common.logEventFirebase(this, "btn_save_custom_area_click")
            // In manual mode (isCustom false), the drawn mask is stored through
            // Common.maskModelCustom before the next screen opens. In auto mode only the
            // segmentation mask is forwarded. isEnableAuto carries which mode applies.
            if (!isCustom) {
                saveCustomMask()
            }
            // maskModel carries the auto mask URL in both modes. In manual mode the drawn mask
            // travels separately through Common.
            val intent = Intent(this@CustomAreaActivity, TryOutfitActivity::class.java)
            intent.putExtra("isEnableAuto", isCustom)
            intent.putExtra("imageUri", imageUri)
            intent.putExtra(
                "fromUploadOutfit",
                this@CustomAreaActivity.intent.getBooleanExtra("fromUploadOutfit", false)
            )
            intent.putExtra("maskModel", maskModelClothes)
            startActivityForResult(intent, 1)
        }
        // Same as btnDone except that fromUploadOutfit is not forwarded.
        binding.btnDone2.setOnClickListener {
            Common.logEventFirebase(this, "btn_save_custom_area_click")
            if (!isCustom) {
                saveCustomMask()
            }
            val intent = Intent(this@CustomAreaActivity, TryOutfitActivity::class.java)
            intent.putExtra("isEnableAuto", isCustom)
            intent.putExtra("imageUri", imageUri)
            intent.putExtra("maskModel", maskModelClothes)
            startActivityForResult(intent, 1)
        }
        // Both connectivity changes and Wi-Fi state changes reach mConnectivityReceiver. It is
        // unregistered in onDestroy.
        val filter = IntentFilter()

        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)

        // On API levels above 33 a flags argument is passed; earlier levels use the two-argument
        // form.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mConnectivityReceiver, filter, RECEIVER_VISIBLE_TO_INSTANT_APPS)
        } else {
            registerReceiver(mConnectivityReceiver, filter)
        }
        // Opens the same tips sheet that onActivityResult shows once after a successful try-on.
        binding.imgTips.setOnClickListener {
            BottomSheetDialogTip().showNow(supportFragmentManager, "TAG")
        }
    }


    /**
     * Any return cancels the five-minute interruption checks for good, because the job is never
     * restarted. The tips sheet appears only on RESULT_OK from request 1 while the LOADED flag is
     * armed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        try {
            jobGenInterrupted.cancel()
        } catch (e: Exception) {
        }
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // Clearing the flag before showing means a later result shows no sheet until
                // another LOADED arms it again.
                if (Common.isShowTips) {
                    Common.isShowTips = false
                    BottomSheetDialogTip().showNow(supportFragmentManager, "TAG")
                }
            }
        }

    }

    /**
     * Besides the receiver and coroutines that are not tied to this lifecycle, observers on the
     * shared Common LiveData are removed explicitly.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            unregisterReceiver(mConnectivityReceiver)
            jobListen?.cancel()
            jobGenInterrupted.cancel()
            Common.listenListDrawByHand.removeObservers(this)
            viewModel.progressListenSegment.removeObservers(this)
            Common.listenListDraw.removeObservers(this)
        } catch (e: Exception) {
        }
    }

    /**
     * Renders the drawing view to a bitmap, crops it to the fitted photo area on a black
     * background, scales it to 896x896, and stores it in Common.maskModelCustom. If any step
     * throws, nothing is stored and the previous value stays.
     */
    private fun saveCustomMask() {
        try {
            val bitmap = setBackgroundForBitmap(binding.photoEditorView.drawingView.drawToBitmap(),Color.BLACK)
            Common.maskModelCustom = bitmap
        } catch (e: Exception) {
        }
    }

    private var isCheckedAuto: Boolean = true
    /**
     * Online: dismiss the internet dialog and retry the request if needed. Offline: cancel the
     * request job and show the dialog. The try swallows any failure in either path.
     */
    private val mConnectivityReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                if (intent.action == WifiManager.WIFI_STATE_CHANGED_ACTION || intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
                    try {
                        if (context == null) return
                        if (AdmobUtils.isNetworkConnected(context)) {
                            if (dialogInternet.isShowing) {
                                if (!isFinishing) dismissDialog(this@CustomAreaActivity)
                            }
                            val uri = Uri.fromFile(File(imageUri))
                            // Both branches call getData, so the request repeats unless it has
                            // succeeded. Tracing the flags: (false, any) retries, (true, false)
                            // retries, and only (true, true), which LOADED sets, skips.
                            if (!isLoadingData) {
                                getData(uri)
                            } else if (!isLoadingDataSuccess) {
                                getData(uri)
                            }
                        } else {
                            // Cancelling jobListen stops the upload coroutine and its not-yet-run
                            // child that would attach the observer. An observer that is already
                            // attached stays registered.
                            jobListen?.cancel()
                            job?.cancel()
                            showDialogInternet(this@CustomAreaActivity)
                        }
                    } catch (_: Exception) {
                    }

                }
            }
        }

    /**
     * Clears the success flag, then on IO decodes the photo, scales it, encodes it and posts the
     * request. After that, on main, it observes the request state. Success is signalled only
     * through progressListenSegment, never through a return value.
     */
    private fun getData(uri: Uri) {
        isLoadingDataSuccess = false

        // The Base64 of the file is produced separately on the main dispatcher and kept in image.
        // The request body below is built from the scaled bitmap instead.
        GlobalScope.launch(Dispatchers.Main) {

            val result = Common.imageToBase64(this@CustomAreaActivity, uri)

            image = result.toString()
        }
        try {
            // The request is posted from the IO dispatcher, and jobListen holds this coroutine so
            // the receiver and onDestroy can cancel it.
            jobListen = CoroutineScope(Dispatchers.IO).launch {
                try {
                    // Any failure in this block, such as an unreadable file or a null bitmap at
                    // the !!, sends no request and is shown like a refused one.
                    originalBitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)
                    // 896x896 is the same target that setBackgroundForBitmap uses for a hand-drawn
                    // mask.
                    val scaledBitmap = originalBitmap?.let {
                        Common.resizeBitmap(
                            it, 896, 896
                        )
                    }
                    val base64 = Common.convertBitmapToBase64(scaledBitmap!!)
                    val req = SegmentReq(
                        image = base64
                    )
                    // The auth token comes from Common.getToken for this context.
                    viewModel.postSegment(Common.getToken(this@CustomAreaActivity), req)
                } catch (e: Exception) {
                    // Failure leaves isLoadingDataSuccess false, so the next connectivity
                    // broadcast retries the request.
                    launch(Dispatchers.Main) {
                        binding.shimmerLayout.gone()
                        try {
                            dialogFail.show()
                        } catch (_: Exception) {
                        }
                    }
                }

                // The observer is attached after the post, and even after a failure. A LiveData
                // observer receives the latest value once its owner is active, so a state set
                // during the post is still delivered.
                launch(Dispatchers.Main) {
                    viewModel.progressListenSegment.observe(this@CustomAreaActivity) {
                        when (it) {
                            NetworkState.LOADED -> {
                                isLoadingData = true
                                isLoadingDataSuccess = true
                                Common.isShowTips = true
                                // LOADED also arms the one-time tip sheet and stores the auto mask
                                // that the Done buttons forward as maskModel. The mask (black for
                                // keep, white for change) is shown over the photo in the brush's
                                // colour and kept as maskOverlay, the start of manual mode.
                                viewModel.getStateSegment().value?.let { segment ->
                                    maskModelClothes = segment.data.result[0]
                                }
                                // The download runs in its own IO scope. If the download or decode
                                // fails, the error is swallowed and maskOverlay stays as it was.
                                // If the stream decodes to null, replaceColor returns null and the
                                // overlay view is cleared.
                                val maskUrl = maskModelClothes
                                CoroutineScope(Dispatchers.IO).launch {
                                    try {
                                        val mask = URL(maskUrl).openStream().use { stream -> BitmapFactory.decodeStream(stream) }
                                        // Matching is by exact ARGB value, so opaque black turns
                                        // transparent, opaque white becomes the brush colour, and
                                        // any other value, such as a grey edge pixel, keeps its
                                        // colour.
                                        val overlay = replaceColor(mask, Color.BLACK, Color.TRANSPARENT, Color.WHITE, ShapeBuilder.MASK_COLOR)
                                        withContext(Dispatchers.Main) {
                                            maskOverlay = overlay
                                            binding.img.setImageBitmap(overlay)
                                        }
                                    } catch (_: Exception) {
                                    }
                                }
                                // The shimmer hides as soon as LOADED arrives, before the overlay
                                // download finishes.
                                binding.shimmerLayout.gone()
                            }

                            // The success flag stays false, so a later connectivity broadcast
                            // sends the request again.
                            NetworkState.LOADING_FAILED -> {
                                binding.shimmerLayout.gone()
                                try {
                                    dialogFail.show()
                                } catch (_: Exception) {
                                }
                            }

                            else -> {}
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }


    }

    /**
     * Runs on every start, including the return from TryOutfitActivity, so the ad slot is rebuilt
     * each time.
     */
    override fun onStart() {
        super.onStart()
        loadAndShowAds()
    }

    /**
     * Purchasers get no ad views. Otherwise the country flag picks which remote key is read. "1"
     * shows a collapsible banner, "2" a native, "3" a native in auto mode or a banner in manual
     * mode, and any other value hides all three views.
     */
    private fun loadAndShowAds() {
        if (!Common.getCheckIAP(this)) {
            if (Common.getCheckCountryNoCoin(this)) {
                when (RemoteConfig.COUNTRY_ADS_CUSTOME_AREA_200525) {
                    "1" -> {
                        binding.frBanner.visible()
                        binding.line.visible()
                        binding.frNative.gone()
                        AdsManager.showAdBannerCollapsible(
                            this,
                            AdsManager.BANNER_COLLAPSE_CUSTOM_AREA,
                            binding.frBanner,
                            binding.line,
                            false
                        )

                    }

                    "2" -> {
                        binding.frBanner.gone()
                        binding.line.gone()
                        binding.frNative.visible()
                        AdsManager.loadAndShowNative(
                            this, binding.frNative, AdsManager.NATIVE_CUSTOM_AREA, false, false
                        )
                    }

                    "3" -> {
                        // Only this value depends on the current mode, which is why setCustomState
                        // calls loadAndShowAds again after switching.
                        if (isCustom) {
                            binding.frBanner.gone()
                            binding.line.gone()
                            binding.frNative.visible()
                            AdsManager.loadAndShowNativeInvisible(
                                this,
                                binding.frNative,
                                AdsManager.NATIVE_CUSTOM_AREA,
                                false,
                                false
                            )
                        } else {
                            binding.frBanner.visible()
                            binding.line.visible()
                            binding.frNative.gone()
                            AdsManager.showAdsBannerInvisible(
                                this,
                                AdsManager.BANNER_CUSTOM,
                                binding.frBanner,
                                binding.line,
                                false
                            )
                        }
                    }

                    else -> {
                        binding.frBanner.gone()
                        binding.line.gone()
                        binding.frNative.gone()
                    }
                }
            } else {
                when (RemoteConfig.ADS_CUSTOME_AREA_200525) {
                    "1" -> {
                        binding.frBanner.visible()
                        binding.line.visible()
                        binding.frNative.gone()
                        AdsManager.showAdBannerCollapsible(
                            this,
                            AdsManager.BANNER_COLLAPSE_CUSTOM_AREA,
                            binding.frBanner,
                            binding.line,
                            false
                        )
                    }

                    "2" -> {
                        binding.frBanner.gone()
                        binding.line.gone()
                        binding.frNative.visible()
                        AdsManager.loadAndShowNative(
                            this, binding.frNative, AdsManager.NATIVE_CUSTOM_AREA, false, false
                        )
                    }

                    "3" -> {
                        if (isCustom) {
                            binding.frBanner.gone()
                            binding.line.gone()
                            binding.frNative.visible()
                            AdsManager.loadAndShowNativeInvisible(
                                this,
                                binding.frNative,
                                AdsManager.NATIVE_CUSTOM_AREA,
                                false,
                                false
                            )
                        } else {
                            binding.frBanner.visible()
                            binding.line.visible()
                            binding.frNative.gone()
                            AdsManager.showAdsBannerInvisible(
                                this,
                                AdsManager.BANNER_CUSTOM,
                                binding.frBanner,
                                binding.line,
                                false
                            )
                        }
                    }

                    else -> {
                        binding.frBanner.gone()
                        binding.line.gone()
                        binding.frNative.gone()
                    }
                }
            }
        } else {
            binding.frBanner.gone()
            binding.line.gone()
            binding.frNative.gone()
        }
    }

    /**
     * Toggles the mode. Entering manual mode turns on the brush, hides the overlay view, shows the
     * tool bar, ties tool availability to the shared draw lists and redraws maskOverlay. Leaving
     * it turns the brush off, resets and clears the canvas, shows the overlay and drops those
     * observers.
     */
    private fun setCustomState() {
        if (isCustom) {
            Common.logEventFirebase(this, "OFF_AI_cut_mode")
            isCheckedAuto = false
            mPhotoEditor.setBrushDrawingMode(true)
            binding.ivBrush.setImageResource(R.drawable.paintbrush)
            binding.tvBrush.setTextColor(Color.parseColor("#2A7FFF"))
            binding.ivEraser.setImageResource(R.drawable.eraser_tool_default)
            binding.tvEraser.setTextColor(Color.parseColor("#474554"))
            binding.ivClearAll.setImageResource(R.drawable.clear_tool)
            binding.tvClearAll.setTextColor(Color.parseColor("#474554"))
            binding.ivReset.setImageResource(R.drawable.reset_tool)
            binding.tvReset.setTextColor(Color.parseColor("#474554"))
            binding.lnBrush.isClickable = true
            binding.img.inVisible()
            binding.layoutCustom.gone()
            binding.layoutBottom.visible()
            binding.btnCancel.isClickable = true
            binding.btnDone2.isClickable = true
            isCustom = false
            // An alpha of 0.40 together with not clickable marks a disabled tool. The observer is
            // added on each entry and removed on each exit, so only one is active at a time.
            Common.listenListDraw.observe(this@CustomAreaActivity) {
                if (it.size > 0) {
                    binding.lnEraser.alpha = 1f
                    binding.lnClearAll.alpha = 1f
                    binding.lnEraser.isClickable = true
                    binding.lnClearAll.isClickable = true
                } else {
                    binding.lnEraser.alpha = 0.40f
                    binding.lnClearAll.alpha = 0.40f
                    binding.lnEraser.isClickable = false
                    binding.lnClearAll.isClickable = false
                }
            }
            binding.lnReset.alpha = 0.40f
            binding.lnReset.isClickable = false

            // Reset starts disabled and is enabled only while listenListDrawByHand holds entries.
            binding.lnReset.isEnabled = false
            Common.listenListDrawByHand.observe(this@CustomAreaActivity) {
                if (it.size > 0) {
                    binding.lnReset.alpha = 1f
                    binding.lnReset.isClickable = true

                    binding.lnReset.isEnabled = true
                } else {
                    binding.lnReset.alpha = 0.40f
                    binding.lnReset.isClickable = false

                    binding.lnReset.isEnabled = false
                }
            }
            // The canvas is cleared and maskOverlay, if set, drawn again, so manual mode starts from
            // that bitmap rather than from earlier strokes.
            binding.photoEditorView.drawingView.clearAll()
            if (maskOverlay != null) {
                binding.photoEditorView.addBitmapToDrawingView(maskOverlay!!)
            }
        } else {
            // Returning to auto mode clears every drawn stroke, so a later switch back to manual
            // starts again from maskOverlay alone.
            isCheckedAuto = true
            mPhotoEditor.setBrushDrawingMode(false)
            binding.photoEditorView.resetView()
            Common.logEventFirebase(this, "ON_AI_cut_mode")
            binding.ivBrush.setImageResource(R.drawable.paintbrush_default)
            binding.tvBrush.setTextColor(Color.parseColor("#474554"))
            binding.ivReset.setImageResource(R.drawable.reset_tool)
            binding.tvReset.setTextColor(Color.parseColor("#474554"))
            binding.ivEraser.setImageResource(R.drawable.eraser_tool_default)
            binding.tvEraser.setTextColor(Color.parseColor("#474554"))
            binding.ivClearAll.setImageResource(R.drawable.clear_tool)
            binding.tvClearAll.setTextColor(Color.parseColor("#474554"))
            binding.lnBrush.isClickable = false
            binding.lnReset.isClickable = false
            binding.lnEraser.isClickable = false
            binding.lnClearAll.isClickable = false
            binding.photoEditorView.drawingView.clearAll()
            binding.img.visible()
            Common.listenListDraw.removeObservers(this)
            Common.listenListDrawByHand.removeObservers(this)
            isCustom = true
            binding.layoutCustom.visible()
            binding.layoutBottom.gone()
            binding.btnCancel.isClickable = false
            binding.btnDone2.isClickable = false
        }
        // Only the "3" layout differs by mode, so the other values are left as they are.
        if (Common.getCheckCountryNoCoin(this)) {
            if (RemoteConfig.COUNTRY_ADS_CUSTOME_AREA_200525 == "3") {
                loadAndShowAds()
            }
        } else {
            if (RemoteConfig.ADS_CUSTOME_AREA_200525 == "3") {
                loadAndShowAds()
            }
        }
    }
    /**
     * Starts when the activity object is built, on an IO scope not tied to the lifecycle. It waits
     * 300000 ms (five minutes) and then calls checkInterrupted on main every five minutes, at 5,
     * 10, 15 minutes and so on, until it is cancelled in onActivityResult or onDestroy.
     */
    private val jobGenInterrupted: Job =
        CoroutineScope(Dispatchers.IO).launch {
            if (!isActive) return@launch
            delay(300000L)
            while (true) {
                withContext(Dispatchers.Main) {
                    checkInterrupted(this@CustomAreaActivity)
                }
                if (!isActive) return@launch
                delay(300000L)
            }
        }
    /**
     * Copies src row band by row band, at most chunkSize rows each, swapping two exact colours,
     * which bounds the pixel buffer to width * chunkSize ints. Example: an 896x896 mask with the
     * default 1024 makes one band of min(0 + 1024, 896) - 0 = 896 rows, so 802,816 pixels are
     * checked.
     */
    private fun replaceColor(
        src: Bitmap?,
        fromColor: Int,
        targetColor: Int,
        fromColor1: Int,
        targetColor1: Int,
        chunkSize: Int = 1024
    ): Bitmap? {
        if (src == null) {
            return null
        }
        // Source image size
        val width = src.width
        val height = src.height
        // The buffer is sized for a full band. A shorter last band uses only its first
        // currentChunkSize * width entries.
        val pixels = IntArray(width * chunkSize)
        val srcConfig = src.config
        var resultBitmap: Bitmap? = null
        // When the source has no config, no output is created. The loop still runs, but nothing is
        // written and null is returned.
        if (srcConfig != null) {
            resultBitmap = Bitmap.createBitmap(width, height, srcConfig)
        }
        for (y in 0 until height step chunkSize) {
            // Adjust the chunk size for the bottom of the image
            val currentChunkSize = min(y + chunkSize, height) - y

            // Get pixels of the current chunk
            src.getPixels(pixels, 0, width, 0, y, width, currentChunkSize)

            // Loop through the chunk pixels and replace color
            for (i in 0 until currentChunkSize * width) {
                if (i <= pixels.size - 1) { // Ensure that 'i' is within the bounds of the pixels array
                    // An if/else chain, so a pixel swapped to targetColor is not then tested
                    // against fromColor1.
                    if (pixels[i] == fromColor) {
                        pixels[i] = targetColor
                    } else if (pixels[i] == fromColor1) {
                        pixels[i] = targetColor1
                    }
                }
            }


            // Set the pixels in the result bitmap
            resultBitmap?.setPixels(pixels, 0, width, 0, y, width, currentChunkSize)
        }
        return resultBitmap
    }
    /**
     * Builds a mask that matches the area the fitCenter image takes up inside the view. Example: a
     * 1000x2000 drawable (ratio 0.5) in a 1080x1920 view (ratio 0.5625) is height-bound. That
     * gives newWidth = 960, newHeight = 1920 and offsetX = (960 - 1080) / 2 = -60, which shifts
     * the drawing 60 px left so the image's left edge lands at x = 0. When the image is
     * width-bound, newWidth equals the view width and offsetX is 0, and offsetY shifts the drawing
     * up by the letterbox above the image in the same way.
     */
    private fun setBackgroundForBitmap(bitmap: Bitmap, color: Int): Bitmap? {
        // Without a drawable in source no custom mask is stored (saveCustomMask catches the failure).
        val width = binding.photoEditorView.source.drawable.intrinsicWidth
        val height = binding.photoEditorView.source.drawable.intrinsicHeight

        val originalWidth = binding.photoEditorView.source.width
        val originalHeight = binding.photoEditorView.source.height

        // The first guess is height-bound: the image fills the view height and its width follows
        // the ratio.
        val aspectRatio = width.toFloat() / height.toFloat()
        var newHeight = originalHeight
        var newWidth = (newHeight * aspectRatio).toInt()

        // Taken when the image is relatively wider than the view. Example: a 2000x1000 drawable
        // (ratio 2) in a 1080x1920 view gives newHeight = 540, newWidth = 1080 and offsetY = (540
        // - 1920) / 2 = -690.
        if (aspectRatio > originalWidth.toFloat() / originalHeight.toFloat()) {
            newHeight = (originalWidth / aspectRatio).toInt()
            newWidth = originalWidth
        }

        // The output has the size of the fitted image, so strokes in the letterbox fall outside it
        // and are dropped. With a null config no bitmap is made and null is returned.
        val newBitmap = bitmap.config?.let { Bitmap.createBitmap(newWidth, newHeight, it) }
        val offsetX = ((newWidth - originalWidth) / 2f)
        val offsetY = ((newHeight - originalHeight) / 2f)

        val canvas = newBitmap?.let {
            Canvas(it).apply {
                // The background is painted first, so every pixel the drawing leaves transparent
                // takes the given color. saveCustomMask passes black.
                drawColor(color)
                drawBitmap(bitmap, offsetX, offsetY, null)
            }
        }
        // The final 896x896 size matches the scaled photo sent for segmentation.
        return newBitmap?.let { Common.resizeBitmap(it, 896, 896) }
    }
}
