/*
 * Shows two clothing lists, one for women and one for men, filled from HomeViewModel's list
 * LiveData, with two buttons that switch which list is visible. onAttach stores the context, and
 * onViewCreated runs initData to build the adapters and the list observer, applies the starting
 * tab and registers a connectivity receiver. When the receiver sees the network come back, it
 * calls viewModel.login; the next list emission clears isLoadingData so a later broadcast can log
 * in again. Tapping an outfit writes the selection into Common's shared fields and opens
 * OutfitDetailActivity, while scroll listeners report to MainActivity whether the list has
 * scrolled past its first rows.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.admob.max.dktlibrary.AdmobUtils
import com.admob.max.dktlibrary.AppOpenManager
import com.ai.outfits.dressup.tryon.change.clothes.design.R
import com.ai.outfits.dressup.tryon.change.clothes.design.api.res.outfit.ImageUrls
import com.ai.outfits.dressup.tryon.change.clothes.design.databinding.FragmentOutFitBinding
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.home.adapter.HomeClothesAdapter
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.home.adapter.NoDataAdapter
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.home.viewmodel.HomeViewModel
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Common
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.gone
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.visible

/**
 * Suppresses deprecation warnings, such as the one for ConnectivityManager.CONNECTIVITY_ACTION in
 * the filter below.
 */
@Suppress("DEPRECATION")
class OutFitFragment : Fragment() {
    /**
     * The binding is inflated once per fragment instance, not once per view, so onCreateView hands
     * back the same root every time it runs.
     */
    private val binding by lazy { FragmentOutFitBinding.inflate(layoutInflater) }
    private val viewModel: HomeViewModel by viewModels()
    /**
     * Set in onAttach and cleared in onDetach; the many null checks use it as a test that the
     * fragment is still attached.
     */
    var mContext: Context? = null
    private var homeClothesAdapterWoman: HomeClothesAdapter? = null
    private var homeClothesAdapterMan: HomeClothesAdapter? = null
    private var homeNoDataAdapter: NoDataAdapter? = null
    /**
     * Set when the receiver starts a login and cleared by the list observer in onViewCreated, so
     * repeated online broadcasts start at most one login until a list (even an empty one) is
     * emitted.
     */
    private var isLoadingData = false
    /**
     * Styles the female button as selected and the male one as unselected, then shows only the
     * women's list; it does not write Common.isTabFemale.
     */
    private fun female() {
        binding.btnFemale.typeface = resources.getFont(R.font.inter_semi_bold)
        binding.btnMale.typeface = resources.getFont(R.font.inter_regular)
        binding.btnFemale.setBackgroundResource(R.drawable.bg_btn_home)
        binding.btnFemale.setTextColor(Color.WHITE)
        binding.btnMale.setBackgroundResource(R.drawable.bg_btn_white)
        binding.btnMale.setTextColor(Color.parseColor("#0A0D14"))
        binding.rcvClothesWoman.visible()
        binding.rcvClothesMen.gone()

    }

