/*
 * Carries the six navigation arguments of the crossword screen. toBundle writes them under fixed
 * string keys, and fromBundle reads the same keys back. fromBundle throws IllegalArgumentException
 * if any key is absent, or if the difficulty string is null. The keys in both methods must match
 * letter for letter, including "crosswrodSizeRow", or reading fails.
 */
package com.calvario.thecrosswordpuzzle.ui.crossword

import android.os.Bundle
import androidx.navigation.NavArgs

data class CrosswordFragmentArgs(
  val crosswordSizeColumn: Int,
  val crosswrodSizeRow: Int,
  val difficultyColorId: Int,
  val crosswordNumber: Int,
  val crosswordDifficulty: String,
  val crosswordId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("crosswordSizeColumn", this.crosswordSizeColumn)
    result.putInt("crosswrodSizeRow", this.crosswrodSizeRow)
    result.putInt("difficultyColorId", this.difficultyColorId)
    result.putInt("crosswordNumber", this.crosswordNumber)
    result.putString("crosswordDifficulty", this.crosswordDifficulty)
    result.putInt("crosswordId", this.crosswordId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CrosswordFragmentArgs {
      // Sets the class loader before any value is read, so the bundle can unpack its contents.
      bundle.setClassLoader(CrosswordFragmentArgs::class.java.getClassLoader())
      val __crosswordSizeColumn : Int
      // containsKey is checked first because getInt returns 0 for an absent key, which could not
      // be told apart from a stored 0.
      if (bundle.containsKey("crosswordSizeColumn")) {
        __crosswordSizeColumn = bundle.getInt("crosswordSizeColumn")
      } else {
        throw IllegalArgumentException("Required argument \"crosswordSizeColumn\" is missing and does not have an android:defaultValue")
      }
      val __crosswrodSizeRow : Int
      if (bundle.containsKey("crosswrodSizeRow")) {
        __crosswrodSizeRow = bundle.getInt("crosswrodSizeRow")
      } else {
        throw IllegalArgumentException("Required argument \"crosswrodSizeRow\" is missing and does not have an android:defaultValue")
      }
      val __difficultyColorId : Int
      if (bundle.containsKey("difficultyColorId")) {
        __difficultyColorId = bundle.getInt("difficultyColorId")
      } else {
        throw IllegalArgumentException("Required argument \"difficultyColorId\" is missing and does not have an android:defaultValue")
      }
      val __crosswordNumber : Int
      if (bundle.containsKey("crosswordNumber")) {
        __crosswordNumber = bundle.getInt("crosswordNumber")
      } else {
        throw IllegalArgumentException("Required argument \"crosswordNumber\" is missing and does not have an android:defaultValue")
      }
      // The difficulty is the only String argument, so it gets a second check: a key stored with a
      // null value passes containsKey but is rejected here.
      val __crosswordDifficulty : String?
      if (bundle.containsKey("crosswordDifficulty")) {
        __crosswordDifficulty = bundle.getString("crosswordDifficulty")
        if (__crosswordDifficulty == null) {
          throw IllegalArgumentException("Argument \"crosswordDifficulty\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"crosswordDifficulty\" is missing and does not have an android:defaultValue")
      }
      val __crosswordId : Int
      if (bundle.containsKey("crosswordId")) {
        __crosswordId = bundle.getInt("crosswordId")
      } else {
        throw IllegalArgumentException("Required argument \"crosswordId\" is missing and does not have an android:defaultValue")
      }
      // The order of the arguments here must follow the constructor's order, because all five Int
      // fields share one type and a swap would still compile.
      return CrosswordFragmentArgs(__crosswordSizeColumn, __crosswrodSizeRow, __difficultyColorId,
          __crosswordNumber, __crosswordDifficulty, __crosswordId)
    }
  }
}
