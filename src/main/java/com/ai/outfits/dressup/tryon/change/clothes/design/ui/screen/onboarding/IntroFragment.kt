/*
 * An onboarding pager page that shows a picture, a line of text, a dot indicator and either a
 * small native ad or a full-screen native ad, depending on its index. onViewCreated reads the
 * index from the arguments. It then uses the shared companion values, the remote config flags and
 * the country check to pick one of four layout routines, each mapping a pager index to content or
 * to an ad slot. Those routines call showView to switch between the content views and the
 * full-screen ad container, and call showNativeIntro for the small ad under each content page.
 * Next-button clicks go to the host activity, and onResume reloads the full-screen ad whenever its
 * container is visible.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.admob.max.dktlibrary.AdmobUtils
import com.ai.outfits.dressup.tryon.change.clothes.design.R
import com.ai.outfits.dressup.tryon.change.clothes.design.ads.AdsManager
import com.ai.outfits.dressup.tryon.change.clothes.design.ads.RemoteConfig
import com.ai.outfits.dressup.tryon.change.clothes.design.databinding.ItemIntroBinding
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Common
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.gone
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.visible

/**
 * One instance is created per pager index through newInstance; the host activity is expected to
 * implement CallbackIntro.
 */
class IntroFragment : Fragment() {
    /**
     * Inflated once per fragment instance, so every onCreateView call on the same instance returns
     * this same root view.
     */
    private val binding by lazy { ItemIntroBinding.inflate(layoutInflater) }
    /**
     * Pager index for this page, read from the arguments in onViewCreated; it stays 0 when the
     * argument is missing.
     */
    private var position: Int = 0
    /**
     * Assigned only when the host activity implements CallbackIntro; otherwise a click on next
     * reaches an uninitialized lateinit property and throws.
     */
    private lateinit var callbackIntro: CallbackIntro
    /**
     * Holds the context between onAttach and onDetach, and is null outside that window; the ad and
     * showView paths test it before doing anything.
     */
    private var mContext: Context? = null
    /**
     * The argument is a content-page number from 0 to 2, not the pager index; for example, pager
     * page 2 in the five-page flow calls showNativeIntro(1). Any other value does nothing at all.
     */
    private fun showNativeIntro(position: Int) {
        when (position) {
            0 -> {
                // The dot drawable is set before the attach check, so the indicator updates even
                // when no ad work runs.
                binding.imgDot.setImageResource(R.drawable.ic_dot_intro1)
                mContext?.let {
                    // When the country check passes, the COUNTRY_ flag decides; otherwise the
                    // plain flag does. Only the value "1" shows frNative and requests an ad into
                    // it; any other value hides the slot.
                    if (mContext != null && Common.getCheckCountryNoCoin(mContext!!)) {
                        if (RemoteConfig.COUNTRY_NATIVE_INTRO1_200525 == "1" && mContext != null) {
                            binding.frNative.visible()
                            // All three content pages request the same NATIVE_INTRO placement;
                            // only the deciding flag differs per page.
                            AdsManager.showNativeIntro(
                                requireActivity(),
                                binding.frNative,
                                AdsManager.NATIVE_INTRO,AdsManager.hideTestAds
                            )
                        } else {
                            binding.frNative.gone()
                        }
                    } else {
                        if (RemoteConfig.NATIVE_INTRO1_200525 == "1" && mContext != null) {
                            binding.frNative.visible()
                            AdsManager.showNativeIntro(
                                requireActivity(),
                                binding.frNative,
                                AdsManager.NATIVE_INTRO,AdsManager.hideTestAds
                            )
                        } else {
                            binding.frNative.gone()
                        }
                    }
                }
            }

            // Same decision as page 0, driven by the INTRO2 flags and the second dot drawable.
            1 -> {
                binding.imgDot.setImageResource(R.drawable.ic_dot_intro2)
                mContext?.let {
                    if (mContext != null && Common.getCheckCountryNoCoin(mContext!!)) {
                        if (RemoteConfig.COUNTRY_NATIVE_INTRO2_200525 == "1" && mContext != null) {
                            binding.frNative.visible()
                            AdsManager.showNativeIntro(
                                requireActivity(),
                                binding.frNative,
                                AdsManager.NATIVE_INTRO,AdsManager.hideTestAds
                            )
                        } else {
                            binding.frNative.gone()
                        }
                    } else {
                        if (RemoteConfig.NATIVE_INTRO2_200525 == "1" && mContext != null) {
                            binding.frNative.visible()
                            AdsManager.showNativeIntro(
                                requireActivity(),
                                binding.frNative,
                                AdsManager.NATIVE_INTRO,AdsManager.hideTestAds
                            )
                        } else {
                            binding.frNative.gone()
                        }
                    }
                }
            }

            // Same decision again, driven by the INTRO3 flags and the third dot drawable.
            2 -> {
                binding.imgDot.setImageResource(R.drawable.ic_dot_intro3)
                mContext?.let {
                    if (mContext != null && Common.getCheckCountryNoCoin(mContext!!)) {
                        if (RemoteConfig.COUNTRY_NATIVE_INTRO3_200525 == "1" && mContext != null) {
                            binding.frNative.visible()
                            AdsManager.showNativeIntro(
                                requireActivity(), binding.frNative,
                                AdsManager.NATIVE_INTRO,AdsManager.hideTestAds
                            )
                        } else {
                            binding.frNative.gone()
                        }
                    } else {
                        if (RemoteConfig.NATIVE_INTRO3_200525 == "1" && mContext != null) {
                            binding.frNative.visible()
                            AdsManager.showNativeIntro(
                                requireActivity(), binding.frNative,
                                AdsManager.NATIVE_INTRO,AdsManager.hideTestAds
                            )
                        } else {
                            binding.frNative.gone()
                        }
                    }
                }
            }
        }
    }

