/*
 * Checks IapRepository against the real Room iap database built by IapDatabaseModule. Saving two
 * offers and then one of them again with another coin amount should leave two products, the
 * repeated one with the newer amount. Asking for an unknown product id should fail with
 * EmptyResultSetException.
 */
package com.calvario.thecrosswordpuzzle.database.iap

import androidx.room.rxjava3.EmptyResultSetException
import com.calvario.thecrosswordpuzzle.Models
import com.calvario.thecrosswordpuzzle.di.IapDatabaseModule
import com.calvario.thecrosswordpuzzle.iap.IapOffer
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IapRepositoryTest {
    /** Issue 2: saving inserts new products and updates stored ones; coins are answered by product id, an unknown one fails. */
    @Test
    fun savesByUpdateElseInsertAndAnswersCoins() {
        val dao = IapDatabaseModule.provideDao(IapDatabaseModule.provideDatabase(Models.app))
        val iap = IapRepository(dao)
        // Sorted by product id so the list compares equal to the expected one in whatever order
        // the database returns rows.
        fun products() = dao.getProducts().subscribeOn(Schedulers.io()).blockingGet().sortedBy { it.productId }
        iap.saveProducts(listOf(IapOffer("coins_100", coinsAmount = 100), IapOffer("coins_500", coinsAmount = 500)))
        // The save does not block its caller, so the test polls until both rows are there.
        Models.await { products().size == 2 }

        iap.saveProducts(listOf(IapOffer("coins_100", coinsAmount = 150)))
        Models.await { iap.getProductCoin("coins_100").blockingGet() == 150 }
        assertEquals(listOf(Product("coins_100", 150), Product("coins_500", 500)), products())
        assertEquals(500, iap.getProductCoin("coins_500").blockingGet())
        assertThrows(EmptyResultSetException::class.java) { iap.getProductCoin("coins_1000").blockingGet() }
    }
}
