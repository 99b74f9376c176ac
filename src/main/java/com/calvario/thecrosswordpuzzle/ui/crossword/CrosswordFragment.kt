/*
 * Runs one crossword level on screen. A state stream from CrossViewModel drives setup: it fills in
 * the header, loads the grid and builds the keyboard. Each setup handler calls nextState with the
 * state it handled once its work is done. Keyboard taps, cell selections and long presses go to a
 * CrosswordDataManager, whose question, letter and completion streams update the screen and
 * sounds. Hints cost coins, a finished level is saved and offers home or the next level behind an
 * interstitial, and a first-run guide overlay can sit on top. Every Rx subscription goes into one
 * CompositeDisposable that onDestroyView clears.
 */
package com.calvario.thecrosswordpuzzle.ui.crossword

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calvario.thecrosswordpuzzle.R
import com.calvario.thecrosswordpuzzle.ad.AdMan
import com.calvario.thecrosswordpuzzle.ad.RewardedListener
import com.calvario.thecrosswordpuzzle.database.crossword.entities.Crossword
import com.calvario.thecrosswordpuzzle.databinding.CrosswordBinding
import com.calvario.thecrosswordpuzzle.databinding.GuideCrosswordBinding
import com.calvario.thecrosswordpuzzle.extentions.addToUnit
import com.calvario.thecrosswordpuzzle.extentions.getColorCompat
import com.calvario.thecrosswordpuzzle.extentions.exhausting
import com.calvario.thecrosswordpuzzle.extentions.ioMain
import com.calvario.thecrosswordpuzzle.extentions.mainMain
import com.calvario.thecrosswordpuzzle.extentions.scaleInfinite
import com.calvario.thecrosswordpuzzle.extentions.subscribeKotlin
import com.calvario.thecrosswordpuzzle.extentions.throttleClicks
import com.calvario.thecrosswordpuzzle.extentions.Throttle
import com.calvario.thecrosswordpuzzle.game.CrosswordData
import com.calvario.thecrosswordpuzzle.ui.CrosswordSoundEffects
import com.calvario.thecrosswordpuzzle.ui.CrosswordViewModel
import com.calvario.thecrosswordpuzzle.ui.dialog.HintDialog
import com.calvario.thecrosswordpuzzle.ui.dialog.LevelCompletionDialog
import com.calvario.thecrosswordpuzzle.ui.dialog.OutOfCoinDialog
import com.calvario.thecrosswordpuzzle.ui.dialog.RewardedLoadingDialog
import com.calvario.thecrosswordpuzzle.ui.home.shop.ShopBottomSheet
import com.jakewharton.rxbinding4.view.longClicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class CrosswordFragment : Hilt_CrosswordFragment() {
    /**
     * Set in onCreateView and set back to null in onDestroyView, so it holds the views only while
     * they exist.
     */
    private var _binding: CrosswordBinding? = null

    @Inject
    lateinit var crosswordSoundEffects: CrosswordSoundEffects

    @Inject
    lateinit var adMan: AdMan

    /**
     * Throws once _binding is null, so nothing may read binding after onDestroyView, including
     * late Rx callbacks.
     */
    private val binding get() = _binding!!
    /**
     * Activity-scoped and shared beyond this fragment; it holds the user, settings, crossword
     * loading and saving, and level data.
     */
    private val crosswordViewModel: CrosswordViewModel by activityViewModels()
    /**
     * Fragment-scoped; it owns the setup state stream and the coin checks for hints and level
     * rewards.
     */
    private val viewModel: CrossViewModel by viewModels()
    private val args: CrosswordFragmentArgs by navArgs()
    /**
     * Holds every subscription made here, including the guide's, so one clear in onDestroyView
     * stops them all.
     */
    private val subscription = CompositeDisposable()
    /**
     * Created with the fragment and filled by initData in initializeCrossword; it keeps the grid
     * progress that onDestroyView saves.
     */
    private val crosswordDataManager = CrosswordDataManager()
    /**
     * The generated keyboard pushes each key's text here; the subscription in onViewCreated
     * consumes it.
     */
    private val keyboardClick: PublishSubject<String> =
        PublishSubject.create()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = CrosswordBinding.inflate(inflater, container, false)
        this.binding.apply {
            // The coin counter follows the user stream and is refreshed on the main thread
            // whenever the stored coin count changes.
            crosswordViewModel.user.userObservable
                .subscribeOn(Schedulers.io())
                .observeOn(mainThread())
                .subscribe { user ->
                    coinCount.updateCoinsCount(user.coins)
                }.addTo(subscription)

            // Throttled so a double tap opens the shop bottom sheet only once.
            coinLayout.throttleClicks(Throttle.Long)
                .subscribeOn(mainThread())
                .observeOn(mainThread())
                .subscribe {
                    openInGameShop()
                }.addTo(subscription)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(args) {
            // Queues the header data from the navigation arguments; setUIElementsData receives it
            // back through the state stream.
            viewModel.setUIElements(
                crosswordDifficulty,
                crosswordNumber,
                difficultyColorId
            )
        }
        // The guide overlay is added on top of the level and stays until it is skipped or its last
        // step is long-pressed, both of which set isGuideShown.
        if (!crosswordViewModel.settings.isGuideShown) showGuide()
        // serialize keeps emissions in order, since the handlers push new states back into this
        // same stream from other threads.
        viewModel.crosswordState.serialize().ioMain().subscribeKotlin {
            when (it) {
                // Each setup handler calls nextState or repeatState when it finishes, so the next
                // setup step only starts after the current one has done its work.
                InitializeCrossword -> initializeCrossword(it)
                InitializeKeyboard -> initializeKeyboard(it)
                is SetUIElementsData -> setUIElementsData(it)
                // Playing needs no setup; the button filters below check for it.
                Playing -> Unit
            }.exhausting
        }.addTo(subscription)

        binding.run {
            // Previous, next and back are dropped unless setup has reached Playing, so they cannot
            // act on a grid that is not loaded yet.
            previousQuestion.throttleClicks(Throttle.VeryShort)
                .mainMain()
                .filter {
                    viewModel.crosswordState.value == Playing
                }
                .subscribeKotlin(
                    onNext = { crosswordDataManager.previousQuestion() },
                    onError = Throwable::printStackTrace
                )
                .addTo(subscription)

            nextQuestion.throttleClicks(Throttle.VeryShort)
                .mainMain()
                .filter {
                    viewModel.crosswordState.value == Playing
                }
                .subscribeKotlin(
                    onNext = { crosswordDataManager.nextQuestion() },
                    onError = Throwable::printStackTrace
                )
                .addTo(subscription)

            actionBack.throttleClicks(Throttle.VeryLong)
                .mainMain()
                .filter {
                    viewModel.crosswordState.value == Playing
                }
                .subscribeKotlin(
                    onNext = { activity?.onBackPressed() },
                    onError = Throwable::printStackTrace
                )
                .addTo(subscription)

            // Key presses are handled off the main thread; only the hint dialog needs the UI
            // thread.
            keyboardClick.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe {
                    crosswordSoundEffects.playClickSound()
                    // The "?" key opens the hint dialog instead of entering a letter, posted to
                    // the main looper because this code runs on an io thread.
                    if (it == "?") {
                        Handler(Looper.getMainLooper()).post {
                            HintDialog(requireContext()).show()
                        }
                    } else {
                        crosswordDataManager.userInput(it)
                    }
                }
                .addTo(subscription)

            // Passes the row and column of a tapped cell to the data manager, which updates the
            // active cell and question.
            this.crossword.selectedCell
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe {
                    crosswordDataManager.selectCell(it.row, it.column)
                }.addTo(subscription)

            // A long press is handled in three steps: showHintPossible must allow a hint for that
            // cell, tryUsingHint must then pay for it, and only then is the hint shown.
            this.crossword.longPressedCell
                .subscribeOn(Schedulers.io())
                .observeOn(mainThread())
                .subscribe { cell ->
                    if (crosswordDataManager.showHintPossible(cell.row, cell.column)) {
                        // If tryUsingHint fails, no hint is shown and the dialog offers the shop
                        // or a rewarded ad for coins.
                        if (viewModel.tryUsingHint()) {
                            crosswordSoundEffects.playHintSound()
                            crosswordDataManager.showHint(cell.row, cell.column)
                        } else {
                            activity?.let {
                                OutOfCoinDialog(
                                    it,
                                    args.crosswordDifficulty,
                                    buyCoinsClick = {
                                        openInGameShop()
                                    },
                                    freeCoinsClick = {
                                        showRewardedAd()
                                    }).show()
                            }
                        }
                    }
                }
                .addTo(subscription)

            // Shows the text of whichever question the data manager marks as active.
            crosswordDataManager.activeQuestion
                .subscribeOn(Schedulers.io())
                .observeOn(mainThread())
                .subscribe {
                    question.text = it.content
                }
                .addTo(subscription)

            // Plays a sound on each letter-completion event.
            crosswordDataManager.letterCompletion
                .subscribeOn(Schedulers.io())
                .observeOn(mainThread())
                .subscribe {
                    crosswordSoundEffects.playLetterSound()
                }.addTo(subscription)

            // take(1) means only the first completion is handled, so the reward, save and dialog
            // happen once per level.
            crosswordDataManager.crosswordCompletion
                .subscribeOn(Schedulers.io())
                .take(1)
                .observeOn(mainThread())
                .subscribe { crossword ->
                    viewModel.claimLevelCoin()
                    crosswordSoundEffects.playLevelSound()
                    // The finished crossword is saved before the dialog opens, so leaving through
                    // either button keeps the result.
                    crosswordViewModel.saveCrossword(crossword)
                    context?.let {context ->
                        val dialog = LevelCompletionDialog(context, crossword.difficulty)
                        // Both dialog buttons show an interstitial first and navigate in its
                        // callback.
                        dialog.homeClick = {
                            activity?.let {
                                adMan.showInterstitial(it, {
                                    navigateToHome()
                                })
                            }
                        }
                        dialog.nextLevelClick = {
                            activity?.let {
                                adMan.showInterstitial(it, {
                                    navigateToNextLevel(crossword)
                                })
                            }
                        }
                        dialog.show()
                    }
                }
                .addTo(subscription)
        }
    }

    override fun onDestroyView() {
        // Cells are saved first, while crosswordDataManager still holds this view's progress.
        // clearLevelData runs after that, so the save sees the filled grid.
        crosswordViewModel.saveCrosswordData(crosswordDataManager.getCrosswordCells())
        // Stopping every stream before the level data is cleared and the binding is nulled keeps
        // callbacks from touching them afterwards.
        subscription.clear()
        crosswordViewModel.clearLevelData()
        super.onDestroyView()
        // Removes all children from the root, including any guide overlay, before the binding
        // reference is dropped.
        binding.root.removeAllViews()
        _binding = null
    }

    private fun setUIElementsData(it: SetUIElementsData) {
        binding.run {
            // For example levelNumber 7 gives the header text "Level 7".
            crosswordNumber.text = "Level ${it.levelNumber}"
            crosswordDiffculty.text = it.difficulty
            context?.let { context ->
                questionBackground.setBackgroundColor(
                    context.getColorCompat(it.difficultyColor)
                )
            }
        }
        // Hands the same state back so the view model can move to the next setup step.
        viewModel.nextState(it)
    }

    private fun initializeKeyboard(it: CrosswordState) {
        val keyboard = binding.keyboard
        // Posted so width and height are read after layout.
        keyboard.post {
            // Not laid out yet: run this state again until the keyboard has a size
            if (keyboard.width == 0 || keyboard.height == 0) {
                viewModel.repeatState(it)
            } else {
                // The keyboard is built from the measured size minus nothing; the padding values
                // are passed separately, and each key reports into keyboardClick.
                KeyboardGenerator.generateKeyboard(
                    keyboardClick,
                    keyboard.context,
                    keyboard.width,
                    keyboard.height,
                    keyboard.paddingStart,
                    keyboard.paddingEnd,
                    keyboard.paddingTop,
                    keyboard.paddingBottom
                )
                    .ioMain()
                    .subscribeKotlin { layout ->
                        keyboard.post {
                            // The layout is added inside a post on the keyboard view, and the
                            // state moves on only after the keyboard is on screen.
                            keyboard.addView(layout)
                            viewModel.nextState(it)
                        }
                    }
                    .addToUnit(subscription)
            }
        }

    }

    private fun initializeCrossword(it: CrosswordState) {
        // Sets the grid size from the arguments before any data arrives; note the column count is
        // passed first and the row count second.
        binding.crossword.setCrosswordSize(
            args.crosswordSizeColumn,
            args.crosswrodSizeRow,
            args.crosswordDifficulty
        )
        crosswordViewModel.getCrossword(args.crosswordId)
            .subscribeOn(Schedulers.io())
            .filter {
                // Emissions equal to CrosswordData.EMPTY are skipped, so loading stays visible
                // until real data comes.
                it != CrosswordData.EMPTY
            }
            .observeOn(mainThread())
            .subscribe { data ->
                binding.crossword.post {
                    // initData feeds the data to the manager, and the streams it returns are
                    // handed to the grid view, linking the two.
                    binding.crossword.setObservables(
                        crosswordDataManager.initData(data)
                    )
                    // The loading view is hidden only after the grid has its data, and only then
                    // does the state move on.
                    binding.loading.visibility = View.GONE
                    viewModel.nextState(it)
                }
            }.addToUnit(subscription)
    }

    fun showRewardedAd() {
        // Cancelling the loading dialog calls cancelRewarded, which stops the pending load.
        val dialog = RewardedLoadingDialog { adMan.cancelRewarded() }
        dialog.show(parentFragmentManager, "ExitDialogFragment")
        // Either callback dismisses the loading dialog first, so it never stays open once loading
        // ends.
        adMan.loadRewarded(object : RewardedListener {
            override fun onAdLoaded() {
                dialog.dismiss()
                activity?.let {
                    adMan.showRewarded(it, true)
                }
            }

            override fun onAdFailedToLoad() {
                dialog.dismiss()
                Toast.makeText(
                    context, "Ad Failed To Show :( Please Try Again Later.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    fun navigateToNextLevel(crossword: Crossword) {
        // Level data is cleared before the next crossword is loaded, so the next screen starts
        // fresh.
        crosswordViewModel.clearLevelData()
        crosswordViewModel.loadNextCrossword()
            .subscribeOn(Schedulers.io())
            .observeOn(mainThread())
            .subscribe {
                // The result of loadNextCrossword decides where to go: true opens the next level
                // with number plus one and the finished crossword's nextCrosswordId, and false
                // returns home.
                if (it) {
                    val action =
                        CrosswordFragmentDirections.actionNextCrossword(
                            args.crosswordSizeColumn,
                            args.crosswrodSizeRow,
                            args.difficultyColorId,
                            args.crosswordNumber + 1,
                            args.crosswordDifficulty,
                            crossword.nextCrosswordId
                        )
                    findNavController().navigate(action)
                } else {
                    findNavController().navigate(R.id.actionCrosswordHome)
                }
            }
            .addTo(subscription)
    }

    fun navigateToHome() {
        findNavController().navigate(R.id.actionCrosswordHome)
    }

    fun openInGameShop() {
        val dialog = ShopBottomSheet()
        dialog.show(parentFragmentManager, ShopBottomSheet::class.java.name)
    }

    private fun showGuide() {
        // The guide is inflated into the fragment's root with attachToRoot false, then added by
        // hand so it can later be removed.
        val inflater = binding.root.context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val guideBinding = GuideCrosswordBinding.inflate(inflater, binding.root, false)
        binding.root.addView(guideBinding.root)
        guideBinding.run {
            // Skip marks the guide as shown and removes the overlay, so it does not appear on the
            // next visit.
            skip.throttleClicks(Throttle.Long)
                .subscribeOn(mainThread())
                .observeOn(mainThread())
                .subscribe({
                    binding.root.removeView(root)
                    crosswordViewModel.settings.isGuideShown = true
                }, Throwable::printStackTrace)
                .addTo(subscription)

            // An empty listener makes the background clickable, so taps on it are consumed and do
            // not reach the puzzle underneath.
            background.setOnClickListener {}
            hand1.scaleInfinite()
            nextQuestion.scaleInfinite()
            previousQuestion.scaleInfinite()
            // One second after the guide appears it moves to its first step; tapping cell1 then
            // moves it to the second.
            Observable.timer(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(mainThread())
                .subscribe({
                    guideBinding.root.transitionToState(R.id.first)
                }, Throwable::printStackTrace).addTo(subscription)

            cell1.throttleClicks(Throttle.Long)
                .subscribeOn(mainThread())
                .observeOn(mainThread())
                .subscribe({
                    guideBinding.root.transitionToState(R.id.second)
                }, Throwable::printStackTrace).addTo(subscription)

            // Either arrow moves the guide to its third step and starts a one-second tick that
            // runs 50 times, which gives ten five-second loops.
            nextQuestion.throttleClicks(Throttle.Long)
                .subscribeOn(mainThread())
                .observeOn(mainThread())
                .flatMap {
                    root.transitionToState(R.id.third)
                    Observable.interval(1000, TimeUnit.MILLISECONDS).take(50)
                        .subscribeOn(Schedulers.io()).observeOn(mainThread())
                }
                .subscribe({
                    // Each tick works from the remainder of the count divided by 5. For example,
                    // tick 7 gives 2, so the timer shows "2". Ticks with remainder 0 and 3 scale
                    // the hand down and up, and remainder 4 clears the text.
                    when (it % 5) {
                        0L -> hand3.scaleDown()
                        1L -> timer.text = (it % 5).toString()
                        2L -> timer.text = (it % 5).toString()
                        3L -> {
                            hand3.scaleUp()
                            timer.text = ""
                        }
                        4L -> timer.text = ""
                    }
                }, Throwable::printStackTrace).addTo(subscription)
            previousQuestion.throttleClicks(Throttle.Long)
                .subscribeOn(mainThread())
                .observeOn(mainThread())
                .flatMap {
                    root.transitionToState(R.id.third)
                    Observable.interval(1000, TimeUnit.MILLISECONDS).take(50)
                        .subscribeOn(Schedulers.io()).observeOn(mainThread())
                }
                .subscribe({
                    when (it % 5) {
                        0L -> hand3.scaleDown()
                        1L -> timer.text = (it % 5).toString()
                        2L -> timer.text = (it % 5).toString()
                        3L -> {
                            hand3.scaleUp()
                            timer.text = ""
                        }
                        4L -> timer.text = ""
                    }
                }, Throwable::printStackTrace).addTo(subscription)

            // A long press on cell3 is the guide's last step; it marks the guide as shown and
            // removes the overlay, like Skip.
            cell3.longClicks()
                .subscribeOn(mainThread())
                .observeOn(mainThread())
                .subscribe({
                    crosswordViewModel.settings.isGuideShown = true
                    binding.root.removeView(root)
                }, Throwable::printStackTrace).addTo(subscription)
        }
    }
}