    // Five pages: full-screen native ads at positions 1 and 3
    private fun fragmentPosition5() {
        // Resets to the content layout with the swipe animation hidden, so each branch starts from
        // the same state before it shows content or switches to the ad.
        showView(true)
        binding.lottieSlide.gone()
        // Indexes 0, 2 and 4 show content pages 1, 2 and 3; indexes 1 and 3 are full-screen ad
        // slots.
        when (position) {
            0 -> {
                showView(true)
                showNativeIntro(0)
                // The swipe animation shows on the first two content pages and stays hidden on the
                // last page, index 4.
                binding.lottieSlide.visible()
                binding.imgIntro.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.img_intro1
                    )
                )
                binding.tvContent.text = getString(R.string.tv_intro1)
            }

            1 -> {
                if (mContext != null) {
                    // The ad is requested into frNativeFull, and the loading-done callback reveals
                    // the container and the animation. Meanwhile showView(false) hides the content
                    // immediately, and the animation stays hidden until loading finishes.
                    AdsManager.showNativeFullScreen(requireActivity(), AdsManager.NATIVE_FULL_INTRO,
                        binding.frNativeFull,
                        onLoadingDone = {
                            binding.frNativeFull.visible()
                            binding.lottieSlide.visible()
                        })
                    showView(false)
                    binding.lottieSlide.gone()
                } else {
                    // When detached, only the visibility is toggled; showView is not called, so
                    // the content views are not hidden on this path.
                    binding.frNativeFull.visible()
                    binding.lottieSlide.visible()
                }
            }

