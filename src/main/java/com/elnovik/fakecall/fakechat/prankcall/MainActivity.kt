/*
 * Hosts the navigation graph, reflects the current destination into the view model's tab state,
 * and shows a no-internet dialog driven by AdConfig.internetStatus. onCreate wires the observers
 * first and builds the dialog afterwards; this order is valid because LiveData delivers values
 * only once the activity is at least started. Pause and resume mirror the activity's state into
 * AdFlags.
 */
package com.elnovik.fakecall.fakechat.prankcall

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Vibrator
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings

import app.json.AdConfig

import app.binding.NoInternetPopupBinding

import app.callalert.AdFlags
import app.callalert.TorchController

import kotlinx.coroutines.launch

import viewmodel.AppViewModel

class MainActivity : AppCompatActivity() {
    lateinit var viewModel: AppViewModel
    lateinit var vibrator: Vibrator
    lateinit var noInternetDialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_main, null, false) as ConstraintLayout
        // Fails fast, naming the resource, if the layout has no nav host; the NavHostFragment cast
        // further down relies on it.
        if (ViewBindings.findChildViewById<FragmentContainerView>(root, R.id.nav_host_fragment) == null) {
            val resourceName = root.resources.getResourceName(R.id.nav_host_fragment)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        setContentView(root)
        // Created directly rather than through a ViewModelProvider, so each new activity instance,
        // including one recreated after rotation, gets a fresh view model.
        viewModel = AppViewModel()
        // The empty observer does nothing except give nativeAd an active observer while this
        // activity is started.
        viewModel.nativeAd.observe(this) { }

        // Only a true value hides the dialog, so both false and null show it.
        AdConfig.internetStatus.observe(this) { isConnected ->
            if (isConnected == true) {
                noInternetDialog.dismiss()
            } else {
                noInternetDialog.show()
            }
        }
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        TorchController.initCamera(this)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        navHostFragment.navController.addOnDestinationChangedListener { controller, destination, arguments ->
            when (destination.id) {
                R.id.numpadFragment -> {
                    viewModel.tabIndicatorNumPad.postValue(true)
                    viewModel.tabIndicatorRecents.postValue(false)

                    viewModel.setNumPadSelected(true)
                }

                R.id.recentFragment -> {
                    viewModel.tabIndicatorNumPad.postValue(false)
                    viewModel.tabIndicatorRecents.postValue(true)

                    viewModel.setNumPadSelected(false)
                }
            }
        }

        noInternetDialog = Dialog(this)

        // Initialize and configure noInternetDialog
        val popupBinding: NoInternetPopupBinding = NoInternetPopupBinding.inflate(LayoutInflater.from(this))
        noInternetDialog.setContentView(popupBinding.root)
        noInternetDialog.window
            ?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        noInternetDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Because the dialog cannot be cancelled, only its two buttons close it.
        noInternetDialog.setCancelable(false)
        popupBinding.btnCancel.setOnClickListener { view: View? -> noInternetDialog.dismiss() }
        popupBinding.btnOk.setOnClickListener { view: View? ->
            AdConfig.showNoInternet(this@MainActivity)
            noInternetDialog.dismiss()
        }

        // The check runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch{
            AdConfig.isInternetAvailable(this@MainActivity)
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onResume() {
        super.onResume()
        Log.d("OKooooo", "App Resumed")
        AdFlags.isActivityPaused = false

    }

    override fun onPause() {
        super.onPause()
        Log.d("OKooooo", "App Paused")
        // Ad code elsewhere can read this flag to tell that the activity is not in the foreground,
        // and pausing also drops any pending ad.
        AdFlags.isActivityPaused = true
        AdFlags.isAdPending = false
    }

    override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy so that its window does not outlive the
        // activity.
        noInternetDialog.dismiss()
        super.onDestroy()
    }

}
