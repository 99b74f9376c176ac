/*
 * Room access to the products table, which maps an offer id to its coin amount. Most calls return
 * RxJava Singles that do their work only when subscribed.
 */
package com.calvario.thecrosswordpuzzle.database.iap

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import io.reactivex.rxjava3.core.Single

@Dao
interface IapDao {
    @Query("SELECT * FROM products")
    fun getProducts(): Single<List<Product>>

    @Query("SELECT * FROM products WHERE productId = :productId")
    fun getProductById(productId: String): Single<Product>

    @Query("SELECT * FROM products WHERE productId = :productId")
    fun getProductByIdSingle(productId: String): Single<Product>

    /**
     * Emits the number of rows changed, so 0 means no row had this productId.
     */
    @Update
    fun updateProduct(product: Product): Single<Int>

    @Update
    fun updateProducts(products: List<Product>): Single<Int>

    /**
     * Runs synchronously and returns the new row id, so the caller must already be off the main
     * thread.
     */
    @Insert
    fun insertProduct(product: Product): Long

    @Insert
    fun insertProducts(products: List<Product>): Single<List<Long>>

    @Insert
    fun insertProductSingle(product: Product): Single<Long>
}
