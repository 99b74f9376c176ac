/*
 * Hosts the app's navigation graph and links each screen change to the banner ad, the bottom
 * motion state and whether Back starts the exit flow. A looping theme track follows the music
 * setting. It reacts to each settings emission and pauses and resumes with the activity. Back
 * presses pass through a guide check, a bottom-navigator reset, an optional exit dialog with an
 * in-app review prompt, and a 1500 ms double-press window. It also checks for flexible in-app
 * updates and offers installation once downloaded. On destroy it stops subscriptions, the player
 * and the update listener, then enqueues a backup job.
 */
package com.calvario.thecrosswordpuzzle.ui

import android.content.Intent
import android.content.IntentSender
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.calvario.thecrosswordpuzzle.R
import com.calvario.thecrosswordpuzzle.ad.AdMan
import com.calvario.thecrosswordpuzzle.auth.BackupWorker
import com.calvario.thecrosswordpuzzle.databinding.ActivityBinding
import com.calvario.thecrosswordpuzzle.ui.dialog.ExitDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class CrosswordActivity : Hilt_CrosswordActivity() {
    /**
     * Shared by every back-press check: settings and homeBottomNavigator are read here.
     */
    private val viewModel: CrosswordViewModel by viewModels()

    lateinit var binding: ActivityBinding
    /**
     * Holds the settings stream and back-press timers so onDestroy can dispose them together.
     */
    private val subscription = CompositeDisposable()
    private var themePlayer: MediaPlayer? = null
    /**
     * True only while the home destination is shown, so only home runs the exit dialog and
     * double-press logic.
     */
    private var showExitDialog = false
    /**
     * Set by a first Back on home and cleared by a 1500 ms timer, so a second Back inside that
     * window exits.
     */
    private var doubleBackPress = false

    // In app Review
    private var reviewInfo: ReviewInfo? = null
    private lateinit var reviewManager: ReviewManager
    /**
     * Nothing in this class sets it back to false, so the exit dialog appears at most once per
     * activity instance.
     */
    private var isExitDialogShowing = false

    @Inject
    lateinit var adMan: AdMan

    // In App Update
    private var mAppUpdateManager: AppUpdateManager? = null
    /**
     * Kept as a field so the same instance can be unregistered later.
     */
    private var installStateUpdatedListener: InstallStateUpdatedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)


        val navHostFragment: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        // Destinations are matched by graph node. A destination not listed leaves showExitDialog
        // and the motion state as they were.
        navController.addOnDestinationChangedListener { _: NavController, navDestination: NavDestination, _: Bundle? ->
            when (navDestination) {
                // The splash screen hides the banner area.
                navController.graph.findNode(R.id.splashFragment) -> {
                    binding.motionLayout.transitionToState(R.id.hidden)
                    showExitDialog = false
                }
                // Home re-checks the banner and shows it, and is the only screen that enables the
                // exit flow.
                navController.graph.findNode(R.id.homeFragment) -> {
                    adMan.checkBanner(this, binding.adLayout)
                    binding.motionLayout.transitionToState(R.id.shown)
                    showExitDialog = true
                }
                navController.graph.findNode(R.id.levelsFragment) -> {
                    adMan.checkBanner(this, binding.adLayout)
                    binding.motionLayout.transitionToState(R.id.shown)
                    showExitDialog = false
                }
                navController.graph.findNode(R.id.crosswordFragment) -> {
                    // The banner is destroyed only after the transition to the end state finishes,
                    // so it is not torn down while still visible. MotionLayout keeps this runnable
                    // for every later completed transition too, so it acts only at the end state.
                    binding.motionLayout.transitionToEnd {
                        if (binding.motionLayout.currentState == R.id.hidden) adMan.destroyBanner()
                    }
                    showExitDialog = false
                }
                // The shop only turns off the exit flow and keeps whatever banner state the
                // previous screen left.
                navController.graph.findNode(R.id.shopFragment) -> showExitDialog = false
            }
        }

        // The player may be null, so every later call goes through a safe call. Playback begins
        // only if music is enabled.
        themePlayer = MediaPlayer.create(this, R.raw.theme).apply {
            isLooping = true
            setOnPreparedListener {
                if (viewModel.settings.music)
                    it.start()
            }
        }

        // Music
        viewModel.settings.settingsObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Starts only when stopped and pauses only when playing, so repeated emissions
                // with the same value do nothing.
                if (it.music) {
                    if (themePlayer?.isPlaying == false)
                        themePlayer?.start()
                } else if (themePlayer?.isPlaying == true) {
                    themePlayer?.pause()
                }
            }
            .addTo(subscription)


        //In App Review
        reviewManager = ReviewManagerFactory.create(this)

        //Ad
        adMan.checkBanner(this, binding.adLayout)
        adMan.initInterstitial()


        // In App update
        mAppUpdateManager = AppUpdateManagerFactory.create(this)

        // Offers to install once the update is downloaded, stops listening once it is installed.
        installStateUpdatedListener = InstallStateUpdatedListener { installState ->
            if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackBarForCompleteUpdate()
            } else if (installState.installStatus() == InstallStatus.INSTALLED) {
                if (mAppUpdateManager != null) {
                    unregisterListener()
                }
            }
        }
        // Registered before the update query so a download started by the flow below is noticed
        // when it finishes.
        mAppUpdateManager?.registerListener(installStateUpdatedListener)

        mAppUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            // Start a flexible update if one is available, otherwise offer to install a downloaded one
            when {
                appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                        appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) -> {
                    try {
                        mAppUpdateManager?.startUpdateFlowForResult(
                                appUpdateInfo,
                                AppUpdateType.FLEXIBLE,
                                this,
                                9092
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }
                }
                // Covers an update downloaded earlier but not yet installed.
                appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED -> popupSnackBarForCompleteUpdate()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes music on return to the foreground when the setting allows it.
        if (viewModel.settings.music)
            themePlayer?.start()
    }

    override fun onPause() {
        if (themePlayer?.isPlaying == true)
            themePlayer?.pause()
        super.onPause()
    }

    override fun onBackPressed() {
        // Back is ignored entirely until the guide has been shown.
        if (!viewModel.settings.isGuideShown)
            return

        // Any position other than 1 is reset to 1 first, so Back returns to that tab before it can
        // leave.
        if (viewModel.homeBottomNavigator.position != 1) {
            viewModel.homeBottomNavigator.position = 1
            return
        }

        if (showExitDialog) {
            // The review request starts here so its result may arrive before the user taps the
            // dialog's action.
            if (!isExitDialogShowing && !viewModel.settings.hasUserRated && viewModel.settings.rateCoolDown == 0) {
                prepareInAppReview()
                ExitDialogFragment {
                    openInAppReview()
                }.show(supportFragmentManager, ExitDialogFragment.TAG)
                isExitDialogShowing = true
            } else if (doubleBackPress) {
                // Each confirmed exit lowers the cooldown. For example, 2 becomes 1 and then 0,
                // and the next first Back on home offers the dialog again if it has not been
                // shown.
                if (viewModel.settings.rateCoolDown > 0)
                    viewModel.settings.rateCoolDown--
                super.onBackPressed()
            } else {
                doubleBackPress = true
                // The flag is cleared on an io thread after 1500 ms.
                Observable.timer(1500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe {
                        doubleBackPress = false
                    }.addTo(subscription)
                Snackbar.make(binding.root, "Press Back Again To Exit", Snackbar.LENGTH_SHORT)
                    .show()
            }
        } else {
            // Screens other than home use the default back behaviour.
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Disposes the timers and the settings stream before the player they touch is released.
        subscription.clear()
        themePlayer?.release()
        unregisterListener()
        super.onDestroy()
        // Runs on every destroy. REPLACE swaps any pending backup request for this new one.
        saveBackUp()
    }

    private fun prepareInAppReview() {
        reviewManager.requestReviewFlow().addOnCompleteListener {
            // On failure reviewInfo stays null, so openInAppReview falls back to opening the store
            // listing.
            reviewInfo = if (it.isSuccessful) it.result else null
        }
    }

    private fun openInAppReview() {
        if (reviewInfo != null) {
            val flow = reviewManager.launchReviewFlow(this, reviewInfo!!)
            flow.addOnCompleteListener {
                // The listener does not inspect the result, so completing the flow alone marks the
                // user as rated.
                viewModel.settings.hasUserRated = true
                Snackbar.make(binding.root, "Thank you for your feedback :)", Snackbar.LENGTH_SHORT)
                    .show()
            }
        } else {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "https://play.google.com/store/apps/details?id=" + applicationContext.packageName
                    )
                )
            )
        }
    }

    private fun popupSnackBarForCompleteUpdate() {
        Snackbar.make(binding.root, "Update ready to Install", Snackbar.LENGTH_INDEFINITE)
            .setAction("Install") {
                // Installs the downloaded update, which restarts the app.
                mAppUpdateManager?.completeUpdate()
            }.show()
    }

    private fun unregisterListener() {
        // Does nothing if no listener was created.
        installStateUpdatedListener?.let {
            mAppUpdateManager?.unregisterListener(it)
        }
    }

    private fun saveBackUp() {
        val workManager = WorkManager.getInstance(this)
        val request = OneTimeWorkRequest.Builder(BackupWorker::class.java).build()
        workManager.enqueueUniqueWork(
            BackupWorker.WorkerName,
            ExistingWorkPolicy.REPLACE,
            request
        )
    }
}