            2 -> {
                showView(true)
                showNativeIntro(1)
                binding.lottieSlide.visible()
                binding.imgIntro.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.img_intro2
                    )
                )
                binding.tvContent.text = getString(R.string.tv_intro2)
            }

            3 -> {
                if (mContext != null) {
                    AdsManager.showNativeFullScreen(requireActivity(), AdsManager.NATIVE_FULL_INTRO,
                        binding.frNativeFull,
                        onLoadingDone = {
                            binding.frNativeFull.visible()
                            binding.lottieSlide.visible()
                        })
                    showView(false)
                    binding.lottieSlide.gone()
                } else {
                    binding.frNativeFull.visible()
                    binding.lottieSlide.visible()
                }
            }

            4 -> {
                showView(true)
                showNativeIntro(2)
                binding.lottieSlide.gone()
                binding.imgIntro.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.img_intro3
                    )
                )

                binding.tvContent.text = getString(R.string.tv_intro3)
            }
        }

    }


    // Three pages without a full-screen native ad
    private fun fragmentPosition3() {
        // showView(true) runs once for every page here, and the swipe animation is always hidden;
        // pager index i shows content page i directly.
        showView(true)
        when (position) {
            0 -> {
                showNativeIntro(0)
                binding.lottieSlide.gone()
                binding.imgIntro.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.img_intro1
                    )
                )
                binding.tvContent.text = getString(R.string.tv_intro1)
            }

            1 -> {
                showNativeIntro(1)
                binding.lottieSlide.gone()
                binding.imgIntro.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.img_intro2
                    )
                )
                binding.tvContent.text = getString(R.string.tv_intro2)
            }

            2 -> {
                showNativeIntro(2)
                binding.lottieSlide.gone()
                binding.imgIntro.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.img_intro3
                    )
                )

                binding.tvContent.text = getString(R.string.tv_intro3)
            }
        }
    }

    // Four pages: full-screen native ad at position 1
    private fun fragmentPosition4AdAt1() {
        // No shared reset at the start; each branch sets its own layout. Index 0 shows content 1
        // with the animation, index 1 is the ad, and indexes 2 and 3 show contents 2 and 3 without
        // it.
        when (position) {
            0 -> {
                showView(true)
                showNativeIntro(0)
                binding.lottieSlide.visible()
                binding.imgIntro.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.img_intro1
                    )
                )
                binding.tvContent.text = getString(R.string.tv_intro1)
            }

            1 -> {
                // Same full-screen ad handling as the five-page routine, here at index 1.
                if (mContext != null) {
                    AdsManager.showNativeFullScreen(requireActivity(), AdsManager.NATIVE_FULL_INTRO,
                        binding.frNativeFull,
                        onLoadingDone = {
                            binding.frNativeFull.visible()
                            binding.lottieSlide.visible()
                        })
                    showView(false)
                    binding.lottieSlide.gone()
                } else {
                    binding.frNativeFull.visible()
                    binding.lottieSlide.visible()
                }
            }

            2 -> {
                showView(true)
                showNativeIntro(1)
                binding.lottieSlide.gone()
                binding.imgIntro.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.img_intro2
                    )
                )
                binding.tvContent.text = getString(R.string.tv_intro2)
            }

            3 -> {
                showView(true)
                showNativeIntro(2)
                binding.lottieSlide.gone()
                binding.imgIntro.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.img_intro3
                    )
                )

                binding.tvContent.text = getString(R.string.tv_intro3)
            }
        }
    }

    // Four pages: full-screen native ad at position 2
    private fun fragmentPosition4AdAt2() {
        // Index 0 shows content 1 without the animation, index 1 shows content 2 with the
        // animation, index 2 is the ad and index 3 shows content 3.
        when (position) {
            0 -> {
                showView(true)
                showNativeIntro(0)
                binding.lottieSlide.gone()
                binding.imgIntro.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.img_intro1
                    )
                )
                binding.tvContent.text = getString(R.string.tv_intro1)
            }

            1 -> {
                showView(true)
                showNativeIntro(1)
                binding.lottieSlide.visible()
                binding.imgIntro.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.img_intro2
                    )
                )
                binding.tvContent.text = getString(R.string.tv_intro2)

            }

            2 -> {
                // Same full-screen ad handling as the other routines, here at index 2.
                if (mContext != null) {
                    AdsManager.showNativeFullScreen(requireActivity(), AdsManager.NATIVE_FULL_INTRO,
                        binding.frNativeFull,
                        onLoadingDone = {
                            binding.frNativeFull.visible()
                            binding.lottieSlide.visible()
                        })
                    showView(false)
                    binding.lottieSlide.gone()
                } else {
                    binding.frNativeFull.visible()
                    binding.lottieSlide.visible()
                }
            }

            3 -> {
                showView(true)
                showNativeIntro(2)
                binding.lottieSlide.gone()
                binding.imgIntro.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.img_intro3
                    )
                )

                binding.tvContent.text = getString(R.string.tv_intro3)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the lazily built binding root rather than inflating from the given inflater and
        // container.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Checks the activity's type before casting, so a host without CallbackIntro leaves
        // callbackIntro unassigned instead of failing here.
        if (activity is CallbackIntro) callbackIntro = activity as CallbackIntro
        position = arguments?.getInt(ARG_POSITION) ?: 0

        // The callback receives this page's pager index, not its content-page number.
        binding.btnNext.setOnClickListener {
            callbackIntro.onNext(position)
        }
        // Without arguments nothing is laid out; newInstance always supplies them.
        if (arguments != null) {
            // Values of numberPage other than 3, 4 or 5 leave the page in its inflated state.
            when (numberPage) {
                3 -> {
                    fragmentPosition3()
                }

                4 -> {
                    // For four pages, flag "1" puts the ad at index 1 and "2" puts it at index 2.
                    // Any other value, or isIntroFullFail being true, runs no routine, so the page
                    // keeps its inflated state. The two ifs cannot both match because the flag
                    // holds one value.
                    if (mContext != null && Common.getCheckCountryNoCoin(mContext!!)) {
                        if (RemoteConfig.COUNTRY_NATIVE_FULL_INTRO_200525 == "1" && isIntroFullFail == false) {
                            fragmentPosition4AdAt1()
                        }
                        if (RemoteConfig.COUNTRY_NATIVE_FULL_INTRO_200525 == "2" && isIntroFullFail == false) {
                            fragmentPosition4AdAt2()
                        }
                    } else {
                        // Same choice as the country branch, driven by the plain NATIVE_FULL_INTRO
                        // flag.
                        if (RemoteConfig.NATIVE_FULL_INTRO_200525 == "1" && isIntroFullFail == false) {
                            fragmentPosition4AdAt1()
                        }
                        if (RemoteConfig.NATIVE_FULL_INTRO_200525 == "2" && isIntroFullFail == false) {
                            fragmentPosition4AdAt2()
                        }
                    }
                }


                5 -> {
                    fragmentPosition5()
                }
            }
        }

    }


    /**
     * Shared by all instances; numberPage and isIntroFullFail are read only in onViewCreated, so
     * they must be set before the pages' views are created.
     */
    companion object {
        private const val ARG_POSITION = "position"
        /**
         * Page count deciding the layout routine; it defaults to the four-page layouts.
         */
        var numberPage = 4

        /**
         * Starts true, so the four-page branch lays out nothing until something sets this to
         * false.
         */
        var isIntroFullFail: Boolean = true
        /**
         * Stores the index in the arguments bundle, which the fragment manager keeps when it
         * recreates the fragment.
         */
        fun newInstance(position: Int) = IntroFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_POSITION, position)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Marks the fragment as attached for every mContext check in this class.
        mContext = context
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared here so that later view callbacks skip their ad and visibility work.
        mContext = null
    }

    /**
     * Does nothing while detached. With false, it hides the content, the dot and the small ad,
     * shows frNativeFull, and shows lottieSlideNet only when there is no network connection. With
     * true, it restores the content and hides frNativeFull, leaving lottieSlideNet untouched.
     */
    private fun showView(isShow: Boolean) {
        with(binding) {
            mContext?.let {
                if (!isShow) {
                    frNative.gone()
                    imgIntro.gone()
                    tvContent.gone()
                    imgDot.gone()
                    frNativeFull.visible()
                    if (AdmobUtils.isNetworkConnected(
                            requireActivity()
                        )
                    ) lottieSlideNet.gone() else lottieSlideNet.visible()
                } else {
                    imgDot.visible()
                    frNative.visible()
                    imgIntro.visible()
                    tvContent.visible()
                    frNativeFull.gone()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The container is visible only on pages that switched to the ad layout, so only those
        // pages reload here.
        if (binding.frNativeFull.visibility == View.VISIBLE && mContext != null) {
            // Reloads with the full-screen template only when there is a network connection and
            // AdsManager.showNativeIntro is true; otherwise it just reveals the container and the
            // animation.
            if (AdmobUtils.isNetworkConnected(requireContext()) && AdsManager.showNativeIntro) AdsManager.loadAndShowNativeFullScreen(
                requireActivity(),
                AdsManager.NATIVE_FULL_INTRO,
                binding.frNativeFull,
                layout = R.layout.ads_template_full_screen,
                onLoadingDone = {
                    binding.frNativeFull.visible()
                    binding.lottieSlide.visible()
                })
            else {
                binding.frNativeFull.visible()
                binding.lottieSlide.visible()
            }

        }
        // Reset on every resume, so a false value present on entry skips the reload for this
        // resume only.
        AdsManager.showNativeIntro = true
    }
}
