/*
 * Checks the splash sign-in chain of SplashViewModel against a server started by AppHost. With the
 * server up, the chain moves through device registration, user info and shop preparation, storing
 * the user in UserDataStore and the products in the iap database. With the server stopped, it ends
 * in SplashError. Stores are reset before the class and after each test, and the device is
 * prepared before each test, so every test starts from the same empty state. The last test feeds
 * replies to the request classes through a Volley delivery that runs on the calling thread.
 */
package com.calvario.thecrosswordpuzzle.ui.splash

import com.android.volley.ExecutorDelivery
import com.android.volley.Request
import com.android.volley.Response
import com.calvario.thecrosswordpuzzle.AppHost
import com.calvario.thecrosswordpuzzle.Models
import com.calvario.thecrosswordpuzzle.auth.GetProductsRequest
import com.calvario.thecrosswordpuzzle.auth.RegisterDeviceRequest
import com.calvario.thecrosswordpuzzle.auth.UserInfoRequest
import com.calvario.thecrosswordpuzzle.database.iap.Product
import com.calvario.thecrosswordpuzzle.datastore.user.UserDataStore
import com.calvario.thecrosswordpuzzle.di.BaseUrl
import com.calvario.thecrosswordpuzzle.di.IapDatabaseModule
import com.calvario.thecrosswordpuzzle.ui.home.shop.ShopViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {
    /**
     * The full state sequence of a successful sign-in, in order.
     */
    private val signedIn = listOf(Preparing, RegisteringDevice, CheckingUserInfo, AuthComplete, PrepareShop)

    companion object {
        @BeforeClass
        @JvmStatic
        fun freshFirst() = Models.freshStores()
    }

    @Before
    fun device() = AppHost.prepareDevice()

    @After
    fun stop() {
        AppHost.stopServer()
        Models.freshStores()
    }

    /** Starts the chain as the splash screen does and returns its states up to the last one. */
    private fun run(splash: SplashViewModel): List<SplashState> {
        // test() subscribes a TestObserver before the first state is pushed, so every state from
        // Preparing on is recorded.
        val states = splash.state.test()
        splash.state.onNext(Preparing)
        // The wait ends at the first terminal state, PrepareShop on success or any SplashError,
        // allowing up to 30 s.
        AppHost.passUntil(Models.activity(), 30_000) { states.values().last().let { it == PrepareShop || it is SplashError } }
        return states.values()
    }

    /**
     * Issue 3: against the server the chain reaches PrepareShop, storing the device id, token and
     * user id and saving the products in iap.db; the shop then lists the reward offer first and the
     * products with store prices. A later start reuses the stored sign-in.
     */
    @Test
    fun signInStoresUserAndProducts() {
        AppHost.startServer()
        val user = Models.user
        assertEquals(signedIn, run(Models.viewModel(SplashViewModel::class.java)))
        // The user store is read until a token and a user id appear, because the DataStore may
        // still be writing when the chain finishes. The timeout makes a missing write fail instead
        // of hanging.
        val stored = runBlocking { withTimeout(10_000) { UserDataStore(Models.app).userInfo.first { it.token.isNotEmpty() && it.userId.isNotEmpty() } } }
        assertTrue(stored.deviceId.isNotEmpty())
        assertEquals(listOf(user.deviceId, user.token, user.userId), listOf(stored.deviceId, stored.token, stored.userId))
        val dao = IapDatabaseModule.provideDatabase(Models.app).iapDao()
        // Products are read on the io scheduler and sorted by id as strings, so coins_1000 comes
        // before coins_500.
        fun products() = dao.getProducts().subscribeOn(Schedulers.io()).blockingGet().sortedBy { it.productId }
        AppHost.passUntil(Models.activity()) { products().size == 3 }
        assertEquals(listOf(Product("coins_100", 100), Product("coins_1000", 1000), Product("coins_500", 500)), products())

        val shop = Models.viewModel(ShopViewModel::class.java)
        // The first item is the ad offer, which has no store details. The wait is for every
        // product after it to have its SkuDetails.
        AppHost.passUntil(Models.activity()) { shop.shopItemsObservable.value?.drop(1)?.all { it.skuDetails != null } == true }
        val offers = shop.shopItemsObservable.value!!
        // The ad offer comes first: 50 coins, free, and marked as a special offer.
        assertEquals(listOf("For an Ad", "50", "Free", "true"), offers[0].run { listOf(description, "$coinsAmount", price, "$isSpecialOffer") })
        assertEquals(listOf("coins_100 100 \$0.99", "coins_500 500 \$3.99", "coins_1000 1000 \$6.99"), offers.drop(1).map { "${it.offerId} ${it.coinsAmount} ${it.skuDetails!!.price}" })

        // These values are captured before the second run. Their equality afterwards shows the
        // stored sign-in was reused rather than a new device being registered.
        val signIn = listOf(user.deviceId, user.token)
        assertEquals(signedIn, run(Models.viewModel(SplashViewModel::class.java)))
        assertEquals(signIn, listOf(user.deviceId, user.token))
    }

    /** Issue 3: with the server stopped the chain ends in SplashError at its first request. */
    @Test
    fun stoppedServerEndsInSplashError() {
        // With no server the first request fails, so the states are only Preparing and one
        // SplashError.
        AppHost.stopServer()
        val states = run(Models.viewModel(SplashViewModel::class.java))
        assertEquals(2, states.size)
        assertEquals(Preparing, states[0])
        assertTrue(states[1] is SplashError)
    }

    /** Replies without the fields the sign-in reads, an error text alone or an error page, reach the error listeners. */
    @Test
    fun repliesWithoutTheirFieldsEndInErrors() {
        // The executor runs each task inline, so postResponse calls the request's listeners before
        // returning, and errors is filled in order.
        val delivery = ExecutorDelivery { it.run() }
        val errors = mutableListOf<String>()
        // Each body is handed over as a successful response with no cache entry, so any error must
        // come from the request's own reading of the reply.
        fun reply(request: Request<String>, body: String) = delivery.postResponse(request, Response.success(body, null))
        // A reply holding only an error text reaches the error listener with that text as its
        // message.
        reply(RegisterDeviceRequest("$BaseUrl/RegisterDevice", "device", { _, _ -> }, { errors += "RegisterDevice ${it.message}" }), "{\"ErrorText\": \"Unknown device\"}")
        reply(UserInfoRequest("$BaseUrl/UserInfo", "device", "token", {}, { errors += "UserInfo" }), "<html>Bad Gateway</html>")
        reply(GetProductsRequest("$BaseUrl/GetProducts", "device", "token", {}, { errors += "GetProducts" }), "<html>Bad Gateway</html>")
        assertEquals(listOf("RegisterDevice Unknown device", "UserInfo", "GetProducts"), errors)
    }
}