    /**
     * When the fragment is not attached nothing is built, the adapters stay null and every later
     * adapter call made with ?. does nothing.
     */
    private fun initData() {
        if (mContext != null) {
            homeNoDataAdapter = if (mContext != null) NoDataAdapter(mContext!!) else null
            val linearLayoutManager = LinearLayoutManager(mContext)
            binding.rcvNoData.layoutManager = linearLayoutManager
            binding.rcvNoData.adapter = homeNoDataAdapter

            // The women's adapter click acts only when Common.getToken is non-empty, so taps made
            // before a login has stored a token are silently ignored.
            homeClothesAdapterWoman =
                if (mContext != null) HomeClothesAdapter(
                    mContext!!,
                    true,
                    callBack = object : HomeClothesAdapter.CallBack {
                        override fun onClickItem(position: Int, photo: ImageUrls) {
                            if (Common.getToken(requireContext()) != "") {
                                Common.logEventFirebase(requireContext(), "select_outfit_click")
                                // The selection goes into Common's shared fields rather than the
                                // Intent, so the detail screen must read them from there.
                                Common.urlImage = photo.image_url
                                Common.id = photo._id
                                Common.gender = "Woman"
                                screenLauncher.launch(
                                    Intent(
                                        requireContext(),
                                        OutfitDetailActivity::class.java
                                    )
                                )
                            }
                        }
                    }) else null
            // Same as the women's adapter except that it records the gender as "Men".
            homeClothesAdapterMan =
                if (mContext != null) HomeClothesAdapter(
                    mContext!!,
                    true,
                    callBack = object : HomeClothesAdapter.CallBack {
                        override fun onClickItem(position: Int, photo: ImageUrls) {
                            if (Common.getToken(requireContext()) != "") {
                                Common.logEventFirebase(requireContext(), "select_outfit_click")
                                Common.urlImage = photo.image_url
                                Common.id = photo._id
                                Common.gender = "Men"
                                screenLauncher.launch(
                                    Intent(
                                        requireContext(),
                                        OutfitDetailActivity::class.java
                                    )
                                )
                            }
                        }
                    }) else null

            // The fragment view is the lifecycle owner here, so this observer goes when the view is
            // destroyed and a recreated view adds its own.
            viewModel.listClothesLiveData.observe(
                viewLifecycleOwner
            ) { t ->
                if (t.isNotEmpty()) {
                    // Only a non-empty emission hides the no-data list and fills the lists; an
                    // empty one leaves the views as they are and is answered by the toast observer
                    // in onViewCreated.
                    binding.rcvNoData.gone()
                    val layoutManager =
                        if (mContext != null) LinearLayoutManager(requireActivity()) else null

                    // Each non-empty emission sets a new layout manager and adapter on this list
                    // and adds one more scroll listener.
                    binding.rcvClothesWoman.apply {
                        if (mContext != null) {
                            this.layoutManager = layoutManager
                            adapter = homeClothesAdapterWoman
                            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                                override fun onScrolled(
                                    recyclerView: RecyclerView,
                                    dx: Int,
                                    dy: Int
                                ) {
                                    super.onScrolled(recyclerView, dx, dy)
                                    try {
                                        if (mContext != null) {
                                            val layoutManager =
                                                recyclerView.layoutManager as? LinearLayoutManager
                                            val lastItemPosition =
                                                layoutManager?.findLastVisibleItemPosition()
                                            // Example: if the last visible row is 5 and isScroll
                                            // was false, isScroll becomes true and isChange true;
                                            // at row 2 with isScroll already false, isChange is
                                            // false. If there is no LinearLayoutManager, the
                                            // position is null and counts as not scrolled.
                                            val wasScroll = (activity as MainActivity).isScroll
                                            (activity as MainActivity).isScroll =
                                                lastItemPosition != null && lastItemPosition >= 3
                                            (activity as MainActivity).isChange =
                                                (activity as MainActivity).isScroll != wasScroll
                                            (activity as MainActivity).scrollState()
                                        }
                                    } catch (e: Exception) {

                                    }
                                }
                            })
                        }
                    }


                    // Mirrors the women's list setup, with its own LinearLayoutManager and the
                    // men's adapter.
                    binding.rcvClothesMen.apply {
                        if (mContext != null) {
                            this.layoutManager = if (mContext != null) {
                                LinearLayoutManager(requireActivity())
                            } else null

                            adapter = homeClothesAdapterMan
                            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                                override fun onScrolled(
                                    recyclerView: RecyclerView,
                                    dx: Int,
                                    dy: Int
                                ) {
                                    super.onScrolled(recyclerView, dx, dy)
                                    try {
                                        if (mContext != null) {
                                            val layoutManagers =
                                                recyclerView.layoutManager as? LinearLayoutManager
                                            val lastItemPosition =
                                                layoutManagers?.findLastVisibleItemPosition()
                                            val wasScroll = (activity as MainActivity).isScroll
                                            (activity as MainActivity).isScroll =
                                                lastItemPosition != null && lastItemPosition >= 3
                                            (activity as MainActivity).isChange =
                                                (activity as MainActivity).isScroll != wasScroll
                                            (activity as MainActivity).scrollState()
                                        }
                                    } catch (_: Exception) {

                                    }
                                }
                            })
                        }
                    }

