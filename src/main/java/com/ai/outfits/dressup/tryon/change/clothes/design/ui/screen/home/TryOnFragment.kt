/*
 * Hosts a try-on screen whose upload button leads to SelectPhotoActivity once photo access is
 * held. A click goes straight to the picker when Common.checkStoragePermission passes. Otherwise
 * requestStoragePermission asks for the permissions that fit the Android version, and the result
 * callback either opens the picker or shows a dialog that sends the user to the app's system
 * settings. Returning from settings re-checks the permission before the picker opens. Every
 * callback reads the Context saved in onAttach and does nothing once onDetach has cleared it.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.home

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.admob.max.dktlibrary.AppOpenManager
import com.ai.outfits.dressup.tryon.change.clothes.design.R
import com.ai.outfits.dressup.tryon.change.clothes.design.databinding.FragmentTryOnBinding
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.selectphoto.SelectPhotoActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Common
import com.bumptech.glide.Glide

class TryOnFragment : Fragment() {
    /**
     * Set in onAttach and cleared in onDetach, so a null value means the fragment is detached and
     * callbacks should stop.
     */
    private var mContext: Context? = null
    /**
     * Inflated on first use and kept for the fragment's lifetime, so onCreateView hands back the
     * same root view each time.
     */
    private val binding: FragmentTryOnBinding by lazy {
        FragmentTryOnBinding.inflate(layoutInflater)
    }


    /**
     * Shared launcher for SelectPhotoActivity, and its returned result is ignored. It is
     * registered as a property initializer so registration happens during construction, before the
     * fragment is created, as registerForActivityResult requires.
     */
    private val screenLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        mContext = null
    }

    private val registerRequestPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // A result can arrive after detach, and without a Context no Intent or dialog can be
            // built, so the result is dropped.
            val ctx = mContext ?: return@registerForActivityResult
            // On Android 14 and later the user may grant only selected photos, so either
            // READ_MEDIA_IMAGES or READ_MEDIA_VISUAL_USER_SELECTED counts as access. A key missing
            // from the result map, as when the request is cancelled, defaults to false and leads
            // to the settings dialog.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                if (it.getOrDefault(
                        Manifest.permission.READ_MEDIA_IMAGES, false
                    ) || it.getOrDefault(
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, false
                    )
                ) {
                    screenLauncher.launch(
                       Intent (ctx, SelectPhotoActivity::class.java)
                    )
                    
                    Common.logEventFirebase(ctx,"allowed_photo_media_permission")
                } else {
                    showDialogGoToSetting()
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (it.getOrDefault(
                        Manifest.permission.READ_MEDIA_IMAGES, false
                    )
                ) {
                    
                    screenLauncher.launch(
                        Intent (ctx, SelectPhotoActivity::class.java)
                    )
                    Common.logEventFirebase(ctx,"allowed_photo_media_permission")
                } else {
                    showDialogGoToSetting()
                }
            } else {
                if (it.getOrDefault(
                        Manifest.permission.READ_EXTERNAL_STORAGE, false
                    )
                ) {
                    
                    screenLauncher.launch(
                        Intent (ctx, SelectPhotoActivity::class.java)
                    )
                    Common.logEventFirebase(ctx,"allowed_photo_media_permission")
                } else {
                    showDialogGoToSetting()
                }
            }
        }

    /**
     * Requests exactly the keys the result callback reads for the same SDK range, so the two
     * version ladders must change together.
     */
    private fun requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            registerRequestPermission.launch(
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                )
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerRequestPermission.launch(
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES
                )
            )
        } else {
            registerRequestPermission.launch(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            )
        }
        // Runs right after the permission prompt is launched, telling AppOpenManager about
        // MainActivity while a system screen covers the app; the settings dialog does the same
        // before opening settings.
        AppOpenManager.getInstance().disableAppResumeWithActivity(MainActivity::class.java)
    }

    /**
     * The result code from the settings screen is ignored and the permission is asked of
     * Common.checkStoragePermission again. If access is still missing, nothing happens and the
     * user stays on this screen.
     */
    private val registerGotoSetting =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val ctx = mContext ?: return@registerForActivityResult
            if (Common.checkStoragePermission(ctx)) {
                screenLauncher.launch(
                    Intent (ctx, SelectPhotoActivity::class.java)
                )
            }
        }

    /**
     * Shown after any denial. The positive button builds an app-details Intent whose package URI
     * points at this app, launches it through registerGotoSetting so the return triggers a
     * re-check, and dismisses the dialog. Cancelling leaves the screen unchanged.
     */
    private fun showDialogGoToSetting() {
        val ctx = mContext ?: return
        val dialog = AlertDialog.Builder(ctx).create()
        dialog.setTitle(R.string.title_grant_Permission)
        dialog.setMessage(getString(R.string.message_grant_Permission))
        dialog.setCancelable(true)
        dialog.setButton(
            DialogInterface.BUTTON_POSITIVE, getString(R.string.goto_setting)
        ) { _, _ ->
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", ctx.packageName, null)
            intent.data = uri
            registerGotoSetting.launch(intent)
            AppOpenManager.getInstance().disableAppResumeWithActivity(MainActivity::class.java)
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * The shake animation on the upload button restarts each time the screen resumes, including on
     * return from the picker or from settings.
     */
    override fun onResume() {
        super.onResume()
        mContext?.let {
            val anim = AnimationUtils.loadAnimation(it, R.anim.shake_to_x)
            binding.btnUpload.startAnimation(anim)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Glide shows the placeholder drawable until the try-on image is loaded into imageView.
        mContext?.let {
            Glide.with(it).load(R.drawable.img_try_on).placeholder(R.drawable.image__no)
                .into(binding.imageView)
        }


        // The tap is logged before any permission logic, so the event counts every press, whether
        // access is held or not.
        binding.btnUpload.setOnClickListener {
            val ctx = mContext ?: return@setOnClickListener
            Common.logEventFirebase(ctx,"home_tab_try_on_btn_upload")
            if (Common.checkStoragePermission(ctx)) {
                screenLauncher.launch(
                    Intent (ctx, SelectPhotoActivity::class.java)
                )
            } else {
                requestStoragePermission()
            }
        }
    }


}