                    // The emitted list only acts as the trigger; the adapters get the women's and
                    // men's lists held separately in the view model.
                    homeClothesAdapterWoman?.setData(viewModel.listClothesWoman)
                    homeClothesAdapterMan?.setData(viewModel.listClothesMen)
                }
            }

        }
    }

    /**
     * Mirror of female(): styles the male button as selected and shows only the men's list.
     */
    private fun male() {
        binding.btnFemale.typeface = resources.getFont(R.font.inter_regular)
        binding.btnMale.typeface = resources.getFont(R.font.inter_semi_bold)
        binding.btnFemale.setBackgroundResource(R.drawable.bg_btn_white)
        binding.btnFemale.setTextColor(Color.parseColor("#0A0D14"))
        binding.btnMale.setBackgroundResource(R.drawable.bg_btn_home)
        binding.btnMale.setTextColor(Color.WHITE)
        binding.rcvClothesWoman.gone()
        binding.rcvClothesMen.visible()
    }

    /**
     * Keeps the context so the rest of the fragment can check whether it is still attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Ignores inflater and container and returns the lazily built binding root.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * The receiver is unregistered here rather than in onDestroyView; IllegalArgumentException,
     * which is thrown when it is not registered, is caught and printed.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (mContext != null) {
                requireActivity().unregisterReceiver(mConnectivityReceiver)
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * Clearing the context makes the receiver and the null-guarded callbacks stop early.
     */
    override fun onDetach() {
        super.onDetach()
        mContext = null
    }

    /**
     * Turns on app-open resume handling for MainActivity. Unless MainActivity.isBackground is set,
     * it rebinds the first row of whichever list is visible, then resets the flag so the next
     * resume rebinds.
     */
    override fun onResume() {
        super.onResume()
        AppOpenManager.getInstance()
            .enableAppResumeWithActivity(MainActivity::class.java)
        if (!MainActivity.isBackground) {
            if (binding.rcvClothesWoman.isVisible) {
                homeClothesAdapterWoman?.notifyItemChanged(0)
            } else {
                homeClothesAdapterMan?.notifyItemChanged(0)
            }
        }
        MainActivity.isBackground = false
    }

    /**
     * initData must run before female() or male() so the lists already have their adapters when
     * one is shown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()

        // The starting tab comes from Common.isTabFemale; the button clicks below change only the
        // views.
        if (Common.isTabFemale) {
            female()
        } else male()
        binding.btnFemale.setOnClickListener {
            female()
        }


        binding.btnMale.setOnClickListener {
            male()
        }


        // Listens for both network and Wi-Fi state changes; onReceive checks the action again
        // before acting.
        val filter = IntentFilter().apply {
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        }

        if (mContext != null) {
            // On API 34 and above the three-argument overload is used with
            // RECEIVER_VISIBLE_TO_INSTANT_APPS; older versions use the two-argument form.
            if (Build.VERSION.SDK_INT > 33) {
                requireActivity().registerReceiver(
                    mConnectivityReceiver,
                    filter,
                    Context.RECEIVER_VISIBLE_TO_INSTANT_APPS
                )
            } else {
                requireActivity().registerReceiver(mConnectivityReceiver, filter)
            }

            // A second observer on the same LiveData, which also runs for empty lists: it clears
            // isLoadingData so a later online broadcast can log in again, and it shows a toast
            // when the list is empty.
            viewModel.listClothesLiveData.observe(
                viewLifecycleOwner
            ) {
                isLoadingData = false
                if (it.size == 0) {
                    if (mContext != null) {
                        Toast.makeText(mContext, "No data", Toast.LENGTH_SHORT).show()
                    }
                }
            }

        }
    }

    // Shows the no-internet dialog when offline; when back online, dismisses it and logs in again.
    private val mConnectivityReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Drops null arguments and any action other than the two registered ones; every exception
        // inside is swallowed.
        override fun onReceive(context: Context?, intent: Intent?) {
            if (context == null || intent == null) return
            try {
                if (intent.action != WifiManager.WIFI_STATE_CHANGED_ACTION && intent.action != ConnectivityManager.CONNECTIVITY_ACTION) {
                    return
                }
                // A null context means the fragment has detached, so the broadcast is ignored.
                val ctx = mContext ?: return
                // When offline, MainActivity shows its internet dialog; nothing else happens until
                // a later broadcast reports a connection.
                if (!AdmobUtils.isNetworkConnected(ctx)) {
                    (activity as MainActivity).showDialogInternet(requireActivity())
                } else {
                    // Stops if the host activity is finishing or destroyed, so the dialog and
                    // login are not touched on a dying activity.
                    if (requireActivity().isFinishing || requireActivity().isDestroyed) return
                    if ((activity as MainActivity).dialogInternet.isShowing) {
                        (activity as MainActivity).dismissDialog(requireActivity())
                    }
                    // Login is skipped while isLoadingData is set, until the list (or its failure) arrives.
                    if (!isLoadingData) {
                        // The flag is set before login, so if both registered actions arrive close
                        // together, only the first one starts a login.
                        isLoadingData = true
                        viewModel.login(ctx)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
    /**
     * Registered as a property initializer, which runs when the fragment is constructed, before it
     * is created, as registerForActivityResult requires; the empty callback ignores the detail
     * screen's result.
     */
    private val screenLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {

    }

}
